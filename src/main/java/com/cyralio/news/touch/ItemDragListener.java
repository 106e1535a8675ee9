package com.cyralio.news.touch;

import com.chad.library.adapter.base.e_2;

/**
 * Adds a selection callback to the move, swipe and clear callbacks.
 */
public interface ItemDragListener extends ItemMoveListener {
    void onItemSelected(e_2 myHolder);
}
