/*
 * Fills and clears the view fields of a LoginActivity for ButterKnife: bind looks up each view by
 * id in the source and assigns it to the matching field, and unbind sets the same six fields back
 * to null.
 */
package com.cyralio.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sport.hy.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is absent from the source,
   * so every id here must exist in the bound layout; castView then casts the view to the field's
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target._mobile_Text = finder.castView(finder.findRequiredView(source, R.id.input_mobile, "field '_mobile_Text'"), R.id.input_mobile, "field '_mobile_Text'");
    target._passwordText = finder.castView(finder.findRequiredView(source, R.id.input_password, "field '_passwordText'"), R.id.input_password, "field '_passwordText'");
    target._loginButton = finder.castView(finder.findRequiredView(source, R.id.btn_login, "field '_loginButton'"), R.id.btn_login, "field '_loginButton'");
    target._explain_tv = finder.castView(finder.findRequiredView(source, R.id.explain_tv, "field '_explain_tv'"), R.id.explain_tv, "field '_explain_tv'");
    target._getnummber_tv = finder.castView(finder.findRequiredView(source, R.id.login_get_num, "field '_getnummber_tv'"), R.id.login_get_num, "field '_getnummber_tv'");
    target._back_img = finder.castView(finder.findRequiredView(source, R.id.iv_back, "field '_back_img'"), R.id.iv_back, "field '_back_img'");
  }

  @Override public void unbind(T target) {
    target._mobile_Text = null;
    target._passwordText = null;
    target._loginButton = null;
    target._explain_tv = null;
    target._getnummber_tv = null;
    target._back_img = null;
  }
}
