/*
 * Adds a setViewPager overload that hands a NoPreloadViewPager to the ViewPager version, so the
 * tabs behave exactly as in SlidingTabLayout.
 */
package com.by.yuquan.app.base.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.by.yuquan.base.view.NoPreloadViewPager;

/** SlidingTabLayout that also accepts a NoPreloadViewPager. */
public class SlidingTabLayoutWithNoPreLoad extends SlidingTabLayout {

    public SlidingTabLayoutWithNoPreLoad(Context context) {
        super(context);
    }

    public SlidingTabLayoutWithNoPreLoad(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(NoPreloadViewPager viewPager) {
        super.setViewPager(viewPager);
    }
}
