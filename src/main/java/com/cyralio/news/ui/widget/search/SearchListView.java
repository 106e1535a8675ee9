/*
 * RecyclerView that ignores its parent's height limit and measures to its full content height.
 */
package com.cyralio.news.ui.widget.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class SearchListView extends RecyclerView {

    public SearchListView(Context context) {
        super(context);
    }

    public SearchListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The value is shifted right by 2 because MeasureSpec keeps the mode in the top two bits.
        // The size must fit in the lower 30 bits, and the unshifted Integer.MAX_VALUE would spill
        // into the mode bits.
        heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }
}
