/*
 * Builds one TextView per page title into mTabs and keeps tab and pager in step both ways. A tap
 * calls setCurrentTab, which moves the pager, and a swipe reaches setCurrentTab through the page
 * listener. dispatchDraw reads mCurrentTab to place the underline. setViewPager must be called
 * after the pager has its adapter, and notifyDataSetChanged must be called again whenever the
 * titles change.
 */
package com.by.yuquan.app.base.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Scrollable tab strip showing a ViewPager's page titles, with an underline under the selected tab. */
public class SlidingTabLayout extends HorizontalScrollView {
    private static final int COLOR_SELECTED = 0xFFFF5847;
    private static final int COLOR_NORMAL = 0xFF333333;

    private final LinearLayout mTabs;
    private final Paint mPaint = new Paint();
    private final float mDensity;
    private ViewPager mViewPager;
    private int mCurrentTab;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Density turns dp into pixels: at 3.0 the 10dp padding is 30px and the underline is 6px
        // tall.
        mDensity = getResources().getDisplayMetrics().density;
        mPaint.setColor(COLOR_SELECTED);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        mTabs = new LinearLayout(context);
        // Tabs of equal width: the viewport's share when they fit, else the widest title.
        mTabs.setMeasureWithLargestChildEnabled(true);
        addView(mTabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentTab(position);
            }
        });
        notifyDataSetChanged();
    }

    /**
     * Needs setViewPager first, since it reads mViewPager's adapter. The tabs are rebuilt
     * entirely, then the pager's current page is selected again.
     */
    public void notifyDataSetChanged() {
        mTabs.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int padding = (int) (10 * mDensity);
        for (int i = 0; i < count; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(v -> setCurrentTab(index));
            mTabs.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentTab(mViewPager.getCurrentItem());
    }

    public void setCurrentTab(int index) {
        mCurrentTab = index;
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            ((TextView) mTabs.getChildAt(i)).setTextColor(i == index ? COLOR_SELECTED : COLOR_NORMAL);
        }
        // This check stops a loop: a swipe has already moved the pager, so only a tap moves it
        // here.
        if (mViewPager != null && mViewPager.getCurrentItem() != index) {
            mViewPager.setCurrentItem(index);
        }
        // An index out of range gives no child, so scrolling and the underline are skipped.
        View tab = mTabs.getChildAt(index);
        if (tab != null) {
            // Centres the tab: at left 900 and width 200 in a 1000px view, the scroll goes to 900
            // - 400 = 500, and negative results clamp to 0.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children so the underline sits over them. The coordinates are in
        // scrolled content space, so the underline moves with the tabs.
        super.dispatchDraw(canvas);
        View tab = mTabs.getChildAt(mCurrentTab);
        if (tab != null) {
            int left = mTabs.getLeft() + tab.getLeft();
            canvas.drawRect(left, getHeight() - 2 * mDensity, left + tab.getWidth(), getHeight(), mPaint);
        }
    }
}
