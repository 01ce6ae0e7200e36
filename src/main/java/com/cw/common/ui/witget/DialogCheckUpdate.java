/*
 * Shows an update prompt built from an AppInfo and, after the user confirms, downloads the APK
 * with FileDownloader into the external Download folder, showing progress both in the dialog's
 * progress bar and in a DownloadNotification. The constructor adjusts the URL and calls initView,
 * which binds the views, fills the description and sets up the confirm state. onViewClicked sends
 * taps either to downloadApp or to cancel. The download listener then drives the UI: pending posts
 * the notification, progress updates both displays, completed installs the file and closes, and
 * error either returns to the confirm button or closes.
 */
package com.cw.common.ui.witget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cw.common.service.DownloadNotification;
import com.cw.common.util.AppUtils;
import com.cw.common.util.ToastUtils;
import com.cw.shop.R;
import com.cw.shop.bean.serverbean.vo.AppInfo;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

/**
 * For a forced update, neither the back key nor a close icon can dismiss the dialog; the completed
 * callback closes it.
 */
public class DialogCheckUpdate extends Dialog {

    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    private Listener listener;
    private DownloadNotification mDownloadNotification;
    private Activity context;
    private AppInfo mAppInfo;

    /**
     * Starts at 1 and is replaced by the id that start() returns; pending copies it into the
     * notification.
     */
    private int singleTaskId = 1;
    /**
     * Built once per instance from the current time in milliseconds, giving a name of the form
     * cw<millis>.apk.
     */
    private String singleFileSaveName = "cw" + System.currentTimeMillis() + ".apk";
    /**
     * Fixed at construction, so a retry from the same dialog writes to the same path.
     */
    private String mSinglePath = Environment.getExternalStorageDirectory() + "/Download/" + singleFileSaveName;
    private String downloadUrl = "https://downloads.example/apk/sample-debug.apk";
    private BaseDownloadTask singleTask;


    public DialogCheckUpdate(Activity context, AppInfo mAppInfo) {
        super(context);
        this.context = context;
        this.mAppInfo = mAppInfo;
        // getUrl() must not return null; the replacement is written into the caller's AppInfo
        // object itself.
        if (!this.mAppInfo.getUrl().contains("apk")) {
            this.mAppInfo.setUrl(downloadUrl);
        }
        initView();
    }

    public interface Listener {
        void onDownloadSuccess();

        void onDownloadError();
    }

    /**
     * Returns this so the call can be chained, e.g. new DialogCheckUpdate(a,
     * info).setListener(l).show().
     */
    public DialogCheckUpdate setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public DialogCheckUpdate setDescribe(Listener listener) {
        this.listener = listener;
        return this;
    }


   /**
     * 根据当前的下载状态切换界面
     *
     * @param showContent 显示确认按钮，否则显示进度条
     */
    private void setViewToggle(boolean showContent) {
        // The two views are exclusive: true shows the confirm button and hides the bar, false does
        // the reverse.
        tvConfirm.setVisibility(showContent ? View.VISIBLE : View.GONE);
        progressBar.setVisibility(showContent ? View.GONE : View.VISIBLE);
    }

    private void initView() {
        setContentView(R.layout.dialog_check_update);
        // With cancelable off, neither the back key nor a touch outside closes the dialog.
        setCancelable(false);
        // Must follow setContentView, because the binding looks the views up in the window; the
        // fields used below stay null until this runs.
        ButterKnife.bind(this);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            getWindow().setAttributes(lp);
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        // Forced updates hide the close icon, so the user can only download.
        ivClose.setVisibility(mAppInfo.getForce() ? View.GONE : View.VISIBLE);
        // Turns both spellings of the HTML line break into newlines, e.g. "fix<br>speed" shows as
        // two lines; getDescr() must not return null.
        String content = mAppInfo.getDescr().replaceAll("<br/>", "\n").replaceAll("<br>", "\n");
        tvDescribe.setText(content);
        setViewToggle(true);
        progressBar.setProgress(0);
    }


    @OnClick({R.id.tv_confirm, R.id.iv_close})
    public void onViewClicked(View view) {
        // Ids other than these two fall through without any action.
        switch (view.getId()) {
            case R.id.tv_confirm:
                downloadApp();
                break;
            case R.id.iv_close:
                // Closes the dialog without calling the listener.
                cancel();
                break;
        }
    }

    private void downloadApp() {
        setViewToggle(false);
        // Created on the first download only and reused when a failed forced download is started
        // again.
        if (mDownloadNotification == null) {
            mDownloadNotification = DownloadNotification.getInstance(context).setMessageTitle("优惠喵 正在下载").setProgress(0).setMessageContent("0%");
        }
        String url = mAppInfo.getUrl();
        // Creates a new task on every confirm tap, capped at about 300 progress callbacks, with
        // download speed measured at intervals of at least 400 ms.
        singleTask = FileDownloader.getImpl().create(url).setPath(mSinglePath).setCallbackProgressTimes(300).setMinIntervalUpdateSpeed(400).setListener(new FileDownloadSampleListener() {

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                mDownloadNotification.setId(singleTaskId).onNotify();
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // Uses floating-point division and truncates the result, e.g. 512 of 2048 bytes
                // gives 25; an unknown size (totalBytes 0 or less) shows 0.
                int p = totalBytes > 0 ? (int) ((((double) soFarBytes) / totalBytes) * 100) : 0;
                mDownloadNotification.setProgress(p).setMessageContent(p + "%").onNotify();
                progressBar.setProgress(p);
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {
                // Runs before completed and sets the bar and the notification to 100% with the
                // finished title.
                progressBar.setProgress(100);
                mDownloadNotification.setProgress(100).setMessageContent("100%").setMessageTitle("优惠喵 下载完成").onNotify();
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                // The listener hears of success before installation is requested and before the
                // dialog closes.
                if (listener != null) listener.onDownloadSuccess();
                AppUtils.installApp(task.getPath());
                cancel();
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                if (mAppInfo.getForce()) {
                    // the dialog stays: the user sees the failure and can start a new download
                    ToastUtils.showShort("下载失败");
                    setViewToggle(true);
                } else {
                    // A non-forced update gives up: it shows the failure toast, tells the listener
                    // and closes.
                    ToastUtils.showShort("下载失败");
                    if (listener != null) listener.onDownloadError();
                    cancel();
                }
            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }
        });
        // Keeps the id returned by start() so that pending can label the notification with it.
        singleTaskId = singleTask.start();
    }

    private void deleteTask() {
        File file = new File(mSinglePath);
        if (!file.exists()) {
            return;
        }
        file.delete();
    }
}
