package com.cw.common.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.cw.common.CwApplication;

import java.util.LinkedList;

/**
 * Holds the Application and tracks the live activities. InitUtil registers it at startup.
 */
public final class Utils {

    private static Application sApplication;
    private static final ActivityLifecycleImpl ACTIVITY_LIFECYCLE = new ActivityLifecycleImpl();

    private Utils() {
    }

    /**
     * Stores the application and starts tracking activities. A second call with the same
     * application does nothing.
     */
    public static void init(Application app) {
        if (app == null || sApplication == app) {
            return;
        }
        if (sApplication != null) {
            sApplication.unregisterActivityLifecycleCallbacks(ACTIVITY_LIFECYCLE);
        }
        sApplication = app;
        app.registerActivityLifecycleCallbacks(ACTIVITY_LIFECYCLE);
    }

    /**
     * The application given to init, or else CwApplication's instance.
     */
    public static Application getApp() {
        if (sApplication == null && CwApplication.getInstance() != null) {
            init(CwApplication.getInstance());
        }
        return sApplication;
    }

    public static ActivityLifecycleImpl getActivityLifecycle() {
        return ACTIVITY_LIFECYCLE;
    }

    public static class ActivityLifecycleImpl implements Application.ActivityLifecycleCallbacks {

        /**
         * Live activities; the last one is the top one (the most recently resumed).
         */
        final LinkedList<Activity> mActivityList = new LinkedList<>();

        /**
         * The most recently resumed activity that is still alive, or null when none is.
         */
        public Activity getTopActivity() {
            for (int i = mActivityList.size() - 1; i >= 0; i--) {
                Activity activity = mActivityList.get(i);
                if (!activity.isFinishing()) {
                    return activity;
                }
            }
            return mActivityList.isEmpty() ? null : mActivityList.getLast();
        }

        private void setTopActivity(Activity activity) {
            mActivityList.remove(activity);
            mActivityList.addLast(activity);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            setTopActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            setTopActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            mActivityList.remove(activity);
        }
    }
}
