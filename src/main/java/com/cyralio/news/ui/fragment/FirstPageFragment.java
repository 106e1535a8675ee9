/*
 * Home screen fragment showing a list of home items, a row of channel shortcuts, a city title, a
 * search bar and a settings icon. Its overridden hooks split the setup: createPresenter supplies a
 * RentingListPresenter, initViews builds the adapter and swipe refresh, initContentViews and
 * initListeners wire clicks, and loadData fills the channel row and asks the presenter for data.
 * Results come back through HomeItemsView, where showTopItems replaces the list contents.
 * CityHolder.currentCity is shared state: the title reads it and the city picker updates it in
 * place.
 */
package com.cyralio.news.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sport.hy.R;
import com.cyralio.login.activity.MoreActicity;
import com.cyralio.news.base.BaseNormalFragment;
import com.cyralio.news.base.BasePresenter;
import com.cyralio.news.model.entity.SHomeitemModel;
import com.cyralio.news.presenter.RentingListPresenter;
import com.cyralio.news.presenter.view.HomeItemsView;
import com.cyralio.news.ui.activity.NewsDetailExActivity;
import com.cyralio.news.ui.activity.SearchActivity;
import com.cyralio.news.ui.adapter.HomeListAdapter;
import com.cyralio.news.utils.CityHolder;
import com.cyralio.news.utils.ListUtils;
import com.cyralio.news.utils.AndroidUtils;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;

import java.util.ArrayList;
import java.util.List;

public class FirstPageFragment extends BaseNormalFragment implements HomeItemsView, HomeListAdapter.OnItemClickListener  {
    @Bind(R.id.mainRecyclerView)
    RecyclerView homeRecyclerView;
    @Bind(R.id.search_bar)
    RelativeLayout mSearchBar;
    @Bind(R.id.mainSwipeRefreshLayout)
    SwipeRefreshLayout mainSwipeRefreshLayout;
    @Bind(R.id.tv_main_title)
    TextView tvTitle;
    @Bind(R.id.tv_main_setting)
    ImageView iSettingView;
    private HomeListAdapter homeListAdapter;
    @Bind(R.id.navigationLinearLayout)
    LinearLayoutCompat navigationLinearLayout;

    @Bind(R.id.oneLinearLayout)
    LinearLayoutCompat oneLinearLayout;
    @Bind(R.id.oneImageView)
    AppCompatImageView oneImageView;
    @Bind(R.id.oneTextView)
    AppCompatTextView oneTextView;

    @Bind(R.id.twoLinearLayout)
    LinearLayoutCompat twoLinearLayout;
    @Bind(R.id.twoImageView)
    AppCompatImageView twoImageView;
    @Bind(R.id.twoTextView)
    AppCompatTextView twoTextView;

    @Bind(R.id.thrLinearLayout)
    LinearLayoutCompat thrLinearLayout;
    @Bind(R.id.thrImageView)
    AppCompatImageView thrImageView;
    @Bind(R.id.thrTextView)
    AppCompatTextView thrTextView;

    @Bind(R.id.fouLinearLayout)
    LinearLayoutCompat fouLinearLayout;
    @Bind(R.id.fouTextView)
    AppCompatTextView fouTextView;

    @Bind(R.id.fivLinearLayout)
    LinearLayoutCompat fivLinearLayout;
    @Bind(R.id.fivImageView)
    AppCompatImageView fivImageView;
    @Bind(R.id.fivTextView)
    AppCompatTextView fivTextView;

    @Bind(R.id.sixLinearLayout)
    LinearLayoutCompat sixLinearLayout;
    @Bind(R.id.sixImageView)
    AppCompatImageView sixImageView;
    @Bind(R.id.sixTextView)
    AppCompatTextView sixTextView;

    @Bind(R.id.sevLinearLayout)
    LinearLayoutCompat sevLinearLayout;
    @Bind(R.id.sevImageView)
    AppCompatImageView sevImageView;
    @Bind(R.id.sevTextView)
    AppCompatTextView sevTextView;


    /**
     * Backing list handed to the adapter in initViews; replaceItems edits this list in place and
     * then notifies the adapter.
     */
    private ArrayList<SHomeitemModel> homeItems;

