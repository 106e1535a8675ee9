/*
 * Lists locally stored news items for one of two channel codes taken from the intent. "_store"
 * pages through saved items from LocalDataManager, and "_search" pages through search results for
 * the intent's search key. loadData shows the first page. Scrolling to the end calls
 * onLoadMoreRequested, which appends each further page no sooner than one second later.
 * Pull-to-refresh just ends, because nothing newer exists locally. EventBus handlers, registered
 * only between onStart and onStop, take tab refresh requests and detail-close notices.
 * refreshPending limits each accepted refresh to one TabRefreshCompletedEvent. loadData needs
 * channelCode from initListeners and the adapter from initData.
 */
package com.cyralio.news.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.library.BottomBarItem;
import com.sport.hy.R;
import com.cyralio.news.base.BasePresenter;
import com.cyralio.news.base.BaseNewsListActivity;
import com.cyralio.news.database.LocalDataManager;
import com.cyralio.news.model.entity.SHomeitemModel;
import com.cyralio.news.model.event.DetailCloseEvent;
import com.cyralio.news.model.event.TabRefreshCompletedEvent;
import com.cyralio.news.model.event.TabRefreshEvent;
import com.cyralio.news.presenter.CpItemsPresenter;
import com.cyralio.news.presenter.view.HomeListView;
import com.cyralio.news.ui.adapter.NewsListAdapter;
import com.cyralio.news.utils.ListUtils;
import com.cyralio.news.utils.NetworkUtils;
import com.cyralio.news.utils.AndroidUtils;
import com.cyralio.uikit.TipView;
import com.cyralio.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.cyralio.uikit.refreshlayout.BGARefreshLayout;
import com.cyralio.uikit.refreshlayout.RefreshViewHolder;
import com.cyralio.uikit.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class LocalNewsListActivity extends BaseNewsListActivity implements BaseQuickAdapter.RequestLoadMoreListener, HomeListView, BGARefreshLayout.Delegate {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.fl_content)
    FrameLayout mFlContent;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.v_state)
    View vState;
    @Bind(R.id.tip_view)
    TipView mTipView;
    @Bind(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @Bind(R.id.rv_news)
    PowerfulRecyclerView mRvNews;

    private int selectedIndex = 0;
    protected BaseQuickAdapter newsAdapter;
    /**
     * The list handed to the adapter. Every append here is followed by notifyDataSetChanged.
     */
    private List<SHomeitemModel> newsItems = new ArrayList<>();
    /**
     * Starts at 0 for loadData. onLoadMoreRequested increments it before loading, so the second
     * page requested is 1.
     */
    private int currentPage = 0;
    /**
     * Only loadData reads this; onLoadMoreRequested passes 20 directly.
     */
    private int pageSize = 20;
    private String channelCode = null;
    private String searchKey = "";
    private RotateAnimation loadingAnimation;
    private boolean homeTabRefresh;
    /**
     * Set by onRefreshEvent once its guards pass; cleared when the completion event is posted.
     */
    private boolean refreshPending;

    /**
     * Clearing the flag after posting means any later calls from onBGARefresh, showSearchResult or
     * onEmpty post nothing more for the same refresh.
     */
    private void postRefreshCompleted() {
        if (refreshPending) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new TabRefreshCompletedEvent());
            refreshPending = false;
        }
    }

    /**
     * channelCode must be non-null here, since equals is called on it. Any code other than the two
     * handled returns null, which loadData treats like an empty page.
     */
    private List<SHomeitemModel> loadNewsPage(int page, int size) {
        if (channelCode.equals("_store")) {
            return LocalDataManager.getInstance().getHomeItems(1, page, size);
        } else if (channelCode.equals("_search")) {
            return LocalDataManager.getInstance().searchHomeItems(searchKey, page, size);
        }

        return null;
    }

    @Override
    public View getLoadingTarget() {
        return vState;
    }

    protected CpItemsPresenter createNewsPresenter() {
        return new CpItemsPresenter(this);
    }

    public void initStatusBar() {
        StatusBarUtil.setStatusBarLightMode(this, true);
    }

    @Override
    public void onBGARefresh(BGARefreshLayout refreshLayout) {
        if (!NetworkUtils.isNetworkConnected(this)) {
            mTipView.hide();
            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
        } else {
            // Saved items have nothing newer to fetch: the refresh ends at once.
            mRefreshLayout.endRefreshing();
            postRefreshCompleted();
        }
    }

    @Override
    public void showSearchResult(List<SHomeitemModel> result, String msg) {
        com.util.log.Logger2.i("ender onGetNewsListSuccess");
        mRefreshLayout.endRefreshing();
        if (homeTabRefresh) {
            postRefreshCompleted();
        }
        if (ListUtils.isEmpty(newsItems)) {
            if (!ListUtils.isEmpty(result)) {
                loadingView.showContent();
            } else {
                loadingView.showEmpty();
                return;
            }
        }

        if (ListUtils.isEmpty(result)) {
            AndroidUtils.showToast(AndroidUtils.getStringById(R.string.no_news_now));
        }
    }

    @Override
    public boolean onBGARefreshLoadMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void onEmpty() {
        mTipView.hide();

        if (ListUtils.isEmpty(newsItems)) {
            loadingView.showError();
        }

        if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
            mRefreshLayout.endRefreshing();
        }

        postRefreshCompleted();
    }

    @Override
    public void onLoadMoreRequested() {
        currentPage++;
        final long startTime = System.currentTimeMillis();
        final List<SHomeitemModel> newItems = loadNewsPage(currentPage, 20);

        if (ListUtils.isEmpty(newItems)) {
            newsAdapter.loadMoreEnd();
            return;
        }

        long spaceTime = System.currentTimeMillis() - startTime;
        // Remaining wait to reach one second; a load that took 300 ms gives a 700 ms delay, one
        // that took longer none.
        long delay = Math.max(0L, 1000L - spaceTime);

        // shows the next page no sooner than one second after the request
        AndroidUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Load-more is marked complete before the items are appended and the list redrawn.
                newsAdapter.loadMoreComplete();
                newsItems.addAll(newItems);
                newsAdapter.notifyDataSetChanged();
            }
        }, (int) delay);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        com.util.log.Logger2.e("onDestroy" + channelCode);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDetailCloseEvent(DetailCloseEvent event) {
        if (!event.getChannelCode().equals(channelCode)) return;
        int position = event.getPosition();
        int commentCount = event.getCommentCount();
        SHomeitemModel homeItem = newsItems.get(position);
        newsAdapter.notifyDataSetChanged();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(TabRefreshEvent event) {
        // The event's channel code must be non-null, since equals is called on it.
        if (!event.getChannelCode().equals(channelCode))
            return;
        // A request that arrives during a refresh is ignored, so taps in quick succession start
        // only one.
        if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
            return;
        }
        if (!NetworkUtils.isNetworkConnected(LocalNewsListActivity.this)) {
            mTipView.hide();
            return;
        }

        // Set only after the guards, so skipped requests post no completion event.
        refreshPending = true;

        if (event.isHomeTab()) {
            BottomBarItem barItem = event.getBottomBarItem();
            barItem.setIconSelectedResourceId(R.mipmap.tab_loading);
            barItem.setStatus(true);

            // Built once and reused: it spins about the icon's centre every 800 ms until it is
            // stopped.
            if (loadingAnimation == null) {
                loadingAnimation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                loadingAnimation.setDuration(800L);
                loadingAnimation.setRepeatCount(Animation.INFINITE);
            }

            ImageView imageView = barItem.getImageView();
            imageView.setAnimation(loadingAnimation);
            imageView.startAnimation(loadingAnimation);
        }

        // showSearchResult reads this to decide whether to post the completion event.
        homeTabRefresh = event.isHomeTab();
        mRvNews.scrollToPosition(0);

        // Scrolling to the top first keeps the refresh header in view as it opens.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscriptions last only while the screen is started. Non-sticky events posted while it
        // is stopped are missed.
        register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregister(this);
    }

    @Override
    public void initViews() {
        super.initViews();

        initStatusBar();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        String title = getIntent().getStringExtra("title_key");
        tvTitle.setText(title);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Both extras are read here, before initData and loadData use them.
        channelCode = getIntent().getStringExtra("channelCode");
        searchKey = getIntent().getStringExtra("search_key");
        mRefreshLayout.setDelegate(this);
        // A grid with one span lays the items out as a single column.
        mRvNews.setLayoutManager(new GridLayoutManager(this, 1));
        // The empty strings make the refresh header show no text in any state.
        RefreshViewHolder refreshViewHolder = new RefreshViewHolder(this, false);
        refreshViewHolder.setBackgroundColorRes(R.color.color_F3F5F4);
        refreshViewHolder.setPullDownRefreshText("");
        refreshViewHolder.setReleaseRefreshText("");
        refreshViewHolder.setRefreshingText("");
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.attachToRecyclerView(mRvNews);
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter receives channelCode, so this must run after initListeners has set it.
        newsAdapter = new NewsListAdapter(channelCode, newsItems);
        mRvNews.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final SHomeitemModel model = newsItems.get(position);
                final String id = model.getF_Gjid();
                Intent intent;

                // Type 1 opens a web view on the item's page; all other types open the detail screen
                // with the channel and item id.
                if (model.article_type == 1) {
                    intent = new Intent(LocalNewsListActivity.this, WebViewActivity.class);
                    intent.putExtra("url", model.article_url);
                } else {
                    intent = new Intent(LocalNewsListActivity.this, NewsDetailExActivity.class);
                    intent.putExtra("channelCode", channelCode);
                    intent.putExtra("itemId", id);
                }

                startActivity(intent);
            }
        });
        // Item animation plays every time an item appears, not only the first time.
        newsAdapter.isFirstOnly(false);
        newsAdapter.setEnableLoadMore(true);
        newsAdapter.setOnLoadMoreListener(this, mRvNews);
    }

    @Override
    protected BasePresenter createPresenter() {
        return createNewsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_list;
    }

    @Override
    protected void loadData() {
        // The page is read on this thread right after the loading state is shown.
        loadingView.showLoading();
        com.util.log.Logger2.d("ender loadData");
        final List<SHomeitemModel> dataList = loadNewsPage(currentPage, pageSize);

        // On a first load newsItems is empty, so this path ends in the empty state.
        if (dataList == null || dataList.isEmpty()) {
            showSearchResult(dataList, "");
        } else {
            newsItems.addAll(dataList);
            newsAdapter.notifyDataSetChanged();
            loadingView.showContent();
        }
    }
}
