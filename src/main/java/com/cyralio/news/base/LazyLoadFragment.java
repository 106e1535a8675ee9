package com.cyralio.news.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * 实现Fragment懒加载模板
 */
public abstract class LazyLoadFragment extends Fragment {

    private static final String TAG = "LazyLoadFragment";

    /**
     * 根布局View
     */
    private View rootView;

    /**
     * 标志位，是否还未执行首次加载
     */
    private boolean firstLoad;

    /**
     * 标志位，fragment是否已经对用户可见
     */
    private boolean dataLoaded;

    /**
     * 是否缓存fragment中的view，默认缓存，配合{@link LazyLoadFragment#setCacheViewEnabled(boolean)}使用。
     */
    private boolean cacheViewEnabled;

    public LazyLoadFragment() {

        firstLoad = true;
        cacheViewEnabled = true;
    }

    /**
     * Restores the constructor values after the view goes away so a later visible view can trigger
     * onLazyLoad again; rootView is cleared so the next view takes its place. cacheViewEnabled
     * returns to true, so a subclass that disabled it must disable it again.
     */
    private void resetState() {
        this.rootView = null;
      this.firstLoad = true;
        this.cacheViewEnabled = true;
        this.dataLoaded = false;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        this.resetState();
    }
    /**
     * 使fragment不缓存view
     * 必须在super中前调用
     *
     * @param cacheViewEnabled
     */
    protected void setCacheViewEnabled(boolean cacheViewEnabled) {

        this.cacheViewEnabled = cacheViewEnabled;
    }

    /**
     * 查询数据是否加载，配合{@link LazyLoadFragment#onVisibilityChanged(boolean)}使用
     *
     * @return true，就可以执行界面更新。false，直接return
     */
    protected boolean isDataLoaded() {

        return dataLoaded;
    }

    /**
     * fragment的显示状态发生改变，配合{@link LazyLoadFragment#isDataLoaded()}使用
     *
     * @param isVisible 显示状态，true可见，false不可见。
     */
    protected void onVisibilityChanged(boolean isVisible) {

    }

    /**
     * 对用户可见，在界面初始化完成后回调，即，所有的view都不为null，并且rootview已经show
     */
    protected void onLazyLoad() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes before a view exists are ignored; the view-created path handles the
        // initial state.
        if (this.rootView == null) {

            return;
        }

        if (this.firstLoad && isVisibleToUser) {

            this.onLazyLoad();

            this.firstLoad = false;
        }

        // false is reported only if true was reported before it.
        if (isVisibleToUser) {

            this.dataLoaded = true;
            this.onVisibilityChanged(this.dataLoaded);
        } else if (this.dataLoaded) {

            this.dataLoaded = false;
            this.onVisibilityChanged(this.dataLoaded);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        // rootView is cleared by resetState, so this block runs for each new view.
        if (this.rootView == null) {

            this.rootView = view;

            if (this.getUserVisibleHint()) {

                if (this.firstLoad) {

                    this.onLazyLoad();

                    this.firstLoad = false;
                }
                // As in setUserVisibleHint(), dataLoaded is true before onVisibilityChanged(true).
                this.dataLoaded = true;
                this.onVisibilityChanged(true);
            }
        }

        // With caching on, super receives the first rootView instead of the newly created view.
        super.onViewCreated(this.cacheViewEnabled ? this.rootView : view, savedInstanceState);
    }
}
