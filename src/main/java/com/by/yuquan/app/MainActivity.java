/*
 * Builds a plain list of screen names and opens the matching screen when a row is tapped. Support
 * fragments are shown through FragmentHostActivity, and every other class is started as an
 * activity.
 */
package com.by.yuquan.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.by.yuquan.app.home.search.HomeTabLayoutSearchFragment;
import com.by.yuquan.app.login.MyLoginSelectFragment;
import com.by.yuquan.app.material.MaterialFragment1;
import com.by.yuquan.app.myselft.AboutFragment;
import com.by.yuquan.app.myselft.CustomerServiceFragment;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Fragment;
import com.by.yuquan.app.myselft.myorder.MyOrderMainActivity;
import com.by.yuquan.app.myselft.profit.v3.ProfitMainActivity;
import com.by.yuquan.app.myselft.profit.v3.ProfitMainActivity1;
import com.by.yuquan.app.myselft.setting.MySettingMainActivity;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;

/**
 * The launcher: one row for each top screen.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Row labels: NAMES[i] must describe SCREENS[i], so both arrays keep the same order and
     * length.
     */
    private static final String[] NAMES = {"搜索", "每日好货", "我的订单", "我的收益", "我的收益(新版)",
            "集分宝提现", "提现", "设置", "我的设置", "关于我们", "联系客服", "登录"};
    /**
     * A class here that is neither a support fragment nor an activity declared in the manifest
     * cannot be opened.
     */
    private static final Class<?>[] SCREENS = {HomeTabLayoutSearchFragment.class, MaterialFragment1.class,
            MyOrderMainActivity.class, ProfitMainActivity.class, ProfitMainActivity1.class,
            ExtractCashFragment.class, ExtractCash_tx_Fragment.class, SettingMainActivity.class,
            MySettingMainActivity.class, AboutFragment.class, CustomerServiceFragment.class,
            MyLoginSelectFragment.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, NAMES));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The row position indexes SCREENS directly: tapping row 2, 我的订单, picks
            // MyOrderMainActivity.
            Class<?> screen = SCREENS[position];
            // isAssignableFrom sends fragment subclasses to the host activity, and the unchecked
            // cast below relies on this test.
            if (android.support.v4.app.Fragment.class.isAssignableFrom(screen)) {
                startActivity(FragmentHostActivity.intent(this, (Class<? extends android.support.v4.app.Fragment>) screen));
            } else {
                startActivity(new Intent(this, screen));
            }
        });
        setContentView(list);
    }
}
