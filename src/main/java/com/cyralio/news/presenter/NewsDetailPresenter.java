/*
 * Fetches a news detail, its comments and its NewsData through the base presenter's model and
 * hands each result to the NewsView. Each method passes subscribe a success consumer, an error
 * consumer and an empty completion action. Success forwards the response, or its data field, to
 * the view; failure prints the stack trace, logs the message and calls view.onLoadComplete.
 */
package com.cyralio.news.presenter;

import com.util.log.Logger2;
import com.cyralio.news.base.BasePresenter;
import com.cyralio.news.model.entity.NewsData;
import com.cyralio.news.model.entity.NewsDetail;
import com.cyralio.news.model.response.CommentResponse;
import com.cyralio.news.model.response.ResultResponse;
import com.cyralio.news.presenter.view.NewsView;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class NewsDetailPresenter extends BasePresenter<NewsView> {
    public NewsDetailPresenter(NewsView view) {
        super(view);
    }

    public void loadNewsDetail(String gjid) {
        subscribe(model.getNewsDetail(gjid),
                new Consumer<ResultResponse<NewsDetail>>() {
                    @Override
                    public void accept(ResultResponse<NewsDetail> response) {
                        // Only the data field reaches the view; the rest of the response is
                        // dropped.
                        view.showNewsDetail(response.data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        // All three methods handle errors the same way: the view gets
                        // onLoadComplete, not the error itself.
                        e.printStackTrace();
                        Logger2.e(e.getLocalizedMessage());
                        view.onLoadComplete();
                    }
                }, new Action() {
                    // Nothing happens on completion; the view is updated only by the success and
                    // error consumers.
                    @Override
                    public void run() {
                    }
                });
    }


    public void loadComments(String gjid, String f_id, int page) {
        // page is 1-based with 20 comments per page, and both numbers are sent as strings: page 1
        // sends offset "0" and page 3 sends "40", while page 0 would send "-20".
        subscribe(model.getComments(gjid, f_id, ((page - 1) * 20) + "", String.valueOf(20)),
                new Consumer<CommentResponse>() {
                    @Override
                    public void accept(CommentResponse response) {
                        // The whole CommentResponse goes to the view, unlike the other two
                        // methods, which pass only data.
                        view.showComments(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        e.printStackTrace();
                        Logger2.e(e.getLocalizedMessage());
                        view.onLoadComplete();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                    }
                });
    }


    public void loadNewsData(String gjid) {
        subscribe(model.getNewsData(gjid),
                new Consumer<ResultResponse<NewsData>>() {
                    @Override
                    public void accept(ResultResponse<NewsData> response) {
                        view.showNews(response.data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        e.printStackTrace();
                        Logger2.e(e.getLocalizedMessage());
                        view.onLoadComplete();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                    }
                });
    }


}
