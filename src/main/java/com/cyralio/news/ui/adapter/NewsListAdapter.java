/*
 * Binds each SHomeitemModel to one item_news_list row. BaseQuickAdapter calls convert for every
 * row it shows and reuses row views as the list scrolls.
 */
package com.cyralio.news.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sport.hy.R;
import com.cyralio.news.model.entity.SHomeitemModel;
import com.cyralio.news.utils.ImageLoader;

import java.util.List;

/**
 * Rows of a channel list (NewsListActivity) or of the saved/search list (LocalNewsListActivity):
 * picture, title and address of each item. The list is kept by reference, so the screen adds to
 * it and calls notifyDataSetChanged.
 */
public class NewsListAdapter extends BaseQuickAdapter<SHomeitemModel, BaseViewHolder> {
    /** Channel the rows belong to. */
    private final String channelCode;

    public NewsListAdapter(String channelCode, List<SHomeitemModel> list) {
        super(R.layout.item_news_list, list);
        this.channelCode = channelCode;
    }

    @Override
    protected void convert(BaseViewHolder helper, SHomeitemModel item) {
        // Both texts are set on every bind, because a reused row still holds the previous item's
        // text.
        helper.setText(R.id.tv_news_list_title, item.getF_Title())
                .setText(R.id.tv_news_list_address, item.getF_Address());
        // Loaded with 8-pixel rounded corners, using the row's own context.
        ImageLoader.loadImage(helper.itemView.getContext(), item.getF_Showpic(),
                helper.getView(R.id.iv_news_list_pic), 8);
    }
}
