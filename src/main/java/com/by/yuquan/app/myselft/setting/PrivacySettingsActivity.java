/*
 * Shows two switches, one that hides personal info and one that hides orders, and keeps them in
 * step with the server. On create it fetches the current flags; a server value of "1" means shown,
 * so the switch is checked when the value is anything else. A tap stores the switch's new state in
 * a flag and sends it. A reply whose code is not "0" shows a toast and flips both the flag and the
 * switch back. Callbacks post onto the handler, so they update the views on the thread that
 * created it.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.HashMap;

/**
 * 隐私设置
 */
public class PrivacySettingsActivity extends BaseActivity {

    @BindView(R.id.sb_ios_grxxyc)
    SwitchButton sbIosGrxxyc;
    @BindView(R.id.sb_ios_ddyc)
    SwitchButton sbIosDdyc;
    private Handler handler;
    /**
     * The flags mirror the switches, true meaning hidden. A rejected update reverts a switch by
     * inverting its flag.
     */
    private boolean userHidden=false;
    private boolean orderHidden=false;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_settings);
        unbinder = ButterKnife.bind(this);
        // initView must run before dealData because the request callbacks post through the handler
        // that initView creates.
        initView();
        dealData();
    }

    private void initView() {
        setTitleName("隐私设置");
        handler=new Handler();
    }

    private void dealData() {
        requestResult();
    }

    /**
     * 获取结果
     */
    private void requestResult() {
        MySelfService.getInstance(this).getPrivacySettings(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap map) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Example: data {if_show_user:"1", if_show_order:0} gives userHidden
                            // false and orderHidden true. A missing key becomes "null" and so also
                            // counts as hidden. A reply with no "data" map throws, and the catch
                            // swallows it.
                            if (map!=null&&map.size()>0){
                                HashMap data= (HashMap) map.get("data");
                                String ifShowUser=String.valueOf(data.get("if_show_user"));
                                String ifShowOrder=String.valueOf(data.get("if_show_order"));
                                userHidden=!"1".equals(ifShowUser);
                                sbIosGrxxyc.setChecked(userHidden);
                                orderHidden=!"1".equals(ifShowOrder);
                                sbIosDdyc.setChecked(orderHidden);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }

            // A failed fetch leaves both switches and flags as they were.
            @Override
            public void fail(HashMap map) {

            }
        },this));
    }

    /**
     * 设置结果
     */
    private void requestSetResult(final String type,boolean hide) {
        MySelfService.getInstance(this).setPrivacySettings(type,hide, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap map) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null or empty map does nothing, so the switch keeps its new position
                        // without a toast.
                        if (map!=null&&map.size()>0){
                            String code=String.valueOf(map.get("code"));
                            // Only the code "0" counts as success. A missing code turns into
                            // "null" and is treated as a failure.
                            if (TextUtils.isEmpty(code)||!"0".equals(code)){
                                ToastUtils.showCenter(PrivacySettingsActivity.this,"设置失败,请重试");
                                // Any type other than "user" is handled as the order switch.
                                if (type.equals("user")){
                                    userHidden=!userHidden;
                                    sbIosGrxxyc.setChecked(userHidden);
                                }else {
                                    orderHidden=!orderHidden;
                                    sbIosDdyc.setChecked(orderHidden);
                                }
                            }
                        }
                    }
                });

            }

            // A reply with another code than 0 arrives here; success() puts the switch back.
            @Override
            public void fail(HashMap map) {
                success(map);
            }
        },this));
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.sb_ios_ddyc, R.id.sb_ios_grxxyc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sb_ios_ddyc:
                // The switch has already toggled when the click arrives, so isChecked gives the
                // requested state. It is stored before the request so that a revert can invert it.
                orderHidden=sbIosDdyc.isChecked();
                requestSetResult("order",orderHidden);
                break;
            case R.id.sb_ios_grxxyc:
                userHidden=sbIosGrxxyc.isChecked();
                requestSetResult("user",userHidden);
                break;
        }
    }
}
