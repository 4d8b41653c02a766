/*
 * Hosts a two-tab pager, with this user's orders on the first tab and team orders on the second.
 * The tabs are tied to the pager. A calendar panel, opened and closed from the time-search button,
 * filters by one day. Picking a day closes the panel and formats the date, then sends it only to
 * the fragment of the tab shown at that moment. The other tab keeps its previous filter.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerStateAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.app.webview.AutoWebViewActivity1;

import java.util.Arrays;

/**
 * My orders and team orders, with a day filter for the page shown.
 */
public class MyOrderMainFragment extends BaseFragment {
    @BindView(R.id.titleBar_back)
    public LinearLayout titleBar_back;
    @BindView(R.id.myorder_top_tablayout)
    public SlidingTabLayout myorder_top_tablayout;
    @BindView(R.id.myorder_top_viewpager)
    public ViewPager myorder_top_viewpager;
    @BindView(R.id.selectDate_layout)
    public LinearLayout selectDate_layout;
    @BindView(R.id.selectDate)
    public CalendarView selectDate;
    private OrderListFragment myOrderFragment;
    private MyTeamOrderFragment teamOrderFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root view's layout parameters from the XML are
        // not applied.
        mView = inflater.inflate(R.layout.myordermainfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleName("我的订单");
        // Who 1 with status "all" lists every status of this user's own orders.
        myOrderFragment = new OrderListFragment(1, "all");
        teamOrderFragment = new MyTeamOrderFragment();
        // The child fragment manager is used because the pages are nested inside this fragment and
        // must follow its lifecycle.
        myorder_top_viewpager.setAdapter(new ViewPagerStateAdapter(getChildFragmentManager(), getContext(),
                Arrays.asList(myOrderFragment, teamOrderFragment), Arrays.asList("我的订单", "团队订单")));
        myorder_top_tablayout.setViewPager(myorder_top_viewpager);
        selectDate.setOnDateChangeListener((calendar, year, month, day) -> {
            // The panel closes as soon as a day is picked, so one tap both filters the list and
            // dismisses the calendar.
            selectDate_layout.setVisibility(View.GONE);
            // CalendarView months start at 0, hence month + 1. A pick of month 0, day 5 becomes
            // the year followed by "-01-05".
            String time = String.format("%d-%02d-%02d", year, month + 1, day);
            // Only the visible tab is searched; switching tabs afterwards does not carry the day
            // over.
            if (myorder_top_viewpager.getCurrentItem() == 0) {
                myOrderFragment.searchFromTime(time);
            } else {
                teamOrderFragment.searchFromTime(time);
            }
        });
    }

    @OnClick(R.id.sousou_layout)
    public void onSeachOrderClick() {
        AutoWebViewActivity1.openH5(getContext(), "orderSearch");
    }

    @OnClick(R.id.timeSearch_layout)
    public void selectDate() {
        // The same button opens and closes the calendar panel.
        selectDate_layout.setVisibility(selectDate_layout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
