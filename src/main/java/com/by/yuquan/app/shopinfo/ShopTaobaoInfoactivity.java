/*
 * Loads one product by the "id" extra and shows it. onCreate builds handler, sets up tabs and
 * scrolling, then asks MateridlService for the detail. reply turns each server reply into a
 * handler message, so showDetail and showCollected run on the main thread. showDetail stores the
 * map in detail, fills the views and calls showShop; showShop and initShop are the hooks
 * subclasses replace. Actions that need the product wait for detail, while the shop list and
 * collection requests use only id.
 */
package com.by.yuquan.app.shopinfo;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.banner.Banner;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MateridlService;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Taobao, Tmall and JD product, opened with the goods "id": the server's goods detail, its shop
 * and first comment (in ShopCommentFragment), and the ways to buy, collect and share it.
 */
public class ShopTaobaoInfoactivity extends BaseActivity {
    @BindView(R.id.good_from_logo)
    public ImageView good_from_logo;
    @BindView(R.id.shopinfo_tablayout)
    public TabLayout shopinfo_tablayout;
    @BindView(R.id.shopinfo_banner)
    public Banner shopinfo_banner;
    @BindView(R.id.layout_shopping_detail_share)
    public LinearLayout layout_shopping_detail_share;
    @BindView(R.id.superTitleLayout)
    public RelativeLayout superTitleLayout;
    @BindView(R.id.shopinfo_scrollView)
    public NestedScrollView shopinfo_scrollView;
    @BindView(R.id.gotoTop_btn)
    public FloatingActionButton gotoTop_btn;
    @BindView(R.id.volume)
    public TextView volume;
    @BindView(R.id.shopinfo_jiage_x)
    public TextView shopinfo_jiage_x;
    @BindView(R.id.shopinfo_jiage_x_yang)
    public TextView shopinfo_jiage_x_yang;
    @BindView(R.id.yujishouyi)
    public TextView yujishouyi;
    @BindView(R.id.shopinfo_jiage_y)
    public TextView shopinfo_jiage_y;
    @BindView(R.id.shopinfo_yhq_num)
    public TextView shopinfo_yhq_num;
    @BindView(R.id.shopinfo_yhq_num_1)
    public TextView shopinfo_yhq_num_1;
    @BindView(R.id.right_text_layout)
    public LinearLayout rightTextLayout;
    @BindView(R.id.titleBar_close)
    public LinearLayout titleBar_close;
    @BindView(R.id.titleBar_close_btn)
    public ImageView titleBar_close_btn;
    @BindView(R.id.coupon_at_time)
    public TextView coupon_at_time;
    @BindView(R.id.coupon_at_time_1)
    public TextView coupon_at_time_1;
    @BindView(R.id.description)
    public TextView description;
    @BindView(R.id.shengjizhuan)
    public TextView shengjizhuan;
    @BindView(R.id.shengjizhuan_zhuan)
    public TextView shengjizhuan_zhuan;
    @BindView(R.id.rl_shengji)
    public RelativeLayout rl_shengji;
    @BindView(R.id.share_zhuan)
    public TextView share_zhuan;
    @BindView(R.id.zigou_zhuan)
    public TextView zigou_zhuan;
    @BindView(R.id.shops_down_layout)
    public LinearLayout shops_down_layout;
    @BindView(R.id.goodName)
    public TextView goodName;
    @BindView(R.id.purchase_btn)
    public LinearLayout purchase_btn;
    @BindView(R.id.back_icon)
    public ImageView back_icon;
    @BindView(R.id.copy_bu)
    public TextView copy_bu;
    @BindView(R.id.yugushouyi_layout)
    public RelativeLayout yugushouyi_layout;
    @BindView(R.id.shegnjiyunyingshang)
    public TextView shegnjiyunyingshang;
    @BindView(R.id.left_row_layout)
    public LinearLayout left_row_layout;
    @BindView(R.id.yujishouyi_layout_bg)
    public LinearLayout yujishouyi_layout_bg;
    @BindView(R.id.yujishouyi_gone)
    public TextView yujishouyi_gone;
    @BindView(R.id._colletion_img)
    public ImageView _colletion_img;
    @BindView(R.id._colletion_txt)
    public TextView _colletion_txt;
    @BindView(R.id.baobei_content)
    public LinearLayout baobei_content;
    @BindView(R.id.onGetYhqLayout)
    public LinearLayout ongetyhqlayout;
    @BindView(R.id.noquna_txt)
    public TextView noquna_txt;
    @BindView(R.id.noquna_txt_1)
    public TextView noquna_txt_1;
    @BindView(R.id.pl_webView_layout)
    public LinearLayout pl_webView_layout;
    @BindView(R.id.titleBar_back)
    public LinearLayout titleBar_back;
    @BindView(R.id.titleBar_title)
    public TextView titleBar_title;
    @BindView(R.id.right_text)
    public TextView rightText;
    @BindView(R.id.shengjizhuan_icon_img)
    public ImageView shengjizhuan_icon_img;
    @BindView(R.id.righ_row_shengji)
    public ImageView righ_row_shengji;
    @BindView(R.id.youhuaquan_layout_1)
    public LinearLayout youhuaquan_layout_1;
    @BindView(R.id.youhuaquan_layout)
    public LinearLayout youhuaquan_layout;
    @BindView(R.id.share_layout)
    public LinearLayout share_layout;
    @BindView(R.id.new_share_zhuan_layout)
    public LinearLayout new_share_zhuan_layout;
    @BindView(R.id.share_zhuan_new)
    public TextView share_zhuan_new;
    @BindView(R.id.momeny_txt_1_yang)
    public TextView momeny_txt_1_yang;
    @BindView(R.id.momeny_txt_1)
    public TextView momeny_txt_1;
    @BindView(R.id.momeny_jia)
    public TextView momeny_jia;
    @BindView(R.id.momeny_txt_2_yang)
    public TextView momeny_txt_2_yang;
    @BindView(R.id.momeny_txt_2)
    public TextView momeny_txt_2;
    @BindView(R.id.description_title_txt)
    public TextView description_title_txt;
    @BindView(R.id.pinlun_layout)
    public RelativeLayout pinlun_layout;
    @BindView(R.id.sale_num_layout)
    public LinearLayout sale_num_layout;
    @BindView(R.id.sale_num_txt)
    public TextView sale_num_txt;
    @BindView(R.id.goods_name_layout)
    public LinearLayout goods_name_layout;
    @BindView(R.id.quanhou_tishi_txt)
    public TextView quanhou_tishi_txt;
    @BindView(R.id.buy_fan)
    public TextView buy_fan;
    @BindView(R.id.pingtai_fan)
    public TextView pingtai_fan;
    @BindView(R.id.yugushouyi_layout_new)
    public LinearLayout yugushouyi_layout_new;

