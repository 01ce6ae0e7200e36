package com.cw.common.ui.witget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out in rows, starting a new row when one is full, and measures to the height
 * of all rows. Fill mode MODE_WRAP_CONTENT (1) keeps each child's own width; MODE_FILL_PARENT (0)
 * stretches the children of every row but the last so that the row is filled.
 */
public class AutoWrapLineLayout extends ViewGroup {

    private static final int MODE_FILL_PARENT = 0;
    private static final int MODE_WRAP_CONTENT = 1;

    private static final float GAP_DP = 8f;

    private int mFillMode = MODE_FILL_PARENT;
    private final int mHorizontalGap;
    private final int mVerticalGap;
    /**
     * Rows of the last measure, as lists of the visible children.
     */
    private final List<List<View>> mRows = new ArrayList<>();

    public AutoWrapLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int gap = (int) (GAP_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        mHorizontalGap = gap;
        mVerticalGap = gap;
    }

    public void setFillMode(int mode) {
        if (mFillMode != mode) {
            mFillMode = mode;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int available = widthSize - getPaddingLeft() - getPaddingRight();

        mRows.clear();
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        int maxRowWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int needed = row.isEmpty() ? w : rowWidth + mHorizontalGap + w;
            if (!row.isEmpty() && !unbounded && needed > available) {
                mRows.add(row);
                maxRowWidth = Math.max(maxRowWidth, rowWidth);
                row = new ArrayList<>();
                needed = w;
            }
            row.add(child);
            rowWidth = needed;
        }
        if (!row.isEmpty()) {
            mRows.add(row);
            maxRowWidth = Math.max(maxRowWidth, rowWidth);
        }

        // Stretch the children of full rows in fill mode.
        if (mFillMode == MODE_FILL_PARENT && !unbounded) {
            for (int r = 0; r < mRows.size() - 1; r++) {
                List<View> views = mRows.get(r);
                int used = mHorizontalGap * (views.size() - 1);
                for (View v : views) {
                    used += v.getMeasuredWidth();
                }
                int extra = (available - used) / views.size();
                if (extra <= 0) {
                    continue;
                }
                for (View v : views) {
                    v.measure(MeasureSpec.makeMeasureSpec(v.getMeasuredWidth() + extra, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(v.getMeasuredHeight(), MeasureSpec.EXACTLY));
                }
            }
        }

        int height = getPaddingTop() + getPaddingBottom();
        for (int r = 0; r < mRows.size(); r++) {
            height += rowHeight(mRows.get(r));
            if (r > 0) {
                height += mVerticalGap;
            }
        }
        int width = unbounded ? maxRowWidth + getPaddingLeft() + getPaddingRight() : widthSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int y = getPaddingTop();
        for (List<View> row : mRows) {
            int x = getPaddingLeft();
            for (View v : row) {
                v.layout(x, y, x + v.getMeasuredWidth(), y + v.getMeasuredHeight());
                x += v.getMeasuredWidth() + mHorizontalGap;
            }
            y += rowHeight(row) + mVerticalGap;
        }
    }

    private static int rowHeight(List<View> row) {
        int h = 0;
        for (View v : row) {
            h = Math.max(h, v.getMeasuredHeight());
        }
        return h;
    }
}
