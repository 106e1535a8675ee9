/*
 * Declares view callbacks for showing news data, its detail and its comment response, plus a
 * signal that loading has finished.
 */
package com.cyralio.news.presenter.view;

import com.cyralio.news.model.entity.NewsData;
import com.cyralio.news.model.entity.NewsDetail;
import com.cyralio.news.model.response.CommentResponse;

public interface NewsView {
    void showNews(NewsData newsData);

    void showNewsDetail(NewsDetail text);

    void showComments(CommentResponse comments);

    void onLoadComplete();
}
