package com.cw.shop.witget;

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
 * Offers to search for the text found on the clipboard. The text is shown as it is.
 */
public class DialogCheckClipboard extends Dialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private String text;
    private Listener listener;

    public DialogCheckClipboard(Context context, String text, Listener listener) {
        super(context);
        this.text = text;
        this.listener = listener;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_check_clipboard);
        ButterKnife.bind(this);
        tvContent.setText(text);

        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Confirm tells the listener first; both buttons then cancel the dialog.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (listener != null) {
                    listener.onConfirm();
                }
                cancel();
                break;
            case R.id.tv_cancel:
            default:
                cancel();
                break;
        }
    }

    /**
     * 搜索按钮
     */
    public interface Listener {

        void onConfirm();
    }
}
