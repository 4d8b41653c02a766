/*
 * Fetches the material categories each time the view is created and builds a tab pager with one
 * content page per category. The reply goes through a Handler. A list builds the pager, and a
 * failure is passed up to MaterialFragment1 as 400 so it can show its load-failed state. Once the
 * pager is built, it reports its scroll state to every content page that has a view, through
 * parentSendEventMessage.
 */
package com.by.yuquan.app.material;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerStateAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.tablayout.SlidingTabLayoutWithNoPreLoad;
import com.by.yuquan.app.service.MateridlService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.base.view.NoPreloadViewPager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 每日好货 categories: one MyDailyGoodsContentFragment page per category the server lists.
 */
public class DailyGoodsFragment extends BaseFragment {
    /**
     * Pages in the order the server lists them; the same list feeds the pager adapter and the
     * scroll-state broadcast.
     */
    private final ArrayList<MyDailyGoodsContentFragment> fragments = new ArrayList<>();
    private SlidingTabLayoutWithNoPreLoad tablayout;
    private NoPreloadViewPager viewpager;
    private Handler handler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.dailygoodsfragment_layout, container, false);
        tablayout = mView.findViewById(R.id.dailygoods_tablayout);
        viewpager = mView.findViewById(R.id.dailygoods_viewpager);
        // what 0 carries the category list and any other value means failure; a failure is dropped
        // when the parent is not a MaterialFragment1.
        handler = new Handler(msg -> {
            if (msg.what == 0) {
                initViewPager((ArrayList<HashMap>) msg.obj);
            } else if (getParentFragment() instanceof MaterialFragment1) {
                ((MaterialFragment1) getParentFragment()).handler.sendEmptyMessage(400);
            }
            return false;
        });
        MateridlService.getInstance(getContext()).getMaterialCategory(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // "data" is cast to a list of maps, each read for id, pid and name.
                handler.sendMessage(handler.obtainMessage(0, map.get("data")));
            }

            @Override
            public void fail(HashMap map) {
                handler.sendEmptyMessage(400);
            }
        }, this));
        return mView;
    }

    private void initViewPager(ArrayList<HashMap> categories) {
        ArrayList<String> titles = new ArrayList<>();
        for (HashMap category : categories) {
            // Each page gets the pager and the category's pid, and its cid is set to the
            // category's id.
            MyDailyGoodsContentFragment fragment = new MyDailyGoodsContentFragment(viewpager, String.valueOf(category.get("pid")));
            fragment.setCid(String.valueOf(category.get("id")));
            fragments.add(fragment);
            // Titles are collected in the same order, so tab n names page n.
            titles.add(String.valueOf(category.get("name")));
        }
        viewpager.setAdapter(new ViewPagerStateAdapter(getChildFragmentManager(), getContext(), fragments, titles));
        tablayout.setViewPager(viewpager);
        // Pull-to-refresh stays off while the pages are swiped sideways.
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Sends 0 when the pager comes to rest and 1 while it is dragged or settling.
                parentSendEventMessage(Message.obtain(null, state == ViewPager.SCROLL_STATE_IDLE ? 0 : 1));
            }
        });
    }

    @Override
    public void parentSendEventMessage(Message message) {
        for (MyDailyGoodsContentFragment fragment : fragments) {
            // Pages with no view yet are skipped; they only get the messages sent after their
            // views exist.
            if (fragment.getView() != null) {
                fragment.parentSendEventMessage(message);
            }
        }
    }
}
