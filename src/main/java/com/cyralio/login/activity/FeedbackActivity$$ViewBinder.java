/*
 * Assigns the seven FeedbackActivity view fields from views found in source by id and clears them
 * on unbind.
 */
package com.cyralio.login.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sport.hy.R;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ButterKnife.ViewBinder<T> {
    public FeedbackActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each id must be present: findRequiredView throws with the quoted field description
        // otherwise, and castView converts to the field's type.
        target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.iv_back = finder.castView(finder.findRequiredView(source, R.id.iv_back, "field 'iv_back'"), R.id.iv_back, "field 'iv_back'");
        // Several ids differ from their field names: submit_suggset feeds btn_submit,
        // input_suggest feeds edt_suggset, suggest_layout feeds suggest_lyt and feedback_ok_lyt
        // feeds suggest_ok_lyt, so renaming a layout id means updating both strings here.
        target.btn_submit = finder.castView(finder.findRequiredView(source, R.id.submit_suggset, "field 'btn_submit'"), R.id.submit_suggset, "field 'btn_submit'");
        target.edt_suggset = finder.castView(finder.findRequiredView(source, R.id.input_suggest, "field 'edt_suggset'"), R.id.input_suggest, "field 'edt_suggset'");
        target.edt_contact = finder.castView(finder.findRequiredView(source, R.id.input_contact, "field 'edt_contact'"), R.id.input_contact, "field 'edt_contact'");
        target.suggest_lyt = finder.castView(finder.findRequiredView(source, R.id.suggest_layout, "field 'suggest_lyt'"), R.id.suggest_layout, "field 'suggest_lyt'");
        target.suggest_ok_lyt = finder.castView(finder.findRequiredView(source, R.id.feedback_ok_lyt, "field 'suggest_ok_lyt'"), R.id.feedback_ok_lyt, "field 'suggest_ok_lyt'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field releases the view references held by the activity.
        target.tv_title = null;
        target.iv_back = null;
        target.btn_submit = null;
        target.edt_suggset = null;
        target.edt_contact = null;
        target.suggest_lyt = null;
        target.suggest_ok_lyt = null;
    }
}
