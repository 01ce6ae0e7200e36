/*
 * Connects DialogCheckUpdate's annotated fields and click handler to its layout. The constructor
 * finds each view in a source view, stores it in the dialog's field and gives the confirm and
 * close views a click listener that forwards to onViewClicked. unbind undoes this: it nulls the
 * fields and removes both listeners.
 */
package com.cw.common.ui.witget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cw.shop.R;

public class DialogCheckUpdate_ViewBinding implements Unbinder {
    private DialogCheckUpdate target;

    private View view2131296527;
    private View view2131296938;

    @UiThread
    public DialogCheckUpdate_ViewBinding(DialogCheckUpdate target) {
        // Searches the dialog window's decor view, so setContentView must already have run, as
        // initView ensures.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DialogCheckUpdate_ViewBinding(final DialogCheckUpdate target, View source) {
        this.target = target;

        View view;
        // The required lookup throws if the id is missing from the layout, so a broken layout
        // fails at once rather than later with a null field.
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        // Kept so that unbind can remove this view's click listener.
        view2131296938 = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, which stops a quick double tap from starting two downloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view2131296527 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        DialogCheckUpdate target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDescribe = null;
        target.tvConfirm = null;
        target.progressBar = null;
        target.ivClose = null;

        // Removing the listeners and dropping the views ends the link between these views and the
        // dialog.
        view2131296938.setOnClickListener(null);
        view2131296938 = null;
        view2131296527.setOnClickListener(null);
        view2131296527 = null;
    }
}
