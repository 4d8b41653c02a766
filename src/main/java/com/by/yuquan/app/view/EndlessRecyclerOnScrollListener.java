/*
 * Requests page after page for a RecyclerView with a LinearLayoutManager: each scroll compares the
 * item count, the visible children and the first visible position, and calls onLoadMore with the
 * next page number. After a request nothing more is asked until the item count grows past the
 * recorded total; reset restarts that cycle after the list is refreshed.
 */
package com.by.yuquan.app.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/** Asks for the next page when the list is scrolled to within 5 items of its end. */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private final LinearLayoutManager mLayoutManager;
    private int previousTotal;
    /**
     * Starts true, so the first scroll that sees any items only records their count.
     */
    private boolean loading = true;
    private int currentPage = 1;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visible = recyclerView.getChildCount();
        int total = mLayoutManager.getItemCount();
        int first = mLayoutManager.findFirstVisibleItemPosition();
        if (loading && total > previousTotal) {
            loading = false;
            previousTotal = total;
        }
        // E.g. 20 items, 8 visible children and first visible position 7 give 12 <= 12, so page 2
        // is requested.
        if (!loading && total - visible <= first + 5) {
            currentPage++;
            onLoadMore(currentPage);
            loading = true;
        }
    }

    public void reset(int previousTotal, boolean loading) {
        this.previousTotal = previousTotal;
        this.loading = loading;
        // Only a reset to an empty list starts the page numbering again at 1.
        if (previousTotal == 0) {
            currentPage = 1;
        }
    }

    public abstract void onLoadMore(int currentPage);
}
