/*
 * Shows a dialog with a coin amount and sign-in progress that can only be closed through its two
 * buttons. The constructor inflates the layout and binds the views, so the chainable setters can
 * be called right after construction. setSignInfo updates both the progress view and an HTML
 * caption. Each button click calls the optional listener and then cancels the dialog.
 */
package com.cw.common.ui.witget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cw.common.util.ToastUtils;
import com.cw.shop.R;

public class DialogSignInMiaoCoin2 extends Dialog {
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.sign_in)
    SignInView signIn;

    private GetMiaoCoinListener listener;
    @BindView(R.id.tv_sign_info)
    TextView tvSignInfo;
    private int signNumber = 1;

    public DialogSignInMiaoCoin2(@NonNull Context context) {
        super(context);
        initView();
    }


    public DialogSignInMiaoCoin2 setListener(GetMiaoCoinListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Shows the number as plain text, so 12 is displayed as "12".
     */
    public DialogSignInMiaoCoin2 setCoinNumber(int num) {
        tvNumber.setText(num + "");
        return this;
    }

    /**
     * Uses 7 as the total, so setSignInfo(3) acts like setSignInfo(3, 7).
     */
    public DialogSignInMiaoCoin2 setSignInfo(int n) {
        setSignInfo(n, 7);
        return this;
    }

    /**
     * Stores n, passes n and total to the progress view, and renders a caption via Html.fromHtml
     * with n and total in separate highlight colours.
     */
    public DialogSignInMiaoCoin2 setSignInfo(int n, int total) {
        signNumber = n;
        signIn.setSignInfo(n, total);
        String sign = "已签到<font color=\"#FFA100\">" + n + "</font>天，连续签到<font color=\"#FF3200\">" + total + "</font>天赢大礼";
        tvSignInfo.setText(Html.fromHtml(sign));
        return this;
    }

    private void initView() {
        setContentView(R.layout.dialog_sign_in_miao_coin2);
        // Back presses don't close the dialog, so onViewClicked is the only place here that closes
        // it.
        setCancelable(false);
        ButterKnife.bind(this);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            getWindow().setAttributes(lp);
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        // Draws the default progress of 1 day out of 7 until a caller sets real values.
        setSignInfo(signNumber);
        signIn.setSignTouchListener(new SignInView.onSignTouchListener() {
            @Override
            public void onSignTouch(int n) {
                ToastUtils.showShort("" + n);
            }
        });
    }


    @OnClick({R.id.tv_get_more, R.id.tv_know})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_more:
                if (listener != null) listener.onGetMore();
                break;
            case R.id.tv_know:
                if (listener != null) listener.onKnow();
                break;
        }
        // Runs for either button after the listener call, so both buttons close the dialog even
        // when no listener is set.
        cancel();
    }


    /**
     * The methods are empty rather than abstract, so a subclass overrides only the callbacks it
     * needs.
     */
    public static abstract class GetMiaoCoinListener {
        public void onGetMore() {
        }

        public void onKnow() {
        }
    }
}
