/*
 * Adds the auto-send rows to the share screen. After the parent builds the preview, a tap on one
 * of the three rows sends four things to MateridlService.sendGoods in that row's mode: the goods
 * id, the preview text and the ticked image URLs. The reply comes back through handler as a toast.
 * MODES, MODE_NAMES and ROWS are parallel by index, so one index picks a mode, its title and its
 * row.
 */
package com.by.yuquan.app.shopinfo;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MateridlService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The share screen with the auto-send rows: each sends the share text and chosen images to the
 * server's send queue in its mode. Opened with extra "mode", the mode of the icon tapped.
 */
public class ShareActivityV3_2 extends ShareActivity_2 {
    @BindView(R.id.share_layout)
    public LinearLayout share_layout;
    @BindView(R.id.qq_kongjian_img)
    public ImageView qq_kongjian_img;
    @BindView(R.id.qq_kongjian_txt)
    public TextView qq_kongjian_txt;
    @BindView(R.id.fadan_layout)
    public LinearLayout fadan_layout;

    /**
     * Index i of MODES, MODE_NAMES and ROWS belong together, so reordering one array without the
     * others sends the wrong mode.
     */
    private static final String[] MODES = {"paidui", "chadui", "pyq"};
    private static final String[] MODE_NAMES = {"排队发单", "插队发单", "朋友圈发单"};
    private static final List<Integer> ROWS = Arrays.asList(R.id.auto_send_paidui_layout, R.id.auto_send_chadui_layout, R.id.auto_send_pyq_layout);
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate has already set the layout and bound every field, fadan_layout included,
        // so this must come after it.
        fadan_layout.setVisibility(View.VISIBLE);
        // For example "chadui" gives 1. A missing or unknown extra gives -1, which keeps the
        // parent's title and highlights no row.
        int mode = Arrays.asList(MODES).indexOf(getIntent().getStringExtra("mode"));
        if (mode >= 0) {
            setTitleName(MODE_NAMES[mode]);
            findViewById(ROWS.get(mode)).setBackgroundColor(0x1AFF5847);
        }
        // 0 carries the sent item's place in the queue, 400 the server's message.
        handler = new Handler(msg -> {
            ToastUtils.showCenter(this, msg.what == 0 ? "已加入发单队列，第" + ((HashMap) msg.obj).get("position") + "条" : String.valueOf(msg.obj));
            return false;
        });
    }

    @Override
    public void shareLayoutClick(View view) {
        // A view outside ROWS is a plain channel and goes to the parent's share. For example
        // auto_send_pyq_layout gives 2 and sends mode "pyq".
        int row = ROWS.indexOf(view.getId());
        if (row < 0) {
            super.shareLayoutClick(view);
            return;
        }
        // The images go as one comma-joined string in URL order, e.g. "u1,u3", or as an empty
        // string when none are ticked. The listener posts to handler, so the toast shows on the
        // main thread.
        MateridlService.getInstance(this).sendGoods(String.valueOf(goods.get("id")), MODES[row], shareText(), TextUtils.join(",", adapter.chosen()),
                new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap map) {
                        handler.obtainMessage(0, map.get("data")).sendToTarget();
                    }

                    @Override
                    public void fail(HashMap map) {
                        handler.obtainMessage(400, map.get("msg")).sendToTarget();
                    }
                }, this));
    }
}
