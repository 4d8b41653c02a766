package com.by.yuquan.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

public class MyDailyGoodsContentlAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<HashMap> data;

    public MyDailyGoodsContentlAdapter(Context context, int layoutId, ArrayList<HashMap> data) {
        this.data = data;
    }

    public ArrayList<HashMap> getData() {
        return data;
    }

    public void addData(ArrayList<HashMap> more) {
        data.addAll(more);
    }

    public void shareBack() {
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
