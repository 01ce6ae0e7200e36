/*
 * Draws a span of text inside a rounded outline. getSize measures the text plus 8 dp and stores it
 * in mSize, which draw then uses as the outline width, so measuring must happen first. The
 * reserved width is 5 px more than the box. draw strokes the box in bgColor, then fills the text
 * in textColor.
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

public class RoundStrokeSpan extends ReplacementSpan {
    private int bgColor;
    private int textColor;
    private int strokeWidth;
    private int radius;
    private int mSize;

    /**
     * Defaults are a 1 px stroke and a 5 px corner radius. Both are raw pixels, unlike the dp
     * padding.
     */
    public RoundStrokeSpan(int bgColor, int textColor) {
        this(bgColor, textColor, 1);
    }


    public RoundStrokeSpan(int bgColor, int textColor, int strokeWidth) {
        this(bgColor, textColor, strokeWidth, 5);
    }


    public RoundStrokeSpan(int bgColor, int textColor, int strokeWidth, int radius) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.strokeWidth = strokeWidth;
        this.radius = radius;
    }


    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        mSize = (int) (paint.measureText(text, start, end) + ViewUtil.dp2px(CwApplication.getInstance(), 8));
        // For text 40 px wide at a density of 2, mSize = 40 + 16 = 56 and the span reserves 61 px.
        return mSize + 5;
    }


    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        int color = paint.getColor();
        // The caller's stroke width is saved so it can be put back before the text is drawn;
        // otherwise the glyphs would use the outline's width.
        float paintStrokeWidth = paint.getStrokeWidth();
        paint.setColor(bgColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);// 设置画笔的锯齿效果
        // The box reaches 2 dp beyond the font ascent and descent around the baseline y.
        RectF oval = new RectF(x, y - ViewUtil.dp2px(CwApplication.getInstance(), 2) + paint.ascent(), x + mSize, y + ViewUtil.dp2px(CwApplication.getInstance(), 2) + paint.descent());
        canvas.drawRoundRect(oval, radius, radius, paint);
        paint.setColor(textColor);
        // 写字
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(paintStrokeWidth);
        // A 4 dp offset is half of the 8 dp added in getSize, which centers the text inside the
        // outline.
        canvas.drawText(text, start, end, x + ViewUtil.dp2px(CwApplication.getInstance(), 4), y, paint);
        // Only the color is put back here; the stroke width was restored just before the text was
        // drawn.
        paint.setColor(color);
    }
}
