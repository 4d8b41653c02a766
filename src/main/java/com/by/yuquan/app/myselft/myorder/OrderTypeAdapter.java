package com.by.yuquan.app.myselft.myorder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class OrderTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnorderTypeItemCliclLister {
        void onItemsClick(int position, int order_typems, TextView itemName);
    }

    public OrderTypeAdapter(Context context, ArrayList data) {
    }

    public void setOnorderTypeItemCliclLister(OnorderTypeItemCliclLister lister) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
