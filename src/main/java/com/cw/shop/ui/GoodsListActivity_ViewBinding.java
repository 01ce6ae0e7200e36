/*
 * Binds GoodsListActivity's seven view fields from the window's view tree, and sends clicks on the
 * back and more-types views to the activity's onViewClicked. Only those two clickable views are
 * also kept here, so unbind can detach their listeners after clearing the activity's fields. A
 * second unbind throws IllegalStateException.
 */
package com.cw.shop.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cw.shop.R;
import com.flyco.tablayout.SlidingTabLayout;

public class GoodsListActivity_ViewBinding implements Unbinder {

    private GoodsListActivity target;
    private View ivBackView;
    private View ivMoreTypeView;

    @UiThread
    public GoodsListActivity_ViewBinding(GoodsListActivity target) {
        // Looks views up from the decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent under source. The description string names
        // the field and the method for that error message.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
        target.tabGoodsType = Utils.findRequiredViewAsType(source, R.id.tab_goods_type, "field 'tabGoodsType'", SlidingTabLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_more_type, "field 'ivMoreType' and method 'onViewClicked'");
        target.ivMoreType = Utils.castView(view, R.id.iv_more_type, "field 'ivMoreType'", ImageView.class);
        ivMoreTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTabGoodsType = Utils.findRequiredViewAsType(source, R.id.ll_tab_goods_type, "field 'llTabGoodsType'", LinearLayout.class);
        target.vpGoods = Utils.findRequiredViewAsType(source, R.id.vp_goods, "field 'vpGoods'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsListActivity target = this.target;
        // Having target already set to null marks the bindings as cleared, so repeated unbinding
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.flTitle = null;
        target.tabGoodsType = null;
        target.ivMoreType = null;
        target.llTabGoodsType = null;
        target.vpGoods = null;

        // Removing the listeners stops these views from referencing the activity through the
        // target captured by each listener.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivMoreTypeView.setOnClickListener(null);
        ivMoreTypeView = null;
    }
}
