/*
 * Shows the About screen: initViews sets the title, makes the back icon behave like the system
 * back button and fills in the installed package's versionName. No presenter is created and the
 * data hooks do nothing.
 */
package com.cyralio.login.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.sport.hy.R;
import com.cyralio.news.base.BaseActivity;
import com.cyralio.news.base.BasePresenter;

public class AboutUsActivity extends BaseActivity {

    @Bind(R.id.iv_back) ImageView ivBack;
    @Bind(R.id.tv_title) TextView tvTitle;
    @Bind(R.id.tv_more_txt) TextView tv_more;
    @Bind(R.id.version_txt) TextView tv_version;

    //设置 Activity 视图
    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    //设置 Activity 的 Presenter
    @Override
    protected BasePresenter createPresenter() {
        // No presenter is returned, so this screen has no presenter-driven logic.
        return null;
    }

    //Activity 数据加载
    @Override
    protected void loadData() {

    }

    //初始化控件
    @Override
    public void initViews() {
        tvTitle.setText("关于");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AboutUsActivity.this.onBackPressed();
            }
        });
        String v_name = getAppVersion(getApplicationContext());
        // A null or empty version name, for example after a lookup failure, shows the
        // unknown-version string instead.
        if (TextUtils.isEmpty(v_name))
            tv_version.setText(R.string.about_text_version_unknown);
        else
            tv_version.setText(String.format(getResources().getString(R.string.about_text_version), v_name));
    }

    /**
     * Queries this app's own package with flags 0 and returns null when the package lookup throws
     * NameNotFoundException.
     */
    private String getAppVersion(Context context) {
        String versionName = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    //初始化监听
    @Override
    public void initListeners() {

    }

    //初始化数据
    @Override
    public void initData() {

    }
}
