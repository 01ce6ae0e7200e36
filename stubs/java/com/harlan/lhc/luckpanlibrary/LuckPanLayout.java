// Stand-in for the lucky-wheel container (com.harlan.lhc.luckpanlibrary.LuckPanLayout), which no
// registry serves: spins its RotatePan child to a sector (random for -1) and reports that sector
// once when the wheel stops. Calls made while it spins are ignored.
package com.harlan.lhc.luckpanlibrary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import java.util.Random;

public class LuckPanLayout extends FrameLayout {

    public interface AnimationEndListener {
        void endAnimation(int position);
    }

    private final Random random = new Random();
    private AnimationEndListener animationEndListener;
    private boolean spinning;

    public LuckPanLayout(Context context) {
        super(context);
    }

    public LuckPanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimationEndListener(AnimationEndListener listener) {
        this.animationEndListener = listener;
    }

    /**
     * Spins to sector pos (-1 picks one at random). The second argument is not used: a spin always
     * takes three seconds.
     */
    public void rotate(int pos, int time) {
        if (spinning) {
            return;
        }
        final RotatePan pan = findPan(this);
        int count = pan != null ? pan.getCount() : 1;
        final int index = pos >= 0 && pos < count ? pos : random.nextInt(count);
        spinning = true;
        if (pan == null) {
            post(new Runnable() {
                @Override
                public void run() {
                    finish(index);
                }
            });
            return;
        }
        float sweep = 360f / count;
        float start = pan.getRotation();
        float base = (float) Math.floor(start / 360f) * 360f;
        // The pointer is at the top: the pan turned by -(index + 0.5) * sweep puts that sector there.
        float end = base + 5 * 360f + (360f - (index + 0.5f) * sweep);
        ObjectAnimator animator = ObjectAnimator.ofFloat(pan, "rotation", start, end);
        animator.setDuration(3000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finish(index);
            }
        });
        animator.start();
    }

    private void finish(int index) {
        spinning = false;
        if (animationEndListener != null) {
            animationEndListener.endAnimation(index);
        }
    }

    private static RotatePan findPan(View view) {
        if (view instanceof RotatePan) {
            return (RotatePan) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RotatePan pan = findPan(group.getChildAt(i));
                if (pan != null) {
                    return pan;
                }
            }
        }
        return null;
    }
}
