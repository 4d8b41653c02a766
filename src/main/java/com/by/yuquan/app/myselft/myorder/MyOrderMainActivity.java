/*
 * Picks what the screen shows from the "notmenu" extra. Without it, the order menu is fetched from
 * the server and shown. With it, the orders fragment is shown at once and the order types are
 * fetched into the static ORDER_TYPES. Fragments are placed straight into the content root,
 * because this activity sets no layout of its own. Each server reply is posted to a handler before
 * it touches fragments or the shared list.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;

import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Without "notmenu" the order menu from the server, with it the orders screen. Each fragment
 * brings its own title bar.
 */
public class MyOrderMainActivity extends BaseActivity {
    /**
     * This is static, so it can be read without a reference to this activity. It stays an empty
     * list until loadOrderTypes() succeeds, and a failed load leaves the old value.
     */
    public static ArrayList<HashMap> ORDER_TYPES = new ArrayList<>();
    public static String ORDER_TYPE_INTO = "";
    /**
     * The handler is created when the activity is built, so posted work runs on that thread's
     * looper.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // On re-creation the fragment manager puts back the fragment it had, so adding one
            // again would stack a duplicate.
            return;
        }
        if (getIntent().getBooleanExtra("notmenu", false)) {
            show(new MyOrderMainFragment());
            loadOrderTypes();
        } else {
            loadMenu();
        }
    }

    private void show(Fragment fragment) {
        // commitAllowingStateLoss lets the transaction go through even if the reply arrives after
        // the activity has saved its state. Plain commit() would throw in that case.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitAllowingStateLoss();
    }

    private void loadMenu() {
        MySelfService.getInstance(this).getOrderMenu(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                handler.post(() -> show(new MyOrderMenuFragment((ArrayList) map.get("data"))));
            }

            @Override
            public void fail(HashMap map) {
                handler.post(() -> {
                    ToastUtils.showCenter(MyOrderMainActivity.this, String.valueOf(map.get("msg")));
                    // On failure the menu is still shown, but with an empty list, so the screen is
                    // not left blank after the toast.
                    show(new MyOrderMenuFragment(new ArrayList()));
                });
            }
        }, this));
    }

    private void loadOrderTypes() {
        MySelfService.getInstance(this).getOrderTypes(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // Replacing the reference on the handler's thread means readers on that thread
                // never see it change halfway through their own work.
                handler.post(() -> ORDER_TYPES = (ArrayList<HashMap>) map.get("data"));
            }

            @Override
            public void fail(HashMap map) {
            }
        }, this));
    }

    @Override
    public void onClick(View v) {
    }
}
