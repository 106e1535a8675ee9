/*
 * Drives the app's launch flow: BootActivity asks for permissions, then starts the guide or the
 * main screen depending on the "is_first" flag in the "appSetting" preferences. The main screen's
 * bottom bar switches pager tabs, and leaving it by back takes two presses. answer() feeds a
 * permission result into BootActivity. next() checks which activity was started and builds that
 * activity from the very intent, so each test walks from screen to screen. The steps share only
 * the application and its preferences and grants, so a test that needs a state, as startMain does,
 * writes it itself.
 */
package com.sport.hy;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.cyralio.news.base.BaseActivity;
import com.cyralio.news.ui.activity.BootActivity;
import com.cyralio.news.ui.activity.MainActivity;
import com.cyralio.news.ui.activity.guide.GuideActivity;
import com.cyralio.news.ui.fragment.FirstPageFragment;
import com.cyralio.news.ui.fragment.JinxuanFragment;
import com.cyralio.news.ui.fragment.MicroFragment;
import com.cyralio.news.ui.fragment.MineFragment;
import com.cyralio.news.ui.fragment.QiandaoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1-3: launch with its permission answers, the guide, the main screen's tabs and back. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private Application app;

    @Before
    public void setUp() {
        // Grants and preferences set on this application are seen by every activity the test
        // builds afterwards.
        app = RuntimeEnvironment.getApplication();
        // Runs before any activity is built, so screens created later in a test find TestServer
        // already started.
        TestServer.start();
    }

    /** The screen the given one started, built from the intent it made. */
    private static Activity next(Activity from, Class<? extends Activity> expected) {
        // getNextStartedActivity pops one intent off the shadow's queue, so answer() must take the
        // permission request first and this call then sees the screen started after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // A screen that only hands over must finish itself; the check fails if it stays alive
        // behind the new one.
        assertTrue(from.isFinishing());
        // Building from the captured intent passes along whatever extras the starting screen put
        // in; setup() takes the activity through create, start, resume and visible.
        Activity activity = Robolectric.buildActivity(expected, intent).setup().get();
        // Runs main-looper work posted during setup before callers inspect the new screen's views.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The permission dialog answered as the system would: storage as given, the rest granted. */
    private static String[] answer(BootActivity boot, int storage) {
        // Robolectric records requestPermissions as a started activity with this action, which is
        // popped here so next() later finds the following screen.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(boot).getNextStartedActivity().getAction());
        String[] asked = shadowOf(boot).getLastRequestedPermission().requestedPermissions;
        // Results line up with the asked array by index: all granted, then the storage slot
        // overwritten; if storage were not asked, indexOf gives -1 and the write throws.
        int[] results = new int[asked.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        results[Arrays.asList(asked).indexOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)] = storage;
        // Calls the callback directly with request code 1, as the system would after the user
        // answers.
        boot.onRequestPermissionsResult(1, asked, results);
        // The asked set is returned so a caller can grant it on the application and later
        // permission checks agree with this answer.
        return asked;
    }

    @Test
    public void firstStartGuideThenSecondStartMain() {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        BootActivity boot = Robolectric.buildActivity(BootActivity.class).setup().get();
        // Granting what was asked keeps the application's permission state equal to the answer
        // given to the dialog.
        shadowOf(app).grantPermissions(answer(boot, PackageManager.PERMISSION_GRANTED));

        Activity guide = next(boot, GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.id_view_pager);
        // The guide pager has three pages; the jump to index 2 skips animation, and idling lets
        // the page-change handling update the dots.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        ViewGroup dots = guide.findViewById(R.id.id_linear_view_pager);
        // Only the dot of the current page (index 2) shows the selected drawable; the first dot is
        // back to normal.
        assertEquals(R.drawable.image_my_car_selected, shadowOf(dots.getChildAt(2).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.image_my_car_normal, shadowOf(dots.getChildAt(0).getBackground()).getCreatedFromResId());
        guide.findViewById(R.id.id_fragment_three_guide_btn).performClick();
        // Clicking the last page's button has already stored false under "is_first" before the
        // main screen starts, and the second boot below depends on it.
        assertFalse(app.getSharedPreferences("appSetting", Context.MODE_PRIVATE).getBoolean("is_first", true));
        next(guide, MainActivity.class);

        // No answer() here: with storage already granted and "is_first" false, the first started
        // activity must be MainActivity itself, so no permission request is made.
        next(Robolectric.buildActivity(BootActivity.class).setup().get(), MainActivity.class);
    }

    @Test
    public void storageDeniedToastsAndCloses() {
        BootActivity boot = Robolectric.buildActivity(BootActivity.class).setup().get();
        answer(boot, PackageManager.PERMISSION_DENIED);
        assertEquals(app.getString(R.string.write_storage_permission_deny), ShadowToast.getTextOfLatestToast());
        // A denied storage permission ends the boot screen after the toast.
        assertTrue(boot.isFinishing());
        // Null means nothing was started after the permission request that answer() popped:
        // neither guide nor main.
        assertNull(shadowOf(boot).getNextStartedActivity());
    }

    private MainActivity startMain() {
        // With both permissions granted up front and "is_first" false, boot asks nothing and
        // next() finds MainActivity as its first started screen.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_WIFI_STATE);
        app.getSharedPreferences("appSetting", Context.MODE_PRIVATE).edit().putBoolean("is_first", false).commit();
        return (MainActivity) next(Robolectric.buildActivity(BootActivity.class).setup().get(), MainActivity.class);
    }

    @Test
    public void eachBottomItemShowsItsTab() {
        MainActivity main = startMain();
        ViewPager pager = main.findViewById(R.id.vp_content);
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        Class<?>[] tabs = {FirstPageFragment.class, JinxuanFragment.class, QiandaoFragment.class,
                MicroFragment.class, MineFragment.class};
        Class<?>[] shown = new Class<?>[tabs.length];
        // Clicking from the last item down means every click changes page, since the pager starts
        // on item 0 and a click there first would change nothing.
        for (int i = tabs.length - 1; i >= 0; i--) {
            bar.getChildAt(i).performClick();
            ShadowLooper.idleMainLooper();
            // The same-parent check below shows getItem returns the fragment actually attached to
            // the pager, not a newly made one.
            Fragment tab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
            assertTrue(tab.getUserVisibleHint());
            assertSame(pager, tab.getView().getParent());
            shown[i] = tab.getClass();
        }
        // shown is filled by index, so the comparison holds in tab order whatever the loop
        // direction.
        assertArrayEquals(tabs, shown);
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        MainActivity main = startMain();
        // Resetting the static makes the first press count as a first press whatever earlier tests
        // left in it.
        ReflectionHelpers.setStaticField(BaseActivity.class, "lastBackPressTime", 0L);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // BaseActivity reads the wall clock: the first press is moved 2.5 s into the past.
        long first = ReflectionHelpers.getStaticField(BaseActivity.class, "lastBackPressTime");
        ReflectionHelpers.setStaticField(BaseActivity.class, "lastBackPressTime", first - 2500);
        // The recorded press is now 2.5 s old, more than the 2 s window, so this press only
        // restarts the window; the next one comes at once and finishes.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
