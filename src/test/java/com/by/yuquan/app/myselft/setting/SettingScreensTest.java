/*
 * Robolectric tests for the settings screens, each checked against the in-process server in
 * TestApp and against the USERINFO profile kept in shared preferences. They cover the server
 * address picker, the editors for phone number, real name and WeChat ID, the privacy switches, the
 * main settings screens and the account safety screen. Editors hand their new value back through a
 * result code and extra, which the settings screens receive through receiveResult. Checks after a
 * click rely on click() draining the main looper, and checks after a request use TestApp.waitFor.
 */
package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.by.yuquan.app.FragmentHostActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestApp;
import com.by.yuquan.app.myselft.AboutFragment;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
    /**
     * Application context shared by the preference reads and writes in every test.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Live user section of the test server. Changes made to it are what the app's next request
     * receives.
     */
    private static JsonObject user() {
        return TestApp.server.section("user");
    }

    /**
     * Parses the profile the app keeps locally. When nothing is stored it falls back to "{}", so
     * an absent profile reads as an empty object rather than null.
     */
    private JsonObject storedUser() {
        return new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(app, "USERINFO", "{}")), JsonObject.class);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Takes the next activity the given screen started, fails unless it is the expected class, and
     * returns the intent so its extras can be checked.
     */
    private static Intent next(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void ipSettingPointsTheNextCallAtTheChosenServer() {
        // Starts from the preset test address, so the later API_URL check can only pass through
        // the screen's own change.
        Url.getInstance().BASEURL = Url.TEST_URL;
        Url.getInstance().setAttributeValue();
        SettingIpActivity screen = Robolectric.setupActivity(SettingIpActivity.class);
        // Picks the test choice and then the custom choice, which shows the field for a custom
        // address.
        click(screen.ceshi);
        click(screen.zidingyi);
        screen.serviceUrl.setText(TestApp.server.url());
        click(screen.findViewById(R.id.submit));
        assertEquals("修改成功", toast());
        assertEquals(TestApp.server.url() + "/api/", Url.getInstance().API_URL);
        // The custom choice is stored as ip_state 3, and the address itself is stored under
        // ip_zdy_url, so the choice can be restored later.
        assertEquals(3, SharedPreferencesUtils.get(app, "ip_state", 0));
        assertEquals(TestApp.server.url(), SharedPreferencesUtils.get(app, "ip_zdy_url", ""));
        // One-element array so the anonymous listener can hand its reply out of the callback.
        HashMap[] reply = new HashMap[1];
        MySelfService.getInstance(app).getUserInfo(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                reply[0] = map;
            }

            @Override
            public void fail(HashMap map) {
            }
        });
        // Only success fills the slot, so this passes only if a real request reached the test
        // server at the newly chosen address.
        TestApp.waitFor(() -> reply[0] != null);
    }

    @Test
    public void changePhoneNeedsTheCodeTheServerSentToTheOldNumber() {
        // Seeds the local profile with the server's user so the editor has an account to work on.
        SharedPreferencesUtils.put(app, "USERINFO", user().toString());
        ChangePhoneActivity screen = Robolectric.setupActivity(ChangePhoneActivity.class);
        // With the old number empty, asking for a code stops at a prompt and sends nothing. The
        // same happens when submitting with all three fields empty.
        click(screen.getYzmBtn);
        assertEquals("请输入原手机号", toast());
        click(screen.findViewById(R.id.submit));
        assertEquals("请填写原手机号、验证码和新手机号", toast());
        screen.userOldPhone.setText("13800000000");
        click(screen.getYzmBtn);
        TestApp.waitFor(() -> "验证码已发送".equals(toast()));
        // A sent code starts a 60-second countdown shown on the button itself.
        assertEquals("60S", screen.getYzmBtn.getText().toString());
        // Reads the code the server recorded for the old number, so the test can submit both a
        // wrong and a right one.
        String code = TestApp.server.section("settings").getAsJsonObject("sms_codes").get("13800000000").getAsString();
        // Appending a digit makes the code wrong, and the server must answer with a code error.
        screen.userYZM.setText(code + "0");
        screen.userNewPhone.setText("13900000000");
        click(screen.findViewById(R.id.submit));
        TestApp.waitFor(() -> "验证码错误".equals(toast()));
        screen.userYZM.setText(code);
        click(screen.findViewById(R.id.submit));
        TestApp.waitFor(screen::isFinishing);
        assertEquals("手机号修改成功", toast());
        // A successful change updates both the server's profile and the locally stored USERINFO.
        assertEquals("13900000000", user().get("mobile").getAsString());
        assertEquals("13900000000", storedUser().get("mobile").getAsString());
    }

    @Test
    public void realNameAndWeChatNumberChangeTheServersProfile() {
        SharedPreferencesUtils.put(app, "USERINFO", user().toString());
        ChangeRealNameActivity name = Robolectric.setupActivity(ChangeRealNameActivity.class);
        // Clears the field first, since the editor may be filled from the stored profile.
        name.userRealName.setText("");
        click(name.findViewById(R.id.submit));
        assertEquals("真实姓名不能为空", toast());
        name.userRealName.setText("张三");
        click(name.findViewById(R.id.submit));
        TestApp.waitFor(name::isFinishing);
        // Result code 3 with a realname extra is the contract the settings screen reads back, as
        // shown further down.
        assertEquals(3, shadowOf(name).getResultCode());
        assertEquals("张三", shadowOf(name).getResultIntent().getStringExtra("realname"));
        assertEquals("张三", user().get("realname").getAsString());
        assertEquals("张三", storedUser().get("realname").getAsString());

        WeixNumberActivity wx = Robolectric.setupActivity(WeixNumberActivity.class);
        click(wx.findViewById(R.id.submit));
        assertEquals("微信号不能为空", toast());
        wx.weixNumber.setText("xiaoyu88");
        click(wx.findViewById(R.id.submit));
        TestApp.waitFor(wx::isFinishing);
        // The WeChat editor answers with result code 2 and a wx_number extra.
        assertEquals(2, shadowOf(wx).getResultCode());
        assertEquals("xiaoyu88", shadowOf(wx).getResultIntent().getStringExtra("wx_number"));
        assertEquals("xiaoyu88", user().get("wx_number").getAsString());
        // The real name saved earlier survives. The WeChat editor merges its field into the stored
        // profile instead of replacing the whole profile.
        assertEquals("张三", storedUser().get("realname").getAsString());
        assertEquals("xiaoyu88", storedUser().get("wx_number").getAsString());
    }

    @Test
    public void theEditorsOpenAndSaveWithNoStoredProfile() {
        // No USERINFO is stored here, so the name field opens empty. Saving a WeChat ID creates
        // the profile from nothing.
        ChangeRealNameActivity name = Robolectric.setupActivity(ChangeRealNameActivity.class);
        assertEquals("", name.userRealName.getText().toString());
        WeixNumberActivity wx = Robolectric.setupActivity(WeixNumberActivity.class);
        wx.weixNumber.setText("xiaoyu88");
        click(wx.findViewById(R.id.submit));
        TestApp.waitFor(wx::isFinishing);
        assertEquals("xiaoyu88", storedUser().get("wx_number").getAsString());
    }

    @Test
    public void privacySwitchesFollowTheServerAndGoBackWhenItRefuses() {
        JsonObject privacy = TestApp.server.section("settings").getAsJsonObject("privacy");
        // Order hiding is off (0) on the server, and the order switch is expected to show as on,
        // so a checked switch stands for a value of 0.
        privacy.addProperty("if_show_order", 0);
        PrivacySettingsActivity screen = Robolectric.setupActivity(PrivacySettingsActivity.class);
        TestApp.waitFor(() -> screen.sbIosDdyc.isChecked());
        assertFalse(screen.sbIosGrxxyc.isChecked());
        click(screen.sbIosGrxxyc);
        // Turning the personal info switch on writes if_show_user 0 to the server.
        TestApp.waitFor(() -> privacy.get("if_show_user").getAsInt() == 0);
        assertTrue(screen.sbIosGrxxyc.isChecked());
        // Without the privacy section the next update fails, which drives the failure path.
        TestApp.server.section("settings").remove("privacy");
        click(screen.sbIosDdyc);
        TestApp.waitFor(() -> "设置失败,请重试".equals(toast()));
        // After the refusal the order switch flips back to its earlier state instead of keeping
        // the tapped state.
        assertTrue(screen.sbIosDdyc.isChecked());
    }

    @Test
    public void settingsShowTheServersProfileAndOpenTheEditors() throws Exception {
        // Changed on the server before launch, so the displayed name proves a fresh fetch.
        user().addProperty("realname", "李四");
        ActivityController<SettingMainActivity> controller = Robolectric.buildActivity(SettingMainActivity.class).setup();
        SettingMainActivity screen = controller.get();
        TestApp.waitFor(() -> "李四".equals(screen.realname_text.getText().toString()));
        assertEquals("ID：10086", screen.userid.getText().toString());
        assertEquals("小鱼", screen.nicheng_text.getText().toString());
        assertEquals("13800000000", screen.bingding_mobile_txt.getText().toString());
        assertEquals("已绑定", screen.bingding_zfb_txt.getText().toString());
        assertEquals("未授权", screen.taobao_shouquan.getText().toString());
        assertEquals("v1.0.0", screen.versionName.getText().toString());
        // Loading the screen also writes the fetched profile into USERINFO.
        assertEquals("李四", storedUser().get("realname").getAsString());

        click(screen.changeRealname);
        ShadowActivity.IntentForResult forResult = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ChangeRealNameActivity.class.getName(), forResult.intent.getComponent().getClassName());
        // Delivers the result the real-name editor would return, so the label updates from the
        // result extra with no new request.
        shadowOf(screen).receiveResult(forResult.intent, 3, new Intent().putExtra("realname", "王五"));
        assertEquals("王五", screen.realname_text.getText().toString());
        click(screen.findViewById(R.id.chagedPhone));
        next(screen, ChangePhoneActivity.class);
        user().addProperty("mobile", "13900000000");
        // The mobile number changed on the server while the screen was away. The restart sequence
        // must fetch it again.
        controller.pause().stop().restart().start().resume();
        TestApp.waitFor(() -> "13900000000".equals(screen.bingding_mobile_txt.getText().toString()));
        click(screen.findViewById(R.id.bingding_zfb_layout));
        // Alipay binding opens a web page built from the server address and the bindAlipay route.
        assertEquals(TestApp.server.url() + "/dist/#/bindAlipay", next(screen, AutoWebViewActivity1.class).getStringExtra("url"));

        click(screen.findViewById(R.id.checkappupdate));
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // Writes a 2048-byte file into the cache directory so clearing has something to delete.
        File junk = new File(screen.getCacheDir(), "junk");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[2048]);
        }
        click(screen.findViewById(R.id.setting_clear));
        assertFalse(junk.exists());
        // After clearing, the file is gone and the size label reads "0 B".
        assertEquals("0 B", screen.totalcachesize.getText().toString());
        click(screen.findViewById(R.id.exit_login));
        // Logging out removes USERINFO entirely and closes the screen.
        assertNull(SharedPreferencesUtils.get(app, "USERINFO", null));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void mySettingsShowTheProfileAndTheAccountSafetyScreenShowsItsAccounts() {
        user().addProperty("alipay", "xiaoyu@example.com");
        MySettingMainActivity screen = Robolectric.setupActivity(MySettingMainActivity.class);
        TestApp.waitFor(() -> "小鱼".equals(screen.tvNickname.getText().toString()));
        assertEquals("10086", screen.tvUserid.getText().toString());
        // A profile with no WeChat ID shows a placeholder instead of an empty field.
        assertEquals("未填写", screen.tvWeixinNumber.getText().toString());
        click(screen.findViewById(R.id.rl_weixin));
        ShadowActivity.IntentForResult forResult = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(WeixNumberActivity.class.getName(), forResult.intent.getComponent().getClassName());
        // Result code 2 matches what WeixNumberActivity returns.
        shadowOf(screen).receiveResult(forResult.intent, 2, new Intent().putExtra("wx_number", "xiaoyu88"));
        assertEquals("xiaoyu88", screen.tvWeixinNumber.getText().toString());
        click(screen.findViewById(R.id.rl_version));
        assertEquals(AboutFragment.class.getName(), next(screen, FragmentHostActivity.class).getStringExtra(FragmentHostActivity.FRAGMENT));

        click(screen.findViewById(R.id.rl_accountnumber));
        // Builds the safety screen from the exact intent the settings screen sent, so any extras
        // it passes are included.
        MyAccountnumberSafeActivity safe = Robolectric.buildActivity(MyAccountnumberSafeActivity.class,
                next(screen, MyAccountnumberSafeActivity.class)).setup().get();
        assertEquals("xiaoyu@example.com", safe.tvZfb.getText().toString());
        assertEquals("13800000000", safe.tvMobile.getText().toString());
        assertEquals("未授权", safe.tvTbAuth.getText().toString());
        click(safe.findViewById(R.id.rl_mobile));
        next(safe, ChangePhoneActivity.class);
        click(safe.findViewById(R.id.rl_account_cancellation));
        // Account cancellation opens a web page whose URL ends with the accountCancel route.
        assertTrue(next(safe, AutoWebViewActivity1.class).getStringExtra("url").endsWith("/accountCancel"));
    }
}
