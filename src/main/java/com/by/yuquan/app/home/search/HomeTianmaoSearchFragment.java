/*
 * Searching, sorting and paging are all inherited unchanged; the tab screen creates this page with
 * type 12 for its Tmall tab.
 */
package com.by.yuquan.app.home.search;

import android.support.design.widget.AppBarLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.by.yuquan.app.R;

/**
 * The Tmall results page: HomeSearchFragment on the same layout, whose binding also binds group and
 * titleBarLayout.
 */
public class HomeTianmaoSearchFragment extends HomeSearchFragment {
    @BindView(R.id.group)
    public LinearLayout group;
    @BindView(R.id.titleBarLayout)
    public AppBarLayout titleBarLayout;
}
