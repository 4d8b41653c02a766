/*
 * Reuses the product screen but shows the shop inline. initShop hides the comment area and reveals
 * pdd_shop_layout. showShop, which the parent calls once the detail arrives, fills the logo, icon,
 * name and scores from detail. The two are overridden together, because the parent's showShop uses
 * the fragment that only the parent's initShop creates.
 */
package com.by.yuquan.app.shopinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;

import java.util.ArrayList;

/**
 * PDD product: the Taobao screen with the shop's icon, name and scores on the screen itself
 * instead of ShopCommentFragment.
 */
public class ShopPddInfoactivity extends ShopTaobaoInfoactivity {
    @BindView(R.id.shopcomment_from_logo)
    public ImageView shopcomment_from_logo;
    @BindView(R.id.shopName)
    public TextView shopName;
    @BindView(R.id.shopIcon)
    public ImageView shopIcon;
    @BindView(R.id.score_1)
    public TextView score_1;
    @BindView(R.id.score_2)
    public TextView score_2;
    @BindView(R.id.score_3)
    public TextView score_3;
    @BindView(R.id.score_1_txt)
    public TextView score_1_txt;
    @BindView(R.id.rl_score1)
    public RelativeLayout rl_score1;
    @BindView(R.id.rl_score2)
    public RelativeLayout rl_score2;
    @BindView(R.id.rl_score3)
    public RelativeLayout rl_score3;
    @BindView(R.id.score_2_txt)
    public TextView score_2_txt;
    @BindView(R.id.score_3_txt)
    public TextView score_3_txt;
    @BindView(R.id.form_shop_icon_img)
    public ImageView form_shop_icon_img;
    @BindView(R.id.gotoShop)
    public TextView gotoShop;

    @Override
    protected void initShop() {
        pinlun_layout.setVisibility(View.GONE);
        findViewById(R.id.pdd_shop_layout).setVisibility(View.VISIBLE);
    }

    @Override
    protected void showShop(int type) {
        shopcomment_from_logo.setBackgroundResource(logo(type));
        Glide.with(this).load(value("shopIcon")).into(shopIcon);
        shopName.setText(value("shopName"));
        // Up to three scores are shown in order. With fewer, the remaining score views keep the
        // layout's text.
        ArrayList<String> scores = (ArrayList<String>) detail.get("score");
        TextView[] views = {score_1, score_2, score_3};
        for (int i = 0; i < Math.min(3, scores.size()); i++) {
            views[i].setText(scores.get(i));
        }
    }

    @OnClick(R.id.gotoShop)
    public void gotoShop(View view) {
        // Taps before the detail has loaded are ignored, since value reads from detail.
        if (detail != null) {
            openPage(AutoTitleWebViewActivity1.class, value("shopUrl"));
        }
    }
}
