/*
 * Lets at most one click through per 500 ms across the whole app, using one static timestamp.
 */
package com.by.yuquan.base;

import android.os.SystemClock;

/**
 * Click gate shared by the whole app.
 */
public class ClickUtils {
    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /**
     * True when the click may go ahead: no other click went ahead in the last half second.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // Rejected clicks keep the old timestamp, so clicks at 1000, 1300 and 1600 ms pass, fail
        // and pass.
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
