// Stand-in for the Bytedance ad SDK (com.bytedance.sdk.openadsdk), which no registry serves. Ads
// are not rebuilt: no ad is ever loaded. loadInteractionAd always posts onError(-1, "no ad").
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public class TTAdNative {

    public interface InteractionAdListener {
        void onError(int code, String message);

        void onInteractionAdLoad(TTInteractionAd ad);
    }

    public void loadInteractionAd(AdSlot adSlot, final InteractionAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(-1, "no ad");
            }
        });
    }
}
