/*
 * A frame layout that keeps stickers in layer order, draws them over its children, and edits one
 * selected sticker by touch. Adding a sticker selects it. A down event picks a corner icon of the
 * selection, or else the topmost sticker under the finger, and records that sticker's matrix,
 * centre, distance and angle. Each move rebuilds the matrix from that record, and the up event
 * chooses between delete, flip, click, drag and zoom and reports to the listener. Each sticker's
 * position is kept equal to its list index.
 */
package stickerlibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.seldano.covermade.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws stickers over its children. A touch selects the topmost sticker under it and drags it; the
 * corner icons of the selected sticker delete it (top left), flip it (top right), or scale and
 * rotate it (bottom right).
 */
public class StickerView extends FrameLayout {
    /**
     * Indices into icons; iconCenter maps them to corners 0, 1 and 3 of getMappedCorners.
     */
    private static final int ICON_DELETE = 0;
    private static final int ICON_FLIP = 1;
    private static final int ICON_ZOOM = 2;
    /** How far, in pixels, a touch may move and still count as a click. */
    private static final float TOUCH_SLOP = 10;

    /**
     * List order is draw order: index 0 is drawn first, at the bottom, and touch search starts
     * from the end.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    private final Drawable[] icons = new Drawable[3];
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The selected sticker's matrix at ACTION_DOWN. Every move starts again from it, so changes
     * never build up across events.
     */
    private final Matrix downMatrix = new Matrix();
    private Sticker handlingSticker;
    private OnStickerOperationListener onStickerOperationListener;
    /**
     * The icon held since ACTION_DOWN, or -1 when the touch began on a sticker body.
     */
    private int touchedIcon = -1;
    private float downX;
    private float downY;
    private float downDistance;
    private float downAngle;
    /**
     * The sticker's mapped centre at ACTION_DOWN, used as the pivot for scaling and rotation.
     */
    private PointF center;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2);
    }

    /** The delete, flip and zoom icons at the corners of the selected sticker. */
    public void configDefaultIcons() {
        icons[ICON_DELETE] = ContextCompat.getDrawable(getContext(), R.mipmap.sticker_ic_close_white_18dp);
        icons[ICON_FLIP] = ContextCompat.getDrawable(getContext(), R.mipmap.sticker_ic_flip_white_18dp);
        icons[ICON_ZOOM] = ContextCompat.getDrawable(getContext(), R.mipmap.sticker_ic_scale_white_18dp);
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        onStickerOperationListener = listener;
    }

    /** Adds the sticker at the centre of the view. */
    public StickerView addSticker(Sticker sticker) {
        // Uses the view's current size, which is 0 before layout, so a 100 px sticker added then
        // sits at -50, -50.
        return addSticker(sticker, (getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
    }

    /** Adds the sticker with its top left corner at x, y. */
    public StickerView addSticker(Sticker sticker, float x, float y) {
        sticker.getMatrix().setTranslate(x, y);
        return add(sticker);
    }

    /** Adds the sticker placed by the 9 values of a stored matrix. */
    public StickerView addSticker(Sticker sticker, float[] matrixValues) {
        // Values are in Matrix order, as getValues returns them; the array needs at least 9
        // entries.
        sticker.getMatrix().setValues(matrixValues);
        return add(sticker);
    }

    private StickerView add(Sticker sticker) {
        stickers.add(sticker);
        renumber();
        // The new sticker becomes the selection, so its border and icons show at once.
        handlingSticker = sticker;
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker);
        }
        invalidate();
        return this;
    }

    public boolean remove(Sticker sticker) {
        // A sticker that is not in the list leaves everything unchanged and triggers no callback.
        if (!stickers.remove(sticker)) {
            return false;
        }
        renumber();
        // Dropping the selection keeps dispatchDraw and findIcon from using the removed sticker.
        if (handlingSticker == sticker) {
            handlingSticker = null;
        }
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerDeleted(sticker);
        }
        invalidate();
        return true;
    }

    /** Moves the sticker at layer oldPos to layer newPos; the last layer is the top one. */
    public void sendToLayer(int oldPos, int newPos) {
        // Remove, then insert at newPos: moving layer 0 to 2 in [A, B, C] gives [B, C, A]. Both
        // positions must be valid list indices.
        stickers.add(newPos, stickers.remove(oldPos));
        renumber();
        invalidate();
    }

    /** Moves the selected sticker a small step. */
    public void moveTo(Sticker.Direction direction) {
        if (handlingSticker == null) {
            return;
        }
        // Two dp in pixels, for example 6 px at density 3.
        float step = 2 * getResources().getDisplayMetrics().density;
        float dx = direction == Sticker.Direction.LEFT ? -step : direction == Sticker.Direction.RIGHT ? step : 0;
        float dy = direction == Sticker.Direction.TOP ? -step : direction == Sticker.Direction.BOTTOM ? step : 0;
        handlingSticker.getMatrix().postTranslate(dx, dy);
        invalidate();
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    public int getStickerCount() {
        return stickers.size();
    }

    /** Writes what the view shows, without the selection, to file as a PNG. */
    public void save(File file) {
        Sticker selected = handlingSticker;
        // Clearing the selection while drawing leaves the border and icons out of the file; the
        // selection is restored right after.
        handlingSticker = null;
        // At least 1 by 1, because createBitmap rejects a zero size, which a view has before
        // layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        handlingSticker = selected;
        // A failed write is only printed, and the caller gets no sign of it.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void renumber() {
        for (int i = 0; i < stickers.size(); i++) {
            stickers.get(i).setPosition(i);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children first, then stickers in list order over them, then the selection's border and
        // icons on top of everything.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker == null) {
            return;
        }
        float[] c = handlingSticker.getMappedCorners();
        // Four segments: TL-TR, TR-BR, BR-BL and BL-TL, using the corner order TL, TR, BL, BR.
        canvas.drawLines(new float[]{c[0], c[1], c[2], c[3], c[2], c[3], c[6], c[7], c[6], c[7], c[4], c[5], c[4], c[5], c[0], c[1]}, borderPaint);
        // Icons still null, as before configDefaultIcons is called, are skipped here and in
        // findIcon.
        for (int i = 0; i < icons.length; i++) {
            if (icons[i] != null) {
                PointF at = iconCenter(i, c);
                int half = icons[i].getIntrinsicWidth() / 2;
                // Each icon is drawn as a square of its intrinsic width, centred on its corner.
                icons[i].setBounds((int) at.x - half, (int) at.y - half, (int) at.x + half, (int) at.y + half);
                icons[i].draw(canvas);
            }
        }
    }

    private static PointF iconCenter(int icon, float[] corners) {
        // Delete sits on corner 0 (top left), flip on 1 (top right), and zoom, like any other
        // value, on 3 (bottom right).
        int corner = icon == ICON_DELETE ? 0 : icon == ICON_FLIP ? 1 : 3;
        return new PointF(corners[2 * corner], corners[2 * corner + 1]);
    }

    /** The icon of the selected sticker under x, y, or -1. */
    private int findIcon(float x, float y) {
        if (handlingSticker == null) {
            return -1;
        }
        float[] corners = handlingSticker.getMappedCorners();
        for (int i = 0; i < icons.length; i++) {
            if (icons[i] != null) {
                PointF at = iconCenter(i, corners);
                // The hit radius is the full icon width, twice the drawn half-width: a 36 px icon
                // accepts touches up to 36 px from its corner. Where icons overlap, delete is
                // checked before flip, and flip before zoom.
                if (Math.hypot(x - at.x, y - at.y) <= icons[i].getIntrinsicWidth()) {
                    return i;
                }
            }
        }
        return -1;
    }

    private Sticker findSticker(float x, float y) {
        // Searching from the end lets the topmost of overlapping stickers win.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                touchedIcon = findIcon(x, y);
                // A touch on an icon keeps the current selection instead of picking whatever lies
                // under the finger.
                if (touchedIcon < 0) {
                    handlingSticker = findSticker(x, y);
                }
                // On an empty spot the selection is now null; returning false gives up the
                // gesture, so no move or up events arrive for it. invalidate clears the old
                // border.
                if (handlingSticker == null) {
                    invalidate();
                    return false;
                }
                downMatrix.set(handlingSticker.getMatrix());
                center = handlingSticker.getMappedCenter();
                // Distance and angle from the centre to the finger at down, which each move
                // compares against.
                downDistance = (float) Math.hypot(x - center.x, y - center.y);
                downAngle = (float) Math.toDegrees(Math.atan2(y - center.y, x - center.x));
                if (onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerTouchedDown(handlingSticker);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                Matrix matrix = handlingSticker.getMatrix();
                matrix.set(downMatrix);
                // Scale is the ratio of the distances and rotation is the change in angle, both
                // about the down centre. Moving from 50 px at 0° to 100 px at 90° doubles the size
                // and turns the sticker 90°. The downDistance check prevents division by zero.
                if (touchedIcon == ICON_ZOOM && downDistance > 0) {
                    float scale = (float) Math.hypot(x - center.x, y - center.y) / downDistance;
                    float angle = (float) Math.toDegrees(Math.atan2(y - center.y, x - center.x));
                    matrix.postScale(scale, scale, center.x, center.y);
                    matrix.postRotate(angle - downAngle, center.x, center.y);
                } else if (touchedIcon < 0) {
                    matrix.postTranslate(x - downX, y - downY);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // A lift within TOUCH_SLOP of the down point is a click. A 6 by 8 px move is
                // exactly 10 px, not less, so it counts as a drag.
                onTouchUp(Math.hypot(x - downX, y - downY) < TOUCH_SLOP);
                return true;
            default:
                return true;
        }
    }

    private void onTouchUp(boolean isClick) {
        Sticker sticker = handlingSticker;
        OnStickerOperationListener listener = onStickerOperationListener;
        // Delete and flip act only on a click. A drag that began on either icon is reported as a
        // finished drag, with the sticker unmoved.
        if (touchedIcon == ICON_DELETE && isClick) {
            remove(sticker);
        } else if (touchedIcon == ICON_FLIP && isClick) {
            // preScale mirrors the sticker about its own vertical centre line in its local box, so
            // the flip stays in place under any rotation or scale already applied.
            sticker.getMatrix().preScale(-1, 1, sticker.getWidth() / 2f, sticker.getHeight() / 2f);
            if (listener != null) {
                listener.onStickerFlipped(sticker);
            }
        } else if (listener != null) {
            if (touchedIcon == ICON_ZOOM) {
                listener.onStickerZoomFinished(sticker);
            } else if (isClick) {
                listener.onStickerClicked(sticker);
            } else {
                listener.onStickerDragFinished(sticker);
            }
        }
        invalidate();
    }

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);
    }
}
