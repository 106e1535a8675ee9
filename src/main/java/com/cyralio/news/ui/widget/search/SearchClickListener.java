package com.cyralio.news.ui.widget.search;

/**
 * Receives the query: the raw input on Enter, or a history entry's key when tapped.
 */
public abstract interface SearchClickListener {
    public abstract void onSearch(String paramString);
}
