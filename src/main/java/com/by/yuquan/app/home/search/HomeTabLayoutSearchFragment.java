/*
 * Puts a search bar over a tabbed pager of four platform result pages and sends keywords to them.
 * Each page is a HomeSearchFragment that learns its platform from a "type" argument. A new keyword
 * is stored here and sent only to the visible page. The other pages catch up when they are
 * selected, because the page-change listener compares each page's keyword with this one, and a
 * page created later copies it when it starts.
 */
package com.by.yuquan.app.home.search;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerStateAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.app.base.tablayout.SlidingTabLayoutWithNoPreLoad;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.base.view.NoPreloadViewPager;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Search screen: the search bar over one result page per platform (Taobao, Tmall, JD, PDD).
 */
public class HomeTabLayoutSearchFragment extends BaseFragment {
    @BindView(R.id.titleBar_back)
    public LinearLayout titleBar_back;
    @BindView(R.id.title_left)
    public TextView title_left;
    @BindView(R.id.search_edit)
    public EditText search_edit;
    @BindView(R.id.search_quxiao_btn)
    public LinearLayout search_quxiao_btn;
    @BindView(R.id.search_submit_text)
    public TextView search_submit_text;
    @BindView(R.id.title_center)
    public TextView title_center;
    @BindView(R.id.search_layout)
    public RelativeLayout search_layout;
    @BindView(R.id.tablayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.tkq_tablayout)
    public SlidingTabLayoutWithNoPreLoad tkq_tablayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager_serach;
    @BindView(R.id.tkq_viewpager)
    public NoPreloadViewPager tkq_viewpager;
    @BindView(R.id.group)
    public LinearLayout group;
    @BindView(R.id.titleBarLayout)
    public AppBarLayout titleBarLayout;
    @BindView(R.id.right_search_img)
    public ImageView right_search_img;
    @BindView(R.id.swiperefreshlayout)
    public SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.search_content)
    public LinearLayout search_content;
    @BindView(R.id.top_bg_layout)
    public View top_bg_layout;
    @BindView(R.id.iv_title_back)
    public ImageView iv_title_back;

    /**
     * The keyword last searched; a page shown later searches it too.
     */
    String keyword = "";
    /**
     * The four pages in tab order, with codes 11, 12, 21 and 31; their indexes match the pager
     * positions and the title list.
     */
    private final ArrayList<HomeSearchFragment> pages = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.hometablayoutsearchfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        pages.add(page(new HomeSearchFragment(), 11));
        // The Tmall tab uses a subclass that binds two more views but searches the same way.
        pages.add(page(new HomeTianmaoSearchFragment(), 12));
        pages.add(page(new HomeSearchFragment(), 21));
        pages.add(page(new HomeSearchFragment(), 31));
        // Titles are given in the same order as pages, so position n shows title n.
        tkq_viewpager.setAdapter(new ViewPagerStateAdapter(getChildFragmentManager(), getContext(), pages, Arrays.asList("淘宝", "天猫", "京东", "拼多多")));
        tkq_tablayout.setViewPager(tkq_viewpager);
        tkq_viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Skipped when the page already shows this keyword, so swiping back to a tab keeps
                // its results and paging. Example: search "a" on JD, then swipe to Taobao, whose
                // keyword is still "", so it searches "a"; swipe back to JD, where the keywords
                // are equal and nothing is sent.
                if (!keyword.equals(pages.get(position).keyword)) {
                    pages.get(position).search(keyword);
                }
            }
        });
    }

    /**
     * Puts the platform code under "type", the key HomeSearchFragment reads in onActivityCreated.
     */
    private static HomeSearchFragment page(HomeSearchFragment fragment, int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.titleBar_back)
    public void back() {
        // Closes the whole screen.
        getActivity().finish();
    }

    @OnClick({R.id.search_edit, R.id.search_quxiao_btn})
    public void onSearchClick() {
        String text = search_edit.getText().toString().trim();
        // Empty input leaves the keyword and all pages untouched.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showCenter(getContext(), "请输入搜索内容");
            return;
        }
        // Stored before searching, so later tab switches pass on the same keyword.
        keyword = text;
        // Only the current tab searches now.
        pages.get(tkq_viewpager.getCurrentItem()).search(keyword);
    }
}
