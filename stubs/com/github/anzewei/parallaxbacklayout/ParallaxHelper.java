// Small working replacement of ParallaxBackLayout's ParallaxHelper, written from this app's callers.
package com.github.anzewei.parallaxbacklayout;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.github.anzewei.parallaxbacklayout.widget.ParallaxBackLayout;

import java.util.LinkedList;

/**
 * Keeps the stack of live activities (registered as the application's lifecycle callbacks), so a
 * swiped screen can show the one below it, and puts a {@link ParallaxBackLayout} around a screen.
 */
public class ParallaxHelper implements Application.ActivityLifecycleCallbacks {
    private static final ParallaxHelper INSTANCE = new ParallaxHelper();
    private final LinkedList<Activity> activities = new LinkedList<>();

    public static ParallaxHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the activity's swipe layout; when it has none and create is true, one is made and
     * put between the window's decor view and its content. It may be called before setContentView:
     * the content set later lands inside it.
     */
    public static ParallaxBackLayout enableParallaxBack(Activity activity, boolean create) {
        View first = ((ViewGroup) activity.getWindow().getDecorView()).getChildAt(0);
        if (first instanceof ParallaxBackLayout || !create) {
            return first instanceof ParallaxBackLayout ? (ParallaxBackLayout) first : null;
        }
        ParallaxBackLayout layout = new ParallaxBackLayout(activity);
        layout.attachToActivity(activity);
        return layout;
    }

    /** The activity started just before the given one, or null. */
    public Activity getPreviousActivity(Activity activity) {
        int index = activities.indexOf(activity);
        return index > 0 ? activities.get(index - 1) : null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
