/*
 * Tests the orders area of MyOrderMainActivity. Without the notmenu extra it shows
 * MyOrderMenuFragment; with the extra it shows MyOrderMainFragment and its tabbed order lists. The
 * helpers reach OrderListFragment pages through ViewPagerStateAdapter, count order rows without
 * the trailing status row, and scroll a row into view before reading it. The tests cover the menu
 * built from the server's orders menu, filtering my orders by a picked day, team orders reloaded
 * for a chosen order type, and paging through my orders. ORDER_TYPES and ORDER_TYPE_INTO are
 * static, so the team test resets them before launching.
 */
package com.by.yuquan.app.myselft.myorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.TestApp;
import com.by.yuquan.app.adapter.ViewPagerStateAdapter;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MyOrderMainActivityTest {

    private static MyOrderMainActivity start(Intent intent) {
        MyOrderMainActivity activity = Robolectric.buildActivity(MyOrderMainActivity.class, intent).setup().get();
        // Waits until the activity has added its first fragment, which the tests then take as
        // index 0.
        TestApp.waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        return activity;
    }

    private static OrderListFragment page(ViewPager pager, int index) {
        // Reads the page by pager index through the adapter's getItem and casts it. Index 1 of the
        // top pager is MyTeamOrderFragment, so the cast fails there.
        return (OrderListFragment) ((ViewPagerStateAdapter) pager.getAdapter()).getItem(index);
    }

    private static RecyclerView list(OrderListFragment page) {
        return page.getView().findViewById(R.id.order_list);
    }

    /** Order rows shown; the last adapter row is the load-more or no-more row. */
    private static int rows(OrderListFragment page) {
        return list(page).getAdapter().getItemCount() - 1;
    }

    private static View row(OrderListFragment page, int row) {
        // Scrolls and idles first so the row is laid out. Otherwise the holder lookup returns
        // null.
        list(page).scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        return list(page).findViewHolderForAdapterPosition(row).itemView;
    }

    private static String title(OrderListFragment page, int row) {
        return ((TextView) row(page, row).findViewById(R.id.order_title)).getText().toString();
    }

    private static void clickTab(SlidingTabLayout tabs, int index) {
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void menuShowsTheServerEntriesAndOpensThem() {
        JsonObject card = new JsonObject();
        // Adds an entry of type card, with text and url, to the server menu before launch so the
        // test can check that it is not shown.
        card.addProperty("type", "card");
        card.addProperty("text", "信用卡订单");
        card.addProperty("url", "/dist/#/cardOrder");
        TestApp.server.section("orders").getAsJsonArray("menu").add(card);
        MyOrderMainActivity activity = start(new Intent());
        MyOrderMenuFragment menu = (MyOrderMenuFragment) activity.getSupportFragmentManager().getFragments().get(0);

        assertEquals("淘客订单", menu.taokeName.getText().toString());
        assertEquals("商城订单", menu.shangchengName.getText().toString());
        assertEquals("本地生活订单", menu.otoName.getText().toString());
        // The card type fills no row, and xingyongka_layout stays hidden.
        assertEquals(View.GONE, menu.xingyongka_layout.getVisibility());

        // The taoke entry reopens this activity with notmenu set. The shangcheng entry opens a web
        // page at the server URL plus its path.
        menu.taoke_layout.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent orders = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyOrderMainActivity.class.getName(), orders.getComponent().getClassName());
        assertTrue(orders.getBooleanExtra("notmenu", false));
        menu.shangcheng_layout.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(AutoWebViewActivity1.class.getName(), web.getComponent().getClassName());
        assertEquals(TestApp.server.url() + "/dist/#/mallOrder", web.getStringExtra("url"));
    }

    @Test
    public void ordersScreenShowsMyOrdersAndFiltersByTheDayPicked() {
        MyOrderMainActivity activity = start(new Intent().putExtra("notmenu", true));
        MyOrderMainFragment screen = (MyOrderMainFragment) activity.getSupportFragmentManager().getFragments().get(0);
        ViewPager pager = screen.myorder_top_viewpager;
        // Tab 1 is the team tab, and its page is MyTeamOrderFragment, not an OrderListFragment.
        assertEquals("团队订单", pager.getAdapter().getPageTitle(1));
        assertTrue(((ViewPagerStateAdapter) pager.getAdapter()).getItem(1) instanceof MyTeamOrderFragment);
        OrderListFragment mine = page(pager, 0);
        // The first page holds 10 orders, not counting the trailing row.
        TestApp.waitFor(() -> rows(mine) == 10);
        assertEquals("不锈钢保温杯 500ml 男女学生水杯", title(mine, 0));

        activity.findViewById(R.id.sousou_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TestApp.server.url() + "/dist/#/orderSearch", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        activity.findViewById(R.id.timeSearch_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.selectDate_layout.getVisibility());
        // The picker's listener sits in CalendarView's private delegate. It is read by reflection
        // and called as if a day were tapped. Picking a day hides the picker and reloads my orders
        // with that day's 2 orders.
        CalendarView.OnDateChangeListener picked = ReflectionHelpers.getField(ReflectionHelpers.getField(screen.selectDate, "mDelegate"), "mOnDateChangeListener");
        picked.onSelectedDayChange(screen.selectDate, 2026, 11, 5);
        assertEquals(View.GONE, screen.selectDate_layout.getVisibility());
        TestApp.waitFor(() -> rows(mine) == 2);
        assertEquals("天猫超市 保温杯 大容量 1L", title(mine, 0));
        assertEquals("加厚保温杯 316不锈钢", title(mine, 1));

        screen.titleBar_back.performClick();
        // The back button finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void teamOrdersShowEachStatusAndReloadForTheTypePicked() {
        // Both statics outlive a single test, so they are cleared before launch. The wait below
        // then sees all four types loaded for this run.
        MyOrderMainActivity.ORDER_TYPES = new ArrayList<>();
        MyOrderMainActivity.ORDER_TYPE_INTO = "";
        MyOrderMainActivity activity = start(new Intent().putExtra("notmenu", true));
        MyOrderMainFragment screen = (MyOrderMainFragment) activity.getSupportFragmentManager().getFragments().get(0);
        TestApp.waitFor(() -> MyOrderMainActivity.ORDER_TYPES.size() == 4);
        clickTab(screen.myorder_top_tablayout, 1);
        MyTeamOrderFragment team = (MyTeamOrderFragment) ((ViewPagerStateAdapter) screen.myorder_top_viewpager.getAdapter()).getItem(1);
        OrderListFragment all = page(team.myteamorder_viewpager, 0);
        OrderListFragment settled = page(team.myteamorder_viewpager, 1);
        // The all page (index 0) and the settled page (index 1) both load: 8 and 4 orders.
        TestApp.waitFor(() -> rows(all) == 8 && rows(settled) == 4);
        assertEquals("补水保湿面膜 20片装", title(settled, 0));

        team.shaixuan_layout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The filter popup is found as the latest popup the shadow application recorded. Its list
        // has one row per order type.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView types = popup.getContentView().findViewById(R.id.oredtype_listview);
        assertEquals(4, types.getAdapter().getItemCount());
        TextView jd = (TextView) types.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("京东", jd.getText().toString());
        // Choosing the row at index 2 closes the popup and stores "2" in ORDER_TYPE_INTO. It also
        // colours the chosen text 0xFFFF5847 and reloads both loaded pages for that type, giving 3
        // and 2 orders.
        jd.performClick();
        assertFalse(popup.isShowing());
        assertEquals("2", MyOrderMainActivity.ORDER_TYPE_INTO);
        assertEquals(0xFFFF5847, jd.getCurrentTextColor());
        TestApp.waitFor(() -> rows(all) == 3 && rows(settled) == 2);
        assertEquals("京东自营 电热水壶 1.7L", title(settled, 0));

        // The invalid page opens after the pick: it has no JD orders.
        clickTab(team.myteamorder_tablayout, 3);
        OrderListFragment invalid = page(team.myteamorder_viewpager, 3);
        // With no orders of the chosen type, the page shows nomessage_layout and hides its list.
        TestApp.waitFor(() -> invalid.getView().findViewById(R.id.nomessage_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list(invalid).getVisibility());
    }

    @Test
    public void myOrdersLoadPageByPage() {
        MyOrderMainActivity activity = start(new Intent().putExtra("notmenu", true));
        MyOrderMainFragment screen = (MyOrderMainFragment) activity.getSupportFragmentManager().getFragments().get(0);
        OrderListFragment mine = page(screen.myorder_top_viewpager, 0);
        TestApp.waitFor(() -> rows(mine) == 10);
        // Bringing row 10, the trailing row after ten orders, into view loads the next page, which
        // adds 2 orders.
        row(mine, 10);
        TestApp.waitFor(() -> rows(mine) == 12);
        assertEquals("头戴式蓝牙耳机 重低音", title(mine, 11));
        // Row 12 becomes a TextView with the no-more text once paging ends, so the wait keeps
        // re-reading it until then.
        TestApp.waitFor(() -> row(mine, 12) instanceof TextView);
        assertEquals("没有更多了", ((TextView) row(mine, 12)).getText().toString());
    }
}
