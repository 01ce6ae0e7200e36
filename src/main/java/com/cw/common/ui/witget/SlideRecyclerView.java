package com.cw.common.ui.witget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A RecyclerView whose rows can be swiped left to reveal a menu: the part of the row that lies
 * beyond the view's right edge (e.g. a delete button after full-width content in a horizontal
 * row). Only one row is open at a time; touching another row or scrolling the list closes it.
 * Rows without such a part behave as usual.
 */
public class SlideRecyclerView extends RecyclerView {

    private static final int SNAP_VELOCITY = 600;

    private final int mTouchSlop;
    private final Scroller mScroller;
    private VelocityTracker mVelocityTracker;

    /**
     * The row being dragged or open, and the width of its menu.
     */
    private View mFlingView;
    private int mMenuWidth;
    private boolean mIsSlide;
    private float mFirstX;
    private float mFirstY;
    private float mLastX;

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context);
    }

    /**
     * Closes the open row, if any, at once.
     */
    public void closeMenu() {
        if (mFlingView != null && mFlingView.getScrollX() != 0) {
            if (!mScroller.isFinished()) {
                mScroller.abortAnimation();
            }
            mFlingView.scrollTo(0, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        obtainVelocity(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                mFirstX = mLastX = x;
                mFirstY = y;
                View row = findChildViewUnder(x, y);
                if (mFlingView != null && mFlingView != row && mFlingView.getScrollX() != 0) {
                    // A touch elsewhere closes the open row and is used for nothing else.
                    smoothClose();
                    releaseVelocity();
                    return true;
                }
                mFlingView = row;
                mMenuWidth = menuWidthOf(row);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(x - mFirstX);
                float dy = Math.abs(y - mFirstY);
                if (mMenuWidth > 0 && dx > mTouchSlop && dx > dy) {
                    mIsSlide = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                releaseVelocity();
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!mIsSlide || mFlingView == null) {
            return super.onTouchEvent(e);
        }
        float x = e.getX();
        obtainVelocity(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int scroll = (int) (mFlingView.getScrollX() + (mLastX - x));
                mFlingView.scrollTo(Math.max(0, Math.min(mMenuWidth, scroll)), 0);
                mLastX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000);
                float velocity = mVelocityTracker.getXVelocity();
                int scrollX = mFlingView.getScrollX();
                boolean open;
                if (Math.abs(velocity) > SNAP_VELOCITY) {
                    open = velocity < 0;
                } else {
                    open = scrollX > mMenuWidth / 2;
                }
                int target = open ? mMenuWidth : 0;
                mScroller.startScroll(scrollX, 0, target - scrollX, 0);
                invalidate();
                mIsSlide = false;
                releaseVelocity();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_DRAGGING) {
            smoothClose();
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mFlingView != null && mScroller.computeScrollOffset()) {
            mFlingView.scrollTo(mScroller.getCurrX(), 0);
            invalidate();
        }
    }

    private void smoothClose() {
        if (mFlingView != null && mFlingView.getScrollX() != 0) {
            int scrollX = mFlingView.getScrollX();
            mScroller.startScroll(scrollX, 0, -scrollX, 0);
            invalidate();
        }
    }

    /**
     * How far the row's content reaches beyond its right edge, 0 when it does not.
     */
    private static int menuWidthOf(View row) {
        if (!(row instanceof ViewGroup)) {
            return 0;
        }
        ViewGroup group = (ViewGroup) row;
        if (group.getChildCount() < 2) {
            return 0;
        }
        View last = group.getChildAt(group.getChildCount() - 1);
        if (last.getVisibility() == GONE) {
            return 0;
        }
        return Math.max(0, last.getRight() - group.getWidth());
    }

    private void obtainVelocity(MotionEvent e) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(e);
    }

    private void releaseVelocity() {
        if (mVelocityTracker != null) {
            mVelocityTracker.clear();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }
}
