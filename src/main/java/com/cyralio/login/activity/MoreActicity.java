/*
 * Shows the More screen: a header with the avatar and the stored user name, and menu rows for the
 * saved-news list, feedback, about and settings pages. initViews looks up the views and attaches
 * every click handler, while onResume refreshes the name each time the screen returns, so a name
 * saved by LoginActivity appears without rebuilding the views. Login state comes from
 * LoginUtil.isLoggedIn and the name from the "userInfo" preferences read through SpUtil.
 */
package com.cyralio.login.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.sport.hy.R;
import com.cyralio.login.util.LoginUtil;
import com.cyralio.login.util.SpUtil;
import com.cyralio.news.base.BaseActivity;
import com.cyralio.news.base.BasePresenter;
import com.cyralio.news.ui.activity.LocalNewsListActivity;

public class MoreActicity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    private LinearLayout menuBought;
    private LinearLayout menuUser;
    private LinearLayout menuAbout;
    private LinearLayout menuSetting;
    private ImageView avatarImage;
    private TextView usernameText;

    private void openFeedback(View view) {
        Intent i = new Intent(this, FeedbackActivity.class);
        startActivity(i);
    }

    /**
     * Reads usernameText, so initViews must have assigned it before the first resume; only the
     * text is rewritten here, and the click listener set in initViews is neither added nor
     * removed.
     */
    @Override
    public void onResume() {
        if (LoginUtil.isLoggedIn(this)) {
            Object oUserName = SpUtil.get(MoreActicity.this, "userInfo", "username", "新注册用户");
            // A null from SpUtil becomes an empty string rather than the text "null".
            String username = oUserName == null ? "" : oUserName.toString();
            usernameText.setText(username);
        } else {
            usernameText.setText("请先登录");
        }
        super.onResume();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initViews() {
        super.initViews();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("更多");

        avatarImage = (ImageView) findViewById(R.id.cat_avatar);
        usernameText = (TextView) findViewById(R.id.cat_title);
        final Context context = this.getApplicationContext();
        avatarImage.setImageDrawable(getResources().getDrawable(R.mipmap.ic_launcher));
        // The avatar always opens PersonalActivity, whether or not the user is logged in.
        avatarImage.setOnClickListener(v -> startActivity(new Intent(this, PersonalActivity.class)));

        if (LoginUtil.isLoggedIn(context)) {
            Object oUserName = SpUtil.get(context, "userInfo", "username", "新注册用户");
            String username = oUserName == null ? "" : oUserName.toString();
            usernameText.setText(username);
        } else {
            // 当未登录时，用户名text的点击事件
            usernameText.setText("请先登录");
            // The listener is attached only when the user is logged out at setup, and it checks
            // again on each tap, so once a login has been saved a tap does nothing.
            usernameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!LoginUtil.isLoggedIn(context)) {
                        // 打开登录页面
                        Intent intent = new Intent(MoreActicity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                }
            });
        }

        // 收藏
        menuBought = (LinearLayout) findViewById(R.id.menu_bought);
        menuBought.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a logged-in user reaches the saved-news list; anyone else gets a toast and
                // stays here.
                if (LoginUtil.isLoggedIn(MoreActicity.this)) {
                    // 打开收藏列表页面
                    Intent intent = new Intent(MoreActicity.this, LocalNewsListActivity.class);
                    // LocalNewsListActivity receives the channel code "_store" and its title
                    // through these two extras.
                    intent.putExtra("channelCode", "_store");
                    intent.putExtra("title_key", "收藏");
                    startActivity(intent);
                } else {
                    Toast.makeText(MoreActicity.this, "您还未登录，请先登录！", Toast.LENGTH_SHORT).show();
                }
            }
        });

        menuUser = (LinearLayout) findViewById(R.id.menu_user);
        // The menu_user row opens FeedbackActivity through openFeedback.
        menuUser.setOnClickListener(this::openFeedback);

        menuAbout = (LinearLayout) findViewById(R.id.menu_about);
        menuAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MoreActicity.this, AboutUsActivity.class);
                startActivity(intent);
            }
        });

        menuSetting = (LinearLayout) findViewById(R.id.menu_setting);
        menuSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MoreActicity.this, SettingActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if a SettingActivity is already in the task, the
                // activities above it are closed and that instance is brought forward instead of a
                // second one being stacked on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initListeners() {
        super.initListeners();
    }

    @Override
    public void initData() {
        super.initData();
    }
}
