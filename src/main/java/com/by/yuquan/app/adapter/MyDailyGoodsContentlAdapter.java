/*
 * Binds a caller-owned list of goods items, each a HashMap, to inflated rows. Tapping a row opens
 * a goods screen chosen by the item's type. Tapping share remembers the item in lastShared and
 * opens ShareActivity with part of its fields. When the caller later calls shareBack, that item is
 * flagged "shared" in place and the list is redrawn, so its shared_text shows from then on.
 */
package com.by.yuquan.app.adapter;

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
import com.by.yuquan.app.shopinfo.ShareActivity;
import com.by.yuquan.app.shopinfo.ShopPddInfoactivity;
import com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 每日好货 rows: the item's text, its goods' images and prices, and a share button.
 */
public class MyDailyGoodsContentlAdapter extends RecyclerView.Adapter<MyDailyGoodsContentlAdapter.ViewHolder> {
    private final Context context;
    private final int layoutId;
    /**
     * This is the caller's list itself, not a copy, and getData and addData work on it directly.
     */
    private final ArrayList<HashMap> data;
    /**
     * The item whose share button was tapped last; shareBack marks it shared.
     */
    private HashMap lastShared;

    public MyDailyGoodsContentlAdapter(Context context, int layoutId, ArrayList<HashMap> data) {
        this.context = context;
        this.layoutId = layoutId;
        this.data = data;
    }

    public ArrayList<HashMap> getData() {
        return data;
    }

    /**
     * Appends without notifying the RecyclerView, so the caller must call a notify method
     * afterwards for the new rows to show.
     */
    public void addData(ArrayList<HashMap> more) {
        data.addAll(more);
    }

    /**
     * Does nothing when no share was started. Clearing lastShared makes a second call a no-op
     * until the next share tap.
     */
    public void shareBack() {
        if (lastShared != null) {
            lastShared.put("shared", true);
            lastShared = null;
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final HashMap item = data.get(position);
        holder.content_text.setText(String.valueOf(item.get("content")));
        // Only the first three images fill the three slots; surplus ones are dropped and empty
        // slots are hidden. With two images, slots 0 and 1 load and slot 2 is set GONE, which also
        // clears what a recycled holder showed before.
        ArrayList images = (ArrayList) item.get("images");
        for (int i = 0; i < holder.images.length; i++) {
            if (images != null && i < images.size()) {
                holder.images[i].setVisibility(View.VISIBLE);
                Glide.with(context).load(String.valueOf(images.get(i))).into(holder.images[i]);
            } else {
                holder.images[i].setVisibility(View.GONE);
            }
        }
        holder.goods_title.setText(String.valueOf(item.get("title")));
        holder.goods_after_price.setText("券后 ¥" + item.get("after_price"));
        holder.goods_price.setText("¥" + item.get("price"));
        // The flag is set only by shareBack, so rows that were never shared keep the label hidden.
        holder.shared_text.setVisibility(Boolean.TRUE.equals(item.get("shared")) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // String.valueOf lets a type of 31 given as a number or as the text "31" both pick
            // ShopPddInfoactivity; any other type picks ShopTaobaoInfoactivity.
            Class<?> screen = "31".equals(String.valueOf(item.get("type"))) ? ShopPddInfoactivity.class : ShopTaobaoInfoactivity.class;
            context.startActivity(new Intent(context, screen).putExtra("id", String.valueOf(item.get("goods_id"))));
        });
        holder.share_btn.setOnClickListener(v -> {
            lastShared = item;
            HashMap<String, Object> goods = new HashMap<>();
            // Only these six fields go to ShareActivity, as one Serializable HashMap extra.
            for (String key : new String[]{"type", "title", "price", "after_price", "images", "content"}) {
                goods.put(key, item.get(key));
            }
            context.startActivity(new Intent(context, ShareActivity.class).putExtra("goods", goods));
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView content_text;
        final ImageView[] images;
        final TextView goods_title;
        final TextView goods_after_price;
        final TextView goods_price;
        final TextView shared_text;
        final View share_btn;

        ViewHolder(View view) {
            super(view);
            content_text = view.findViewById(R.id.content_text);
            images = new ImageView[]{view.findViewById(R.id.image_1), view.findViewById(R.id.image_2), view.findViewById(R.id.image_3)};
            goods_title = view.findViewById(R.id.goods_title);
            goods_after_price = view.findViewById(R.id.goods_after_price);
            goods_price = view.findViewById(R.id.goods_price);
            // setFlags replaces the paint's flags, so the original price is struck through and
            // anti-aliased and nothing else.
            goods_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            shared_text = view.findViewById(R.id.shared_text);
            share_btn = view.findViewById(R.id.share_btn);
        }
    }
}
