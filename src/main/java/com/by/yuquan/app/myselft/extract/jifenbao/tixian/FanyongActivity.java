/*
 * Lists rebate records one server page at a time inside a load-more list. The footer's listener
 * asks for the next page each time it is bound. loadPage() sends the reply's "data" list to the
 * handler, which appends it to the list shared with the adapter. An empty page turns paging off.
 * If the list is still empty at that point, the empty-state view is shown instead of the list. A
 * failed page load does nothing.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.TiXianDetaileAdapter;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.bycc.loadmorewrapper.LoadMoreAdapter;
import com.bycc.loadmorewrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 运营商返佣: the operator's rebate records, paged like the withdrawal details.
 */
public class FanyongActivity extends BaseActivity {
    /**
     * The adapter reads this same list, which is only ever appended to. That is why
     * notifyDataSetChanged() is enough after a page arrives.
     */
    private final ArrayList<HashMap<String, String>> list = new ArrayList<>();
    private RecyclerView listView;
    private View nomessage_layout;
    private TiXianDetaileAdapter adapter;
    private LoadMoreAdapter.Enabled loadMoreEnabled;
    /**
     * The last page asked for; the footer asks for the next one each time it is bound.
     */
    private int page = 0;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.extractcashdetailed_tx_activity_layout);
        setTitleName("运营商返佣");
        listView = findViewById(R.id.listView);
        nomessage_layout = findViewById(R.id.nomessage_layout);
        ((ImageView) findViewById(R.id.nomessage_logo)).setImageResource(R.mipmap.no_msg_bg);
        // An empty page ends the paging; an empty first page shows the empty state.
        handler = new Handler(msg -> {
            ArrayList<HashMap<String, String>> data = (ArrayList<HashMap<String, String>>) msg.obj;
            list.addAll(data);
            // An empty reply means there are no more pages. Since the list was appended to first,
            // an empty list here means the first page came back empty.
            if (data.isEmpty()) {
                loadMoreEnabled.setLoadMoreEnabled(false);
                nomessage_layout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                listView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
            }
            // The adapter is told about every page, empty ones included, so the footer can switch
            // to its no-more view.
            adapter.notifyDataSetChanged();
            return false;
        });
        adapter = new TiXianDetaileAdapter(this, list);
        listView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        LoadMoreWrapper.with(adapter)
                .setFooterView(R.layout.more_items_layout)
                .setNoMoreView(R.layout.item_load_complete)
                .setLoadFailedView(R.layout.item_load_failed)
                .setShowNoMoreEnabled(true)
                .setListener(enabled -> {
                    // The Enabled handle from the library is kept so the handler can turn paging
                    // off later.
                    loadMoreEnabled = enabled;
                    // Pre-increment means the first bind asks for page 1, the next for page 2, and
                    // so on. The counter moves forward even if that request fails.
                    loadPage(++page);
                }).into(listView);
    }

    private void loadPage(int page) {
        MySelfService.getInstance(this).fanyongList(page, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // Posting to the handler moves the list changes onto the looper it was created on
                // in onCreate.
                handler.obtainMessage(0, map.get("data")).sendToTarget();
            }

            @Override
            public void fail(HashMap map) {
            }
        }, this));
    }

    @Override
    public void onClick(View v) {
    }
}
