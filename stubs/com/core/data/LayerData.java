/*
 * Replacement for the layered text-effect library, which no registry here serves (see
 * com.core.view.STextView): one of the parameters a layer is drawn with.
 */
package com.core.data;

public class LayerData {
    public PaintParam paintParam;

    public static class PaintParam {
        /** "#AARRGGBB", "#RRGGBB" or the same without "#"; null keeps the text colour. */
        public String color;
        public BlurParam blurParam;
        public ShadowParam shadowParam;
        public StokeParam stokeParam;
        public ShaderParam shaderParam;
    }
}
