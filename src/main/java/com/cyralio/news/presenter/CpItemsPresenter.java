/*
 * Loads favourite or search-result home items from the local database for a list view. loadItems
 * reads the channel's saved page, then creates an Observable whose body calls loadCpItems, where
 * the channel string picks the query. The list goes to view.showSearchResult, and any error goes
 * to view.onEmpty.
 */
package com.cyralio.news.presenter;

import com.util.log.Logger2;
import com.cyralio.news.base.BasePresenter;
import com.cyralio.news.database.LocalDataManager;
import com.cyralio.news.model.entity.ItemsRecord;
import com.cyralio.news.model.entity.SHomeitemModel;
import com.cyralio.news.presenter.view.HomeListView;
import com.cyralio.news.utils.ConfigPrefs;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class CpItemsPresenter extends BasePresenter<HomeListView> {

    private long lastUpdateTime;

    public CpItemsPresenter(HomeListView view) {
        super(view);
    }

    /**
     * Favourites are rows with store flag 1; search matches key anywhere in F_Type. A type other
     * than the two constants leaves items null.
     */
    private static void loadCpItems(String type, int page, int limit, String key, ObservableEmitter emitter)  {
        Logger2.e(" run getCpItemsFromOld ");
        List<SHomeitemModel> items = null;
        try {
            if (type.equals(LocalDataManager.STORE_TYPE)) {
                items = LocalDataManager.getInstance().getHomeItems(1, page, limit);

            } else if (type.equals(LocalDataManager.SEARCH_TYPE)) {
                items = LocalDataManager.getInstance().searchHomeItems(key, page, limit);
            }
            emitter.onNext(items);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    public void loadItems(String channel, String key) {
        // Stored seconds for this channel, or the current time in seconds when nothing is saved.
        lastUpdateTime = ConfigPrefs.getLong(channel, 0);
        if (lastUpdateTime == 0) {
            lastUpdateTime = System.currentTimeMillis() / 1000;
        }
        // The page comes from the saved record, or 0 when there is none; the size is always
        // PAGE_SIZE.
        ItemsRecord itemsRecord = LocalDataManager.getInstance().getItemsRecord(channel);
        int page = itemsRecord != null ? itemsRecord.getPage() : 0;
        int pageSize = LocalDataManager.PAGE_SIZE;

        // subscribeOn the main thread makes the database query run on the UI thread.
        Observable.<List<SHomeitemModel>>create(emitter -> loadCpItems(channel, page, pageSize, key, emitter))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(homeitemModels -> showItems(homeitemModels),  e -> showError(e));


    }

    private void showError(Throwable e) {
        view.onEmpty();
    }

    private void showItems(List<SHomeitemModel> homeitemModels) {
        view.showSearchResult(homeitemModels, "");
    }
}
