/*
 * Settings screen that titles itself, makes the back arrow act like the back key, opens a
 * version-upgrade dialog from one row and clears the app caches from another, showing a toast
 * afterwards. The annotated fields are filled by SettingActivity$$ViewBinder. The two clickable
 * rows are looked up with findViewById inside initViews.
 */
package com.cyralio.login.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.sport.hy.R;
import com.cyralio.news.base.BaseActivity;
import com.cyralio.news.base.BasePresenter;
import com.cyralio.news.ui.widget.ConfirmDialog;
import com.cyralio.news.utils.CacheUtil;

public class SettingActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    private LinearLayout menuPersonalData;
    private LinearLayout menuPicSetting;
    private LinearLayout menuExtra;
    @Bind(R.id.tv_more_txt)
    TextView tv_more;

    private int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            // 获取软件版本号，对应AndroidManifest.xml下android:versionCode
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Reads versionName from the manifest of the running package. It returns null if the package
     * lookup throws, and the exception is only printed.
     */
    private String getVersionName(Context context) {
        String versionName = null;
        try {
            // 获取软件版本名，对应AndroidManifest.xml下android:versionName
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;

    }
    private void showUpdateDialog() {
            // The dialog message is the setting_update_version string formatted with the current
            // version name, shown through the support fragment manager.
            ConfirmDialog.newInstance("版本升级",
                    String.format(getApplicationContext().getResources().getString(R.string.setting_update_version), getVersionName(getApplicationContext())))
                    .setMargin(60).setOutCancel(false)
                    .show(getSupportFragmentManager());
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used by this screen.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initViews() {
        // The back arrow calls onBackPressed, so it behaves exactly like the system back key.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("设置");
        // 个人资料
        menuPersonalData = (LinearLayout) findViewById(R.id.menu_personal_data);
        // Tapping this row opens the version-upgrade dialog rather than any profile screen.
        menuPersonalData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showUpdateDialog();
            }
        });
        // 图片设置
        menuPicSetting = (LinearLayout) findViewById(R.id.menu_pic_setting);
        menuPicSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toast sits in finally, so it shows whether or not clearing the cache threw;
                // a failed clear still reports success to the user.
                try {
                    CacheUtil.clearAllCache(SettingActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    Toast.makeText(SettingActivity.this, R.string.setting_clean_caches, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

}
