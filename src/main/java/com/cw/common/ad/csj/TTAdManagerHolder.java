/*
 * Keeps one process-wide ad SDK setup. init runs the SDK initialisation with a config built from
 * the app name string and the given app id, and get hands out the SDK's ad manager only after
 * that. The static sInit flag guards both, so a second init call is ignored even if it passes a
 * different app id.
 */
package com.cw.common.ad.csj;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cw.shop.R;

public class TTAdManagerHolder {

    private static boolean sInit;

    /**
     * Fails fast with a RuntimeException when called before init.
     */
    public static TTAdManager get() {
        if (!sInit) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context, String appId) {
        doInit(context, appId);
    }

    //接入网盟广告sdk的初始化操作
    private static void doInit(Context context,  String appId) {
        if (!sInit) {
            // The flag is set only after TTAdSdk.init returns, so an init that throws leaves sInit
            // false and a later call tries again.
            TTAdSdk.init(context, buildConfig(context, appId));
            sInit = true;
        }
    }

    private static TTAdConfig buildConfig(Context context, String appId) {
        String appName = context.getString(R.string.app_name);
        return new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(appName)
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(false)
                .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                .supportMultiProcess(false) //是否支持多进程，true支持
                .build();
    }
}
