package com.cw.common.ui.witget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * An overlay of falling particles (FallObject). It redraws about every 16 ms while attached and
 * takes no touches.
 */
public class FallingView extends View {

    private static final long FRAME_MS = 16;

    /**
     * Templates and their counts; particles are made once the view has a size.
     */
    private final List<FallObject> mTemplates = new ArrayList<>();
    private final List<Integer> mCounts = new ArrayList<>();
    private final List<FallObject> mObjects = new ArrayList<>();

    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };

    public FallingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(false);
        setFocusable(false);
    }

    /**
     * Adds num particles made from fallObject.
     */
    public void addFallObject(FallObject fallObject, int num) {
        mTemplates.add(fallObject);
        mCounts.add(num);
        if (getWidth() > 0 && getHeight() > 0) {
            spawn(fallObject, num, getWidth(), getHeight());
        }
        invalidate();
    }

    private void spawn(FallObject template, int num, int w, int h) {
        for (int i = 0; i < num; i++) {
            mObjects.add(new FallObject(template, w, h));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mObjects.clear();
        if (w > 0 && h > 0) {
            for (int i = 0; i < mTemplates.size(); i++) {
                spawn(mTemplates.get(i), mCounts.get(i), w, h);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mObjects.isEmpty()) {
            return;
        }
        for (FallObject object : mObjects) {
            object.draw(canvas);
        }
        removeCallbacks(mFrame);
        postDelayed(mFrame, FRAME_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mFrame);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
