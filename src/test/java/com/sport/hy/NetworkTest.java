/*
 * Runs each presenter as a screen would and records what it calls back on Screen, which implements
 * the three view interfaces and logs method names in order. Results come back asynchronously, so
 * Screen.next() waits through TestServer.await until a new call is logged and returns that call's
 * name, and each assertion reads exactly the next callback. setUp gives every test a fresh
 * database and a running TestServer. The last test stops TestServer to drive each presenter's
 * failure path.
 */
package com.sport.hy;

import com.cyralio.news.database.LocalDataManager;
import com.cyralio.news.model.entity.NewsData;
import com.cyralio.news.model.entity.NewsDetail;
import com.cyralio.news.model.entity.SHomeitemModel;
import com.cyralio.news.model.response.CommentResponse;
import com.cyralio.news.presenter.CpItemsPresenter;
import com.cyralio.news.presenter.NewsDetailPresenter;
import com.cyralio.news.presenter.NewsListPresenter;
import com.cyralio.news.presenter.RentingListPresenter;
import com.cyralio.news.presenter.view.HomeItemsView;
import com.cyralio.news.presenter.view.HomeListView;
import com.cyralio.news.presenter.view.NewsView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The presenters against the server replacement (stubs/server, venues.json), through
 * BasePresenter.subscribe as the screens call them; a stopped server takes each error path.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    /** Records what a presenter tells its screen. */
    static class Screen implements HomeItemsView, HomeListView, NewsView {
        /**
         * Method names in call order; the fields below keep the last data the presenter passed.
         */
        final List<String> calls = new ArrayList<>();
        List<SHomeitemModel> items;
        String tip;
        NewsData news;

        public void showTopItems(List<SHomeitemModel> list) { items = list; calls.add("showTopItems"); }
        public void showSearchResult(List<SHomeitemModel> list, String msg) { items = list; tip = msg; calls.add("showSearchResult"); }
        public void showNews(NewsData data) { news = data; calls.add("showNews"); }
        public void showLoading() { calls.add("showLoading"); }
        public void onEmpty() { calls.add("onEmpty"); }
        public void onLoadComplete() { calls.add("onLoadComplete"); }
        /**
         * These callbacks are neither stored nor logged, so next() never returns their names.
         */
        public void showItems(List<SHomeitemModel> list) { }
        public void appendItems(List<SHomeitemModel> list) { }
        public void showBanners(List<SHomeitemModel> list) { }
        public void showNewsDetail(NewsDetail text) { }
        public void showComments(CommentResponse comments) { }

        /** Waits for the next call and returns its name. */
        String next() {
            // The count is taken before waiting, and the entry at that index is the first call
            // logged after it.
            int n = calls.size();
            TestServer.await(() -> calls.size() > n);
            return calls.get(n);
        }
    }

    private final Screen screen = new Screen();

    @Before
    public void setUp() {
        TestServer.freshDatabase();
        TestServer.start();
    }

    /**
     * Keeps the items' order, so the assertions also check sorting.
     */
    private static List<String> gjids(List<SHomeitemModel> items) {
        List<String> ids = new ArrayList<>();
        for (SHomeitemModel item : items) {
            ids.add(item.F_Gjid);
        }
        return ids;
    }

    @Test
    public void rentingListPagesNewestFirstFromPageThree() {
        RentingListPresenter presenter = new RentingListPresenter(screen);
        // Each call fetches the following page of ten: the first gives gz004 to sh001, the second
        // continues at bj006, so the presenter keeps its page between calls.
        presenter.loadRenting();
        assertEquals("showTopItems", screen.next());
        assertEquals(Arrays.asList("gz004", "gz003", "gz002", "gz001", "sh006", "sh005", "sh004", "sh003", "sh002", "sh001"),
                gjids(screen.items));
        presenter.loadRenting();
        assertEquals("showTopItems", screen.next());
        assertEquals(Arrays.asList("bj006", "bj005", "bj004", "bj003", "bj002", "bj001", "bjf21", "bjf20", "bjf19", "bjf18"),
                gjids(screen.items));
    }

    @Test
    public void newsListFiltersByTypeAndCityAndAsksThePageAfterTheRecord() {
        NewsListPresenter presenter = new NewsListPresenter(screen);
        presenter.loadNewsList("上海", "健身");
        assertEquals("showSearchResult", screen.next());
        // City and type together match two items, and the tip carries their count.
        assertEquals(Arrays.asList("sh006", "sh004"), gjids(screen.items));
        assertEquals("共2条", screen.tip);

        // With page 1 stored for "frag_jingxuan", the presenter asks the next page: 20 items, the
        // last bjf18, out of 57.
        LocalDataManager.getInstance().saveLastNewsRecordWithPage("frag_jingxuan", 1, 20);
        presenter.loadNewsList(null, "frag_jingxuan");
        assertEquals("showSearchResult", screen.next());
        assertEquals(20, screen.items.size());
        assertEquals("bjf18", screen.items.get(19).F_Gjid);
        assertEquals("共57条", screen.tip);
    }

    @Test
    public void newsDataOfAKnownGjidAndAnErrorForAnUnknownOne() {
        NewsDetailPresenter presenter = new NewsDetailPresenter(screen);
        presenter.loadNewsData("sh003");
        assertEquals("showNews", screen.next());
        assertEquals("上海静安游泳馆", screen.news.F_Title);
        assertEquals("021-60010053", screen.news.F_Phone_num);
        assertEquals("06:30-22:00", screen.news.F_OpenTime);
        // Clearing news first means a leftover value cannot hide a missing showNews.
        screen.news = null;
        presenter.loadNewsData("sh999");
        // An unknown gjid skips showNews and only completes the load.
        assertEquals("onLoadComplete", screen.next());
        assertNull(screen.news);
    }

    @Test
    public void cpItemsListsCollectedOrSearchedItemsFromTheDatabase() {
        // The last constructor argument is 1 only for bj001, the one STORE_TYPE returns.
        LocalDataManager.getInstance().saveHomeItems(Arrays.asList(
                new SHomeitemModel(null, "bj001", "篮球", "北京", "a", "", "", 0, "", 1),
                new SHomeitemModel(null, "bj002", "足球", "北京", "b", "", "", 0, "", 0),
                new SHomeitemModel(null, "sh001", "篮球", "上海", "c", "", "", 0, "", 0)));
        CpItemsPresenter presenter = new CpItemsPresenter(screen);
        presenter.loadItems(LocalDataManager.STORE_TYPE, null);
        assertEquals("showSearchResult", screen.next());
        assertEquals(Arrays.asList("bj001"), gjids(screen.items));
        // The search text matches the two items whose second field contains it, across both
        // cities.
        presenter.loadItems(LocalDataManager.SEARCH_TYPE, "篮");
        assertEquals("showSearchResult", screen.next());
        assertEquals(Arrays.asList("bj001", "sh001"), gjids(screen.items));
        // An unknown type reports empty.
        presenter.loadItems("other", null);
        assertEquals("onEmpty", screen.next());
    }

    @Test
    public void stoppedServerTakesEachErrorPath() {
        TestServer.stopped();
        new RentingListPresenter(screen).loadRenting();
        // With no server, each presenter takes its own failure callback: the renting list shows
        // loading, the news list reports empty, the detail completes.
        assertEquals("showLoading", screen.next());
        new NewsListPresenter(screen).loadNewsList("北京", "篮球");
        assertEquals("onEmpty", screen.next());
        new NewsDetailPresenter(screen).loadNewsData("bj001");
        assertEquals("onLoadComplete", screen.next());
        // No success callback ran, so the items the shared Screen starts with stay null.
        assertNull(screen.items);
    }
}
