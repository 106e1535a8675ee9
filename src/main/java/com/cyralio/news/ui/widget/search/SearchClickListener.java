/*
 * Callback that receives a search key from Enter or a history tap.
 */
package com.cyralio.news.ui.widget.search;

public interface SearchClickListener {
    void onSearch(String key);
}
