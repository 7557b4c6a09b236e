/*
 * Replacement for the layered text-effect library, which no registry here serves (see
 * com.core.view.STextView): one of the parameters a layer is drawn with.
 */
package com.core.data;

/** radius and the x, y offsets are relative to the text size. */
public class ShadowParam {
    public String color;
    public float radius;
    public float x;
    public float y;
}
