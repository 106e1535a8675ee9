/*
 * Shows the signed-in user's profile and lets them change the user name and password. bindViews
 * looks up the views, and loadUserInfo copies username, account, password and userId from the
 * "userInfo" preferences into fields; initViews then fills the display and input views and wires
 * tv_more as an edit/done toggle. Leaving edit mode posts the inputs with userId to the server
 * through changeUserInfo, and only a successful reply writes the new name and password back to the
 * preferences and the header.
 */
package com.cyralio.login.activity;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.sport.hy.R;
import com.cyralio.login.api.ApiClient;
import com.cyralio.login.bean.LoginResponse;
import com.cyralio.login.bean.UserInfo;
import com.cyralio.login.util.LoginUtil;
import com.cyralio.login.util.SpUtil;
import com.cyralio.news.base.BaseActivity;
import com.cyralio.news.base.BasePresenter;
import com.util.log.Logger2;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.FormBody;

public class PersonalActivity extends BaseActivity  {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_more_txt)
    TextView tv_more;
    private ImageView avatarImage;
    private TextView usernameText;
    private TextView accountText;
    private EditText usernameInput;
    private EditText passwordInput;
    /**
     * Cached copies of the stored profile, refreshed by each loadUserInfo call.
     */
    private String username, account, password;
    private Integer userId;

    /**
     * True while editLayout is shown; every tap on tv_more flips it.
     */
    private boolean editing = false;

    private View showLayout, editLayout;

    private void loadUserInfo() {
        Object oUserName = SpUtil.get(getApplicationContext(), "userInfo", "username", "新注册用户");
        username = oUserName == null ? "" : oUserName.toString();

        Object oAccount = SpUtil.get(getApplicationContext(), "userInfo", "account", "");
        account = oAccount == null ? "" : oAccount.toString();

        Object oPassword = SpUtil.get(getApplicationContext(), "userInfo", "password", "");
        password = oAccount == null ? "" : oPassword.toString();

        Object oUserId = SpUtil.get(getApplicationContext(), "userInfo", "userId", -1);
        // A null result gives -1; any other value is cast to Integer, so the stored userId must be
        // an int.
        userId = oUserId == null ? -1 : (Integer) oUserId;
    }

    private void fillUserInfo() {
        // Reloads from the preferences first, so the inputs show what is saved now rather than
        // what was read at setup.
        loadUserInfo();
        usernameText.setText(username);
        usernameInput.setText(username);
        passwordInput.setText(password);
    }

    private void bindViews() {

        showLayout = findViewById(R.id.user_info_show_layout);
        editLayout = findViewById(R.id.user_Info_edit_layout);

        avatarImage = (ImageView) findViewById(R.id.cat_avatar);
        usernameText = (TextView) findViewById(R.id.tv_username);
        accountText = (TextView) findViewById(R.id.account);
        usernameInput = (EditText) findViewById(R.id.username);
        passwordInput = (EditText) findViewById(R.id.password);

        // Loads the stored profile here so initViews can fill the views straight after binding.
        loadUserInfo();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.setting_item_personal;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initViews() {
        bindViews();
        tvTitle.setText("个人中心");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        final Context context = getApplicationContext();
        // When logged out only the header text is set; accountText and the inputs are left
        // untouched.
        if (LoginUtil.isLoggedIn(context)) {
            usernameText.setText(username);
            accountText.setText(account);
            usernameInput.setText(username);
            passwordInput.setText(password);

        } else {
            usernameText.setText("请先登录");
        }

        avatarImage.setImageDrawable(getResources().getDrawable(R.mipmap.ic_circle_default));

        tv_more.setText("编辑");
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editing = !editing;
                if (editing) {

                    // onClick already runs on the UI thread, where runOnUiThread runs the task at
                    // once, so the inputs are filled before the layouts switch below.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fillUserInfo();
                        }
                    });
                    tv_more.setText("完成");
                } else {
                    tv_more.setText("编辑");
                    // Reads the edited values when leaving edit mode; they reach the preferences
                    // only after the server accepts them.
                    final String newUsername = usernameInput.getText().toString();
                    final String newPassword = passwordInput.getText().toString();

                    // userId is sent as text, so a missing stored id goes out as uId "-1".
                    FormBody formBody = new FormBody.Builder()
                            .add("uId", "" + userId)
                            .add("userName", newUsername)
                            .add("password", newPassword)
                            .build();
                    changeUserInfo(formBody);
                }
                // Edit mode hides showLayout and shows editLayout; done mode swaps them back,
                // before any server reply arrives.
                showLayout.setVisibility(editing ? View.GONE : View.VISIBLE);
                editLayout.setVisibility(editing ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Runs the request on the io scheduler and handles the reply on the main thread, where the
     * views can be touched.
     */
    private void changeUserInfo(FormBody formBody) {
        ApiClient.instance()
                .service()
                .changeUserInfo(formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(LoginResponse loginResponse) {
                        // A reply that reports failure shows the server's message and leaves the
                        // preferences and header unchanged.
                        if (!loginResponse.isSuccess()) {
                            Toast.makeText(getBaseContext(), loginResponse.getMessage(), Toast.LENGTH_LONG).show();
                            return;
                        }
                        UserInfo user = loginResponse.getUser();
                        // Only username and password are rewritten, while account and userId keep
                        // their stored values; commit writes synchronously before the header is
                        // updated.
                        getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit()
                                .putString("username", user.getUsername())
                                .putString("password", user.getPassword())
                                .commit();
                        usernameText.setText(user.getUsername());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.e(e.getMessage());
                        // Network or parsing errors also leave the stored profile unchanged, and
                        // the edit view is already closed by this point.
                        Toast.makeText(getBaseContext(), "修改失败！", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

}
