package com.cyralio.news.ui.activity.guide;

import android.Manifest;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.sport.hy.R;
import com.cyralio.news.base.BaseActivity;
import com.cyralio.news.base.BasePresenter;
import com.cyralio.news.touch.ListDataCallback;
import com.cyralio.news.utils.AndroidUtils;
import com.cyralio.uikit.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:第一次进入主界面
 */

public class GuideActivity extends BaseActivity {
    @Bind(R.id.id_view_pager)
    ViewPager id_view_pager;

    @Bind(R.id.id_linear_view_pager)
    LinearLayout linearLayout;


    private List<Fragment> fragments;
    //当前选中的页面
    private int currentPage = 0;
    private ImageView[] indicators;

    /**
     * No presenter is needed, since this screen loads no data.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void loadData() {

    }


    private void setupPageListener() {
        id_view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // The old page is read from currentPage before it is reassigned. Swapping these
                // steps would clear the wrong indicator.
                indicators[position].setBackgroundResource(R.drawable.image_my_car_selected);
                indicators[currentPage].setBackgroundResource(R.drawable.image_my_car_normal);

                currentPage = position;
                linearLayout.setVisibility(View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void initViews() {
        super.initViews();
        linearLayout.setVisibility(View.GONE);
        StatusBarUtil.setStatusBarMode(this, false);

        // The pages are built only from onLoadError. onDataLoaded shows the storage-denied toast
        // and finishes, leaving the pager and indicators unset.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_WIFI_STATE}, new ListDataCallback() {
            @Override
            public void onDataLoaded(List<String> deniedPermissions) {
                AndroidUtils.showToast(getString(R.string.write_storage_permission_deny));
                GuideActivity.this.finish();
            }

            @Override
            public void onLoadError() {
                initFragments();
            }
        });
    }


    /**
     * linearLayout must hold at least as many ImageView children as there are fragments. Fewer
     * gives a null indicator, and any other view type throws ClassCastException.
     */
    public void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new FragmentGuideOne());
        fragments.add(new FragmentGuideTwo());
        fragments.add(new FragmentGuideThree());

        // The adapter returns the same fragment instances from the list each time, so the list
        // must not change after this point.
        id_view_pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });


        int size = fragments.size();
        indicators = new ImageView[size];
        for (int i = 0; i < size; i++) {
            indicators[i] = (ImageView) linearLayout.getChildAt(i);
            indicators[i].setBackgroundResource(R.drawable.image_my_car_normal);
        }
        // currentPage is still 0 on the first call, so page one starts selected.
        indicators[currentPage].setBackgroundResource(R.drawable.image_my_car_selected);

        // The listener is added last so its callback never runs before the indicators array is
        // filled.
        setupPageListener();
    }
}
