/*
 * Connects ten of the activity's views from a view tree and gives six of them a debouncing click
 * listener that calls onViewClicked. unbind clears all ten fields and detaches those six
 * listeners.
 */
package com.cw.shop.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cw.shop.R;

public class PersonDateActivity_ViewBinding implements Unbinder {
  private PersonDateActivity target;

  /**
   * Each of these keeps a clickable view so unbind can remove its listener later.
   */
  private View view2131296709;

  private View view2131296711;

  private View view2131296717;

  private View view2131296714;

  private View view2131296546;

  private View view2131297004;

  @UiThread
  public PersonDateActivity_ViewBinding(PersonDateActivity target) {
    // With no explicit source, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonDateActivity_ViewBinding(final PersonDateActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, fails at once with an exception naming the field.
    target.imChangeHead = Utils.findRequiredViewAsType(source, R.id.im_changehead, "field 'imChangeHead'", ImageView.class);
    // The description names both the field and the handler method, so an error message shows every
    // use of the missing id.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    // castView checks the type of the view already found, so the field and the listener share one
    // lookup.
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    view2131297004 = view;
    // The listener captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_user_id = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tv_user_id'", TextView.class);
    target.tv_recomend_id = Utils.findRequiredViewAsType(source, R.id.tv_recomend_id, "field 'tv_recomend_id'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_head, "field 'rlHead' and method 'onViewClicked'");
    target.rlHead = Utils.castView(view, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    view2131296709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks here reach onViewClicked, which has no branch for this id, so they do nothing.
    view = Utils.findRequiredView(source, R.id.rl_nickname, "field 'rlNickname' and method 'onViewClicked'");
    target.rlNickname = Utils.castView(view, R.id.rl_nickname, "field 'rlNickname'", RelativeLayout.class);
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click on this row copies the shown user id in onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_user_id, "field 'rlUserId' and method 'onViewClicked'");
    target.rlUserId = Utils.castView(view, R.id.rl_user_id, "field 'rlUserId'", RelativeLayout.class);
    view2131296717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recomander_id, "field 'rlRecomanderId' and method 'onViewClicked'");
    target.rlRecomanderId = Utils.castView(view, R.id.rl_recomander_id, "field 'rlRecomanderId'", RelativeLayout.class);
    view2131296714 = view;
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
    PersonDateActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imChangeHead = null;
    target.tv_save = null;
    target.tv_nickname = null;
    target.tv_user_id = null;
    target.tv_recomend_id = null;
    target.ivReturn = null;
    target.rlHead = null;
    target.rlNickname = null;
    target.rlUserId = null;
    target.rlRecomanderId = null;

    // Detaching the listeners drops their references to the activity.
    view2131297004.setOnClickListener(null);
    view2131297004 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131296709.setOnClickListener(null);
    view2131296709 = null;
    view2131296711.setOnClickListener(null);
    view2131296711 = null;
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
    view2131296714.setOnClickListener(null);
    view2131296714 = null;
  }
}
