/*
 * Builds the main screen: five tab fragments in a ViewPager whose pages the bottom bar switches.
 * Every page is kept alive, so moving between tabs never rebuilds a fragment.
 */
package com.cyralio.news.ui.activity;

import android.support.v4.view.ViewPager;

import com.chaychan.library.BottomBarLayout;
import com.sport.hy.R;
import com.cyralio.news.base.BaseActivity;
import com.cyralio.news.base.BaseFragment;
import com.cyralio.news.base.BasePresenter;
import com.cyralio.news.ui.adapter.BaseFragmentPagerAdapter;
import com.cyralio.news.ui.fragment.FirstPageFragment;
import com.cyralio.news.ui.fragment.JinxuanFragment;
import com.cyralio.news.ui.fragment.MicroFragment;
import com.cyralio.news.ui.fragment.MineFragment;
import com.cyralio.news.ui.fragment.QiandaoFragment;

import java.util.Arrays;
import java.util.List;

/**
 * 主页: the five tabs in a ViewPager above the bottom bar. Back twice within 2 s leaves
 * (BaseActivity.onBackPressed).
 */
public class MainActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {

    }

    /**
     * The main screen can't be swiped away.
     */
    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void initViews() {
        // List order is page order, so index 0 is the first page the bottom bar drives.
        List<BaseFragment> fragments = Arrays.asList(new FirstPageFragment(), new JinxuanFragment(),
                new QiandaoFragment(), new MicroFragment(), new MineFragment());
        ViewPager viewPager = findViewById(R.id.vp_content);
        // With five fragments the limit is 4, so every page other than the current one stays in
        // memory.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.setAdapter(new BaseFragmentPagerAdapter(fragments, getSupportFragmentManager()));
        BottomBarLayout bottomBar = findViewById(R.id.bottom_bar);
        // Called after the adapter is set, so the bar binds to a pager that already has its pages.
        bottomBar.setViewPager(viewPager);
    }
}
