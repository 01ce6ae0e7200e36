// Stand-in for Umeng's share/sign-in entry point (com.umeng.socialize.UMShareAPI), which no
// registry serves. WeChat sign-in is not rebuilt: getPlatformInfo reports onStart, then onComplete
// with the profile of the local account named by the system properties cw.wechat.uid,
// cw.wechat.name and cw.wechat.iconurl (defaults below). Activity results are ignored.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                String uid = System.getProperty("cw.wechat.uid", "local-wechat-user");
                Map<String, String> data = new HashMap<>();
                data.put("uid", uid);
                data.put("openid", uid);
                data.put("unionid", uid);
                data.put("name", System.getProperty("cw.wechat.name", "本地微信用户"));
                data.put("iconurl", System.getProperty("cw.wechat.iconurl", ""));
                listener.onComplete(platform, 0, data);
            }
        });
    }
}
