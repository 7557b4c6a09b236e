/*
 * Replacement for the QuadFlask colour picker, which no registry here serves: a dialog with a
 * plain set of colour swatches; the positive button hands the chosen colour on.
 */
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
