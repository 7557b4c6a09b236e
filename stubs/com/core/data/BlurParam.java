/*
 * Replacement for the layered text-effect library, which no registry here serves (see
 * com.core.view.STextView): one of the parameters a layer is drawn with.
 */
package com.core.data;

/** radius is relative to the text size; blur is a BlurMaskFilter.Blur name. */
public class BlurParam {
    public float radius;
    public String blur;
}
