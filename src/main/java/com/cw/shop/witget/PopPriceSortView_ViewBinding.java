package com.cw.shop.witget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cw.shop.R;

/**
 * Binds both options of pop_price_sort; each also goes to onViewClicked.
 */
public class PopPriceSortView_ViewBinding implements Unbinder {
  private PopPriceSortView target;

  private View viewPriceAsc;

  private View viewPriceDesc;

  @UiThread
  public PopPriceSortView_ViewBinding(PopPriceSortView target) {
    this(target, target);
  }

  @UiThread
  public PopPriceSortView_ViewBinding(final PopPriceSortView target, View source) {
    this.target = target;

    viewPriceAsc = Utils.findRequiredView(source, R.id.tv_price_asc, "field 'tvPriceAsc' and method 'onViewClicked'");
    target.tvPriceAsc = Utils.castView(viewPriceAsc, R.id.tv_price_asc, "field 'tvPriceAsc'", TextView.class);
    viewPriceAsc.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewPriceDesc = Utils.findRequiredView(source, R.id.tv_price_desc, "field 'tvPriceDesc' and method 'onViewClicked'");
    target.tvPriceDesc = Utils.castView(viewPriceDesc, R.id.tv_price_desc, "field 'tvPriceDesc'", TextView.class);
    viewPriceDesc.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PopPriceSortView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPriceAsc = null;
    target.tvPriceDesc = null;

    viewPriceAsc.setOnClickListener(null);
    viewPriceAsc = null;
    viewPriceDesc.setOnClickListener(null);
    viewPriceDesc = null;
  }
}
