/*
 * Shows the user's 集分宝 balance, the withdrawable amount, the amount being withdrawn, the rules and
 * the payout account, and submits withdrawals. The earnings request and the withdrawal both answer
 * through listeners that ExtractCash_tx_Fragment.reply builds from this handler and a message
 * code. The handler shows the earnings or a message. After a successful withdrawal it also clears
 * the input and loads the earnings again. Before anything is sent,
 * ExtractCash_tx_Fragment.checkAmount checks the amount against the last withdrawable value.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Fragment;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractcashDetailed_tx_Activity;
import com.by.yuquan.app.service.MySelfService;

import java.util.HashMap;

/**
 * 集分宝提现: withdraws the 集分宝 points' money to the chosen payout account.
 */

public class ExtractCashFragment extends BaseFragment {
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.jifenbaoNum)
    public TextView jifenbaoNum;
    @BindView(R.id.ketixian)
    public TextView ketixian;
    @BindView(R.id.tixianzhong)
    public TextView tixianzhong;
    @BindView(R.id.zhifubao_logo)
    public ImageView zhifubao_logo;
    @BindView(R.id.zhifuName)
    public TextView zhifuName;
    @BindView(R.id.changedZhiFuType)
    public TextView changedZhiFuType;
    @BindView(R.id.tixian_guize)
    public TextView tixian_guize;
    @BindView(R.id.tishi_guize)
    public TextView tishi_guize;
    @BindView(R.id.zhanghao)
    public TextView zhanghao;
    @BindView(R.id.tixian_edt)
    public EditText tixian_edt;
    @BindView(R.id.jifenbaoNum_txt)
    public TextView jifenbaoNum_txt;
    @BindView(R.id.ketixian_txt)
    public TextView ketixian_txt;
    @BindView(R.id.tixianzhong_txt)
    public TextView tixianzhong_txt;

    /**
     * The withdrawable amount as the server sent it; it stays "0" until the earnings arrive, and
     * both the all-amount button and the amount check use it.
     */
    private String withdrawable = "0";
    /**
     * Bound accounts keyed "wechat" and "alipay"; null until the earnings arrive.
     */
    private HashMap accounts;
    /**
     * The payout account: WeChat when true, Alipay otherwise.
     */
    private boolean wechat;
    private Handler handler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.extractcashfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("集分宝提现");
        right_text.setText("明细");
        right_text_layout.setVisibility(View.VISIBLE);
        // what 0: the earnings to show; 1: a withdrawal went through; 2: a message from the server.
        handler = new Handler(msg -> {
            // Every code other than 0 is shown as a toast of msg.obj.
            if (msg.what == 0) {
                show((HashMap) msg.obj);
            } else {
                ToastUtils.showCenter(getContext(), String.valueOf(msg.obj));
            }
            // After its toast, the field is cleared and the earnings are fetched again so the
            // balances reflect the withdrawal.
            if (msg.what == 1) {
                tixian_edt.setText("");
                MySelfService.getInstance(getContext()).getEarnings(ExtractCash_tx_Fragment.reply(handler, this, 0));
            }
            return false;
        });
        // First load; until its reply the views keep their layout text and withdrawable stays "0".
        MySelfService.getInstance(getContext()).getEarnings(ExtractCash_tx_Fragment.reply(handler, this, 0));
        return mView;
    }

    private void show(HashMap data) {
        // data is read for a "points" map holding num, ketixian, tixianzhong, rules and tip, and
        // for an "accounts" map.
        HashMap points = (HashMap) data.get("points");
        withdrawable = String.valueOf(points.get("ketixian"));
        jifenbaoNum.setText(String.valueOf(points.get("num")));
        ketixian.setText(withdrawable);
        tixianzhong.setText(String.valueOf(points.get("tixianzhong")));
        tixian_guize.setText(String.valueOf(points.get("rules")));
        tishi_guize.setText(String.valueOf(points.get("tip")));
        accounts = (HashMap) data.get("accounts");
        showAccount();
    }

    private void showAccount() {
        zhifuName.setText(wechat ? "微信" : "支付宝");
        zhifubao_logo.setImageResource(wechat ? R.mipmap.weixin_icon : R.mipmap.zhifubao_icon);
        // With no accounts loaded the account is empty and 未绑定 is shown; a missing key instead
        // gives "null" through String.valueOf, which is not empty.
        String account = accounts == null ? "" : String.valueOf(accounts.get(wechat ? "wechat" : "alipay"));
        zhanghao.setText(TextUtils.isEmpty(account) ? "未绑定" : account);
    }

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
        // Opens the withdrawal records screen.
        startActivity(new Intent(getActivity(), ExtractcashDetailed_tx_Activity.class));
    }

    @OnClick(R.id.changedZhiFuType)
    public void changedZhiFuType() {
        // Switching only changes which account is shown and sent; nothing is requested.
        wechat = !wechat;
        showAccount();
    }

    @OnClick(R.id.submit)
    public void submit() {
        String money = tixian_edt.getText().toString().trim();
        // checkAmount returns null when the amount may be sent, otherwise the text to show.
        String error = ExtractCash_tx_Fragment.checkAmount(money, withdrawable);
        if (error != null) {
            ToastUtils.showCenter(getContext(), error);
            return;
        }
        // The account kind is sent as "wechat" or "alipay", the same keys as the accounts map;
        // code 1 makes the handler treat the reply as a completed withdrawal.
        MySelfService.getInstance(getContext()).withdrawJifenbao(money, wechat ? "wechat" : "alipay", ExtractCash_tx_Fragment.reply(handler, this, 1));
    }

    @OnClick(R.id.tiquAll_layout)
    public void onAllClick() {
        // Fills the field with the whole withdrawable amount; the user still has to submit.
        tixian_edt.setText(withdrawable);
    }

    @OnClick(R.id.zhifu_layout)
    public void zhifuLayoutClick() {
        // The whole payout row toggles the account the same way as the change link.
        changedZhiFuType();
    }
}
