// Stand-in for the lucky-wheel disc (com.harlan.lhc.luckpanlibrary.RotatePan), which no registry
// serves: draws equal sectors, labelled from the app's string array "names" when it has one.
package com.harlan.lhc.luckpanlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class RotatePan extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private String[] names;

    public RotatePan(Context context) {
        this(context, null);
    }

    public RotatePan(Context context, AttributeSet attrs) {
        super(context, attrs);
        int id = getResources().getIdentifier("names", "array", context.getPackageName());
        names = id != 0 ? getResources().getStringArray(id) : new String[0];
        if (names.length == 0) {
            names = new String[]{"", "", "", "", "", ""};
        }
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    /** Number of sectors; sector i starts at the top and runs clockwise. */
    int getCount() {
        return names.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / names.length;
        for (int i = 0; i < names.length; i++) {
            paint.setColor(i % 2 == 0 ? 0xFFFFD54F : 0xFFFFA100);
            canvas.drawArc(oval, -90 + i * sweep, sweep, true, paint);
        }
        paint.setColor(0xFF3E3A39);
        for (int i = 0; i < names.length; i++) {
            canvas.save();
            canvas.rotate((i + 0.5f) * sweep, cx, cy);
            canvas.drawText(names[i], cx, cy - radius * 0.7f, paint);
            canvas.restore();
        }
    }
}
