/*
 * Collects a mobile number and a verification code, asks the server to send a code, and hands both
 * strings to a Listener on confirm. A successful send starts a Timer on a background thread that
 * counts leftTime down once a second and posts each value to handler. The handler updates
 * tvGetCode on the thread that built the dialog. The get-code button stays disabled until the
 * count reaches zero, and dismissing the dialog cancels any timer still running.
 */
package com.cw.common.ui.witget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cw.common.net.ApiCallback;
import com.cw.common.net.ApiClient;
import com.cw.common.net.ApiStores;
import com.cw.common.util.ToastUtils;
import com.cw.shop.R;
import com.cw.shop.bean.net.SendMobileCodeRequest;
import com.cw.shop.bean.net.UserInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;

public class DialogEditMobile extends Dialog {

    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private Listener listener;

    /**
     * Length of one countdown in seconds; leftTime goes back to this value after each finished
     * run.
     */
    private int countTime = 60;//总时间60s

    /**
     * Seconds still to show; the timer thread decrements it and resets it when a countdown ends.
     */
    private int leftTime = countTime;

    private Handler handler;
    private Timer timer;

    public DialogEditMobile(@NonNull Context context, Listener listener) {
        super(context);
        this.listener = listener;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_edittext_mobile);
        // Handler() binds to the looper of the thread that builds the dialog, so views may be
        // touched here; msg.what carries the seconds left, and 0 ends the countdown by enabling
        // the button again.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what > 0) {
                    tvGetCode.setText(msg.what + "s后重新发送");
                } else {
                    //倒计时结束
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText("获取验证码");
                }
            }
        };
        ButterKnife.bind(this);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // Setting the decor view padding to zero removes the window's default inset around the
            // layout.
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            getWindow().setAttributes(layoutParams);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

        }
        // The keyboard request waits 300 ms so the window has time to appear and focus editMobile
        // before showSoftInput is called.
        editMobile.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editMobile, 0);
            }
        }, 300);
        // A countdown still running when the dialog goes away stops with it.
        setOnDismissListener(dialog -> {
            if (timer != null) timer.cancel();
        });
    }

    @OnClick({R.id.tv_get_code, R.id.tv_cancle, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // Only emptiness is checked; the number's format is left to the server.
                if (TextUtils.isEmpty(editMobile.getText().toString())) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                sendCode(view.getContext(), editMobile.getText().toString());
                break;
            case R.id.tv_cancle:
                cancel();
                break;
            case R.id.tv_sure:
                // Both fields must be non-empty; a failed check shows a toast and leaves the
                // dialog open, while success passes the raw text to the listener (if set) and
                // closes the dialog.
                if (TextUtils.isEmpty(editMobile.getText().toString())) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(editCode.getText().toString())) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                if (listener != null) {
                    listener.confirm(editMobile.getText().toString(), editCode.getText().toString());
                }
                cancel();
                break;
            default:
                break;
        }
    }

    private void sendCode(Context context, String phone) {
        LoadingDialog loadingDialog = new LoadingDialog(context);
        // The loading dialog covers the request, and onFinish closes it.
        loadingDialog.show();
        ApiStores apiStores = ApiClient.retrofit().create(ApiStores.class);
        // The request runs on the io scheduler and its callbacks arrive on the main thread, so
        // onSuccess can change tvGetCode directly.
        apiStores.sendMobileCode(new SendMobileCodeRequest(phone))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean model) {
                        // Disabling the button stops another send request from starting while the
                        // countdown runs.
                        tvGetCode.setEnabled(false);
                        timer = new Timer();
                        // The first tick comes after 100 ms, then one every 1000 ms. With
                        // countTime 60 the ticks send 60, 59 … 1, which show the seconds left,
                        // then 0, which restores the button; the next tick sees leftTime -1,
                        // cancels the timer and sets leftTime back to 60.
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                if (leftTime < 0) {
                                    timer.cancel();
                                    leftTime = countTime;
                                    return;
                                }
                                handler.sendEmptyMessage(leftTime--);
                            }
                        }, 100, 1000);
                    }


                    @Override
                    public void onFailure(String msg) {
                        // No countdown starts on failure, so the button stays enabled for another
                        // try.
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onFinish() {
                        loadingDialog.cancel();
                    }
                });
    }


    public interface Listener {
        void confirm(String mobile, String code);
    }
}
