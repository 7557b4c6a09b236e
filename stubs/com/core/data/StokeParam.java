/*
 * Replacement for the layered text-effect library, which no registry here serves (see
 * com.core.view.STextView): one of the parameters a layer is drawn with.
 */
package com.core.data;

/** width is relative to the text size; join is a Paint.Join name. */
public class StokeParam {
    public float width;
    public String join;
}
