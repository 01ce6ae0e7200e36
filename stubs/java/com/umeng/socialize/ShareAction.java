// Stand-in for Umeng's share request (com.umeng.socialize.ShareAction), which no registry serves.
// share() reports onStart, hands the text and link to Android's share chooser (ACTION_SEND), then
// reports onResult. No share SDK is involved.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private UMWeb web;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    /** The image is not handed on: the chooser gets text only. */
    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onStart(platform);
                }
                StringBuilder body = new StringBuilder();
                if (web != null && !TextUtils.isEmpty(web.getTitle())) {
                    body.append(web.getTitle());
                }
                if (!TextUtils.isEmpty(text)) {
                    if (body.length() > 0) {
                        body.append('\n');
                    }
                    body.append(text);
                }
                if (web != null && !TextUtils.isEmpty(web.getUrl())) {
                    if (body.length() > 0) {
                        body.append('\n');
                    }
                    body.append(web.getUrl());
                }
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, body.toString());
                if (web != null && !TextUtils.isEmpty(web.getTitle())) {
                    send.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
                }
                activity.startActivity(Intent.createChooser(send, null));
                if (callback != null) {
                    callback.onResult(platform);
                }
            }
        });
    }
}
