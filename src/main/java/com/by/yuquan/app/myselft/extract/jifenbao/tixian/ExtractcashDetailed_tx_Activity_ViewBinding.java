/*
 * Connects the withdrawal-records activity's fields to the views in its window, routes taps on
 * right_text_layout to its right_text_layout method, and undoes both on unbind. Views are found by
 * resource ID and cast to each field's declared type, and a missing ID throws at bind time.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class ExtractcashDetailed_tx_Activity_ViewBinding implements Unbinder {
	/**
	 * Activity being bound. unbind sets it to null to mark the binding as cleared.
	 */
	private ExtractcashDetailed_tx_Activity target;

	/**
	 * Kept only so unbind can remove the click listener this view holds.
	 */
	private View view7f0905db;

	@UiThread
	public ExtractcashDetailed_tx_Activity_ViewBinding(ExtractcashDetailed_tx_Activity target) {
		// Binds against the window's decor view, the root that holds the whole content layout.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ExtractcashDetailed_tx_Activity_ViewBinding(final ExtractcashDetailed_tx_Activity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.right_text_layout, "field 'right_text_layout' and method 'right_text_layout'");
		target.right_text_layout = Utils.castView(view, R.id.right_text_layout, "field 'right_text_layout'", LinearLayout.class);
		view7f0905db = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.right_text_layout();
			}
		});
		target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
		target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
		target.nomessage_layout = Utils.findRequiredViewAsType(source, R.id.nomessage_layout, "field 'nomessage_layout'", LinearLayout.class);
		target.nomessage_txt = Utils.findRequiredViewAsType(source, R.id.nomessage_txt, "field 'nomessage_txt'", TextView.class);
		target.nomessage_logo = Utils.findRequiredViewAsType(source, R.id.nomessage_logo, "field 'nomessage_logo'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ExtractcashDetailed_tx_Activity target = this.target;
		// A second unbind throws, because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.right_text_layout = null;
		target.right_text = null;
		target.listView = null;
		target.nomessage_layout = null;
		target.nomessage_txt = null;
		target.nomessage_logo = null;

		// Detaching the listener drops its captured reference to target.
		view7f0905db.setOnClickListener(null);
		view7f0905db = null;
	}
}
