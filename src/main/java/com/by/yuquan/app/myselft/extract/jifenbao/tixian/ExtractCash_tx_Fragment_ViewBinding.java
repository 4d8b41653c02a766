/*
 * Connects a withdrawal fragment's fields and click handlers to the views in its inflated layout,
 * and later undoes that link. The constructor looks up each view by resource ID inside source,
 * casts it to the field's declared type and stores it on target. Six of the views also get click
 * listeners that call a method on target, and those views are kept here so unbind can detach them.
 * Call unbind once, after the fragment's view is gone, because a second call throws.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class ExtractCash_tx_Fragment_ViewBinding implements Unbinder {
	/**
	 * Fragment whose fields are filled in. unbind sets it to null, which marks the binding as
	 * cleared.
	 */
	private ExtractCash_tx_Fragment target;

	/**
	 * This field and the next five each hold a view that was given a click listener. They are kept
	 * only so unbind can remove those listeners; the fragment's own fields are nulled separately.
	 */
	private View view7f0905db;
	private View view7f090223;
	private View view7f090224;
	private View view7f090775;
	private View view7f090750;
	private View view7f0907bd;

	@UiThread
	public ExtractCash_tx_Fragment_ViewBinding(final ExtractCash_tx_Fragment target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.right_text_layout, "field 'right_text_layout' and method 'right_text_layout'");
		target.right_text_layout = Utils.castView(view, R.id.right_text_layout, "field 'right_text_layout'", LinearLayout.class);
		view7f0905db = view;
		// The listener is debounced, so repeat taps that arrive before it resets are ignored
		// instead of calling right_text_layout again.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.right_text_layout();
			}
		});
		target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
		target.ketixian = Utils.findRequiredViewAsType(source, R.id.ketixian, "field 'ketixian'", TextView.class);
		target.tixian_guize = Utils.findRequiredViewAsType(source, R.id.tixian_guize, "field 'tixian_guize'", TextView.class);
		target.cash_number = Utils.findRequiredViewAsType(source, R.id.cash_number, "field 'cash_number'", EditText.class);
		target.zhifubao_num_txt = Utils.findRequiredViewAsType(source, R.id.zhifubao_num_txt, "field 'zhifubao_num_txt'", TextView.class);
		target.zhifubao_layout = Utils.findRequiredViewAsType(source, R.id.zhifubao_layout, "field 'zhifubao_layout'", RelativeLayout.class);
		target.weixin_layout = Utils.findRequiredViewAsType(source, R.id.weixin_layout, "field 'weixin_layout'", RelativeLayout.class);
		view = Utils.findRequiredView(source, R.id.gobing_wx, "field 'gobing_wx' and method 'gobing_wxClick'");
		target.gobing_wx = Utils.castView(view, R.id.gobing_wx, "field 'gobing_wx'", TextView.class);
		view7f090223 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.gobing_wxClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.gobing_zfb, "field 'gobing_zfb' and method 'gobing_zfbClick'");
		target.gobing_zfb = Utils.castView(view, R.id.gobing_zfb, "field 'gobing_zfb'", TextView.class);
		view7f090224 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.gobing_zfbClick();
			}
		});
		target.check_zfb = Utils.findRequiredViewAsType(source, R.id.check_zfb, "field 'check_zfb'", CheckBox.class);
		target.check_wx = Utils.findRequiredViewAsType(source, R.id.check_wx, "field 'check_wx'", CheckBox.class);
		target.weixin_num_txt = Utils.findRequiredViewAsType(source, R.id.weixin_num_txt, "field 'weixin_num_txt'", TextView.class);
		target.tixian_name = Utils.findRequiredViewAsType(source, R.id.tixian_name, "field 'tixian_name'", TextView.class);
		// The submit button both fills target.submit and sends its taps to tixian.
		view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'tixian'");
		target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
		view7f090775 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.tixian();
			}
		});
		// show_guize_layout and tiquAll_layout get click handlers only. No fragment field refers
		// to them, so unbind just detaches their listeners.
		view = Utils.findRequiredView(source, R.id.show_guize_layout, "method 'showGuizeClick'");
		view7f090750 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.showGuizeClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.tiquAll_layout, "method 'tiquAll_layout'");
		view7f0907bd = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.tiquAll_layout();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		ExtractCash_tx_Fragment target = this.target;
		// A second unbind finds target already null and throws, so callers must call it exactly
		// once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fragment's view fields lets the views be released while the fragment object
		// itself lives on.
		target.right_text_layout = null;
		target.right_text = null;
		target.ketixian = null;
		target.tixian_guize = null;
		target.cash_number = null;
		target.zhifubao_num_txt = null;
		target.zhifubao_layout = null;
		target.weixin_layout = null;
		target.gobing_wx = null;
		target.gobing_zfb = null;
		target.check_zfb = null;
		target.check_wx = null;
		target.weixin_num_txt = null;
		target.tixian_name = null;
		target.submit = null;

		// Listeners are removed as well, because each one captures target and would otherwise keep
		// the fragment reachable from its view.
		view7f0905db.setOnClickListener(null);
		view7f0905db = null;
		view7f090223.setOnClickListener(null);
		view7f090223 = null;
		view7f090224.setOnClickListener(null);
		view7f090224 = null;
		view7f090775.setOnClickListener(null);
		view7f090775 = null;
		view7f090750.setOnClickListener(null);
		view7f090750 = null;
		view7f0907bd.setOnClickListener(null);
		view7f0907bd = null;
	}
}
