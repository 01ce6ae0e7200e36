package com.cw.shop.utils;

import android.content.Context;

import com.cw.common.CwApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes log lines to a file in the app's own storage: one file a day under files/log, each line
 * starting with its time.
 */
public class LogUtils {

    private LogUtils() {
    }

    /**
     * Appends the content as one line. A failed write is dropped, as logging must not break the
     * caller.
     */
    public static void file(Object content) {
        Context context = CwApplication.getInstance();
        if (context == null) {
            return;
        }
        Date now = new Date();
        File dir = new File(context.getFilesDir(), "log");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        File file = new File(dir, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + ".txt");
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now) + " " + content + "\n";
        FileWriter writer = null;
        try {
            writer = new FileWriter(file, true);
            writer.write(line);
        } catch (IOException e) {
            // nothing to do: the line is lost
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
