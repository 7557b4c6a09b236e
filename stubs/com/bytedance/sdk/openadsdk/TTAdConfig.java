/*
 * Stand-in for the ad SDK, which no registry here serves: it starts, and answers every ad request
 * with "no ad", so the app goes on as without ads.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder customController(TTCustomController controller) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
