/*
 * Loads and shows an interaction ad for a given code id through the ad SDK. All of the work is
 * posted to the activity's UI thread. It fetches the shared ad manager, which needs
 * TTAdManagerHolder.init to have run first, builds an ad slot and requests the ad. Once the ad
 * loads, it attaches logging listeners and shows the ad on the same activity.
 */
package com.cw.common.ad.csj;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.cw.common.util.Lg;

public class CsjCpUtil {

     /**
      * Returns at once, and the ad appears later only if loading succeeds. If the holder was never
      * initialised, TTAdManagerHolder.get throws its RuntimeException from inside the posted
      * runnable rather than from this call.
      */
     public static void addcp(final Activity ctx, final String codeidcp) {
        ctx.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TTAdManager mTTAdManager = TTAdManagerHolder.get();
                mTTAdManager.requestPermissionIfNecessary(ctx);
                TTAdNative mTTAdNative = mTTAdManager.createAdNative(ctx);

                // The slot carries the caller's code id, allows deep links and asks for images
                // sized 600 by 600.
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(codeidcp)
                        .setSupportDeepLink(true)
                        .setImageAcceptedSize(600, 600)
                        .build();
                Lg.d("cs loadInteractionAd load");
                mTTAdNative.loadInteractionAd(adSlot, new TTAdNative.InteractionAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        // A failed load only logs the SDK's code and message. No retry is made and
                        // no ad is shown.
                        Lg.d("cs loadInteractionAd onThirdLoginFail>>code: " + code + "  message: " + msg);
                    }

                    @Override
                    public void onInteractionAdLoad(TTInteractionAd ad) {
                        Lg.d("cs loadInteractionAd loaded");
                        // The interaction listener only logs click, show and dismiss events. It is
                        // registered before showInteractionAd is called, so the show callback is
                        // covered.
                        ad.setAdInteractionListener(new TTInteractionAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked() {
                                Lg.d("cs onInteractionAdLoad onAdClicked");
                            }

                            @Override
                            public void onAdShow() {
                                Lg.d("cs onInteractionAdLoad onAdShow");
                            }

                            @Override
                            public void onAdDismiss() {
                                Lg.d("cs onInteractionAdLoad onAdDismiss");
                            }
                        });
                        // 4: download-type ad
                        if (ad.getInteractionType() == 4) {
                            // Download callbacks are accepted but do nothing, so download progress
                            // and installs are not reported anywhere.
                            ad.setDownloadListener(new TTAppDownloadListener() {
                                @Override
                                public void onIdle() {
                                }

                                @Override
                                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                                }

                                @Override
                                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                                }

                                @Override
                                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                                }

                                @Override
                                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                                }

                                @Override
                                public void onInstalled(String fileName, String appName) {
                                }
                            });
                        }
                        // Shows the ad on the activity that was passed in, which is still expected
                        // to be alive when the asynchronous load callback arrives.
                        ad.showInteractionAd(ctx);
                    }
                });
            }
        });
    }
}
