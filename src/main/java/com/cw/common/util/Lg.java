package com.cw.common.util;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * App logger with a fixed tag. It needs no Context, so it works before Application.onCreate.
 * As an HttpLoggingInterceptor.Logger it also receives the HTTP log lines.
 */
public class Lg implements HttpLoggingInterceptor.Logger {

    private static final String TAG = "cw";

    public Lg() {
    }

    @Override
    public void log(String message) {
        d(message);
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
