/*
 * Shows the account rows of the profile last saved under USERINFO and opens an editor or H5 page
 * for each row. It makes no network call of its own: it reparses the stored JSON in every
 * onResume, so it shows whatever SettingMainActivity.loadUserInfo last wrote. Display strings come
 * from SettingMainActivity's static text and authText helpers, which keeps the placeholders and
 * the authorised test the same as on the settings screens. Row clicks either start an activity or
 * call AutoWebViewActivity1.openH5 with a page key.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * Account and safety: the WeChat number, Alipay, mobile and Taobao authorisation of the stored
 * USERINFO, each row opening its editor or H5 page.
 */
public class MyAccountnumberSafeActivity extends BaseActivity {
    @BindView(R.id.tv_wx)
    public TextView tvWx;
    @BindView(R.id.tv_zfb)
    public TextView tvZfb;
    @BindView(R.id.tv_mobile)
    public TextView tvMobile;
    @BindView(R.id.tv_tb_auth)
    public TextView tvTbAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myaccountnumbersafeactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("账号与安全");
    }

    /**
     * Read again on each return, so a change made in an editor shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The "{}" default parses to an empty map when nothing has been stored, so every row then
        // shows its placeholder. Gson parses numbers into Double here, not into the Long that
        // BaseService produces.
        HashMap user = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", "{}")), HashMap.class);
        tvWx.setText(SettingMainActivity.text(user, "wx_number", "未填写"));
        tvZfb.setText(SettingMainActivity.text(user, "alipay", "未绑定"));
        tvMobile.setText(SettingMainActivity.text(user, "mobile", "未绑定"));
        // The raw value goes to authText: a Double 1.0 from USERINFO prints as "1.0" and counts as
        // authorised, while a missing key gives null, which prints as "null" and shows 未授权.
        tvTbAuth.setText(SettingMainActivity.authText(user.get("taobao_auth")));
    }

    /**
     * Does nothing; row clicks are routed by ButterKnife to onViewClicked.
     */
    @Override
    public void onClick(View v) {
    }

    @OnClick({R.id.rl_wx, R.id.rl_zfb, R.id.rl_mobile, R.id.rl_tb_auth, R.id.rl_pay_pwd, R.id.rl_account_cancellation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_wx:
                // This class has no onActivityResult, so the WeChat row refreshes only through the
                // onResume reread of USERINFO.
                startActivityForResult(new Intent(this, WeixNumberActivity.class), 2);
                break;
            case R.id.rl_zfb:
                AutoWebViewActivity1.openH5(this, "bindAlipay");
                break;
            case R.id.rl_mobile:
                startActivity(new Intent(this, ChangePhoneActivity.class));
                break;
            case R.id.rl_tb_auth:
                AutoWebViewActivity1.openH5(this, "taobaoAuth");
                break;
            case R.id.rl_pay_pwd:
                AutoWebViewActivity1.openH5(this, "setPayPassword");
                break;
            case R.id.rl_account_cancellation:
                AutoWebViewActivity1.openH5(this, "accountCancel");
                break;
        }
    }
}
