/*
 * The newer settings screen. onCreate shows the version and cache size, then asks
 * SettingMainActivity.loadUserInfo for the server profile and fills the rows from the message its
 * Handler receives. The profile is fetched only once, in onCreate. The real-name and WeChat
 * editors are started for a result, and the returned value is written straight into the row
 * without a reload. Cache clearing and logout reuse SettingMainActivity's static helpers, so they
 * behave as they do on the older screen.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.FragmentHostActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.myselft.AboutFragment;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.AppUtils;

import java.util.HashMap;

/**
 * The newer settings screen: the profile as the server holds it and the account entries.
 */
public class MySettingMainActivity extends BaseActivity {
    @BindView(R.id.iv_user_logo)
    public ImageView ivUserLogo;
    @BindView(R.id.tv_nickname)
    public TextView tvNickname;
    @BindView(R.id.tv_userid)
    public TextView tvUserid;
    @BindView(R.id.tv_realname)
    public TextView tvRealname;
    @BindView(R.id.tv_weixin_number)
    public TextView tvWeixinNumber;
    @BindView(R.id.tv_version_value)
    public TextView tvVersionValue;
    @BindView(R.id.tv_cache_value)
    public TextView tvCacheValue;
    @BindView(R.id.rl_setting_ip)
    public RelativeLayout rlSettingIp;
    @BindView(R.id.rl_userid)
    public RelativeLayout rl_userid;
    @BindView(R.id.rl_userid_line)
    public View rl_userid_line;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mysettingmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("设置");
        // getVerName is prefixed with "v", for example "v2.3.1".
        tvVersionValue.setText("v" + AppUtils.getVerName(this));
        // The size is the recursive byte total of getCacheDir, formatted for display.
        tvCacheValue.setText(SettingMainActivity.cacheSize(this));
        // Handler(Callback) binds to the looper of the thread that creates it, here the main
        // thread. So the profile, which BaseService delivers on a background thread, is applied on
        // the UI thread where the views may be touched.
        SettingMainActivity.loadUserInfo(this, new Handler(msg -> {
            HashMap user = (HashMap) msg.obj;
            // An id that is missing or "" gives "", and then the id row is hidden.
            String id = SettingMainActivity.text(user, "id", "");
            rl_userid.setVisibility(id.isEmpty() ? View.GONE : View.VISIBLE);
            // The divider copies the row's visibility, so the two are shown or hidden together.
            rl_userid_line.setVisibility(rl_userid.getVisibility());
            tvUserid.setText(id);
            tvNickname.setText(SettingMainActivity.text(user, "nickname", "未设置"));
            tvRealname.setText(SettingMainActivity.text(user, "realname", "未填写"));
            tvWeixinNumber.setText(SettingMainActivity.text(user, "wx_number", "未填写"));
            Glide.with(this).load(SettingMainActivity.text(user, "avatar", "")).into(ivUserLogo);
            return true;
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The extra is chosen by resultCode, not requestCode: resultCode 3 reads "realname", and
        // any other code reads "wx_number". For example, a result of 3 carrying realname "张三" sets
        // tvRealname. A cancelled editor with no data gives "", and nothing changes.
        String value = data == null ? "" : data.getStringExtra(resultCode == 3 ? "realname" : "wx_number");
        // getStringExtra returns null when the extra is absent, so both null and "" leave the row
        // as it was.
        if (value != null && !value.isEmpty()) {
            (resultCode == 3 ? tvRealname : tvWeixinNumber).setText(value);
        }
    }

    @Override
    public void onClick(View v) {
    }

    @OnClick({R.id.rl_setting_ip, R.id.rl_nickname, R.id.rl_realname, R.id.rl_address, R.id.rl_accountnumber, R.id.rl_weixin, R.id.rl_notice, R.id.rl_privacy, R.id.rl_feedback, R.id.rl_version, R.id.tv_clear, R.id.exit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_setting_ip:
                startActivity(new Intent(this, SettingIpActivity.class));
                break;
            case R.id.rl_nickname:
                AutoWebViewActivity1.openH5(this, "nickname");
                break;
            case R.id.rl_realname:
                // The value returned by this editor is matched in onActivityResult by resultCode
                // 3.
                startActivityForResult(new Intent(this, ChangeRealNameActivity.class), 3);
                break;
            case R.id.rl_address:
                AutoWebViewActivity1.openH5(this, "address");
                break;
            case R.id.rl_accountnumber:
                startActivity(new Intent(this, MyAccountnumberSafeActivity.class));
                break;
            case R.id.rl_weixin:
                startActivityForResult(new Intent(this, WeixNumberActivity.class), 2);
                break;
            case R.id.rl_notice:
                AutoWebViewActivity1.openH5(this, "messageRemind");
                break;
            case R.id.rl_privacy:
                startActivity(new Intent(this, PrivacySettingsActivity.class));
                break;
            case R.id.rl_feedback:
                AutoWebViewActivity1.openH5(this, "feedback");
                break;
            case R.id.rl_version:
                startActivity(FragmentHostActivity.intent(this, AboutFragment.class));
                break;
            case R.id.tv_clear:
                // clearCache empties the cache directory but keeps the directory itself; the size
                // is then measured again so the row shows what is left.
                SettingMainActivity.clearCache(getCacheDir());
                tvCacheValue.setText(SettingMainActivity.cacheSize(this));
                break;
            case R.id.exit_login:
                // This removes USERINFO and finishes only this activity.
                SettingMainActivity.exitLogin(this);
                break;
        }
    }
}
