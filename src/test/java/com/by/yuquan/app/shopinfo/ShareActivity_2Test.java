/*
 * Robolectric tests for the share screen reached from product 1001, and for its auto-send
 * subclass. The first test checks that the copy text is built from the title block, the download
 * link, an optional line with the password token and the recommendation. It then checks how the
 * tkl box and the image selection change what is copied, saved and shared. The second test checks
 * that queue-at-end and jump-the-queue requests land in the right order in the server's send
 * queue, with the full share text and both images.
 */
package com.by.yuquan.app.shopinfo;

import static com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivityTest.click;
import static com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivityTest.clipboard;
import static com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.TestApp;
import com.by.yuquan.base.Url;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareActivity_2Test {
    /**
     * Expected title block: name, original price, after-coupon price, estimated earnings and the
     * download label, to which the download URL is appended.
     */
    private static final String TITLE = "不锈钢保温杯 500ml 男女学生水杯\n【原价】¥59.00\n【券后价】¥39.00\n【预估收益】¥5.85\n【下载APP】";
    private static final String RECOMMEND = "\n不锈钢保温杯 500ml 男女学生水杯，券后仅需39.00元。";

    /**
     * Opens the share screen from product 1001's icon, as the product screen does.
     */
    private static <T extends ShareActivity_2> T openFrom(int icon, Class<T> screen) {
        // Clicks the icon on the real product screen and reuses the intent it started, so the
        // share screen gets the same extras as in the app.
        Intent intent = click(open(ShopTaobaoInfoactivity.class, "1001"), icon);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void boxesBuildTheShareTextThatIsCopiedAndShared() {
        ShareActivity_2 screen = openFrom(R.id.share_layout, ShareActivity_2.class);
        String path = Url.getInstance().BASE_HTML_URL + "/download";
        click(screen, R.id.copy_wenan_button);
        // Full copy text: title block, download link, the token line, then the recommendation.
        assertEquals(TITLE + path + "\n￥Yq1001Q￥复制这条信息，打开手机淘宝领券" + RECOMMEND, clipboard());
        click(screen, R.id.cope_tkl);
        assertEquals("￥Yq1001Q￥", clipboard());

        // Unticking the tkl box hides the token hint and drops the token line from the copy text.
        click(screen, R.id.show_tkl_box);
        assertEquals(View.GONE, screen.tishi_layout.getVisibility());
        click(screen, R.id.copy_wenan_button);
        assertEquals(TITLE + path + RECOMMEND, clipboard());

        assertEquals("已选2张", screen.selectImg_txt.getText().toString());
        // Both images start out selected. The select-all box then clears the selection, taking the
        // count from 2 to 0.
        click(screen, R.id.quanxuan_box);
        assertEquals("已选0张", screen.selectImg_txt.getText().toString());
        screen.findViewById(R.id.qq_layout).performClick();
        TestApp.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.tencent.mobileqq", sent.getPackage());
        // With no image selected, QQ gets a plain text share instead of images.
        assertEquals("text/plain", sent.getType());
        assertEquals(TITLE + path + RECOMMEND, sent.getStringExtra(Intent.EXTRA_TEXT));

        // 保存图片 only saves; 朋友圈 goes to WeChat's moments screen.
        click(screen, R.id.cope_tkl);
        // Saving with nothing selected reports 0 images. The clipboard still holds the token, so
        // saving does not copy any text.
        click(screen, R.id.bc_layout);
        TestApp.waitFor(() -> "已保存0张图片到相册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("￥Yq1001Q￥", clipboard());
        screen.findViewById(R.id.pyq_layout).performClick();
        TestApp.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void autoSendRowsPutTheTextInTheServersQueue() {
        // Opening from the jump-the-queue icon titles the screen "插队发单".
        ShareActivityV3_2 screen = openFrom(R.id.auto_send_chadui_iv, ShareActivityV3_2.class);
        assertEquals("插队发单", ((TextView) screen.findViewById(R.id.titleBar_title)).getText().toString());
        JsonObject product = TestApp.server.section("product");
        // Queue-at-end adds the first entry and reports its position as 1.
        click(screen, R.id.auto_send_paidui_layout);
        TestApp.waitFor(() -> "已加入发单队列，第1条".equals(ShadowToast.getTextOfLatestToast()));
        click(screen, R.id.auto_send_chadui_layout);
        TestApp.waitFor(() -> product.getAsJsonArray("send_queue").size() == 2);
        JsonArray queue = product.getAsJsonArray("send_queue");
        // The jump-the-queue entry goes in front, pushing the earlier queue-at-end entry to index
        // 1.
        assertEquals("chadui", queue.get(0).getAsJsonObject().get("mode").getAsString());
        JsonObject queued = queue.get(1).getAsJsonObject();
        assertEquals("paidui", queued.get("mode").getAsString());
        assertEquals("1001", queued.get("id").getAsString());
        // Queued content must equal the screen's own shareText(), so it cannot drift from what the
        // boxes build.
        assertEquals(screen.shareText(), queued.get("content").getAsString());
        assertEquals(2, queued.getAsJsonArray("images").size());
    }
}
