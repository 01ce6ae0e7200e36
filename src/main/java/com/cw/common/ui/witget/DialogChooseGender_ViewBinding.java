/*
 * Connects DialogChooseGender's annotated fields to its layout and sends taps on the man and woman
 * rows to onViewClicked. The constructor finds the two check icons, the two rows and the two
 * frames in a source view. Only the rows get click listeners; each one is also kept in its own
 * view field. unbind nulls every field and removes those two listeners, and it may run only once.
 */
package com.cw.common.ui.witget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cw.shop.R;

public class DialogChooseGender_ViewBinding implements Unbinder {
    private DialogChooseGender target;

    private View view2131296596;
    private View view2131296623;

    @UiThread
    public DialogChooseGender_ViewBinding(DialogChooseGender target) {
        // Searches the decor view of the dialog's window, so the content view must already be set;
        // initView sets it just before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DialogChooseGender_ViewBinding(final DialogChooseGender target, View source) {
        this.target = target;

        View view;
        // The required lookup throws if the id is missing, and the typed version also checks the
        // view's class.
        target.ivManSelect = Utils.findRequiredViewAsType(source, R.id.iv_man_select, "field 'ivManSelect'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_man, "field 'llMan' and method 'onViewClicked'");
        target.llMan = Utils.castView(view, R.id.ll_man, "field 'llMan'", LinearLayout.class);
        // The row is kept so that unbind can later clear its click listener.
        view2131296596 = view;
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled, so the callback and the cancel run once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivWomenSelect = Utils.findRequiredViewAsType(source, R.id.iv_women_select, "field 'ivWomenSelect'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_women, "field 'llWomen' and method 'onViewClicked'");
        target.llWomen = Utils.castView(view, R.id.ll_women, "field 'llWomen'", LinearLayout.class);
        view2131296623 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The frames get no click listener; they are bound only so that switchSelect can change
        // their backgrounds.
        target.flWomen = Utils.findRequiredViewAsType(source, R.id.fl_women, "field 'flWomen'", FrameLayout.class);
        target.flMen = Utils.findRequiredViewAsType(source, R.id.fl_men, "field 'flMen'", FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DialogChooseGender target = this.target;
        // Clearing target first makes a repeated unbind throw at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivManSelect = null;
        target.llMan = null;
        target.ivWomenSelect = null;
        target.llWomen = null;
        target.flWomen = null;
        target.flMen = null;

        // Removing the listeners releases the row views' hold on the dialog.
        view2131296596.setOnClickListener(null);
        view2131296596 = null;
        view2131296623.setOnClickListener(null);
        view2131296623 = null;
    }
}
