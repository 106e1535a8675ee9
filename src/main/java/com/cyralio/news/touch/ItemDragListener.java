/*
 * Extends the move callbacks with one that receives a selected BaseViewHolder.
 */
package com.cyralio.news.touch;

import com.chad.library.adapter.base.BaseViewHolder;

public interface ItemDragListener extends ItemMoveListener {
    void onItemSelected(BaseViewHolder myHolder);
}
