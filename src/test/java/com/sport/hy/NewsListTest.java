/*
 * Tests the channel list screen and the favourites list against the fake server and the local
 * database. Each test opens a screen by clicking through the real main activity, then starts the
 * activity it launched with that same intent. The helpers share one rule: the main looper is
 * paused, so every click or load is followed by idling it or by TestServer.await before anything
 * is checked. The tests cover channel items that are fetched, saved and then reopened offline,
 * pull-down and load-more paging, the empty and error states, and collecting items from the detail
 * screen.
 */
package com.sport.hy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyralio.news.database.LocalDataManager;
import com.cyralio.news.model.entity.ItemsRecord;
import com.cyralio.news.model.entity.SHomeitemModel;
import com.cyralio.news.ui.activity.LocalNewsListActivity;
import com.cyralio.news.ui.activity.MainActivity;
import com.cyralio.news.ui.activity.NewsDetailExActivity;
import com.cyralio.news.ui.activity.NewsListActivity;
import com.cyralio.news.utils.CityHolder;
import com.cyralio.uikit.refreshlayout.BGARefreshLayout;
import com.zaaach.citypicker.model.City;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 5 and 7: a channel list opened from the home tab's shortcuts, and favourites from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class NewsListTest {
    /**
     * View ids of home-tab shortcuts; the first one opens the 篮球 channel, as the saved record
     * under that name shows.
     */
    static final int BASKETBALL = R.id.oneLinearLayout, FOOTBALL = R.id.twoLinearLayout, SWIMMING = R.id.thrLinearLayout;

    @Before
    public void reset() {
        // start() reuses one server across tests but always resets the base URL property, which
        // undoes stopped() from an earlier test.
        TestServer.start();
        TestServer.freshDatabase();
        // Every test starts in 北京; the channel answers depend on the city, since 南京 yields an
        // empty list below.
        CityHolder.currentCity.setCity(new City("北京", "北京", "beijing", "110000"));
    }

    static MainActivity main() {
        // setup() runs create, start and resume, and idling then runs the main-looper work those
        // steps posted, such as the home tab's first load.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Builds the activity the given one started, with its intent. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Click handlers may post the start, so the looper is idled before the shadow is asked for
        // the started intent.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails with both class names when the click opened some other screen, which also makes
        // the unchecked cast below hold.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The activity is built with the captured intent, so extras such as itemId or channel
        // names reach it as they would on a device.
        return (T) Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The channel list the home tab's shortcut opens. */
    static NewsListActivity channel(int shortcut) {
        MainActivity main = main();
        main.findViewById(shortcut).performClick();
        return next(main, NewsListActivity.class);
    }

    @SuppressWarnings("unchecked")
    static List<String> shown(Activity list) {
        // Reads the adapter's data list, not the views, so items off screen count too and the
        // load-more footer row never does.
        List<String> ids = new ArrayList<>();
        RecyclerView rv = list.findViewById(R.id.rv_news);
        for (SHomeitemModel item : ((BaseQuickAdapter<SHomeitemModel, ?>) rv.getAdapter()).getData()) {
            ids.add(item.getF_Gjid());
        }
        return ids;
    }

    static boolean showsText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the given text; only the first
        // match must be shown, which means it and all its ancestors are visible.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty() && found.get(0).isShown();
    }

    /** Scrolls to the load-more row and waits the list's one second. */
    static void toEnd(Activity list) {
        RecyclerView rv = list.findViewById(R.id.rv_news);
        // The last adapter position is the load-more footer whenever one is present, and binding
        // it makes the adapter post a load-more request.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        idle(1500);
    }

    static void idle(long millis) {
        // idleFor advances the paused looper's clock and runs every delayed task that comes due,
        // unlike idle(), which runs only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void channelFetchesSavesRefreshesAndReopensFromTheDatabase() {
        NewsListActivity list = channel(BASKETBALL);
        // The fake server answers 篮球 in 北京 with two items, newest first; the tip reports those two
        // as updates.
        TestServer.await(() -> shown(list).size() == 2);
        assertEquals(Arrays.asList("bj006", "bj001"), shown(list));
        assertEquals("有2条内容更新了", ((TextView) list.findViewById(R.id.tip_view)).getText().toString());
        ItemsRecord record = LocalDataManager.getInstance().getItemsRecord("篮球");
        // The saved record holds page 1 and limit 2, as taken from this first answer.
        assertEquals(1, record.getPage());
        assertEquals(2, record.getLimit());

        // load more with no older page ends the list instead of repeating it
        idle(1500);
        // With only two rows the footer is already bound, so a load-more request is pending; once
        // the delay has run, the list still holds the same two ids instead of the page appended
        // again.
        assertEquals(Arrays.asList("bj006", "bj001"), shown(list));

        // nothing newer on the server: page 2 is empty
        BGARefreshLayout refresh = list.findViewById(R.id.refresh_layout);
        // Page 2 of this channel is empty, so the refresh must end in IDLE with a toast and must
        // leave the count at two.
        refresh.beginRefreshing();
        TestServer.await(() -> refresh.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.IDLE);
        assertEquals("暂时没有新内容", ShadowToast.getTextOfLatestToast());
        assertEquals(2, shown(list).size());

        // reopened with the server down: the saved items, no request
        TestServer.stopped();
        // Nothing answers now, yet the list is checked without awaiting, so the two items must
        // come from the database during setup.
        NewsListActivity again = channel(BASKETBALL);
        assertEquals(Arrays.asList("bj006", "bj001"), shown(again));
        ((RecyclerView) again.findViewById(R.id.rv_news)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping row 1 passes that row's id, bj001, to the detail screen.
        assertEquals("bj001", next(again, NewsDetailExActivity.class).getIntent().getStringExtra("itemId"));
    }

    @Test
    public void pullDownPutsTheNextPageOnTopWithATip() {
        // 北京 has 22 健身 venues: the first open shows page 1 (20), a pull fetches page 2
        NewsListActivity list = channel(R.id.fouLinearLayout);
        // Per the comment above, 22 健身 items exist: 20 on page 1, so the wait ends only after the
        // first page.
        TestServer.await(() -> shown(list).size() == 20);
        String firstShown = shown(list).get(0);
        ((BGARefreshLayout) list.findViewById(R.id.refresh_layout)).beginRefreshing();
        TestServer.await(() -> shown(list).size() == 22);
        assertEquals("有2条内容更新了", ((TextView) list.findViewById(R.id.tip_view)).getText().toString());
        // The two page-2 items go on top, so the item that was first moves to index 2: 20 + 2 = 22
        // rows.
        assertEquals(firstShown, shown(list).get(2));
        // The record now holds page 2, the newest page fetched.
        assertEquals(2, LocalDataManager.getInstance().getItemsRecord("健身").getPage());
        // page 1 is already on screen: load more adds nothing
        toEnd(list);
        // Load more goes to older pages, and page 1 is already shown, so the count stays at 22.
        assertEquals(22, shown(list).size());
    }

    @Test
    public void loadMorePagesOlderSavedPagesThenEnds() {
        // two full pages saved by earlier visits: rows old0..old19 (page 1), old20..old39 (page 2)
        List<SHomeitemModel> rows = new ArrayList<>();
        // Forty rows of one channel and city, with ids old0 to old39, filled in that order.
        for (int i = 0; i < 40; i++) {
            rows.add(new SHomeitemModel(null, "old" + i, "篮球", "北京", "馆" + i, "路" + i, null, 0, null, 0));
        }
        LocalDataManager.getInstance().saveHomeItems(rows);
        // A saved record of page 2 with a limit of 20 makes the list start from its newest saved
        // page, rows 20 to 39.
        LocalDataManager.getInstance().saveLastNewsRecordWithPage("篮球", 2, 20);

        NewsListActivity list = channel(BASKETBALL);
        // Checked without awaiting: these rows come from the database, and old20 leads that page.
        assertEquals(20, shown(list).size());
        assertEquals("old20", shown(list).get(0));
        toEnd(list);
        assertEquals(40, shown(list).size());
        // The first load more appends page 1 under page 2, so old0 lands at index 20; the second
        // finds no page 0 and ends at 40.
        assertEquals("old0", shown(list).get(20));
        toEnd(list);
        assertEquals(40, shown(list).size());
    }

    @Test
    public void emptyAnswerShowsEmptyStateAndStoppedServerTheErrorState() {
        CityHolder.currentCity.setCity(new City("南京", "江苏", "nanjing", "320100"));
        NewsListActivity empty = channel(BASKETBALL);
        TestServer.await(() -> showsText(empty, "暂无内容"));
        // An empty answer must save no record for the channel.
        assertNull(LocalDataManager.getInstance().getItemsRecord("篮球"));

        TestServer.stopped();
        NewsListActivity error = channel(FOOTBALL);
        // With nothing listening, the request fails and the list shows the error state with no
        // items.
        TestServer.await(() -> showsText(error, "网络错误，请稍后再试"));
        assertEquals(0, shown(error).size());
    }

    /** Collects on the detail screen: one item of a channel list, one of the home tab, one collected and cancelled. */
    @Test
    public void favouritesListExactlyTheCollectedItems() {
        // commit() writes synchronously, so the account is in place before any screen below reads
        // these preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit()
                .putString("account", "13800000000").putString("username", "13800000000").commit();
        NewsListActivity list = channel(BASKETBALL);
        TestServer.await(() -> shown(list).size() == 2);
        RecyclerView rv = list.findViewById(R.id.rv_news);
        // Row 0 (bj006) is collected once; row 1 (bj001) is tapped twice, collecting and then
        // cancelling it.
        collect(list, rv.findViewHolderForAdapterPosition(0).itemView, 1);
        collect(list, rv.findViewHolderForAdapterPosition(1).itemView, 2);

        MainActivity main = main();
        RecyclerView home = main.findViewById(R.id.mainRecyclerView);
        TestServer.await(() -> home.getAdapter().getItemCount() > 0);
        // The home list is measured and laid out by hand at 480 by 4000 pixels, because view
        // holders exist only after a layout pass.
        home.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        home.layout(0, 0, 480, 4000);
        // The click goes to the row's inner layout, not to the row itself.
        collect(main, home.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mainLinearLayout), 1);

        main.findViewById(R.id.menu_bought).performClick();
        LocalNewsListActivity favourites = next(main, LocalNewsListActivity.class);
        // Only the items left collected appear: bj006 from the channel and gz004 from the home
        // tab's first row, while bj001 drops out after its second tap.
        assertEquals(Arrays.asList("bj006", "gz004"), shown(favourites));
        BGARefreshLayout refresh = favourites.findViewById(R.id.refresh_layout);
        refresh.beginRefreshing();
        // Checked with no idling: a refresh of the favourites list must return to IDLE at once.
        assertEquals(BGARefreshLayout.RefreshStatus.IDLE, refresh.getCurrentRefreshStatus());
    }

    /** Opens the item's detail and taps collect the given number of times. */
    private static void collect(Activity from, View item, int taps) {
        item.performClick();
        NewsDetailExActivity detail = next(from, NewsDetailExActivity.class);
        // Collecting is tried only after the detail screen has filled its title from the server.
        TestServer.await(() -> ((TextView) detail.findViewById(R.id.detail_title)).getText().length() > 0);
        for (int i = 0; i < taps; i++) {
            detail.findViewById(R.id.rela_collect).performClick();
            // Each tap is idled before the next one, so a double tap is processed as collect and
            // then cancel.
            shadowOf(Looper.getMainLooper()).idle();
        }
        detail.finish();
    }
}
