/*
 * Fetches pages of home items, 10 rows each, from the renting list endpoint with an empty city,
 * type, county and keyword and "DeSc" order, and passes them to view.showTopItems. The page
 * counter lives in the presenter, so each loadRenting call asks for the next page.
 */
package com.cyralio.news.presenter;

import com.google.gson.Gson;
import com.util.log.Logger2;
import com.cyralio.news.base.BasePresenter;
import com.cyralio.news.model.entity.RentingBean;
import com.cyralio.news.model.entity.ResultEntity;
import com.cyralio.news.model.entity.SHomeitemModel;
import com.cyralio.news.presenter.view.HomeItemsView;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 租房
 */
public class RentingListPresenter extends BasePresenter<HomeItemsView> {
    /**
     * Starts at 3 and is post-incremented on each call: the first request sends "3", the next "4".
     * It advances before the request is made, so a failed call still skips its page.
     */
    private int page = 3;
    private long lastTime;

    public RentingListPresenter(HomeItemsView view) {
        super(view);
    }

    public void loadRenting() {
        RentingBean rentingBean = new RentingBean();
        rentingBean.setPage(page++ + "");
        rentingBean.setRows(10 + "");
        rentingBean.setCity("");
        rentingBean.setType("");
        rentingBean.setCounty("");
        rentingBean.setOrder("DeSc");
        rentingBean.setKeyword("");

        subscribe(model.getRentingList(new Gson().toJson(rentingBean), 0),
                new Consumer<ResultEntity<List<SHomeitemModel>>>() {
                    @Override
                    public void accept(ResultEntity<List<SHomeitemModel>> response) {
                        List<SHomeitemModel> data = response.data;
                        view.showTopItems(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        Logger2.e(e.getLocalizedMessage());
                        // A failure calls view.showLoading rather than showing an error or an
                        // empty state.
                        view.showLoading();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                    }
                });
    }

}
