/*
 * Binds the views of HomeTabLayoutSearchFragment from a layout root, including two tab-layout and
 * view-pager pairs, and attaches debounced click listeners to the back area, the search field and
 * search_quxiao_btn. The constructor fills the fragment's fields on the UI thread. unbind() later
 * nulls them and detaches the three listeners, and it may run only once per instance because
 * target doubles as the bound flag.
 */
package com.by.yuquan.app.home.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.app.base.tablayout.SlidingTabLayoutWithNoPreLoad;
import com.by.yuquan.base.view.NoPreloadViewPager;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

public class HomeTabLayoutSearchFragment_ViewBinding implements Unbinder {
  private HomeTabLayoutSearchFragment target;

  /**
   * Views holding click listeners, kept here so unbind() can remove those listeners after the
   * fragment's fields are gone.
   */
  private View titleBarBackView;
  private View searchEditView;
  private View searchQuxiaoBtnView;

  /**
   * Every lookup throws IllegalStateException naming the field if its id is absent from source or
   * has the wrong class, so the constructor either binds everything or leaves the fragment partly
   * bound and fails.
   */
  @UiThread
  public HomeTabLayoutSearchFragment_ViewBinding(final HomeTabLayoutSearchFragment target,
      View source) {
    this.target = target;

    View view;
    target.titleBar_back = Utils.castView(Utils.findRequiredView(source, R.id.titleBar_back, "field 'titleBar_back' and method 'back'"), R.id.titleBar_back, "field 'titleBar_back'", LinearLayout.class);
    view = target.titleBar_back;
    titleBarBackView = view;
    // The debounced listener filters rapid repeat taps, so back() is not called several times from
    // one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.title_left = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'title_left'", TextView.class);
    target.search_edit = Utils.castView(Utils.findRequiredView(source, R.id.search_edit, "field 'search_edit' and method 'onSearchClick'"), R.id.search_edit, "field 'search_edit'", EditText.class);
    view = target.search_edit;
    searchEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    // Tapping search_quxiao_btn calls the same onSearchClick() as tapping the search field.
    target.search_quxiao_btn = Utils.castView(Utils.findRequiredView(source, R.id.search_quxiao_btn, "field 'search_quxiao_btn' and method 'onSearchClick'"), R.id.search_quxiao_btn, "field 'search_quxiao_btn'", LinearLayout.class);
    view = target.search_quxiao_btn;
    searchQuxiaoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    target.search_submit_text = Utils.findRequiredViewAsType(source, R.id.search_submit_text, "field 'search_submit_text'", TextView.class);
    target.title_center = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'title_center'", TextView.class);
    target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", RelativeLayout.class);
    // tablayout and tkq_tablayout are different classes, one of them the no-preload variant, and
    // each is paired below with a pager of the matching kind.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.tkq_tablayout = Utils.findRequiredViewAsType(source, R.id.tkq_tablayout, "field 'tkq_tablayout'", SlidingTabLayoutWithNoPreLoad.class);
    // The field viewPager_serach is bound from the id viewPager, not from an id of the same name,
    // so renaming the id in the layout means editing this line.
    target.viewPager_serach = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager_serach'", ViewPager.class);
    target.tkq_viewpager = Utils.findRequiredViewAsType(source, R.id.tkq_viewpager, "field 'tkq_viewpager'", NoPreloadViewPager.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", LinearLayout.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", AppBarLayout.class);
    target.right_search_img = Utils.findRequiredViewAsType(source, R.id.right_search_img, "field 'right_search_img'", ImageView.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayoutHorizontal.class);
    target.search_content = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'search_content'", LinearLayout.class);
    // Bound without a type cast, so any View subclass is accepted at this id.
    target.top_bg_layout = Utils.findRequiredView(source, R.id.top_bg_layout, "field 'top_bg_layout'");
    target.iv_title_back = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTabLayoutSearchFragment target = this.target;
    // A second unbind() on the same instance throws here, because target was set to null by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these writes the fragment must not touch these fields. Only this binding's own
    // references to the three clickable views remain.
    target.titleBar_back = null;
    target.title_left = null;
    target.search_edit = null;
    target.search_quxiao_btn = null;
    target.search_submit_text = null;
    target.title_center = null;
    target.search_layout = null;
    target.tablayout = null;
    target.tkq_tablayout = null;
    target.viewPager_serach = null;
    target.tkq_viewpager = null;
    target.group = null;
    target.titleBarLayout = null;
    target.right_search_img = null;
    target.swiperefreshlayout = null;
    target.search_content = null;
    target.top_bg_layout = null;
    target.iv_title_back = null;

    // Uses the saved references because the fragment fields above are already null. Removing the
    // listeners drops the views' hold on the fragment that each listener captured.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    searchEditView.setOnClickListener(null);
    searchEditView = null;
    searchQuxiaoBtnView.setOnClickListener(null);
    searchQuxiaoBtnView = null;
  }
}
