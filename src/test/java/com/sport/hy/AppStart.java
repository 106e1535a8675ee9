/*
 * Not an assertion test: it prints what a first start and a second start show, through
 * BootActivity and the screen it starts. launch builds BootActivity, follows the one intent it
 * started and prints the visible text of that screen's views as an indented tree. Between the two
 * launches the guide is paged to its last page and its start button tapped, which is what makes
 * the second launch show a different screen.
 */
package com.sport.hy;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyralio.news.ui.activity.BootActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: a user's first start and a second start of the app, printing what
 * each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        // The permissions are granted up front so the start does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CALL_PHONE);
        System.out.println("== first start");
        Activity guide = launch();
        System.out.println("== the guide's start button, then a second start");
        ((android.support.v4.view.ViewPager) guide.findViewById(R.id.id_view_pager)).setCurrentItem(2, false);
        // Idling lets the page's views be created before the button is looked up.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        guide.findViewById(R.id.id_fragment_three_guide_btn).performClick();
        launch();
    }

    /**
     * Builds the activity BootActivity started, with its intent, and prints its screen.
     */
    private static Activity launch() {
        BootActivity boot = Robolectric.buildActivity(BootActivity.class).setup().get();
        Intent next = shadowOf(boot).getNextStartedActivity();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(next), next).setup();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        Activity activity = controller.get();
        System.out.println("screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The class named by the intent is loaded; the cast is unchecked, and a missing class
            // becomes an IllegalStateException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Depth-first print: an invisible or gone view hides its whole subtree, empty texts are
     * skipped, and each level adds two spaces.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
