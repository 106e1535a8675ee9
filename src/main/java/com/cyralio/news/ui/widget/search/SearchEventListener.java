/*
 * Declares one callback, onSearchEvent, which takes no arguments.
 */
package com.cyralio.news.ui.widget.search;

public interface SearchEventListener {
    void onSearchEvent();
}
