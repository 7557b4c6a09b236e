package com.seldano.covermade.util;

import com.seldano.covermade.R;

public class Constants {
    /** Text sizes in sp offered by the add-text dialog. */
    public static int[] textsizes = {12, 14, 16, 18, 20, 24, 28, 32, 36, 40};

    /** The effect-text colours; circleDrawableColors holds the swatch of each, in the same order. */
    public static int[] fontColors = {
            R.color.black, R.color.white, R.color.red, R.color.orange,
            R.color.yellow, R.color.green, R.color.blue, R.color.purple
    };

    public static int[] circleDrawableColors = {
            R.drawable.options_one_circle, R.drawable.options_two_circle, R.drawable.options_three_circle, R.drawable.options_four_circle,
            R.drawable.options_five_circle, R.drawable.options_six_circle, R.drawable.options_seven_circle, R.drawable.options_eight_circle
    };

    /** The add-text dialog's colours, as colour resources. */
    public static Integer[] fontDialogColors = {
            R.color.black, R.color.white, R.color.red, R.color.orange, R.color.yellow,
            R.color.green, R.color.skyblue, R.color.blue, R.color.purple, R.color.pink
    };
}
