/*
 * Base for the app's activities. Its final onCreate runs a fixed sequence: optional parallax
 * swipe-back, entry into a shared static activity list, presenter creation, layout inflation,
 * ButterKnife binding, and then the initViews, initListeners and initData hooks. onResume records
 * the current activity and calls loadData on the first resume only; onDestroy takes the activity
 * out of the list and detaches the presenter. Runtime permission results go to a
 * PermissionCallback, and EventBus registration is wrapped so repeated calls are skipped. When
 * MainActivity is current, leaving it with back takes a second press within two seconds.
 */
package com.cyralio.news.base;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.cyralio.uikit.statusbar.StatusBarUtil;
import com.github.anzewei.parallaxbacklayout.widget.ParallaxBackLayout;
import com.cyralio.news.touch.PermissionCallback;
import com.cyralio.news.ui.activity.MainActivity;
import com.cyralio.news.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/**
 * BaseActivity
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {

    /**
     * Static and shared by all BaseActivity subclasses; onCreate adds to it and onDestroy removes
     * from it, both under the list's own lock.
     */
    public static List<Activity> activities = new LinkedList<>();
    protected T presenter;
    protected Bundle savedState;
    public PermissionCallback permissionCallback;
    /**
     * Makes onResume call loadData only on this instance's first resume.
     */
    private boolean firstResume = true;
    /**
     * Static, so the two-second window is shared between instances; it starts at 0, so the first
     * back press on MainActivity is always held back.
     */
    private static long lastBackPressTime;
    /**
     * Set in onResume and cleared in onPause, so it is null while no BaseActivity is in the
     * foreground.
     */
    private static Activity currentActivity;

    /**
     * 获取View的布局
     */
    protected abstract int getLayoutId();

    /**
     * 初始化UI元素
     */
    public void initViews() {

    }

    /**
     * This class never calls it; a subclass that calls it gets StatusBarUtil's light status-bar
     * mode.
     */
    public void initImmersionBar() {
        StatusBarUtil.setStatusBarLightMode(this, true);
    }
    /**
     * view 监听器
     */
    public void initListeners() {

    }

    /**
     * 数据加载初始化
     */
    public void initData() {

    }

    /**
     * 加载数据
     */
    protected abstract void loadData();

    /**
     * finish all activities
     */
    public static void finishAll() {
        // The list does not change during the loop because finish() only schedules destruction;
        // each activity leaves the list later, in its own onDestroy.
        for (ListIterator<Activity> iterator = activities.listIterator(); iterator.hasNext(); ) {
            Activity activity = iterator.next();
            activity.finish();
        }
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Only permissions not yet granted are requested, with request code 1; if all are granted,
     * onGranted is called at once and no dialog appears.
     */
    public void requestPermissions(String[] permissions, PermissionCallback permissionCallback) {
        // The callback is kept for onRequestPermissionsResult, and a second request made before
        // the result arrives replaces it.
        this.permissionCallback = permissionCallback;
        List<String> needCheck = new ArrayList<>();
        for (String permission : permissions) {
            if (android.support.v4.content.ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                needCheck.add(permission);
            }
        }
        if (!needCheck.isEmpty()) {
            String[] strings = needCheck.toArray(new String[needCheck.size()]);
            android.support.v4.app.ActivityCompat.requestPermissions(this, strings, 1);
        } else {
            permissionCallback.onGranted();
        }
    }

    /**
     * 是否开启滑动退出
     *
     * @return
     */
    public boolean isSwipeBackEnabled() {
        // A subclass can return false to skip the swipe-back setup in onCreate.
        return true;
    }

    /**
     * 边缘触摸
     * @return
     */
    public int getEdgeFlag() {
        // Swipe-back can start only from the left edge.
        return ParallaxBackLayout.EDGE_LEFT;
    }

    public int getSlideDirection() {
        return ParallaxBackLayout.LAYOUT_PARALLAX;
    }

    /**
     * 创建一个需要的Presenter对象
     *
     * @return
     */
    protected abstract T createPresenter();

    /**
     * is Registered event bus
     *
     * @param subscriber
     * @return
     */
    public boolean isRegistered(Object subscriber) {
        // Queries the default EventBus; register and unregister check this first, so a repeated
        // register or an unregister of an unknown subscriber does nothing.
        return org.greenrobot.eventbus.EventBus.getDefault().isRegistered(subscriber);
    }

    /**
     * rigister event bus
     *
     * @param subscriber
     */
    public void register(Object subscriber) {
        if (!isRegistered(subscriber)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(subscriber);
        }
    }

    /**
     * unregister event bus
     *
     * @param subscriber
     */
    public void unregister(Object subscriber) {
        if (isRegistered(subscriber)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
        }
    }

    @Override
    public void onBackPressed() {
        // Example: the last press was at 0 and now is 5000 ms; 5000 > 2000, so the time is stored
        // and the press is swallowed. A second press at 6500 gives 1500, so super.onBackPressed()
        // runs. Other activities go back at once.
        if (currentActivity instanceof MainActivity) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                lastBackPressTime = System.currentTimeMillis();
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * 声明周期 加入集合，判断类型 创建一个对象
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        if (isSwipeBackEnabled()) {
            // Wraps the activity before setContentView, using the subclass's getEdgeFlag and
            // getSlideDirection hooks.
            com.github.anzewei.parallaxbacklayout.widget.ParallaxBackLayout parallaxBackLayout = com.github.anzewei.parallaxbacklayout.ParallaxHelper.enableParallaxBack(this,
                    true);
            parallaxBackLayout.setEdgeMode(ParallaxBackLayout.EDGE_MODE_DEFAULT);
            parallaxBackLayout.setEdgeFlag(getEdgeFlag());
            parallaxBackLayout.setLayoutType(getSlideDirection(), null);
            parallaxBackLayout.setSlideCallback(new com.github.anzewei.parallaxbacklayout.widget.ParallaxBackLayout.ParallaxSlideCallback() {

                @Override
                public void onStateChanged(int state) {
                    // Hides the soft keyboard whenever the swipe state changes, so it does not
                    // stay open while the page slides away.
                    AndroidUtils.hideKeyboard(getWindow()
                            .getDecorView());

                }

                @Override
                public void onPositionChanged(float scrollPercent) {

                }
            });
        }

        this.savedState = savedInstanceState;
        // Adds and removes on the static list lock on the list itself because every instance
        // shares it.
        synchronized (activities) {
            activities.add(this);
        }
        // The presenter is created before the layout and the init hooks, so initViews,
        // initListeners and initData can use it.
        presenter = createPresenter();
        setContentView(getLayoutId());
        // Must follow setContentView so that ButterKnife finds the inflated views.
        ButterKnife.bind(this);
        initViews();
        initListeners();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        synchronized (activities) {
            activities.remove(this);
        }
        // createPresenter may return null, so detach is guarded.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared so that getCurrentActivity and the back-press rule see no activity between this
        // pause and the next resume.
        currentActivity = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1) { // the permission request code
            // A request that is interrupted delivers empty arrays, and then neither callback is
            // called.
            if (grantResults.length > 0) {

                List<String> permissionsDeniedList = new ArrayList<>();
                // permissions and grantResults are parallel, so the same index refers to one
                // permission. Example: [CAMERA, STORAGE] with [GRANTED, DENIED] leads to
                // onDenied([STORAGE]).
                for (int index = 0; index < grantResults.length; index++) {
                    int grantResult = grantResults[index];
                    String permission = permissions[index];
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        permissionsDeniedList.add(permission);
                    }
                }
                // onDenied receives only the denied permissions; when none are denied,
                // onGranted is called.
                if (permissionsDeniedList.isEmpty()) {
                    permissionCallback.onGranted();
                } else {
                    permissionCallback.onDenied(permissionsDeniedList);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume makes this instance current, and onPause clears it again.
        currentActivity = this;
        if (firstResume) {
            firstResume = false;
            // loadData runs after all of onCreate's hooks, once per instance; later resumes do not
            // reload.
            loadData();
        }
    }
}
