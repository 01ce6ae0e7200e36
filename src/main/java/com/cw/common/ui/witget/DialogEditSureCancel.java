/*
 * Shows a text input with an optional hint line above it and sure and cancel buttons, and reports
 * the result through a Listener. initView inflates the layout, finds the views directly, hides or
 * shows the hint line, and applies an input hint when et_hint is set. It also wires both buttons
 * so each one notifies the listener and then cancels the dialog. The two-argument constructor
 * leaves hint and et_hint null, which TextUtils.isEmpty treats as empty.
 */
package com.cw.common.ui.witget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.cw.common.util.ViewUtil;
import com.cw.shop.R;

/**
 * EditText and sure  and  cancel
 */
public class DialogEditSureCancel extends Dialog {
    private Listener listener;

    private TextView mTvSure;
    private TextView mTvCancel;
    private EditText editText;
    private TextView tvHint;

    private String hint, et_hint;

    public DialogEditSureCancel(@NonNull Context context, Listener listener) {
        super(context);
        this.listener = listener;
        hint = hint;
        initView();
    }

    public DialogEditSureCancel(@NonNull Context context, String et_hint, String hint, Listener listener) {
        super(context);
        this.listener = listener;
        this.hint = hint;
        this.et_hint = et_hint;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_edittext_sure_false);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mTvSure = findViewById(R.id.tv_sure);
        mTvCancel = findViewById(R.id.tv_cancle);
        editText = findViewById(R.id.editText);
        tvHint = findViewById(R.id.tv_hint);

        // INVISIBLE still occupies layout space, hence a height argument of 1 instead of
        // WRAP_CONTENT when hint is empty.
        tvHint.setVisibility(TextUtils.isEmpty(hint) ? View.INVISIBLE : View.VISIBLE);
        ViewUtil.setSize(tvHint, ViewGroup.LayoutParams.WRAP_CONTENT, TextUtils.isEmpty(hint) ? 1 : ViewGroup.LayoutParams.WRAP_CONTENT);
        tvHint.setText(hint);

        // With a non-empty et_hint, the keyboard is asked to capitalize every character and the
        // field is limited to 9 ems in width; otherwise the layout's own input settings stay.
        if (!TextUtils.isEmpty(et_hint)) {
            editText.setHint(et_hint);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            editText.setMaxEms(9);
        }

        // The bare cancel() here is Dialog.cancel, not Listener.cancel; a back press closes the
        // dialog without calling the listener's cancel.
        mTvCancel.setOnClickListener(view -> {
            if (listener != null) {
                listener.cancel();
            }
            cancel();
        });

        // The text is passed exactly as typed, an empty string included.
        mTvSure.setOnClickListener(view -> {
            if (listener != null) {
                listener.confirm(editText.getText().toString());
            }
            cancel();
        });

        // The 300 ms delay gives the window time to appear and focus editText before the keyboard
        // is requested.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }
        }, 300);
    }

    public interface Listener {
        void cancel();

        void confirm(String content);
    }
}
