/*
 * Shows a paged list of the user's withdrawal records, with a no-data panel and an optional link
 * to a rebate screen. The list's load-more callback drives every request: onLoadMore increments
 * page and calls initData, whose service callback turns the response's data field into JSON and
 * passes it through handler. handleMessage then appends rows to list, the same list the adapter
 * shows. On an empty page it instead shows the no-data panel or ends loading. initHandler runs
 * before the list is set up, so the callbacks have a handler to post to.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.TiXianDetaileAdapter;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.bycc.loadmorewrapper.LoadMoreAdapter;
import com.bycc.loadmorewrapper.LoadMoreWrapper;
import com.felipecsl.gifimageview.library.GifImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 提现明细
 */
public class ExtractcashDetailed_tx_Activity extends BaseActivity {
    @BindView(R.id.listView)
    public RecyclerView listView;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.nomessage_layout)
    public LinearLayout nomessage_layout;
    @BindView(R.id.nomessage_txt)
    public TextView nomessage_txt;
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.nomessage_logo)
    ImageView nomessage_logo;
    private TiXianDetaileAdapter adapter;
    /**
     * Backing list shared with the adapter. It is only changed in place and followed by notify
     * calls, so the adapter always works on this same instance.
     */
    private ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
    /**
     * Number of the last page requested. It starts at 0, so the first onLoadMore asks for page 1,
     * the only page that clears list and decides the empty state.
     */
    private int page = 0;
    /**
     * Handle received in onLoadMore and stored there. handleMessage and fail later use it to
     * switch loading off, and it stays null until the first load starts.
     */
    private LoadMoreAdapter.Enabled loadMoreEnabled;
    private LoadMoreAdapter loadMoreAdapter;
    private Handler handler;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.extractcashdetailed_tx_activity_layout);
        unbinder = ButterKnife.bind(this);
        // Any exception from initHandler is swallowed, which leaves handler null.
        try {
            initHandler();
        } catch (Exception e) {
        }
        initView();
    }

    private void initView() {
        initErrorView();
        setTitleName("提现明细");
        right_text.setTextColor(Color.parseColor("#FF666666"));
        // The stored user info is read as a string, with an empty string as the default when
        // nothing is saved.
        String userInfo = String.valueOf(SharedPreferencesUtils.get(ExtractcashDetailed_tx_Activity.this, "USERINFO", ""));
        // Any failure while parsing the info or reading lv, including data coming back null, hides
        // the label just as a non-matching level does.
        try {
        Gson gson = new Gson();
        HashMap data = gson.fromJson(userInfo, HashMap.class);
        String lv = String.valueOf(data.get("lv"));

            if (lv.contains("运营商")) {
                right_text.setVisibility(View.VISIBLE);
                right_text.setText("运营商返佣");
            } else {
                right_text.setVisibility(View.GONE);
            }
        }catch (Exception e){
            right_text.setVisibility(View.GONE);
        }
        right_text_layout.setVisibility(View.VISIBLE);
        initListView();
    }

    private void initErrorView() {
        nomessage_logo.setImageDrawable(ImageUtils.getNodata_img(ExtractcashDetailed_tx_Activity.this, R.mipmap.no_msg_bg));
        // NODATA_TEXT replaces the layout's text only when it has content. The literal "null" is
        // treated as unset, since that is what String.valueOf gives for a null value.
        if (!TextUtils.isEmpty(AppApplication.NODATA_TEXT) && !"null".equals(AppApplication.NODATA_TEXT)) {
            nomessage_txt.setText(AppApplication.NODATA_TEXT);
        }
    }

    private void initHandler() throws Exception {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Only what 0 is handled. Its payload is the page's records as a JSON array
                // string, parsed into maps of string to string.
                if (msg.what == 0) {
                    String json = (String) msg.obj;
                    Gson gson = new Gson();

                    ArrayList<HashMap<String, String>> data = gson.fromJson(json, new TypeToken<ArrayList<HashMap<String, String>>>() {
                    }.getType());

                    // On page 1 the old rows are dropped first. An empty first page shows the
                    // no-data panel, hides the list and returns without touching the adapter.
                    if (page == 1) {
                        list.clear();
                        if (data.size() == 0) {
                            nomessage_layout.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.GONE);
                            return false;
                        } else {
                            nomessage_layout.setVisibility(View.GONE);
                            listView.setVisibility(View.VISIBLE);
                        }
                    }

                    // An empty later page means the end of the records: loading is disabled, the
                    // no-more row is turned on, and the row at list.size(), just past the last
                    // record, is refreshed.
                    if (data.size() == 0 && page != 1) {
                        loadMoreEnabled.setLoadMoreEnabled(false);
                        // 设置loadMoreView
                        loadMoreAdapter.setShowNoMoreEnabled(true);
                        adapter.notifyItemChanged(list.size());

                        return false;
                    }

                    // Rows are appended and only the new range is announced. Example: with 10 rows
                    // held and a page of 10, position is 10 and notifyItemRangeInserted(10, 10)
                    // adds rows 10 through 19.
                    int position = list.size();
                    list.addAll(data);
                    adapter.notifyItemRangeInserted(position, data.size());
                }
                return false;
            }
        });
    }

    private void initData(int page) {
        Log.i("=page==", "" + page);
        // Stores the requested page so handleMessage can tell whether a response is the first
        // page.
        this.page = page;
        MySelfService.getInstance(ExtractcashDetailed_tx_Activity.this).withdrawList_userMoney(page, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {

            @Override
            public void success(HashMap data) {
                Message msg = new Message();
                msg.what = 0;

                // The data entry is turned back into JSON so handleMessage can parse it into a
                // typed list. Sending it as a message means the list changes on handler's thread,
                // not the service's.
                msg.obj = new Gson().toJson(data.get("data"));

                handler.sendMessage(msg);
            }

            // The footer goes, without the no-more row, and the server's message shows.
            @Override
            public void fail(final HashMap data) {
                // Posted to handler so the footer and the toast change on the same thread as the
                // list.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        loadMoreEnabled.setLoadMoreEnabled(false);
                        loadMoreAdapter.setShowNoMoreEnabled(false);
                        adapter.notifyDataSetChanged();
                        ToastUtils.showCenter(ExtractcashDetailed_tx_Activity.this, String.valueOf(data.get("msg")));
                    }
                });
            }
        }, ExtractcashDetailed_tx_Activity.this));
    }

    private void initListView() {
        adapter = new TiXianDetaileAdapter(ExtractcashDetailed_tx_Activity.this, list);

        listView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(ExtractcashDetailed_tx_Activity.this));
        listView.setAdapter(adapter);



        // The adapter is wrapped with footer, no-more and load-failed rows. onLoadMore is the only
        // caller of initData, so every page, the first included, is requested from there.
        loadMoreAdapter = LoadMoreWrapper.with(adapter)
                .setFooterView(R.layout.more_items_layout)
                .setNoMoreView(R.layout.item_load_complete)
                .setLoadFailedView(R.layout.item_load_failed)
                .setShowNoMoreEnabled(true)
                .setListener(new LoadMoreAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(LoadMoreAdapter.Enabled enabled) {
                        GifImageView more_img = loadMoreAdapter.mFooterView.findViewById(R.id.more_img);

                        // The footer spinner uses the loading-image bytes from ImageUtils when
                        // present, and otherwise the bundled loading_dialog drawable.
                        byte[] bytes = ImageUtils.getLoading_img(ExtractcashDetailed_tx_Activity.this);
                        if (bytes != null) {
                            Glide.with(ExtractcashDetailed_tx_Activity.this).load(bytes).into(more_img);
                        } else {
                            Glide.with(ExtractcashDetailed_tx_Activity.this).load(R.drawable.loading_dialog).into(more_img);
                        }

                        if (more_img != null)
                            more_img.startAnimation();

                        // enabled is kept for handleMessage and fail, which switch loading off
                        // through it.
                        loadMoreEnabled = enabled;
                        // ++page advances the field before the call, so the request and the field
                        // agree; on the first load 0 becomes 1.
                        initData(++page);
                    }
                }).into(listView);
    }


    @OnClick({R.id.right_text_layout})
    public void right_text_layout() {
        startActivity(new Intent(ExtractcashDetailed_tx_Activity.this, FanyongActivity.class));
    }

    @Override
    public void onClick(View v) {

    }
}
