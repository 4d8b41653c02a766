/*
 * Robolectric test that opens Pinduoduo product 3101 through the shared open() helper. It checks
 * the price, the shop name, the three shop scores and the platform logo, and that the comment area
 * is hidden. It then checks that the go-to-shop button opens the shop's URL in a titled web view.
 */
package com.by.yuquan.app.shopinfo;

import static com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivityTest.click;
import static com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.by.yuquan.app.R;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopPddInfoactivityTest {
    @Test
    public void showsTheShopOnTheScreenAndOpensIt() {
        ShopPddInfoactivity screen = open(ShopPddInfoactivity.class, "3101");
        assertEquals("39.90", screen.shopinfo_jiage_x.getText().toString());
        assertEquals("百亿补贴美妆馆", screen.shopName.getText().toString());
        // The three shop scores are joined with spaces so a single assertion covers them.
        assertEquals("4.6 4.7 4.6", screen.score_1.getText() + " " + screen.score_2.getText() + " " + screen.score_3.getText());
        assertEquals(R.mipmap.pinduoduo_icon, shadowOf(screen.shopcomment_from_logo.getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, screen.pinlun_layout.getVisibility());
        // This screen's layout binds no title view, so the field stays null.
        assertNull(screen.titleBar_title);

        // click() waits two seconds of looper time and returns the intent that was started.
        Intent shop = click(screen, R.id.gotoShop);
        assertEquals(AutoTitleWebViewActivity1.class.getName(), shop.getComponent().getClassName());
        assertEquals("https://shop.example/3101", shop.getStringExtra("url"));
    }
}
