/*
 * Builds the share preview from the goods map passed in, lets the user tick which text parts and
 * images go into it, and hands the result to ShareHelper. The text is never stored: shareText
 * reads it back from the views on each call. The part checkboxes only toggle visibility, and that
 * visibility is what decides the text. ShareImageAdapter holds the image ticks and calls
 * showChosen after each change to refresh the count and the select-all box.
 */
package com.by.yuquan.app.shopinfo;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.Url;

import java.util.HashMap;
import java.util.List;

/**
 * Shares a goods or material item (extra "goods"); each ticked box shows its part of the share
 * text. Parts the item has no value for are left out with their boxes.
 */
public class ShareActivity_2 extends BaseActivity {
    @BindView(R.id.listView)
    public RecyclerView listView;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_before_price)
    public TextView tv_before_price;
    @BindView(R.id.tv_after_price)
    public TextView tv_after_price;
    @BindView(R.id.tishi)
    public TextView tishi;
    @BindView(R.id.coupon_money_txt)
    public TextView coupon_money_txt;
    @BindView(R.id.top_coupon_money_layout)
    public RelativeLayout top_coupon_money_layout;
    @BindView(R.id.zaisheng_left_txt)
    public TextView zaisheng_left_txt;
    @BindView(R.id.zaisheng_txt)
    public TextView zaisheng_txt;
    @BindView(R.id.cope_tkl)
    public Button cope_tkl;
    @BindView(R.id.downloadpath_left_txt)
    public TextView downloadpath_left_txt;
    @BindView(R.id.downloadpath_txt)
    public TextView downloadpath_txt;
    @BindView(R.id.show_path_box_layout)
    public LinearLayout show_path_box_layout;
    @BindView(R.id.lingquan_txt)
    public TextView lingquan_txt;
    @BindView(R.id.tuijian_txt)
    public TextView tuijian_txt;
    @BindView(R.id.zaisheng_layout)
    public LinearLayout zaisheng_layout;
    @BindView(R.id.downloadpath_layout)
    public LinearLayout downloadpath_layout;
    @BindView(R.id.tishi_layout)
    public LinearLayout tishi_layout;
    @BindView(R.id.tuijian_layout)
    public LinearLayout tuijian_layout;
    @BindView(R.id.quanxuan_layout)
    public LinearLayout quanxuan_layout;
    @BindView(R.id.quanxuan_box)
    public CheckBox quanxuan_box;
    @BindView(R.id.scrollview_layout)
    public ScrollView scrollview_layout;
    @BindView(R.id.tkl_checkbox_layout)
    public LinearLayout tkl_checkbox_layout;
    @BindView(R.id.show_tjwa_box_layout)
    public LinearLayout show_tjwa_box_layout;
    @BindView(R.id.selectImg_txt)
    public TextView selectImg_txt;

    /**
     * The map passed as extra "goods". The screen needs it, because every view below is filled
     * from it.
     */
    protected HashMap<String, Object> goods;
    protected ShareImageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shareactivity_2_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("创建分享");
        goods = (HashMap<String, Object>) getIntent().getSerializableExtra("goods");
        title.setText(String.valueOf(goods.get("title")));
        tv_before_price.setText("【原价】¥" + goods.get("price"));
        tv_after_price.setText("【券后价】¥" + goods.get("after_price"));
        coupon_money_txt.setText(goods.get("coupon") + "元券");
        // The coupon row shows only when the map has a non-null "coupon" entry.
        top_coupon_money_layout.setVisibility(goods.get("coupon") == null ? View.GONE : View.VISIBLE);
        zaisheng_txt.setText("¥" + goods.get("commission"));
        downloadpath_txt.setText(Url.getInstance().BASE_HTML_URL + "/download");
        lingquan_txt.setText(String.valueOf(goods.get("tkl")));
        // "type" must be an integer string; platform maps it to the name shown in the hint.
        tishi.setText("复制这条信息，打开手机" + ShopTaobaoInfoactivity.platform(Integer.parseInt(String.valueOf(goods.get("type")))) + "领券");
        tuijian_txt.setText(String.valueOf(goods.get("description")));

        // showChosen runs on every tick change, so the counter and the select-all box follow the
        // adapter.
        adapter = new ShareImageAdapter((List<String>) goods.get("images"), this::showChosen);
        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        listView.setAdapter(adapter);
        // This is a click listener rather than a checked-change one. showChosen calls setChecked,
        // which does not fire click listeners, so refreshing the box never re-fills the ticks.
        quanxuan_box.setOnClickListener(v -> adapter.chooseAll(quanxuan_box.isChecked()));
        // Called once here because the adapter only calls back on changes; all images start
        // ticked.
        showChosen();
    }

    private void showChosen() {
        int count = adapter.chosen().size();
        selectImg_txt.setText("已选" + count + "张");
        // The select-all box is ticked only when every image is: 3 of 4 unticks it. With no
        // images, 0 equals 0 and it stays ticked.
        quanxuan_box.setChecked(count == adapter.getItemCount());
    }

    /**
     * The preview as shown: title, prices and each shown part's texts.
     */
    protected String shareText() {
        StringBuilder text = new StringBuilder(title.getText()).append('\n').append(tv_before_price.getText())
                .append('\n').append(tv_after_price.getText());
        // The order is fixed: zaisheng_layout, downloadpath_layout, tishi_layout, then
        // tuijian_layout. Each goes on its own line, and only while it is visible.
        for (LinearLayout part : new LinearLayout[]{zaisheng_layout, downloadpath_layout, tishi_layout, tuijian_layout}) {
            if (part.getVisibility() == View.VISIBLE) {
                text.append('\n');
                // A part's children are joined with no separator, so a label and its value run
                // together. Every child must be a TextView or the cast throws.
                for (int i = 0; i < part.getChildCount(); i++) {
                    text.append(((TextView) part.getChildAt(i)).getText());
                }
            }
        }
        return text.toString();
    }

    /**
     * Clicks routed here do nothing; this screen's taps go to the annotated methods.
     */
    @Override
    public void onClick(View v) {
    }

    @OnClick(R.id.cope_tkl)
    public void cope_tkl() {
        ShareHelper.copy(this, lingquan_txt.getText().toString());
    }

    @OnCheckedChanged({R.id.show_shouyi_box, R.id.show_path_box, R.id.show_tkl_box, R.id.show_tjwa_box})
    public void onCheckBoxCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        // Maps each box to the part it shows. Any other id, here show_tjwa_box, falls to
        // tuijian_layout.
        View part = id == R.id.show_shouyi_box ? zaisheng_layout : id == R.id.show_path_box ? downloadpath_layout
                : id == R.id.show_tkl_box ? tishi_layout : tuijian_layout;
        part.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.bc_layout, R.id.pyq_layout, R.id.weinxin_layout, R.id.qq_layout, R.id.qqkongjian_layout, R.id.down_copy_wenan_layout})
    public void shareLayoutClick(View view) {
        // The tapped view's id becomes the channel that ShareHelper.share switches on.
        // ShareActivityV3_2 overrides this method for its rows.
        ShareHelper.share(this, view.getId(), shareText(), adapter.chosen());
    }

    @OnClick(R.id.copy_wenan_button)
    public void onFuzhiClick() {
        // Copies the same text that sharing would, without touching the images.
        ShareHelper.copy(this, shareText());
    }
}
