/*
 * The older settings screen, and also the home of static helpers used by MySettingMainActivity and
 * MyAccountnumberSafeActivity. loadUserInfo fetches the profile through MySelfService, saves its
 * data object as USERINFO JSON and posts that object to a Handler. text and authText turn profile
 * values into display strings, and size, cacheSize and clearCache measure and empty the cache
 * directory. The activity reloads the profile in every onResume, so changes made in H5 pages or
 * editors show on return. It also patches the real-name and WeChat rows at once from activity
 * results.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;

/**
 * Settings: the profile as the server holds it, its editors, account entries, cache and version.
 * Its static helpers serve MySettingMainActivity too.
 */
public class SettingMainActivity extends BaseActivity {
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.userid)
    public TextView userid;
    @BindView(R.id.nicheng_text)
    public TextView nicheng_text;
    @BindView(R.id.wxNumber_text)
    public TextView wxNumber_text;
    @BindView(R.id.user_logo)
    public ImageView user_logo;
    @BindView(R.id.totalcachesize)
    public TextView totalcachesize;
    @BindView(R.id.weixin_right_txt)
    public TextView weixin_right_txt;
    @BindView(R.id.bingding_mobile_layout)
    public RelativeLayout bingding_mobile_layout;
    @BindView(R.id.bingding_mobile_txt)
    public TextView bingding_mobile_txt;
    @BindView(R.id.bingding_zfb_txt)
    public TextView bingding_zfb_txt;
    @BindView(R.id.zfbNumber_text)
    public TextView zfbNumber_text;
    @BindView(R.id.weixin_binding_right_txt)
    public TextView weixin_binding_right_txt;
    @BindView(R.id.versionName)
    public TextView versionName;
    @BindView(R.id.taobao_shouquan)
    public TextView taobao_shouquan;
    @BindView(R.id.realname_label)
    public TextView realname_label;
    @BindView(R.id.realname_text)
    public TextView realname_text;
    @BindView(R.id.changeRealname)
    public TextView changeRealname;
    @BindView(R.id.setting_ip)
    public RelativeLayout setting_ip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("设置");
        // The title-bar text becomes the "编辑资料" entry, whose click opens the editUserInfo H5 page.
        right_text_layout.setVisibility(View.VISIBLE);
        right_text.setText("编辑资料");
        versionName.setText("v" + AppUtils.getVerName(this));
        totalcachesize.setText(cacheSize(this));
    }

    /**
     * Read again on each return, so a change made in an editor shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The Handler is created on the main thread, so the callback below runs on the UI thread
        // even though the reply arrives on BaseService's worker thread.
        loadUserInfo(this, new Handler(msg -> {
            HashMap user = (HashMap) msg.obj;
            // The id is concatenated raw. BaseService reads whole numbers as Long, so an id of 123
            // shows "ID：123" rather than "123.0".
            userid.setText("ID：" + user.get("id"));
            nicheng_text.setText(text(user, "nickname", "未设置"));
            realname_text.setText(text(user, "realname", "未填写"));
            wxNumber_text.setText(text(user, "wx_number", "未填写"));
            bingding_mobile_txt.setText(text(user, "mobile", "未绑定"));
            zfbNumber_text.setText(text(user, "alipay", ""));
            // The bound state is derived only from whether alipay is empty: "" or missing shows
            // 未绑定, and anything else shows 已绑定.
            bingding_zfb_txt.setText("".equals(text(user, "alipay", "")) ? "未绑定" : "已绑定");
            // Here taobao_auth comes straight from the server reply, so a Long 1 becomes "1" and
            // shows 已授权, while 0 shows 未授权.
            taobao_shouquan.setText(authText(user.get("taobao_auth")));
            Glide.with(this).load(text(user, "avatar", "")).into(user_logo);
            return true;
        }));
    }

    /**
     * Reads the profile from the server, stores it as USERINFO and hands it to the handler.
     */
    static void loadUserInfo(BaseActivity activity, Handler handler) {
        MySelfService.getInstance(activity).getUserInfo(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // Only the data object is saved; it is what MyAccountnumberSafeActivity later
                // parses back from USERINFO.
                SharedPreferencesUtils.put(activity, "USERINFO", new Gson().toJson(map.get("data")));
                // The data object is queued as msg.obj with what 0 for the handler's thread. fail
                // does nothing, so on an error the screen keeps its earlier texts and USERINFO is
                // not touched.
                handler.obtainMessage(0, map.get("data")).sendToTarget();
            }

            @Override
            public void fail(HashMap map) {
            }
        }, activity));
    }

    /**
     * null or "" gives the placeholder; anything else is String.valueOf. So a Long 5 shows "5",
     * but a Double 5.0 reread from USERINFO shows "5.0".
     */
    static String text(HashMap user, String key, String empty) {
        Object value = user.get(key);
        return value == null || "".equals(value) ? empty : String.valueOf(value);
    }

    /**
     * taobao_auth 1 (a number from the server or USERINFO) means authorised.
     */
    static String authText(Object taobaoAuth) {
        // Only the leading character is tested. This lets the Long 1 from the server ("1"), the
        // Double 1.0 from USERINFO ("1.0") and the string "1" all count as authorised; null gives
        // "null" and shows 未授权.
        return String.valueOf(taobaoAuth).startsWith("1") ? "已授权" : "未授权";
    }

    static String cacheSize(Context context) {
        // Formatter.formatFileSize turns the byte total into a readable size string.
        return Formatter.formatFileSize(context, size(context.getCacheDir()));
    }

    /**
     * listFiles returns null for a plain file, so a file counts its own length. A directory drops
     * its own length and sums its children. For example, a cache holding files of 100 and 300
     * bytes and an empty subfolder totals 400.
     */
    private static long size(File file) {
        long size = file.length();
        File[] children = file.listFiles();
        if (children != null) {
            size = 0;
            for (File child : children) {
                size += size(child);
            }
        }
        return size;
    }

    /**
     * The walk is depth-first, so each child directory is emptied before it is deleted, because
     * File.delete does not remove a non-empty directory. The directory passed in is never deleted
     * itself.
     */
    static void clearCache(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                clearCache(child);
                child.delete();
            }
        }
    }

    /**
     * The manual update check: a newer version offers its download, else a toast says so.
     */
    static void checkUpdate(Context context) {
        // Only message 201 is handled here, by a toast saying the app is already up to date. Every
        // other message is consumed without any action in this callback.
        UpdateAppUtil.getInstance(context).updateApp(true, new Handler(msg -> {
            if (msg.what == 201) {
                ToastUtils.showCenter(context, "已是最新版本");
            }
            return true;
        }));
    }

    static void exitLogin(BaseActivity activity) {
        // Only the USERINFO entry is removed, and only the given activity is finished.
        SharedPreferencesUtils.remove(activity, "USERINFO");
        activity.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This mirrors MySettingMainActivity: resultCode 3 means a real name, and any other code
        // is read as a WeChat number. A null or empty value keeps the current text.
        String value = data == null ? "" : data.getStringExtra(resultCode == 3 ? "realname" : "wx_number");
        if (value != null && !value.isEmpty()) {
            (resultCode == 3 ? realname_text : wxNumber_text).setText(value);
        }
    }

    @Override
    public void onClick(View v) {
    }

    @OnClick(R.id.right_text_layout)
    public void onEditBtnClick() {
        AutoWebViewActivity1.openH5(this, "editUserInfo");
    }

    @OnClick(R.id.bingding_mobile_layout)
    public void setMobile() {
        AutoWebViewActivity1.openH5(this, "bindMobile");
    }

    @OnClick(R.id.changeRealname)
    public void changeRealname() {
        // The result of this editor is recognised by resultCode 3 in onActivityResult.
        startActivityForResult(new Intent(this, ChangeRealNameActivity.class), 3);
    }

    @OnClick(R.id.setting_ip)
    public void onSettingIPClcik(View view) {
        startActivity(new Intent(this, SettingIpActivity.class));
    }

    @OnClick(R.id.checkappupdate)
    public void checkappupdate() {
        checkUpdate(this);
    }

    @OnClick(R.id.changeNickname)
    public void changeNickname() {
        AutoWebViewActivity1.openH5(this, "nickname");
    }

    @OnClick(R.id.setting_clear)
    public void clearMemory() {
        clearCache(getCacheDir());
        totalcachesize.setText(cacheSize(this));
    }

    @OnClick(R.id.exit_login)
    public void exitLoginClick() {
        exitLogin(this);
    }

    @OnClick(R.id.weixNumber_layout)
    public void addWeiNumber() {
        // This editor's result is read as "wx_number" because its resultCode is not 3.
        startActivityForResult(new Intent(this, WeixNumberActivity.class), 2);
    }

    @OnClick(R.id.messageremind_layout)
    public void settingMsgRemid() {
        AutoWebViewActivity1.openH5(this, "messageRemind");
    }

    @OnClick(R.id.bingding_zfb_layout)
    public void bindingZFB() {
        AutoWebViewActivity1.openH5(this, "bindAlipay");
    }

    @OnClick(R.id.bingding_wx_layout)
    public void bindingWX() {
        AutoWebViewActivity1.openH5(this, "bindWeixin");
    }

    @OnClick(R.id.myLabelLayout)
    public void myLabelClick() {
        AutoWebViewActivity1.openH5(this, "myLabel");
    }

    @OnClick(R.id.chagedPhone)
    public void chagedPhone() {
        startActivity(new Intent(this, ChangePhoneActivity.class));
    }

    @OnClick(R.id.chagedPWD)
    public void chagedPWD() {
        AutoWebViewActivity1.openH5(this, "changePassword");
    }

    @OnClick(R.id.rl_set_password)
    public void setTransactionPWD() {
        AutoWebViewActivity1.openH5(this, "setPayPassword");
    }

    @OnClick(R.id.privacy_settings_layout)
    public void setPrivacy() {
        startActivity(new Intent(this, PrivacySettingsActivity.class));
    }

    @OnClick(R.id.taobaorenzheng)
    public void taobaorenzheng() {
        AutoWebViewActivity1.openH5(this, "taobaoAuth");
    }
}
