package com.cw.shop.witget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JzvdStd;

/**
 * The video player of the guide screen. It reports playback progress and the end of playback to
 * its Listener, and its back button works as "skip".
 */
public class GuideJzvdStd extends JzvdStd {

    private Listener listener;

    public GuideJzvdStd(Context context) {
        super(context);
    }

    public GuideJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        if (listener != null) {
            listener.onProgress(progress, position, duration);
        }
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (listener != null) {
            listener.onComplite();
        }
    }

    /**
     * The normal (not full-screen) player hides its back button; here it stays shown as the way
     * to skip the video.
     */
    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        backButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            if (listener != null) {
                listener.onJumpClick();
            }
            return;
        }
        super.onClick(v);
    }

    public interface Listener {
        void onProgress(int progress, long position, long duration);

        void onJumpClick();

        void onComplite();
    }
}
