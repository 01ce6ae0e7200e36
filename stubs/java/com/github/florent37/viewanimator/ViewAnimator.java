// Stand-in for ViewAnimator (com.github.florent37.viewanimator.ViewAnimator), which no registry
// serves: the fluent calls collect ObjectAnimators that one AnimatorSet plays together; onStop
// always fires once when the set ends (also when it is cancelled or empty).
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {

    private final List<AnimationBuilder> builders = new ArrayList<>();
    private long duration = 300;
    private AnimationListener.Stop stopListener;
    private boolean waited;

    public static AnimationBuilder animate(View... views) {
        return new ViewAnimator().addBuilder(views);
    }

    private AnimationBuilder addBuilder(View... views) {
        AnimationBuilder builder = new AnimationBuilder(this, views);
        builders.add(builder);
        return builder;
    }

    private void start() {
        for (AnimationBuilder builder : builders) {
            if (builder.waitForHeight && !waited) {
                for (final View view : builder.views) {
                    if (view.getHeight() == 0) {
                        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                view.getViewTreeObserver().removeOnPreDrawListener(this);
                                waited = true;
                                ViewAnimator.this.start();
                                return true;
                            }
                        });
                        return;
                    }
                }
            }
        }
        List<Animator> animators = new ArrayList<>();
        for (AnimationBuilder builder : builders) {
            for (Animator animator : builder.build()) {
                animators.add(animator);
            }
        }
        if (animators.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (stopListener != null) {
                        stopListener.onStop();
                    }
                }
            });
            return;
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        set.addListener(new AnimatorListenerAdapter() {
            private boolean stopped;

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!stopped) {
                    stopped = true;
                    if (stopListener != null) {
                        stopListener.onStop();
                    }
                }
            }
        });
        set.start();
    }

    /** The animations for one group of views; the fluent calls return it. */
    public static class AnimationBuilder {
        private final ViewAnimator viewAnimator;
        private final View[] views;
        private final List<Animator> animators = new ArrayList<>();
        private Interpolator interpolator;
        private boolean dp;
        private boolean waitForHeight;

        AnimationBuilder(ViewAnimator viewAnimator, View... views) {
            this.viewAnimator = viewAnimator;
            this.views = views;
        }

        /** Values of the following calls are in dp. */
        public AnimationBuilder dp() {
            dp = true;
            return this;
        }

        public AnimationBuilder translationY(float... y) {
            return property("translationY", toPx(y));
        }

        public AnimationBuilder alpha(float... alpha) {
            return property("alpha", alpha);
        }

        /** Scales X and Y together. */
        public AnimationBuilder scale(float... scale) {
            property("scaleX", scale);
            return property("scaleY", scale);
        }

        /** A short sideways wobble. */
        public AnimationBuilder wave() {
            for (View view : views) {
                float unit = view.getResources().getDisplayMetrics().density * 8;
                animators.add(ObjectAnimator.ofFloat(view, "translationX",
                        0, -unit, unit, -unit / 2, unit / 2, 0));
            }
            return this;
        }

        public AnimationBuilder singleInterpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        /** Length of the whole set, in ms; the last call wins. */
        public AnimationBuilder duration(long duration) {
            viewAnimator.duration = duration;
            return this;
        }

        /** Starts once every view of this group has been measured. */
        public AnimationBuilder waitForHeight() {
            waitForHeight = true;
            return this;
        }

        public AnimationBuilder onStop(AnimationListener.Stop stopListener) {
            viewAnimator.stopListener = stopListener;
            return this;
        }

        /** Animations for more views, played together with these. */
        public AnimationBuilder andAnimate(View... views) {
            return viewAnimator.addBuilder(views);
        }

        public ViewAnimator start() {
            viewAnimator.start();
            return viewAnimator;
        }

        private AnimationBuilder property(String name, float... values) {
            for (View view : views) {
                animators.add(ObjectAnimator.ofFloat(view, name, values));
            }
            return this;
        }

        private float[] toPx(float[] values) {
            if (!dp || views.length == 0) {
                return values;
            }
            float density = views[0].getResources().getDisplayMetrics().density;
            float[] px = new float[values.length];
            for (int i = 0; i < values.length; i++) {
                px[i] = values[i] * density;
            }
            return px;
        }

        private List<Animator> build() {
            if (interpolator != null) {
                for (Animator animator : animators) {
                    animator.setInterpolator(interpolator);
                }
            }
            return animators;
        }
    }
}
