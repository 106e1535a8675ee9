/*
 * wrap takes the target out of its parent, puts this FrameLayout in its place, and moves the
 * target inside as contentView. Each show method then makes exactly one child visible and hides
 * the rest.
 */
package com.cyralio.uikit.loading;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Takes a view's place in its parent and shows either that view (content) or a loading, empty or
 * error page instead of it, one at a time. The pages are made on first use.
 */
public class LoadingLayout extends FrameLayout {
    private final View contentView;
    private View loadingView;
    private View emptyView;
    private View errorView;
    private int loadingLayoutId;
    private int retryLayoutId;

    private LoadingLayout(Context context, View contentView) {
        super(context);
        this.contentView = contentView;
        // The content fills the wrapper, and the wrapper takes over the target's size through the
        // reused params.
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Returns null when target is null or has no parent to take its place in.
     */
    public static LoadingLayout wrap(View target) {
        if (target == null || target.getParent() == null) {
            return null;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        // The index and params are read before removal, so the wrapper lands at the same position
        // with the same layout params.
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeViewAt(index);
        LoadingLayout loadingLayout = new LoadingLayout(target.getContext(), target);
        parent.addView(loadingLayout, index, params);
        return loadingLayout;
    }

    public void setLoadingResource(int layoutId) {
        // Must be set before the first showLoading, because the loading page is inflated only
        // once.
        loadingLayoutId = layoutId;
    }

    public void setRetryResource(int layoutId) {
        retryLayoutId = layoutId;
    }

    public void showLoading() {
        if (loadingView == null) {
            // Created on the first call and reused after that, so a later resource change has no
            // effect.
            loadingView = inflatePage(loadingLayoutId);
        }
        showOnly(loadingView);
    }

    public void showContent() {
        showOnly(contentView);
    }

    public void showEmpty() {
        if (emptyView == null) {
            // The empty page is built in code, not from a resource.
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setText("暂无内容");
            emptyView = text;
            addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        showOnly(emptyView);
    }

    public void showError() {
        if (errorView == null) {
            // Uses the retry resource, with the same one-time inflation as the loading page.
            errorView = inflatePage(retryLayoutId);
        }
        showOnly(errorView);
    }

    private View inflatePage(int layoutId) {
        // Inflated with this as parent but not attached, so the page keeps the layout params from
        // its own XML. It is then added here.
        View page = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(page);
        return page;
    }

    private void showOnly(View shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Exactly one child ends up VISIBLE. GONE frees the space of all the others.
            child.setVisibility(child == shown ? VISIBLE : GONE);
        }
    }
}
