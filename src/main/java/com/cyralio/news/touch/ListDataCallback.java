package com.cyralio.news.touch;

import java.util.List;

/**
 * Result of a list load: the strings, or an error.
 */
public interface ListDataCallback {
    void onDataLoaded(List<String> dataList);

    void onLoadError();
}
