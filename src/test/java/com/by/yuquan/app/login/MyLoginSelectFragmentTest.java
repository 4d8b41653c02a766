/*
 * Drives the login-choice fragment inside FragmentHostActivity under Robolectric. It checks that
 * both sign-in buttons are refused with a toast until the agreement box is ticked, and that the
 * agreement and phone-login links start the expected activities. It also checks that the rlWxLogin
 * path ends with the host finishing, the user info stored in preferences and one code recorded by
 * the test server. Every tap goes through click, so posted work has run before the next assertion.
 */
package com.by.yuquan.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.by.yuquan.app.FragmentHostActivity;
import com.by.yuquan.app.TestApp;
import com.by.yuquan.app.myselft.AboutAgreementActivity;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyLoginSelectFragmentTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs the click and then drains the main looper, so that handlers posted by the click have
     * run before the test reads toasts or started activities.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loginNeedsTheTickedBoxThenSignsInWithWeChat() {
        FragmentActivity host = Robolectric.buildActivity(FragmentHostActivity.class, FragmentHostActivity.intent(app, MyLoginSelectFragment.class)).setup().get();
        MyLoginSelectFragment login = (MyLoginSelectFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        click(login.rlWxLogin);
        click(login.rlPhoneLogin);
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        // Two taps before ticking give two toasts and no started activity.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(host).getNextStartedActivity());

        click(login.tvYhxy);
        Intent agreement = shadowOf(host).getNextStartedActivity();
        assertEquals(AboutAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("2", agreement.getStringExtra("type"));
        click(login.ll_login_bottom);
        assertEquals(View.VISIBLE, login.other_login_layout.getVisibility());
        // Tapping the label text ticks the checkbox, and from here both login buttons go ahead.
        click(login.tvLoginCheck);
        assertTrue(login.cbLoginCheck.isChecked());
        click(login.rlPhoneLogin);
        Intent phone = shadowOf(host).getNextStartedActivity();
        assertEquals(AutoWebViewActivity1.class.getName(), phone.getComponent().getClassName());
        assertEquals(TestApp.server.url() + "/dist/#/phoneLogin", phone.getStringExtra("url"));

        click(login.rlWxLogin);
        // Sign-in is done once the host starts finishing. Only then are the toast, the stored
        // USERINFO JSON and the server's wx_codes list checked; wx_codes holds exactly one entry
        // for this one sign-in.
        TestApp.waitFor(host::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(String.valueOf(SharedPreferencesUtils.get(app, "USERINFO", "")).contains("\"id\":10086"));
        assertEquals(1, TestApp.server.section("settings").getAsJsonArray("wx_codes").size());
    }
}
