/*
 * Supplies the pull-to-refresh header as one centred TextView and changes its text as the refresh
 * status changes. The three texts are set by the caller beforehand, and changeToStatus only picks
 * one of them, so a text set later shows on the next status change. getRefreshHeaderView hands out
 * the same view every time.
 */
package com.cyralio.uikit.refreshlayout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Builds the header of a {@link BGARefreshLayout}: a text line showing the text of the current
 * refresh status.
 */
public class RefreshViewHolder {
    private final TextView headerView;
    private String pullDownRefreshText;
    private String releaseRefreshText;
    private String refreshingText;

    /**
     * Load more is left to the list's adapter, so isLoadingMoreEnabled adds no footer.
     */
    public RefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        headerView = new TextView(context);
        headerView.setGravity(Gravity.CENTER);
        // 16dp in pixels: density 2.0 gives 32 px, and the cast drops any fraction (1.5 × 16 is
        // exactly 24).
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        headerView.setPadding(0, padding, 0, padding);
    }

    public void setBackgroundColorRes(int colorRes) {
        headerView.setBackgroundColor(ContextCompat.getColor(headerView.getContext(), colorRes));
    }

    public void setPullDownRefreshText(String text) {
        pullDownRefreshText = text;
    }

    public void setReleaseRefreshText(String text) {
        releaseRefreshText = text;
    }

    public void setRefreshingText(String text) {
        refreshingText = text;
    }

    View getRefreshHeaderView() {
        return headerView;
    }

    void changeToStatus(BGARefreshLayout.RefreshStatus status) {
        switch (status) {
            case RELEASE_REFRESH:
                headerView.setText(releaseRefreshText);
                break;
            case REFRESHING:
                headerView.setText(refreshingText);
                break;
            // Every status other than the two above, including the idle one, shows the pull-down
            // text.
            default:
                headerView.setText(pullDownRefreshText);
        }
    }
}
