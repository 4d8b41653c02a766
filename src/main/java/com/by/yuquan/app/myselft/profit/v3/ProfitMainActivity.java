/*
 * Shows earnings totals and the figures of one chosen platform. Each onResume fetches earnings
 * again and passes the "data" map to a handler. The handler fills the totals and the three
 * platform sums, keeps the per-platform map in platforms, and selects "tb". showPlatform() moves
 * the marker and, once platforms is loaded, fills the detail fields from that platform's map. The
 * title-bar text opens the details screen, the withdraw button opens the withdrawal fragment, and
 * the info icons open dialogs with texts from a string array.
 */
package com.by.yuquan.app.myselft.profit.v3;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.FragmentHostActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Fragment;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractcashDetailed_tx_Activity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 我的收益: the balance and totals, and the figures of the chosen platform (Taobao first).
 */

public class ProfitMainActivity extends BaseActivity {
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.credit3)
    public TextView credit3;
    @BindView(R.id.sum_price)
    public TextView sum_price;
    @BindView(R.id.withdraw)
    public TextView withdraw;
    @BindView(R.id.unliquidated)
    public TextView unliquidated;
    @BindView(R.id.tb_sum_price)
    public TextView tb_sum_price;
    @BindView(R.id.jd_sum_price)
    public TextView jd_sum_price;
    @BindView(R.id.pdd_sum_price)
    public TextView pdd_sum_price;
    @BindView(R.id.last_month_Settlement)
    public TextView last_month_Settlement;
    @BindView(R.id.thismonth_settlement)
    public TextView thismonth_settlement;
    @BindView(R.id.last_month_payment)
    public TextView last_month_payment;
    @BindView(R.id.today_payment)
    public TextView today_payment;
    @BindView(R.id.today_payment_share)
    public TextView today_payment_share;
    @BindView(R.id.yesterday_payment)
    public TextView yesterday_payment;
    @BindView(R.id.yesterday_share)
    public TextView yesterday_share;
    @BindView(R.id.tb_checked)
    public LinearLayout tb_checked;
    @BindView(R.id.jd_checked)
    public LinearLayout jd_checked;
    @BindView(R.id.pdd_checked)
    public LinearLayout pdd_checked;
    /**
     * The server's figures per platform, keyed "tb", "jd" and "pdd".
     */
    private HashMap platforms;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profitmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("我的收益");
        right_text.setText("明细");
        right_text_layout.setVisibility(View.VISIBLE);
        // The handler is built in onCreate, before the first onResume, so the reply always has a
        // handler to reach. Every message is read as the earnings data map, whatever its what is.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                HashMap data = (HashMap) msg.obj;
                credit3.setText(String.valueOf(data.get("balance")));
                sum_price.setText(String.valueOf(data.get("total")));
                withdraw.setText(String.valueOf(data.get("withdrawn")));
                unliquidated.setText(String.valueOf(data.get("unsettled")));
                // platforms is set before showPlatform() is called, so the detail fields are
                // filled as well as the marker.
                platforms = (HashMap) data.get("platforms");
                // Each of the "tb", "jd" and "pdd" maps is expected to carry its own "sum_price".
                tb_sum_price.setText(String.valueOf(((HashMap) platforms.get("tb")).get("sum_price")));
                jd_sum_price.setText(String.valueOf(((HashMap) platforms.get("jd")).get("sum_price")));
                pdd_sum_price.setText(String.valueOf(((HashMap) platforms.get("pdd")).get("sum_price")));
                // Every reload, including the one after coming back from a withdrawal, selects the
                // first platform again, replacing any earlier choice.
                showPlatform("tb");
                return false;
            }
        });
    }

    /**
     * Read again on each return, so a withdrawal made from here shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than onCreate means returning from the withdrawal screen
        // loads the new balance.
        MySelfService.getInstance(this).getEarnings(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // A failed fetch changes nothing, so the last figures stay on screen.
                handler.obtainMessage(0, map.get("data")).sendToTarget();
            }

            @Override
            public void fail(HashMap map) {
            }
        }, this));
    }

    private void showPlatform(String platform) {
        // INVISIBLE rather than GONE keeps each marker's space, so the row does not shift when the
        // choice moves.
        tb_checked.setVisibility("tb".equals(platform) ? View.VISIBLE : View.INVISIBLE);
        jd_checked.setVisibility("jd".equals(platform) ? View.VISIBLE : View.INVISIBLE);
        pdd_checked.setVisibility("pdd".equals(platform) ? View.VISIBLE : View.INVISIBLE);
        // Before the first reply only the marker moves, because there are no figures to show yet.
        if (platforms == null) {
            return;
        }
        // The detail keys are read from the chosen platform's own map, so switching platforms
        // needs no new request.
        HashMap figures = (HashMap) platforms.get(platform);
        thismonth_settlement.setText(String.valueOf(figures.get("thismonth_settlement")));
        last_month_Settlement.setText(String.valueOf(figures.get("last_month_Settlement")));
        last_month_payment.setText(String.valueOf(figures.get("last_month_payment")));
        today_payment.setText(String.valueOf(figures.get("today_payment")));
        today_payment_share.setText(String.valueOf(figures.get("today_payment_share")));
        yesterday_payment.setText(String.valueOf(figures.get("yesterday_payment")));
        yesterday_share.setText(String.valueOf(figures.get("yesterday_share")));
    }

    @Override
    public void onClick(View v) {
    }

    @OnClick(R.id.right_text_layout)
    public void onMingxiBtnClick() {
        startActivity(new Intent(this, ExtractcashDetailed_tx_Activity.class));
    }

    @OnClick(R.id.tixianBtn)
    public void onTixianClick() {
        // The withdrawal fragment runs inside a host activity. When the user returns, onResume
        // here loads the figures again.
        startActivity(FragmentHostActivity.intent(this, ExtractCash_tx_Fragment.class));
    }

    @OnClick({R.id.tb_layout, R.id.jd_layout, R.id.pdd_layout})
    public void onTbJdPddClick(View view) {
        if (view.getId() == R.id.tb_layout) {
            showPlatform("tb");
        } else if (view.getId() == R.id.jd_layout) {
            showPlatform("jd");
        } else {
            showPlatform("pdd");
        }
    }

    @OnClick({R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7})
    public void onRemindClick(View view) {
        // The order of this array must match the profit_reminds string array. For example, remind3
        // is at index 2 and so shows the third text.
        int[] reminds = {R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7};
        for (int i = 0; i < reminds.length; i++) {
            if (reminds[i] == view.getId()) {
                // The dialog is given no listener.
                CommomDialog dialog = new CommomDialog(this, R.style.dialog, getResources().getStringArray(R.array.profit_reminds)[i], null);
                dialog.setTitle("说明");
                dialog.isShowCancel(View.GONE);
                dialog.show();
            }
        }
    }
}
