/*
 * Shows one channel's items as a list that fills from the local store first, takes new items from
 * the network on pull-down refresh and pages older stored items on scroll. loadData reads the
 * channel's ItemsRecord and saved items from LocalDataManager, and falls back to NewsListPresenter
 * when nothing is stored. Network results arrive in showSearchResult, which puts them on top,
 * saves them and updates the page record. onLoadMoreRequested walks currentPage down through
 * stored pages, and EventBus events, registered between onStart and onStop, let tabs ask for a
 * refresh and hear when it ends.
 */
package com.cyralio.news.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sport.hy.R;
import com.cyralio.news.base.BaseNewsListActivity;
import com.cyralio.news.base.BasePresenter;
import com.cyralio.news.database.LocalDataManager;
import com.cyralio.news.presenter.NewsListPresenter;
import com.cyralio.news.presenter.view.HomeListView;
import com.cyralio.news.model.entity.ItemsRecord;
import com.cyralio.news.model.entity.SHomeitemModel;
import com.cyralio.news.model.event.DetailCloseEvent;
import com.cyralio.news.model.event.TabRefreshCompletedEvent;
import com.cyralio.news.model.event.TabRefreshEvent;
import com.cyralio.news.ui.adapter.NewsListAdapter;
import com.cyralio.news.utils.AndroidUtils;
import com.cyralio.news.utils.CityHolder;
import com.cyralio.news.utils.ListUtils;
import com.cyralio.news.utils.NetworkUtils;
import com.cyralio.uikit.TipView;
import com.cyralio.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.cyralio.uikit.refreshlayout.BGARefreshLayout;
import com.cyralio.uikit.refreshlayout.RefreshViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsListActivity extends BaseNewsListActivity implements BaseQuickAdapter.RequestLoadMoreListener, HomeListView, BGARefreshLayout.Delegate {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.v_state)
    View vState;
    @Bind(R.id.rv_news)
    PowerfulRecyclerView mRvNews;
    @Bind(R.id.tip_view)
    TipView mTipView;
    @Bind(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;

    /**
     * Set from the current city's name and sent as the channel code on network requests.
     */
    private String defaultChannelName;//从定位来的城市
    private String channelName;// 从首页传过来的 频道名

    /**
     * Page number written to the record after each network batch; it continues from the saved page
     * and rises by one per non-empty batch.
     */
    private int pageIndex = 0;
    protected BaseQuickAdapter adapter;
    /**
     * Backing list shared with the adapter; code adds to it and then notifies the adapter, so it
     * must stay the same instance.
     */
    private List<SHomeitemModel> newsItems = new ArrayList<>();
    private ItemsRecord itemsRecord;
    /**
     * Saved page shown lowest. Load more counts it down, and paging stops at 0.
     */
    private int currentPage = 0;
    /**
     * Rows per page used to turn a page into a store offset: page 3 starts at (3 - 1) * 20 = 40.
     */
    private int pageLimit = 20;
    /**
     * Set when a tab asks for a refresh; notifyTabRefreshCompleted posts once and clears it, so
     * one request gives one completion event.
     */
    private boolean pendingTabRefresh;
    private boolean refreshFromHomeTab;
    private RotateAnimation refreshAnimation;

    @Override
    protected BasePresenter createPresenter() {
        return createPresenterInstance();
    }

    protected NewsListPresenter createPresenterInstance() {
        return new NewsListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_list;
    }

    /**
     * The guard stops a second completion from showSearchResult or onEmpty from posting another
     * event.
     */
    private void notifyTabRefreshCompleted() {
        if (pendingTabRefresh) {
            EventBus.getDefault().post(new TabRefreshCompletedEvent());
            pendingTabRefresh = false;
        }
    }

    @Override
    protected void loadData() {
        loadingView.showLoading();
        com.util.log.Logger2.d("ender loadData");
        itemsRecord = LocalDataManager.getInstance().getItemsRecord(this.channelName);
        // With no record for the channel nothing has been stored yet, so it goes straight to the
        // network.
        if (itemsRecord == null) {
            requestNewsList(defaultChannelName, this.channelName);
            return;
        } else {
            currentPage = itemsRecord.getPage();
            com.util.log.Logger2.d("ender loadData page =" + itemsRecord.getPage() + ",limit = " + itemsRecord.getLimit());
        }
        // Reads the newest saved page: for page 3 with a stored limit of 12 it asks for 12 items
        // from offset 40.
        List<SHomeitemModel> items = LocalDataManager.getInstance().getHomeItemsByType(this.channelName, (itemsRecord.getPage() - 1) * pageLimit, itemsRecord.getLimit());
        if (items != null && !items.isEmpty()) {
            newsItems.addAll(items);
            adapter.notifyDataSetChanged();
            loadingView.showContent();
        } else {
            // A record without stored items also falls back to the network, with the current
            // city's name as the code.
            requestNewsList(CityHolder.currentCity.getName(), this.channelName);
        }
    }

    private void requestNewsList(String channelCode, String channelName) {
        ((NewsListPresenter) presenter).loadNewsList(channelCode,  channelName);
    }

    @Override
    public View getLoadingTarget() {
        return vState;
    }

    @Override
    public void onBGARefresh(BGARefreshLayout bgaRefreshLayout) {
        // Offline, no request is made, the tip bar is hidden and a running pull is ended at once.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            mTipView.hide();
            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
        } else {
            requestNewsList(defaultChannelName, this.channelName);
        }
    }

    @Override
    public boolean onBGARefreshLoadMore(BGARefreshLayout bgaRefreshLayout) {
        // Pulling up in the refresh layout starts nothing; older pages come through
        // onLoadMoreRequested instead.
        return false;
    }

    @Override
    public void showSearchResult(List<SHomeitemModel> items, String msg) {
        com.util.log.Logger2.i("ender onGetNewsListSuccess");
        // The pull animation ends first, so it stops even when the batch turns out empty.
        mRefreshLayout.endRefreshing();
        if (refreshFromHomeTab) {
            notifyTabRefreshCompleted();
        }
        // On a first load with nothing listed, an empty batch shows the empty state and a
        // non-empty one replaces the loading view with content.
        if (ListUtils.isEmpty(newsItems)) {
            if (ListUtils.isEmpty(items)) {
                loadingView.showEmpty();
                return;
            } else {
                loadingView.showContent();
            }
        }
        String text = "";
        if (ListUtils.isEmpty(items)) {
            AndroidUtils.showToast(AndroidUtils.getStringById(R.string.no_news_now));
            return;
        }
        // Each item is tagged with the channel name, the same key getHomeItemsByType reads back
        // by.
        for (SHomeitemModel item : items) {
            item.setF_Type(this.channelName);
        }

        // pageIndex continues from the saved page, so numbering carries on across refreshes and
        // restarts.
        itemsRecord = LocalDataManager.getInstance().getItemsRecord(this.channelName);
        if (itemsRecord != null) {
            pageIndex = itemsRecord.getPage();
            com.util.log.Logger2.i("ender onGetNewsListSuccess pageIndex =" + pageIndex);
        }
        int newsCount = items.size();
        if (newsCount == 0) {
            text = "已经没有最新内容了！";
        } else {
            // Example: a batch of 7 gives the update text with 7 and moves pageIndex from 3 to 4;
            // a batch of 20 or more does the same in the last branch.
            if (newsCount < 20) {
                text = "有" + newsCount + "条内容更新了";
                pageIndex++;
            } else if (newsCount < 20) {
                text = "已经没有更新内容了！";
            } else {
                text = "有" + newsCount + "条内容更新了";
                pageIndex++;
            }
        }
        // New items go on top, ahead of the rows already shown.
        newsItems.addAll(0, items);
        adapter.notifyDataSetChanged();
        mTipView.show(text);

        LocalDataManager.getInstance().saveHomeItems(items);
        // pageIndex and the batch size are recorded for the channel, and the record is read back
        // right after so load more can use it.
        LocalDataManager.getInstance().saveLastNewsRecordWithPage(this.channelName, pageIndex, newsCount);
        itemsRecord = LocalDataManager.getInstance().getItemsRecord(this.channelName);
        // Only the first batch sets where load more starts; after a refresh it goes on below the
        // pages already shown.
        if (currentPage == 0) {
            currentPage = itemsRecord.getPage();
        }
        com.util.log.Logger2.i("ender onGetNewsListSuccess page =" + itemsRecord.getPage() + ",limit = " + itemsRecord.getLimit());
    }

    @Override
    public void onEmpty() {
        // The error state appears only when nothing is listed, so a failed refresh keeps existing
        // rows visible.
        mTipView.hide();
        if (ListUtils.isEmpty(newsItems)) {
            loadingView.showError();
        }
        if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
            mRefreshLayout.endRefreshing();
        }
        notifyTabRefreshCompleted();
    }

    @Override
    public void onLoadMoreRequested() {
        // No record, or page 1, means no older pages are stored.
        if (itemsRecord == null || currentPage <= 1) {
            adapter.loadMoreEnd();//没有更多的东西了
            return;
        }
        com.util.log.Logger2.d("ender onLoadMoreRequested page =" + currentPage + ",limit = " + itemsRecord.getLimit());
        // Example: at currentPage 3 it steps to 2 and reads 20 items from offset 20; once it
        // reaches 1, the check above ends paging.
        currentPage--;//上拉的时候，到第page页了，显示page前面一页的内容（数据库），及page-1
        long curTime = System.currentTimeMillis();
        List<SHomeitemModel> items = LocalDataManager.getInstance().getHomeItemsByType(this.channelName, (currentPage - 1) * pageLimit, pageLimit);
        long interval = System.currentTimeMillis() - curTime;
        // Results are posted so the footer stays about one second in total (at once after a
        // slower read). Items are appended below the current list.
        AndroidUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.loadMoreComplete();//加载完成
                newsItems.addAll(items);
                adapter.notifyDataSetChanged();
            }
        }, (int) Math.max(0, 1000 - interval));//延时
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        com.util.log.Logger2.e("onDestroy" + this.channelName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDetailCloseEvent(DetailCloseEvent event) {
        // Because the event is sticky, the last close event is also delivered when onStart
        // registers again; events for other channels are ignored.
        if (!event.getChannelCode().equals(this.channelName)) {
            return;
        }
        int position = event.getPosition();
        int commentCount = event.getCommentCount();
        SHomeitemModel model = newsItems.get(position);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(TabRefreshEvent event) {
        // Ignored while a refresh is already running, so repeated tab taps do not start a second
        // one.
        if (event.getChannelCode().equals(this.channelName)
                && mRefreshLayout.getCurrentRefreshStatus() != BGARefreshLayout.RefreshStatus.REFRESHING) {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                mTipView.hide();
            } else {
                pendingTabRefresh = true;
                refreshFromHomeTab = event.isHomeTab();
                // Scrolls to the top so the refresh header is in view when refreshing begins.
                mRvNews.scrollToPosition(0);
                mRefreshLayout.beginRefreshing();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are received only while started; a non-sticky event posted while stopped is
        // missed.
        this.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.unregister(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        Intent intent = getIntent();
        // channelName titles the screen and keys the stored record, the stored items and the event
        // filters.
        channelName = intent.getStringExtra("channelName");
        defaultChannelName = CityHolder.currentCity.getName();

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText(this.channelName);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        mRefreshLayout.setDelegate(this);
        // A one-column grid lays the items out as a plain list.
        mRvNews.setLayoutManager(new GridLayoutManager(this, 1));
        RefreshViewHolder refreshViewHolder = new RefreshViewHolder(this, false);
        refreshViewHolder.setBackgroundColorRes(R.color.color_F3F5F4);
        refreshViewHolder.setPullDownRefreshText(AndroidUtils.getStringById(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(AndroidUtils.getStringById(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText(AndroidUtils.getStringById(R.string.refresh_ing_text));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.attachToRecyclerView(mRvNews);

    }

    @Override
    public void initData() {
        super.initData();
        // loadData, showSearchResult and onLoadMoreRequested all notify this adapter, so they rely
        // on it being created here over newsItems.
        adapter = new NewsListAdapter(channelName, newsItems);
        mRvNews.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SHomeitemModel item = newsItems.get(position);
                String itemId = item.getF_Gjid();
                Intent intent;
                // article_type 1 opens WebViewActivity on the item's page. Other types open the detail
                // screen with the "channelName" and "itemId" extras it reads.
                if (item.article_type == 1) {
                    intent = new Intent(NewsListActivity.this, WebViewActivity.class);
                    intent.putExtra("url", item.article_url);
                } else {
                    intent = new Intent(NewsListActivity.this, NewsDetailExActivity.class);
                    intent.putExtra("channelName",NewsListActivity.this.channelName);
                    intent.putExtra("itemId", itemId);
                }
                startActivity(intent);
            }
        });
        // Load more needs both the flag and the listener bound to mRvNews; reaching the end of the
        // list then calls onLoadMoreRequested.
        adapter.setEnableLoadMore(true);

        adapter.setOnLoadMoreListener(this, mRvNews);//设置上拉加载更多
    }
}
