/*
 * Draws a horizontal row of signCount day circles joined by short segments, numbering them from
 * startNumber and giving every day up to signNumber the signed gradient. setSignInfo sets both
 * counts, picks startNumber and calls invalidate so onDraw repaints. onMeasure sizes the view from
 * the same radius and segment length, and checkTouch reuses that layout to hit-test only the
 * signed day's circle.
 */
package com.cw.common.ui.witget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SignInView extends View {
    //线的颜色
    private int mLineColor = 0xffffa100;
    //圆的画笔
    private Paint mCirclePaint;
    //线要画的笔刷,刷子
    private Paint mLinePaint;
    //文字的画笔
    private Paint mTextPaint;
    /**
     * Full text line height from the font metrics read in init; onDraw lowers the baseline by a
     * fraction of it.
     */
    private float mTextHeight;
    private float mTextWidth;
    private int mTextColorSign = 0xffffffff;
    private int mTextColorUnSign = 0xff898989;
    /**
     * Top and bottom colours of a signed circle's vertical gradient; the unsigned pair below has
     * equal ends, so it fills flat grey.
     */
    private int startSignedBg = 0xffffa100;
    private int endSignedBg = 0xffff3200;
    private int startUnSignedBg = 0xffdcdddd;
    private int endUnSignedBg = 0xffdcdddd;
    private float startX = 0;

    private float mRadius = 20;  //半径
    /**
     * Length of each connecting segment along x, not its thickness, which init fixes at 2 pixels.
     */
    private float lineWidth = 12;  // 线宽
    private int signNumber = 3; //已签到几天
    private int startNumber = 1;  //最左边的一天签到时是第几天
    private int signCount = 7; //总共签到几天

    private boolean canTouch = true;

    private onSignTouchListener mOnSignTouchListener;

    public SignInView(Context context) {
        this(context, null);
    }

    public SignInView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignInView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);            //设置抗锯齿
        mCirclePaint.setStyle(Paint.Style.FILL);    //设置画笔样式,这里是填充选择

        //划线用的刷子
        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setColor(mLineColor);
        mLinePaint.setStrokeWidth(2);

        //画字用的笔刷
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL);    //设置画笔样式,这里是填充选择
        mTextPaint.setTextSize(mRadius * 1.2f);

        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        mTextHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // startX is a field that persists between draws, so without this reset every redraw would
        // begin where the last one ended.
        startX = 0;
        //偶数位只画一段线, 奇数位画线、签到圆、文字和线
        for (int i = 0; i < signCount * 2 + 1; i++) {

            // The loop makes 2 * signCount + 1 passes, so with the defaults the row is 22 segments
            // and 7 diameters: 22 * 12 + 7 * 40 = 544 pixels wide.
            if (i % 2 == 0) {
                canvas.drawLine(startX, mRadius, startX + lineWidth, mRadius, mLinePaint);
                startX += lineWidth;
                continue;
            }

            //圆左边的线
            canvas.drawLine(startX, mRadius, startX + lineWidth, mRadius, mLinePaint);
            startX += lineWidth;

            // 开始画中间的大圈
            mCirclePaint.setShader(null);
            float evenCenterX = startX + mRadius;
            float evenCenterY = mRadius;

            int startBg = startUnSignedBg;
            int endBg = endUnSignedBg;
            mTextPaint.setColor(mTextColorUnSign);

            // 已经签到的几天, 与未签到的几天, 颜色有所不同
            if (startNumber + (i - 1) / 2 <= signNumber) {
                startBg = startSignedBg;
                endBg = endSignedBg;
                mTextPaint.setColor(mTextColorSign);
            }

            // 设置颜色着色器
            Shader shader1 = new LinearGradient(evenCenterX, evenCenterY - mRadius, evenCenterX,
                    evenCenterY + mRadius, startBg, endBg,
                    Shader.TileMode.CLAMP);

            mCirclePaint.setShader(shader1);
            canvas.drawCircle(evenCenterX, evenCenterY, mRadius, mCirclePaint);

            // 本次绘制完毕后 移动 结束点的 x 的坐标, 方便下次绘制开始
            startX += (mRadius * 2);

            String text = (startNumber + (i - 1) / 2) + "";
            // The width is measured for each label so that one- and two-digit numbers both sit
            // near the centre: x starts about half the width left of centre, and the baseline is
            // lowered because drawText puts text above y.
            mTextWidth = mTextPaint.measureText(text, 0, text.length());

            //重新设置一下基准点!!!
            canvas.drawText(text, evenCenterX - mTextWidth / 1.9f, evenCenterY + mTextHeight / 3.5f, mTextPaint);

            //圆右边的线
            canvas.drawLine(startX, mRadius, startX + lineWidth, mRadius, mLinePaint);

            startX += lineWidth;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Hit-testing runs for each event that reaches the view, not only on a tap, so one gesture
        // can report more than once.
        if (canTouch) {
            checkTouch(new PointF(event.getX(), event.getY()));
        }
        return super.onTouchEvent(event);
    }

    private void checkTouch(PointF p) {
        // Only the horizontal band of one circle is tested, and y is ignored. As onDraw lays them
        // out, circle k starts at 2 lines plus k times (3 lines + a diameter): with signNumber 3
        // and startNumber 1, k is 2 and the band is 24+152 = 176 to 216.
        float leftChildX = lineWidth * 2 + (lineWidth * 3 + 2 * mRadius) * (signNumber - startNumber);
        if (p.x < leftChildX || p.x > leftChildX + 2 * mRadius) {
            return;
        }
        // Reports the circle's 1-based position in the row, not its drawn number: with startNumber
        // 3 and signNumber 6 it passes 4 while the circle shows 6.
        int day = signNumber - startNumber + 1;
        if (mOnSignTouchListener != null) {
            mOnSignTouchListener.onSignTouch(day);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //自定义view控件最重要的一个方法,测量控件的宽高
        final int minHeight = (int) mRadius * 3;

        // With the defaults this is 320 + 192 + 12 + 20 = 544, the width onDraw fills for seven
        // circles.
        final float minWidth = mRadius * (signCount + 1) * 2 + lineWidth * (signCount + 1) * 2 + lineWidth + mRadius;

        int height = measureSize(minHeight, heightMeasureSpec);
        int width = measureSize((int) minWidth, widthMeasureSpec);

        //保存测量的宽和高
        setMeasuredDimension(width, height);
    }

    /**
     * 通过测量规则计算出应该的大小
     *
     * @param defaultSize 自己生成的默认值
     * @param measureSpec 测量规则
     */
    private int measureSize(int defaultSize, int measureSpec) {
        int specSize = MeasureSpec.getSize(measureSpec); //通过规则生成的大小
        switch (MeasureSpec.getMode(measureSpec)) {
            case MeasureSpec.AT_MOST:
                defaultSize = Math.min(defaultSize, specSize); //自己生成的最大值和基于用户布局生成的最大值比较取最小值,防止给的默认值比最大值还大
                break;
            case MeasureSpec.EXACTLY:
                defaultSize = specSize;
                break;
        }
        // UNSPECIFIED matches neither case and keeps the computed default.
        return defaultSize;
    }

    public void setSignTouchListener(onSignTouchListener signTouchListener) {
        mOnSignTouchListener = signTouchListener;
    }

    public SignInView setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
        return this;
    }

    public void setSignInfo(int signNumber) {
        setSignInfo(signNumber, 7);
    }

    public void setSignInfo(int signNumber, int signCount) {
        this.signCount = signCount;
        this.signNumber = signNumber;
        // 当签到的天数过多的时候, 开始的天数 为 已签到 天数 - (签到总天数 - 1) / 2
        if (signNumber > signCount / 2 + 1) {
            startNumber = signNumber - (signCount - 1) / 2;
        } else {
            startNumber = 1;
        }
        invalidate();
    }

    public interface onSignTouchListener {

        void onSignTouch(int signDay);

    }
}
