/*
 * Flip-style lucky-draw view with a face image and a back image from an inflated layout. The
 * chained setters only store angles, duration, icons or the listener, and take effect at the next
 * start(). start() spins the face image, then hides it, shows the back and spins that, and finally
 * notifies the listener. reset() reuses the first animator to snap back and show the face again.
 */
package com.cw.common.ui.witget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cw.common.util.AnimationUtil;
import com.cw.shop.R;

/**
 * 幸运翻转抽奖
 */

public class LuckyRollView extends FrameLayout {
    Context mContext;
    //翻转动画默认方法 翻转角度
    private int duration = 400;
    /**
     * Defaults give a face spin of 810 degrees and a back spin of 90 degrees.
     */
    private float anim1Start = 0.0f;
    private float anim1End = 810.0f;
    private float anim2Start = 270.0f;
    private float anim2End = 360.0f;
    //动画路径 anim1 ( default ) , anim2 ( turn )
    private ObjectAnimator animation1, animation2;
    //默认和翻转的图标
    private ImageView ivTurn, ivDefault;

    public LuckyRollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_overturn_view, this);
        ivTurn = (ImageView) findViewById(R.id.iv_turn);
        ivDefault = (ImageView) findViewById(R.id.iv_default);
    }

    /**
     * 设置默认动画属性
     */
    public LuckyRollView setAnimation1(float anim1Start, float anim1End) {
        this.anim1Start = anim1Start;
        this.anim1End = anim1End;
        return this;
    }

    /**
     * 设置翻转动画属性
     */
    public LuckyRollView setAnimation2(float anim2Start, float anim2End) {
        this.anim2Start = anim2Start;
        this.anim2End = anim2End;
        return this;
    }

    /**
     * 设置动画时间
     */
    public LuckyRollView setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public LuckyRollView setFaceIcon(int resource) {
        ivDefault.setImageResource(resource);
        return this;
    }

    public LuckyRollView setInverseIcon(int resource) {
        ivTurn.setImageResource(resource);
        return this;
    }

    /**
     * 开始动画
     */
    public void start() {
        long time1, time2;
        if (Math.abs(anim1End - anim1Start) > Math.abs(anim2End - anim2Start)) {
            // The longer spin gets duration times the span ratio, cast to long before multiplying.
            // With defaults, 810/90 = 9, so time1 = 3600 ms and time2 = 400 ms. A ratio of 1.5
            // truncates to 1. If both spans are zero, 0/0 is NaN, which casts to 0.
            time1 = (long) ((Math.abs(anim1End - anim1Start) / Math.abs(anim2End - anim2Start))) * duration;
            time2 = duration;
        } else {
            time1 = duration;
            time2 = (long) ((Math.abs(anim2End - anim2Start) / Math.abs(anim1End - anim1Start))) * duration;
        }
        animation1 = AnimationUtil.rotationY(ivDefault, anim1Start, anim1End);
        animation1.setDuration(time1);
        animation2 = AnimationUtil.rotationY(ivTurn, anim2Start, anim2End);
        animation2.setDuration(time2);
        animation1.removeAllListeners();
        // The face spin ending is what swaps the visible image and starts the back spin, so the
        // two play strictly in sequence.
        animation1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ivDefault.setVisibility(View.GONE);
                ivTurn.setVisibility(View.VISIBLE);
                animation2.start();
            }
        });
        animation2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener is read when the back spin ends, so it may be set after start().
                if(mAnimateListener!=null){
                    mAnimateListener.onAnimationEnd();
                }
            }
        });
        animation1.start();

    }

    /**
     * 重新设置,显示默认图片
     */
    public void reset() {
        // Before the first start() there is no animator to reuse, so reset does nothing.
        if (animation1 == null) {
            return;
        }
        // A single value makes the animator run from the current rotation to 0; with a 1 ms
        // duration this is effectively a jump. Replacing the listeners drops the chain to the back
        // spin, which start() adds again.
        animation1.setFloatValues(0.0f);
        animation1.removeAllListeners();
        animation1.setDuration(1);
        animation1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ivDefault.setVisibility(View.VISIBLE);
                ivTurn.setVisibility(View.GONE);
            }
        });
        animation1.start();
    }

    /**
     * 判断翻转动画是否在执行中
     */
    public boolean isRunning() {
        // Returns false until start() has created both animators.
        return animation1 != null && animation2 != null && (animation1.isRunning() || animation2.isRunning());
    }

    private AnimateListener mAnimateListener;

    public LuckyRollView setAnimateListener(AnimateListener mAnimateListener) {
        this.mAnimateListener = mAnimateListener;
        return this;
    }

    /**
     * Both callbacks have empty bodies, so callers override only the ones they need.
     */
    public static abstract class AnimateListener {
        public void onAnimationEnd() {
        }

        public void onAnimationCancel() {
        }
    }
}
