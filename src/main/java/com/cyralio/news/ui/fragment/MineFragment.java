/*
 * Profile screen with an avatar, a user title and four menu rows, each of which opens another
 * activity. initContentViews finds the views through the content view, fills the title from the
 * login state and the stored user name, and sets every click handler. onResume repeats only the
 * title step, so the title reflects a login made while the fragment was in the background.
 * onResume calls setText on the title field, so it depends on initContentViews having assigned
 * that field first.
 */
package com.cyralio.news.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.util.log.Logger2;
import com.sport.hy.R;
import com.cyralio.login.activity.AboutUsActivity;
import com.cyralio.login.activity.FeedbackActivity;
import com.cyralio.login.activity.LoginActivity;
import com.cyralio.login.activity.PersonalActivity;
import com.cyralio.login.activity.SettingActivity;
import com.cyralio.login.util.LoginUtil;
import com.cyralio.login.util.SpUtil;
import com.cyralio.news.base.BaseFragment;
import com.cyralio.news.base.BasePresenter;
import com.cyralio.news.ui.activity.LocalNewsListActivity;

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
        // Base setup runs first, and the lookups below go through getContentView() rather than the
        // view passed in.
        super.initContentViews(view);
        Logger2.v("initView");
         avatar = (ImageView) getContentView().findViewById(R.id.cat_avatar);
         title = (TextView) getContentView().findViewById(R.id.cat_title);
         // Kept in a local so the title's click handler below can check the login state against
         // the same activity.
         Context context = this.getActivity();
        avatar.setImageDrawable(getResources().getDrawable(R.mipmap.ic_launcher));
        // The avatar opens the personal page whether or not the user is logged in.
        avatar.setOnClickListener(v -> startActivity(new Intent(getActivity(), PersonalActivity.class)));
        if (LoginUtil.isLoggedIn(context)) {
            // Reads the username entry from the userInfo store and falls back to the new-user
            // label when none is saved. A null result becomes an empty title.
            Object ret = SpUtil.get(context, "userInfo", "username", "新注册用户");
            String userName = ret == null ? "" : ret.toString();

            title.setText(userName);
        } else {
            title.setText("请先登录");
            // This listener is attached only when setup happens while logged out. It re-checks the
            // login state on every tap, so after a login it stops opening the login screen even
            // though the listener stays attached.
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!LoginUtil.isLoggedIn(context)) {
                        Intent it = new Intent(MineFragment.this.getActivity(), LoginActivity.class);
                        startActivity(it);
                    }
                }
            });

        }

        menuBought = (LinearLayout)getContentView().findViewById(R.id.menu_bought);
        menuBought.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saved items need a login. When logged in, the list activity opens with
                // channelCode _store and a title extra; otherwise a short toast asks the user to
                // log in first.
                if (LoginUtil.isLoggedIn(getActivity())){
                    Intent intent = new Intent(getActivity(), LocalNewsListActivity.class);
                    intent.putExtra("channelCode", "_store");
                    intent.putExtra("title_key", "收藏");
                    startActivity(intent);
                }else{
                    Toast.makeText(getActivity(), "您还未登录，请先登录！", Toast.LENGTH_SHORT).show();
                }
            }
        });

        menuUser = (LinearLayout)getContentView().findViewById(R.id.menu_user);
        menuUser.setOnClickListener(view1 -> {
            openFeedback(view1);
        });

        // The about row opens its page without checking the login state.
        menuAbout = (LinearLayout)getContentView().findViewById(R.id.menu_about);
        menuAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), AboutUsActivity.class);
                startActivity(intent);
            }
        });

        menuSetting = (LinearLayout) getContentView().findViewById(R.id.menu_setting);
        menuSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                // If a SettingActivity is already in the task's back stack, CLEAR_TOP closes the
                // activities above it instead of stacking another copy on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

    }

    private void openFeedback(View view) {
        Intent intent = new Intent(getActivity(), FeedbackActivity.class);
        startActivity(intent);
    }

    @Override
    public void initListeners() {
        Logger2.v("initListener");
    }

    // Refreshes the shown user name, e.g. after returning from the login page.
    @Override
    public void onResume() {
        super.onResume();
        // Only the title text changes here. Click listeners keep whatever state initContentViews
        // gave them, so a title that switches to the login prompt has a tap handler only if setup
        // happened while logged out.
        if (LoginUtil.isLoggedIn(this.getActivity())) {
            Object ret = SpUtil.get(getActivity(), "userInfo", "username", "新注册用户");
            String userName = ret == null ? "" : ret.toString();

            title.setText(userName);
        } else {
            title.setText("请先登录");
        }
    }
}
