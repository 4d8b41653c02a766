/*
 * Drives the search screen in FragmentHostActivity against the ApiServer data: the keyword field
 * and search button, the platform tabs, sorting, the list and grid switch, the empty state and
 * opening a product. Results arrive on other threads, so every check on shown rows goes through
 * TestApp.waitFor; pager tabs 0 to 3 hold page types 11, 12, 21 and 31.
 */
package com.by.yuquan.app.home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.FragmentHostActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestApp;
import com.by.yuquan.app.shopinfo.ShopPddInfoactivity;
import com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTabLayoutSearchFragmentTest {
    private FragmentHostActivity activity;

    private HomeTabLayoutSearchFragment start() {
        activity = Robolectric.buildActivity(FragmentHostActivity.class,
                FragmentHostActivity.intent(RuntimeEnvironment.getApplication(), HomeTabLayoutSearchFragment.class)).setup().get();
        return (HomeTabLayoutSearchFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * The platform page of the given type, once created.
     */
    private static HomeSearchFragment page(HomeTabLayoutSearchFragment search, int type) {
        HomeSearchFragment[] found = new HomeSearchFragment[1];
        TestApp.waitFor(() -> {
            for (Fragment fragment : search.getChildFragmentManager().getFragments()) {
                // A page counts only once its view exists; if several match, the last one in the
                // child manager's list wins.
                if (fragment.getArguments().getInt("type") == type && fragment.getView() != null) {
                    found[0] = (HomeSearchFragment) fragment;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * The titles the page shows once its results equal the expected ones.
     */
    private static void assertShows(HomeSearchFragment page, String... titles) {
        // Waits until the shown titles match exactly and in order, so an extra or missing row
        // keeps it waiting until waitFor fails.
        TestApp.waitFor(() -> Arrays.asList(titles).equals(titles(page.search_result_listview)));
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Only laid-out children are read, so rows scrolled out of view are not counted, and
        // children without goods_title are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.goods_title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    private static void click(View view) {
        view.performClick();
        // Idling runs whatever the click posted to the main thread before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchesTheKeywordOnEachPlatformAndOpensAResult() {
        HomeTabLayoutSearchFragment search = start();
        // Searching with an empty keyword only shows a toast.
        click(search.search_quxiao_btn);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        search.search_edit.setText("保温杯");
        click(search.search_quxiao_btn);
        assertShows(page(search, 11), "不锈钢保温杯 500ml 男女学生水杯");
        search.tkq_viewpager.setCurrentItem(1, false);
        HomeSearchFragment tmall = page(search, 12);
        assertTrue(tmall instanceof HomeTianmaoSearchFragment);
        assertShows(tmall, "天猫超市 保温杯 大容量 1L");
        search.tkq_viewpager.setCurrentItem(3, false);
        HomeSearchFragment pdd = page(search, 31);
        assertShows(pdd, "加厚保温杯 316不锈钢");

        // The first row of the pdd page opens that platform's product screen, with the row's id as
        // the "id" extra.
        click(pdd.search_result_listview.getChildAt(0));
        Intent product = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopPddInfoactivity.class.getName(), product.getComponent().getClassName());
        assertEquals("3103", product.getStringExtra("id"));

        click(search.titleBar_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPlatformShownAgainAfterTheFarTabSearchesTheNewKeyword() {
        HomeTabLayoutSearchFragment search = start();
        search.search_edit.setText("保温杯");
        click(search.search_quxiao_btn);
        assertShows(page(search, 11), "不锈钢保温杯 500ml 男女学生水杯");
        // After a new keyword is searched on tab 2, going back to tab 0 has to show results for
        // the new keyword, not the old ones.
        search.tkq_viewpager.setCurrentItem(2, false);
        search.search_edit.setText("耳机");
        click(search.search_quxiao_btn);
        assertShows(page(search, 21), "真无线蓝牙耳机 半入耳式");
        search.tkq_viewpager.setCurrentItem(0, false);
        assertShows(page(search, 11), "无线蓝牙耳机 降噪运动款");
    }

    @Test
    public void sortingAgainFlipsTheOrderAndTheGridShowsTwoColumns() {
        // Without a keyword the taobao page still lists three items, and the sort is checked
        // against that order.
        HomeSearchFragment taobao = page(start(), 11);
        assertShows(taobao, "不锈钢保温杯 500ml 男女学生水杯", "无线蓝牙耳机 降噪运动款", "补水保湿面膜 20片装");
        // The first click reverses the list and selects yongjin_2; the second click restores the
        // first order and selects yongjin_1 and search_result_yjbl_txt.
        click(taobao.search_result_yjbl_layout);
        assertShows(taobao, "补水保湿面膜 20片装", "无线蓝牙耳机 降噪运动款", "不锈钢保温杯 500ml 男女学生水杯");
        assertTrue(taobao.yongjin_2.isSelected());
        click(taobao.search_result_yjbl_layout);
        assertShows(taobao, "不锈钢保温杯 500ml 男女学生水杯", "无线蓝牙耳机 降噪运动款", "补水保湿面膜 20片装");
        assertTrue(taobao.yongjin_1.isSelected());
        assertFalse(taobao.yongjin_2.isSelected());
        assertTrue(taobao.search_result_yjbl_txt.isSelected());

        click(taobao.search_result_chenged_layout);
        // search_result_chenged_layout swaps in a two-column GridLayoutManager, and the item order
        // stays the same.
        assertEquals(2, ((GridLayoutManager) taobao.search_result_listview.getLayoutManager()).getSpanCount());
        assertShows(taobao, "不锈钢保温杯 500ml 男女学生水杯", "无线蓝牙耳机 降噪运动款", "补水保湿面膜 20片装");
        // Child 1 is the second item, the right-hand cell of the first grid row.
        click(taobao.search_result_listview.getChildAt(1));
        Intent product = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopTaobaoInfoactivity.class.getName(), product.getComponent().getClassName());
        assertEquals("1002", product.getStringExtra("id"));
    }

    @Test
    public void noMatchShowsTheEmptyState() {
        HomeTabLayoutSearchFragment search = start();
        search.search_edit.setText("自行车");
        click(search.search_quxiao_btn);
        HomeSearchFragment taobao = page(search, 11);
        // A keyword with no results shows nomessage_layout and hides the refresh layout that holds
        // the list.
        TestApp.waitFor(() -> taobao.nomessage_layout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, taobao.swiperefreshlayout.getVisibility());
    }
}
