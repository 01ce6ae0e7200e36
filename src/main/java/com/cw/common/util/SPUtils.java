package com.cw.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String preferences in the app's default file.
 */
public class SPUtils {

    private static final String FILE_NAME = "spUtils";
    private static SPUtils sInstance;
    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    public static synchronized SPUtils getInstance() {
        if (sInstance == null) {
            sInstance = new SPUtils(Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE));
        }
        return sInstance;
    }

    /**
     * @return the value, or "" when the key is missing
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    /**
     * @param isCommit true writes at once (commit), false in the background (apply)
     */
    public void put(String key, String value, boolean isCommit) {
        SharedPreferences.Editor editor = sp.edit().putString(key, value);
        if (isCommit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public void remove(String key, boolean isCommit) {
        SharedPreferences.Editor editor = sp.edit().remove(key);
        if (isCommit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
