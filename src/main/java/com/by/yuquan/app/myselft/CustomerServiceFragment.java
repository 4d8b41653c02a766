/*
 * Builds the contact-support screen: it loads the support hours and the contact ID from the
 * service and lets the user copy that ID and jump to an external messaging app. onViewCreated
 * creates the Handler first, then sets the title, then requests the data. The success callback
 * forwards the "data" map to the Handler, which fills the two labels on the main thread. Both copy
 * actions read service_weixin, so they copy whatever that label currently shows, which is the
 * layout text until the request succeeds. Closing or confirming the rlPartA panel hides it for the
 * rest of the view's life.
 */
package com.by.yuquan.app.myselft;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

public class CustomerServiceFragment extends BaseFragment {

    @BindView(R.id.service_time)
    public TextView service_time;
    @BindView(R.id.service_weixin)
    public TextView service_weixin;
    @BindView(R.id.riv_imageview)
    RoundImageView rivImageview;
    @BindView(R.id.iv_closeWin)
    ImageView ivCloseWin;
    @BindView(R.id.btn_goAdd)
    Button btnGoAdd;
    @BindView(R.id.rl_partA)
    RelativeLayout rlPartA;
    /**
     * Created in onViewCreated before initData, so the success callback never finds it null.
     */
    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.customerservicefragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This order matters: initData may post to the Handler, so the Handler must be created
        // first.
        initHandler();
        initView();
        initData();
    }

    private void initView() {
        setTitleName("联系客服");
    }

    @OnClick(R.id.fuzhi)
    public void fuzhi() {
        // Continues only when ClickUtils.isFastClick() returns true.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        copyAndGoWx();
    }

    /**
     * Unlike the other handlers it has no ClickUtils gate, since hiding an already hidden panel is
     * harmless.
     */
    @OnClick(R.id.iv_closeWin)
    public void onIvCloseWinClicked() {
        rlPartA.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_goAdd)
    public void onBtnGoAddClicked() {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        copyAndGoWx();
        // The panel is hidden after the launch attempt whether or not the app opened.
        rlPartA.setVisibility(View.GONE);
    }

    private void copyAndGoWx() {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard copy happens before the launch, so the ID stays copied even when the
        // launch fails and the toast appears.
        ClipData clip = ClipData.newPlainText("text", service_weixin.getText().toString());
        clipboard.setPrimaryClip(clip);
        try {
            Intent intent = new Intent();
            // Targets a fixed package and launcher activity; if that app is not installed,
            // startActivity throws and the catch shows a toast instead.
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK starts the external app in its own task rather than on top of this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showCenter(getContext(), "打开微信失败");
        }
    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 0) {
                    // msg.obj must be a HashMap or this cast throws. A missing key becomes the
                    // text "null" through String.valueOf.
                    HashMap hashMap = (HashMap) msg.obj;
                    String openday = String.valueOf(hashMap.get("openday"));
                    String opentime = String.valueOf(hashMap.get("opentime"));
                    String wechat = String.valueOf(hashMap.get("wechat"));
                    // For example openday "Mon-Fri" and opentime "9:00-18:00" produce
                    // "服务时间：Mon-Fri 9:00-18:00".
                    service_time.setText("服务时间："+ openday+" "+opentime);
                    service_weixin.setText(wechat);
                }
                return false;
            }
        });
    }

    /**
     * 获取客服信息
     */
    private void initData() {
        MySelfService.getInstance(getContext()).user_service_qrcode(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap hashMap) {
                // A response without "data" posts nothing, so the labels keep their layout text.
                // Failures are ignored the same way.
                if (hashMap.get("data") != null) {
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = hashMap.get("data");
                    // The Handler was built on the main thread, so the labels are updated there
                    // even if this callback runs elsewhere.
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void fail(HashMap hashMap) {
            }

        }, this));
    }

}
