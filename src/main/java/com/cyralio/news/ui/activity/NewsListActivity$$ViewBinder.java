package com.cyralio.news.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sport.hy.R;
import com.cyralio.uikit.TipView;
import com.cyralio.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.cyralio.uikit.refreshlayout.BGARefreshLayout;

public class NewsListActivity$$ViewBinder<T extends NewsListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.v_state, "field 'vState'");
        // No cast is needed because the field is declared as View.
        target.vState = (View) view;
        view = (View) finder.findRequiredView(source, R.id.tip_view, "field 'mTipView'");
        target.mTipView = (TipView) finder.castView(view, R.id.tip_view, "field 'mTipView'");
        view = (View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mRefreshLayout = (BGARefreshLayout) finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.rv_news, "field 'mRvNews'");
        target.mRvNews = (PowerfulRecyclerView) finder.castView(view, R.id.rv_news, "field 'mRvNews'");
    }

    /**
     * Nulls the fields only.
     */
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
