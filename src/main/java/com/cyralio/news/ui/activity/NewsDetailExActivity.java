/*
 * Shows one stored item in detail and lets the user open a map route to it or mark it collected.
 * initListeners reads "itemId" from the intent and looks the item up in LocalDataManager, initData
 * binds whatever that lookup found, and loadData asks NewsDetailPresenter for the item only while
 * newsData is still null. The presenter answers through showNews, which resets the collect flag,
 * saves the item and binds it, or through onLoadComplete, which closes the screen. The collect
 * toggle in onViewClicked keeps the icon, the newsData field and the saved copy in step.
 */
package com.cyralio.news.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.sport.hy.R;
import com.cyralio.login.util.LoginUtil;
import com.cyralio.news.base.BaseActivity;
import com.cyralio.news.base.BasePresenter;
import com.cyralio.news.database.LocalDataManager;
import com.cyralio.news.model.entity.NewsData;
import com.cyralio.news.model.entity.NewsDetail;
import com.cyralio.news.model.response.CommentResponse;
import com.cyralio.news.presenter.NewsDetailPresenter;
import com.cyralio.news.presenter.view.NewsView;
import com.cyralio.news.utils.AndroidUtils;
import com.cyralio.news.utils.ImageLoader;
import com.cyralio.news.utils.MapNavigator;
import com.cyralio.uikit.statusbar.StatusBarUtil;

public class NewsDetailExActivity extends BaseActivity implements NewsView  {

    @Bind(R.id.detail_title)
    TextView vTitle;
    @Bind(R.id.detail_address)
    TextView vAddress;
    @Bind(R.id.detail_clicked)
    TextView vClicked;
    @Bind(R.id.detail_publish)
    TextView vPublish;
    @Bind(R.id.detail_tel)
    TextView vTel;
    @Bind(R.id.detail_changguan)
    TextView vChangguan;
    @Bind(R.id.detail_jiaotong)
    TextView vjiaotong;
    @Bind(R.id.iv_img_bg)
    ImageView vImagebg;
    @Bind(R.id.rela_collect)
    RelativeLayout vColloect;
    @Bind(R.id.iv_collect)
    ImageView ivCollect;
    @Bind(R.id.call_shops)
    AppCompatButton vCallShops;


    /**
     * Key of the item to show, taken from the "itemId" extra; it is used for the local lookup and
     * for the presenter request.
     */
    private String itemId;
    /**
     * Item on screen; it stays null until found locally or delivered by showNews, and both
     * loadData and the collect click check it.
     */
    private NewsData newsData;

    /**
     * Passes the item's longitude, latitude and address to openMapNavigation; newsData is the
     * instance captured when bindNewsData set the listener.
     */
    private void onCallShopsClicked(NewsData newsData, View v) {
        String longitude=newsData.getF_longitude();
        String latitude=newsData.getF_latitude();
        String name=newsData.getF_Address();
        openMapNavigation(longitude,latitude,name);
    }

