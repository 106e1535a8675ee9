/*
 * Sets the title and the back button, and turns each query submitted in the SearchView into an
 * intent for LocalNewsListActivity.
 */
package com.cyralio.news.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sport.hy.R;
import com.cyralio.news.base.BaseActivity;
import com.cyralio.news.base.BasePresenter;
import com.cyralio.news.ui.widget.search.SearchView;

/**
 * Hosts the SearchView; a query opens the saved items whose type contains it.
 */
public class SearchActivity extends BaseActivity {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initViews() {
        super.initViews();
        ((TextView) findViewById(R.id.tv_title)).setText("搜索");
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(v -> onBackPressed());
        ((SearchView) findViewById(R.id.search_view)).setOnClickSearch(key -> {
            // Inside the lambda, this is the activity itself, so it can serve as the intent's
            // context.
            Intent intent = new Intent(this, LocalNewsListActivity.class);
            // The query is passed twice, as search_key and as title_key, next to the fixed channel
            // code "_search".
            intent.putExtra("channelCode", "_search");
            intent.putExtra("search_key", key);
            intent.putExtra("title_key", key);
            startActivity(intent);
        });
    }
}
