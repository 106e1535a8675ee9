/*
 * Callbacks for moved, swiped and cleared items, taking adapter positions and a direction.
 */
package com.cyralio.news.touch;

public interface ItemMoveListener {
    void onItemMoved(int fromPosition, int toPosition);

    void onItemSwiped(int adapterPosition, int direction);

    void onItemCleared(int fromPosition, int toPosition);
}
