/*
 * Tests the check-in tab: a dialog fragment tagged NiceDialog takes a tag and a photo and, once
 * confirmed, adds a check-in that is counted and listed newest first. Each test boots the app as a
 * returning user, so BootActivity hands over to MainActivity, and then it clicks a bottom-bar tab.
 * A photo is supplied by answering the dialog's ACTION_PICK request with a media-store URI, as the
 * system picker would. Starting the app again from boot shows that the count and list persist.
 */
package com.sport.hy;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyralio.news.ui.activity.BootActivity;
import com.cyralio.news.ui.activity.MainActivity;
import com.cyralio.news.utils.DateUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Check-in tab (job 9), reached through the main screen's bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class QiandaoTest {

    @Before
    public void setUp() {
        // The server is started here as in the other tests, and the database is emptied, so each
        // test starts with no check-ins.
        TestServer.start();
        TestServer.freshDatabase();
    }

    /** Starts the app as a returning user and opens the bottom bar's tab. */
    static ActivityController<MainActivity> startMain(int tab) {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted on the shadow application beforehand, so the boot screen's
        // permission checks find them held.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_WIFI_STATE);
        // is_first set to false makes the boot screen start MainActivity, which is then asserted.
        app.getSharedPreferences("appSetting", 0).edit().putBoolean("is_first", false).commit();
        BootActivity boot = Robolectric.buildActivity(BootActivity.class).setup().get();
        Intent next = shadowOf(boot).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Main is built from boot's own intent, so it receives whatever extras boot passes.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        ((ViewGroup) main.get().findViewById(R.id.bottom_bar)).getChildAt(tab).performClick();
        // The tab click may post fragment work, so the looper is idled before the tab is used.
        idle();
        return main;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View openDialog(MainActivity main) {
        main.findViewById(R.id.btn_qiandao).performClick();
        idle();
        // The dialog's content is found through its fragment tag; this is null if the click showed
        // no dialog.
        return main.getSupportFragmentManager().findFragmentByTag("NiceDialog").getView();
    }

    private static void confirm(MainActivity main, View dialog) {
        dialog.findViewById(R.id.dialog_yes).performClick();
        idle();
        // Confirm must close the dialog even when the input is rejected, which the second test
        // relies on after each toast.
        assertNull("confirm closes the dialog", main.getSupportFragmentManager().findFragmentByTag("NiceDialog"));
    }

    /** An image in the device's media store, as the system picker hands it back. */
    private static Uri photo(String name) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // Only a media-store row is inserted, with a name and a MIME type and no image bytes, and
        // its content URI is returned.
        return RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    private static void checkIn(MainActivity main, String tag, String photo) {
        View dialog = openDialog(main);
        ((EditText) dialog.findViewById(R.id.input_tip)).setText(tag);
        // The tag is set before the photo and then confirmed, the order the first test needs for a
        // valid check-in.
        pickPhoto(main, dialog, photo);
        confirm(main, dialog);
    }

    private static void pickPhoto(MainActivity main, View dialog, String photo) {
        dialog.findViewById(R.id.qiandao_img).performClick();
        idle();
        // Tapping the image must start a picker for a result, and its action must be ACTION_PICK.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The result goes back through the shadow as RESULT_OK with the photo URI as data, and
        // idling lets the activity handle it.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo(photo)));
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void checkInsAreSavedCountedAndListedNewestFirst() {
        MainActivity main = startMain(2).get();
        checkIn(main, "晨跑", "a.jpg");
        // The count text follows each saved check-in: 1 after the first and 2 after the second.
        assertEquals("1次", text(main, R.id.sign_count));
        RecyclerView list = main.findViewById(R.id.qiandaoRecyclerView);
        assertEquals("晨跑", HomeTabTest.title(list, 0));

        checkIn(main, "游泳", "b.jpg");
        assertEquals("2次", text(main, R.id.sign_count));
        // The newest check-in takes row 0 and pushes the older one down to row 1.
        assertEquals("游泳", HomeTabTest.title(list, 0));
        assertEquals("晨跑", HomeTabTest.title(list, 1));

        // A fresh boot-to-main start must still read 2 and the same order, so both come from the
        // database.
        MainActivity again = startMain(2).get();
        assertEquals("2次", text(again, R.id.sign_count));
        assertEquals("晨跑", HomeTabTest.title(again.findViewById(R.id.qiandaoRecyclerView), 1));
    }

    @Test
    public void dialogShowsTimeAndConfirmNeedsTagThenItsOwnPhoto() {
        MainActivity main = startMain(2).get();
        String count = text(main, R.id.sign_count);
        long before = System.currentTimeMillis();
        View dialog = openDialog(main);
        String time = ((TextView) dialog.findViewById(R.id.qiandao_time)).getText().toString();
        // Either formatted time passes, because the clock may move on between reading before and
        // the dialog showing its time.
        assertTrue(time, time.equals(DateUtil.formatTime(before)) || time.equals(DateUtil.formatTime(System.currentTimeMillis())));
        pickPhoto(main, dialog, "refused.jpg");
        confirm(main, dialog);
        // A photo without a tag is refused with this toast.
        assertEquals("请添加标签", ShadowToast.getTextOfLatestToast());

        dialog = openDialog(main);
        ((EditText) dialog.findViewById(R.id.input_tip)).setText("晨跑");
        confirm(main, dialog);
        // The photo picked in the first dialog does not carry over to the new one, so a tag alone
        // is refused as well.
        assertEquals("请选择照片", ShadowToast.getTextOfLatestToast());
        assertEquals(count, text(main, R.id.sign_count));
        // Neither refused confirm changed the count or added a row.
        assertEquals(0, main.<RecyclerView>findViewById(R.id.qiandaoRecyclerView).getAdapter().getItemCount());
    }
}
