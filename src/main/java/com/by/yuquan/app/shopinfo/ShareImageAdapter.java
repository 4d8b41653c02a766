/*
 * Shows each image URL with a tick box and keeps the ticks in a boolean array parallel to the
 * list. Every tick change, single or all, runs onChange so the owning screen can refresh its
 * counter.
 */
package com.by.yuquan.app.shopinfo;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The share screens' images, each with a tick box; all are ticked at first.
 */
class ShareImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<String> urls;
    /**
     * chosen[i] is the tick for urls[i]. Its length is fixed at construction, so urls must keep
     * its size.
     */
    private final boolean[] chosen;
    private final Runnable onChange;

    ShareImageAdapter(List<String> urls, Runnable onChange) {
        this.urls = urls;
        this.onChange = onChange;
        chosen = new boolean[urls.size()];
        Arrays.fill(chosen, true);
    }

    List<String> chosen() {
        // Builds a new list on each call, in URL order, holding only the ticked entries.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            if (chosen[i]) {
                list.add(urls.get(i));
            }
        }
        return list;
    }

    void chooseAll(boolean all) {
        Arrays.fill(chosen, all);
        notifyDataSetChanged();
        onChange.run();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.share_image_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        ImageView image = holder.itemView.findViewById(R.id.share_image);
        CheckBox box = holder.itemView.findViewById(R.id.share_image_box);
        Glide.with(image).load(urls.get(position)).into(image);
        // A recycled box may still hold the listener of another row. Clearing it first stops
        // setChecked from writing into that row's slot.
        box.setOnCheckedChangeListener(null);
        box.setChecked(chosen[position]);
        box.setOnCheckedChangeListener((view, checked) -> {
            // Reads the position at tap time rather than the bound one, since it may change
            // between binding and tapping.
            chosen[holder.getAdapterPosition()] = checked;
            onChange.run();
        });
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }
}
