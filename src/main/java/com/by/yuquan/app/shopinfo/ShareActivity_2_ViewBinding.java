/*
 * Wires a share screen to its layout by looking up each required view by resource id, assigning it
 * to the target's fields, and attaching listeners that call the target's handlers on clicks and
 * check changes. Construction must happen on the UI thread after the layout exists and throws as
 * soon as a required view is missing or mistyped. Every view with a listener is also held here, so
 * unbind() can detach all listeners and null all fields; a second unbind() throws.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class ShareActivity_2_ViewBinding implements Unbinder {
    /**
     * Holds the bound target until unbind(), which sets it to null and uses that null to reject a
     * repeated call.
     */
    private ShareActivity_2 target;
    /**
     * This and the following view fields exist only so unbind() can reach each view that was given
     * a listener and remove it.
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
    private View view2131296594;

    @UiThread
    public ShareActivity_2_ViewBinding(ShareActivity_2 target) {
        // Uses the target window's decor view as the search root, which requires the content view
        // to be set first or the listView lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareActivity_2_ViewBinding(ShareActivity_2 target, View source) {
        // Each lookup below throws on failure, so an exception midway leaves the earlier fields
        // and listeners set and the rest untouched.
        this.target = target;

        // Scratch reference for views that need both a lookup and a later cast or listener.
        View view;
        // Throws IllegalStateException quoting the description string if the id is not found under
        // source, and fails when the found view is not the requested class.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tv_before_price = Utils.findRequiredViewAsType(source, R.id.tv_before_price, "field 'tv_before_price'", TextView.class);
        target.tv_after_price = Utils.findRequiredViewAsType(source, R.id.tv_after_price, "field 'tv_after_price'", TextView.class);
        target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", TextView.class);
        target.coupon_money_txt = Utils.findRequiredViewAsType(source, R.id.coupon_money_txt, "field 'coupon_money_txt'", TextView.class);
        target.top_coupon_money_layout = Utils.findRequiredViewAsType(source, R.id.top_coupon_money_layout, "field 'top_coupon_money_layout'", RelativeLayout.class);
        target.zaisheng_left_txt = Utils.findRequiredViewAsType(source, R.id.zaisheng_left_txt, "field 'zaisheng_left_txt'", TextView.class);
        target.zaisheng_txt = Utils.findRequiredViewAsType(source, R.id.zaisheng_txt, "field 'zaisheng_txt'", TextView.class);
        // Found untyped because the view serves both as the cope_tkl field, cast to Button, and as
        // the click target for the cope_tkl method.
        view = Utils.findRequiredView(source, R.id.cope_tkl, "field 'cope_tkl' and method 'cope_tkl'");
        target.cope_tkl = Utils.castView(view, R.id.cope_tkl, "field 'cope_tkl'", Button.class);
        view2131296586 = view;
        // Debounced: a click is ignored until the main thread has run the re-enable post from the
        // previous one, and that state is shared by every debounced listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                // Calls through the captured constructor parameter, so the target stays reachable
                // from the view until unbind() detaches this listener.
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
        // Cast directly to CompoundButton; a non-checkable view at this id throws
        // ClassCastException here rather than at the first tap.
        view = Utils.findRequiredView(source, R.id.show_shouyi_box, "method 'onCheckBoxCheckedChanged'");
        view2131298131 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The four boxes share this handler, which must branch on buttonView; a setChecked
                // call that changes the state also lands here, with no debouncing.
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
        // Seven share entries below all call shareLayoutClick with the tapped view, so the handler
        // distinguishes them by id; adding one means a new field, lookup and unbind() line.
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
        // onFuzhiClick takes no view, so the handler cannot tell which control triggered it.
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
        ShareActivity_2 target = this.target;
        // Nulling the field right after this check makes a repeated unbind() throw here instead of
        // dereferencing released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once cleared, these target fields are null, so target code running after unbind() must
        // not read them.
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

        // Detaching each listener breaks the reference from the view back to the target; every
        // cast mirrors the one used when attaching.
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
        // Last stored view; any listener added in the constructor without a matching line here
        // would keep the target reachable after unbind().
        view2131296594.setOnClickListener(null);
        view2131296594 = null;
    }
}
