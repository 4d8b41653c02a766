/*
 * Robolectric tests that open both profit screen classes against the in-process server in TestApp
 * and check the figures it reports. They also cover the switch to the JD tab, the help dialog and
 * the detail and withdrawal screens each button starts. A second test changes the server's
 * earnings section while the screen is in the background and replays the lifecycle to prove the
 * figures are fetched again on return. Every assertion after a click depends on click() draining
 * the main looper first.
 */
package com.by.yuquan.app.myselft.profit.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.FragmentHostActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestApp;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Fragment;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractcashDetailed_tx_Activity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ProfitMainActivityTest {

    /**
     * Performs the click and then runs every task queued on the main looper, so handlers posted by
     * the click have finished before the caller asserts.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bothVersionsShowTheServersFiguresPerPlatformAndOpenDetailsAndWithdrawal() {
        // ProfitMainActivity1 is a subclass, so both versions run the same checks through one
        // ProfitMainActivity reference.
        for (Class<? extends ProfitMainActivity> screen : Arrays.asList(ProfitMainActivity.class, ProfitMainActivity1.class)) {
            ProfitMainActivity activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
            // The figures come from an asynchronous request, so the loop waits until the balance
            // field shows the server's value before reading the other fields.
            TestApp.waitFor(() -> "256.80".equals(activity.credit3.getText().toString()));
            assertEquals("1280.50", activity.sum_price.getText().toString());
            assertEquals("1023.70", activity.withdraw.getText().toString());
            assertEquals("260.20", activity.jd_sum_price.getText().toString());
            assertEquals("96.40", activity.thismonth_settlement.getText().toString());

            // Choosing the JD tab swaps the monthly settlement and yesterday's payment to the JD
            // figures. It also moves the check mark from the Taobao tab to the JD tab.
            click(activity.findViewById(R.id.jd_layout));
            assertEquals("31.80", activity.thismonth_settlement.getText().toString());
            assertEquals("5.10", activity.yesterday_payment.getText().toString());
            assertEquals(View.VISIBLE, activity.jd_checked.getVisibility());
            assertEquals(View.INVISIBLE, activity.tb_checked.getVisibility());

            // The info icon opens a dialog whose text explains the unsettled amount, which is why
            // the check only looks at its opening word.
            click(activity.findViewById(R.id.remind4));
            TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content);
            assertTrue(content.getText().toString().startsWith("未结算"));

            click(activity.right_text_layout);
            assertEquals(ExtractcashDetailed_tx_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // Withdrawal has no screen of its own: it starts FragmentHostActivity and names the
            // fragment to host in the FRAGMENT extra.
            click(activity.findViewById(R.id.tixianBtn));
            assertEquals(ExtractCash_tx_Fragment.class.getName(), shadowOf(activity).getNextStartedActivity().getStringExtra(FragmentHostActivity.FRAGMENT));
        }
    }

    @Test
    public void theFiguresAreReadAgainOnComingBack() {
        // Keeps the controller so the same instance can later be paused and resumed.
        ActivityController<ProfitMainActivity> controller = Robolectric.buildActivity(ProfitMainActivity.class).setup();
        ProfitMainActivity activity = controller.get();
        TestApp.waitFor(() -> "256.80".equals(activity.credit3.getText().toString()));
        click(activity.findViewById(R.id.tixianBtn));
        // Editing the live server section changes what the next request returns, with no restart
        // of the server.
        JsonObject earnings = TestApp.server.section("earnings");
        earnings.addProperty("balance", "56.80");
        earnings.addProperty("withdrawn", "1223.70");
        // Runs the full background-and-return sequence. The new balance of 56.80 can only appear
        // if a lifecycle callback on return requests the figures again.
        controller.pause().stop().restart().start().resume();
        TestApp.waitFor(() -> "56.80".equals(activity.credit3.getText().toString()));
        assertEquals("1223.70", activity.withdraw.getText().toString());
    }
}
