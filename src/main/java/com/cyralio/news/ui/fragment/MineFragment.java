package com.cyralio.news.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.log.Logger2;
import com.sport.hy.R;
import com.cyralio.login.activity.AboutUsActivity;
import com.cyralio.login.activity.FeedbackActivity;
import com.cyralio.login.activity.LoginActivity;
import com.cyralio.login.activity.SettingActivity;
import com.cyralio.login.util.LoginUtil;
import com.cyralio.login.util.SpUtil;
import com.cyralio.news.base.BaseFragment;
import com.cyralio.news.base.BasePresenter;
import com.cyralio.news.ui.activity.StoreNewsListActivity;

/**
 * Profile tab that shows the user name or a login prompt, and opens the login, favourites,
 * feedback, about and settings pages.
 */
public class MineFragment extends BaseFragment {

    private ImageView avatar;
    private TextView title;
    private LinearLayout menuBought;
    private LinearLayout menuAbout;
    private LinearLayout menuUser;
    private LinearLayout menuSetting;


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_ex;
    }

    @Override
    public void loadData() {
        Logger2.v("loadData");
    }

    @Override
    public void initViews() {
        Logger2.v("initData");
    }

    @Override
    public void initContentViews(View view) {
        super.initContentViews(view);
        Logger2.v("initView");
         avatar = (ImageView) c().findViewById(R.id.cat_avatar);
         title = (TextView) c().findViewById(R.id.cat_title);
         Context context = this.x();
        avatar.setImageDrawable(B().getDrawable(R.mipmap.ic_launcher));
        if (LoginUtil.isLoggedIn(context)) {
            // The name is read from the "userInfo" store under "username", with "新注册用户" as the
            // default. A null result shows as an empty title.
            Object ret = SpUtil.get(context, "userInfo", "username", "新注册用户");
            String userName = ret == null ? "" : ret.toString();

            title.setText(userName);
        } else {
            title.setText("请先登录");
            // This listener is attached only when the user is logged out at view creation, and it
            // is never removed. The click therefore checks login again before opening the login
            // page.
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!LoginUtil.isLoggedIn(context)) {
                        Intent it = new Intent(MineFragment.this.x(), LoginActivity.class);
                        a(it);
                    }
                }
            });

        }

        menuBought = (LinearLayout)c().findViewById(R.id.menu_bought);
        menuBought.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Favourites need a login. Logged-out users get a toast instead of the list.
                if (LoginUtil.isLoggedIn(x())){
                    Intent intent = new Intent(x(), StoreNewsListActivity.class);
                    intent.putExtra("channelCode", "_store");
                    intent.putExtra("title_key", "收藏");
                    a(intent);
                }else{
                    Toast.makeText(x(), "您还未登录，请先登录！", Toast.LENGTH_SHORT).show();
                }
            }
        });

        menuUser = (LinearLayout)c().findViewById(R.id.menu_user);
        menuUser.setOnClickListener(view1 -> {
            openFeedback(view1);
        });

        menuAbout = (LinearLayout)c().findViewById(R.id.menu_about);
        menuAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(x(), AboutUsActivity.class);
                a(intent);
            }
        });

        menuSetting = (LinearLayout) c().findViewById(R.id.menu_setting);
        menuSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(x(), SettingActivity.class);
                // If SettingActivity is already in the task, the activities above it are finished
                // rather than another copy being stacked on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                a(intent);
            }
        });

    }

    private void openFeedback(View view) {
        Intent intent = new Intent(x(), FeedbackActivity.class);
        a(intent);
    }

    @Override
    public void initListeners() {
        Logger2.v("initListener");
    }

    // Refreshes the shown user name, e.g. after returning from the login page.
    @Override
    public void V() {
        super.V();
        // Repeats the login check from initContentViews so that a login or logout since then is
        // shown. No click listener is added here.
        if (LoginUtil.isLoggedIn(this.x())) {
            Object ret = SpUtil.get(x(), "userInfo", "username", "新注册用户");
            String userName = ret == null ? "" : ret.toString();

            // title is assigned only in initContentViews, so this relies on that method having run
            // first.
            title.setText(userName);
        } else {
            title.setText("请先登录");
        }
    }
}
