/*
 * Wires the detail screen's views into the activity's fields and routes three click targets to one
 * handler. bind looks up each required view by id in source, casts it to the field's type and
 * stores it on target. The collect row, back row and share row each get a debouncing listener that
 * calls target.onViewClicked with the clicked view, so the handler tells them apart by id. unbind
 * clears the view fields so the activity stops holding the views.
 */
package com.cyralio.news.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sport.hy.R;

public class NewsDetailExActivity$$ViewBinder<T extends NewsDetailExActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Every lookup is required, so a layout missing one of these ids fails here, and the
        // quoted description names the field that could not be bound.
        view = finder.findRequiredView(source, R.id.detail_title, "field 'vTitle'");
        target.vTitle = finder.castView(view, R.id.detail_title, "field 'vTitle'");
        view = finder.findRequiredView(source, R.id.detail_address, "field 'vAddress'");
        target.vAddress = finder.castView(view, R.id.detail_address, "field 'vAddress'");
        view = finder.findRequiredView(source, R.id.detail_clicked, "field 'vClicked'");
        target.vClicked = finder.castView(view, R.id.detail_clicked, "field 'vClicked'");
        view = finder.findRequiredView(source, R.id.detail_publish, "field 'vPublish'");
        target.vPublish = finder.castView(view, R.id.detail_publish, "field 'vPublish'");
        view = finder.findRequiredView(source, R.id.detail_tel, "field 'vTel'");
        target.vTel = finder.castView(view, R.id.detail_tel, "field 'vTel'");
        view = finder.findRequiredView(source, R.id.detail_changguan, "field 'vChangguan'");
        target.vChangguan = finder.castView(view, R.id.detail_changguan, "field 'vChangguan'");
        view = finder.findRequiredView(source, R.id.detail_jiaotong, "field 'vjiaotong'");
        target.vjiaotong = finder.castView(view, R.id.detail_jiaotong, "field 'vjiaotong'");
        view = finder.findRequiredView(source, R.id.iv_img_bg, "field 'vImagebg'");
        target.vImagebg = finder.castView(view, R.id.iv_img_bg, "field 'vImagebg'");
        // The collect row is both a field and a click target, so one lookup serves the cast and
        // the listener below.
        view = finder.findRequiredView(source, R.id.rela_collect, "field 'vColloect' and method 'onViewClicked'");
        target.vColloect = finder.castView(view, R.id.rela_collect, "field 'vColloect'");
        // The debouncing listener drops a click that comes right after another, so a fast double
        // tap does not toggle collect twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect'");
        target.ivCollect = finder.castView(view, R.id.iv_collect, "field 'ivCollect'");
        view = finder.findRequiredView(source, R.id.call_shops, "field 'vCallShops'");
        target.vCallShops = finder.castView(view, R.id.call_shops, "field 'vCallShops'");
        // Back and share have no field here; they are looked up only so the shared click handler
        // can be attached.
        view = finder.findRequiredView(source, R.id.rela_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.rela_share, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the eleven view fields are cleared; the click listeners set in bind stay on their
        // views.
        target.vTitle = null;
        target.vAddress = null;
        target.vClicked = null;
        target.vPublish = null;
        target.vTel = null;
        target.vChangguan = null;
        target.vjiaotong = null;
        target.vImagebg = null;
        target.vColloect = null;
        target.ivCollect = null;
        target.vCallShops = null;
    }
}
