package com.cyralio.news.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.s;

import com.cyralio.news.base.BaseFragment;

import java.util.List;

/**
 * Serves fragments straight from the given list, held without copying. a(position) returns the
 * entry at that index, and b() returns the list size.
 */
public class BaseFragmentPagerAdapter extends s {

    private final List<BaseFragment> fragments;

    public BaseFragmentPagerAdapter(List<BaseFragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment a(int position) {
        return fragments.get(position);
    }

    @Override
    public int b() {
        return fragments.size();
    }
}
