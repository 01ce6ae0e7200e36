// Stand-in for the Bytedance ad SDK (com.bytedance.sdk.openadsdk), which no registry serves. Ads
// are not rebuilt: no ad is ever loaded.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public void requestPermissionIfNecessary(Context context) {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
