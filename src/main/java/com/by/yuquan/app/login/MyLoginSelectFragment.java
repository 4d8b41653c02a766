package com.by.yuquan.app.login;

import android.os.Bundle;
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

    @OnClick({R.id.rl_phone_login, R.id.rl_wx_login, R.id.cb_login_check, R.id.tv_login_check, R.id.tv_yhxy, R.id.tv_ysxy, R.id.ll_login_bottom, R.id.iv_close})
    public void onViewClicked(View view) {
    }
}
