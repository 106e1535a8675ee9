/*
 * Requests a channel's home item list from the server and shows it. loadNewsList reads the
 * channel's last update time and saved page, builds a RentingBean request that Gson turns into
 * JSON, and subscribes through the base presenter. On success it saves the current time in seconds
 * under the channel key in ConfigPrefs and passes the items and tip text to view.showSearchResult;
 * on failure it logs and calls view.onEmpty.
 */
package com.cyralio.news.presenter;

import com.google.gson.Gson;
import com.util.log.Logger2;
import com.cyralio.news.base.BasePresenter;
import com.cyralio.news.constant.AppConstants;
import com.cyralio.news.database.LocalDataManager;
import com.cyralio.news.model.entity.ItemsRecord;
import com.cyralio.news.model.entity.RentingBean;
import com.cyralio.news.model.entity.ResultEntity;
import com.cyralio.news.model.entity.SHomeitemModel;
import com.cyralio.news.presenter.view.HomeListView;
import com.cyralio.news.utils.CityHolder;
import com.cyralio.news.utils.ConfigPrefs;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

public class NewsListPresenter extends BasePresenter<HomeListView> {

    private long lastUpdateTime;

    public NewsListPresenter(HomeListView view) {
        super(view);
    }

    public void loadNewsList(String city, String channel) {
        // Seconds since the epoch, defaulting to now; it is written back only on success.
        lastUpdateTime = ConfigPrefs.getLong(channel, 0);
        if (lastUpdateTime == 0) {
            lastUpdateTime = System.currentTimeMillis() / 1000;
        }
        ItemsRecord itemsRecord = LocalDataManager.getInstance().getItemsRecord(channel);
        // Server pages start at 1 while the saved page starts at 0: with no record or a saved page
        // of 0 the request asks for page 1, and a saved page of 2 asks for page 3.
        int page = 1;
        if (itemsRecord != null) {
            page = page + itemsRecord.getPage();
        }
        // The page size comes from AppConstants, not from LocalDataManager.PAGE_SIZE.
        int pageSize = AppConstants.pageSize;
        Logger2.e("ender getNewsList channel = " + channel
                + ", page =" + page + ",limit = " + pageSize);
        RentingBean rentingBean = new RentingBean();
        rentingBean.setPage(page + "");
        rentingBean.setRows(pageSize + "");
        rentingBean.setCity(CityHolder.getCity(city));
        // The "frag_jingxuan" channel sends an empty type; any other channel is sent as the type
        // itself.
        if (channel.equals("frag_jingxuan")) {
            rentingBean.setType("");
        } else {
            rentingBean.setType(channel);
        }
        rentingBean.setCounty("");
        rentingBean.setOrder("DeSc");
        rentingBean.setKeyword("");
        subscribe(model.getNewsList(new Gson().toJson(rentingBean), 0),
                new Consumer<ResultEntity<List<SHomeitemModel>>>() {
                    @Override
                    public void accept(ResultEntity<List<SHomeitemModel>> response) {
                        // Only a successful response updates the stored time; the stored page is
                        // not advanced here.
                        lastUpdateTime = System.currentTimeMillis() / 1000;
                        ConfigPrefs.saveLong(channel, lastUpdateTime);
                        List<SHomeitemModel> data = response.data;
                        view.showSearchResult(data, response.tipInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        Logger2.e(e.getLocalizedMessage());
                        view.onEmpty();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                    }
                });
    }

}
