/*
 * setRefreshViewHolder must be called before any touch or refresh, because every status change
 * goes through the holder and moves the header. onInterceptTouchEvent takes over a downward drag
 * once it passes the touch slop while the list is at its top. onTouchEvent then moves the header
 * and sets the status. A release in RELEASE_REFRESH shows the header fully and calls the delegate,
 * and the owner calls endRefreshing to hide the header again.
 */
package com.cyralio.uikit.refreshlayout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Pull-to-refresh container: a vertical layout whose first child is the header made by its
 * {@link RefreshViewHolder}, followed by the content given in XML. The header sits above the top
 * edge (negative top margin) and is pulled into sight; released past its full height it refreshes.
 */
public class BGARefreshLayout extends LinearLayout {

    public interface Delegate {
        void onBGARefresh(BGARefreshLayout refreshLayout);

        boolean onBGARefreshLoadMore(BGARefreshLayout refreshLayout);
    }

    /**
     * IDLE hides the header and PULL_DOWN shows it partly. RELEASE_REFRESH means a release now
     * would refresh, and REFRESHING keeps the header fully shown.
     */
    public enum RefreshStatus {
        IDLE, PULL_DOWN, RELEASE_REFRESH, REFRESHING
    }

    /**
     * The smallest downward move, in pixels, that counts as a drag.
     */
    private final int touchSlop;
    private Delegate delegate;
    private RefreshViewHolder refreshViewHolder;
    private View headerView;
    private int headerHeight;
    private RecyclerView recyclerView;
    private RefreshStatus currentRefreshStatus = RefreshStatus.IDLE;
    private float downY;

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setRefreshViewHolder(RefreshViewHolder refreshViewHolder) {
        this.refreshViewHolder = refreshViewHolder;
        headerView = refreshViewHolder.getRefreshHeaderView();
        // Measured without constraints to learn the header's natural height before any layout
        // pass.
        headerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerHeight = headerView.getMeasuredHeight();
        addView(headerView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Starts hidden, since a top margin of minus the header's height puts it just above the
        // top edge.
        changeToStatus(RefreshStatus.IDLE, -headerHeight);
    }

    /**
     * A pull is taken over only while this list is scrolled to its top.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public RefreshStatus getCurrentRefreshStatus() {
        return currentRefreshStatus;
    }

    public void beginRefreshing() {
        changeToStatus(RefreshStatus.REFRESHING, 0);
        // The header is fully in view before the delegate starts loading.
        delegate.onBGARefresh(this);
    }

    public void endRefreshing() {
        changeToStatus(RefreshStatus.IDLE, -headerHeight);
    }

    private void changeToStatus(RefreshStatus status, int headerTopMargin) {
        currentRefreshStatus = status;
        refreshViewHolder.changeToStatus(status);
        ((LayoutParams) headerView.getLayoutParams()).topMargin = headerTopMargin;
        headerView.requestLayout();
    }

    private boolean isContentAtTop() {
        // When no list is attached, the content counts as at the top. canScrollVertically(-1)
        // returning false means the list can't scroll further up.
        return recyclerView == null || !recyclerView.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Recorded here as well, because when a child takes the down event, onTouchEvent
                // never sees it.
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Returning true takes the rest of the gesture away from the child.
                return currentRefreshStatus != RefreshStatus.REFRESHING
                        && ev.getY() - downY > touchSlop && isContentAtTop();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Drags are ignored until endRefreshing, so a refresh can't be restarted partway through.
        if (currentRefreshStatus == RefreshStatus.REFRESHING) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // Claiming the down event makes the following move events come here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Half the finger's travel, so the header follows with some resistance.
                int pulled = Math.max(0, (int) ((event.getY() - downY) / 2));
                // For a 120 px header, a 300 px drag gives pulled 150, so the status is
                // RELEASE_REFRESH with a top margin of 30. A 100 px drag gives pulled 50, so the
                // status is PULL_DOWN with a margin of -70. The floor at 0 keeps an upward drag
                // from pushing the header past hidden.
                changeToStatus(pulled >= headerHeight ? RefreshStatus.RELEASE_REFRESH : RefreshStatus.PULL_DOWN,
                        pulled - headerHeight);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancel is treated like a release, so a cancelled gesture that passed the
                // threshold still refreshes.
                if (currentRefreshStatus == RefreshStatus.RELEASE_REFRESH) {
                    beginRefreshing();
                } else {
                    endRefreshing();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
