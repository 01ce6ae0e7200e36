package com.cw.common.ui.witget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cw.common.base.BaseListener;
import com.cw.shop.R;

/**
 * @ClassName: DialogLuckyCard.java
 * @ClassPath: com.cw.common.ui.witget
 * @Description: 翻牌中奖卡片dialog. The card pops in when shown. The confirm button reports
 * onConfirm, the back key onCancel; whichever way it closes, onAnimatorEnd is reported once.
 */
public class DialogLuckyCard extends Dialog {

    @BindView(R.id.ll_lucky_card)
    View llLuckyCard;
    @BindView(R.id.iv_lucky_card)
    ImageView ivLuckyCard;
    @BindView(R.id.tv_lucky_card_number)
    TextView tvLuckyCardNumber;
    private BaseListener listener;

    public DialogLuckyCard(Context context, cardTypeEnum cardType) {
        super(context);
        initView();
        ivLuckyCard.setImageResource(cardType.imageRes);
    }

    public DialogLuckyCard setNumber(int number) {
        tvLuckyCardNumber.setText("+" + number);
        return this;
    }

    public DialogLuckyCard setListener(BaseListener listener) {
        this.listener = listener;
        return this;
    }

    private void initView() {
        setContentView(R.layout.dialog_lucky_card);
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
        }
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                AnimatorSet set = new AnimatorSet();
                set.playTogether(ObjectAnimator.ofFloat(llLuckyCard, "scaleX", 0f, 1f),
                        ObjectAnimator.ofFloat(llLuckyCard, "scaleY", 0f, 1f));
                set.setInterpolator(new OvershootInterpolator());
                set.setDuration(400);
                set.start();
            }
        });
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        // Every close path (confirm, back key, owner finishing) ends in a dismiss.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onAnimatorEnd();
                }
            }
        });
    }

    @OnClick(R.id.tv_lucky_card_confirm)
    public void onViewClicked(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    /**
     * The kind of card won; each has its own picture.
     */
    public enum cardTypeEnum {
        goldCard(R.drawable.common_lucky_card_gold);

        final int imageRes;

        cardTypeEnum(int imageRes) {
            this.imageRes = imageRes;
        }
    }
}
