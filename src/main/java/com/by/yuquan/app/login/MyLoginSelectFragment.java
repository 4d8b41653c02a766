/*
 * Lets the user log in with WeChat or open the phone-login web page, both only once the agreement
 * box is ticked. It also links the two agreement texts. The WeChat path gets a code from WxSignIn,
 * exchanges it through MySelfService.wxLogin, stores the returned user data and hands a message to
 * the handler, which shows it and closes the screen on success. The other taps toggle the box,
 * open an agreement, show or hide the other login options, or close the screen.
 */
package com.by.yuquan.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.myselft.AboutAgreementActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.util.HashMap;

import wxsignin.WxSignIn;

/**
 * Login choice: WeChat sign-in or the phone-login page, once the agreements are accepted.
 */
public class MyLoginSelectFragment extends BaseFragment {
    @BindView(R.id.iv_bg)
    public ImageView ivBg;
    @BindView(R.id.iv_logo)
    public ImageView ivLogo;
    @BindView(R.id.rl_phone_login)
    public RelativeLayout rlPhoneLogin;
    @BindView(R.id.rl_wx_login)
    public RelativeLayout rlWxLogin;
    @BindView(R.id.cb_login_check)
    public CheckBox cbLoginCheck;
    @BindView(R.id.tv_login_check)
    public TextView tvLoginCheck;
    @BindView(R.id.tv_yhxy)
    public TextView tvYhxy;
    @BindView(R.id.tv_ysxy)
    public TextView tvYsxy;
    @BindView(R.id.tv_login_bottom_text)
    public TextView tvLoginBottomText;
    @BindView(R.id.other_login_layout)
    public LinearLayout other_login_layout;
    @BindView(R.id.ll_login_bottom)
    public LinearLayout ll_login_bottom;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myloginselectfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    /**
     * Shows the message; what 0 is a finished login and closes the screen.
     */
    private final Handler handler = new Handler(msg -> {
        ToastUtils.showCenter(getContext(), String.valueOf(msg.obj));
        if (msg.what == 0) {
            getActivity().finish();
        }
        return true;
    });

    @OnClick({R.id.rl_phone_login, R.id.rl_wx_login, R.id.cb_login_check, R.id.tv_login_check, R.id.tv_yhxy, R.id.tv_ysxy, R.id.ll_login_bottom, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_phone_login:
            case R.id.rl_wx_login:
                // Both login buttons share this check; until the box is ticked they only show the
                // hint.
                if (!cbLoginCheck.isChecked()) {
                    ToastUtils.showCenter(getContext(), "请先阅读并同意《用户协议》和《隐私政策》");
                } else if (view.getId() == R.id.rl_phone_login) {
                    AutoWebViewActivity1.openH5(getContext(), "phoneLogin");
                } else {
                    // Two steps: WxSignIn yields a code, and only then is that code exchanged
                    // through wxLogin.
                    WxSignIn.signIn(code -> MySelfService.getInstance(getContext()).wxLogin(code, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
                        @Override
                        public void success(HashMap map) {
                            // The user data is stored as JSON under "USERINFO" before the success
                            // message is sent, so whatever opens after the screen closes can
                            // already read it.
                            SharedPreferencesUtils.put(getContext(), "USERINFO", new Gson().toJson(map.get("data")));
                            handler.obtainMessage(0, "登录成功").sendToTarget();
                        }

                        @Override
                        public void fail(HashMap map) {
                            // The server's "msg" text is shown and the screen stays open for
                            // another try.
                            handler.obtainMessage(1, map.get("msg")).sendToTarget();
                        }
                    }, this)));
                }
                break;
            case R.id.tv_login_check:
                // The label beside the box toggles it too; a tap on the box itself matches no case
                // here and the CheckBox toggles on its own.
                cbLoginCheck.setChecked(!cbLoginCheck.isChecked());
                break;
            case R.id.tv_yhxy:
            case R.id.tv_ysxy:
                Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
                // "2" opens the user agreement and "1" the privacy policy; these are the codes
                // AboutAgreementActivity passes to the server.
                intent.putExtra("type", view.getId() == R.id.tv_yhxy ? "2" : "1");
                startActivity(intent);
                break;
            case R.id.ll_login_bottom:
                // Each tap shows or hides the other login options.
                other_login_layout.setVisibility(other_login_layout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.iv_close:
                getActivity().finish();
                break;
        }
    }
}
