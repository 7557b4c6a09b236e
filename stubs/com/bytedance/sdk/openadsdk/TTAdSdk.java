/*
 * Stand-in for the ad SDK, which no registry here serves: it starts, and answers every ad request
 * with "no ad", so the app goes on as without ads.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config) {
    }

    public static void start(Callback callback) {
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
