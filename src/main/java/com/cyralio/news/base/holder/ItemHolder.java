/*
 * A plain RecyclerView view holder that only wraps the given item view and adds no state.
 */
package com.cyralio.news.base.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(@NonNull View itemView) {
        super(itemView);
    }
}
