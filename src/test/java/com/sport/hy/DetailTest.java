/*
 * Robolectric tests of the detail screen and the web page opened from a channel list, run with
 * TestServer and a freshly emptied database, with Beijing as the city. detail waits for the
 * basketball list's two rows, taps one and builds the started detail screen through
 * NewsListTest.next. The tests switch the server off part way to check which results come from the
 * database and which need a fetch, and what a failed fetch does.
 */
package com.sport.hy;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyralio.news.database.LocalDataManager;
import com.cyralio.news.jsbridge.ImageJsBridge;
import com.cyralio.news.model.entity.NewsData;
import com.cyralio.news.ui.activity.ImageViewPagerActivity;
import com.cyralio.news.ui.activity.NewsDetailExActivity;
import com.cyralio.news.ui.activity.NewsListActivity;
import com.cyralio.news.ui.activity.WebViewActivity;
import com.cyralio.news.utils.CityHolder;
import com.zaaach.citypicker.model.City;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.sport.hy.NewsListTest.channel;
import static com.sport.hy.NewsListTest.next;
import static com.sport.hy.NewsListTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 6 and 17: the detail screen and the web page of an item, opened from a channel list. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    @Before
    public void reset() {
        // Every test starts with the server on, an empty database and Beijing as the city, so the
        // lists show the same items.
        TestServer.start();
        TestServer.freshDatabase();
        CityHolder.currentCity.setCity(new City("北京", "北京", "beijing", "110000"));
    }

    /** The detail of the 篮球 list's item at the position (0: bj006, 1: bj001). */
    private static NewsDetailExActivity detail(NewsListActivity list, int position) {
        // Both rows must be loaded before a position can be tapped.
        TestServer.await(() -> shown(list).size() == 2);
        ((RecyclerView) list.findViewById(R.id.rv_news)).findViewHolderForAdapterPosition(position).itemView.performClick();
        return next(list, NewsDetailExActivity.class);
    }

    private static String text(NewsDetailExActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /**
     * The resource the collect icon was made from, so the filled and empty icons can be told
     * apart.
     */
    private static int icon(NewsDetailExActivity detail) {
        return shadowOf(((ImageView) detail.findViewById(R.id.iv_collect)).getDrawable()).getCreatedFromResId();
    }

    private static void tap(NewsDetailExActivity detail, int id) {
        detail.findViewById(id).performClick();
        // Idling runs the work the tap posted, such as toasts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void itemIsFetchedShownAndSavedThenShownFromTheDatabaseAndAFailedFetchCloses() throws InterruptedException {
        NewsListActivity list = channel(NewsListTest.BASKETBALL);
        // bj001 is not saved before its detail is opened.
        assertNull(LocalDataManager.getInstance().getNewsData("", "bj001"));
        NewsDetailExActivity detail = detail(list, 1);
        TestServer.await(() -> text(detail, R.id.detail_title).length() > 0);
        assertEquals("北京朝阳篮球馆", text(detail, R.id.detail_title));
        assertEquals("北京市朝阳区体育路13号", text(detail, R.id.detail_address));
        assertEquals("09:00-22:00", text(detail, R.id.detail_publish));
        assertEquals("010-60001117", text(detail, R.id.detail_tel));
        assertEquals("北京朝阳篮球馆位于朝阳区，室内木地板篮球场四片，可包场。\n灯光球场，周末有业余联赛\n", text(detail, R.id.detail_changguan));
        assertEquals("地铁1号线体育站步行5分钟，公交101路", text(detail, R.id.detail_jiaotong));
        // The fetched item is also written to the database.
        assertEquals("北京朝阳篮球馆", LocalDataManager.getInstance().getNewsData("", "bj001").getF_Title());

        // With the server off, the second open must take the saved copy.
        TestServer.stopped();
        NewsDetailExActivity again = detail(list, 1);
        assertEquals("北京朝阳篮球馆", text(again, R.id.detail_title));
        assertEquals("010-60001117", text(again, R.id.detail_tel));
        // The wait and idle let any request finish and report; the screen must still be open, as a
        // failed fetch would close it.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("a request was made", again.isFinishing());

        // bj006 was never saved, so its failed fetch closes the screen and leaves nothing saved.
        NewsDetailExActivity unsaved = detail(list, 0);
        TestServer.await(unsaved::isFinishing);
        assertEquals("网络错误，请稍后再试！", ShadowToast.getTextOfLatestToast());
        assertNull(LocalDataManager.getInstance().getNewsData("", "bj006"));
    }

    @Test
    public void collectNeedsLoginThenTogglesAndPersists() {
        NewsListActivity list = channel(NewsListTest.BASKETBALL);
        NewsDetailExActivity detail = detail(list, 0);
        TestServer.await(() -> text(detail, R.id.detail_title).length() > 0);
        // Without an account in "userInfo" the tap only asks for a login and the icon stays empty.
        tap(detail, R.id.rela_collect);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.ic_collect, icon(detail));

        // Putting an account in the preferences is enough for the app to treat the user as logged
        // in.
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit()
                .putString("account", "13800000000").commit();
        tap(detail, R.id.rela_collect);
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.ic_alreadycollected, icon(detail));
        // Collecting sets the saved item's store field to "1"; cancelling sets it back to "0".
        assertEquals("1", LocalDataManager.getInstance().getNewsData("", "bj006").store);

        // A new detail screen shows the saved collected state.
        NewsDetailExActivity again = detail(list, 0);
        assertEquals(R.mipmap.ic_alreadycollected, icon(again));
        tap(again, R.id.rela_collect);
        assertEquals("已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.ic_collect, icon(again));
        assertEquals("0", LocalDataManager.getInstance().getNewsData("", "bj006").store);

        // tapped after the item failed to load: nothing to collect
        TestServer.stopped();
        NewsDetailExActivity failed = detail(list, 1);
        TestServer.await(failed::isFinishing);
        tap(failed, R.id.rela_collect);
        assertEquals("网络错误，请稍后再试！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void navigateOpensTheFirstInstalledMapsRoute() {
        // A saved bj006 without position data, so its detail comes from the database and
        // navigation has no place to go.
        NewsData noPlace = new NewsData();
        noPlace.F_Gjid = "bj006";
        noPlace.F_Title = "北京丰台篮球馆";
        noPlace.store = "0";
        LocalDataManager.getInstance().saveNewsData(noPlace);
        NewsListActivity list = channel(NewsListTest.BASKETBALL);
        tap(detail(list, 0), R.id.call_shops);
        assertEquals("暂无位置信息", ShadowToast.getTextOfLatestToast());

        NewsDetailExActivity detail = detail(list, 1);
        TestServer.await(() -> text(detail, R.id.detail_title).length() > 0);
        tap(detail, R.id.call_shops);
        // With no map app installed the tap only toasts and starts nothing.
        assertEquals("尚未安装地图,请下载地图后使用", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());

        // With Tencent and Baidu maps installed, the Baidu route is chosen.
        install("com.tencent.map");
        install("com.baidu.BaiduMap");
        tap(detail, R.id.call_shops);
        Intent route = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", route.getPackage());
        // The route carries bj001's latitude and longitude.
        assertTrue(route.getDataString(), route.getDataString().contains("latlng:39.8675,116.3475"));

        // Once Amap is installed too, its route is chosen over Baidu's.
        install("com.autonavi.minimap");
        tap(detail, R.id.call_shops);
        route = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", route.getPackage());
        assertTrue(route.getDataString(), route.getDataString().contains("dlat=39.8675&dlon=116.3475"));
    }

    /**
     * Adds a package to Robolectric's package manager, so the app's check for an installed map
     * finds it.
     */
    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void typeOneItemOpensItsPageAndATappedPictureOpensTheViewer() {
        // The swimming list has one item, whose tap opens a web page instead of the detail screen.
        NewsListActivity list = channel(NewsListTest.SWIMMING);
        TestServer.await(() -> shown(list).size() == 1);
        ((RecyclerView) list.findViewById(R.id.rv_news)).findViewHolderForAdapterPosition(0).itemView.performClick();
        WebViewActivity web = next(list, WebViewActivity.class);
        // start returns the prefix the server's URLs begin with; the page is served under page/ by
        // item id.
        String page = TestServer.start() + "page/bj003.html";
        WebView webView = web.findViewById(R.id.web_view);
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());

        // The web view registers the bridge under "imagelistener".
        ImageJsBridge bridge = (ImageJsBridge) shadowOf(webView).getJavascriptInterface("imagelistener");
        String base = TestServer.start() + "img/bj003-";
        // The page's image list is one string separated by semicolons; opening the second image
        // starts the viewer at index 1 with two pages.
        bridge.getImgArray(base + "1.png;" + base + "2.png");
        bridge.openImg(base + "2.png");
        ImageViewPagerActivity viewer = next(web, ImageViewPagerActivity.class);
        ViewPager pager = viewer.findViewById(R.id.vp_images);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }
}