    private int[] channelIndexes;
    private Gson gson = new Gson();

    @Override
    protected BasePresenter createPresenter() {
        // loadHomeData casts the base class's presenter to RentingListPresenter, so that cast
        // holds only while this method returns that type.
        return createRentingPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_first_page;
    }

    @Override
    public void loadData() {

        // The channel row is filled before the data request so the shortcuts show without waiting
        // for the presenter's reply.
        initChannelEntries();
        loadHomeData();
    }

    @Override
    public void initViews() {
        initStatusBar();

        initDataBinding();
        // The list must exist before the adapter is built, since the adapter receives this
        // reference.
        this.homeItems = new ArrayList<>();
        this.homeListAdapter =new HomeListAdapter(getActivity(), homeItems,this);
        initRecyclerView(getActivity(),this.homeRecyclerView,this.homeListAdapter,layoutGrid );


           setupSwipeRefresh( this.mainSwipeRefreshLayout);
    }

    @Override
    public void initContentViews(View rootView) {

        super.initContentViews(rootView);
        // initListeners also sets this title, from CityHolder.currentCity; whichever of the two
        // runs later decides the text shown.
        tvTitle.setText("北京");
        mSearchBar.setOnClickListener(this::onSearchClick);
        iSettingView.setOnClickListener(v -> startActivity(new Intent(getActivity(), MoreActicity.class)));
    }

