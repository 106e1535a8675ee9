/*
 * Connects the news list screen's six views to its fields by id and clears them again on unbind.
 * bind uses required lookups, so a layout missing any of these ids fails at bind time, and unbind
 * nulls the same six fields so the activity stops holding the views.
 */
package com.cyralio.news.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.sport.hy.R;

public class NewsListActivity$$ViewBinder<T extends NewsListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.v_state, "field 'vState'");
        // vState is stored without a cast because its field is a plain View.
        target.vState = view;
        view = finder.findRequiredView(source, R.id.tip_view, "field 'mTipView'");
        target.mTipView = finder.castView(view, R.id.tip_view, "field 'mTipView'");
        view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
        view = finder.findRequiredView(source, R.id.rv_news, "field 'mRvNews'");
        target.mRvNews = finder.castView(view, R.id.rv_news, "field 'mRvNews'");
    }

    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.tvTitle = null;
        target.vState = null;
        target.mTipView = null;
        target.mRefreshLayout = null;
        target.mRvNews = null;
    }
}
