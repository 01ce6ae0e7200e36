// Stand-in for the Bytedance ad SDK (com.bytedance.sdk.openadsdk), which no registry serves. Ads
// are not rebuilt: no ad is ever loaded. This entry point keeps nothing: init does nothing and
// getAdManager returns the one manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    private static final TTAdManager MANAGER = new TTAdManager();

    public static void init(Context context, TTAdConfig config) {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
