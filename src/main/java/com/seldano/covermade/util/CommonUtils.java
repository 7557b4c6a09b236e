package com.seldano.covermade.util;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.seldano.covermade.R;
import com.seldano.covermade.bean.User;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonUtils {

    /**
     * Cover background colours, as colour resources; a draft stores its index here.
     */
    public static int[] bgColors = {
            R.color.white, R.color.wh, R.color.black, R.color.colorPrimary, R.color.red,
            R.color.orange, R.color.yellow, R.color.green, R.color.skyblue, R.color.blue,
            R.color.purple, R.color.pink
    };

    /** A logged-in user who has bought pro. */
    public static boolean isVip(Context context) {
        User user = User.getCurrentUser(User.class);
        return user != null && user.isVip();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** "#AARRGGBB", which Color.parseColor reads back to the same colour. */
    public static String colorToString(int color) {
        return String.format("#%08X", color);
    }

    public static String getDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    /** How often sub stands in text, not overlapping. */
    public static int countMatched(String text, String sub) {
        int count = 0;
        for (int i = text.indexOf(sub); i >= 0; i = text.indexOf(sub, i + sub.length())) {
            count++;
        }
        return count;
    }

    /** The width text takes on one line at textSize pixels. */
    public static int getTextWidth(String text, float textSize) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(textSize);
        return (int) Math.ceil(StaticLayout.getDesiredWidth(text, paint));
    }

    /** The height text takes when wrapped at width, at textSize pixels. */
    public static int getTextHeight(String text, float textSize, int width) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(textSize);
        return new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false).getHeight();
    }
}
