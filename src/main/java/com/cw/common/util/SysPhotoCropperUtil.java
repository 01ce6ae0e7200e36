package com.cw.common.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo or picks one from the gallery, then has the system crop it to a square. The
 * result is a file of the app, reported as a file Uri (its path is a file system path). The
 * activity must forward onActivityResult to handleOnActivityResult.
 */
public class SysPhotoCropperUtil {

    private static final int REQUEST_CAMERA = 0x3A01;
    private static final int REQUEST_GALLERY = 0x3A02;
    private static final int REQUEST_CROP = 0x3A03;
    private static final int OUTPUT_SIZE = 300;

    private final Activity mActivity;
    private final PhotoCropCallBack mCallBack;
    private File mCameraFile;
    private File mCropFile;

    public SysPhotoCropperUtil(Activity activity, PhotoCropCallBack callBack) {
        mActivity = activity;
        mCallBack = callBack;
    }

    public void cropForCamera() {
        mCameraFile = newFile("camera_");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri output = shareUri(mCameraFile, intent);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        start(intent, REQUEST_CAMERA, "没有可用的相机");
    }

    public void cropForGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        start(intent, REQUEST_GALLERY, "没有可用的相册");
    }

    public void handleOnActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY && requestCode != REQUEST_CROP) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            mCallBack.onFailed("已取消");
            return;
        }
        switch (requestCode) {
            case REQUEST_CAMERA:
                if (mCameraFile == null || !mCameraFile.exists() || mCameraFile.length() == 0) {
                    mCallBack.onFailed("拍照失败");
                    return;
                }
                crop(shareUri(mCameraFile, null), Uri.fromFile(mCameraFile));
                break;
            case REQUEST_GALLERY:
                if (data == null || data.getData() == null) {
                    mCallBack.onFailed("选择图片失败");
                    return;
                }
                crop(data.getData(), data.getData());
                break;
            default:
                if (mCropFile != null && mCropFile.exists() && mCropFile.length() > 0) {
                    mCallBack.onPhotoCropped(Uri.fromFile(mCropFile));
                } else {
                    mCallBack.onFailed("裁剪失败");
                }
                break;
        }
    }

    /**
     * Starts the system crop on source. Without a crop app the picture is copied unchanged
     * (readable is the Uri this process reads it from).
     */
    private void crop(Uri source, Uri readable) {
        mCropFile = newFile("crop_");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        Uri output = shareUri(mCropFile, intent);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", OUTPUT_SIZE);
        intent.putExtra("outputY", OUTPUT_SIZE);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
            try {
                mActivity.startActivityForResult(intent, REQUEST_CROP);
                return;
            } catch (ActivityNotFoundException | SecurityException ignored) {
                // falls through to the copy
            }
        }
        if (copy(readable, mCropFile)) {
            mCallBack.onPhotoCropped(Uri.fromFile(mCropFile));
        } else {
            mCallBack.onFailed("裁剪失败");
        }
    }

    private boolean copy(Uri from, File to) {
        try (InputStream in = mActivity.getContentResolver().openInputStream(from);
             OutputStream out = new FileOutputStream(to)) {
            if (in == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return to.length() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    private void start(Intent intent, int requestCode, String failMessage) {
        try {
            mActivity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException | SecurityException e) {
            mCallBack.onFailed(failMessage);
        }
    }

    /**
     * The Uri another app may write the file through; from Android N on a FileProvider Uri with
     * read/write grants on intent (when given).
     */
    private Uri shareUri(File file, Intent intent) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return Uri.fromFile(file);
        }
        Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", file);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, uri));
        }
        return uri;
    }

    private File newFile(String prefix) {
        File dir = mActivity.getExternalCacheDir();
        if (dir == null) {
            dir = mActivity.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, prefix + System.currentTimeMillis() + ".jpg");
    }

    public interface PhotoCropCallBack {
        void onFailed(String message);

        void onPhotoCropped(Uri uri);
    }
}