    /**
     * The goods id from the intent. It is read in onCreate before any request and reused for
     * collecting, the shop list and the comment fragment.
     */
    protected String id;
    /**
     * Null until the detail reply arrives; taps that need it check for null first.
     */
    protected HashMap<String, Object> detail;
    /**
     * The state last shown, which the collection tap inverts.
     */
    private boolean collected;
    /**
     * Created only by initShop in this class; it stays null when a subclass replaces initShop.
     */
    private ShopCommentFragment commentFragment;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shoptaobaoinfoactivity_layout);
        unbinder = ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        // 0 carries the goods detail, 1 the collection state, 400 the server's message.
        handler = new Handler(msg -> {
            // The what values come from reply: 0 for the detail request, 1 for collecting, and 400
            // for any failure.
            if (msg.what == 0) {
                showDetail((HashMap<String, Object>) msg.obj);
            } else if (msg.what == 1) {
                // The toast reads collected after showCollected has set it, so it reports the new
                // state.
                showCollected(Boolean.TRUE.equals(((HashMap) msg.obj).get("collected")));
                ToastUtils.showCenter(this, collected ? "收藏成功" : "已取消收藏");
            } else {
                ToastUtils.showCenter(this, String.valueOf(msg.obj));
            }
            return false;
        });
        // initView and the request run after handler exists, since every reply posts to it.
        initView();
        MateridlService.getInstance(this).getGoodsDetail(id, reply(0));
    }

    /**
     * Wraps one request's reply. Success posts the "data" entry under what, and failure posts the
     * "msg" entry under 400, so all requests share one handler.
     */
    private OnLoadListener<HashMap> reply(final int what) {
        return new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                handler.obtainMessage(what, map.get("data")).sendToTarget();
            }

            @Override
            public void fail(HashMap map) {
                handler.obtainMessage(400, map.get("msg")).sendToTarget();
            }
        }, this);
    }

    private void initView() {
        // Tab i scrolls to sections[i], so these ids and the tab names below must stay in the same
        // order.
        final int[] sections = {R.id.shopinfo_banner, R.id.shop_layout, R.id.description_layout};
        for (String name : new String[]{"宝贝", "评价", "详情"}) {
            shopinfo_tablayout.addTab(shopinfo_tablayout.newTab().setText(name));
        }
        shopinfo_tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                shopinfo_scrollView.smoothScrollTo(0, findViewById(sections[tab.getPosition()]).getTop());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab scrolls to its section again.
                onTabSelected(tab);
            }
        });
        // The go-to-top button appears only once the scroll passes the banner's height, e.g. at
        // 601 with a 600-pixel banner.
        shopinfo_scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) ->
                gotoTop_btn.setVisibility(y > shopinfo_banner.getHeight() ? View.VISIBLE : View.GONE));
        gotoTop_btn.setOnClickListener(this);
        copy_bu.setOnClickListener(this);
        initShop();
    }

    /**
     * The shop and first comment are ShopCommentFragment's, in pinlun_layout.
     */
    protected void initShop() {
        commentFragment = new ShopCommentFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.pinlun_layout, commentFragment).commit();
    }

    protected void showShop(int type) {
        // The fragment's view is given full width and wrapped height inside pinlun_layout before
        // the data fills it.
        commentFragment.getView().setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        commentFragment.initShopLogo(type);
        commentFragment.setOrigin_id(id);
        commentFragment.initData(detail);
    }

    /**
     * String.valueOf turns a missing key into the text "null".
     */
    protected String value(String key) {
        return String.valueOf(detail.get(key));
    }

    private void showDetail(HashMap<String, Object> detail) {
        this.detail = detail;
        // "type" and "coupon" must be number strings. For example, coupon "5" shows the coupon
        // rows and hides the no-coupon texts, while "0" does the reverse.
        int type = Integer.parseInt(value("type"));
        String coupon = value("coupon");
        boolean hasCoupon = Double.parseDouble(coupon) > 0;
        good_from_logo.setImageResource(logo(type));
        goodName.setText(value("title"));
        shopinfo_banner.setImages((ArrayList<String>) detail.get("images"));
        shopinfo_jiage_x.setText(value("after_price"));
        shopinfo_jiage_y.setText("原价 ¥" + value("price"));
        // setFlags replaces all paint flags, so anti-aliasing is set together with the
        // strike-through.
        shopinfo_jiage_y.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        volume.setText(value("sales"));
        yujishouyi.setText("预估收益 ¥" + value("commission"));
        buy_fan.setText("佣金比例 " + value("commission_rate") + "%");
        pingtai_fan.setText("来自" + platform(type));
        shopinfo_yhq_num.setText(coupon + "元优惠券");
        coupon_at_time.setText("使用期限：" + value("coupon_start") + " 至 " + value("coupon_end"));
        shopinfo_yhq_num_1.setText("券 ¥" + coupon);
        coupon_at_time_1.setText(value("coupon_end") + " 到期");
        left_row_layout.setVisibility(hasCoupon ? View.VISIBLE : View.GONE);
        youhuaquan_layout_1.setVisibility(hasCoupon ? View.VISIBLE : View.GONE);
        noquna_txt.setVisibility(hasCoupon ? View.GONE : View.VISIBLE);
        noquna_txt_1.setVisibility(hasCoupon ? View.GONE : View.VISIBLE);
        shengjizhuan_zhuan.setText("¥" + value("up_commission"));
        share_zhuan.setText("¥" + value("commission"));
        momeny_txt_1.setText(coupon);
        momeny_txt_2.setText(value("commission"));
        description.setText(value("description"));
        // The collection state comes with the detail, so the icon is right before any tap.
        showCollected(Boolean.TRUE.equals(detail.get("collected")));
        // Called last, so the shop hook sees the stored detail and finds the other views already
        // filled.
        showShop(type);
    }

    private void showCollected(boolean collected) {
        this.collected = collected;
        _colletion_img.setImageResource(collected ? R.mipmap.collect_yes : R.mipmap.collect_no);
        _colletion_txt.setText(collected ? "已收藏" : "收藏");
    }

    static int logo(int type) {
        // Types 12, 21 and 31 each have their own logo; any other value gets the last one. The
        // subclass's showShop uses this too.
        return type == 12 ? R.mipmap.tianmao_icon : type == 21 ? R.mipmap.jidong_icon : type == 31 ? R.mipmap.pinduoduo_icon : R.mipmap.taobao_icon;
    }

    static String platform(int type) {
        // Uses the same type mapping as logo; the share screen's coupon hint uses it.
        return type == 12 ? "天猫" : type == 21 ? "京东" : type == 31 ? "拼多多" : "淘宝";
    }

    protected void openPage(Class<?> screen, String url) {
        // Target screens read the page from the "url" extra.
        startActivity(new Intent(this, screen).putExtra("url", url));
    }

    @Override
    public void onClick(View v) {
        // Only copy_bu and gotoTop_btn are given this listener, so any other view here is the
        // go-to-top button.
        if (v == copy_bu) {
            copyDes();
        } else {
            shopinfo_scrollView.smoothScrollTo(0, 0);
        }
    }

    public void copyDes() {
        ShareHelper.copy(this, description.getText().toString());
    }

    @OnClick(R.id.shegnjiyunyingshang)
    public void shegnjiyunyingshang() {
        AutoWebViewActivity1.openH5(this, "upgrade");
    }

    @OnClick(R.id.onGetYhqLayout)
    public void startApp() {
        if (detail != null) {
            // Opens the coupon page in the web screen, only after the detail has loaded.
            openPage(AutoWebViewActivity1.class, value("coupon_url"));
        }
    }

    @OnClick(R.id.share_layout)
    public void shareOnClick() {
        if (detail != null) {
            // Passes the whole detail map. ShareActivity_2 reads its title, prices, coupon, tkl,
            // type, description and images from it.
            startActivity(new Intent(this, ShareActivity_2.class).putExtra("goods", detail));
        }
    }

    @OnClick({R.id.auto_send_paidui_iv, R.id.auto_send_chadui_iv, R.id.auto_send_pyq_iv})
    public void onTopShareBtnClick(View view) {
        if (detail != null) {
            // The tapped icon picks the mode, and any other id falls to "paidui".
            // ShareActivityV3_2 highlights the matching row.
            String mode = view.getId() == R.id.auto_send_chadui_iv ? "chadui" : view.getId() == R.id.auto_send_pyq_iv ? "pyq" : "paidui";
            startActivity(new Intent(this, ShareActivityV3_2.class).putExtra("goods", detail).putExtra("mode", mode));
        }
    }

    @OnClick(R.id.gotoshopgoods_list)
    public void gotoShopGoods(View view) {
        // Needs only id, so it works before the detail loads.
        AutoWebViewActivity1.openH5(this, "shopgoods?id=" + id);
    }

    @OnClick(R.id._colletion_layout)
    public void _colletion_layout() {
        // Asks for the opposite of the shown state. The icon changes only when reply(1) brings
        // back the server's "collected" value.
        MateridlService.getInstance(this).collectGoods(id, !collected, reply(1));
    }

    @OnClick(R.id.home_layout)
    public void gohome() {
        // CLEAR_TOP returns to an existing main screen and closes the screens above it.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @OnClick(R.id.back_layout)
    public void onBackClick() {
        finish();
    }
}
