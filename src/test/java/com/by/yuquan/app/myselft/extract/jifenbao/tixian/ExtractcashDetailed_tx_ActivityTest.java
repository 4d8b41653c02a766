/*
 * Tests the withdrawal records screen and the rebate screen it leads to. waitForAllRows keeps
 * scrolling to the end, so each page loads until the no-more row follows the expected number of
 * records. rowTitle scrolls a row into view before reading it. The USERINFO level stored before
 * launch decides whether the rebate entry appears in the title bar, and an empty withdrawals list
 * gives the empty state instead.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.TestApp;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExtractcashDetailed_tx_ActivityTest {

    /**
     * Scrolls to the list's end, as the user would, until the no-more row shows after count rows.
     */
    private static void waitForAllRows(RecyclerView list, int count) {
        // Each poll scrolls to the current last row, which makes the list request the next page.
        // The wait ends only when position count holds a TextView with the no-more text.
        TestApp.waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            RecyclerView.ViewHolder last = list.findViewHolderForAdapterPosition(count);
            return last != null && last.itemView instanceof TextView && "没有更多了".equals(((TextView) last.itemView).getText().toString());
        });
        // The adapter holds count records plus the one closing row.
        assertEquals(count + 1, list.getAdapter().getItemCount());
    }

    private static String rowTitle(RecyclerView list, int position) {
        // A RecyclerView only has holders for laid-out rows, so without scrolling and idling first
        // the lookup could return null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.record_title)).getText().toString();
    }

    @Test
    public void operatorPagesThroughWithdrawalsAndOpensRebates() {
        // Stores USERINFO with lv set to "运营商" before the activity starts, because that level is
        // what makes right_text show the rebate entry.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "USERINFO", "{\"lv\":\"运营商\"}");
        ExtractcashDetailed_tx_Activity activity = Robolectric.buildActivity(ExtractcashDetailed_tx_Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExtractcashDetailed_tx_Activity.class)).setup().get();
        // 7 matches the withdrawals in the server's earnings section. Rows 1 and 6 are then
        // checked by title.
        waitForAllRows(activity.listView, 7);
        assertEquals("集分宝提现到支付宝", rowTitle(activity.listView, 1));
        assertEquals("余额提现到支付宝", rowTitle(activity.listView, 6));
        assertEquals(View.VISIBLE, activity.right_text.getVisibility());
        assertEquals("运营商返佣", activity.right_text.getText().toString());

        activity.right_text_layout.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        FanyongActivity rebates = Robolectric.buildActivity(FanyongActivity.class, intent).setup().get();
        RecyclerView list = rebates.findViewById(R.id.listView);
        waitForAllRows(list, 3);
        // The first rebate row shows its amount with a leading plus sign.
        assertEquals("+36.80", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.record_money)).getText().toString());
    }

    @Test
    public void emptyFirstPageShowsTheEmptyStateAndNoRebateEntry() {
        // Replacing withdrawals with an empty array makes the first page empty. The empty layout
        // shows, the list is hidden, and right_text stays hidden as well.
        TestApp.server.section("earnings").add("withdrawals", new JsonArray());
        ExtractcashDetailed_tx_Activity activity = Robolectric.buildActivity(ExtractcashDetailed_tx_Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExtractcashDetailed_tx_Activity.class)).setup().get();
        TestApp.waitFor(() -> activity.nomessage_layout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.listView.getVisibility());
        assertEquals(View.GONE, activity.right_text.getVisibility());
    }
}
