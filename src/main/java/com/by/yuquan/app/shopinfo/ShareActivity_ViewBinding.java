/*
 * Connects ShareActivity's layout to its view fields and click handlers, in the form Butter
 * Knife's Unbinder expects. The constructors look up each required view under a root view, store
 * it on the activity, and attach debounced listeners that call back into the activity. The views
 * that carry listeners are also kept here. unbind() reverses all of this once: it drops the
 * activity's view references and detaches every listener, and a second call fails.
 */
package com.by.yuquan.app.shopinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  /**
   * Kept only so unbind() can detach the listener set on this view; the other five view fields
   * below do the same for their own views.
   */
  private View view2131296780;

  private View view2131296378;

  private View view2131297657;

  private View view2131298786;

  private View view2131297663;

  private View view2131297664;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or has a different type; the quoted text names the
    // field in that error.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    // fuzhi is both a field and a click target, so it is found once as a plain View, then cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.fuzhi, "field 'fuzhi' and method 'onFuzhiClick'");
    target.fuzhi = Utils.castView(view, R.id.fuzhi, "field 'fuzhi'", TextView.class);
    view2131296780 = view;
    // The Butter Knife debouncing listener drops a second click that arrives before it re-enables
    // itself on the main thread, so doClick runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFuzhiClick();
      }
    });
    target.from_logo = Utils.findRequiredViewAsType(source, R.id.from_logo, "field 'from_logo'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_before_price = Utils.findRequiredViewAsType(source, R.id.tv_before_price, "field 'tv_before_price'", TextView.class);
    target.tv_after_price = Utils.findRequiredViewAsType(source, R.id.tv_after_price, "field 'tv_after_price'", TextView.class);
    target.yang_icon_text = Utils.findRequiredViewAsType(source, R.id.yang_icon_text, "field 'yang_icon_text'", TextView.class);
    target.home_tuijian_jiage = Utils.findRequiredViewAsType(source, R.id.home_tuijian_jiage, "field 'home_tuijian_jiage'", TextView.class);
    target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", TextView.class);
    // The five layouts below share shareLayoutClick, and each passes the clicked view p0, so the
    // activity tells them apart by which view arrives.
    view = Utils.findRequiredView(source, R.id.bc_layout, "method 'shareLayoutClick'");
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pyq_layout, "method 'shareLayoutClick'");
    view2131297657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weinxin_layout, "method 'shareLayoutClick'");
    view2131298786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_layout, "method 'shareLayoutClick'");
    view2131297663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qqkongjian_layout, "method 'shareLayoutClick'");
    view2131297664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // Makes unbind one-shot: a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.fuzhi = null;
    target.from_logo = null;
    target.title = null;
    target.tv_before_price = null;
    target.tv_after_price = null;
    target.yang_icon_text = null;
    target.home_tuijian_jiage = null;
    target.tishi = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable after unbinding.
    view2131296780.setOnClickListener(null);
    view2131296780 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131297657.setOnClickListener(null);
    view2131297657 = null;
    view2131298786.setOnClickListener(null);
    view2131298786 = null;
    view2131297663.setOnClickListener(null);
    view2131297663 = null;
    view2131297664.setOnClickListener(null);
    view2131297664 = null;
  }
}
