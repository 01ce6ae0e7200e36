package com.cw.common.util;

import android.util.DisplayMetrics;

/**
 * Screen size and density of the app's display, in px.
 */
public class ScreenUtils {

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getScreenDensityDpi() {
        return metrics().densityDpi;
    }

    private static DisplayMetrics metrics() {
        return Utils.getApp().getResources().getDisplayMetrics();
    }
}
