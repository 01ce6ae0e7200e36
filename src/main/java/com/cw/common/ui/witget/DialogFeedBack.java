/*
 * Shows a thank-you message after feedback, with two buttons: one opens MainActivity and the other
 * goes to the help screen. Each constructor stores the host Activity and, optionally, a Listener,
 * then calls initView. Any click first calls the listener's onConfirm, then navigates, then
 * cancels the dialog.
 */
package com.cw.common.ui.witget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cw.shop.R;
import com.cw.shop.ui.FeedBackActivity;
import com.cw.shop.ui.HelperActivity;
import com.cw.shop.ui.MainActivity;

public class DialogFeedBack extends Dialog {

    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    private Activity context;
    private Listener listener;

    public DialogFeedBack(Activity context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * The Context constructors cast to Activity and throw ClassCastException for any other
     * Context.
     */
    public DialogFeedBack(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = (Activity) context;
        initView();
    }

    public DialogFeedBack(@NonNull Context context, Listener listener) {
        super(context);
        this.listener = listener;
        this.context = (Activity) context;
        initView();
    }

    public DialogFeedBack(@NonNull Context context, int themeResId, Listener listener) {
        super(context, themeResId);
        this.listener = listener;
        this.context = (Activity) context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_feedback);
        ButterKnife.bind(this);
        tvDescribe.setText("非常感谢您对我们产品的支持与信赖，示例应用将积极为您处理。");
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @OnClick({R.id.back_index, R.id.back_help})
    public void onViewClicked(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        switch (view.getId()) {
            case R.id.back_index:
                MainActivity.start(getContext());
                break;
            // What back_help does depends on the host: from FeedBackActivity it finishes that
            // activity, from HelperActivity it only closes the dialog, and from any other Activity
            // it starts HelperActivity.
            case R.id.back_help:
                if (context instanceof FeedBackActivity) {
                    context.finish();
                    break;
                }
                if (!(context instanceof HelperActivity)) {
                    HelperActivity.start(getContext());
                }
                break;
            default:
                break;
        }
        cancel();
    }

    public interface Listener {
        void onConfirm();
    }
}
