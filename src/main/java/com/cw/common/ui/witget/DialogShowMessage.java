/*
 * Shows a single-button message dialog. The title and description are stored by the constructor
 * and copied into the layout by initView, and the window background is made transparent. A press
 * on the button calls the optional Listener.onConfirm and then cancels the dialog.
 */
package com.cw.common.ui.witget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cw.shop.R;

/**
 * @ClassName: DialogShowMessage.java
 * @ClassPath: com.cw.common.ui.witget
 * @Description: 显示信息Dialog
 */
public class DialogShowMessage extends Dialog {
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String describe;
    private String title;
    private Listener listener;

    /**
     * The fields must be assigned before initView, because it copies them into the text views.
     */
    public DialogShowMessage(Context context, String title, String describe) {
        super(context);
        this.title = title;
        this.describe = describe;
        initView();
    }

    public DialogShowMessage(Context context, String title, String describe, int themeResId) {
        super(context, themeResId);
        this.title = title;
        this.describe = describe;
        initView();
    }

    public DialogShowMessage setListener(Listener listener) {
        this.listener = listener;
        return this;
    }


    /**
     * This constructor takes no title or description, so initView passes the still-null fields to
     * both text views.
     */
    public DialogShowMessage(Context context, int themeResId, Listener listener) {
        super(context, themeResId);
        this.listener = listener;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_show_message);
        // Binding must follow setContentView, because the views are found in the window that the
        // layout has just filled.
        ButterKnife.bind(this);
        tvTitle.setText(title);
        tvDescribe.setText(describe);

        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Both branches cancel the dialog; a set listener only adds the onConfirm call before it.
     */
    @OnClick(R.id.tv_button)
    public void onViewClicked(View view) {
        if (listener != null) {
            listener.onConfirm();
            cancel();
        } else {
            cancel();
        }
    }

    /**
     * 确认按钮
     */
    public interface Listener {

        void onConfirm();
    }
}
