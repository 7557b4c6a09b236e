package stickerlibrary;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

import com.seldano.covermade.bean.ViewInfo;

/**
 * Something drawn on a StickerView: a box of getWidth() x getHeight() placed by its matrix, with the
 * ViewInfo that a draft stores for it.
 */
public abstract class Sticker {

    public enum Direction {
        TOP, BOTTOM, LEFT, RIGHT
    }

    private final Matrix matrix = new Matrix();
    private ViewInfo viewInfo;
    private int position;

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public Matrix getMatrix() {
        return matrix;
    }

    public ViewInfo getViewInfo() {
        return viewInfo;
    }

    public void setViewInfo(ViewInfo viewInfo) {
        this.viewInfo = viewInfo;
    }

    /** The sticker's layer on its StickerView, 0 at the bottom. */
    public int getPosition() {
        return position;
    }

    void setPosition(int position) {
        this.position = position;
    }

    /** The corners top-left, top-right, bottom-left, bottom-right as the view shows them. */
    float[] getMappedCorners() {
        float[] corners = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(corners);
        return corners;
    }

    PointF getMappedCenter() {
        float[] center = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(center);
        return new PointF(center[0], center[1]);
    }

    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
