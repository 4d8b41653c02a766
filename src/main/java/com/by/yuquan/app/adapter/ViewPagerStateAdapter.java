/*
 * Serves pages straight from the caller's fragment list, so the page count follows that list's
 * size, and titles come from a parallel list.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments and their titles. The pages are fixed instances, so
 * a page the pager lets go of is kept as it is: added back, it would bring its old state to new views.
 */
public class ViewPagerStateAdapter extends FragmentStatePagerAdapter {
    private final List<? extends Fragment> mFragments;
    private final List<String> mTitles;

    public ViewPagerStateAdapter(FragmentManager fm, Context context, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same instance each time rather than a new fragment.
        return mFragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing or shorter title list gives null: with three fragments and two titles, page 2
        // has no title.
        return mTitles != null && position < mTitles.size() ? mTitles.get(position) : null;
    }
}
