/*
 * Replacement for the layered text-effect library, which no registry here serves: a text view that
 * draws its text once per DrawData layer, in order, each time with that layer's paint (colour,
 * blur, shadow, stroke, gradient or bitmap shader).
 */
package com.core.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.core.data.DrawData;
import com.core.data.LayerData;

public class STextView extends TextView {
    private DrawData data;
    private boolean vertical;

    public STextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(DrawData data) {
        this.data = data;
        invalidate();
    }

    public boolean isVertical() {
        return vertical;
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
        requestLayout();
        invalidate();
    }

    /** What the view shows, background included. */
    public Bitmap getBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (data == null || data.layers == null || layout == null) {
            super.onDraw(canvas);
            return;
        }
        int top = getExtendedPaddingTop();
        int room = getHeight() - top - getExtendedPaddingBottom();
        if ((getGravity() & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL && layout.getHeight() < room) {
            top += (room - layout.getHeight()) / 2;
        }
        canvas.save();
        canvas.translate(getCompoundPaddingLeft(), top);
        TextPaint paint = getPaint();
        for (LayerData layer : data.layers) {
            apply(paint, layer.paintParam, layout);
            layout.draw(canvas);
        }
        apply(paint, null, layout);
        canvas.restore();
    }

    /** Sets the paint for one layer; a null layer puts the plain text paint back. */
    void apply(TextPaint paint, LayerData.PaintParam param, Layout layout) {
        float size = paint.getTextSize();
        paint.setColor(param == null || param.color == null ? getCurrentTextColor() : parse(param.color));
        paint.setMaskFilter(null);
        paint.clearShadowLayer();
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(null);
        if (param == null) {
            return;
        }
        if (param.blurParam != null && param.blurParam.radius > 0) {
            paint.setMaskFilter(new BlurMaskFilter(param.blurParam.radius * size, BlurMaskFilter.Blur.valueOf(param.blurParam.blur)));
        }
        if (param.shadowParam != null) {
            paint.setShadowLayer(param.shadowParam.radius * size, param.shadowParam.x * size, param.shadowParam.y * size, parse(param.shadowParam.color));
        }
        if (param.stokeParam != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(param.stokeParam.width * size);
            paint.setStrokeJoin(Paint.Join.valueOf(param.stokeParam.join));
        }
        if (param.shaderParam != null && param.shaderParam.linearParam != null) {
            int width = layout.getWidth();
            int height = layout.getHeight();
            String[] names = param.shaderParam.linearParam.colors;
            int[] colors = new int[names.length];
            for (int i = 0; i < names.length; i++) {
                colors[i] = parse(names[i]);
            }
            paint.setShader(new LinearGradient(param.shaderParam.linearParam.x0 * width, param.shaderParam.linearParam.y0 * height,
                    param.shaderParam.linearParam.x1 * width, param.shaderParam.linearParam.y1 * height, colors, null,
                    Shader.TileMode.valueOf(param.shaderParam.linearParam.tileMode)));
        } else if (param.shaderParam != null && param.shaderParam.bitmapParam != null && param.shaderParam.bitmapParam.bitmap != null) {
            paint.setShader(new BitmapShader(param.shaderParam.bitmapParam.bitmap,
                    Shader.TileMode.valueOf(param.shaderParam.bitmapParam.tileModeX), Shader.TileMode.valueOf(param.shaderParam.bitmapParam.tileModeY)));
        }
    }

    static int parse(String color) {
        return Color.parseColor(color.startsWith("#") ? color : "#" + color);
    }
}
