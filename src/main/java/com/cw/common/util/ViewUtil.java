package com.cw.common.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Unit conversion and LayoutParams helpers.
 */
public class ViewUtil {

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Sets the size in px; -1 is MATCH_PARENT and -2 WRAP_CONTENT.
     */
    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, height);
        } else {
            lp.width = width;
            lp.height = height;
        }
        view.setLayoutParams(lp);
    }

    /**
     * Sets the margins in px (on new MarginLayoutParams when the view has none yet).
     */
    public static void setMargin(View view, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).setMargins(left, top, right, bottom);
            view.requestLayout();
        } else {
            ViewGroup.MarginLayoutParams mlp = lp == null
                    ? new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    : new ViewGroup.MarginLayoutParams(lp);
            mlp.setMargins(left, top, right, bottom);
            view.setLayoutParams(mlp);
        }
    }
}
