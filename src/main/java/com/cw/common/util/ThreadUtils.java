package com.cw.common.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Background tasks whose results come back on the main thread.
 */
public class ThreadUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static ExecutorService sCachedPool;

    /**
     * Runs the task's doInBackground on a cached thread pool; onSuccess or onFail follow on the
     * main thread.
     */
    public static <T> void executeByCached(Task<T> task) {
        synchronized (ThreadUtils.class) {
            if (sCachedPool == null) {
                // Daemon threads, so idle workers never keep the process alive.
                sCachedPool = Executors.newCachedThreadPool(new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                        Thread t = new Thread(r, "ThreadUtils-cached");
                        t.setDaemon(true);
                        return t;
                    }
                });
            }
        }
        sCachedPool.execute(task);
    }

    public abstract static class Task<T> implements Runnable {

        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);

        public abstract void onFail(Throwable t);

        @Override
        public void run() {
            try {
                final T result = doInBackground();
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        onSuccess(result);
                    }
                });
            } catch (final Throwable t) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        onFail(t);
                    }
                });
            }
        }
    }

    /**
     * A Task whose onFail does nothing.
     */
    public abstract static class SimpleTask<T> extends Task<T> {

        @Override
        public void onFail(Throwable t) {
        }
    }
}
