/*
 * Shows a menu of order categories built from a list of maps passed in by the caller, and opens
 * the matching screen when a row is tapped. initView runs after ButterKnife has bound the rows in
 * onCreateView. For each map it reads type, url and text, reveals the row for that type and stores
 * the url as the row's view tag. The click handler later reads those tags back to choose what to
 * launch, so the tag written here is the only link between the data and the click.
 */
package com.by.yuquan.app.myselft.myorder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.ClickUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MyOrderMenuFragment extends BaseFragment {
    private ArrayList menuList = new ArrayList<>();
    @BindView(R.id.taokeName)
    public TextView taokeName;
    @BindView(R.id.shangchengName)
    public TextView shangchengName;
    @BindView(R.id.otoName)
    public TextView otoName;
    @BindView(R.id.taoke_layout)
    public RelativeLayout taoke_layout;
    @BindView(R.id.shangcheng_layout)
    public RelativeLayout shangcheng_layout;
    @BindView(R.id.oto_layout)
    public RelativeLayout oto_layout;
    @BindView(R.id.xingyongka_layout)
    public RelativeLayout xingyongka_layout;

    /**
     * The no-arg form leaves menuList empty, so initView reveals no rows. Android also uses this
     * constructor when it recreates the fragment.
     */
    public MyOrderMenuFragment(){

    }
    @SuppressLint("ValidFragment")
    public MyOrderMenuFragment(ArrayList menuList){
        this.menuList=menuList;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myordermenufragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        setTitleName("订单类型");
        // Entries are raw HashMaps, and a missing key becomes the text "null" through
        // String.valueOf. Unknown types are skipped, and if two entries share a type the later
        // one's url and name win. Rows are only shown here, never hidden.
        for (int i = 0; i < menuList.size(); i++) {
            String type = String.valueOf(((HashMap) menuList.get(i)).get("type"));
            String url = String.valueOf(((HashMap) menuList.get(i)).get("url"));
            String name = String.valueOf(((HashMap) menuList.get(i)).get("text"));
            if ("amoy".equals(type)) {
                taoke_layout.setVisibility(View.VISIBLE);
                taoke_layout.setTag(url);
                taokeName.setText(name);
            } else if ("bbc".equals(type)) {
                shangcheng_layout.setVisibility(View.VISIBLE);
                shangcheng_layout.setTag(url);
                shangchengName.setText(name);
            } else if ("oto".equals(type)) {
                oto_layout.setVisibility(View.VISIBLE);
                oto_layout.setTag(url);
                otoName.setText(name);
            }
        }
    }

    /**
     * All four rows share this handler. Each branch sets the target class only when
     * ClickUtils.isFastClick() returns true, and otherwise leaves the Intent without a target.
     */
    @OnClick({R.id.taoke_layout, R.id.shangcheng_layout, R.id.oto_layout, R.id.xingyongka_layout})
    public void onItemClickLister(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.taoke_layout:
                if(ClickUtils.isFastClick())
                {
                    intent.setClass(getActivity(), MyOrderMainActivity.class);
                    // The taoke row opens the order activity with notmenu set to true rather than
                    // a web page.
                    intent.putExtra("notmenu",true);
                }
                break;
            case R.id.shangcheng_layout:
                if(ClickUtils.isFastClick())
                {
                    intent.setClass(getActivity(), AutoWebViewActivity1.class);
                    // Web rows pass their view tag as the url, and a row with no tag yields the
                    // string "null".
                    intent.putExtra("url",String.valueOf(shangcheng_layout.getTag()));
                }
                break;
            case R.id.oto_layout:
                if(ClickUtils.isFastClick())
                {
                    intent.setClass(getActivity(), AutoWebViewActivity1.class);
                    intent.putExtra("url",String.valueOf(oto_layout.getTag()));
                }
                break;
            case R.id.xingyongka_layout:
                if(ClickUtils.isFastClick())
                {
                    intent.setClass(getActivity(), AutoWebViewActivity1.class);
                    intent.putExtra("url",String.valueOf(xingyongka_layout.getTag()));
                }
                break;
        }
        // Any exception from startActivity, such as one for an Intent with no target, is
        // swallowed, so a tap cannot crash the fragment.
        try{
            getContext().startActivity(intent);
        }catch (Exception e){}
    }
}
