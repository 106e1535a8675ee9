/*
 * Robolectric tests of the home tab as the launcher opens it: BootActivity with the guide marked
 * as seen, then the MainActivity it starts, with Beijing as the city. The list is filled from
 * TestServer in pages of ten, newest first, and the tests check refreshing, the four channel
 * shortcuts, search, item taps, the city picker, a recreated view and a stopped server. next and
 * title are static so other tests can use them.
 */
package com.sport.hy;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyralio.news.ui.activity.BootActivity;
import com.cyralio.news.ui.activity.MainActivity;
import com.cyralio.news.ui.activity.NewsDetailExActivity;
import com.cyralio.news.ui.activity.NewsListActivity;
import com.cyralio.news.ui.activity.SearchActivity;
import com.cyralio.news.utils.CityHolder;
import com.zaaach.citypicker.model.City;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: the home tab (FirstPageFragment) as the launcher opens it. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Before
    public void reset() {
        // Every test starts in Beijing, which fixes the items the list shows and the title the
        // city picker starts from.
        CityHolder.currentCity.setCity(new City("北京", "北京", "beijing", "110000"));
    }

    /** Grants the permissions, marks the guide as seen and opens what BootActivity starts. */
    static MainActivity launchMain() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_WIFI_STATE);
        // is_first false in "appSetting" makes BootActivity start MainActivity instead of the
        // guide.
        app.getSharedPreferences("appSetting", Context.MODE_PRIVATE).edit().putBoolean("is_first", false).commit();
        BootActivity boot = Robolectric.buildActivity(BootActivity.class).setup().get();
        Intent next = shadowOf(boot).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    static Intent next(android.app.Activity activity, Class<?> expected) {
        // Idling first lets a start that the click posted happen before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(expected.getSimpleName() + " not started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The list is measured and laid out at 480×4000 px, since view holders exist only for laid-out
     * rows; a position that does not fit gives no holder and fails.
     */
    static String title(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.titleTextView)).getText().toString();
    }

    @Test
    public void homeTabShowsTopItemsAndOpensItsScreens() {
        TestServer.start();
        MainActivity main = launchMain();
        RecyclerView list = main.findViewById(R.id.mainRecyclerView);
        // page 3 of 10 rows, newest first: gz004 down to sh001
        TestServer.await(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("广州番禺健身中心", title(list, 0));
        assertEquals("上海浦东篮球馆", title(list, 9));

        SwipeRefreshLayout swipe = main.findViewById(R.id.mainSwipeRefreshLayout);
        swipe.setRefreshing(true);
        // No swipe gesture is made, so the listener is read from its private "mListener" field and
        // called directly.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        // Still refreshing at 1.9 s and stopped by 2.1 s, so the refresh ends between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertTrue(swipe.isRefreshing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(swipe.isRefreshing());
        // the next page, newest first
        TestServer.await(() -> "北京通州篮球馆".equals(title(list, 0)));
        // The next page replaces the rows instead of adding to them, so there are still ten.
        assertEquals(10, list.getAdapter().getItemCount());

        // Pairs of a shortcut's clickable layout and its label.
        int[][] shortcuts = {{R.id.oneLinearLayout, R.id.oneTextView}, {R.id.twoLinearLayout, R.id.twoTextView},
                {R.id.thrLinearLayout, R.id.thrTextView}, {R.id.fouLinearLayout, R.id.fouTextView}};
        String[] names = main.getResources().getStringArray(R.array.channelex);
        String[] codes = main.getResources().getStringArray(R.array.channelex_code);
        // Shortcut i shows names[i] and opens the channel list with that name and the code at the
        // same index.
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], ((TextView) main.findViewById(shortcuts[i][1])).getText().toString());
            main.findViewById(shortcuts[i][0]).performClick();
            Intent channel = next(main, NewsListActivity.class);
            assertEquals(names[i], channel.getStringExtra("channelName"));
            assertEquals(codes[i], channel.getStringExtra("channelCode"));
        }

        main.findViewById(R.id.search_bar).performClick();
        next(main, SearchActivity.class);

        // The top row of the new page is bj006, which the detail screen gets as itemId.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mainLinearLayout).performClick();
        assertEquals("bj006", next(main, NewsDetailExActivity.class).getStringExtra("itemId"));
    }

    @Test
    public void cityTitleOpensPickerAndAPickBecomesTheCity() {
        TestServer.start();
        MainActivity main = launchMain();
        TextView cityTitle = main.findViewById(R.id.tv_main_title);
        assertEquals("北京", cityTitle.getText().toString());

        cityTitle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("CityPicker");
        assertNotNull("city picker not shown", picker);
        // Cancelling the picker toasts and leaves the city as it was.
        picker.getDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("取消选择", ShadowToast.getTextOfLatestToast());
        assertEquals("北京", cityTitle.getText().toString());

        cityTitle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        picker = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("CityPicker");
        click(picker.getView(), "上海");
        shadowOf(Looper.getMainLooper()).idle();
        // Picking a city changes both the title and the shared current city, with its code.
        assertEquals("上海", cityTitle.getText().toString());
        assertEquals("上海", CityHolder.currentCity.getName());
        assertEquals("310000", CityHolder.currentCity.getCode());
    }

    /**
     * Clicks every TextView whose text matches, searching the tree depth-first.
     */
    private static void click(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    @Test
    public void homeTabViewCreatedAgainLoadsAgain() {
        TestServer.start();
        MainActivity main = launchMain();
        TestServer.await(() -> ((RecyclerView) main.findViewById(R.id.mainRecyclerView)).getAdapter().getItemCount() > 0);
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        // Detach and attach destroy and recreate the fragment's view; commitNow applies each
        // change at once.
        main.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        // The recreated view has a new list, which must load again by itself.
        RecyclerView list = home.getView().findViewById(R.id.mainRecyclerView);
        TestServer.await(() -> list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void serverDownShowsNetworkError() {
        // With the server stopped, a network error is toasted and the list stays empty.
        TestServer.stopped();
        MainActivity main = launchMain();
        TestServer.await(() -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.mainRecyclerView)).getAdapter().getItemCount());
    }
}
