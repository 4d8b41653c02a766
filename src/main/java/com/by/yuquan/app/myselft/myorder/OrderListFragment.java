package com.by.yuquan.app.myselft.myorder;

import com.by.yuquan.app.base.BaseFragment;

public class OrderListFragment extends BaseFragment {
    public OrderListFragment() {
    }

    public OrderListFragment(int who, String status) {
    }

    public void initData(int page, String time, int orderType, boolean refresh) {
    }

    public void searchFromTime(String time) {
    }
}
