// Stand-in for the StateView library (com.github.nukc.stateview), which no registry serves.
// A small overlay written from the app's calls: loading, retry (doubles as the empty page) and
// content (hidden) states over an Activity's content or over one ViewGroup.
package com.github.nukc.stateview;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class StateView extends FrameLayout {

    public interface OnRetryClickListener {
        void onRetryClick();
    }

    /** The group the overlay covers; null when it covers an Activity's content. */
    private ViewGroup target;
    private int retryResource;
    private int retryInflated;
    private int emptyResource;
    private View loadingView;
    private View retryView;
    private OnRetryClickListener onRetryClickListener;

    public StateView(Context context) {
        super(context);
        setVisibility(GONE);
        setClickable(true);
    }

    public static StateView inject(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        StateView stateView = new StateView(activity);
        content.addView(stateView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return stateView;
    }

    public static StateView inject(ViewGroup parent) {
        StateView stateView = new StateView(parent.getContext());
        stateView.target = parent;
        stateView.attach();
        return stateView;
    }

    /** The flag is not used: the overlay always covers the whole group. */
    public static StateView inject(ViewGroup parent, boolean hasActionBar) {
        return inject(parent);
    }

    /**
     * A plain FrameLayout or RelativeLayout takes the overlay as its top child. A group inside a
     * RelativeLayout gets the overlay as a sibling aligned to it. Any other group is swapped in
     * its parent for a FrameLayout holding the group and the overlay; the group keeps its id and
     * the wrapper takes its LayoutParams. A group with no parent yet is handled on the first
     * state change.
     */
    private void attach() {
        if (getParent() != null || target == null) {
            return;
        }
        Class<?> type = target.getClass();
        if (type == FrameLayout.class || type == RelativeLayout.class) {
            target.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return;
        }
        if (target.getParent() instanceof RelativeLayout) {
            RelativeLayout parent = (RelativeLayout) target.getParent();
            if (target.getId() == View.NO_ID) {
                target.setId(View.generateViewId());
            }
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(0, 0);
            params.addRule(RelativeLayout.ALIGN_TOP, target.getId());
            params.addRule(RelativeLayout.ALIGN_BOTTOM, target.getId());
            params.addRule(RelativeLayout.ALIGN_LEFT, target.getId());
            params.addRule(RelativeLayout.ALIGN_RIGHT, target.getId());
            parent.addView(this, parent.indexOfChild(target) + 1, params);
            return;
        }
        if (!(target.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeViewAt(index);
        FrameLayout wrapper = new FrameLayout(getContext());
        wrapper.addView(target, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        wrapper.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(wrapper, index, params);
    }

    public void setRetryResource(@LayoutRes int retryResource) {
        this.retryResource = retryResource;
    }

    /** Stored only: the app shows its empty page through showRetry. */
    public void setEmptyResource(@LayoutRes int emptyResource) {
        this.emptyResource = emptyResource;
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        this.onRetryClickListener = listener;
    }

    public void showLoading() {
        attach();
        if (loadingView == null) {
            ProgressBar progressBar = new ProgressBar(getContext());
            addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER));
            loadingView = progressBar;
        }
        show(loadingView);
    }

    public void showRetry() {
        attach();
        if (retryView == null || retryInflated != retryResource) {
            if (retryView != null) {
                removeView(retryView);
                retryView = null;
            }
            if (retryResource == 0) {
                return;
            }
            retryView = LayoutInflater.from(getContext()).inflate(retryResource, this, false);
            retryInflated = retryResource;
            retryView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRetryClickListener != null) {
                        onRetryClickListener.onRetryClick();
                    }
                }
            });
            addView(retryView);
        }
        show(retryView);
    }

    public void showContent() {
        setVisibility(GONE);
    }

    private void show(View view) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == view ? VISIBLE : GONE);
        }
        setVisibility(VISIBLE);
        bringToFront();
    }
}
