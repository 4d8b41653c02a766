// Small stand-in for com.bycc.loadmorewrapper: wraps an adapter and adds a load-more footer row.
package com.bycc.loadmorewrapper;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_FOOTER = -10001;
    private static final int TYPE_NO_MORE = -10002;

    public View mFooterView;
    private final RecyclerView.Adapter mInner;
    private final Enabled mEnabled = new Enabled();
    private int mFooterLayout;
    private int mNoMoreLayout;
    private int mLoadFailedLayout;
    private boolean mLoadMoreEnabled = true;
    private boolean mShowNoMore;
    private OnLoadMoreListener mListener;

    public interface OnLoadMoreListener {
        void onLoadMore(Enabled enabled);
    }

    public class Enabled {
        public void setLoadMoreEnabled(boolean enabled) {
            mLoadMoreEnabled = enabled;
        }
    }

    public LoadMoreAdapter(RecyclerView.Adapter adapter) {
        mInner = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyDataSetChanged();
            }
        });
    }

    public LoadMoreAdapter setFooterView(int layoutId) {
        mFooterLayout = layoutId;
        return this;
    }

    public LoadMoreAdapter setNoMoreView(int layoutId) {
        mNoMoreLayout = layoutId;
        return this;
    }

    public LoadMoreAdapter setLoadFailedView(int layoutId) {
        mLoadFailedLayout = layoutId;
        return this;
    }

    public LoadMoreAdapter setShowNoMoreEnabled(boolean enabled) {
        mShowNoMore = enabled;
        return this;
    }

    public LoadMoreAdapter setListener(OnLoadMoreListener listener) {
        mListener = listener;
        return this;
    }

    public LoadMoreAdapter into(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
        return this;
    }

    @Override
    public int getItemCount() {
        return mInner.getItemCount() + (mLoadMoreEnabled || mShowNoMore ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mInner.getItemCount()) {
            return mInner.getItemViewType(position);
        }
        return mLoadMoreEnabled ? TYPE_FOOTER : TYPE_NO_MORE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_FOOTER) {
            if (mFooterView == null) {
                mFooterView = inflater.inflate(mFooterLayout, parent, false);
            }
            return new RecyclerView.ViewHolder(mFooterView) {};
        }
        if (viewType == TYPE_NO_MORE) {
            return new RecyclerView.ViewHolder(inflater.inflate(mNoMoreLayout, parent, false)) {};
        }
        return mInner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < mInner.getItemCount()) {
            mInner.onBindViewHolder(holder, position);
        } else if (holder.getItemViewType() == TYPE_FOOTER && mListener != null) {
            // Asked after the layout pass that shows the footer, as the library does, so the
            // list's own scroll listeners have seen that layout first.
            holder.itemView.post(() -> mListener.onLoadMore(mEnabled));
        }
    }
}
