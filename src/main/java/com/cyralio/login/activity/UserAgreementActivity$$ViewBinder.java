/*
 * Connects the three view fields a UserAgreementActivity marks with @Bind to the matching views in
 * the given source, and clears them again on unbind.
 */
package com.cyralio.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sport.hy.R;

public class UserAgreementActivity$$ViewBinder<T extends UserAgreementActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is resolved with findRequiredView, which fails when the view is absent. castView then
   * converts it to the field's type, and the quoted name labels errors.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_more_txt, "field 'tv_more'");
    target.tv_more = finder.castView(view, R.id.tv_more_txt, "field 'tv_more'");
  }

  /**
   * Drops the three view references so the activity stops holding them.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tv_more = null;
  }
}
