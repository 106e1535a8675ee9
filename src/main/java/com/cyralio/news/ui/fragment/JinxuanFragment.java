/*
 * Fragment that gives its base class the fragment_jinxuan layout and no presenter. Each lifecycle
 * hook it overrides only writes a verbose log line, so it loads no data and binds no views itself.
 */
package com.cyralio.news.ui.fragment;

import android.view.View;

import com.util.log.Logger2;
import com.sport.hy.R;
import com.cyralio.news.base.BaseFragment;
import com.cyralio.news.base.BasePresenter;

public class JinxuanFragment extends BaseFragment {


    @Override
    protected BasePresenter createPresenter() {
        // Returning null means no presenter is supplied for the base class to use.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jinxuan;
    }

    @Override
    public void loadData() {
       Logger2.v("loadData");
    }

    @Override
    public void initViews() {
        Logger2.v("initData");
    }

    @Override
    public void initContentViews(View view) {
        Logger2.v("initView");
    }

    @Override
    public void initListeners() {
        Logger2.v("initListener");
    }

}
