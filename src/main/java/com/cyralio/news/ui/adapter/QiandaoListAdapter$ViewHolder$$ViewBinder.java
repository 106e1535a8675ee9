/*
 * Fills the four view fields of a QiandaoListAdapter row holder. bind resolves each id in the
 * source view, casts the view to the declared field type and stores it, and unbind clears those
 * four fields to null.
 */
package com.cyralio.news.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.sport.hy.R;

public class QiandaoListAdapter$ViewHolder$$ViewBinder<T extends QiandaoListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup: either row layout the adapter inflates needs all four ids, or binding
    // fails naming the field.
    view = finder.findRequiredView(source, R.id.mainLinearLayout, "field 'mainLinearLayout'");
    target.mainLinearLayout = finder.castView(view, R.id.mainLinearLayout, "field 'mainLinearLayout'");
    view = finder.findRequiredView(source, R.id.titleTextView, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.titleTextView, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.subTitleTextView, "field 'subTitleTextView'");
    target.subTitleTextView = finder.castView(view, R.id.subTitleTextView, "field 'subTitleTextView'");
    view = finder.findRequiredView(source, R.id.home1ImageView, "field 'home1ImageView'");
    target.home1ImageView = finder.castView(view, R.id.home1ImageView, "field 'home1ImageView'");
  }

  @Override public void unbind(T target) {
    target.mainLinearLayout = null;
    target.titleTextView = null;
    target.subTitleTextView = null;
    target.home1ImageView = null;
  }
}
