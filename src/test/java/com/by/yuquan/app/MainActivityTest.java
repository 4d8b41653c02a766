/*
 * Checks the launcher list against ROWS: the row count, each row's label in order, and the screen
 * each row opens. For a screen hosted in FragmentHostActivity, the fragment in
 * android.R.id.content is compared instead of the activity.
 */
package com.by.yuquan.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.by.yuquan.app.home.search.HomeTabLayoutSearchFragment;
import com.by.yuquan.app.login.MyLoginSelectFragment;
import com.by.yuquan.app.material.MaterialFragment1;
import com.by.yuquan.app.myselft.AboutFragment;
import com.by.yuquan.app.myselft.CustomerServiceFragment;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Fragment;
import com.by.yuquan.app.myselft.myorder.MyOrderMainActivity;
import com.by.yuquan.app.myselft.profit.v3.ProfitMainActivity;
import com.by.yuquan.app.myselft.profit.v3.ProfitMainActivity1;
import com.by.yuquan.app.myselft.setting.MySettingMainActivity;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Label and expected screen for each launcher row, in adapter order; a row added to the
     * launcher needs a matching entry here at the same position.
     */
    private static final Object[][] ROWS = {
            {"搜索", HomeTabLayoutSearchFragment.class}, {"每日好货", MaterialFragment1.class},
            {"我的订单", MyOrderMainActivity.class}, {"我的收益", ProfitMainActivity.class},
            {"我的收益(新版)", ProfitMainActivity1.class}, {"集分宝提现", ExtractCashFragment.class},
            {"提现", ExtractCash_tx_Fragment.class}, {"设置", SettingMainActivity.class},
            {"我的设置", MySettingMainActivity.class}, {"关于我们", AboutFragment.class},
            {"联系客服", CustomerServiceFragment.class}, {"登录", MyLoginSelectFragment.class}};

    @Test
    public void eachRowOpensTheScreenItNames() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The launcher's list is the first child of the content view.
        ListView list = (ListView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(ROWS.length, list.getAdapter().getCount());
        for (int i = 0; i < ROWS.length; i++) {
            // getView with no convertView builds a fresh row, and the row itself has to be a
            // TextView.
            TextView row = (TextView) list.getAdapter().getView(i, null, list);
            assertEquals(ROWS[i][0], row.getText().toString());
            shadowOf(list).performItemClick(i);
            // getNextStartedActivity takes the next recorded intent; each click is expected to
            // start one.
            Intent intent = shadowOf(main).getNextStartedActivity();
            // The screen is built from the recorded intent, so its extras reach it as they would
            // on a device.
            Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            // Fragment-hosted screens would all compare as FragmentHostActivity, so the hosted
            // fragment's class is used for them.
            Class<?> shown = screen instanceof FragmentHostActivity
                    ? ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(android.R.id.content).getClass()
                    : screen.getClass();
            assertEquals(ROWS[i][1], shown);
        }
    }

}
