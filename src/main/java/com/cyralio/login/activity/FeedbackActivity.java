/*
 * Feedback screen: the user types a suggestion and optional contact, and a successful submit swaps
 * the input layout for a confirmation layout and retitles the page. Back and submit clicks are
 * wired in initViews; there is no presenter.
 */
package com.cyralio.login.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.sport.hy.R;
import com.cyralio.news.base.BaseActivity;
import com.cyralio.news.base.BasePresenter;

public class FeedbackActivity extends BaseActivity {
    @Bind(R.id.tv_title) TextView tv_title;
    @Bind(R.id.iv_back) ImageView iv_back;
    @Bind(R.id.submit_suggset) AppCompatButton btn_submit;
    @Bind(R.id.input_suggest) EditText edt_suggset;
    @Bind(R.id.input_contact) EditText edt_contact;
    @Bind(R.id.suggest_layout) NestedScrollView suggest_lyt;
    @Bind(R.id.feedback_ok_lyt) RelativeLayout suggest_ok_lyt;

    //设置 Activity 视图
    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    //设置 Activity 的 Presenter
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    //Activity 数据加载
    @Override
    protected void loadData() {

    }

    //初始化控件
    @Override
    public void initViews() {
        // Runs BaseActivity's own view setup before this screen's changes.
        super.initViews();
        tv_title.setText(R.string.feedback_titile);
        // The confirmation layout starts hidden and appears only after a successful submit.
        suggest_ok_lyt.setVisibility(View.GONE);
        btn_submit.setOnClickListener( v -> onSubmitClick(v));
        iv_back.setOnClickListener( v -> onBackClick(v));
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onSubmitClick(View v) {
        // Only the suggestion must be non-empty; the contact field is not checked, and
        // whitespace-only text counts as non-empty because isEmpty checks length alone.
        if (!TextUtils.isEmpty(edt_suggset.getText().toString())) {
            // Submitting only swaps layouts and the title on screen; nothing in this method sends
            // the text anywhere.
            suggest_ok_lyt.setVisibility(View.VISIBLE);
            tv_title.setText(R.string.tv_feedback_submit_ok);
            suggest_ok_lyt.setBackgroundColor(getResources().getColor(R.color.white));
            suggest_lyt.setVisibility(View.GONE);
        }
        else
            Toast.makeText(this, "请输入意见或建议再提交", Toast.LENGTH_SHORT).show();
    }



}
