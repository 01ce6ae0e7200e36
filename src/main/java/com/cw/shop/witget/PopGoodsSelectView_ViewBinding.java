package com.cw.shop.witget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cw.shop.R;

/**
 * Binds the views of pop_goods_select. The two shop types, 重置 and 确定 all go to
 * onViewClicked, which tells them apart by id.
 */
public class PopGoodsSelectView_ViewBinding implements Unbinder {
  private PopGoodsSelectView target;

  private View viewShopTaobao;

  private View viewShopTmall;

  private View viewReset;

  private View viewConfirm;

  @UiThread
  public PopGoodsSelectView_ViewBinding(PopGoodsSelectView target) {
    this(target, target);
  }

  @UiThread
  public PopGoodsSelectView_ViewBinding(final PopGoodsSelectView target, View source) {
    this.target = target;

    viewShopTaobao = Utils.findRequiredView(source, R.id.tv_shop_taobao, "field 'tvShopTaobao' and method 'onViewClicked'");
    target.tvShopTaobao = Utils.castView(viewShopTaobao, R.id.tv_shop_taobao, "field 'tvShopTaobao'", TextView.class);
    viewShopTaobao.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewShopTmall = Utils.findRequiredView(source, R.id.tv_shop_tmall, "field 'tvShopTmall' and method 'onViewClicked'");
    target.tvShopTmall = Utils.castView(viewShopTmall, R.id.tv_shop_tmall, "field 'tvShopTmall'", TextView.class);
    viewShopTmall.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMinPrice = Utils.findRequiredViewAsType(source, R.id.et_min_price, "field 'etMinPrice'", EditText.class);
    target.etMaxPrice = Utils.findRequiredViewAsType(source, R.id.et_max_price, "field 'etMaxPrice'", EditText.class);
    viewReset = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    viewReset.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewConfirm = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewConfirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PopGoodsSelectView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopTaobao = null;
    target.tvShopTmall = null;
    target.etMinPrice = null;
    target.etMaxPrice = null;

    viewShopTaobao.setOnClickListener(null);
    viewShopTaobao = null;
    viewShopTmall.setOnClickListener(null);
    viewShopTmall = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
