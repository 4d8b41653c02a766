/*
 * Tests the balance withdrawal screen against TestApp.server. start hosts ExtractCash_tx_Fragment
 * and waits until the withdrawable amount of 256.80 is shown. One test withdraws the whole balance
 * and checks the server's total and new record, along with the rules text and both links. One
 * checks refusals made on the device and by the server. One changes the profile and accounts so
 * that no payout account is preselected.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.by.yuquan.app.FragmentHostActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestApp;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExtractCash_tx_FragmentTest {

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ExtractCash_tx_Fragment start() {
        FragmentActivity host = Robolectric.buildActivity(FragmentHostActivity.class,
                FragmentHostActivity.intent(RuntimeEnvironment.getApplication(), ExtractCash_tx_Fragment.class)).setup().get();
        ExtractCash_tx_Fragment fragment = (ExtractCash_tx_Fragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Every test starts from this shown balance, so the amounts used below are measured
        // against 256.80.
        TestApp.waitFor(() -> "256.80".equals(fragment.ketixian.getText().toString()));
        return fragment;
    }

    @Test
    public void withdrawsTheWholeBalanceToAlipay() {
        ExtractCash_tx_Fragment fragment = start();
        assertEquals("138****0000", fragment.zhifubao_num_txt.getText().toString());
        // gobing_wx, the link to bind the other account, is visible here and is opened at the end
        // of this test.
        assertEquals(View.VISIBLE, fragment.gobing_wx.getVisibility());
        // Tapping show_guize_layout reveals the rules text, which is checked for the
        // processing-time sentence.
        click(fragment.getView().findViewById(R.id.show_guize_layout));
        assertEquals(View.VISIBLE, fragment.tixian_guize.getVisibility());
        assertTrue(fragment.tixian_guize.getText().toString().contains("提现申请1-3个工作日"));

        click(fragment.getView().findViewById(R.id.tiquAll_layout));
        assertEquals("256.80", fragment.cash_number.getText().toString());
        click(fragment.submit);
        TestApp.waitFor(() -> "0.00".equals(fragment.ketixian.getText().toString()));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        JsonObject earnings = TestApp.server.section("earnings");
        // Besides adding a record at the head of withdrawals, the server updates its withdrawn
        // total.
        assertEquals("1280.50", earnings.get("withdrawn").getAsString());
        JsonObject record = earnings.getAsJsonArray("withdrawals").get(0).getAsJsonObject();
        assertEquals("余额提现到支付宝", record.get("title").getAsString());
        assertEquals("256.80", record.get("money").getAsString());

        click(fragment.right_text_layout);
        assertEquals(ExtractcashDetailed_tx_Activity.class.getName(), shadowOf(fragment.getActivity()).getNextStartedActivity().getComponent().getClassName());
        click(fragment.gobing_wx);
        Intent h5 = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(TestApp.server.url() + "/dist/#/bindWeixin", h5.getStringExtra("url"));
    }

    @Test
    public void refusesAnEmptyAmountOrOneAboveTheBalance() {
        ExtractCash_tx_Fragment fragment = start();
        click(fragment.submit);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // 256.81 is one cent above the shown balance, so the device refuses it before sending any
        // request.
        fragment.cash_number.setText("256.81");
        click(fragment.submit);
        assertEquals("提现金额不能大于可提现金额", ShadowToast.getTextOfLatestToast());

        // The balance fell since the screen showed it: the server refuses and says why.
        TestApp.server.section("earnings").addProperty("balance", "10.00");
        // The device still compares against the shown 256.80, so 100 passes its check and is sent.
        // The server refuses because its balance is now 10.00, and its message, ending in that
        // balance, becomes the toast.
        fragment.cash_number.setText("100");
        click(fragment.submit);
        TestApp.waitFor(() -> "提现金额不能大于可提现金额10.00".equals(ShadowToast.getTextOfLatestToast()));
        // The refused request changes nothing on the server: the balance stays 10.00 and
        // withdrawals keeps its 7 records.
        assertEquals("10.00", TestApp.server.section("earnings").get("balance").getAsString());
        assertEquals(7, TestApp.server.section("earnings").getAsJsonArray("withdrawals").size());
    }

    @Test
    public void theProfilesPayeeIsShownAndAnUnboundAccountIsNotChosen() {
        TestApp.server.section("user").addProperty("realname", "王五");
        // An empty alipay field makes that account show as unbound and stay unticked, even though
        // a wechat account exists. Submitting an amount therefore asks the user to choose an
        // account.
        TestApp.server.section("user").addProperty("alipay", "");
        TestApp.server.section("earnings").getAsJsonObject("accounts").addProperty("wechat", "wx_xiaoyu");
        ExtractCash_tx_Fragment fragment = start();
        // The payee line is built from the profile's realname.
        assertEquals("收款人：王五", fragment.tixian_name.getText().toString());
        assertEquals("未绑定", fragment.zhifubao_num_txt.getText().toString());
        assertFalse(fragment.check_zfb.isChecked());
        fragment.cash_number.setText("10");
        click(fragment.submit);
        assertEquals("请选择提现账户", ShadowToast.getTextOfLatestToast());
    }
}
