package com.cw.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Runtime permission requests without a Context: the request runs through the top activity
 * (Utils) by a headless fragment, which receives the result. Permission-group names are expanded
 * to their permissions; other names are taken as permissions.
 */
public final class PermissionUtils {

    private static final String FRAGMENT_TAG = "PermissionUtils";
    private static final int REQUEST_CODE = 0x0ACE;

    private final Set<String> mPermissions = new LinkedHashSet<>();
    private FullCallback mCallback;

    private PermissionUtils(String... permissionGroups) {
        for (String name : permissionGroups) {
            mPermissions.addAll(expand(name));
        }
    }

    public static PermissionUtils permission(String... permissionGroups) {
        return new PermissionUtils(permissionGroups);
    }

    public PermissionUtils callback(FullCallback callback) {
        mCallback = callback;
        return this;
    }

    /**
     * Reports at once when everything is granted (always below API 23); otherwise asks the user
     * in the top activity and reports the answer.
     */
    public void request() {
        Context context = Utils.getApp();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : mPermissions) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                    || ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED) {
                granted.add(p);
            } else {
                denied.add(p);
            }
        }
        if (denied.isEmpty()) {
            if (mCallback != null) {
                mCallback.onGranted(granted);
            }
            return;
        }
        Activity top = Utils.getActivityLifecycle().getTopActivity();
        if (!(top instanceof FragmentActivity) || ((FragmentActivity) top).getSupportFragmentManager().isStateSaved()) {
            // Nobody can be asked: the missing permissions count as denied (not forever).
            if (mCallback != null) {
                mCallback.onDenied(new ArrayList<String>(), denied);
            }
            return;
        }
        FragmentManager fm = ((FragmentActivity) top).getSupportFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.granted = granted;
        fragment.toAsk = denied;
        fragment.callback = mCallback;
        fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        fragment.requestPermissions(denied.toArray(new String[0]), REQUEST_CODE);
    }

    private static List<String> expand(String name) {
        switch (name) {
            case "android.permission-group.STORAGE":
                return Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            case "android.permission-group.LOCATION":
                return Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            case "android.permission-group.CAMERA":
                return Collections.singletonList(Manifest.permission.CAMERA);
            default:
                return Collections.singletonList(name);
        }
    }

    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }

    /**
     * Headless fragment that asks for the permissions and removes itself when answered.
     */
    public static class RequestFragment extends Fragment {
        List<String> granted = new ArrayList<>();
        List<String> toAsk = new ArrayList<>();
        FullCallback callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            List<String> allGranted = new ArrayList<>(granted);
            List<String> deniedForever = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    allGranted.add(permissions[i]);
                } else {
                    denied.add(permissions[i]);
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        deniedForever.add(permissions[i]);
                    }
                }
            }
            // An interrupted request comes back empty: everything asked counts as denied.
            if (permissions.length == 0) {
                denied.addAll(toAsk);
            }
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (callback == null) {
                return;
            }
            if (denied.isEmpty()) {
                callback.onGranted(allGranted);
            } else {
                callback.onDenied(deniedForever, denied);
            }
        }
    }
}
