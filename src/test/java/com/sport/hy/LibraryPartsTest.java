/*
 * Calls library classes as their users do, outside the app's screens: an OkHttp logging
 * interceptor against a local HttpServer, a divider decoration and a wave progress view drawn into
 * bitmaps, Glide request options, the update info cache, a list converter, an RxJava observer
 * adapter, a drag callback, a SQLite helper, a clearable text field, a list view and Glide's
 * generated module. NATIVE graphics mode makes Canvas drawing write real pixels, so the getPixel
 * checks can test colours. layOut() builds a list of fixed 50 px rows 200 px wide, and its sizes
 * give the pixel numbers the divider, touch and list-view tests assert.
 */
package com.sport.hy;

import android.app.Activity;
import android.app.Application;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyralio.http.interceptor.logging.Level;
import com.cyralio.http.interceptor.logging.LoggingInterceptor;
import com.cyralio.news.model.Level_Converter;
import com.cyralio.news.presenter.callback.Callback;
import com.cyralio.news.presenter.callback.CallbackObserver;
import com.cyralio.news.touch.ItemDragListener;
import com.cyralio.news.touch.ItemTouchCallback;
import com.cyralio.news.ui.widget.search.EditText_Clear;
import com.cyralio.news.ui.widget.search.RecordDatabaseHelper;
import com.cyralio.news.ui.widget.search.SearchListView;
import com.jalvenex.DividerDecoration;
import com.solvefen.hotupdate_3.cache.InfoCache;
import com.solvefen.hotupdate_3.constant.Constants;
import com.solvefen.hotupdate_3.custom.Xhu_WaveProgressView;
import com.solvefen.hotupdate_3.model.UpdateInfo;
import com.sun.net.httpserver.HttpServer;
import com.sunfusheng.progress.ImageRequestOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static android.view.View.MeasureSpec.AT_MOST;
import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Library parts (job 18), each called as its users call it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryPartsTest {

    /**
     * JUnit makes a new instance per test, so each test gets the application Robolectric set up
     * for it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void loggingInterceptorLogsToSinkSendsHeaderAndKeepsBody() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/echo", exchange -> {
            // The handler echoes the X-Token request header in the body, so the body check proves
            // the interceptor's added header reached the server.
            byte[] out = ("{\"token\":\"" + exchange.getRequestHeaders().getFirst("X-Token") + "\"}").getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        List<String> logs = new ArrayList<>();
        // The logger lambda stores each message as "priority tag message"; Log.DEBUG is 3, hence
        // the "3 Req" and "3 Resp" prefixes checked below.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new LoggingInterceptor.Builder()
                .setLogEnabled(true).setLevel(Level.BODY).setPriority(Log.DEBUG)
                .setRequestTag("Req").setResponseTag("Resp").setHeader("X-Token", "abc")
                .setLogger((priority, tag, message) -> logs.add(priority + " " + tag + " " + message))
                .build()).build();
        try {
            String url = "http://localhost:" + server.getAddress().getPort() + "/echo";
            // At BODY level the response is logged with its body, yet the caller must still read
            // the whole body afterwards.
            assertEquals("{\"token\":\"abc\"}", client.newCall(new Request.Builder().url(url).tag("echo").build()).execute().body().string());
        } finally {
            // Stopping in finally keeps a failed call from leaving the server running.
            server.stop(0);
        }
        // Exactly two entries: the interceptor writes the request and the response each as one
        // message.
        assertEquals(2, logs.size());
        assertTrue(logs.get(0), logs.get(0).startsWith("3 Req --> GET http://localhost:") && logs.get(0).contains("X-Token: abc"));
        // The response line shows the path, not the full URL, and the JSON body reformatted with a
        // space after the colon, which the raw echoed body lacks.
        assertTrue(logs.get(1), logs.get(1).startsWith("3 Resp <-- 200 /echo (") && logs.get(1).contains("\"token\": \"abc\""));
    }

    @Test
    public void dividerDecorationReservesAndPaintsDividers() {
        RecyclerView list = new RecyclerView(app);
        list.addItemDecoration(new DividerDecoration.Builder(app).setDividerSize(TypedValue.COMPLEX_UNIT_PX, 4)
                .setMarginLeft(TypedValue.COMPLEX_UNIT_PX, 10).setColor(Color.RED).setSkipLast(1).build());
        layOut(list, 3, 400);
        // Rows are 50 px with a 4 px divider after each but the last (skipLast 1): row 0 at 0–50,
        // divider 50–54, row 1 at 54–104, divider 104–108, row 2 at 108–158, so 3×50 + 2×4 = 158.
        assertEquals(54, list.getChildAt(1).getTop());
        assertEquals(158, list.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(200, 158, Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(bitmap));
        // y 52 and y 106 fall inside the two dividers; x 5 lies within the 10 px left margin, so
        // that pixel stays transparent (0).
        assertEquals(Color.RED, bitmap.getPixel(100, 52));
        assertEquals(Color.RED, bitmap.getPixel(100, 106));
        assertEquals(0, bitmap.getPixel(5, 52));
        RecyclerView bare = new RecyclerView(app);
        bare.setLayoutManager(new LinearLayoutManager(app));
        // A default decoration on a list with no adapter must draw without throwing; there is
        // nothing to assert.
        bare.addItemDecoration(new DividerDecoration.Builder(app).build());
        bare.draw(new Canvas(bitmap));
        RecyclerView scrolled = new RecyclerView(app);
        scrolled.addItemDecoration(new DividerDecoration.Builder(app).setDividerSize(TypedValue.COMPLEX_UNIT_PX, 4)
                .setColor(Color.RED).setMode(DividerDecoration.Mode.START).build());
        // With START the 4 px sits above each row, so item i spans i×54 to i×54+54. After
        // scrolling 60, screen y 0 is content 60, inside row 1 (58–108), and y 50 is content 110,
        // inside item 2's divider (108–112).
        layOut(scrolled, 10, 100).scrollBy(0, 60);
        bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        scrolled.draw(new Canvas(bitmap));
        assertEquals(0, bitmap.getPixel(100, 0));
        assertEquals(Color.RED, bitmap.getPixel(100, 50));
    }

    @Test
    public void waveProgressViewReadsAttributesAndDefaultStyleAndDraws() {
        Xhu_WaveProgressView view = new Xhu_WaveProgressView(app, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.xhu_progress, "50").addAttribute(R.attr.xhu_progress_color, "#FFFF0000").build());
        // measure(0, 0) is UNSPECIFIED both ways, so the view picks its own default size; the
        // layout then makes it square.
        view.measure(0, 0);
        int size = view.getMeasuredWidth();
        view.layout(0, 0, size, size);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        assertEquals(50f, view.getProgress(), 0f);
        // At progress 50 the lower half is filled with the progress colour, so 5 px from the
        // bottom is red; 5 px from the top shows the colour the view draws where there is no
        // progress, which no attribute here sets.
        assertEquals(Color.RED, bitmap.getPixel(size / 2, size - 5));
        assertEquals(0xFFD8E6F3, bitmap.getPixel(size / 2, 5));
    }

    @Test
    public void imageRequestOptionsKeepTheirTypeAndValues() {
        // Every chained call is typed as ImageRequestOptions, so the chain compiles only if each
        // step keeps that type.
        ImageRequestOptions options = ImageRequestOptions.overrideOf(40, 30).placeholder(11).error(12).fallback(13)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).centerCrop();
        assertEquals(40, options.getOverrideWidth());
        assertEquals(30, options.getOverrideHeight());
        assertEquals(11, options.getPlaceholderId());
        assertEquals(12, options.getErrorId());
        assertEquals(13, options.getFallbackId());
        assertEquals(DiskCacheStrategy.NONE, options.getDiskCacheStrategy());
        // skipMemoryCache(true) turns memory caching off.
        assertFalse(options.isMemoryCacheable());
        assertTrue(options.isTransformationSet());
        assertEquals(12, ImageRequestOptions.errorOf(12).getErrorId());
        assertFalse(ImageRequestOptions.skipMemoryCacheOf(true).isMemoryCacheable());
        ImageRequestOptions shared = ImageRequestOptions.centerCropTransform();
        // override must return a new object, leaving the shared instance's width at -1, the unset
        // value.
        ImageRequestOptions changed = shared.override(10);
        assertNotSame(shared, changed);
        assertEquals(10, changed.getOverrideWidth());
        assertEquals(-1, shared.getOverrideWidth());
    }

    @Test
    public void infoCacheKeepsOneDeviceUid() {
        // Clearing the cache makes getInfo build the info anew.
        InfoCache.setInfo(null);
        UpdateInfo info = InfoCache.getInfo();
        assertEquals("huawei", info.getChannel());
        assertEquals(app.getPackageName(), info.getPackageName());
        assertNotNull(info.getUid());
        // The uid is persisted in the "hotupdate_device" preferences under Constants.Keys.UUID.
        assertEquals(info.getUid(), app.getSharedPreferences("hotupdate_device", 0).getString(Constants.Keys.UUID, null));
        InfoCache.setInfo(null);
        // A second rebuild yields the same uid, so it is read back from the preferences rather
        // than made again.
        assertEquals(info.getUid(), InfoCache.getInfo().getUid());
    }

    @Test
    public void levelConverterRoundTrip() {
        Level_Converter converter = new Level_Converter();
        List<String> levels = Arrays.asList("初级", "高级");
        // A list turned into its database value and back comes out equal.
        assertEquals(levels, converter.convertToEntityProperty(converter.convertToDatabaseValue(levels)));
        // An empty list is stored as null, and null reads back as null, so an empty list returns
        // as null, not empty.
        assertNull(converter.convertToDatabaseValue(Collections.<String>emptyList()));
        assertNull(converter.convertToEntityProperty(null));
    }

    @Test
    public void callbackObserverForwardsEvents() {
        List<String> events = new ArrayList<>();
        Callback<String> callback = new Callback<String>() {
            @Override public void onStart() { events.add("start"); }
            @Override public void onSuccess(String result) { events.add("next " + result); }
            @Override public void onFailure(Throwable e) { events.add("error " + e.getMessage()); }
            @Override public void onProgress(long progress, long total) { }
            @Override public void onComplete() { events.add("complete"); }
        };
        Observable.just("a").subscribe(new CallbackObserver<String>(callback));
        Observable.<String>error(new IOException("down")).subscribe(new CallbackObserver<String>(callback));
        // Success gives start, value and complete; failure gives start and the error with no
        // complete. onProgress is never reached by either.
        assertEquals(Arrays.asList("start", "next a", "complete", "start", "error down"), events);
    }

    @Test
    public void itemTouchCallbackFlagsAndMoves() {
        List<String> moves = new ArrayList<>();
        ItemTouchCallback callback = new ItemTouchCallback(new ItemDragListener() {
            @Override public void onItemSelected(BaseViewHolder holder) { }
            @Override public void onItemMoved(int from, int to) { moves.add(from + ">" + to); }
            @Override public void onItemSwiped(int position, int direction) { }
            @Override public void onItemCleared(int from, int to) { }
        });
        RecyclerView list = layOut(new RecyclerView(app), 3, 400);
        RecyclerView grid = new RecyclerView(app);
        grid.setLayoutManager(new GridLayoutManager(app, 2));
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        // In a vertical linear list only up and down dragging is allowed, and swiping is off (0).
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0),
                callback.getMovementFlags(list, first));
        // The flags follow the RecyclerView's layout manager: the same holder gets left and right
        // as well when asked for a grid.
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0), callback.getMovementFlags(grid, first));
        // The move 0 to 1 is accepted and reported; position 2 is layOut's last row, of view type
        // 1 unlike the first holder's 0, and that move is refused and not reported.
        assertTrue(callback.onMove(list, first, list.findViewHolderForAdapterPosition(1)));
        assertFalse(callback.onMove(list, first, list.findViewHolderForAdapterPosition(2)));
        assertEquals(Collections.singletonList("0>1"), moves);
    }

    @Test
    public void recordDatabaseHelperCreatesRecordsTable() {
        SQLiteDatabase db = new RecordDatabaseHelper(app).getWritableDatabase();
        db.execSQL("insert into records(name) values('游泳')");
        // The first inserted row gets id 1, which shows the helper created the records table with
        // an id column alongside name.
        assertEquals("1 游泳", DatabaseUtils.stringForQuery(db, "select id || ' ' || name from records", null));
        db.close();
    }

    @Test
    public void editTextClearShowsIconWhileFocusedAndTapClears() {
        // A real activity window is needed for focus to move; the second field gives focus
        // somewhere to go.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        EditText_Clear edit = new EditText_Clear(activity);
        EditText other = new EditText(activity);
        box.addView(edit, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        box.addView(other);
        activity.setContentView(box);
        edit.requestFocus();
        ShadowLooper.idleMainLooper();
        edit.setText("篮球");
        // Index 2 of the compound drawables is the right one, shown while the field has focus and
        // text.
        assertNotNull(edit.getCompoundDrawables()[2]);
        tapRightEdge(edit);
        assertEquals("", edit.getText().toString());
        assertNull(edit.getCompoundDrawables()[2]);
        edit.setText("足球");
        other.requestFocus();
        // Losing focus hides the icon, and a tap at that spot then leaves the text unchanged.
        assertNull(edit.getCompoundDrawables()[2]);
        tapRightEdge(edit);
        assertEquals("足球", edit.getText().toString());
    }

    private static void tapRightEdge(View view) {
        // x is one pixel inside the padding edge, in the band where TextView draws the right
        // compound drawable.
        float x = view.getWidth() - view.getPaddingRight() - 1;
        // Only ACTION_UP is sent, straight to onTouchEvent, with no preceding DOWN, so the view
        // must act on the up event alone.
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, view.getHeight() / 2f, 0));
    }

    @Test
    public void searchListViewMeasuresToFullContentHeight() {
        // 20 rows of 50 px measure to 1000 although the spec allows at most 300, so this list view
        // sizes itself to its whole content.
        assertEquals(1000, layOut(new SearchListView(app), 20, 300).getMeasuredHeight());
    }

    @Test
    public void glideModuleIsRegisteredAndPrefersRgb565() throws Exception {
        // Class.forName throws if the generated module class is absent from the classpath.
        Class.forName("com.bumptech.glide.GeneratedAppGlideModuleImpl");
        // Default bitmap requests carry PREFER_RGB_565 as their decode format.
        assertEquals(DecodeFormat.PREFER_RGB_565, Glide.with(app).asBitmap().getOptions().get(Downsampler.DECODE_FORMAT));
    }

    /** Lays out rows of 50 px (the last of another view type) in a list 200 px wide, at most maxHeight high. */
    private static <T extends RecyclerView> T layOut(T list, int count, int maxHeight) {
        // Every list gets a vertical LinearLayoutManager here, replacing any it had.
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                // Fixed 50 px rows make every position computable: row i starts at i×50 plus
                // whatever decorations add.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemCount() { return count; }

            // Only the last position has view type 1, which the drag test uses for a refused move.
            @Override
            public int getItemViewType(int position) { return position == count - 1 ? 1 : 0; }
        });
        // Width is exactly 200; height takes the content up to maxHeight, and layout then uses
        // that measured height.
        list.measure(makeMeasureSpec(200, EXACTLY), makeMeasureSpec(maxHeight, AT_MOST));
        list.layout(0, 0, 200, list.getMeasuredHeight());
        return list;
    }
}
