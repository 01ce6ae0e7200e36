/*
 * Shows a dialog with three text buttons for taking a photo, choosing a local file or cancelling.
 * initView sets the layout, clears the window background and padding, finds the buttons by id and
 * gives each a click handler. Each handler calls the matching Listener method when a listener is
 * set, then closes the dialog.
 */
package com.cw.common.ui.witget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.cw.shop.R;

public class DialogChooseImage extends Dialog {


    private Listener listener;
    private TextView mTvCamera;
    private TextView mTvFile;
    private TextView mTvCancel;

    public DialogChooseImage(Activity context, Listener listener) {
        super(context);
        this.listener = listener;
        initView(context);
    }

    /**
     * No listener is set by this constructor, so every button only closes the dialog.
     */
    public DialogChooseImage(Activity context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    /**
     * The context parameter is not read inside this method.
     */
    private void initView(Activity context) {
        setContentView(R.layout.dialog_camero_show);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        // The lookups must follow setContentView, or they return null.
        mTvCamera = (TextView) findViewById(R.id.tv_camera);
        mTvFile = (TextView) findViewById(R.id.tv_file);
        mTvCancel = (TextView) findViewById(R.id.tv_cancel);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before cancel, so the listener still sees an open dialog.
                if (listener != null) listener.onCancel();
                cancel();
            }
        });
        mTvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onCamera();
                cancel();
            }
        });
        mTvFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onLocal();
                cancel();
            }
        });
    }

    /**
     * Each method matches one button, and a tap calls at most one of them.
     */
    public interface Listener {
        void onCancel();

        void onCamera();

        void onLocal();

    }
}
