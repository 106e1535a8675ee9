/*
 * Fragment base on top of LazyLoadFragment. It creates the presenter in onCreate; on the first
 * onCreateView it inflates and binds the layout, wraps it in a LoadingLayout with loading and
 * network-error pages, and runs initContentViews, initViews and initListeners. loadData runs
 * through onLazyLoad, which LazyLoadFragment fires once the view exists and the fragment is
 * visible. onDestroyView detaches and drops both the presenter and the cached view, so a recreated
 * view gets fresh ones.
 */
package com.cyralio.news.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.sport.hy.R;
import com.cyralio.uikit.loading.LoadingLayout;

/**
 * BaseFragment
 */
public abstract class BaseFragment<T extends BasePresenter> extends LazyLoadFragment {
    /**
     * Inflated once and reused across view recreation until onDestroyView() clears it.
     */
    private View contentView;
    protected T presenter;
    protected LoadingLayout loadingView;
    /**
     * Set in onAttach from the context; it is null before the fragment is attached.
     */
    protected Activity activity;
    protected abstract int getLayoutId();
    /**
     * 加载数据
     */
    protected abstract void loadData();

    /**
     * 初始化UI元素
     */
    public void initViews() {

    }

    public void initContentViews(View view) {

    }

    /**
     * view 监听器
     */
    public void initListeners() {

    }

    /**
     * 创建一个需要的Presenter对象
     *
     * @return
     */
    protected abstract T createPresenter();

    /**
     * is Registered event bus
     *
     * @param subscriber
     * @return
     */
    public boolean isRegistered(Object subscriber) {
        return org.greenrobot.eventbus.EventBus.getDefault().isRegistered(subscriber);
    }

    /**
     * rigister event bus
     *
     * @param subscriber
     */
    public void register(Object subscriber) {
        if (!isRegistered(subscriber)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(subscriber);
        }
    }

    /**
     * unregister event bus
     *
     * @param subscriber
     */
    public void unregister(Object subscriber) {
        if (isRegistered(subscriber)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * Data loading waits for LazyLoadFragment's visibility check instead of running in
     * onCreateView.
     */
    @Override
    protected void onLazyLoad() {
        loadData();
    }

    public View getContentView() {
        return this.contentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity for this cast to succeed.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // contentView is null on first creation and after onDestroyView; at any other time the
        // cached view is returned as it is.
        if (contentView == null) {
            // A view created again after onDestroyView() gets a new presenter.
            if (presenter == null) {
                presenter = createPresenter();
            }
            contentView = inflater.inflate(getLayoutId(), container, false);
            // Binds fields to views inside contentView, so it must come after inflation.
            ButterKnife.bind(this, contentView);
            // wrap may return null, hence the check; when it returns a layout, that layout gets
            // the loading and network-error pages.
            loadingView = LoadingLayout.wrap(getContentView());
            if (loadingView != null) {
                this.loadingView.setLoadingResource(R.layout.page_loading);
                this.loadingView.setRetryResource(R.layout.page_net_error);
            }
            // The hooks run, in this order, only when a view has just been inflated, never for a
            // cached one.
            initContentViews(contentView);
            initViews();
            initListeners();
        } else {
            // 缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                parent.removeView(contentView);
            }
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {

        // super runs first and resets LazyLoadFragment's state, so the next visible view calls
        // onLazyLoad again and data reloads.
        super.onDestroyView();

        // The presenter goes with the view; onCreateView() creates a new one for the next view.
        if (this.presenter != null) {
            this.presenter.detachView();
            this.presenter = null;
        }
        // With the cache cleared, the next onCreateView inflates and binds again instead of
        // reusing this view.
        contentView = null;
    }
}
