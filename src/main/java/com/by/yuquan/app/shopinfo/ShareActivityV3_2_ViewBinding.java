/*
 * Connects a share screen to its layout by finding each required view by resource id, storing it
 * in the target's fields, and attaching listeners that forward clicks and check changes to the
 * target's handler methods. The constructor must run on the UI thread once the layout exists, and
 * it fails fast if any expected view is missing or has the wrong type. Views that received a
 * listener are also kept in this object's own fields. That lets unbind() detach every listener and
 * clear every field, and unbind() may be called only once.
 */
package com.by.yuquan.app.shopinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class ShareActivityV3_2_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() treats null here as proof that bindings
     * were already cleared and throws.
     */
    private ShareActivityV3_2 target;
    /**
     * This field and those below each hold one view that got a listener in the constructor, kept
     * only so unbind() can remove that listener and drop the reference.
     */
    private View view2131296586;
    private View view2131298131;
    private View view2131298129;
    private View view2131298134;
    private View view2131298132;
    private View view2131296378;
    private View view2131297657;
    private View view2131298786;
    private View view2131297663;
    private View view2131297664;
    private View view2131296645;
    private View view2131296340;
    private View view2131296338;
    private View view2131296342;
    private View view2131296594;

    @UiThread
    public ShareActivityV3_2_ViewBinding(ShareActivityV3_2 target) {
        // Binds against the target window's decor view, so the content layout must already be set;
        // otherwise the first required lookup, listView, throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareActivityV3_2_ViewBinding(ShareActivityV3_2 target, View source) {
        // Lookups run in a fixed order and each throws on a missing or mistyped view, so a failure
        // partway leaves every field and listener set before that id in place and nothing after
        // it.
        this.target = target;

        // Reused as a scratch reference for views that are found untyped and then cast or given a
        // listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException, quoting the description string,
        // when the id is absent from source, and also fails when the view is not of the given
        // class.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tv_before_price = Utils.findRequiredViewAsType(source, R.id.tv_before_price, "field 'tv_before_price'", TextView.class);
        target.tv_after_price = Utils.findRequiredViewAsType(source, R.id.tv_after_price, "field 'tv_after_price'", TextView.class);
        target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", TextView.class);
        target.coupon_money_txt = Utils.findRequiredViewAsType(source, R.id.coupon_money_txt, "field 'coupon_money_txt'", TextView.class);
        target.top_coupon_money_layout = Utils.findRequiredViewAsType(source, R.id.top_coupon_money_layout, "field 'top_coupon_money_layout'", RelativeLayout.class);
        target.zaisheng_left_txt = Utils.findRequiredViewAsType(source, R.id.zaisheng_left_txt, "field 'zaisheng_left_txt'", TextView.class);
        target.zaisheng_txt = Utils.findRequiredViewAsType(source, R.id.zaisheng_txt, "field 'zaisheng_txt'", TextView.class);
        // cope_tkl is both a field and a click target, so it is found once untyped, cast to Button
        // for the field, and that same instance receives the listener.
        view = Utils.findRequiredView(source, R.id.cope_tkl, "field 'cope_tkl' and method 'cope_tkl'");
        target.cope_tkl = Utils.castView(view, R.id.cope_tkl, "field 'cope_tkl'", Button.class);
        view2131296586 = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread runs its
        // re-enable post; that flag is shared by all such listeners, so a near-simultaneous tap on
        // another debounced view is ignored too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                // The listener captures the constructor's target parameter rather than the field,
                // so it keeps calling the target until unbind() removes the listener.
                target.cope_tkl();
            }
        });
        target.downloadpath_left_txt = Utils.findRequiredViewAsType(source, R.id.downloadpath_left_txt, "field 'downloadpath_left_txt'", TextView.class);
        target.downloadpath_txt = Utils.findRequiredViewAsType(source, R.id.downloadpath_txt, "field 'downloadpath_txt'", TextView.class);
        target.show_path_box_layout = Utils.findRequiredViewAsType(source, R.id.show_path_box_layout, "field 'show_path_box_layout'", LinearLayout.class);
        target.lingquan_txt = Utils.findRequiredViewAsType(source, R.id.lingquan_txt, "field 'lingquan_txt'", TextView.class);
        target.tuijian_txt = Utils.findRequiredViewAsType(source, R.id.tuijian_txt, "field 'tuijian_txt'", TextView.class);
        target.zaisheng_layout = Utils.findRequiredViewAsType(source, R.id.zaisheng_layout, "field 'zaisheng_layout'", LinearLayout.class);
        target.downloadpath_layout = Utils.findRequiredViewAsType(source, R.id.downloadpath_layout, "field 'downloadpath_layout'", LinearLayout.class);
        target.tishi_layout = Utils.findRequiredViewAsType(source, R.id.tishi_layout, "field 'tishi_layout'", LinearLayout.class);
        target.tuijian_layout = Utils.findRequiredViewAsType(source, R.id.tuijian_layout, "field 'tuijian_layout'", LinearLayout.class);
        target.quanxuan_layout = Utils.findRequiredViewAsType(source, R.id.quanxuan_layout, "field 'quanxuan_layout'", LinearLayout.class);
        target.quanxuan_box = Utils.findRequiredViewAsType(source, R.id.quanxuan_box, "field 'quanxuan_box'", CheckBox.class);
        target.scrollview_layout = Utils.findRequiredViewAsType(source, R.id.scrollview_layout, "field 'scrollview_layout'", ScrollView.class);
        target.tkl_checkbox_layout = Utils.findRequiredViewAsType(source, R.id.tkl_checkbox_layout, "field 'tkl_checkbox_layout'", LinearLayout.class);
        target.show_tjwa_box_layout = Utils.findRequiredViewAsType(source, R.id.show_tjwa_box_layout, "field 'show_tjwa_box_layout'", LinearLayout.class);
        target.selectImg_txt = Utils.findRequiredViewAsType(source, R.id.selectImg_txt, "field 'selectImg_txt'", TextView.class);
        target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", LinearLayout.class);
        target.qq_kongjian_img = Utils.findRequiredViewAsType(source, R.id.qq_kongjian_img, "field 'qq_kongjian_img'", ImageView.class);
        target.qq_kongjian_txt = Utils.findRequiredViewAsType(source, R.id.qq_kongjian_txt, "field 'qq_kongjian_txt'", TextView.class);
        target.fadan_layout = Utils.findRequiredViewAsType(source, R.id.fadan_layout, "field 'fadan_layout'", LinearLayout.class);
        // These four boxes are found untyped and cast straight to CompoundButton, which throws
        // ClassCastException if the layout puts a non-checkable view at that id.
        view = Utils.findRequiredView(source, R.id.show_shouyi_box, "method 'onCheckBoxCheckedChanged'");
        view2131298131 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // All four boxes share one handler, so the target must tell them apart by
                // buttonView; isChecked is the new state. Changes are not debounced, and a
                // setChecked call that flips the state also reaches the handler.
                target.onCheckBoxCheckedChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.show_path_box, "method 'onCheckBoxCheckedChanged'");
        view2131298129 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckBoxCheckedChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.show_tkl_box, "method 'onCheckBoxCheckedChanged'");
        view2131298134 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckBoxCheckedChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.show_tjwa_box, "method 'onCheckBoxCheckedChanged'");
        view2131298132 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckBoxCheckedChanged(buttonView, isChecked);
            }
        });
        // Nine share entries from here on all route to shareLayoutClick with the clicked view, so
        // the handler has to branch on v's id; a new entry needs a field, a lookup here and a
        // removal in unbind().
        view2131296378 = Utils.findRequiredView(source, R.id.bc_layout, "method 'shareLayoutClick'");
        view2131296378.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.shareLayoutClick(v);
            }
        });
        view2131297657 = Utils.findRequiredView(source, R.id.pyq_layout, "method 'shareLayoutClick'");
        view2131297657.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.shareLayoutClick(v);
            }
        });
        view2131298786 = Utils.findRequiredView(source, R.id.weinxin_layout, "method 'shareLayoutClick'");
        view2131298786.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.shareLayoutClick(v);
            }
        });
        view2131297663 = Utils.findRequiredView(source, R.id.qq_layout, "method 'shareLayoutClick'");
        view2131297663.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.shareLayoutClick(v);
            }
        });
        view2131297664 = Utils.findRequiredView(source, R.id.qqkongjian_layout, "method 'shareLayoutClick'");
        view2131297664.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.shareLayoutClick(v);
            }
        });
        view2131296645 = Utils.findRequiredView(source, R.id.down_copy_wenan_layout, "method 'shareLayoutClick'");
        view2131296645.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.shareLayoutClick(v);
            }
        });
        // The three auto_send layouts go through the same handler, so its id branches must cover
        // them or their taps do nothing useful.
        view2131296340 = Utils.findRequiredView(source, R.id.auto_send_paidui_layout, "method 'shareLayoutClick'");
        view2131296340.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.shareLayoutClick(v);
            }
        });
        view2131296338 = Utils.findRequiredView(source, R.id.auto_send_chadui_layout, "method 'shareLayoutClick'");
        view2131296338.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.shareLayoutClick(v);
            }
        });
        view2131296342 = Utils.findRequiredView(source, R.id.auto_send_pyq_layout, "method 'shareLayoutClick'");
        view2131296342.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.shareLayoutClick(v);
            }
        });
        // onFuzhiClick gets no argument, so unlike shareLayoutClick the handler cannot see which
        // view was tapped.
        view2131296594 = Utils.findRequiredView(source, R.id.copy_wenan_button, "method 'onFuzhiClick'");
        view2131296594.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onFuzhiClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareActivityV3_2 target = this.target;
        // The field is read into a local before being nulled, so a second call sees null and
        // throws instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any target code reading these fields gets null, so the target must not use
        // them once unbind() has run.
        target.listView = null;
        target.title = null;
        target.tv_before_price = null;
        target.tv_after_price = null;
        target.tishi = null;
        target.coupon_money_txt = null;
        target.top_coupon_money_layout = null;
        target.zaisheng_left_txt = null;
        target.zaisheng_txt = null;
        target.cope_tkl = null;
        target.downloadpath_left_txt = null;
        target.downloadpath_txt = null;
        target.show_path_box_layout = null;
        target.lingquan_txt = null;
        target.tuijian_txt = null;
        target.zaisheng_layout = null;
        target.downloadpath_layout = null;
        target.tishi_layout = null;
        target.tuijian_layout = null;
        target.quanxuan_layout = null;
        target.quanxuan_box = null;
        target.scrollview_layout = null;
        target.tkl_checkbox_layout = null;
        target.show_tjwa_box_layout = null;
        target.selectImg_txt = null;
        target.share_layout = null;
        target.qq_kongjian_img = null;
        target.qq_kongjian_txt = null;
        target.fadan_layout = null;

        // Each listener holds the target, so removing it cuts the view-to-target reference; the
        // cast must match the one used when the listener was attached.
        view2131296586.setOnClickListener(null);
        view2131296586 = null;
        ((CompoundButton) view2131298131).setOnCheckedChangeListener(null);
        view2131298131 = null;
        ((CompoundButton) view2131298129).setOnCheckedChangeListener(null);
        view2131298129 = null;
        ((CompoundButton) view2131298134).setOnCheckedChangeListener(null);
        view2131298134 = null;
        ((CompoundButton) view2131298132).setOnCheckedChangeListener(null);
        view2131298132 = null;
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
        view2131296645.setOnClickListener(null);
        view2131296645 = null;
        view2131296340.setOnClickListener(null);
        view2131296340 = null;
        view2131296338.setOnClickListener(null);
        view2131296338 = null;
        view2131296342.setOnClickListener(null);
        view2131296342 = null;
        // Last stored view; a view given a listener in the constructor but not cleared here would
        // keep its listener, and through it the target, after unbind().
        view2131296594.setOnClickListener(null);
        view2131296594 = null;
    }
}
