/*
 * Shows a list of QiandaoModel rows in a RecyclerView, using the same row layouts and holder
 * fields as the home list. One view type, set at construction, applies to every position and picks
 * the horizontal or normal layout in createItemHolder. bindViewHolder loads each row's image,
 * shows its title only when it is non-empty, and puts the formatted getQiandaoTime value in the
 * subtitle. The list is held by reference, so the caller edits it and notifies the adapter.
 */
package com.cyralio.news.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sport.hy.R;
import com.cyralio.news.base.holder.ItemHolder;
import com.cyralio.news.model.entity.QiandaoModel;
import com.cyralio.news.model.entity.SHomeitemModel;
import com.cyralio.news.utils.DateUtil;
import com.cyralio.news.utils.ImageLoader;

import java.util.ArrayList;

public class QiandaoListAdapter extends RecyclerView.Adapter {

    protected final int viewTypeNormal = 0x01;
    protected final int viewTypeHorizontal = 0x02;
    protected final int viewTypeExtra = 0x03;
    /**
     * Shared by all positions. Only viewTypeHorizontal picks item_list_hor_home; every other value
     * gets item_list_home.
     */
    private int viewType = viewTypeNormal;


    class ViewHolder extends ItemHolder {
        @Bind(R.id.mainLinearLayout)
        LinearLayoutCompat mainLinearLayout;
        @Bind(R.id.titleTextView)
        AppCompatTextView titleTextView;
        @Bind(R.id.subTitleTextView)
        AppCompatTextView subTitleTextView;
        @Bind(R.id.home1ImageView)
        AppCompatImageView home1ImageView;

        private ViewHolder(View itemView) {
            super(itemView);
            // Binds the four annotated fields from itemView through the matching view binder.
            ButterKnife.bind(this, this.itemView);

        }
    }

    private final ArrayList<QiandaoModel> items;
    private final Activity context;

    private OnItemClickListener listener =null;

    public QiandaoListAdapter(Activity activity, ArrayList<QiandaoModel> getList, OnItemClickListener l) {
        context = activity;
        items = getList;
        listener = l;
    }

    /**
     * typeid is kept as given; an unknown value falls back to the normal layout.
     */
    public QiandaoListAdapter(Activity activity, ArrayList<QiandaoModel> getList, int typeid, OnItemClickListener l) {
        context = activity;
        items = getList;
        viewType = typeid;
        listener = l;
    }

    public QiandaoListAdapter(Activity activity, ArrayList<QiandaoModel> getList) {
        context = activity;
        items = getList;
        viewType = viewTypeNormal;
        listener = null;
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    public ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        View holderView;
        if (viewType == viewTypeHorizontal) {
            holderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_hor_home, parent, false);
        } else {
            holderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_home, parent, false);
        }
        return new ViewHolder(holderView);
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds since onCreateViewHolder only ever returns this ViewHolder type.
        bindViewHolder((ViewHolder) holder, position);
    }

    public void bindViewHolder(@NonNull ViewHolder holder, final int position) {
        // position indexes items directly, so it must be below getItemCount at bind time.
        final QiandaoModel model = items.get(position);

        String title = model.getTitle();
        holder.home1ImageView.setVisibility(View.VISIBLE);
        String url = model.getImgUrl();
        ImageLoader.loadImage(context, url, holder.home1ImageView, 8);

        // Hidden when the title is null or empty, while setText still replaces stale text on a
        // recycled holder.
        holder.titleTextView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        holder.titleTextView.setText(title);

        holder.subTitleTextView.setText(DateUtil.formatTime(model.getQiandaoTime()));//副标题

    }

    public void setListener(OnItemClickListener l) {
        listener = l;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, SHomeitemModel item);
    }

}
