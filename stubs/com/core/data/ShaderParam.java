/*
 * Replacement for the layered text-effect library, which no registry here serves (see
 * com.core.view.STextView): one of the parameters a layer is drawn with.
 */
package com.core.data;

/** A linear gradient, or else a bitmap, fills the text. */
public class ShaderParam {
    public ShaderLinearParam linearParam;
    public ShaderBitmapParam bitmapParam;
}
