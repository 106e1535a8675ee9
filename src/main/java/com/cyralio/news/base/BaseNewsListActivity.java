/*
 * Activity base whose final onCreate runs a fixed order: it joins a static activity list, creates
 * the presenter, sets and binds the layout, runs the initViews, initListeners and initData hooks,
 * and last wraps the subclass's getLoadingTarget() view in a LoadingLayout with loading and
 * network-error pages. loadData runs on the first resume only. The static activity list, current
 * activity and back-press time belong to this class alone, apart from BaseActivity's, so its
 * finishAll closes only activities that extend this class. Permission requests and EventBus
 * helpers follow the same rules as in BaseActivity.
 */
package com.cyralio.news.base;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.sport.hy.R;
import com.cyralio.news.touch.PermissionCallback;
import com.cyralio.news.ui.activity.MainActivity;
import com.cyralio.uikit.loading.LoadingLayout;
import com.github.anzewei.parallaxbacklayout.widget.ParallaxBackLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/**
 * BaseNewsListActivity
 */
public abstract class BaseNewsListActivity<T extends BasePresenter> extends AppCompatActivity {

    /**
     * Static and separate from BaseActivity.activities; only instances of this class join it, in
     * onCreate, and leave it in onDestroy.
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
     * Shared by all instances of this class and starting at 0, so the first back press on
     * MainActivity is held back.
     */
    private static long lastBackPressTime;
    /**
     * Set in onResume and cleared in onPause.
     */
    private static Activity currentActivity;
    /**
     * Set at the end of onCreate and left null if wrap returns null, so subclasses must check it
     * before use.
     */
    protected LoadingLayout loadingView;

    /**
     * 获取View的布局
     */
    protected abstract int getLayoutId();


    /**
     * 获取Loading目标控件
     */
    public abstract View getLoadingTarget();

    /**
     * 初始化UI元素
     */
    public void initViews() {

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
        // entries are removed later, in onDestroy.
        for (ListIterator<Activity> iterator = activities.listIterator(); iterator.hasNext(); ) {
            Activity activity = iterator.next();
            activity.finish();
        }
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Ungranted permissions are requested with code 1; when all are already granted, onGranted
     * fires immediately.
     */
    public void requestPermissions(String[] permissions, PermissionCallback permissionCallback) {
        // The callback is kept for onRequestPermissionsResult, and a later request replaces it.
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
        return true;
    }

    public int getEdgeMode() {
        return ParallaxBackLayout.EDGE_MODE_DEFAULT;
    }

    /**
     * 边缘触摸
     * @return
     */
    public int getEdgeFlag() {
        return 0;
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
        // Queries the default EventBus so that register and unregister skip repeated calls.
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
        if (currentActivity instanceof MainActivity) {
            // Example: the last press was at 0 and now is 5000 ms, so the press is stored and
            // swallowed; a second press at 6500 is 1500 ms later, so it goes through.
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

        this.savedState = savedInstanceState;
        // The list's own lock guards the static list shared by all instances.
        synchronized (activities) {
            activities.add(this);
        }
        // Created before the layout and the hooks, so every init hook can use it.
        presenter = createPresenter();
        setContentView(getLayoutId());
        // Must follow setContentView so that ButterKnife finds the inflated views.
        ButterKnife.bind(this);
        initViews();
        initListeners();
        initData();
        // Runs after the layout is set, bound and initialised, so the view that getLoadingTarget
        // returns already exists.
        loadingView = LoadingLayout.wrap(getLoadingTarget());
        if (loadingView != null) {
            this.loadingView.setLoadingResource(R.layout.page_loading);
            this.loadingView.setRetryResource(R.layout.page_net_error);
        }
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
        // Cleared so that getCurrentActivity and the back-press rule see nothing between this
        // pause and the next resume.
        currentActivity = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1) { // the permission request code
            // An interrupted request gives empty arrays, and then no callback is called.
            if (grantResults.length > 0) {

                List<String> permissionsDeniedList = new ArrayList<>();
                // The arrays are parallel by index. Example: [CAMERA, STORAGE] with [GRANTED,
                // DENIED] gives onDenied([STORAGE]).
                for (int index = 0; index < grantResults.length; index++) {
                    int grantResult = grantResults[index];
                    String permission = permissions[index];
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        permissionsDeniedList.add(permission);
                    }
                }
                // onDenied gets only the denied permissions; onGranted means none were
                // denied.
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
        currentActivity = this;
        if (firstResume) {
            firstResume = false;
            // loadData runs after onCreate's hooks and the LoadingLayout wrap, once per instance.
            loadData();
        }
    }
}
