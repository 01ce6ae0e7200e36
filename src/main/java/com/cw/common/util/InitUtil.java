package com.cw.common.util;

import android.app.Application;

/**
 * Startup work called from CwApplication.onCreate.
 */
public class InitUtil {

    /**
     * Registers the app-wide helpers. The push SDK itself needs no setup here: its stand-in does
     * nothing.
     */
    public static void initUmengPush(Application app) {
        // This is the only startup hook, so activity tracking starts here.
        Utils.init(app);
    }
}
