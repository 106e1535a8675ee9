/*
 * Shows a list of SHomeitemModel rows in a RecyclerView. Every row uses the one view type fixed at
 * construction, which picks the horizontal or the normal row layout in createItemHolder.
 * onBindViewHolder hands each holder to bindViewHolder, which fills image, title and address and
 * wires a click that reaches the optional listener through dispatchItemClick. The list is kept by
 * reference, so callers change it and then notify the adapter.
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
import com.cyralio.news.model.entity.SHomeitemModel;
import com.cyralio.news.utils.ImageLoader;

import java.util.ArrayList;

/**
 * 首页列表
 *
 */
public class HomeListAdapter extends RecyclerView.Adapter {

    protected final int viewTypeNormal = 0x01;
    protected final int viewTypeHorizontal = 0x02;
    protected final int viewTypeExtra = 0x03;
    /**
     * Returned for every position. Only viewTypeHorizontal (0x02) selects the horizontal layout;
     * any other value, 0x03 included, gets the normal one.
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
            // Fills the four @Bind fields from itemView through the matching view binder.
            ButterKnife.bind(this, this.itemView);

        }
    }

    private final ArrayList<SHomeitemModel> items;
    private final Activity context;

    private OnItemClickListener listener =null;

    public HomeListAdapter(Activity activity, ArrayList<SHomeitemModel> getList, OnItemClickListener l) {
        context = activity;
        items = getList;
        listener = l;
    }

    /**
     * typeid is stored unchecked; createItemHolder decides which layout it maps to.
     */
    public HomeListAdapter(Activity activity, ArrayList<SHomeitemModel> getList, int typeid,OnItemClickListener l) {
        context = activity;
        items = getList;
        viewType = typeid;
        listener = l;
    }

    /**
     * No listener, so row clicks do nothing until setListener is called.
     */
    public HomeListAdapter(Activity activity, ArrayList<SHomeitemModel> getList) {
        context = activity;
        items = getList;
        viewType = viewTypeNormal;
        listener = null;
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
        // The cast holds because onCreateViewHolder only creates this ViewHolder type.
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Reads the field at click time, so a listener set later still receives clicks on rows already
     * bound.
     */
    private void dispatchItemClick(int position, SHomeitemModel model, View view) {
        if (listener !=null)
            listener.onItemClick(position,model);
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

    public void bindViewHolder(@NonNull ViewHolder holder, final int position) {
        final SHomeitemModel model = items.get(position);

        String title = model.getF_Title();
        holder.home1ImageView.setVisibility(View.VISIBLE);
        String url = model.getF_Showpic();
        ImageLoader.loadImage(context, url, holder.home1ImageView, 8);

        // Null or empty titles hide the view. setText still runs, so a recycled holder never shows
        // a previous row's text.
        holder.titleTextView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        holder.titleTextView.setText(title);

        holder.subTitleTextView.setText(model.getF_Address());//副标题

        // A new lambda replaces the old one on each bind and captures this bind's position and
        // model. Binding row 2 makes a click report 2 with items.get(2).
        holder.mainLinearLayout.setOnClickListener(v -> dispatchItemClick(position, model, v));
    }

    public void setListener(OnItemClickListener l) {
        listener = l;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, SHomeitemModel item);
    }


}
