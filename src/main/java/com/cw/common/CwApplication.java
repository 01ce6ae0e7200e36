/*
 * Application entry point that installs multidex support as soon as a base context is attached.
 * onCreate then stores the application context and the instance in static fields and starts push
 * setup through InitUtil, logging how long each step took. The static getters return null until
 * onCreate has run, and setContext can replace the stored context at any time.
 */
package com.cw.common;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.cw.common.util.InitUtil;
import com.cw.common.util.Lg;

public class CwApplication extends MultiDexApplication {

    private static CwApplication instance;
    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        long start = System.currentTimeMillis();
        mContext = getApplicationContext();
        this.instance = this;
        InitUtil.initUmengPush(this);
        Lg.d("CwApplication onCreate: " + "耗时 " + (System.currentTimeMillis() - start));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        long start = System.currentTimeMillis();
        MultiDex.install(this);
        Lg.d("CwApplication attachBaseContext: " + "耗时 " + (System.currentTimeMillis() - start));
    }


    public static CwApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return mContext;
    }

    public static void setContext(Context mContext) {
        CwApplication.mContext = mContext;
    }
}
