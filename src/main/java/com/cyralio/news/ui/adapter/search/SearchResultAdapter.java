/*
 * A plain RecyclerView adapter over a list the caller owns: each row shows one search key, and a
 * tap hands that key to the listener set through setOnHistoryClickListener. The list is read live
 * on every size and bind call, so its owner must notify the adapter after changing it.
 */
package com.cyralio.news.ui.adapter.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sport.hy.R;
import com.cyralio.news.model.entity.SearchEntity;

import java.util.List;

/**
 * Search history rows, one key each; tapping a row reports its key to the listener.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ViewHolder> {

    /**
     * Receives the key of the tapped history row.
     */
    public interface OnHistoryClickListener {
        void onHistoryClick(String key);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView keyText;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so later binds reuse the same view.
            keyText = (TextView) itemView.findViewById(R.id.tv_search_history_key);
        }
    }

    private final Context context;
    private final List<SearchEntity> items;
    private OnHistoryClickListener listener;

    public SearchResultAdapter(Context context, List<SearchEntity> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnHistoryClickListener(OnHistoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching it, because the RecyclerView adds the row
        // itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The key is captured at bind time, so a tap reports the key the row had at its last bind.
        final String key = items.get(position).getSearchkey();
        holder.keyText.setText(key);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so it can be set after rows are bound. With no
                // listener set, taps do nothing.
                if (listener != null) {
                    listener.onHistoryClick(key);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
