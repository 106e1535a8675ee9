/*
 * Fragment base with shared list helpers: initRecyclerView picks a vertical, horizontal or
 * two-column grid layout manager from an int code and passes it to configureRecyclerView, which
 * applies one fixed RecyclerView setup. It also sets the swipe-refresh colours and opens
 * NewsListActivity for a channel, with the channel's name and code as extras.
 */
package com.cyralio.news.base;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.sport.hy.R;
import com.cyralio.news.ui.activity.NewsListActivity;

public abstract class BaseNormalFragment<T extends BasePresenter> extends BaseFragment<T> {
    /**
     * Codes for initRecyclerView's layoutType; any other value falls back to a plain
     * LinearLayoutManager, which is vertical by default.
     */
    protected final int layoutVertical = 1;
    protected final int layoutHorizontal = 2;
    protected final int layoutGrid = 3;

    public void initRecyclerView(Context context, RecyclerView recyclerView,
                                 RecyclerView.Adapter adapter, int layoutType) {

        LinearLayoutManager linearLayoutManager;
        if (layoutType == layoutVertical) {
            linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        } else if (layoutType == layoutHorizontal) {
            linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager
                    .setOrientation(LinearLayoutManager.HORIZONTAL);
        } else if (layoutType == layoutGrid) {
            // GridLayoutManager extends LinearLayoutManager, so it fits the same variable; 2 is
            // the number of columns.
            linearLayoutManager = new GridLayoutManager(context, 2);
        } else {
            linearLayoutManager = new LinearLayoutManager(context);
        }
        configureRecyclerView(recyclerView, adapter, linearLayoutManager);
    }

    public void configureRecyclerView(RecyclerView recyclerView,
                                      RecyclerView.Adapter adapter,
                                      final @Nullable RecyclerView.LayoutManager layoutManager) {

        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setAdapter(adapter);
        // Fixed size assumes that adapter changes never resize the RecyclerView itself; with no
        // item animator, updates show without change animations, and with nested scrolling off, an
        // enclosing scroll parent does not take part in the list's scrolling.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter is set before the layout manager, and the parameter allows a null manager.
        recyclerView.setLayoutManager(layoutManager);

    }

    public void setupSwipeRefresh(SwipeRefreshLayout swipe) {
        // set the refresh progress colors
        swipe.setColorSchemeResources(R.color.primary, R.color.boy, R.color.girl,
                R.color.primaryAdd);
    }

    public void startNewsList(String name, String code) {
        // activity comes from BaseFragment.onAttach, so this must be called only while the
        // fragment is attached.
        Intent intent = new Intent(activity, NewsListActivity.class);
        // The receiving activity must read these same key strings.
        intent.putExtra("channelName", name);
        intent.putExtra("channelCode", code);
        startActivity(intent);
    }
}
