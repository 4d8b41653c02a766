/*
 * Binds order types from a list of maps into rows whose root view is a TextView. Each row shows
 * the "name" in one color when its "ischecked" is "1" and another otherwise. A click reports the
 * row's position, its numeric "id" and the row's TextView to the listener, so the caller can
 * change the marks and refresh. The listener must be set before any row is clicked.
 */
package com.by.yuquan.app.myselft.myorder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.base.ColorUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The order types ("id", "name") of the type popup; the entry with "ischecked" 1 is marked.
 */
public class OrderTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The list is used as given and read on every bind, so changes the caller makes to it show
     * after a notify.
     */
    private ArrayList data;
    private OnorderTypeItemCliclLister listener;

    public interface OnorderTypeItemCliclLister {
        void onItemsClick(int position, int orderType, TextView itemName);
    }

    public OrderTypeAdapter(Context context, ArrayList data) {
        this.context = context;
        this.data = data;
    }

    public void setOnorderTypeItemCliclLister(OnorderTypeItemCliclLister listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.ordertype_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each entry must be a map with "name", "ischecked" and "id" keys.
        HashMap item = (HashMap) data.get(position);
        // The cast relies on the row layout's root view being a TextView itself.
        TextView itemName = (TextView) holder.itemView;
        itemName.setText(String.valueOf(item.get("name")));
        // ColorUtil.formtColor gets the first color for the checked entry and the second for every
        // other entry.
        itemName.setTextColor(ColorUtil.formtColor("1".equals(String.valueOf(item.get("ischecked"))) ? "#FFFF5847" : "#FF333333"));
        // The position and item are captured when the row is bound. The id must parse as an int,
        // or the click throws. The listener is called without a null check.
        itemName.setOnClickListener(v -> listener.onItemsClick(position, Integer.parseInt(String.valueOf(item.get("id"))), itemName));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
