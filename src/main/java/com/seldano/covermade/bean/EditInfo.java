/*
 * A plain data holder with one getter and one setter per field. It is saved inside each sticker's
 * ViewInfo in a draft or template JSON. After construction, numbers are 0, booleans false and
 * strings null, so the text starts with normal alignment and horizontal direction.
 */
package com.seldano.covermade.bean;

/**
 * The text of a text sticker and how it is drawn. Colours are strings Color.parseColor reads;
 * textAligment 0, 1, 2 is normal, centre, opposite; textDirection 1 is vertical.
 */
public class EditInfo {
    private String text;
    private int textSize;
    /**
     * Stored as a string so any form Color.parseColor accepts, for example "#FF0000", can be kept;
     * a value parseColor cannot read makes it throw IllegalArgumentException.
     */
    private String textColor;
    private int currentTextColorTag;
    private String fontUrl;
    private boolean bold;
    /**
     * Only 0, 1 and 2 have a meaning, and the setter does not check the range.
     */
    private int textAligment;
    private int textBg;
    /**
     * Uses the same string form as textColor.
     */
    private String bgColor;
    private boolean newEdit;
    /**
     * Any value other than 1, including the default 0, means horizontal.
     */
    private int textDirection;
    private int textType;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public int getCurrentTextColorTag() {
        return currentTextColorTag;
    }

    public void setCurrentTextColorTag(int currentTextColorTag) {
        this.currentTextColorTag = currentTextColorTag;
    }

    public String getFontUrl() {
        return fontUrl;
    }

    public void setFontUrl(String fontUrl) {
        this.fontUrl = fontUrl;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public int getTextAligment() {
        return textAligment;
    }

    public void setTextAligment(int textAligment) {
        this.textAligment = textAligment;
    }

    public int getTextBg() {
        return textBg;
    }

    public void setTextBg(int textBg) {
        this.textBg = textBg;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public boolean isNewEdit() {
        return newEdit;
    }

    public void setNewEdit(boolean newEdit) {
        this.newEdit = newEdit;
    }

    public int getTextDirection() {
        return textDirection;
    }

    public void setTextDirection(int textDirection) {
        this.textDirection = textDirection;
    }

    public int getTextType() {
        return textType;
    }

    public void setTextType(int textType) {
        this.textType = textType;
    }
}
