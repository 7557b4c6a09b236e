/*
 * Replacement for the layered text-effect library, which no registry here serves (see
 * com.core.view.STextView): one of the parameters a layer is drawn with.
 */
package com.core.data;

/** Points relative to the text box, from (x0, y0) to (x1, y1); tileMode is a Shader.TileMode name. */
public class ShaderLinearParam {
    public String[] colors;
    public float x0;
    public float y0;
    public float x1;
    public float y1;
    public String tileMode;
}
