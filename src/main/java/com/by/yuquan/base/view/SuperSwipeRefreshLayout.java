/*
 * Treats its first non-header child as the content and moves the header with the pull offset. Both
 * touch entry points feed track(): a downward drag past the touch slop, while the content is at
 * its top, becomes a pull, and the release either starts a refresh or springs back. moveTo is the
 * only place that applies the offset, so the stored offset and the view positions stay in step.
 */
package com.by.yuquan.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Pull-to-refresh container: a header view slides down above its content child. */
public class SuperSwipeRefreshLayout extends FrameLayout {
    private final int mTouchSlop;
    private View mHeader;
    private OnPullRefreshListener mListener;
    private boolean mScrollWithLayout;
    private boolean mRefreshing;
    private boolean mDragging;
    private boolean mPullEnable;
    private float mDownX;
    private float mDownY;
    private int mOffset;

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeaderView(View header) {
        if (mHeader != null) {
            removeView(mHeader);
        }
        mHeader = header;
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, lp != null ? lp.height : LayoutParams.WRAP_CONTENT));
    }

    public void setTargetScrollWithLayout(boolean scrollWithLayout) {
        mScrollWithLayout = scrollWithLayout;
        moveTo(mOffset);
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        mListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        // Ending a refresh always moves back to 0; starting one shows the whole header, or stays
        // at 0 when no header is set.
        moveTo(refreshing && mHeader != null ? mHeader.getHeight() : 0);
    }

    /** Whether a downward drag of (dx, dy) may start a pull; subclasses can refuse some drags. */
    protected boolean canStartPull(float dx, float dy) {
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Layout can change the header height, so the offset is applied again: the full header
        // while refreshing, the last offset otherwise.
        moveTo(mRefreshing && mHeader != null ? mHeader.getHeight() : mOffset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        track(ev);
        // Once a drag is recognized, the gesture is taken from the child, which gets
        // ACTION_CANCEL, and the rest of the gesture goes to onTouchEvent.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        int action = ev.getActionMasked();
        if (mDragging && action == MotionEvent.ACTION_MOVE) {
            // Half the finger travel since the drag started, never below 0: 200 px down gives an
            // offset of 100.
            pull(Math.max(0, (int) ((ev.getY() - mDownY) / 2)));
        } else if (mDragging && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            mDragging = false;
            // Refreshes only when released at or beyond the header height: with a 120 px header
            // the finger must travel 240 px past the drag start.
            boolean refresh = mOffset >= mHeader.getHeight();
            setRefreshing(refresh);
            if (refresh && mListener != null) {
                mListener.onRefresh();
            }
        }
        // Claiming ACTION_DOWN when a pull is possible keeps the later events of the gesture
        // coming here when no child takes them.
        return mDragging || (action == MotionEvent.ACTION_DOWN && canPull());
    }

    private void track(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mDragging && canPull()
                && ev.getY() - mDownY > mTouchSlop && canStartPull(ev.getX() - mDownX, ev.getY() - mDownY)) {
            mDragging = true;
            // The drag start moves to where the slop was passed, so the offset begins at 0 instead
            // of jumping by the slop.
            mDownY = ev.getY();
            mPullEnable = false;
            if (mListener != null) {
                mListener.onPullEnable(false);
            }
        }
    }

    private boolean canPull() {
        View target = getTarget();
        return isEnabled() && !mRefreshing && mHeader != null && target != null && !target.canScrollVertically(-1);
    }

    private void pull(int distance) {
        moveTo(distance);
        boolean enable = distance >= mHeader.getHeight();
        if (mListener != null) {
            mListener.onPullDistance(distance);
            // onPullEnable fires only when the threshold is crossed, in either direction.
            if (enable != mPullEnable) {
                mListener.onPullEnable(enable);
            }
        }
        mPullEnable = enable;
    }

    private void moveTo(int offset) {
        mOffset = offset;
        if (mHeader != null) {
            // Translation is offset minus height, so the header slides down from just above the
            // top edge.
            mHeader.setTranslationY(offset - mHeader.getHeight());
        }
        View target = getTarget();
        if (target != null) {
            target.setTranslationY(mScrollWithLayout ? offset : 0);
        }
    }

    private View getTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != mHeader) {
                return getChildAt(i);
            }
        }
        return null;
    }
}
