/*
 * Shows the withdrawable balance, the withdrawal rules and the two payout accounts, and sends a
 * withdrawal of the typed amount to the account that is ticked. Every server reply goes through
 * reply(), which turns it into a message for one handler: what 0 fills the screen through show(),
 * what 1 confirms a withdrawal and loads the earnings again, and what 2 shows the server's text.
 * The balance field is shared state. show() sets it, tixian() uses it as the limit for
 * checkAmount(), and tiquAll_layout() copies it into the amount box. Until the first reply arrives
 * it stays "0", so any positive amount is refused.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * 提现: withdraws from the balance to the bound Alipay or WeChat account.
 */

public class ExtractCash_tx_Fragment extends BaseFragment {
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.ketixian)
    public TextView ketixian;
    @BindView(R.id.tixian_guize)
    public TextView tixian_guize;
    @BindView(R.id.cash_number)
    public EditText cash_number;
    @BindView(R.id.zhifubao_num_txt)
    public TextView zhifubao_num_txt;
    @BindView(R.id.zhifubao_layout)
    public RelativeLayout zhifubao_layout;
    @BindView(R.id.weixin_layout)
    public RelativeLayout weixin_layout;
    @BindView(R.id.gobing_wx)
    public TextView gobing_wx;
    @BindView(R.id.gobing_zfb)
    public TextView gobing_zfb;
    @BindView(R.id.check_zfb)
    public CheckBox check_zfb;
    @BindView(R.id.check_wx)
    public CheckBox check_wx;
    @BindView(R.id.weixin_num_txt)
    public TextView weixin_num_txt;
    @BindView(R.id.tixian_name)
    public TextView tixian_name;
    @BindView(R.id.submit)
    public Button submit;
    private String balance = "0";
    private Handler handler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root view's layout parameters from the XML are
        // not applied to a parent.
        mView = inflater.inflate(R.layout.extractcash_tx_fragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("提现");
        right_text.setText("提现明细");
        right_text_layout.setVisibility(View.VISIBLE);
        // The two accounts act as one choice.
        check_zfb.setOnCheckedChangeListener((button, checked) -> {
            if (checked) check_wx.setChecked(false);
        });
        check_wx.setOnCheckedChangeListener((button, checked) -> {
            if (checked) check_zfb.setChecked(false);
        });
        // what 0: the earnings to show; 1: a withdrawal went through; 2: a message from the server.
        handler = new Handler(msg -> {
            // For what 0, msg.obj is the "data" map. For what 1 and 2 it is text to show, so what
            // 1 shows its toast here and then also runs the block below.
            if (msg.what == 0) {
                show((HashMap) msg.obj);
            } else {
                ToastUtils.showCenter(getContext(), String.valueOf(msg.obj));
            }
            if (msg.what == 1) {
                cash_number.setText("");
                // Loading the earnings again after a withdrawal gives a new balance, which becomes
                // the limit for the next checkAmount() call.
                MySelfService.getInstance(getContext()).getEarnings(reply(handler, this, 0));
            }
            // Returning false lets Handler.handleMessage run as well; for a plain Handler it does
            // nothing.
            return false;
        });
        // This is the first load. Before it answers, balance is "0", so typing "10" compares 10
        // against 0, gets 1, and shows the over-limit message.
        MySelfService.getInstance(getContext()).getEarnings(reply(handler, this, 0));
        return mView;
    }

    /**
     * The error to show for a withdrawal amount, or null when it may be sent.
     */
    public static String checkAmount(String money, String max) {
        // A null or empty amount fails here. The caller trims first, so an amount of only spaces
        // ends up here too.
        if (TextUtils.isEmpty(money)) {
            return "请输入提现金额";
        }
        try {
            // BigDecimal compares by value, so "10.00" against a max of "10" gives 0 and passes;
            // only an amount strictly greater than max is refused. A NumberFormatException from
            // either the amount or max lands in the catch.
            return new BigDecimal(money).compareTo(new BigDecimal(max)) > 0 ? "提现金额不能大于可提现金额" : null;
        } catch (NumberFormatException e) {
            return "请输入正确的金额";
        }
    }

    /**
     * Hands a reply to a withdrawal screen's handler (this one's and ExtractCashFragment's): the
     * data (what 0) or a done message (what 1) on success, the server's message (what 2) on failure.
     */
    public static OnLoadListener<HashMap> reply(final Handler handler, Fragment caller, final int what) {
        // The result is an OnLoadListener that wraps the inner one together with caller.
        return new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // For any what other than 0 the message carries the fixed submitted text and not
                // the map. The message goes to handler's target, so screen updates run on the
                // looper the handler was built on.
                handler.obtainMessage(what, what == 0 ? map.get("data") : "提现申请已提交").sendToTarget();
            }

            @Override
            public void fail(HashMap map) {
                // Failures always use what 2, whatever what the caller asked for. Callers
                // therefore treat every what except 0 as text.
                handler.obtainMessage(2, map.get("msg")).sendToTarget();
            }
        }, caller);
    }

    private void show(HashMap data) {
        // The balance is kept as text. It is the limit for checkAmount() and the value that
        // tiquAll_layout() fills in.
        balance = String.valueOf(data.get("balance"));
        ketixian.setText(balance);
        tixian_guize.setText(String.valueOf(data.get("rules")));
        // The "accounts" map is read from the same payload and gives both account numbers and the
        // payee name.
        HashMap accounts = (HashMap) data.get("accounts");
        showAccount(String.valueOf(accounts.get("alipay")), zhifubao_num_txt, check_zfb, gobing_zfb);
        showAccount(String.valueOf(accounts.get("wechat")), weixin_num_txt, check_wx, gobing_wx);
        tixian_name.setText("收款人：" + accounts.get("name"));
    }

    private void showAccount(String account, TextView number, CheckBox check, TextView bind) {
        // An empty account counts as unbound. In that case the number text shows the unbound
        // label, the tick box is hidden and the bind link is shown.
        boolean bound = !TextUtils.isEmpty(account);
        number.setText(bound ? account : "未绑定");
        check.setVisibility(bound ? View.VISIBLE : View.GONE);
        // A hidden box is also unticked, so tixian() can never choose an unbound account. A bound
        // account keeps its tick across reloads.
        check.setChecked(bound && check.isChecked());
        bind.setVisibility(bound ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
        startActivity(new Intent(getActivity(), ExtractcashDetailed_tx_Activity.class));
    }

    @OnClick(R.id.gobing_wx)
    public void gobing_wxClick() {
        AutoWebViewActivity1.openH5(getContext(), "bindWeixin");
    }

    @OnClick(R.id.gobing_zfb)
    public void gobing_zfbClick() {
        AutoWebViewActivity1.openH5(getContext(), "bindAlipay");
    }

    @OnClick(R.id.submit)
    public void tixian() {
        String money = cash_number.getText().toString().trim();
        String error = checkAmount(money, balance);
        // The account check runs only after the amount passes, so amount errors always come first.
        if (error == null && !check_zfb.isChecked() && !check_wx.isChecked()) {
            error = "请选择提现账户";
        }
        if (error != null) {
            ToastUtils.showCenter(getContext(), error);
            return;
        }
        // This line is reached only with one box ticked, so "alipay" here means check_zfb is
        // ticked. The reply comes back as what 1.
        MySelfService.getInstance(getContext()).withdraw(money, check_wx.isChecked() ? "wechat" : "alipay", reply(handler, this, 1));
    }

    @OnClick(R.id.show_guize_layout)
    public void showGuizeClick() {
        tixian_guize.setVisibility(tixian_guize.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.tiquAll_layout)
    public void tiquAll_layout() {
        // The full balance always passes checkAmount(), because equal values compare to 0.
        cash_number.setText(balance);
    }
}
