/*
 * Builds a centred, full-width dialog with a title, a message and up to two buttons, set through
 * chained setters that each return this. show() decides which buttons appear: a button is shown
 * only if its text is non-empty, and the spacer between them only if both are shown. A click on
 * either button calls the matching Listener method, if one is set, and then cancels the dialog.
 */
package com.cw.common.ui.witget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cw.shop.R;

/**
 * @ClassName: DialogShowInfo.java
 * @ClassPath: com.cw.common.ui.witget
 * @Description: 显示信息Dialog
 */
public class DialogShowInfo extends Dialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.view_space)
    View viewSpace;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private Listener listener;

    public DialogShowInfo(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_show_info);
        ButterKnife.bind(this);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Zeroing the decor view's padding lets the MATCH_PARENT width reach the window edges.
            getWindow().getDecorView().setPadding(0, 0, 0, 0);

            // Gravity and width are written into the attributes object that getAttributes returns.
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            getWindow().setAttributes(layoutParams);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
    }

    public DialogShowInfo setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    /**
     * Takes a CharSequence rather than a String, so styled text keeps its spans.
     */
    public DialogShowInfo setInfo(CharSequence info) {
        tvInfo.setText(info);
        return this;
    }

    public DialogShowInfo setCancelText(String cancel) {
        tvCancle.setText(cancel);
        return this;
    }

    public DialogShowInfo setSureText(String sure) {
        tvSure.setText(sure);
        return this;
    }

    public DialogShowInfo setClickListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Exposes the message view for changes that setInfo cannot make.
     */
    public TextView getTvInfo() {
        return tvInfo;
    }

    @Override
    public void show() {
        // Empty text leaves a button at its layout visibility. For example, setSureText("OK")
        // alone shows only the confirm button and no spacer.
        if (!TextUtils.isEmpty(tvCancle.getText().toString())) {
            tvCancle.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(tvSure.getText().toString())) {
            tvSure.setVisibility(View.VISIBLE);
        }
        if (tvCancle.getVisibility() == View.VISIBLE && tvSure.getVisibility() == View.VISIBLE) {
            viewSpace.setVisibility(View.VISIBLE);
        }
        // Visibility is settled before super.show(), so the dialog appears already in its final
        // state.
        super.show();
    }

    /**
     * The listener is told first, then the dialog is cancelled on either path.
     */
    @OnClick({R.id.tv_cancle, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                if (listener != null) {
                    listener.cancel();
                }
                cancel();
                break;
            case R.id.tv_sure:
                if (listener != null) {
                    listener.confirm();
                }
                cancel();
                break;
            default:
                break;
        }
    }

    /**
     * Unlike the abstract listener classes, both methods must be implemented.
     */
    public interface Listener {
        /**
         * 取消
         */
        void cancel();

        /**
         * 确认
         */
        void confirm();
    }


}
