/*
 * Static factories for ready-made view animations and property animators. Most of them set a
 * linear interpolator. None sets a duration, a listener or starts anything, so the caller
 * configures and starts the returned object. The Animation-based methods take no view, while the
 * ObjectAnimator ones bind the given view and property at creation.
 */
package com.cw.common.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class AnimationUtil {
    public static RotateAnimation rotateAnimation() {
        // Swings from -30 to 30 degrees about the view's own centre, since both pivots are half of
        // its size.
        RotateAnimation anim = new RotateAnimation(-30f, 30f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setInterpolator(new LinearInterpolator());
        return anim;
    }

    public static TranslateAnimation translateAnimation() {
        // The x offset stays at 0.2 of the view's width while y moves from half its height above
        // to half below, a pure vertical slide.
        TranslateAnimation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.2f,
                Animation.RELATIVE_TO_SELF, 0.2f,
                Animation.RELATIVE_TO_SELF, -0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setInterpolator(new LinearInterpolator());
        return anim;
    }

    public static ScaleAnimation scaleAnimation() {
        // Grows from 60% to 120% about the centre on both axes.
        ScaleAnimation anim = new ScaleAnimation(0.6f, 1.2f, 0.6f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setInterpolator(new LinearInterpolator());
        return anim;
    }

    public static ObjectAnimator rotationX(View view, float... values) {
        // The property name is resolved to the view's matching setter; one value animates from the
        // current value to it, and more values act as keyframes.
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "rotationX", values);
        anim.setInterpolator(new LinearInterpolator());
        return anim;
    }

    public static ObjectAnimator rotationY(View view, float... values) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "rotationY", values);
        anim.setInterpolator(new LinearInterpolator());
        return anim;
    }

    public static ObjectAnimator rotation(View view, float... values) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "rotation", values);
        anim.setInterpolator(new LinearInterpolator());
        return anim;
    }

    public static ObjectAnimator translationX(View view, float... values) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "translationX", values);
        anim.setInterpolator(new LinearInterpolator());
        return anim;
    }

    public static ObjectAnimator translationY(View view, float... values) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "translationY", values);
        anim.setInterpolator(new LinearInterpolator());
        return anim;
    }

    /**
     * The same values feed both axes, so translation(v, 0, 100) moves diagonally by 100 on x and
     * y. No interpolator is set here, so both children keep the animator default.
     */
    public static AnimatorSet translation(View view, float... values) {
        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(view, "translationX", values);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(view, "translationY", values);
        animSet.playTogether(anim1, anim2);
        return animSet;
    }

    public static ObjectAnimator scaleX(View view, float... values) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "scaleX", values);
        anim.setInterpolator(new LinearInterpolator());
        return anim;
    }

    public static ObjectAnimator scaleY(View view, float... values) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "scaleY", values);
        anim.setInterpolator(new LinearInterpolator());
        return anim;
    }

    /**
     * The same values scale both axes together, keeping the aspect ratio; like translation, it
     * sets no interpolator.
     */
    public static AnimatorSet scale(View view, float... values) {
        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(view, "scaleX", values);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(view, "scaleY", values);
        animSet.playTogether(anim1, anim2);
        return animSet;
    }

    public static ObjectAnimator alpha(View view, float... values) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", values);
        anim.setInterpolator(new LinearInterpolator());
        return anim;
    }
}
