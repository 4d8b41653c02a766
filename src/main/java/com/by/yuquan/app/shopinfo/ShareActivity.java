/*
 * Shows one goods or material item passed as the serializable "goods" extra, then copies or shares
 * it. The text in tishi is the single source for copying and sharing. It is the material's
 * "content" when that key exists, and otherwise a title-and-prices text. ShareImageAdapter lists
 * the item's images horizontally, and its chosen() selection goes to ShareHelper.share along with
 * the id of the tapped target view.
 */
package com.by.yuquan.app.shopinfo;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

import java.util.HashMap;
import java.util.List;

/**
 * Shares a goods or material item (extra "goods"): its title, prices and images, and a share text
 * that is the material's own "content" or, for goods, the title and prices.
 */
public class ShareActivity extends BaseActivity {
    @BindView(R.id.listView)
    public RecyclerView listView;
    @BindView(R.id.fuzhi)
    public TextView fuzhi;
    @BindView(R.id.from_logo)
    public ImageView from_logo;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_before_price)
    public TextView tv_before_price;
    @BindView(R.id.tv_after_price)
    public TextView tv_after_price;
    @BindView(R.id.yang_icon_text)
    public TextView yang_icon_text;
    @BindView(R.id.home_tuijian_jiage)
    public TextView home_tuijian_jiage;
    @BindView(R.id.tishi)
    public TextView tishi;

    private ShareImageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shareactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("分享");
        // The extra must be present and must hold type, title, price, after_price and images.
        HashMap<String, Object> goods = (HashMap<String, Object>) getIntent().getSerializableExtra("goods");
        // type must print as a whole number, as a Long 2 does ("2"), so that it can be parsed into
        // the logo index.
        from_logo.setImageResource(ShopTaobaoInfoactivity.logo(Integer.parseInt(String.valueOf(goods.get("type")))));
        title.setText(String.valueOf(goods.get("title")));
        tv_before_price.setText("原价 ¥" + goods.get("price"));
        // setFlags replaces all the paint flags, so anti-aliasing is set again along with the
        // strike-through.
        tv_before_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        home_tuijian_jiage.setText(String.valueOf(goods.get("after_price")));
        // A "content" key wins even when it holds nothing useful. Without it, title "T", price 10
        // and after_price 8 give "T\n原价：¥10\n券后价：¥8".
        tishi.setText(goods.containsKey("content") ? String.valueOf(goods.get("content"))
                : goods.get("title") + "\n原价：¥" + goods.get("price") + "\n券后价：¥" + goods.get("after_price"));
        // images must be a list of strings; the empty callback means a selection change has no
        // effect on this screen.
        adapter = new ShareImageAdapter((List<String>) goods.get("images"), () -> { });
        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        listView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
    }

    @OnClick(R.id.fuzhi)
    public void onFuzhiClick() {
        // The displayed text is what gets copied, so the copy always matches the screen.
        ShareHelper.copy(this, tishi.getText().toString());
    }

    @OnClick({R.id.bc_layout, R.id.pyq_layout, R.id.weinxin_layout, R.id.qq_layout, R.id.qqkongjian_layout})
    public void shareLayoutClick(View view) {
        // The tapped view's id tells ShareHelper which target to share to; the text and the images
        // currently chosen in the adapter are sent with it.
        ShareHelper.share(this, view.getId(), tishi.getText().toString(), adapter.chosen());
    }
}
