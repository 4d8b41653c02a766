/*
 * Shows one paged list of goods for the pid and cid it is given, loading pages from
 * MateridlService, growing the list on scroll and reloading it on pull-to-refresh. Every request
 * goes through initData, whose callbacks post message 0 with one page's rows, or 400 on failure,
 * to the handler. The handler updates the adapter, the empty view and the load-more footer, and
 * stores the next page number in page. Two scroll listeners drive paging and the back-to-top
 * button, while parentSendEventMessage and isOnlyListScroll decide when pull-to-refresh is
 * allowed. Views are bound in onCreateView, and onActivityCreated builds the handler before
 * initView wires the listeners that can start a request.
 */
package com.by.yuquan.app.material;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.MyDailyGoodsContentlAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.service.MateridlService;
import com.by.yuquan.app.view.EndlessRecyclerOnScrollListener;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.base.view.NoPreloadViewPager;
import com.by.yuquan.base.view.SuperSwipeRefreshLayout;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;
import com.bycc.loadmorewrapper.LoadMoreAdapter;
import com.bycc.loadmorewrapper.LoadMoreWrapper;
import com.felipecsl.gifimageview.library.GifImageView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 每日好货 子 列表页
 */
@SuppressLint("ValidFragment")
public class MyDailyGoodsContentFragment extends BaseFragment {
    private String TAG = "MyDailyGoodsContentFragment";
    /**
     * cid and pid are passed unchanged to the service with each request.
     */
    private String cid;
    private String pid;
    /**
     * Created in initHandler on the thread running onActivityCreated; request callbacks post to
     * it, so it must exist before any request completes.
     */
    public Handler handler;
    @BindView(R.id.dailgoods_content_list)
    public RecyclerView dailgoods_content_list;
    private MyDailyGoodsContentlAdapter adapter;
    private SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.nomessage_layout)
    public LinearLayout nomessage_layout; // 无消息提示
    @BindView(R.id.nomessage_txt)
    public TextView nomessage_txt;
    @BindView(R.id.nomessage_logo)
    ImageView nomessage_logo;
    @BindView(R.id.gotoTop_btn)
    public FloatingActionButton floatingactionbutton;
    /**
     * When true, pull-to-refresh is switched off while the list is scrolled and switched back on
     * only when the list is at its top.
     */
    private boolean isOnlyListScroll = false;
    /**
     * Set when the endless scroll listener asks for a page and cleared when the handler receives
     * any result. The load-more footer starts its animation and captures its enable handle only
     * while this is true.
     */
    private boolean isLoadMoreing = false;
    /**
     * After a successful load this holds the page to request next, which the endless listener
     * passes to initData; refresh sets it back to 1.
     */
    private int page = 1;
    /**
     * initData resets this to false before each request, and success posts rows only while it is
     * false.
     */
    private boolean materiallist_cache = false;

    public MyDailyGoodsContentFragment() {
    }

    public MyDailyGoodsContentFragment(NoPreloadViewPager viewpager, String pid) {
        this.pid = pid;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout params from the XML are not
        // applied.
        mView = inflater.inflate(R.layout.dailygoodscontentfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        super.onCreateView(inflater, container, savedInstanceState);
        return mView;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters: the handler must exist before initView installs listeners that call
        // initData, and initErrorView uses views bound in onCreateView.
        initHandler();
        initErrorView();
        initView();
    }


    public void setOnlyListScroll(boolean isOnlyListScroll) {
        this.isOnlyListScroll = isOnlyListScroll;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onResume() {
        super.onResume();
        // Relies on the adapter that initView creates, which has already run by this point through
        // onActivityCreated.
        adapter.shareBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the adapter's list and drops the adapter; System.gc only asks the runtime to
        // collect.
        adapter.getData().clear();
        adapter = null;
        System.gc();
    }

    private void initErrorView() {
        nomessage_logo.setImageDrawable(ImageUtils.getNodata_img(getContext(), R.mipmap.no_msg_bg));
        // Keeps the layout's default text unless the app-wide text is set and is not the literal
        // string "null".
        if (!TextUtils.isEmpty(AppApplication.NODATA_TEXT) && !"null".equals(AppApplication.NODATA_TEXT)) {
            nomessage_txt.setText(AppApplication.NODATA_TEXT);
        }
    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // Message 0 carries the rows of one page. Errors thrown while hiding the
                        // refresh and progress indicators are ignored.
                        isLoadMoreing = false;
                        try {
                            swiperefreshlayout.setRefreshing(false);
                            progressBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                        }

                        ArrayList<HashMap> arrayList = (ArrayList<HashMap>) msg.obj;
                        // Page 1 or 0 means a fresh load, so the old rows are cleared; an empty
                        // first page shows the empty view and stops here.
                        if (page == 1 || page == 0) {
                            adapter.getData().clear();
                            if (arrayList.size()==0) {
                                nomessage_layout.setVisibility(View.VISIBLE);
                                dailgoods_content_list.setVisibility(View.GONE);
                                return false;
                            } else {
                                nomessage_layout.setVisibility(View.GONE);
                                dailgoods_content_list.setVisibility(View.VISIBLE);
                            }
                        }
                        // On later pages an empty batch ends paging: load-more is disabled through
                        // the handle captured by the footer callback, the no-more footer is shown,
                        // and the batch is not added. The same branch runs whenever the adapter
                        // holds fewer than five rows, which includes a page-0 load, since the list
                        // was just cleared.
                        if ((arrayList.size() == 0 || adapter.getData().size() < 5) && page != 1) {
                            loadMoreEnabled.setLoadMoreEnabled(false);
                            loadMoreAdapter.setShowNoMoreEnabled(true);
                            adapter.notifyDataSetChanged();
                            return false;
                        }
                        // New rows go after the current last row. With 20 rows and 10 new, items
                        // 20 to 29 are announced as inserted; a first page redraws everything
                        // instead.
                        int position = adapter.getData().size();
                        adapter.addData(arrayList);

                        if (page == 1) {
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.notifyItemRangeInserted(position, arrayList.size());
                        }
                        try {
                            // The next page number is read from the first row's "page" value. If
                            // that value is absent, String.valueOf gives "null", which fails to
                            // parse, so page just goes up by one, for example from 1 to 2.
                            page = Integer.valueOf(String.valueOf(arrayList.get(0).get("page")));
                        } catch (Exception e) {
                            page = page + 1;
                        }
                        break;
                    case 400: // 接口有异常
                        isLoadMoreing = false;
                        try {
                            swiperefreshlayout.setRefreshing(false);
                            progressBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                        }
                        // Only a failed fresh load is passed up, as message 400 to the handler of
                        // the MaterialFragment1 holding the parent DailyGoodsFragment. Failures on
                        // later pages only stop the indicators.
                        if (getParentFragment() instanceof DailyGoodsFragment && (page == 1 || page == 0)){
                            DailyGoodsFragment dailyGoodsFragment = (DailyGoodsFragment) getParentFragment();
                            if(dailyGoodsFragment!=null && dailyGoodsFragment.getParentFragment() instanceof MaterialFragment1) {
                                MaterialFragment1 materialFragment1 = (MaterialFragment1) dailyGoodsFragment.getParentFragment();
                                if (materialFragment1 != null && materialFragment1.handler != null) {
                                    materialFragment1.handler.sendEmptyMessage(400);
                                }
                            }
                        }
                        break;
                }
                return false;
            }
        });
    }

    /**
     * loadMoreEnabled stays null until the footer callback has fired while isLoadMoreing was set;
     * the handler uses it to stop further loading.
     */
    private LoadMoreAdapter.Enabled loadMoreEnabled;
    private LoadMoreAdapter loadMoreAdapter;
    private EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener;

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initView() {
        if (nomessage_layout != null) {
            nomessage_layout.setGravity(Gravity.CENTER_HORIZONTAL);
            // FILL_PARENT is the older name of MATCH_PARENT. The top margin of 150 is in pixels,
            // so it is not scaled by screen density.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
            params.setMargins(0, 150, 0, 0);
            nomessage_layout.setLayoutParams(params);
            nomessage_txt.setVisibility(View.VISIBLE);
        }
        ArrayList dataList = new ArrayList<>();
        // The adapter starts empty; rows arrive only through the handler.
        adapter = new MyDailyGoodsContentlAdapter(getActivity(), R.layout.dailygoodscontent_layout_item_new, dataList);

        final RecyclerViewNoBugLinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(getActivity()); //线性管理
        dailgoods_content_list.setLayoutManager(linearLayoutManager);
        dailgoods_content_list.setAdapter(adapter);

        dailgoods_content_list.addOnScrollListener(endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                isLoadMoreing = true;
                initData(page);
        }
    }); ((SimpleItemAnimator) dailgoods_content_list.getItemAnimator()).setSupportsChangeAnimations(false);

    swiperefreshlayout = mView.findViewById(R.id.swiperefreshlayout);
        swiperefreshlayout.setHeaderView(createHeaderView(swiperefreshlayout));
        swiperefreshlayout.

    setTargetScrollWithLayout(true);

        swiperefreshlayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {

        @Override
        public void onRefresh () {
            // A refresh hides the no-more footer and switches the header to its loading state. It
            // then resets the endless listener so that paging can trigger again, and reloads from
            // page 1.
            hideLoadMoreDialog();
            refresh_textview.setText("正在刷新");
            refresh_imageview.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            page = 1;
            endlessRecyclerOnScrollListener.reset(0, true);
            initData(page);
        }

        @Override
        public void onPullEnable ( boolean enable){
            // Picks one of two header labels from the enable flag and shows the header image
            // again.
            refresh_textview.setText(enable ? "松开刷新" : "下拉刷新");
            refresh_imageview.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPullDistance ( int distance){

        }
    });
    // The wrapper adds footer, no-more and load-failed rows around the adapter and is installed on
    // the list by into. Its callback stores the Enabled handle that the handler later uses to stop
    // paging, and shows the loading GIF from the ImageUtils bytes or from the bundled drawable.
    loadMoreAdapter = LoadMoreWrapper.with(adapter).setFooterView(R.layout.more_items_layout).setNoMoreView(R.layout.item_load_complete).setLoadFailedView(R.layout.item_load_failed).setShowNoMoreEnabled(true).setListener(new LoadMoreAdapter.OnLoadMoreListener() {
        @Override
        public void onLoadMore(LoadMoreAdapter.Enabled enabled) {
            if (isLoadMoreing) {
                loadMoreEnabled = enabled;
                GifImageView more_img = loadMoreAdapter.mFooterView.findViewById(R.id.more_img);
                byte[] data = ImageUtils.getLoading_img(getContext());
                if (data != null) {
                    Glide.with(getContext()).load(data).into(more_img);
                } else {
                    Glide.with(getContext()).load(R.drawable.loading_dialog).into(more_img);
                }
                if (more_img != null) {
                    more_img.startAnimation();
                }
            }
        }
    }).into(dailgoods_content_list);
        dailgoods_content_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // In list-only mode, pull-to-refresh is off during any scroll and comes back on once
            // canScrollVertically(-1) is false, meaning the list cannot scroll further up.
            if (isOnlyListScroll) {
                swiperefreshlayout.setEnabled(false);
            }
            if (!dailgoods_content_list.canScrollVertically(-1)) {
                if (isOnlyListScroll) {
                    swiperefreshlayout.setEnabled(true);
                }
            }
            try {
                int firstid = linearLayoutManager.findFirstVisibleItemPosition();
                View firstVisibleChildView = linearLayoutManager.findViewByPosition(firstid);
                int itemHeight = firstVisibleChildView.getHeight();
                // The scroll offset is estimated from the first visible row, assuming equal row
                // heights: position 20, height 220 and top -60 give 4400 + 60 = 4460, which is
                // above 4000, so the button shows. Exceptions, such as a null view when no row is
                // visible, are swallowed and leave the button as it was.
                if (firstid * itemHeight - firstVisibleChildView.getTop() > 4000) {
                    floatingactionbutton.setVisibility(View.VISIBLE);
                }else{
                    floatingactionbutton.setVisibility(View.GONE);
                }
            }catch (Exception e){

            }
        }
    });

}

    @OnClick(R.id.gotoTop_btn)
    public void gotoTop_btn() {
        // Jumps to the first row without smooth scrolling.
        dailgoods_content_list.scrollToPosition(0);
    }

    private void hideLoadMoreDialog() { // 隐藏 加载更多dialog
        try {
            loadMoreAdapter.setShowNoMoreEnabled(false);
            // Refreshes the row at index data size, one past the last data row, so the footer
            // redraws without the no-more view. Errors, such as a call before initView has created
            // the wrapper, are ignored.
            adapter.notifyItemChanged(adapter.getData().size());
        } catch (Exception e) {
        }
    }

    private void initData(int page) {
        // Stores the requested page so that the handler can tell a fresh load (1 or 0) from a
        // later one.
        this.page = page; // 序号
        materiallist_cache = false;
        // success posts message 0 with the "data" list and fail posts 400, so all UI work happens
        // in the handler.
        MateridlService.getInstance(getContext()).getMaterialList(this.page, pid, cid, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {


            @Override
            public void success(HashMap map) {
                try {  // 正常数据返回
                    ArrayList<HashMap> arrayList = new ArrayList<>();
                    if (!materiallist_cache) {
                        Message msg = new Message();
                        msg.what = 0;
                        // If "data" is missing or not a list, the error is logged and handled
                        // as a failed request.
                        arrayList.addAll((ArrayList<HashMap>) map.get("data"));
                        msg.obj = arrayList;
                        handler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    Log.i("ERROR", "=====ERROR========");
                    handler.sendEmptyMessage(400);
                }
            }

            @Override
            public void fail(HashMap map) {// 接口异常 ，返回
                handler.sendEmptyMessage(400);
            }
        }, this));
    }

    @Override
    public void parentSendEventMessage(Message message) {
        super.parentSendEventMessage(message);
        switch (message.what) {
            case -1: // 当前fragment 只列表滑动
                setOnlyListScroll(true);
                break;
            case 0: // 当前fragment可以下拉刷新
                // In list-only mode this leaves the refresh state to the scroll listener, which
                // enables it only at the top of the list.
                if (!isOnlyListScroll) {
                    swiperefreshlayout.setEnabled(true);
                }
                break;
            case 1: // 禁用下拉刷新
                swiperefreshlayout.setEnabled(false);
                break;
        }
    }
}
