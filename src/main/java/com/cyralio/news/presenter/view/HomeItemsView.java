/*
 * Declares the display calls an implementer must provide: a loading state, replacing or appending
 * the item list, and separate banner and top-item lists, all of SHomeitemModel.
 */
package com.cyralio.news.presenter.view;

import com.cyralio.news.model.entity.SHomeitemModel;

import java.util.List;

public interface HomeItemsView {
    void showLoading();

    void showItems(List<SHomeitemModel> itemsList);

    void appendItems(List<SHomeitemModel> itemsList);

    void showBanners(List<SHomeitemModel> bannerList);

    void showTopItems(List<SHomeitemModel> topItemsList);
}
