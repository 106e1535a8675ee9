/*
 * Binds the three annotated view fields of a QiandaoFragment to views looked up by id in a source
 * object, and clears them again on unbind.
 */
package com.cyralio.news.ui.fragment;

import butterknife.ButterKnife;

import com.sport.hy.R;

public class QiandaoFragment$$ViewBinder<T extends QiandaoFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * 对控件进行 findViewById() 操作，并且为通过注解声明的成员变量赋值
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup is required, and the field description is used in ButterKnife's error for a
        // missing view; castView converts the found view to the field's declared type.
        target.signCount = finder.castView(finder.findRequiredView(source, R.id.sign_count, "field 'signCount'"), R.id.sign_count, "field 'signCount'");
        target.btnQiandao = finder.castView(finder.findRequiredView(source, R.id.btn_qiandao, "field 'btnQiandao'"), R.id.btn_qiandao, "field 'btnQiandao'");
        target.qiandaoRecyclerView = finder.castView(finder.findRequiredView(source, R.id.qiandaoRecyclerView, "field 'qiandaoRecyclerView'"), R.id.qiandaoRecyclerView, "field 'qiandaoRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the fragment's references to the views, so they are unusable
        // until bind runs again.
        target.signCount = null;
        target.btnQiandao = null;
        target.qiandaoRecyclerView = null;
    }
}
