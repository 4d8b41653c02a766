/*
 * Wraps a listener and drops any success or fail call once the caller it was created with is gone;
 * a dropped result is never delivered later.
 */
package com.by.yuquan.base.liftful;

import android.app.Activity;
import android.support.v4.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * Forwards a result to the wrapped listener only while the caller (an activity or a fragment) is
 * still alive. Any other caller, such as the application, counts as always alive.
 */
public class OnLoadLifefulListener<T> implements OnLoadListener<T> {
    private final OnLoadListener<T> listener;
    /**
     * Weak, so a pending request does not keep the screen in memory; once the screen is collected,
     * get() returns null and results are dropped.
     */
    private final WeakReference<Object> lifeful;

    public OnLoadLifefulListener(OnLoadListener<T> listener, Object lifeful) {
        this.listener = listener;
        this.lifeful = new WeakReference<>(lifeful);
    }

    private boolean isAlive() {
        Object caller = lifeful.get();
        if (caller instanceof Activity) {
            return !((Activity) caller).isFinishing() && !((Activity) caller).isDestroyed();
        }
        // Only the support-library Fragment is checked here; any other object, including a
        // platform Fragment, counts as alive while it is still reachable.
        if (caller instanceof Fragment) {
            return ((Fragment) caller).isAdded();
        }
        return caller != null;
    }

    @Override
    public void success(T t) {
        if (isAlive()) {
            listener.success(t);
        }
    }

    @Override
    public void fail(T t) {
        if (isAlive()) {
            listener.fail(t);
        }
    }
}