    /**
     * Returns without doing anything when CALL_PHONE is not granted; this method never asks for
     * the permission.
     */
    private void callPhone(String phoneNumber) {
        int callPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        if (callPermission != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
    }

    /**
     * Null or non-numeric coordinates only toast. The first installed app wins, in the order Amap,
     * Baidu, Tencent; with none, a toast asks the user to install a map.
     */
    private void openMapNavigation(String longitude,String latitude,String name) {
        // Example: "abc" throws NumberFormatException in Double.valueOf and ends in the
        // no-location toast, while "116.40" parses to 116.4.
        double lng;
        double lat;
        try {
            lng=Double.valueOf(longitude);
            lat=Double.valueOf(latitude);
        } catch (NumberFormatException | NullPointerException e) {
            Toast.makeText(this, "暂无位置信息", Toast.LENGTH_SHORT).show();
            return;
        }
        if (MapNavigator.isAmapInstalled()) {
            MapNavigator.openAmapRoute(this, 0, 0, null, lng, lat, name);
        } else if (MapNavigator.isBaiduInstalled()) {
            MapNavigator.openBaiduRoute(this, 0, 0, null, lng, lat, name);
        } else if (MapNavigator.isTencentInstalled()) {
            MapNavigator.openTencentRoute(this, 0, 0, null, lng, lat, name);
        } else {
            Toast.makeText(this, "尚未安装地图,请下载地图后使用", Toast.LENGTH_SHORT).show();
        }
    }

    private void bindNewsData(NewsData newsData) {
        vTitle.setText(newsData.getF_Title());
        vAddress.setText(newsData.getF_Address());
        // A store value of "0" shows the uncollected icon; any other value shows the collected
        // one.
        ivCollect.setImageResource(newsData.store.equals("0") ?R.mipmap.ic_collect:R.mipmap.ic_alreadycollected);
        vPublish.setText(newsData.getF_OpenTime());
        vTel.setText(newsData.getF_Phone_num());
        // Info and features share one view, each followed by a line break.
        vChangguan.setText(newsData.getF_Xinxi()+"\n"+newsData.getF_Feature()+"\n");
        vjiaotong.setText(newsData.getF_Jiaotong());
        ImageLoader.load(this, newsData.getF_Showpic(), vImagebg, R.mipmap.img_no_pic_big);
        // With no phone number the button is hidden; the listener below is attached either way.
        if(TextUtils.isEmpty(newsData.getF_Phone_num())){
            vCallShops.setVisibility(View.GONE);
        }
        vCallShops.setOnClickListener(v -> onCallShopsClicked(newsData, v));
    }

    @Override
    public void showNews(NewsData newsData) {
        // A null result leaves the screen as it was.
        if(newsData==null){
            return;
        }
        // Every delivered item starts uncollected, whatever store value it carried, and is saved
        // with that value.
        newsData.store="0";
        this.newsData=newsData;
        LocalDataManager.getInstance().saveNewsData(newsData);
        bindNewsData(newsData);
    }

    @Override
    public void showNewsDetail(NewsDetail newsDetail) {

    }

    @Override
    public void showComments(CommentResponse commentResponse) {

    }

    /**
     * Every completion signal is handled as a failure: the network error message is toasted and
     * the screen closes.
     */
    @Override
    public void onLoadComplete() {
        AndroidUtils.showToast("网络错误，请稍后再试！");
        finish();
    }

    @OnClick({R.id.rela_back, R.id.rela_share, R.id.rela_collect})
    public void onViewClicked(View view) {
        // The three ids are the ones the click bindings route here; share breaks out with nothing
        // done.
        switch (view.getId()) {
            case R.id.rela_back:
                finish();
                break;
            case R.id.rela_share:
                break;
            case R.id.rela_collect:
                // Users who are not logged in get the login tip, and the flag stays unchanged.
                if(!LoginUtil.isLoggedIn(this)){
                    AndroidUtils.showToast(getString(R.string.login_tip));
                    return;
                }
                // Nothing to collect while the item is loading or after its load failed. The
                // message is chosen from the state before the toggle: "0" gives "collected",
                // anything else gives "cancelled".
                if (newsData == null) {
                    return;
                }
                AndroidUtils.showToast(newsData.store.equals("0")?"已收藏":"已取消");
                // Flips "0" to "1" and anything else to "0", then persists the item and redraws
                // the icon from the new value.
                newsData.store=newsData.store.equals("0")?"1":"0";
                LocalDataManager.getInstance().updateNewsData(newsData);
                ivCollect.setImageResource(newsData.store.equals("0") ?R.mipmap.ic_collect:R.mipmap.ic_alreadycollected);
                break;

        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // The presenter is a NewsDetailPresenter, which lets loadData cast it.
        return createPresenterInstance();
    }

    /**
     * Subclasses can override this to supply another NewsDetailPresenter.
     */
    protected NewsDetailPresenter createPresenterInstance() {
        return new NewsDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_detail_ex;
    }

    @Override
    protected void loadData() {
        // Asks the network only when no local copy was found.
        if(newsData==null){
            ((NewsDetailPresenter) presenter).loadNewsData(itemId);
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        StatusBarUtil.setStatusBarLightMode(this, true);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        Intent intent = getIntent();
        String channelCode = intent.getStringExtra("channelCode");
        String channelName = intent.getStringExtra("channelName");
        itemId = intent.getStringExtra("itemId");

        // The lookup passes an empty first argument with the item id; a null result here leaves
        // loading to loadData.
        newsData=LocalDataManager.getInstance().getNewsData("",itemId);
    }

    @Override
    public void initData() {
        super.initData();
        // Nothing to bind yet; the views are filled later by showNews.
        if(newsData==null){
            return;
        }
        bindNewsData(newsData);
    }

}
