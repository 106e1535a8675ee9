package com.cyralio.news.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cyralio.news.base.BaseFragment;

import java.util.List;

/**
 * Serves fragments straight from the given list, held without copying. getItem(position) returns the
 * entry at that index, and getCount() returns the list size.
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<BaseFragment> fragments;

    public BaseFragmentPagerAdapter(List<BaseFragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
