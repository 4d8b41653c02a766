/*
 * Shows one filtered, paged order list in a RecyclerView wrapped by the load-more library. Each
 * time the footer is bound, the next page is requested through initData(), with the loading flag
 * stopping a second request while one is in flight. Replies are posted to a handler and handed to
 * showPage(). Page 1 replaces the list and sets the empty state, and an empty page turns paging
 * off. searchFromTime() changes the day and starts again from page 1. The view, page counter and
 * list are rebuilt every time onCreateView runs.
 */
package com.by.yuquan.app.myselft.myorder;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.bycc.loadmorewrapper.LoadMoreAdapter;
import com.bycc.loadmorewrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A paged list of the orders of who (1 mine, 2 team) in one status ("all", "0", "1", "2"), for a
 * day (time, "" for all) and an order type (0 for all).
 */
@SuppressLint("ValidFragment")
public class OrderListFragment extends BaseFragment {
    /**
     * The labels are indexed by the order's numeric "status", so status 0, 1 or 2 picks the first,
     * second or third entry.
     */
    private static final String[] STATUS_NAMES = {"已付款", "已结算", "已失效"};
    private int who;
    private String status;
    private int page = 0;
    private String time = "";
    private int orderType = 0;
    /**
     * True from sending a request until its reply, success or failure, is handled. While it is
     * true the footer does not ask for another page.
     */
    private boolean loading;
    private ArrayList<HashMap> list = new ArrayList<>();
    private RecyclerView order_list;
    private View nomessage_layout;
    private OrderAdapter adapter;
    private LoadMoreAdapter.Enabled loadMoreEnabled;
    /**
     * The handler is created with the fragment, so posted replies run on the looper of the thread
     * that built it.
     */
    private Handler handler = new Handler();

    /**
     * This no-argument constructor leaves who at 0 and status null.
     */
    public OrderListFragment() {
    }

    public OrderListFragment(int who, String status) {
        this.who = who;
        this.status = status;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.orderlistfragment_layout, null);
        order_list = mView.findViewById(R.id.order_list);
        nomessage_layout = mView.findViewById(R.id.nomessage_layout);
        // The custom empty-state text is used only when it is set and is not the literal "null".
        if (!TextUtils.isEmpty(AppApplication.NODATA_TEXT) && !"null".equals(AppApplication.NODATA_TEXT)) {
            ((TextView) mView.findViewById(R.id.nomessage_txt)).setText(AppApplication.NODATA_TEXT);
        }
        // The load-more footer asks for each page, the first one too.
        page = 0;
        loading = false;
        list.clear();
        adapter = new OrderAdapter();
        order_list.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        LoadMoreWrapper.with(adapter)
                .setFooterView(R.layout.more_items_layout)
                .setNoMoreView(R.layout.item_load_complete)
                .setShowNoMoreEnabled(true)
                .setListener(enabled -> {
                    // The handle is null until the footer has been bound once. Before that, a
                    // refresh cannot turn paging back on.
                    loadMoreEnabled = enabled;
                    if (!loading) {
                        // page + 1 asks for the page after the last one requested, using the
                        // current filter. On the first bind page is 0, so page 1 is requested.
                        initData(page + 1, time, orderType, false);
                    }
                }).into(order_list);
        return mView;
    }

    /**
     * refresh starts paging again. Before the page's view exists only the filter is kept: the view
     * loads from page 1 with it.
     */
    public void initData(int page, String time, int orderType, boolean refresh) {
        this.time = time;
        this.orderType = orderType;
        // Before the view exists only the filter is saved. Once onCreateView runs, the footer
        // loads from page 1 with that filter.
        if (order_list == null) {
            return;
        }
        // The counter moves when the request is sent, not when it succeeds.
        this.page = page;
        loading = true;
        // A new search may follow a list that had already turned paging off, so paging is turned
        // back on.
        if (refresh && loadMoreEnabled != null) {
            loadMoreEnabled.setLoadMoreEnabled(true);
        }
        MySelfService.getInstance(getContext()).getOrderList(who, status, page, time, orderType, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // The page passed in is captured rather than the field, so showPage() knows which
                // page this reply belongs to even if a later request has changed the field.
                handler.post(() -> showPage(page, (ArrayList<HashMap>) map.get("data")));
            }

            @Override
            public void fail(HashMap map) {
                handler.post(() -> {
                    // Clearing the flag on failure lets the next footer bind send a request again.
                    loading = false;
                    ToastUtils.showCenter(getContext(), String.valueOf(map.get("msg")));
                });
            }
        }, this));
    }

    public void searchFromTime(String time) {
        // The current order type is kept. Only the day changes, and refresh starts the paging
        // again.
        initData(1, time, orderType, true);
    }

    private void showPage(int page, ArrayList<HashMap> data) {
        loading = false;
        if (page == 1) {
            // The list is cleared only once page 1 has arrived, so old rows stay visible until the
            // new data replaces them.
            list.clear();
            nomessage_layout.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
            order_list.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
        }
        if (data.isEmpty()) {
            // An empty page tells the footer there is nothing more. On page 1 the empty-state view
            // has already been shown above.
            loadMoreEnabled.setLoadMoreEnabled(false);
        }
        list.addAll(data);
        adapter.notifyDataSetChanged();
    }

    private class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass holds the row
            // view, and rows look up their children on each bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.orderlist_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            HashMap order = list.get(position);
            View view = holder.itemView;
            // Glide.with(view) ties the image request to that view, so a recycled row's old load
            // is replaced by the new one.
            Glide.with(view).load(String.valueOf(order.get("pic"))).into((ImageView) view.findViewById(R.id.order_pic));
            ((TextView) view.findViewById(R.id.order_title)).setText(String.valueOf(order.get("title")));
            ((TextView) view.findViewById(R.id.order_sn)).setText("订单号 " + order.get("id") + "\n" + order.get("time"));
            ((TextView) view.findViewById(R.id.order_money)).setText("付款 ¥" + order.get("price") + "   预估收益 ¥" + order.get("commission"));
            ((TextView) view.findViewById(R.id.order_status)).setText(STATUS_NAMES[Integer.parseInt(String.valueOf(order.get("status")))]);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
