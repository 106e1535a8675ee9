/*
 * Wires GuideActivity's two view fields. bind looks each id up in the source, casts the view to
 * the field's type and assigns it, and unbind sets both fields back to null.
 */
package com.cyralio.news.ui.activity.guide;

import android.view.View;

import butterknife.ButterKnife;

import com.sport.hy.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // layout.
    view = finder.findRequiredView(source, R.id.id_view_pager, "field 'id_view_pager'");
    target.id_view_pager = finder.castView(view, R.id.id_view_pager, "field 'id_view_pager'");
    view = finder.findRequiredView(source, R.id.id_linear_view_pager, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.id_linear_view_pager, "field 'linearLayout'");
  }

  @Override public void unbind(T target) {
    target.id_view_pager = null;
    target.linearLayout = null;
  }
}
