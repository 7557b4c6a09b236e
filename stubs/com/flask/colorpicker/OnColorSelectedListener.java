/*
 * Replacement for the QuadFlask colour picker, which no registry here serves: a dialog with a
 * plain set of colour swatches; the positive button hands the chosen colour on.
 */
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
