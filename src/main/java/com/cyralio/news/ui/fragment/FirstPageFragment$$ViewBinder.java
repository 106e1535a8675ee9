/*
 * Connects the views of an inflated layout to the fields of a FirstPageFragment and later drops
 * those references. bind looks up each view by resource id through the supplied
 * ButterKnife.Finder, casts it to the field's type and stores it on the target. The title view
 * also gets a click listener that forwards to target.onClick. unbind sets the same fields back to
 * null, so bind must run before the fragment touches any of these fields, and code that reads them
 * after unbind sees null.
 */
package com.cyralio.news.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sport.hy.R;

/**
 * Generic over T so one binder serves FirstPageFragment and any subclass; it keeps no state of its
 * own between bind and unbind.
 */
public class FirstPageFragment$$ViewBinder<T extends FirstPageFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches, such as the fragment's root view. Every lookup below
   * is required, so a layout lacking any of these ids makes bind throw instead of leaving a field
   * null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The found view is kept in a local because it is used twice: once for the field and once to
    // attach the click listener below.
    view = finder.findRequiredView(source, R.id.tv_main_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = finder.castView(view, R.id.tv_main_title, "field 'tvTitle'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so rapid taps reach onClick once. A View holds a single click listener, so a later
    // setOnClickListener on this same view replaces this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each remaining line does the lookup and the cast in one expression; the quoted text only
    // names the field in the exception message when the view is absent or has the wrong type.
    target.iSettingView = finder.castView(finder.findRequiredView(source, R.id.tv_main_setting, "field 'iSettingView'"), R.id.tv_main_setting, "field 'iSettingView'");
    target.mSearchBar = finder.castView(finder.findRequiredView(source, R.id.search_bar, "field 'mSearchBar'"), R.id.search_bar, "field 'mSearchBar'");
    target.mainSwipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.mainSwipeRefreshLayout, "field 'mainSwipeRefreshLayout'"), R.id.mainSwipeRefreshLayout, "field 'mainSwipeRefreshLayout'");
    target.navigationLinearLayout = finder.castView(finder.findRequiredView(source, R.id.navigationLinearLayout, "field 'navigationLinearLayout'"), R.id.navigationLinearLayout, "field 'navigationLinearLayout'");
    target.oneLinearLayout = finder.castView(finder.findRequiredView(source, R.id.oneLinearLayout, "field 'oneLinearLayout'"), R.id.oneLinearLayout, "field 'oneLinearLayout'");
    target.oneImageView = finder.castView(finder.findRequiredView(source, R.id.oneImageView, "field 'oneImageView'"), R.id.oneImageView, "field 'oneImageView'");
    target.oneTextView = finder.castView(finder.findRequiredView(source, R.id.oneTextView, "field 'oneTextView'"), R.id.oneTextView, "field 'oneTextView'");
    target.twoLinearLayout = finder.castView(finder.findRequiredView(source, R.id.twoLinearLayout, "field 'twoLinearLayout'"), R.id.twoLinearLayout, "field 'twoLinearLayout'");
    target.twoImageView = finder.castView(finder.findRequiredView(source, R.id.twoImageView, "field 'twoImageView'"), R.id.twoImageView, "field 'twoImageView'");
    target.twoTextView = finder.castView(finder.findRequiredView(source, R.id.twoTextView, "field 'twoTextView'"), R.id.twoTextView, "field 'twoTextView'");
    target.thrLinearLayout = finder.castView(finder.findRequiredView(source, R.id.thrLinearLayout, "field 'thrLinearLayout'"), R.id.thrLinearLayout, "field 'thrLinearLayout'");
    target.thrImageView = finder.castView(finder.findRequiredView(source, R.id.thrImageView, "field 'thrImageView'"), R.id.thrImageView, "field 'thrImageView'");
    target.thrTextView = finder.castView(finder.findRequiredView(source, R.id.thrTextView, "field 'thrTextView'"), R.id.thrTextView, "field 'thrTextView'");
    target.fouLinearLayout = finder.castView(finder.findRequiredView(source, R.id.fouLinearLayout, "field 'fouLinearLayout'"), R.id.fouLinearLayout, "field 'fouLinearLayout'");
    target.fouTextView = finder.castView(finder.findRequiredView(source, R.id.fouTextView, "field 'fouTextView'"), R.id.fouTextView, "field 'fouTextView'");
    target.fivLinearLayout = finder.castView(finder.findRequiredView(source, R.id.fivLinearLayout, "field 'fivLinearLayout'"), R.id.fivLinearLayout, "field 'fivLinearLayout'");
    target.fivImageView = finder.castView(finder.findRequiredView(source, R.id.fivImageView, "field 'fivImageView'"), R.id.fivImageView, "field 'fivImageView'");
    target.fivTextView = finder.castView(finder.findRequiredView(source, R.id.fivTextView, "field 'fivTextView'"), R.id.fivTextView, "field 'fivTextView'");
    target.sixLinearLayout = finder.castView(finder.findRequiredView(source, R.id.sixLinearLayout, "field 'sixLinearLayout'"), R.id.sixLinearLayout, "field 'sixLinearLayout'");
    target.sixImageView = finder.castView(finder.findRequiredView(source, R.id.sixImageView, "field 'sixImageView'"), R.id.sixImageView, "field 'sixImageView'");
    target.sixTextView = finder.castView(finder.findRequiredView(source, R.id.sixTextView, "field 'sixTextView'"), R.id.sixTextView, "field 'sixTextView'");
    target.sevLinearLayout = finder.castView(finder.findRequiredView(source, R.id.sevLinearLayout, "field 'sevLinearLayout'"), R.id.sevLinearLayout, "field 'sevLinearLayout'");
    target.sevImageView = finder.castView(finder.findRequiredView(source, R.id.sevImageView, "field 'sevImageView'"), R.id.sevImageView, "field 'sevImageView'");
    target.sevTextView = finder.castView(finder.findRequiredView(source, R.id.sevTextView, "field 'sevTextView'"), R.id.sevTextView, "field 'sevTextView'");
    // The layout id mainRecyclerView feeds the field homeRecyclerView; the names differ, so
    // renaming either side must keep this pairing.
    target.homeRecyclerView = finder.castView(finder.findRequiredView(source, R.id.mainRecyclerView, "field 'homeRecyclerView'"), R.id.mainRecyclerView, "field 'homeRecyclerView'");
  }

  /**
   * Clears every field that bind assigned, in the same order, so the fragment stops referencing
   * the old view tree; the click listener attached in bind stays on the title view.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.iSettingView = null;
    target.mSearchBar = null;
    target.mainSwipeRefreshLayout = null;
    target.navigationLinearLayout = null;
    target.oneLinearLayout = null;
    target.oneImageView = null;
    target.oneTextView = null;
    target.twoLinearLayout = null;
    target.twoImageView = null;
    target.twoTextView = null;
    target.thrLinearLayout = null;
    target.thrImageView = null;
    target.thrTextView = null;
    target.fouLinearLayout = null;
    target.fouTextView = null;
    target.fivLinearLayout = null;
    target.fivImageView = null;
    target.fivTextView = null;
    target.sixLinearLayout = null;
    target.sixImageView = null;
    target.sixTextView = null;
    target.sevLinearLayout = null;
    target.sevImageView = null;
    target.sevTextView = null;
    target.homeRecyclerView = null;
  }
}
