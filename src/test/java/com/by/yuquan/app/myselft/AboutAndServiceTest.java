/*
 * Tests the about screen and the customer-service screen, each hosted through open in
 * FragmentHostActivity. The about tests wait for the update-status text that the server's app
 * version decides, open the update dialog, and follow the agreement link into
 * AboutAgreementActivity. That activity's title and body come from the settings section of
 * TestApp.server. The service test waits for the contact the server supplies and checks that the
 * copy button puts it on the clipboard.
 */
package com.by.yuquan.app.myselft;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.FragmentHostActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AboutAndServiceTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Advances the main looper by a full second of fake time, not just the tasks already due, so
     * work delayed after the click also runs.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Builds a host for the given fragment class and casts whatever sits in android.R.id.content.
     * A ClassCastException means the host put some other fragment there.
     */
    private <T extends Fragment> T open(Class<T> fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentHostActivity.class, FragmentHostActivity.intent(app, fragment)).setup().get();
        return fragment.cast(host.getSupportFragmentManager().findFragmentById(android.R.id.content));
    }

    @Test
    public void aboutOffersTheNewerVersionAndShowsTheServersAgreements() {
        AboutFragment about = open(AboutFragment.class);
        TestApp.waitFor(() -> "发现新版本".equals(about.isupdate_app_txt.getText().toString()));
        assertEquals("1.0.0", about.version.getText().toString());
        // With a newer version found, tapping updateApp shows a dialog. The wait ends once the
        // latest dialog is showing.
        click(about.getView().findViewById(R.id.updateApp));
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        click(about.getView().findViewById(R.id.jiaoyixieyi));
        Intent intent = shadowOf(about.getActivity()).getNextStartedActivity();
        assertEquals("3", intent.getStringExtra("type"));
        // Robolectric only records started activities, so the captured intent is used to build the
        // agreement activity here.
        AboutAgreementActivity agreement = Robolectric.buildActivity(AboutAgreementActivity.class, intent).setup().get();
        TextView title = agreement.findViewById(R.id.titleBar_title);
        TestApp.waitFor(() -> "交易协议".equals(title.getText().toString()));
        // The expected body is read from the same server data, settings.agreements["3"].content,
        // so the test stays correct if that text changes.
        String content = TestApp.server.section("settings").getAsJsonObject("agreements").getAsJsonObject("3").get("content").getAsString();
        assertEquals(content, ((TextView) agreement.findViewById(R.id.agreement_content)).getText().toString());
    }

    @Test
    public void aboutSaysNoUpdateWhenTheServerHasNoNewerVersion() {
        // Setting the server version to "1.0.0", the same value the screen shows as the current
        // version, makes the about screen report no update.
        TestApp.server.section("app").getAsJsonObject("version").addProperty("version", "1.0.0");
        AboutFragment about = open(AboutFragment.class);
        TestApp.waitFor(() -> "暂无更新".equals(about.isupdate_app_txt.getText().toString()));
    }

    @Test
    public void customerServiceShowsTheServersContactAndCopiesIt() {
        CustomerServiceFragment service = open(CustomerServiceFragment.class);
        TestApp.waitFor(() -> "yuquan_kefu".equals(service.service_weixin.getText().toString()));
        assertEquals("服务时间：周一至周五 9:00-18:00", service.service_time.getText().toString());
        click(service.getView().findViewById(R.id.fuzhi));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("yuquan_kefu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
