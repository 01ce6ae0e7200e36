/*
 * Sends web links, plain text or text with an image to a chosen social platform through the Umeng
 * share SDK, and reports the outcome to one app-level listener. Callers get the shared instance
 * from getInstance(), may register a ShareListener, then call a share method. Every share
 * registers the same internal callback, which forwards each SDK event to whichever listener is
 * stored at that moment.
 */
package com.cw.common.util;

import android.app.Activity;

import com.cw.common.bean.UserShare;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public final class ShareUtils {

    private static ShareUtils mShareUtils;
    /**
     * Adapts Umeng's callback to ShareListener; each event is dropped when no listener is set.
     */
    private UMShareListener mUMShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            if (mShareListener != null)
                mShareListener.onStart(share_media);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            if (mShareListener != null)
                mShareListener.onSuccess(share_media);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            if (mShareListener != null)
                mShareListener.onError(share_media, throwable);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            if (mShareListener != null)
                mShareListener.onCancel(share_media);
        }
    };


    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static ShareUtils getInstance() {
        if (mShareUtils == null)
            mShareUtils = new ShareUtils();
        return mShareUtils;
    }

    /**
     * Static, so one listener serves all shares; setting a new one replaces the old for any share
     * still pending.
     */
    private static ShareListener mShareListener;

    public ShareUtils setShareListener(ShareListener listener) {
        mShareListener = listener;
        // Returns the instance created by getInstance() so the call can chain into a share method.
        return mShareUtils;
    }

    /**
     * Builds a link card whose thumbnail is loaded from share.getImages(); the remark is used as
     * both the card description and the share text.
     */
    public void shareWeb(Activity context, UserShare share, SHARE_MEDIA platform) {
        UMWeb web = new UMWeb(share.getLinkUrl());
        web.setTitle(share.getTitle());
        web.setThumb(new UMImage(context, share.getImages()));
        web.setDescription(share.getRemark());
        new ShareAction(context).setPlatform(platform)
                .withText(share.getRemark())
                .withMedia(web)
                .setCallback(mUMShareListener)
                .share();
    }

    public void shareText(Activity activity, String content, SHARE_MEDIA platform) {
        new ShareAction(activity).setPlatform(platform)//传入平台
                .withText(content)//分享内容
                .setCallback(mUMShareListener)
                .share();
    }

    public void shareText(Activity activity, String content, String imagePath, SHARE_MEDIA platform) {
        new ShareAction(activity).setPlatform(platform)//传入平台
                .withText(content)//分享内容
                .withMedia(new UMImage(activity, imagePath))//分享图片
                .setCallback(mUMShareListener)
                .share();
    }

    /**
     * Every method has an empty body, so a subclass overrides only the events it needs.
     */
    public static abstract class ShareListener {
        public void onStart(SHARE_MEDIA platform) {
        }

        public void onSuccess(SHARE_MEDIA platform) {
        }

        public void onError(SHARE_MEDIA platform, Throwable error) {
        }

        public void onCancel(SHARE_MEDIA platform) {
        }
    }

}
