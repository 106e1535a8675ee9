/*
 * Declares two view callbacks, one for delivering search results with a message and one for an
 * empty result.
 */
package com.cyralio.news.presenter.view;

import com.cyralio.news.model.entity.SHomeitemModel;

import java.util.List;

public interface HomeListView {

    void showSearchResult(List<SHomeitemModel> result, String msg);

    void onEmpty();

}
