/*
 * Draws a span of text as a filled rounded pill. getSize measures the text plus appendWidth dp of
 * padding and stores it in mSize, and draw uses that stored width for the pill. Layout must
 * therefore measure before drawing. The returned width is 5 px wider than the pill, leaving a gap
 * after it.
 */
package com.cw.common.ui.witget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.style.ReplacementSpan;

import com.cw.common.CwApplication;
import com.cw.common.util.ViewUtil;

public class RoundBackgroundSpan extends ReplacementSpan {
    private int bgColor;
    private int textColor;
    private int radius;
    private int mSize;
    private int appendWidth;

    /**
     * Defaults are a 5 px corner radius and 16 dp of added width.
     */
    public RoundBackgroundSpan(int bgColor, int textColor) {
        this(bgColor, textColor, 5);
    }


    public RoundBackgroundSpan(int bgColor, int textColor, int radius) {
        this(bgColor, textColor, radius, 16);
    }


    public RoundBackgroundSpan(int bgColor, int textColor, int radius, int appendWidth) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.radius = radius;
        this.appendWidth = appendWidth;
    }


    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        mSize = (int) (paint.measureText(text, start, end) + ViewUtil.dp2px(CwApplication.getInstance(), appendWidth));
        // For text 40 px wide at a density of 2, mSize = 40 + 32 = 72 and the span reserves 77 px.
        return mSize + 5;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        int color = paint.getColor();
        paint.setColor(bgColor);
        paint.setAntiAlias(true);// 设置画笔的锯齿效果
        // The pill reaches 2 dp above the font ascent and 2 dp below the descent around the
        // baseline y.
        RectF oval = new RectF(x, y - ViewUtil.dp2px(CwApplication.getInstance(), 2) + paint.ascent(), x + mSize, y + ViewUtil.dp2px(CwApplication.getInstance(), 2) + paint.descent());
        canvas.drawRoundRect(oval, radius, radius, paint);
        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL);
        // 写字
        canvas.drawText(text, start, end, x + ViewUtil.dp2px(CwApplication.getInstance(), appendWidth / 2), y, paint);
        // The caller's paint color is restored so the text after the span keeps its own color.
        paint.setColor(color);
    }

}
