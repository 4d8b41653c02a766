/*
 * Loads one platform's goods search results page by page into a list that can switch to a
 * two-column grid. Every request goes through initData, whether it comes from the footer, a pull
 * to refresh, a sort tap or a new keyword. initData sends keyword, type, sort, order and page to
 * MateridlService, and the reply returns as a Handler message tagged with its request number.
 * showPage then fills the data list that SearchGoodsAdapter reads and advances page. The loading
 * flag stops the footer from asking again while a reply is pending, and requestId drops replies
 * that a newer request has replaced.
 */
package com.by.yuquan.app.home.search;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MateridlService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.base.view.SuperSwipeRefreshLayout;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;
import com.bycc.loadmorewrapper.LoadMoreAdapter;
import com.bycc.loadmorewrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Search results of one platform (argument "type": 11 Taobao, 12 Tmall, 21 JD, 31 PDD), paged and
 * sorted by the bar. Inside HomeTabLayoutSearchFragment its own search bar is hidden.
 */
public class HomeSearchFragment extends BaseFragment {
    @BindView(R.id.titleBar_back)
    public LinearLayout titleBar_back;
    @BindView(R.id.title_left)
    public TextView title_left;
    @BindView(R.id.search_edit)
    public EditText search_edit;
    @BindView(R.id.search_quxiao_btn)
    public LinearLayout search_quxiao_btn;
    @BindView(R.id.search_submit_text)
    public TextView search_submit_text;
    @BindView(R.id.title_center)
    public TextView title_center;
    @BindView(R.id.search_layout)
    public RelativeLayout search_layout;
    @BindView(R.id.search_result_zh_text)
    public TextView search_result_zh_text;
    @BindView(R.id.search_result_yjbl_txt)
    public TextView search_result_yjbl_txt;
    @BindView(R.id.search_result_qhj_txt)
    public TextView search_result_qhj_txt;
    @BindView(R.id.search_result_xl_txt)
    public TextView search_result_xl_txt;
    @BindView(R.id.search_result_zh_img)
    public ImageView search_result_zh_img;
    @BindView(R.id.search_result_chenged_img)
    public ImageView search_result_chenged_img;
    @BindView(R.id.yongjin_1)
    public ImageView yongjin_1;
    @BindView(R.id.yongjin_2)
    public ImageView yongjin_2;
    @BindView(R.id.youhuiquan_1)
    public ImageView youhuiquan_1;
    @BindView(R.id.youhuiquan_2)
    public ImageView youhuiquan_2;
    @BindView(R.id.xiaoliang_1)
    public ImageView xiaoliang_1;
    @BindView(R.id.xiaoliang_2)
    public ImageView xiaoliang_2;
    @BindView(R.id.search_result_chenged_layout)
    public LinearLayout search_result_chenged_layout;
    @BindView(R.id.paixu_layout_2)
    public LinearLayout paixu_layout_2;
    @BindView(R.id.search_result_zh_layout)
    public LinearLayout search_result_zh_layout;
    @BindView(R.id.search_result_yjbl_layout)
    public LinearLayout search_result_yjbl_layout;
    @BindView(R.id.search_result_qhj_layout)
    public LinearLayout search_result_qhj_layout;
    @BindView(R.id.search_result_xl_layout)
    public LinearLayout search_result_xl_layout;
    @BindView(R.id.swiperefreshlayout)
    public SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.nomessage_layout)
    public LinearLayout nomessage_layout;
    @BindView(R.id.nomessage_txt)
    public TextView nomessage_txt;
    @BindView(R.id.nomessage_logo)
    public ImageView nomessage_logo;
    @BindView(R.id.coordinatorlayout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.search_content)
    public LinearLayout search_content;
    @BindView(R.id.top_bg_layout)
    public View top_bg_layout;
    @BindView(R.id.iv_title_back)
    public ImageView iv_title_back;
    @BindView(R.id.right_search_img)
    public ImageView right_search_img;
    @BindView(R.id.search_result_listview_layout)
    public LinearLayout search_result_listview_layout;
    @BindView(R.id.search_result_listview)
    public RecyclerView search_result_listview;

    /**
     * Package-private so HomeTabLayoutSearchFragment can compare it with its own keyword before
     * asking this page to search; empty until a search or the parent sets it.
     */
    String keyword = "";
    /**
     * Platform code from the "type" argument; sent with every request.
     */
    private int type;
    /**
     * The sort key the server takes ("zh" = overall) and its order.
     */
    private String sort = "zh";
    /**
     * Either "asc" or "desc"; only sortBy changes it.
     */
    private String order = "desc";
    /**
     * The next page to request, counting from 1; search resets it and each shown reply advances
     * it.
     */
    private int page = 1;
    /**
     * True from the moment a request goes out until its reply, success or failure, reaches
     * showPage.
     */
    private boolean loading;
    /**
     * Numbers the requests, so a reply to one replaced by a newer search is dropped.
     */
    private int requestId;
    /**
     * The same list instance the adapter reads, so clearing or appending here followed by
     * notifyDataSetChanged is all the adapter needs.
     */
    private final ArrayList<HashMap> data = new ArrayList<>();
    private SearchGoodsAdapter adapter;
    /**
     * Handle from the load-more wrapper, null until its listener first runs; showPage uses it to
     * turn the footer on or off.
     */
    private LoadMoreAdapter.Enabled loadMoreEnabled;
    /**
     * One span for the list, two for the grid.
     */
    private GridLayoutManager layoutManager;
    private Handler handler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.homesearchfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments, or without "type", the page searches with 11.
        type = getArguments() == null ? 11 : getArguments().getInt("type", 11);
        // In the tab screen the parent's bar does the searching, so this page hides its own bar
        // and starts from the parent's current keyword.
        if (getParentFragment() instanceof HomeTabLayoutSearchFragment) {
            search_layout.setVisibility(View.GONE);
            keyword = ((HomeTabLayoutSearchFragment) getParentFragment()).keyword;
        }
        // Replies arrive as messages: what 0 carries the result list, 400 the error text, and arg1
        // the number of the request that produced them. Example: keyword "a" sends request 3, then
        // "b" sends request 4; when request 3's reply arrives requestId is already 4, so it is
        // ignored.
        handler = new Handler(msg -> {
            // A page the pager has already let go of has no views to fill.
            if (msg.arg1 == requestId && getView() != null) {
                showPage(msg.what, msg.obj);
            }
            return false;
        });
        adapter = new SearchGoodsAdapter(getActivity(), data);
        // Starts as a one-column list; the switch button changes the span count.
        layoutManager = new GridLayoutManager(getContext(), 1);
        // The footer row spans the whole grid.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions from data.size() on are rows the wrapper adds after the goods.
                // Example: a grid with 2 spans and 10 goods gives position 10 a span of 2, so the
                // footer fills a whole row instead of half of one.
                return position < data.size() ? 1 : layoutManager.getSpanCount();
            }
        });
        search_result_listview.setLayoutManager(layoutManager);
        // The footer asks for the next page whenever it comes into view; the first page too.
        LoadMoreWrapper.with(adapter).setFooterView(R.layout.more_items_layout).setNoMoreView(R.layout.item_load_complete)
                .setShowNoMoreEnabled(true).setListener(enabled -> {
                    // Kept so showPage can later disable the footer once a page comes back empty.
                    loadMoreEnabled = enabled;
                    // A second request while one is pending would ask for the same page number
                    // again, since page only advances when a reply is shown.
                    if (!loading) {
                        initData();
                    }
                }).into(search_result_listview);
        swiperefreshlayout.setHeaderView(createHeaderView(swiperefreshlayout));
        swiperefreshlayout.setTargetScrollWithLayout(true);
        swiperefreshlayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // The header switches to its refreshing text and spinner; showPage hides the
                // spinner when the reply arrives.
                refresh_textview.setText("正在刷新");
                refresh_imageview.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                // A refresh repeats the current keyword from page 1 and keeps the sort.
                search(keyword);
            }

            @Override
            public void onPullDistance(int distance) {
            }

            @Override
            public void onPullEnable(boolean enable) {
                // The label tells whether releasing now would refresh.
                refresh_textview.setText(enable ? "松开刷新" : "下拉刷新");
                refresh_imageview.setVisibility(View.VISIBLE);
            }
        });
        // Each sort button maps to the key the server sorts by.
        search_result_zh_layout.setOnClickListener(v -> sortBy("zh"));
        search_result_yjbl_layout.setOnClickListener(v -> sortBy("commission_rate"));
        search_result_qhj_layout.setOnClickListener(v -> sortBy("after_price"));
        search_result_xl_layout.setOnClickListener(v -> sortBy("sales"));
        search_result_chenged_layout.setOnClickListener(v -> {
            // Flipping grid changes the adapter's view type for every row, and
            // notifyDataSetChanged makes the list rebuild its rows with the other layout.
            adapter.grid = !adapter.grid;
            search_result_chenged_img.setSelected(adapter.grid);
            layoutManager.setSpanCount(adapter.grid ? 2 : 1);
            adapter.notifyDataSetChanged();
        });
        // Marks the default overall sort before any result is shown.
        showSort();
    }

    /**
     * Shows the first page for the keyword, sorted as the bar shows.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        // Before onActivityCreated there is no handler, so only the keyword is stored; the first
        // page is then requested by the footer listener.
        if (handler != null) {
            // Resets to page 1 without clearing data; showPage clears the list when that page
            // arrives, so the old results stay visible until then.
            page = 1;
            initData();
        }
    }

    /**
     * A new sort starts descending (price ascending); tapping the current sort again flips it.
     */
    private void sortBy(String sort) {
        // Example: overall descending, then tap price, a new key, so price ascending; tap price
        // again, descending; tap sales, descending.
        if (sort.equals(this.sort)) {
            order = "asc".equals(order) ? "desc" : "asc";
        } else {
            order = "after_price".equals(sort) ? "asc" : "desc";
        }
        this.sort = sort;
        // The bar updates before the reply, so the tap shows at once.
        showSort();
        search(keyword);
    }

    private void showSort() {
        // The overall sort has no direction arrows, so only its text and icon are marked.
        search_result_zh_text.setSelected("zh".equals(sort));
        search_result_zh_img.setSelected("zh".equals(sort));
        showSort("commission_rate", search_result_yjbl_txt, yongjin_1, yongjin_2);
        showSort("after_price", search_result_qhj_txt, youhuiquan_1, youhuiquan_2);
        showSort("sales", search_result_xl_txt, xiaoliang_1, xiaoliang_2);
    }

    /**
     * Marks the text when this key is the sort, plus the up arrow for ascending or the down arrow
     * for descending; for any other key all three are cleared.
     */
    private void showSort(String key, TextView text, ImageView up, ImageView down) {
        text.setSelected(key.equals(sort));
        up.setSelected(key.equals(sort) && "asc".equals(order));
        down.setSelected(key.equals(sort) && "desc".equals(order));
    }

    private void initData() {
        loading = true;
        // Numbers this request and makes it the only one whose reply showPage will accept.
        final int request = ++requestId;
        // The current page is sent; only showPage and search change page.
        MateridlService.getInstance(getContext()).searchGoods(keyword, type, sort, order, page, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // The result is posted to the handler rather than handled here, so view work runs
                // on the handler's thread with the request number attached.
                handler.sendMessage(handler.obtainMessage(0, request, 0, map.get("data")));
            }

            @Override
            public void fail(HashMap map) {
                // A failure carries the server's message text under "msg".
                handler.sendMessage(handler.obtainMessage(400, request, 0, map.get("msg")));
            }
        }, this));
    }

    /**
     * Page 1 replaces the results, later pages append; an empty page ends the paging.
     */
    private void showPage(int what, Object result) {
        // Cleared on failure too, so the next time the footer appears it asks for the same page
        // again.
        loading = false;
        swiperefreshlayout.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
        // An error leaves data and page unchanged and only shows the message.
        if (what == 400) {
            ToastUtils.showCenter(getContext(), String.valueOf(result));
            return;
        }
        ArrayList<HashMap> list = (ArrayList<HashMap>) result;
        // page still holds the number just requested, so 1 means a fresh search or refresh.
        if (page == 1) {
            data.clear();
        }
        data.addAll(list);
        // Example: page 1 returns 20 goods, so data holds 20 and page becomes 2; page 2 then
        // returns none, so data stays at 20, page becomes 3 and the footer is disabled.
        page++;
        // With no goods at all the empty-state view replaces the list.
        nomessage_layout.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
        swiperefreshlayout.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
        // Still null if the footer listener has not run yet.
        if (loadMoreEnabled != null) {
            // Any non-empty page turns loading back on, which matters when a new search follows
            // one whose pages ran out.
            loadMoreEnabled.setLoadMoreEnabled(!list.isEmpty());
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.titleBar_back)
    public void back() {
        // Ends the host activity, not only this fragment.
        getActivity().finish();
    }

    /**
     * A tap on the text field or on the button next to it submits.
     */
    @OnClick({R.id.search_edit, R.id.search_quxiao_btn})
    public void onSearchClick() {
        String text = search_edit.getText().toString().trim();
        // Blank or whitespace-only input keeps the current results and only shows a hint.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showCenter(getContext(), "请输入搜索内容");
            return;
        }
        search(text);
    }
}
