/*
 * Assigns and clears the back-button and title views of a MoreActicity for ButterKnife; both ids
 * must be present in the source when bind runs.
 */
package com.cyralio.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sport.hy.R;

public class MoreActicity$$ViewBinder<T extends MoreActicity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ivBack = finder.castView(finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
  }

  /**
   * Drops both view references, so the activity no longer holds them.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
  }
}
