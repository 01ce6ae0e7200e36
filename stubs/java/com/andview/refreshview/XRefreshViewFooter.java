// Stand-in for XRefreshView's footer bar (com.andview.refreshview.XRefreshViewFooter), which no
// registry serves: a spinner and "加载中" built in code, shown or hidden by show(boolean).
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class XRefreshViewFooter extends LinearLayout {

    private final LinearLayout content;

    public XRefreshViewFooter(Context context) {
        this(context, null);
    }

    public XRefreshViewFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                getResources().getDisplayMetrics());
        content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER);
        content.setPadding(0, size / 2, 0, size / 2);
        content.addView(new ProgressBar(context), new LayoutParams(size, size));
        TextView text = new TextView(context);
        text.setPadding(size / 2, 0, 0, 0);
        text.setText("加载中");
        content.addView(text);
        content.setVisibility(GONE);
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the spinner and text, or hides them (the bar then takes no height). */
    public void show(boolean show) {
        content.setVisibility(show ? VISIBLE : GONE);
    }
}
