package com.cw.common.util;

import android.app.Application;

import com.liulishuo.filedownloader.FileDownloader;

/**
 * Startup work called from CwApplication.onCreate.
 */
public class InitUtil {

    /**
     * Registers the app-wide helpers. The push SDK itself needs no setup here.
     */
    public static void initUmengPush(Application app) {
        // This is the only startup hook, so activity tracking and the update downloader start here.
        Utils.init(app);
        FileDownloader.setup(app);
    }
}
