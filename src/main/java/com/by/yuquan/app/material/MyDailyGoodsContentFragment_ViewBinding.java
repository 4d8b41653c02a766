/*
 * Binds the daily-goods list fragment's recycler view, empty-state views and back-to-top button
 * from the inflated layout, and sends clicks on that button to the fragment's gotoTop_btn method.
 * unbind clears those fields and the button's listener, and it may run only once, because target
 * is nulled on its first call.
 */
package com.by.yuquan.app.material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class MyDailyGoodsContentFragment_ViewBinding implements Unbinder {
  private MyDailyGoodsContentFragment target;

  private View gotoTopBtnView;

  @UiThread
  public MyDailyGoodsContentFragment_ViewBinding(final MyDailyGoodsContentFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing from source or the view has
    // another class, so the layout must provide all five views.
    target.dailgoods_content_list = Utils.findRequiredViewAsType(source, R.id.dailgoods_content_list, "field 'dailgoods_content_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.gotoTop_btn, "field 'floatingactionbutton' and method 'gotoTop_btn'");
    target.floatingactionbutton = Utils.castView(view, R.id.gotoTop_btn, "field 'floatingactionbutton'", FloatingActionButton.class);
    gotoTopBtnView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoTop_btn();
      }
    });
    target.nomessage_layout = Utils.findRequiredViewAsType(source, R.id.nomessage_layout, "field 'nomessage_layout'", LinearLayout.class);
    target.nomessage_txt = Utils.findRequiredViewAsType(source, R.id.nomessage_txt, "field 'nomessage_txt'", TextView.class);
    target.nomessage_logo = Utils.findRequiredViewAsType(source, R.id.nomessage_logo, "field 'nomessage_logo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDailyGoodsContentFragment target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dailgoods_content_list = null;
    target.floatingactionbutton = null;
    target.nomessage_layout = null;
    target.nomessage_txt = null;
    target.nomessage_logo = null;

    // Removing the listener drops the anonymous class's captured reference to the fragment.
    gotoTopBtnView.setOnClickListener(null);
    gotoTopBtnView = null;
  }
}
