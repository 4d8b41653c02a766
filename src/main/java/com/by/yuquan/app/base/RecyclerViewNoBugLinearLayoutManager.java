/*
 * Wraps layout so that a mismatch between adapter and holders skips a pass instead of crashing.
 */
package com.by.yuquan.app.base;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/** LinearLayoutManager that swallows RecyclerView's inconsistency IndexOutOfBoundsException. */
public class RecyclerViewNoBugLinearLayoutManager extends LinearLayoutManager {

    public RecyclerViewNoBugLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // When the exception is swallowed, this layout pass is abandoned and the next one
            // starts afresh.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Disables predictive item animations, so no pre-layout pass runs.
        return false;
    }
}
