/*
 * Starts a pull only when the drag so far is more vertical than horizontal: dx 30 with dy 20 is
 * refused and left to a pager, and equal moves are refused too.
 */
package com.by.yuquan.base.view;

import android.content.Context;
import android.util.AttributeSet;

/** SuperSwipeRefreshLayout that leaves mostly horizontal drags alone, for use inside a pager. */
public class SwipeRefreshLayoutHorizontal extends SuperSwipeRefreshLayout {

    public SwipeRefreshLayoutHorizontal(Context context) {
        super(context);
    }

    public SwipeRefreshLayoutHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canStartPull(float dx, float dy) {
        return Math.abs(dy) > Math.abs(dx);
    }
}
