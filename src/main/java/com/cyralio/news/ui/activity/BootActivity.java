/*
 * Startup screen. After the views are set up it sets the status-bar mode and asks for
 * storage-write and Wi-Fi-state permissions. On a granted result it reads the "is_first" flag from
 * the private "appSetting" preferences: a true flag opens the guide screen, a false one opens the
 * main screen. On denial it shows a toast and closes. Every path finishes this activity, so Back
 * never returns to it. Nothing shown here writes "is_first".
 */
package com.cyralio.news.ui.activity;

import android.content.Intent;

import com.sport.hy.R;
import com.cyralio.news.base.BasePresenter;
import com.cyralio.news.base.BaseActivity;
import com.cyralio.news.touch.PermissionCallback;
import com.cyralio.news.ui.activity.guide.GuideActivity;
import com.cyralio.news.utils.AndroidUtils;

import java.util.List;

/**
 * 启动页
 */
public class BootActivity extends BaseActivity {
    private void navigateAndFinish(Class<GuideActivity> activityClass) {
        startActivity(new Intent(this, activityClass));
        // Finishing right after starting the next screen removes this screen from the back stack.
        finish();
    }

    private void checkFirstLaunch() {
        // Defaults to true, so an install with no stored value takes the guide path.
        boolean isFirstInstall = getSharedPreferences("appSetting", MODE_PRIVATE).getBoolean("is_first", true);

        if (isFirstInstall) {
            navigateAndFinish(GuideActivity.class);
        } else {
            startMainActivity();
        }
    }

    private void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        // The screen has no presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_boot;
    }

    @Override
    protected void loadData() {

    }


    @Override
    public void initViews() {
        super.initViews();
        com.cyralio.uikit.statusbar.StatusBarUtil.setStatusBarMode(this, false);

        requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_WIFI_STATE"}, new PermissionCallback() {
            @Override
            public void onGranted() {
                checkFirstLaunch();
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                // The app cannot go on without these permissions, so the screen closes rather than
                // continuing without them.
                AndroidUtils.showToast(getString(R.string.write_storage_permission_deny));
                finish();
            }
        });
    }

    @Override
    public void initListeners() {
        super.initListeners();
    }
}
