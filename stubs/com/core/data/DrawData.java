/*
 * Replacement for the layered text-effect library, which no registry here serves (see
 * com.core.view.STextView): one of the parameters a layer is drawn with.
 */
package com.core.data;

import java.util.ArrayList;

/** The layers are drawn in order, each over the one before. */
public class DrawData {
    public ArrayList<LayerData> layers;
}
