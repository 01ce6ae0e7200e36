/*
 * Asks the user to follow an official account by showing a description, the account name and a QR
 * image, with close, copy and confirm actions. The constructors store the host Activity and the
 * image url and build the view at once; setListener returns the dialog so it can be chained before
 * show. Copy and confirm both put gzh_name on the clipboard and register it with the host
 * activity. Confirm then notifies the listener, launches the com.tencent.mm launcher activity and
 * closes the dialog.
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
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cw.common.base.BaseActivity;
import com.cw.common.util.ClipboardUtils;
import com.cw.common.util.ToastUtils;
import com.cw.shop.R;

public class DialogFollowGzh extends Dialog {
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_gzh_name)
    TextView tvGzhName;

    private Activity context;
    private String url;
    private Listener listener;
    /**
     * Account name shown in tvGzhName and copied by both the copy and confirm actions.
     */
    private String gzh_name = "示例应用公众号";

    public DialogFollowGzh(Activity context, String url) {
        super(context);
        this.context = context;
        this.url = url;
        initView();
    }

    public DialogFollowGzh(@NonNull Context context, String url, int themeResId) {
        super(context, themeResId);
        this.context = (Activity) context;
        this.url = url;
        initView();
    }

    /**
     * Can be called any time before tv_confirm is clicked, since that is the only place the
     * listener is read; without one, confirm still copies and launches.
     */
    public DialogFollowGzh setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    private void initView() {
        setContentView(R.layout.dialog_follow_gzh);
        ButterKnife.bind(this);
        tvDescribe.setText("提现将通过微信到账，请先关注微信公众号");
        tvGzhName.setText("微信公众号：" + gzh_name);
        // url must be non-null; an empty string loads the bundled gzh_qrcode mipmap and any other
        // string goes to Glide.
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
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // Zero decor padding removes the window's default inset around the layout.
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            getWindow().setAttributes(layoutParams);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

        }
    }

    @OnClick({R.id.iv_close, R.id.tv_confirm, R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Closing through iv_close does not call the listener.
                cancel();
                break;
            case R.id.tv_confirm:
                // The host is cast to BaseActivity, so a dialog shown from any other Activity
                // throws ClassCastException on this click.
                ClipboardUtils.copyText(gzh_name);
                ((BaseActivity) context).addClipWord(gzh_name);
                if (listener != null) listener.onConfirm();
                gotoWechatApi();
                cancel();
                break;
            // Copy keeps the dialog open and only confirms with a toast.
            case R.id.tv_copy:
                ClipboardUtils.copyText(gzh_name);
                ((BaseActivity) context).addClipWord(gzh_name);
                ToastUtils.showShort("复制成功");
                break;
            default:
                break;
        }
    }

    private void gotoWechatApi() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            // If the package is not installed, ActivityNotFoundException turns into a toast; the
            // caller still cancels the dialog afterwards.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("检查到您手机没有安装微信，请安装后使用该功能");
        }
    }

    public interface Listener {
        void onConfirm();
    }
}
