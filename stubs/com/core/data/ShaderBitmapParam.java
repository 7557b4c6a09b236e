/*
 * Replacement for the layered text-effect library, which no registry here serves (see
 * com.core.view.STextView): one of the parameters a layer is drawn with.
 */
package com.core.data;

import android.graphics.Bitmap;

/** The tile modes are Shader.TileMode names. */
public class ShaderBitmapParam {
    public Bitmap bitmap;
    public String tileModeX;
    public String tileModeY;
}
