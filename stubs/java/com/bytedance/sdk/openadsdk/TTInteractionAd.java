// Stand-in for the Bytedance ad SDK (com.bytedance.sdk.openadsdk), which no registry serves. Ads
// are not rebuilt: no ad is ever loaded. Since no ad loads, nothing ever receives one of these; the
// members exist for the app's callback to compile.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTInteractionAd {

    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdDismiss();
    }

    void setAdInteractionListener(AdInteractionListener listener);

    int getInteractionType();

    void setDownloadListener(TTAppDownloadListener listener);

    void showInteractionAd(Activity activity);
}
