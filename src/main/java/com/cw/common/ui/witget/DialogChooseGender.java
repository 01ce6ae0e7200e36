/*
 * Lets the user choose a gender, showing the current choice by switching check icons and frame
 * backgrounds. initView inflates the layout, binds it and applies the stored gender through
 * switchSelect. A tap on the man or woman row reaches onViewClicked, which calls the matching
 * Listener method when one is set and then closes the dialog. Constructors that take no gender
 * leave it at NONE, so nothing appears selected.
 */
package com.cw.common.ui.witget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cw.shop.R;

public class DialogChooseGender extends Dialog {

    /**
     * These codes are read by switchSelect; any other value leaves the views as the layout defines
     * them.
     */
    public static final int NONE = 0;
    public static final int MAN = 1;
    public static final int WOMEN = 2;
    @BindView(R.id.iv_man_select)
    ImageView ivManSelect;
    @BindView(R.id.ll_man)
    LinearLayout llMan;
    @BindView(R.id.iv_women_select)
    ImageView ivWomenSelect;
    @BindView(R.id.ll_women)
    LinearLayout llWomen;
    @BindView(R.id.fl_women)
    FrameLayout flWomen;
    @BindView(R.id.fl_men)
    FrameLayout flMen;
    private int gender = NONE;
    private Listener listener;

    public interface Listener {
        void man();

        void women();
    }

    /**
     * gender must be set before initView, because switchSelect reads it there.
     */
    public DialogChooseGender(Context context, int gender, Listener listener) {
        super(context);
        this.listener = listener;
        this.gender = gender;
        initView();
    }

    /**
     * No listener is set here, so a tap only closes the dialog.
     */
    public DialogChooseGender(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }


    public DialogChooseGender(Activity context) {
        super(context);
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_choose_gender);
        ButterKnife.bind(this);
        // Makes the window transparent so that the layout's own rounded shapes show.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        switchSelect(gender);
    }


    @OnClick({R.id.ll_man, R.id.ll_women})
    public void onViewClicked(View view) {
        // Without a listener, a tap closes the dialog and reports nothing.
        if (listener == null) {
            cancel();
            return;
        }
        switch (view.getId()) {
            case R.id.ll_man:

                listener.man();
                break;
            case R.id.ll_women:
                listener.women();
                break;
        }
        // Closes after the callback, so the icons never change to show the tapped row.
        cancel();
    }


    /**
     * 根据性别选择切换界面UI
     *
     * @param gender 性别选择 {@link #NONE} {@link #MAN} {@link #WOMEN}
     */
    private void switchSelect(int gender) {
        // Example: MAN shows the man check icon, gives the men frame the orange background and
        // leaves the women frame gray.
        switch (gender) {
            case NONE:
                ivManSelect.setVisibility(View.INVISIBLE);
                ivWomenSelect.setVisibility(View.INVISIBLE);
                flWomen.setBackgroundResource(R.drawable.round_gray_ddd);
                flMen.setBackgroundResource(R.drawable.round_gray_ddd);
                break;
            case MAN:
                ivManSelect.setVisibility(View.VISIBLE);
                ivWomenSelect.setVisibility(View.INVISIBLE);
                flWomen.setBackgroundResource(R.drawable.round_gray_ddd);
                flMen.setBackgroundResource(R.drawable.round_oringe);
                break;
            case WOMEN:
                ivManSelect.setVisibility(View.INVISIBLE);
                ivWomenSelect.setVisibility(View.VISIBLE);
                flWomen.setBackgroundResource(R.drawable.round_oringe);
                flMen.setBackgroundResource(R.drawable.round_gray_ddd);
                break;
        }
    }
}
