/*
 * Turns each goods map into a list row or grid cell. A row shows picture, title, coupon, estimated
 * earnings, price after coupon, crossed-out price and sales, and a tap opens a product screen. It
 * reads the very list HomeSearchFragment fills, and the fragment's grid flag picks which layout
 * new rows inflate.
 */
package com.by.yuquan.app.home.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.shopinfo.ShopPddInfoactivity;
import com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Search results as list rows or grid cells; a result opens its product screen.
 */
public class SearchGoodsAdapter extends RecyclerView.Adapter<SearchGoodsAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference, so the fragment's changes show here once it notifies.
     */
    private final ArrayList<HashMap> data;
    /**
     * Set by HomeSearchFragment; every row then reports the same view type.
     */
    boolean grid;

    public SearchGoodsAdapter(Context context, ArrayList<HashMap> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemViewType(int position) {
        // The type changes for all rows at once, so a data-set change after a flip makes the list
        // inflate holders of the other layout instead of reusing the old ones.
        return grid ? 1 : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(viewType == 1 ? R.layout.search_result_grid_item : R.layout.search_result_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final HashMap goods = data.get(position);
        Glide.with(context).load(String.valueOf(goods.get("pic"))).into(holder.goods_pic);
        // A missing key shows as the text null, since String.valueOf and string concatenation both
        // turn null into "null".
        holder.goods_title.setText(String.valueOf(goods.get("title")));
        holder.goods_coupon.setText("券 " + goods.get("coupon") + "元");
        holder.goods_commission.setText("预估赚 ¥" + goods.get("commission"));
        holder.goods_after_price.setText("¥" + goods.get("after_price"));
        holder.goods_price.setText("¥" + goods.get("price"));
        holder.goods_sales.setText("已售 " + goods.get("sales"));
        holder.itemView.setOnClickListener(v -> {
            // Only type "31" opens the PDD screen; every other type, including a missing one,
            // opens the Taobao screen. The goods id goes along as the string extra "id".
            Class<?> screen = "31".equals(String.valueOf(goods.get("type"))) ? ShopPddInfoactivity.class : ShopTaobaoInfoactivity.class;
            context.startActivity(new Intent(context, screen).putExtra("id", String.valueOf(goods.get("id"))));
        });
    }

    @Override
    public int getItemCount() {
        // Counts only the goods; the footer rows come from the load-more wrapper.
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView goods_pic;
        final TextView goods_title;
        final TextView goods_coupon;
        final TextView goods_commission;
        final TextView goods_after_price;
        final TextView goods_price;
        final TextView goods_sales;

        ViewHolder(View view) {
            super(view);
            goods_pic = view.findViewById(R.id.goods_pic);
            goods_title = view.findViewById(R.id.goods_title);
            goods_coupon = view.findViewById(R.id.goods_coupon);
            goods_commission = view.findViewById(R.id.goods_commission);
            goods_after_price = view.findViewById(R.id.goods_after_price);
            goods_price = view.findViewById(R.id.goods_price);
            // Crosses out the original price; setFlags replaces the paint's flags, so
            // anti-aliasing is set again alongside.
            goods_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            goods_sales = view.findViewById(R.id.goods_sales);
        }
    }
}
