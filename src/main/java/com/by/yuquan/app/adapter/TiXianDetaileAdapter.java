/*
 * Shows a caller-owned list of records, each a map of strings, as one tixian_detaile_item row per
 * record. Each of the four keys is written to its own TextView as given, with no formatting.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.R;

import java.util.HashMap;
import java.util.List;

/**
 * Rows of withdrawal or rebate records: title and time, money and status.
 */
public class TiXianDetaileAdapter extends RecyclerView.Adapter<TiXianDetaileAdapter.ViewHolder> {
    private final Context context;
    /**
     * Kept by reference, so when the caller changes the list it must notify the adapter itself.
     */
    private final List<HashMap<String, String>> data;

    public TiXianDetaileAdapter(Context context, List<HashMap<String, String>> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.tixian_detaile_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HashMap<String, String> record = data.get(position);
        // A missing key yields null, which TextView shows as empty text, so a partial record still
        // binds.
        holder.title.setText(record.get("title"));
        holder.time.setText(record.get("time"));
        holder.money.setText(record.get("money"));
        holder.status.setText(record.get("status"));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the four record views once per inflated row, so binding only sets text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView time;
        final TextView money;
        final TextView status;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.record_title);
            time = view.findViewById(R.id.record_time);
            money = view.findViewById(R.id.record_money);
            status = view.findViewById(R.id.record_status);
        }
    }
}
