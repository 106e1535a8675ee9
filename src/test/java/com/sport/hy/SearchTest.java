/*
 * Tests search from the home tab's search bar over items already saved in the database, and the
 * history of keys it keeps. Pressing Enter in the field starts a result list with the key as an
 * extra, and the list shows the saved items of that type in every city. Each search adds its key
 * to the history list once, even when trimmed or repeated. Tapping a history row searches again,
 * and clearing empties both the view and the stored history.
 */
package com.sport.hy;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyralio.news.database.LocalDataManager;
import com.cyralio.news.model.entity.SHomeitemModel;
import com.cyralio.news.ui.activity.LocalNewsListActivity;
import com.cyralio.news.ui.activity.MainActivity;
import com.cyralio.news.ui.activity.SearchActivity;
import com.cyralio.news.ui.activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: search with history, from the home tab's search bar. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void data() {
        // The server runs, yet these searches read only the rows saved below after the tables are
        // emptied.
        TestServer.start();
        TestServer.freshDatabase();
        // what channel visits have saved
        LocalDataManager.getInstance().saveHomeItems(Arrays.asList(
                new SHomeitemModel(null, "bj001", "篮球", "北京", "北京朝阳篮球馆", "", "", 0, "", 0),
                new SHomeitemModel(null, "bj002", "足球", "北京", "北京海淀足球公园", "", "", 0, "", 0),
                new SHomeitemModel(null, "sh001", "篮球", "上海", "上海浦东篮球馆", "", "", 1, "http://localhost/sh001.html", 0)));
    }

    /**
     * The main screen comes from HomeTabTest.launchMain; the search bar click must start
     * SearchActivity.
     */
    private static SearchActivity openSearch() {
        MainActivity main = HomeTabTest.launchMain();
        main.findViewById(R.id.search_bar).performClick();
        Intent intent = HomeTabTest.next(main, SearchActivity.class);
        // HomeTabTest.next yields the started intent here, and the search screen is built from it.
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    private static Intent enter(SearchActivity search, String text) {
        EditText input = search.findViewById(R.id.et_search);
        input.setText(text);
        // Both the down and the up event of Enter are dispatched, as a real key press sends them,
        // whichever of the two the field's listener acts on.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // Returns the intent for the result list without building it, so a caller can check its
        // extras or ignore it.
        return HomeTabTest.next(search, LocalNewsListActivity.class);
    }

    private static List<String> history(SearchActivity search) {
        RecyclerView list = search.findViewById(R.id.listView);
        // The array is sized from the item count before the layout pass.
        String[] keys = new String[list.getAdapter().getItemCount()];
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // Rows get view holders only after measure and layout, at 480 by 4000 pixels, so every
        // history entry has a bound row.
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < keys.length; i++) {
            // Each history row's root view is itself the TextView that holds the key.
            keys[i] = ((TextView) list.findViewHolderForAdapterPosition(i).itemView).getText().toString();
        }
        return Arrays.asList(keys);
    }

    @Test
    public void enterSearchesAndKeepsTheKeyOnceInHistory() {
        SearchActivity search = openSearch();
        assertEquals("输入场馆类型，如 篮球", ((EditText) search.findViewById(R.id.et_search)).getHint().toString());
        View empty = search.findViewById(R.id.search_history_empty);
        // Before any search, the empty-history view shows and the content is hidden.
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.search_history_content).getVisibility());

        Intent results = enter(search, "篮球");
        // Results are opened as the special channel _search, with the typed key in search_key.
        assertEquals("_search", results.getStringExtra("channelCode"));
        assertEquals("篮球", results.getStringExtra("search_key"));
        LocalNewsListActivity list = Robolectric.buildActivity(LocalNewsListActivity.class, results).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<SHomeitemModel> found = ((BaseQuickAdapter<SHomeitemModel, ?>)
                ((RecyclerView) list.findViewById(R.id.rv_news)).getAdapter()).getData();
        // Both 篮球 items are found across cities, 北京 and 上海, in the order they were saved; the 足球
        // item is left out.
        assertEquals(2, found.size());
        assertEquals("bj001", found.get(0).getF_Gjid());
        assertEquals("sh001", found.get(1).getF_Gjid());
        assertEquals("篮球", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        // an item of article type 1 opens its page
        ((RecyclerView) list.findViewById(R.id.rv_news)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // sh001 is of article type 1, so tapping it opens a web page with its saved url.
        assertEquals("http://localhost/sh001.html", HomeTabTest.next(list, WebViewActivity.class).getStringExtra("url"));

        assertEquals(Arrays.asList("篮球"), history(search));
        assertEquals(View.GONE, empty.getVisibility());
        enter(search, "篮球");
        // Searching the same key again leaves a single history entry.
        assertEquals(Arrays.asList("篮球"), history(search));

        RecyclerView historyList = search.findViewById(R.id.listView);
        historyList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A history row repeats its search with the same key.
        assertEquals("篮球", HomeTabTest.next(search, LocalNewsListActivity.class).getStringExtra("search_key"));

        search.findViewById(R.id.tv_clear).performClick();
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.search_history_content).getVisibility());
        // After a clear the stored history loads as null, not as an empty list.
        assertEquals(null, LocalDataManager.getInstance().loadSearchEntities());
    }

    @Test
    public void historyKeepsEachTrimmedKeyOnceInOrder() {
        SearchActivity search = openSearch();
        enter(search, "足球");
        // The key padded with spaces counts as 篮球, so four searches leave only two distinct
        // entries.
        enter(search, " 篮球 ");
        enter(search, "篮球");
        enter(search, "足球");
        assertEquals(Arrays.asList("足球", "篮球"), history(search));
    }
}
