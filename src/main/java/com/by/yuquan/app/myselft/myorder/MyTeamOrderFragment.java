/*
 * Shows team orders in four swipeable pages split by status, plus a popup for choosing which order
 * type the pages list. onActivityCreated builds the pages once the views are bound, and a page
 * listener records the selected index. Choosing a popup entry writes the choice into order_type
 * and into a static field of MyOrderMainActivity, then reloads every page. searchFromTime lets a
 * caller forward a time filter to whichever page is showing.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerStateAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ColorUtil;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;
import java.util.HashMap;

public class MyTeamOrderFragment extends BaseFragment{
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    private ArrayList<String> list_Title = new ArrayList<>();
    @BindView(R.id.myteamorder_tablayout)
    public SlidingTabLayout myteamorder_tablayout;
    @BindView(R.id.myteamorder_viewpager)
    public ViewPager myteamorder_viewpager;
    @BindView(R.id.shaixuan_layout)
    public LinearLayout shaixuan_layout;
    private View shopTypeView;
    private PopupWindow popupWindow;
    private OrderTypeAdapter adapter;
    /**
     * Selected order type id. It starts at 1 and is replaced by the popup's choice.
     */
    public int order_type=1;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myteamorderfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        // super.onCreateView runs after mView and the binder are set, and its return value is
        // ignored in favour of mView.
        super.onCreateView(inflater, container, savedInstanceState);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewPager();
    }
    /**
     * Index of the page last selected, updated by the page listener. It starts at 0, matching the
     * pager's first page.
     */
    private int currentPage=0;
    private void initViewPager() {
        fragmentList = new ArrayList<>();
        list_Title = new ArrayList<>();
        // Every page gets 2 as its first argument. The second is a status key that lines up by
        // index with the titles below, so index 1 pairs "1" with the second title.
        fragmentList.add(0, new OrderListFragment(2,"all"));
        fragmentList.add(1, new OrderListFragment(2,"1"));
        fragmentList.add(2, new OrderListFragment(2,"0"));
        fragmentList.add(3, new OrderListFragment(2,"2"));
        list_Title.add(0, "全部");
        list_Title.add(1, "已结算");
        list_Title.add(2, "已付款");
        list_Title.add(3, "已失效");
        myteamorder_viewpager.setAdapter(new ViewPagerStateAdapter(getChildFragmentManager(), getContext(), fragmentList, list_Title));
        myteamorder_tablayout.setViewPager(myteamorder_viewpager);
        myteamorder_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    public void searchFromTime(String time) {
        try{
            // Uses the pager's own current item rather than currentPage. Any failure, such as a
            // page that is not an OrderListFragment, is ignored.
            OrderListFragment fragment = (OrderListFragment) fragmentList.get(myteamorder_viewpager.getCurrentItem());
            fragment.searchFromTime(time);
        }catch (Exception e){}
    }
    @OnClick(R.id.shaixuan_layout)
    public void shaixuanClickLister(View v){
        // Proceeds only when ClickUtils.isFastClick() returns true.
        if(!ClickUtils.isFastClick())
        {
            return;
        }
        showShoppingType();
    }
    private ArrayList<HashMap> getOrderTypesData() {
        // Returns the shared static list as is when it holds entries, so the popup's ischecked
        // marks are written into that list. Otherwise it builds three fallback entries with ids 1,
        // 2 and 3.
        if(MyOrderMainActivity.ORDER_TYPES!=null&&MyOrderMainActivity.ORDER_TYPES.size()>0)
        {
            return MyOrderMainActivity.ORDER_TYPES;
        }
        ArrayList orderTypes = new ArrayList<HashMap>();
        HashMap tmall = new HashMap();
        tmall.put("id",1);
        tmall.put("name","天猫");

        HashMap jd = new HashMap();
        jd.put("id",2);
        jd.put("name","京东");

        HashMap pdd = new HashMap();
        pdd.put("id",3);
        pdd.put("name","拼多多");

        orderTypes.add(tmall);
        orderTypes.add(jd);
        orderTypes.add(pdd);
        return orderTypes;
    }

    private void showShoppingType() {
        OrderListFragment fragment = (OrderListFragment) fragmentList.get(currentPage);
        // The popup content, adapter and listener are built once and reused. The data list
        // captured here comes from the first call, so later changes to the list getOrderTypesData
        // returns are not seen.
        if (shopTypeView== null) {
            shopTypeView = View.inflate(getContext(), R.layout.popupwindow_shop_type_layout, null);
            LinearLayout layout = shopTypeView.findViewById(R.id.order_layout);
            RecyclerView recyclerView = shopTypeView.findViewById(R.id.oredtype_listview);
            recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
            ArrayList data = getOrderTypesData();
            adapter = new OrderTypeAdapter(getContext(), data);
            recyclerView.setAdapter(adapter);
            // The box is 120dp wide and 60dp tall per entry, so three entries give 180dp,
            // converted to pixels.
            layout.setLayoutParams(new LinearLayout.LayoutParams(ScreenTools.instance(getContext()).dip2px(120), ScreenTools.instance(getContext()).dip2px(data.size()*60)));
            adapter.setOnorderTypeItemCliclLister(new OrderTypeAdapter.OnorderTypeItemCliclLister() {
                @Override
                public void onItemsClick(int position, int orderType,TextView itemName) {
                    // Marks only the tapped index with ischecked 1 and every other entry with 0.
                    for (int i = 0; i < data.size(); i++) {
                        if (i == position) {
                            ((HashMap) data.get(i)).put("ischecked", 1);
                        }else {
                            ((HashMap) data.get(i)).put("ischecked", 0);
                        }
                    }
                    itemName.setTextColor(ColorUtil.formtColor("#FFFF5847"));
                    // popupWindow is read from the field, so this dismisses the window from the
                    // most recent show.
                    popupWindow.dismiss();
                    order_type=orderType;
                    MyOrderMainActivity.ORDER_TYPE_INTO=String.valueOf(orderType);
                    // Reloads all pages, not just the visible one, so each page shows the new type
                    // when swiped to.
                    for (int i = 0; i < fragmentList.size(); i++) {
                        ((OrderListFragment)fragmentList.get(i)).initData(1,"",order_type,true);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
        // measure(0, 0) passes an UNSPECIFIED spec in both directions, so the measured size is the
        // content's own preferred size, which becomes the popup's size.
        shopTypeView.measure(0, 0);
        // A new PopupWindow is created on every show, while the content view is reused.
        popupWindow = new PopupWindow(shopTypeView);
        popupWindow.setWidth(popupWindow.getContentView().getMeasuredWidth());
        popupWindow.setHeight(popupWindow.getContentView().getMeasuredHeight());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);//设置点击外部popWindow消失
        popupWindow.showAsDropDown(shaixuan_layout);
    }
}
