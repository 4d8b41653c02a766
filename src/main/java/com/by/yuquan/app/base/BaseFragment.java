/*
 * Base for fragments: it fills the title bar found in mView, builds a refresh header and keeps its
 * views, and releases a subclass's bindings.
 */
package com.by.yuquan.app.base;

import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.by.yuquan.app.R;
import com.by.yuquan.base.view.SuperSwipeRefreshLayout;

/**
 * Every screen fragment. A fragment shown as a whole screen has the title bar in mView.
 */
public class BaseFragment extends Fragment {
    protected View mView;
    protected Unbinder unbinder;
    /**
     * The pull-to-refresh header's views, set by createHeaderView.
     */
    protected TextView refresh_textview;
    protected ImageView refresh_imageview;
    protected ProgressBar progressBar;

    /**
     * The subclass must assign mView before this call. The default back action, which finishes the
     * hosting activity, is added only when the button has no listener yet, so a handler bound
     * earlier stays.
     */
    public void setTitleName(String title) {
        TextView titleView = mView.findViewById(R.id.titleBar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
        View back = mView.findViewById(R.id.titleBar_back);
        if (back != null && !back.hasOnClickListeners()) {
            back.setOnClickListener(v -> getActivity().finish());
        }
    }

    /**
     * Hook for a parent page to pass an event to this child page.
     */
    public void parentSendEventMessage(Message message) {
    }

    public View createHeaderView(SuperSwipeRefreshLayout layout) {
        // Inflated against the refresh layout for its params but not attached, so the caller adds
        // it. Each call replaces the three header fields.
        View header = LayoutInflater.from(layout.getContext()).inflate(R.layout.layout_refresh_head, layout, false);
        refresh_textview = header.findViewById(R.id.refresh_textview);
        refresh_imageview = header.findViewById(R.id.refresh_imageview);
        progressBar = header.findViewById(R.id.progressBar);
        return header;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are gone after onDestroyView, so bindings are released here; nulling the field
        // makes a repeat call do nothing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
