/*
 * Walks the points withdrawal screen through one session. It waits for the balances loaded from
 * TestApp.server, switches between the two payout accounts, checks the empty and over-limit amount
 * toasts, withdraws everything and opens the records screen. The figures tie together: 3200 points
 * show as 32.00 withdrawable. After that 32.00 is withdrawn, the pending amount goes from 8.00 to
 * 40.00 (8.00 + 32.00), and points and withdrawable both fall to zero.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.by.yuquan.app.FragmentHostActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestApp;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractcashDetailed_tx_Activity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExtractCashFragmentTest {

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withdrawsAllPointsToTheChosenAccount() {
        FragmentActivity host = Robolectric.buildActivity(FragmentHostActivity.class,
                FragmentHostActivity.intent(RuntimeEnvironment.getApplication(), ExtractCashFragment.class)).setup().get();
        ExtractCashFragment fragment = (ExtractCashFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        TestApp.waitFor(() -> "32.00".equals(fragment.ketixian.getText().toString()));
        assertEquals("3200", fragment.jifenbaoNum.getText().toString());
        assertEquals("8.00", fragment.tixianzhong.getText().toString());
        assertEquals("138****0000", fragment.zhanghao.getText().toString());

        // changedZhiFuType switches to the second account type, which has no bound account.
        // Tapping zhifu_layout switches back to the first.
        click(fragment.changedZhiFuType);
        assertEquals("微信", fragment.zhifuName.getText().toString());
        assertEquals("未绑定", fragment.zhanghao.getText().toString());
        click(fragment.getView().findViewById(R.id.zhifu_layout));
        assertEquals("支付宝", fragment.zhifuName.getText().toString());

        click(fragment.getView().findViewById(R.id.submit));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // 32.01 is one cent above the 32.00 available, the smallest amount that gets refused.
        fragment.tixian_edt.setText("32.01");
        click(fragment.getView().findViewById(R.id.submit));
        assertEquals("提现金额不能大于可提现金额", ShadowToast.getTextOfLatestToast());

        // tiquAll_layout fills in the whole withdrawable amount, so the submit below sends exactly
        // 32.00.
        click(fragment.getView().findViewById(R.id.tiquAll_layout));
        assertEquals("32.00", fragment.tixian_edt.getText().toString());
        click(fragment.getView().findViewById(R.id.submit));
        TestApp.waitFor(() -> "40.00".equals(fragment.tixianzhong.getText().toString()));
        assertEquals("0.00", fragment.ketixian.getText().toString());
        assertEquals("0", fragment.jifenbaoNum.getText().toString());
        // The server puts the new withdrawal first in its withdrawals list, with the sent title
        // and amount.
        JsonObject record = TestApp.server.section("earnings").getAsJsonArray("withdrawals").get(0).getAsJsonObject();
        assertEquals("集分宝提现到支付宝", record.get("title").getAsString());
        assertEquals("32.00", record.get("money").getAsString());

        click(fragment.right_text_layout);
        assertEquals(ExtractcashDetailed_tx_Activity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
