/*
 * Keeps the 每日好货 title and a container for DailyGoodsFragment. Its public handler is the channel
 * through which the child reports a failed category load, and the container and the failed view
 * swap visibility between the two states.
 */
package com.by.yuquan.app.material;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;

/**
 * 每日好货 screen: holds DailyGoodsFragment, or the load-failed state once a first page fails (400).
 */
public class MaterialFragment1 extends BaseFragment {
    /**
     * Public so DailyGoodsFragment can send 400 to it; any other code changes nothing.
     */
    public Handler handler;
    private View load_failed_layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.materialfragment1_layout, container, false);
        setTitleName("每日好货");
        load_failed_layout = mView.findViewById(R.id.load_failed_layout);
        handler = new Handler(msg -> {
            if (msg.what == 400) {
                mView.findViewById(R.id.material_container).setVisibility(View.GONE);
                load_failed_layout.setVisibility(View.VISIBLE);
            }
            return false;
        });
        // Tapping the failed state loads the categories and pages again.
        load_failed_layout.setOnClickListener(v -> {
            load_failed_layout.setVisibility(View.GONE);
            mView.findViewById(R.id.material_container).setVisibility(View.VISIBLE);
            showDailyGoods();
        });
        // On a restore the child fragment manager brings back the earlier child itself, so adding
        // one here as well would show two.
        if (savedInstanceState == null) {
            showDailyGoods();
        }
        return mView;
    }

    private void showDailyGoods() {
        // replace rather than add, so a retry drops the failed child and its state.
        getChildFragmentManager().beginTransaction().replace(R.id.material_container, new DailyGoodsFragment()).commit();
    }
}
