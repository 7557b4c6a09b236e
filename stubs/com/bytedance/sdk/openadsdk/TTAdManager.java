/*
 * Stand-in for the ad SDK, which no registry here serves: it starts, and answers every ad request
 * with "no ad", so the app goes on as without ads.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTAdManager {
    public TTAdNative createAdNative(Activity activity) {
        return new TTAdNative();
    }
}
