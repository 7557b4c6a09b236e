package stickerlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.seldano.covermade.R;

import java.io.File;

/**
 * A text sticker: the text is fitted into a box of the given size, at setMaxTextSize at the most,
 * over a background drawable.
 */
public class TextSticker extends Sticker {
    /** The smallest size, in pixels, that resizeText shrinks text to. */
    static final float MIN_TEXT_SIZE = 6;
    private final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private Drawable drawable;
    private String text = "";
    private int width;
    private int height;
    private float maxTextSize;
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private StaticLayout layout;

    public TextSticker(Context context, int width, int height) {
        this.width = width;
        this.height = height;
        drawable = ContextCompat.getDrawable(context, R.drawable.sticker_transparent_background);
        resetBounds();
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setMaxTextSize(float size) {
        maxTextSize = size;
        textPaint.setTextSize(size);
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    public void setTextBold(boolean bold) {
        textPaint.setFakeBoldText(bold);
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    /** The background behind the text. */
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        resetBounds();
    }

    /** A font file; an empty path or a missing file keeps the current font. */
    public void setTextFont(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return;
        }
        textPaint.setTypeface(Typeface.createFromFile(path));
        resizeText();
    }

    /** The width content takes on one line at the largest text size. */
    public int getTextWidth(String content) {
        return (int) Math.ceil(StaticLayout.getDesiredWidth(content, sized(maxTextSize)));
    }

    /** The height content takes wrapped at width, at the largest text size. */
    public int getTextHeight(String content, int width) {
        return new StaticLayout(content, sized(maxTextSize), width, alignment, 1.0f, 0.0f, false).getHeight();
    }

    public void setHeigh(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /** Fits the background to the box again after a new size. */
    public void resetBounds() {
        drawable.setBounds(0, 0, width, height);
    }

    /** Lays the text out at the largest size, down to MIN_TEXT_SIZE, that keeps it inside the box. */
    public void resizeText() {
        float size = maxTextSize;
        do {
            textPaint.setTextSize(size);
            layout = new StaticLayout(text, textPaint, Math.max(width, 1), alignment, 1.0f, 0.0f, false);
            size -= 1;
        } while (size >= MIN_TEXT_SIZE && layout.getHeight() > height);
    }

    private TextPaint sized(float size) {
        TextPaint paint = new TextPaint(textPaint);
        paint.setTextSize(size);
        return paint;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void draw(Canvas canvas) {
        if (layout == null) {
            resizeText();
        }
        canvas.save();
        canvas.concat(getMatrix());
        drawable.draw(canvas);
        canvas.translate(0, (height - layout.getHeight()) / 2f);
        layout.draw(canvas);
        canvas.restore();
    }
}
