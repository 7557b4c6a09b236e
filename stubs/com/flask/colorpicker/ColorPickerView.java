/*
 * Replacement for the QuadFlask colour picker, which no registry here serves: a dialog with a
 * plain set of colour swatches; the positive button hands the chosen colour on.
 */
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.GridLayout;

public class ColorPickerView extends GridLayout {
    public enum WHEEL_TYPE {
        FLOWER
    }

    private int selectedColor;

    /** density swatches of full hue steps, then a row from white to black. */
    public ColorPickerView(Context context, int initialColor, int density, final OnColorSelectedListener listener) {
        super(context);
        selectedColor = initialColor;
        setColumnCount(density / 2);
        int size = (int) (36 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < density + density / 2; i++) {
            final int color = i < density
                    ? Color.HSVToColor(new float[]{360f * i / density, 1f, 1f})
                    : Color.HSVToColor(new float[]{0f, 0f, 1f - (i - density) / (density / 2 - 1f)});
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedColor = color;
                    listener.onColorSelected(color);
                }
            });
            LayoutParams params = new LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(4, 4, 4, 4);
            addView(swatch, params);
        }
    }

    public int getSelectedColor() {
        return selectedColor;
    }
}
