package stickerlibrary;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A picture sticker, at the drawable's own size unless a width and height are given.
 */
public class DrawableSticker extends Sticker {
    private Drawable drawable;
    private int width;
    private int height;

    public DrawableSticker(Drawable drawable) {
        this(drawable, 0, 0);
    }

    public DrawableSticker(Drawable drawable, int width, int height) {
        this.drawable = drawable;
        this.width = width;
        this.height = height;
        resetBounds();
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    /** Fits the drawable to the sticker's size again, after setDrawable or a new size. */
    public void resetBounds() {
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    /** 0 takes the drawable's own width. */
    public void setWidth(int width) {
        this.width = width;
    }

    /** 0 takes the drawable's own height. */
    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public int getWidth() {
        return width > 0 ? width : drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return height > 0 ? height : drawable.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        drawable.draw(canvas);
        canvas.restore();
    }
}
