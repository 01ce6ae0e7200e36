/*
 * Connects the annotated fields and click handler of DialogSignInMiaoCoin2 to views in its layout,
 * and can undo that link. The constructor fills the three view fields and routes clicks on the two
 * buttons to onViewClicked. unbind clears the same fields and listeners and may run only once.
 */
package com.cw.common.ui.witget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cw.shop.R;

public class DialogSignInMiaoCoin2_ViewBinding implements Unbinder {
    private DialogSignInMiaoCoin2 target;

    private View view2131296965;
    private View view2131296981;

    @UiThread
    public DialogSignInMiaoCoin2_ViewBinding(DialogSignInMiaoCoin2 target) {
        // With no source view given, lookups search the dialog window's decor view, so the content
        // view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DialogSignInMiaoCoin2_ViewBinding(final DialogSignInMiaoCoin2 target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception, rather than leaving the field null, when the
        // id is missing or the view has a different type.
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvSignInfo = Utils.findRequiredViewAsType(source, R.id.tv_sign_info, "field 'tvSignInfo'", TextView.class);
        target.signIn = Utils.findRequiredViewAsType(source, R.id.sign_in, "field 'signIn'", SignInView.class);
        view = Utils.findRequiredView(source, R.id.tv_get_more, "method 'onViewClicked'");
        // Kept so that unbind can detach this listener later.
        view2131296965 = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_know, "method 'onViewClicked'");
        view2131296981 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogSignInMiaoCoin2 target = this.target;
        // A second unbind hits this check because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNumber = null;
        target.tvSignInfo = null;
        target.signIn = null;

        view2131296965.setOnClickListener(null);
        view2131296965 = null;
        view2131296981.setOnClickListener(null);
        view2131296981 = null;
    }
}
