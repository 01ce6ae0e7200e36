package com.cw.common.ui.video;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The standard Jzvd player with a url-only setUp and a pause that the page can call.
 */
public class MJzController extends JzvdStd {

    public MJzController(Context context) {
        super(context);
    }

    public MJzController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the video url, without a title, in the normal (not full) screen, played by the given
     * media engine class.
     */
    public void setUp(String url, Class mediaInterfaceClass) {
        setUp(url, "", SCREEN_NORMAL, mediaInterfaceClass);
    }

    /**
     * Pauses the video if it is playing.
     */
    public void pause() {
        if (state == STATE_PLAYING && mediaInterface != null) {
            mediaInterface.pause();
            onStatePause();
        }
    }
}
