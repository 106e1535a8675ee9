/*
 * Butter Knife binder for LocalNewsListActivity. bind looks up seven views by id in the source and
 * stores each in the activity's matching package-private field. Each view is cast to the field's
 * type, except the plain View field. unbind sets the same seven fields back to null. Every id must
 * exist in the inflated layout, because findRequiredView throws with the given field description
 * when a view is absent. A field whose type does not match its view makes castView throw.
 */
package com.cyralio.news.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.sport.hy.R;

/* Generated class from Butter Knife. Do not modify! */
public class LocalNewsListActivity$$ViewBinder<T extends com.cyralio.news.ui.activity.LocalNewsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.v_state, "field 'vState'");
    // The field is declared as a plain View, so no cast is needed.
    target.vState = view;
    view = finder.findRequiredView(source, R.id.tip_view, "field 'mTipView'");
    target.mTipView = finder.castView(view, R.id.tip_view, "field 'mTipView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'mFlContent'");
    target.mFlContent = finder.castView(view, R.id.fl_content, "field 'mFlContent'");
    view = finder.findRequiredView(source, R.id.rv_news, "field 'mRvNews'");
    target.mRvNews = finder.castView(view, R.id.rv_news, "field 'mRvNews'");
  }

  /**
   * Clearing the fields stops them holding views after the layout is gone. Any use after this sees
   * null.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.vState = null;
    target.mTipView = null;
    target.mRefreshLayout = null;
    target.mFlContent = null;
    target.mRvNews = null;
  }
}
