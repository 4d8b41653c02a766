/*
 * Tests the material screen's daily-goods tab under Robolectric at xxhdpi. start hosts
 * MaterialFragment1 and keeps its ActivityController for later lifecycle steps. firstPage waits
 * until the nested DailyGoodsFragment has built its category pages and the page with cid "11" has
 * rows, and text reads a row's text by adapter position. The tests cover paging that ends on an
 * empty page, jumping back to the top, pull-to-refresh turned off while the pager is dragged, a
 * category kept after switching tabs, opening and sharing an item, and a first page that fails to
 * load. Some tests alter TestApp.server sections before start.
 */
package com.by.yuquan.app.material;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.FragmentHostActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestApp;
import com.by.yuquan.app.shopinfo.ShareActivity;
import com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class MaterialFragment1Test {
    /**
     * Set by start and read afterwards, both for the host activity and for pause/resume in the
     * sharing test. Each test calls start once.
     */
    private ActivityController<FragmentHostActivity> controller;

    private MaterialFragment1 start() {
        controller = Robolectric.buildActivity(FragmentHostActivity.class,
                FragmentHostActivity.intent(RuntimeEnvironment.getApplication(), MaterialFragment1.class)).setup();
        // The fragment is looked up in android.R.id.content, where FragmentHostActivity is
        // expected to place it.
        return (MaterialFragment1) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * The page of category 11 (精选) once its first page is shown.
     */
    private MyDailyGoodsContentFragment firstPage(MaterialFragment1 material) {
        // The first child of the material screen is cast to DailyGoodsFragment. Its own child
        // manager holds one MyDailyGoodsContentFragment per category page.
        DailyGoodsFragment daily = (DailyGoodsFragment) material.getChildFragmentManager().getFragments().get(0);
        TestApp.waitFor(() -> !daily.getChildFragmentManager().getFragments().isEmpty());
        MyDailyGoodsContentFragment page = null;
        for (Fragment fragment : daily.getChildFragmentManager().getFragments()) {
            // Scans every page rather than taking index 0, and keeps the last one whose cid is
            // "11". If none matches, page stays null and the next line throws
            // NullPointerException.
            if ("11".equals(((MyDailyGoodsContentFragment) fragment).getCid())) {
                page = (MyDailyGoodsContentFragment) fragment;
            }
        }
        RecyclerView list = page.dailgoods_content_list;
        // Waits for more than one adapter item and at least one laid-out child, so row 0 has a
        // view holder when the tests read it.
        TestApp.waitFor(() -> list.getAdapter().getItemCount() > 1 && list.getChildCount() > 0);
        return page;
    }

    /**
     * An id of 0 means the row's itemView is itself the TextView, as with the closing no-more row.
     * Otherwise the TextView is found inside the row by its id.
     */
    private static String text(RecyclerView list, int position, int id) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) (id == 0 ? row : row.findViewById(id))).getText().toString();
    }

    @Test
    public void dailyGoodsPagesThroughACategory() {
        MyDailyGoodsContentFragment page = firstPage(start());
        RecyclerView list = page.dailgoods_content_list;
        // 11 items are the ten goods of the first page plus one trailing status row, as the later
        // total of 13 after two more goods confirms.
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("冬天必备的保温杯，一整天都是热水，学生党上班族都合适。", text(list, 0, R.id.content_text));
        assertEquals("券后 ¥39.00", text(list, 0, R.id.goods_after_price));

        // Scrolled to the end, page 2 adds the last 2 items, told to the list as inserted after the
        // first 10; the next page is empty and ends the paging.
        int[] inserted = new int[2];
        ((RecyclerView.Adapter) ReflectionHelpers.getField(page, "adapter")).registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] = positionStart;
                inserted[1] = itemCount;
            }
        });
        // Scrolling to position 10, the trailing row, makes the page request the next page.
        list.scrollToPosition(10);
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 13);
        // The insertion starts at 10, right after the first ten goods, and adds 2 items, so the
        // trailing row moves from 10 to 12.
        assertArrayEquals(new int[]{10, 2}, inserted);
        list.scrollToPosition(12);
        // Position 12 stays the last row once the empty next page has come back. The wait ends
        // when that row is a bare TextView, the no-more row.
        TestApp.waitFor(() -> list.findViewHolderForAdapterPosition(12) != null
                && list.findViewHolderForAdapterPosition(12).itemView instanceof TextView);
        assertEquals("没有更多了", text(list, 12, 0));
        assertEquals("316不锈钢保温杯，加厚款保温更久。", text(list, 11, R.id.content_text));
        assertEquals(13, list.getAdapter().getItemCount());
        // The button is visible while the list is scrolled away from the top.
        assertEquals(View.VISIBLE, page.floatingactionbutton.getVisibility());

        // Clicking it scrolls back to the first row, and the button is hidden again.
        page.floatingactionbutton.performClick();
        TestApp.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(View.GONE, page.floatingactionbutton.getVisibility());

        // Dragging the category pager turns the pages' pull-to-refresh off until it settles.
        ViewPager pager = controller.get().findViewById(R.id.dailygoods_viewpager);
        View refresh = page.getView().findViewById(R.id.swiperefreshlayout);
        // While the fake drag is in progress the page's SwipeRefreshLayout is disabled; ending the
        // drag lets the pager settle and turns refresh back on.
        pager.beginFakeDrag();
        assertFalse(refresh.isEnabled());
        pager.endFakeDrag();
        assertTrue(refresh.isEnabled());
    }

    @Test
    public void aCategoryShownAgainAfterTheFarTabShowsItsOwnList() {
        MyDailyGoodsContentFragment page = firstPage(start());
        ViewPager pager = controller.get().findViewById(R.id.dailygoods_viewpager);
        // Jumps three tabs away and back without smooth scrolling. The page object kept from
        // firstPage must then show its own first item again, not another category's list.
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        pager.setCurrentItem(0, false);
        TestApp.waitFor(() -> page.dailgoods_content_list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("冬天必备的保温杯，一整天都是热水，学生党上班族都合适。", text(page.dailgoods_content_list, 0, R.id.content_text));
    }

    @Test
    public void anItemOpensItsProductAndIsMarkedSharedAfterSharing() {
        RecyclerView list = firstPage(start()).dailgoods_content_list;
        FragmentActivity activity = controller.get();
        // Clicking the row body starts the product screen with the item's id as the "id" extra.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent product = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopTaobaoInfoactivity.class.getName(), product.getComponent().getClassName());
        assertEquals("1001", product.getStringExtra("id"));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.share_btn).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The share intent carries the item's fields as a serializable HashMap. Here "images" is a
        // List with two entries.
        HashMap goods = (HashMap) share.getSerializableExtra("goods");
        assertEquals("冬天必备的保温杯，一整天都是热水，学生党上班族都合适。", goods.get("content"));
        assertEquals("不锈钢保温杯 500ml 男女学生水杯", goods.get("title"));
        assertEquals("39.00", goods.get("after_price"));
        assertEquals(2, ((java.util.List) goods.get("images")).size());

        View shared = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.shared_text);
        assertEquals(View.GONE, shared.getVisibility());
        // The shared mark appears only after the activity is paused and resumed. The looper is
        // then idled, and the holder is looked up again because the row may have been rebound.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        shared = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.shared_text);
        assertEquals(View.VISIBLE, shared.getVisibility());
    }

    @Test
    public void aFailedFirstPageShowsTheLoadFailedState() {
        // With the items array removed from the material section, the first page fails. The
        // load-failed layout then shows and the material container is hidden.
        TestApp.server.section("material").remove("items");
        MaterialFragment1 material = start();
        View failed = controller.get().findViewById(R.id.load_failed_layout);
        TestApp.waitFor(() -> failed.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, controller.get().findViewById(R.id.material_container).getVisibility());
        assertTrue(material.handler != null);
    }
}
