// Stand-in for XRefreshView (com.andview.refreshview), which no registry serves. Written from the
// app's calls: pull-down refresh of its one content child, load-more when the content reaches the
// bottom (or on invokeLoadMore), and an optional empty view. Header and footer are built in code.
package com.andview.refreshview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class XRefreshView extends FrameLayout {

    public interface XRefreshViewListener {
        void onRefresh();

        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);

        void onRelease(float direction);

        void onHeaderMove(double headerMovePercent, int offsetY);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int headerHeight;
    private final LinearLayout header;
    private final TextView headerText;
    private final View footer;

    private View content;
    private View emptyView;
    private boolean emptyShown;
    private XRefreshViewListener listener;
    private int pinnedTime;
    private boolean pullLoadEnable;
    private boolean loadComplete;
    private boolean refreshing;
    private boolean loadingMore;
    private int offset;
    private ValueAnimator offsetAnimator;

    private float downY;
    private float lastY;
    private boolean pulling;
    private boolean pullingUp;

    private final Runnable hideHeader = new Runnable() {
        @Override
        public void run() {
            animateOffsetTo(0);
        }
    };

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = dp(56);

        header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER);
        header.addView(new ProgressBar(context), new LinearLayout.LayoutParams(dp(24), dp(24)));
        headerText = new TextView(context);
        headerText.setPadding(dp(8), 0, 0, 0);
        header.addView(headerText);
        header.setVisibility(INVISIBLE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight, Gravity.TOP));

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER);
        bar.setBackgroundColor(0xEEFFFFFF);
        bar.addView(new ProgressBar(context), new LinearLayout.LayoutParams(dp(20), dp(20)));
        TextView footerText = new TextView(context);
        footerText.setPadding(dp(8), 0, 0, 0);
        footerText.setText("加载中");
        bar.addView(footerText);
        bar.setVisibility(GONE);
        footer = bar;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44), Gravity.BOTTOM));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                content = child;
                break;
            }
        }
        footer.bringToFront();
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        invokeLoadMore();
                    }
                }
            });
        }
    }

    /** How long the header stays after a refresh ends, in ms. */
    public void setPinnedTime(int pinnedTime) {
        this.pinnedTime = pinnedTime;
    }

    public void setPullLoadEnable(boolean enable) {
        this.pullLoadEnable = enable;
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        this.listener = listener;
    }

    /** Shows the header and reports a refresh, also before layout and while one is running. */
    public void startRefresh() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                beginRefresh();
            }
        });
    }

    public void invokeLoadMore() {
        if (!pullLoadEnable || loadComplete || loadingMore || refreshing) {
            return;
        }
        loadingMore = true;
        footer.setVisibility(VISIBLE);
        if (listener != null) {
            listener.onLoadMore(false);
        }
    }

    public void stopRefresh() {
        stopRefresh(true);
    }

    /** Ends the refresh; the header goes back after the pinned time and then reports offset 0. */
    public void stopRefresh(boolean success) {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        headerText.setText(success ? "刷新完成" : "刷新失败");
        handler.removeCallbacks(hideHeader);
        handler.postDelayed(hideHeader, pinnedTime);
    }

    public void stopLoadMore() {
        stopLoadMore(true);
    }

    public void stopLoadMore(boolean success) {
        loadingMore = false;
        footer.setVisibility(GONE);
    }

    /** true: no more pages, load-more stays off until false is set. */
    public void setLoadComplete(boolean complete) {
        this.loadComplete = complete;
        if (complete) {
            stopLoadMore();
        }
    }

    public void setEmptyView(View emptyView) {
        if (this.emptyView != null && this.emptyView.getParent() == this) {
            removeView(this.emptyView);
        }
        this.emptyView = emptyView;
        emptyShown = false;
    }

    /** true shows the empty view in place of the content child, false brings the content back. */
    public void enableEmptyView(boolean enable) {
        if (emptyView == null || enable == emptyShown) {
            return;
        }
        emptyShown = enable;
        if (enable) {
            if (emptyView.getParent() == null) {
                addView(emptyView, indexOfChild(header) + 1);
            }
            emptyView.setVisibility(VISIBLE);
            if (content != null) {
                content.setVisibility(GONE);
            }
        } else {
            emptyView.setVisibility(GONE);
            if (content != null) {
                content.setVisibility(VISIBLE);
            }
        }
        emptyView.setTranslationY(offset);
    }

    private View target() {
        if (emptyShown && emptyView != null) {
            return emptyView;
        }
        return content != null ? content : header;
    }

    private void beginRefresh() {
        handler.removeCallbacks(hideHeader);
        refreshing = true;
        loadingMore = false;
        footer.setVisibility(GONE);
        headerText.setText("正在刷新");
        animateOffsetTo(headerHeight);
        if (listener != null) {
            listener.onRefresh();
            listener.onRefresh(true);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulling = false;
            pullingUp = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return checkPull(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                pullingUp = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!pulling) {
                    checkPull(ev);
                } else {
                    float dy = ev.getY() - lastY;
                    lastY = ev.getY();
                    setOffset(Math.max(0, offset + (int) (dy / 2)));
                    headerText.setText(offset >= headerHeight ? "释放刷新" : "下拉刷新");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    if (listener != null) {
                        listener.onRelease(1f);
                    }
                    if (offset >= headerHeight && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        beginRefresh();
                    } else {
                        animateOffsetTo(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * A downward drag at the top of the content starts a pull (returns true); an upward drag at
     * its bottom asks for the next page.
     */
    private boolean checkPull(MotionEvent ev) {
        float dy = ev.getY() - downY;
        View target = target();
        if (dy > touchSlop && !refreshing && !target.canScrollVertically(-1)) {
            pulling = true;
            lastY = ev.getY();
            stopOffsetAnimation();
            return true;
        }
        if (dy < -touchSlop && !pullingUp && !target.canScrollVertically(1)) {
            pullingUp = true;
            invokeLoadMore();
        }
        return false;
    }

    private void setOffset(int newOffset) {
        offset = newOffset;
        header.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        header.setTranslationY(offset - headerHeight);
        if (content != null) {
            content.setTranslationY(offset);
        }
        if (emptyView != null) {
            emptyView.setTranslationY(offset);
        }
        if (listener != null) {
            listener.onHeaderMove(offset * 1.0 / headerHeight, offset);
        }
    }

    private void stopOffsetAnimation() {
        if (offsetAnimator != null) {
            offsetAnimator.cancel();
            offsetAnimator = null;
        }
    }

    /** Moves the header to the offset, reporting every step and, at 0, a final onHeaderMove(0, 0). */
    private void animateOffsetTo(final int to) {
        stopOffsetAnimation();
        if (offset == to) {
            setOffset(to);
            return;
        }
        final ValueAnimator animator = ValueAnimator.ofInt(offset, to);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled && offset != to) {
                    setOffset(to);
                }
            }
        });
        offsetAnimator = animator;
        animator.start();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
