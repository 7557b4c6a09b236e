package com.seldano.covermade.bean;

import java.util.ArrayList;

/**
 * A cover as a template JSON or a draft JSON holds it: the stickers, the background (makeUrl, or
 * bgColorIndex into CommonUtils.bgColors when not -1), the cover size and, for a draft, the saved
 * picture and date. jsonFilePath is where the draft was read from.
 */
public class DraftInfo {
    private ArrayList<ViewInfo> viewInfos;
    private String makeUrl;
    private String tempPath;
    private String date;
    private int width;
    private int height;
    private int bgColorIndex = -1;
    private transient String jsonFilePath;

    public ArrayList<ViewInfo> getViewInfos() {
        return viewInfos;
    }

    public void setViewInfos(ArrayList<ViewInfo> viewInfos) {
        this.viewInfos = viewInfos;
    }

    public String getMakeUrl() {
        return makeUrl;
    }

    public void setMakeUrl(String makeUrl) {
        this.makeUrl = makeUrl;
    }

    public String getTempPath() {
        return tempPath;
    }

    public void setTempPath(String tempPath) {
        this.tempPath = tempPath;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getBgColorIndex() {
        return bgColorIndex;
    }

    public void setBgColorIndex(int bgColorIndex) {
        this.bgColorIndex = bgColorIndex;
    }

    public String getJsonFilePath() {
        return jsonFilePath;
    }

    public void setJsonFilePath(String jsonFilePath) {
        this.jsonFilePath = jsonFilePath;
    }
}