    @Override
    public void initListeners() {
        // Reads the shared city, so a city picked earlier through showCityPicker appears here the
        // next time this runs.
        tvTitle.setText(CityHolder.currentCity.getName());
        // Replaces any click listener already on the title, including the debouncing one the
        // binder attaches; if this runs after binding, the @OnClick handler below no longer fires
        // from the title.
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCityPicker();
            }
        });
        // A pull starts a delayed finish rather than reloading at once; see scheduleRefresh.
        mainSwipeRefreshLayout.setOnRefreshListener(() -> scheduleRefresh());
    }
    /**
     * Reached only while the binder's listener is still the one on the title view.
     */
    @OnClick({ R.id.tv_main_title })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_main_title:
                AndroidUtils.showToast("city code");
                break;
        }
    }
    /**
     * Here this view callback only shows a toast with a fixed text.
     */
    @Override
    public void showLoading() {

        AndroidUtils.showToast("网络错误");
    }

    private void initDataBinding() {

    }

    private void initStatusBar() {

    }

    @Override
    public void onItemClick(int position, SHomeitemModel data) {
        Intent it = new Intent(getActivity(), NewsDetailExActivity.class);
        it.putExtra("channelName",data.getF_City());
        it.putExtra("itemId",data.getF_Gjid());

        startActivity(it);
    }

    @Override
    public void showItems(List<SHomeitemModel> items) {

    }

    @Override
    public void showBanners(List<SHomeitemModel> items) {

    }

    @Override
    public void appendItems(List<SHomeitemModel> items) {

    }

    /**
     * A null list is ignored here; an empty one is ignored in replaceItems, so in both cases the
     * items already shown stay on screen.
     */
    @Override
    public void showTopItems(List<SHomeitemModel> items) {
        if (items == null) {
            return;
        }
        replaceItems(items);
    }
    /**
     * replace items
     *
     * @param items
     */
    private void replaceItems(List<SHomeitemModel> items) {
        // Returns early when ListUtils.isEmpty reports the list empty. For example, if 10 items
        // are shown and an empty list arrives, the 10 items remain instead of the list going
        // blank.
        if (ListUtils.isEmpty(items)) {
            return;
        }
        // Clear, then addAll, then notify: the adapter is told only after the list holds the full
        // new contents, and notifyDataSetChanged redraws every row.
        homeItems.clear();
        homeItems.addAll(items);
        homeListAdapter.notifyDataSetChanged();
    }
    /**
     * 显示城市选择对话框
     */
    private void showCityPicker() {
       // The picker starts from CityHolder.currentCity as the located city.
       CityPicker.from(getActivity())
                .enableAnimation(false)
                       .setAnimationStyle(R.style.DefaultCityPickerAnimation)
                       .setLocatedCity(CityHolder.currentCity)
               .setOnPickListener(new OnPickListener() {
                   @Override
                   public void onCancel() {
                       Toast.makeText(getActivity(), "取消选择", Toast.LENGTH_SHORT).show();
                   }

                   @Override
                   public void onPick(int position, City data) {
                       tvTitle.setText(data.getName());
                       // Mutates the shared CityHolder.currentCity object rather than replacing
                       // it, so every holder of that reference sees the new city.
                       CityHolder.currentCity.setCity(data);
                   }

                   @Override
                   public void onLocate() {

                       // new Handler() binds to the calling thread's Looper; after 3000 ms the
                       // current city is passed back to the picker as the located result, along
                       // with a fixed second argument.
                       new Handler().postDelayed(new Runnable() {
                           @Override
                           public void run() {
                               CityPicker.from(getActivity())
                                       .locateComplete(CityHolder.currentCity, 132);
                           }
                       }, 3000);
                   }
               }).show();

    }





    /**
     * 频道菜单加载
     */
    private void initChannelEntries()
    {
        // The two arrays are read by matching index: tags supplies the label and tagsId the code
        // for the same entry. Entries 0 to 3 are used, so each array needs at least four items or
        // this throws ArrayIndexOutOfBoundsException.
        final String[] tags=AndroidUtils.getStringArray(R.array.channelex);
        final String[] tagsId=AndroidUtils.getStringArray(R.array.channelex_code);
        // Only the first four entry rows get a label and a click listener here; the remaining rows
        // keep whatever the layout gives them.
        oneTextView.setText(tags[0]);
        oneLinearLayout.setOnClickListener(v ->openFirstChannel( tags,0,tagsId,v));

        twoTextView.setText(tags[1]);
        twoLinearLayout.setOnClickListener(v ->openSecondChannel( tags,1,tagsId,v));

        thrTextView.setText(tags[2]);
        thrLinearLayout.setOnClickListener(v ->openThirdChannel( tags,2,tagsId,v));
        fouTextView.setText(tags[3]);
        fouLinearLayout.setOnClickListener(v ->openFourthChannel( tags,3,tagsId,v));

        // The row is made visible only after its labels and listeners are set.
        navigationLinearLayout.setVisibility(View.VISIBLE);
    }
    /**
     * 首页数据加载
     */
    private void loadHomeData() {
        ((RentingListPresenter) presenter).loadRenting();

    }
    /**
     * Waits 2000 ms on the calling thread's Looper before finishRefresh; a new pull during that
     * wait posts another independent callback.
     */
    private void scheduleRefresh() {
        new Handler().postDelayed(() -> finishRefresh(), 2000);
    }
    /**
     * 关闭下拉动作，并刷新数据
     */
    private void finishRefresh() {
        // The spinner is hidden first, so it is gone before the reload's result arrives.
        mainSwipeRefreshLayout.setRefreshing(false);
        loadHomeData();
    }
    /**
     * The four open*Channel methods share one body: they ignore view and start the news list for
     * the label and code at position.
     */
    private void openFirstChannel(String[] tags, int position, String[] tagsId, View view) {

        startNewsList(tags[position],tagsId[position]);
    }
    private void openSecondChannel(String[] tags, int position, String[] tagsId, View view) {

        startNewsList(tags[position],tagsId[position]);
    }
    private void openFourthChannel(String[] tags, int position, String[] tagsId, View view) {

        startNewsList(tags[position],tagsId[position]);
    }
    private void openThirdChannel(String[] tags, int position, String[] tagsId, View view) {

        startNewsList(tags[position],tagsId[position]);
    }
    /**
     * 点击搜索按钮事件处理
     * @param view
     */
    private void onSearchClick(View view) {
        // Shows a toast, then opens SearchActivity.
        Toast.makeText(getContext(),"点击搜索查询",Toast.LENGTH_SHORT).show();
        Intent it=new Intent(getContext(),SearchActivity.class);
       this.startActivity(it);
    }

    protected RentingListPresenter createRentingPresenter() {
        // The fragment passes itself as the presenter's HomeItemsView, which is how showTopItems
        // and the other callbacks get called.
        return   new   RentingListPresenter(this);
    }
    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();
    }


}
