/*
 * Shows a dialog for a received money packet, driven by the UserPacket given to the constructor.
 * The constructor fills in the amount and title, hides the title, buttons and description panel,
 * and starts a three-stage animation chain. Each stage starts the next one from its onStop
 * callback: animateStart drops the container in, animateSecond shrinks the opening image away, and
 * animateEnd reveals the hidden views and slides the description panel up. A click on either
 * button goes to onViewClicked, which calls the optional RedPacketListener and then cancels the
 * dialog.
 */
package com.cw.common.ui.witget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cw.common.util.Utils;
import com.cw.shop.R;
import com.cw.shop.bean.serverbean.vo.UserPacket;
import com.cw.shop.ui.GoodsDetailActivity;
import com.cw.shop.ui.MainActivity;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;

/**
 * @ClassName: DialogRedPacket.java
 * @ClassPath: com.cw.common.ui.witget
 * @Description: 领取红包弹框
 */
public class DialogRedPacket extends Dialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_know)
    TextView tvKnow;
    @BindView(R.id.tv_to_buy)
    TextView tvToBuy;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.rl_describe)
    RelativeLayout rlDescribe;
    @BindView(R.id.iv_kaiqi)
    RoundAngleImageView ivKaiqi;
    /**
     * May stay null; every callback is guarded by a null check. setListener returns this so it can
     * be chained after the constructor.
     */
    private RedPacketListener listener;
    private UserPacket mUserPacket;

    /**
     * Both constructors store the packet before initView, because initView reads its money and
     * title at once.
     */
    public DialogRedPacket(Context context, @NonNull UserPacket userPacket) {
        super(context);
        mUserPacket = userPacket;
        initView();
    }

    public DialogRedPacket(Context context, @NonNull UserPacket userPacket, int themeResId) {
        super(context, themeResId);
        mUserPacket = userPacket;
        initView();
    }

    public DialogRedPacket setListener(RedPacketListener listener) {
        this.listener = listener;
        return this;
    }

    private void initView() {
        setContentView(R.layout.dialog_red_packet);
        // Binding must follow setContentView, since the fields are looked up in the window's decor
        // view that the layout has just filled.
        ButterKnife.bind(this);

        // The amount is the packet's money followed by the yuan sign, e.g. a value of 5 shows as
        // "5元".
        tvMoney.setText(mUserPacket.getMoney() + "元");
        tvDescribe.setText(mUserPacket.getTitle());

        if (getWindow() != null) {
            // A transparent window background lets only the layout's own shapes show, not the
            // default dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The three text views become INVISIBLE and keep their space, while the description panel
        // becomes GONE and takes none until animateEnd shows them all.
        initVisibility(false);

        // The animation chain starts here, during construction, not in show().
        animateStart();
    }

    /**
     * true makes all four views VISIBLE; false hides the text views as INVISIBLE but the panel as
     * GONE.
     */
    private void initVisibility(boolean visible) {
        tvTitle.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        tvKnow.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        tvToBuy.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        rlDescribe.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_know, R.id.tv_to_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_know:
                if (listener != null) {
                    listener.onKnow();
                }
                break;
            case R.id.tv_to_buy:
                if (listener != null) {
                    listener.onToBuy();
                }
                // After onToBuy, MainActivity.start is called with 0 unless the top activity is a
                // GoodsDetailActivity, in which case the dialog only closes.
                Activity topActivity = Utils.getActivityLifecycle().getTopActivity();
                if (!(topActivity instanceof GoodsDetailActivity)) {
                    MainActivity.start(Utils.getActivityLifecycle().getTopActivity(), 0);
                }
                break;
            default:
                break;
        }
        // Runs for every id, so both buttons always close the dialog after the listener is
        // notified.
        cancel();
    }

    /**
     * Stage one drops the container from -1000 dp to 0 while fading it in with overshoot, then
     * adds a wave, over 600 ms. When it stops, animateSecond starts.
     */
    private void animateStart() {
        /*红包掉落*/
        ViewAnimator.animate(rlContainer)
                .dp()
                .translationY(-1000, 0)
                .alpha(0, 1)
                .singleInterpolator(new OvershootInterpolator())
                .andAnimate(rlContainer)
                .scale(1, 1)
                .wave()
                .duration(600)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        animateSecond();
                    }
                })
                .start();
    }

    /**
     * Stage two fades the image in while its scale runs from 1 to 0 over 600 ms, so it ends shrunk
     * to nothing. When it stops, animateEnd starts.
     */
    private void animateSecond() {
        /*开启红包文字消失*/
        ViewAnimator.animate(ivKaiqi)
                .dp()
                .alpha(0, 1)
                .singleInterpolator(new OvershootInterpolator())
                .andAnimate(ivKaiqi)
                .scale(1, 0)
                .duration(600)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        animateEnd();
                    }
                })
                .start();
    }

    /**
     * Stage three first makes the hidden views visible so they can be animated. Over 1000 ms the
     * panel slides up from 1000 dp and fades in, and the title and both buttons scale from 0 to 1.
     * A further 300 ms step follows on tvKnow.
     */
    private void animateEnd() {
        initVisibility(true);
        /*获取红包界面出来*/
        ViewAnimator.animate(rlDescribe)
                .dp()
                .translationY(1000, 0)
                .singleInterpolator(new AccelerateDecelerateInterpolator())
                .alpha(0, 1)
                .andAnimate(rlDescribe)
                .duration(1000)
                .alpha(0, 1)
                .singleInterpolator(new OvershootInterpolator())
                .andAnimate(tvTitle)
                .scale(0, 1)
                .singleInterpolator(new OvershootInterpolator())
                .andAnimate(tvKnow)
                .scale(0, 1)
                .andAnimate(tvToBuy)
                .singleInterpolator(new OvershootInterpolator())
                .scale(0, 1)
                .waitForHeight()
                .singleInterpolator(new AccelerateDecelerateInterpolator())
                .duration(300)
                .andAnimate(tvKnow)
                .start();

    }

    /**
     * An abstract class with empty default methods, so callers override only the callback they
     * need.
     */
    public static abstract class RedPacketListener {
        public void onKnow() {
        }

        public void onToBuy() {

        }
    }
}
