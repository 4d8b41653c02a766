/*
 * Robolectric tests for the Taobao product screen, plus the helpers open, click and clipboard,
 * which the other shopinfo tests reuse. open() starts the screen with a product id and waits until
 * the name is loaded. click() clicks, advances the looper by two seconds and returns the started
 * intent. The tests cover the detail and comment fragment, the collect toggle, copying, the pages
 * each button opens, a product with no comments, and how a comment type code chooses the logo and
 * whether the shop opens.
 */
package com.by.yuquan.app.shopinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestApp;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.Url;
import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShopTaobaoInfoactivityTest {
    /**
     * Opens a product as a search result or material item does, and waits for its detail.
     */
    static <T extends ShopTaobaoInfoactivity> T open(Class<T> screen, String id) {
        T activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", id)).setup().get();
        // An empty name means the detail request has not answered yet. A non-empty name is the
        // signal that the screen is filled.
        TestApp.waitFor(() -> activity.goodName.getText().length() > 0);
        return activity;
    }

    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Advancing two seconds rather than just idling also runs handlers posted with a delay.
        // getNextStartedActivity then returns null if nothing was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(activity).getNextStartedActivity();
    }

    static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip, so it expects something to have been copied
        // first.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static ShopCommentFragment comment(ShopTaobaoInfoactivity screen) {
        // The comment section is a fragment hosted in pinlun_layout, and its views are read
        // through it.
        return (ShopCommentFragment) screen.getSupportFragmentManager().findFragmentById(R.id.pinlun_layout);
    }

    @Test
    public void showsTheGoodsDetailWithItsShopAndFirstComment() {
        ShopTaobaoInfoactivity screen = open(ShopTaobaoInfoactivity.class, "1001");
        assertEquals("不锈钢保温杯 500ml 男女学生水杯", screen.goodName.getText().toString());
        assertEquals("39.00", screen.shopinfo_jiage_x.getText().toString());
        assertEquals("原价 ¥59.00", screen.shopinfo_jiage_y.getText().toString());
        assertEquals("20元优惠券", screen.shopinfo_yhq_num.getText().toString());
        // The coupon period is shown as its start and end dates joined by "至".
        assertEquals("使用期限：2026-12-01 至 2026-12-31", screen.coupon_at_time.getText().toString());
        assertEquals("8620", screen.volume.getText().toString());
        assertEquals("预估收益 ¥5.85", screen.yujishouyi.getText().toString());
        assertEquals("不锈钢保温杯 500ml 男女学生水杯，券后仅需39.00元。", screen.description.getText().toString());
        ShopCommentFragment comment = comment(screen);
        assertEquals("宝贝评论(1520)", comment.totalCount.getText().toString());
        assertEquals("保温效果很好。", comment.pinglun_content.getText().toString());
        assertEquals("买家01", comment.userName.getText().toString());
        // The first comment's picture grid is the grid's first child, here holding two pictures.
        assertEquals(2, ((ViewGroup) comment.shopcomment_layout_nine_grid.getChildAt(0)).getChildCount());
        assertEquals("保温杯旗舰店", comment.shopName.getText().toString());
        assertEquals("4.9", comment.score_2.getText().toString());

        Intent page = click(screen, R.id.lookcomment);
        assertEquals(AutoTitleWebViewActivity1.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("auctionNumId=1001"));
    }

    @Test
    public void handlersCollectCopyShareAndOpenPages() {
        ShopTaobaoInfoactivity screen = open(ShopTaobaoInfoactivity.class, "1001");
        // This is the server's live collection array, so toggling can be checked against the
        // server directly.
        JsonArray collection = TestApp.server.section("product").getAsJsonArray("collection");
        // The first tap adds 1001 and shows "已收藏". A second tap removes it and shows "收藏" again.
        click(screen, R.id._colletion_layout);
        TestApp.waitFor(() -> "已收藏".equals(screen._colletion_txt.getText().toString()));
        assertTrue(collection.contains(new JsonPrimitive("1001")));
        click(screen, R.id._colletion_layout);
        TestApp.waitFor(() -> "收藏".equals(screen._colletion_txt.getText().toString()));
        assertFalse(collection.contains(new JsonPrimitive("1001")));

        click(screen, R.id.copy_bu);
        assertEquals(screen.description.getText().toString(), clipboard());
        String html = Url.getInstance().BASE_HTML_URL;
        // The coupon link comes from the product data as is. The shop goods and upgrade pages are
        // built from BASE_HTML_URL.
        assertEquals("https://coupon.example/1001", click(screen, R.id.onGetYhqLayout).getStringExtra("url"));
        assertEquals(html + "/shopgoods?id=1001", click(screen, R.id.gotoshopgoods_list).getStringExtra("url"));
        assertEquals(html + "/upgrade", click(screen, R.id.shegnjiyunyingshang).getStringExtra("url"));
        Intent share = click(screen, R.id.share_layout);
        assertEquals(ShareActivity_2.class.getName(), share.getComponent().getClassName());
        Intent top = click(screen, R.id.auto_send_pyq_iv);
        assertEquals(ShareActivityV3_2.class.getName(), top.getComponent().getClassName());
        assertEquals("pyq", top.getStringExtra("mode"));
        Intent home = click(screen, R.id.home_layout);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Going home brings back an existing MainActivity with FLAG_ACTIVITY_CLEAR_TOP instead of
        // stacking a new one.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        click(screen, R.id.back_layout);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void goodsWithoutCommentsShowsAnEmptyComment() {
        // Product 1003 has no comments: the count is 0, the text is empty and the picture grid is
        // empty, but the shop block still fills.
        ShopCommentFragment comment = comment(open(ShopTaobaoInfoactivity.class, "1003"));
        assertEquals("宝贝评论(0)", comment.totalCount.getText().toString());
        assertEquals("", comment.pinglun_content.getText().toString());
        assertEquals(0, comment.shopcomment_layout_nine_grid.getChildCount());
        assertEquals("水润美妆店", comment.shopName.getText().toString());
    }

    @Test
    public void commentTypeCodesPickTheLogoAndWhetherTheShopOpens() {
        // Tmall (12) shows its logo and opens the shop; JD (21) shows its logo and opens nothing.
        Object[][] cases = {{"1201", R.mipmap.tianmao_icon, true}, {"2101", R.mipmap.jidong_icon, false}};
        for (Object[] c : cases) {
            ShopTaobaoInfoactivity screen = open(ShopTaobaoInfoactivity.class, (String) c[0]);
            ShopCommentFragment comment = comment(screen);
            assertEquals(c[1], shadowOf(comment.shopcomment_from_logo.getBackground()).getCreatedFromResId());
            // Lets delayed setup in the fragment finish before its shop button is clicked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            comment.gotoShop.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Compares with the expected boolean, so the Tmall case must start a screen and the JD
            // case must start none.
            assertEquals(c[2], shadowOf(screen).getNextStartedActivity() != null);
        }
    }
}
