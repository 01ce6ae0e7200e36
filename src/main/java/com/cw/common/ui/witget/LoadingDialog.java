/*
 * Shows a transparent loading dialog whose image spins while the dialog is shown. The animation is
 * built once in the constructor and started immediately. The show listener restarts it and the
 * dismiss listener cancels it, so the same instance can be shown and dismissed repeatedly.
 */
package com.cw.common.ui.witget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cw.common.util.ViewUtil;
import com.cw.shop.R;

public class LoadingDialog extends Dialog {

    @BindView(R.id.iv_loading)
    ImageView ivLoading;
    public LoadingDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView(){
        setContentView(R.layout.dialog_loading);
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back can dismiss the dialog, but a touch outside it cannot.
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        final Rotate3dAnimation animation=new Rotate3dAnimation(0,360, ViewUtil.dp2px(getContext(),100),ViewUtil.dp2px(getContext(),100),0,false);
        // Each cycle lasts 2000 ms and uses a linear interpolator, so the spin runs at constant
        // speed with no easing at each restart and repeats up to Integer.MAX_VALUE times.
        animation.setDuration(2000);
        animation.setRepeatMode(Animation.RESTART);
        animation.setRepeatCount(Integer.MAX_VALUE);
        animation.setInterpolator(new LinearInterpolator());
        ivLoading.setAnimation(animation);
        animation.start();
        // Each later show starts the spinner again.
        setOnShowListener(dialog -> ivLoading.startAnimation(animation));
        setOnDismissListener(new OnDismissListener(){
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Stops the spinning on dismiss so it doesn't keep running on a hidden view.
                if(ivLoading.getAnimation()!=null){
                    animation.cancel();
                }
            }
        });
    }
}
