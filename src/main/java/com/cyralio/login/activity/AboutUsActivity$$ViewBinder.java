/*
 * Assigns the four AboutUsActivity view fields from the views with matching ids found in source,
 * and sets them back to null on unbind.
 */
package com.cyralio.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sport.hy.R;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ButterKnife.ViewBinder<T> {
    public AboutUsActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws, naming the quoted field, when the id is not found; castView
        // then casts the view to the field's declared type.
        target.ivBack = finder.castView(finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tv_more = finder.castView(finder.findRequiredView(source, R.id.tv_more_txt, "field 'tv_more'"), R.id.tv_more_txt, "field 'tv_more'");
        target.tv_version = finder.castView(finder.findRequiredView(source, R.id.version_txt, "field 'tv_version'"), R.id.version_txt, "field 'tv_version'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to the views.
        target.ivBack = null;
        target.tvTitle = null;
        target.tv_more = null;
        target.tv_version = null;
    }
}
