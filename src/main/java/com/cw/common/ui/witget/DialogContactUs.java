/*
 * Shows a dialog with a fixed description line and a QR image, and offers two buttons: one returns
 * to MainActivity and the other opens the launcher activity of the com.tencent.mm package. Every
 * constructor stores the host Activity and the image url, then runs initView. initView inflates
 * the layout, binds the views through ButterKnife and picks the image source. A click on either
 * button first notifies the optional Listener, then performs its action, then cancels the dialog.
 */
package com.cw.common.ui.witget;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cw.common.util.ToastUtils;
import com.cw.shop.R;
import com.cw.shop.ui.MainActivity;

public class DialogContactUs extends Dialog {

    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;

    private Activity context;
    private String url;
    private Listener listener;

    public DialogContactUs(Activity context, String url) {
        super(context);
        this.context = context;
        this.url = url;
        initView();
    }

    /**
     * The Context constructors cast to Activity, so any other kind of Context throws
     * ClassCastException before the view is built.
     */
    public DialogContactUs(@NonNull Context context, String url, int themeResId) {
        super(context, themeResId);
        this.context = (Activity) context;
        this.url = url;
        initView();
    }

    public DialogContactUs(@NonNull Context context, String url, Listener listener) {
        super(context);
        this.context = (Activity) context;
        this.listener = listener;
        this.url = url;
        initView();
    }

    public DialogContactUs(@NonNull Context context, String url, int themeResId, Listener listener) {
        super(context, themeResId);
        this.listener = listener;
        this.context = (Activity) context;
        this.url = url;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_contact_us);
        // bind must come after setContentView, because the binding looks up tv_describe,
        // iv_qr_code and both buttons in the window's decor view and throws if a required view is
        // missing.
        ButterKnife.bind(this);
        tvDescribe.setText("您还可以截图二维码扫描更方便哦！");
        // url must not be null, since equals is called on it; an empty string loads the bundled
        // gzh_qrcode mipmap and any other string is handed to Glide.
        if (url.equals("")) {
            Glide.with(ivQrCode)
                    .load(R.mipmap.gzh_qrcode)
                    .into(ivQrCode);
        } else {
            Glide.with(ivQrCode)
                    .load(url)
                    .into(ivQrCode);
        }

        if (getWindow() != null) {
            // ColorDrawable(0) is fully transparent, so only the layout's own background shows and
            // the default dialog frame does not.
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @OnClick({R.id.back_index, R.id.goto_wechat})
    public void onViewClicked(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        switch (view.getId()) {
            case R.id.goto_wechat:
                gotoWechatApi();
                break;
            case R.id.back_index:
                MainActivity.start(context, 0);
                break;
            default:
                break;
        }
        cancel();

    }

    private void gotoWechatApi() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // FLAG_ACTIVITY_NEW_TASK starts the target app in its own task; if that package is
            // absent, startActivity throws ActivityNotFoundException and a toast is shown instead.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("检查到您手机没有安装微信，请安装后使用该功能");
        }
    }

    /**
     * Called for either button, before the button's action runs and before the dialog closes.
     */
    public interface Listener {
        void onConfirm();
    }
}
