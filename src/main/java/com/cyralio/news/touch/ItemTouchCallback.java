/*
 * Configures ItemTouchHelper for drag-only reordering: long-press start and swipe are both off, so
 * a drag begins only when startDrag is called on the helper. getMovementFlags allows four drag
 * directions in grid layouts and only vertical drags otherwise. onMove refuses moves between
 * different view types and forwards accepted moves to the ItemDragListener.
 */
package com.cyralio.news.touch;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Simple callback implementation
 */
public class ItemTouchCallback extends ItemTouchHelper.Callback {

    /**
     * May be null, also after setListener(null); onMove checks it before calling.
     */
    private ItemDragListener listener;

    public ItemTouchCallback(ItemDragListener listener) {
        this.listener = listener;
    }

    public void setListener(ItemDragListener listener) {
        this.listener = listener;
    }

    /**
     * Left empty because isItemViewSwipeEnabled returns false and the swipe flags are 0.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final int dragFlags;
        // Swipe flags stay 0, so no swipe direction is allowed.
        final int swipeFlags = 0;
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // A staggered grid also counts as a grid here.
        final boolean isLayoutManagerGrid = lm instanceof GridLayoutManager || lm instanceof StaggeredGridLayoutManager;
        if (isLayoutManagerGrid) {
            // up, down, left and right
            dragFlags = 15;
        } else {
            // up and down
            dragFlags = 3;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    /**
     * Refuses the move when the two holders' getItemViewType() values differ. Otherwise it tells the listener,
     * if any, and accepts.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        if (listener != null) {
            // The positions are those from before the move; this callback changes no data itself
            // and only returns true.
            listener.onItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        return true;
    }


}
