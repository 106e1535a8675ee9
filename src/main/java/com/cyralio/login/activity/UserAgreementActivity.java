/*
 * Static user-agreement screen that sets its title and closes itself when the back arrow is
 * tapped. Its header views are filled by UserAgreementActivity$$ViewBinder, and it loads no data.
 */
package com.cyralio.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.sport.hy.R;
import com.cyralio.news.base.BaseActivity;
import com.cyralio.news.base.BasePresenter;

public class UserAgreementActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_more_txt)
    TextView tv_more;
    @Override
    protected BasePresenter createPresenter() {
        // The screen has no presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_agreement;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initViews() {
        tvTitle.setText("用户使用协议");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish closes only this activity and returns to whichever screen opened it.
                finish();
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
