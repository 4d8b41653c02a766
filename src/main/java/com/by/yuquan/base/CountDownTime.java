/*
 * One self-reposting Runnable on the caller's Handler does the counting, so the messages and
 * execute() both run on that Handler's thread.
 */
package com.by.yuquan.base;

import android.os.Handler;

/**
 * Counts 60 seconds down on the given handler: what 0 with arg1 = seconds left each second, then
 * what 1 and the listener's execute().
 */
public class CountDownTime {
    private static final int SECONDS = 60;
    private boolean running = false;

    public interface OnExecuteChangeListerner {
        void execute();
    }

    public void start(final Handler handler, final OnExecuteChangeListerner listener) {
        // A second start while a count is running, or a null handler, is ignored.
        if (running || handler == null) {
            return;
        }
        running = true;
        handler.post(new Runnable() {
            int left = SECONDS;

            @Override
            public void run() {
                // The first tick is posted at once, so messages carry 60, 59 and so on down to 1
                // about a second apart, and the finish comes a second after the 1.
                if (left > 0) {
                    handler.obtainMessage(0, left, 0).sendToTarget();
                    left--;
                    handler.postDelayed(this, 1000);
                } else {
                    running = false;
                    handler.sendEmptyMessage(1);
                    listener.execute();
                }
            }
        });
    }
}
