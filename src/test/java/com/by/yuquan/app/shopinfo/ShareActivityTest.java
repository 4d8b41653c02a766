/*
 * Robolectric test for ShareActivity with a material item passed as the goods extra. It checks the
 * title, the prices and the text shown, then copies the text to the clipboard. It then shares to
 * WeChat, which first saves both images through the content resolver and then sends one multi-item
 * intent. The clipboard helper is borrowed from ShopTaobaoInfoactivityTest.
 */
package com.by.yuquan.app.shopinfo;

import static com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivityTest.clipboard;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.by.yuquan.app.R;
import com.by.yuquan.app.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    @Test
    public void sharesAMaterialItemsTextAndImagesToTheChannel() {
        HashMap<String, Object> item = new HashMap<>();
        // Type 12 marks the item as material content, so the screen shows the content text and the
        // image list.
        item.put("type", 12);
        item.put("title", "保温杯");
        item.put("price", "89.00");
        item.put("after_price", "74.00");
        item.put("images", new ArrayList<>(Arrays.asList(TestApp.server.url() + "/img/m1.png", TestApp.server.url() + "/img/m2.png")));
        item.put("content", "大容量保温杯，今天下单立减15元");
        ShareActivity screen = Robolectric.buildActivity(ShareActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class).putExtra("goods", item)).setup().get();
        assertEquals("保温杯", screen.title.getText().toString());
        assertEquals("74.00", screen.home_tuijian_jiage.getText().toString());
        // The original price is shown with a "原价 ¥" prefix, while the after-coupon price is shown
        // bare.
        assertEquals("原价 ¥89.00", screen.tv_before_price.getText().toString());
        assertEquals("大容量保温杯，今天下单立减15元", screen.tishi.getText().toString());
        screen.fuzhi.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("大容量保温杯，今天下单立减15元", clipboard());

        // The pictures collection as the phone's would take the two images.
        for (int i = 1; i <= 2; i++) {
            // The shadow content resolver only accepts writes to URIs that have a stream
            // registered, so images 1 and 2 need one each.
            shadowOf(screen.getContentResolver()).registerOutputStream(Uri.parse("content://media/external/images/media/" + i), new ByteArrayOutputStream());
        }
        screen.findViewById(R.id.weinxin_layout).performClick();
        // Saving the images runs asynchronously, so the test waits until the share intent has
        // actually been started.
        TestApp.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        // Both saved images travel as stream URIs, and the copy text travels with them as
        // EXTRA_TEXT.
        assertEquals(2, sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        assertEquals("大容量保温杯，今天下单立减15元", sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
