package com.cw.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * The app's own version, other installed apps, and apk installs.
 */
public class AppUtils {

    /**
     * Opens the system installer for the apk at filePath. From Android N on the file goes through
     * the app's FileProvider ("<package>.fileprovider", res/xml/file_paths.xml).
     */
    public static void installApp(String filePath) {
        if (filePath == null) {
            return;
        }
        File file = new File(filePath);
        if (!file.isFile()) {
            return;
        }
        Context context = Utils.getApp();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * @return the version name, or "" if it cannot be read
     */
    public static String getAppVersionName() {
        PackageInfo info = ownPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * @return the version code, or -1 if it cannot be read
     */
    public static int getAppVersionCode() {
        PackageInfo info = ownPackageInfo();
        return info == null ? -1 : info.versionCode;
    }

    public static boolean isAppInstalled(String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            return Utils.getApp().getPackageManager().getApplicationInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static PackageInfo ownPackageInfo() {
        Context context = Utils.getApp();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
