/*
 * Signs a user in with a phone number and an SMS verification code through SMSSDK, with a
 * form-based server login beside it. initViews wires the get-code, back and login controls, builds
 * the clickable agreement text and creates eventHandler; sendSmsCode registers that handler each
 * time a code is requested, and onDestroy unregisters it and disposes the request subscriptions.
 * The password field holds the verification code: submitVerifyCode sends it, and a successful
 * submit event leads to saveUserInfoAndFinish, which stores the typed values in the "userInfo"
 * preferences and closes the screen. The login method instead posts account and password through
 * ApiClient and hands the reply to onLoginResult, which stores the returned user and opens
 * MainActivity.
 */
package com.cyralio.login.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.sport.hy.R;
import com.cyralio.login.api.ApiClient;
import com.cyralio.login.bean.LoginResponse;
import com.cyralio.login.bean.UserInfo;
import com.cyralio.news.base.BaseActivity;
import com.cyralio.news.base.BasePresenter;
import com.cyralio.news.ui.activity.MainActivity;
import com.cyralio.news.utils.AndroidUtils;
import com.cyralio.news.utils.FormUtils;
import com.util.log.Logger2;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import okhttp3.FormBody;

public class LoginActivity extends BaseActivity {
    private static final int REQUEST_CODE_LOGIN = 0;
    private static final String TAG = "LoginActivity";
    @Bind(R.id.input_mobile)
    EditText _mobile_Text;
    @Bind(R.id.input_password)
    EditText _passwordText;
    @Bind(R.id.btn_login)
    Button _loginButton;
    @Bind(R.id.explain_tv)
    TextView _explain_tv;
    @Bind(R.id.login_get_num)
    TextView _getnummber_tv;
    @Bind(R.id.iv_back)
    ImageView _back_img;

    private SQLiteDatabase database = null;

    private Context context;

    private UserInfo user;
    private long lastRequestTime;

    /**
     * Collects the login request's subscription in onSubscribe so onDestroy can dispose it if the
     * screen closes before a reply arrives.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Created in initViews and registered with SMSSDK in sendSmsCode; its callbacks report the
     * outcome of requesting and submitting codes.
     */
    private EventHandler eventHandler;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initViews() {
        context = this;
        // The get-code link starts the SMS flow, and the login button below submits the code
        // rather than calling login.
        _getnummber_tv.setOnClickListener(v -> onGetCodeClick(v));
        _back_img.setOnClickListener(v -> onBackClick(v));
        _loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitVerifyCode();
            }
        });

        String name = getString(R.string.asyn_user_agreement);
        String hint = String.format(getString(R.string.asyn_explain), name);
        SpannableString span = new SpannableString(hint);
        // The styled range skips the first and last characters of name: with name of length 6
        // found at index 10, nameStart is 11 and nameEnd 15, covering indexes 11 to 14. If name is
        // absent, indexOf gives -1 and nameStart becomes 0.
        int nameStart = hint.indexOf(name) + 1;
        int nameEnd = nameStart + name.length() - 2;
        span.setSpan(new StyleSpan(Typeface.BOLD), nameStart, nameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new UnderlineSpan(), nameStart, nameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Tapping the styled range opens UserAgreementActivity; updateDrawState colours it and
        // keeps it underlined.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(LoginActivity.this, UserAgreementActivity.class));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_7EBF2E));
                ds.setUnderlineText(true);
            }
        };
        span.setSpan(clickableSpan, nameStart, nameEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        _explain_tv.setText(span);
        // Spans only receive taps when the TextView uses LinkMovementMethod; the highlight colour
        // matches the link colour, so a press does not show a different colour.
        _explain_tv.setMovementMethod(LinkMovementMethod.getInstance());
        _explain_tv.setHighlightColor(getResources().getColor(R.color.color_7EBF2E));

        eventHandler = new EventHandler() {
            public void afterEvent(int event, int result, Object data) {
                // Only a successful code submission changes state, by saving and finishing; the
                // other successful events are only logged.
                if (result == SMSSDK.RESULT_COMPLETE) {
                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        //回调完成，提交验证码成功
                        Log.d(TAG, "提交验证码成功:" + data);
                        saveUserInfoAndFinish();
                    } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        Log.d(TAG, "获取验证码成功:" + data);
                    } else if (event == SMSSDK.EVENT_GET_SUPPORTED_COUNTRIES) {
                        //返回支持发送验证码的国家列表
                        Log.d(TAG, "返回支持发送验证码的国家列表");
                    }
                } else {
                    // On any failure data is cast to Throwable and its stack trace printed, so
                    // failed events must deliver a Throwable.
                    if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        Log.d(TAG, "获取验证码失败:" + data);
                    } else if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        Log.d(TAG, "提交验证码失败:" + data);
                    }
                    ((Throwable) data).printStackTrace();
                }
            }
        };
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    private void requestVerificationCode() {

        // The toast appears before validation, so it shows even when the number is then rejected.
        Toast.makeText(LoginActivity.this, "获取验证码，请稍后...", Toast.LENGTH_SHORT).show();
        String phoneNum = _mobile_Text.getText().toString();
        if (phoneNum.equals("")) {
            Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
        } else {
            if (FormUtils.isPhoneNumber(phoneNum)) {
                // The countdown and the SMS request start only after the number passes
                // FormUtils.isPhoneNumber; the TextView goes in a WeakReference, so the countdown
                // does not keep the view from being collected.
                FormUtils.startCountdown(new WeakReference<TextView>(_getnummber_tv), "获取验证码", 60, 1);
                sendSmsCode(phoneNum);
            } else {
                Toast.makeText(context, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Stores what was typed rather than server data: the phone number serves as both account and
     * username, the field's text as password, and date holds the save time in milliseconds. commit
     * writes synchronously before the activity finishes, so a screen that resumes next can read
     * it.
     */
    private void saveUserInfoAndFinish() {
        String account = _mobile_Text.getText().toString();
        String password = _passwordText.getText().toString();
        SharedPreferences sharedPreferences = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("account", account);
        editor.putString("username", account);
        editor.putString("password", password);
        editor.putLong("date", System.currentTimeMillis());
        editor.commit();
        LoginActivity.this.finish();
    }

    private void onBackClick(View v) {
        LoginActivity.this.finish();

    }

    /**
     * Stops at the first empty field with a toast, otherwise posts account and password as a form;
     * the reply reaches onLoginResult on the main thread and any error goes to showLoginError.
     */
    private void login(String account, String password) {

        if (TextUtils.isEmpty(account)) {
            AndroidUtils.showToast("账号为空，请输入！");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            AndroidUtils.showToast("密码为空，请输入！");
            return;
        }


        FormBody formBody = new FormBody.Builder()
                .add("account", account)
                .add("password", password)
                .build();

        ApiClient.instance()
                .service()
                .login(formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger2.d(TAG);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(LoginResponse loginResponse) {
                        // Keeps the returned user in the field before onLoginResult writes it to
                        // the preferences.
                        user = loginResponse.getUser();
                        onLoginResult(loginResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.e(e.getMessage());
                        showLoginError("登陆失败！");

                    }

                    @Override
                    public void onComplete() {
                        Logger2.d(TAG);

                    }
                });

    }

    //获取验证码按钮点击事件
    private void onGetCodeClick(View v) {
        requestVerificationCode();
    }


    public void onLoginResult(LoginResponse loginResponse) {

        Toast.makeText(getBaseContext(), loginResponse.getMessage(), Toast.LENGTH_LONG).show();

        // The button is re-enabled whatever the outcome, so a failed attempt can be retried.
        _loginButton.setEnabled(true);
        // On success the server's user, including userId, replaces the stored profile and
        // MainActivity opens with the account as an extra; on failure only the toast is shown and
        // the screen stays.
        if (loginResponse.isSuccess()) {
            SharedPreferences sharedPreferences = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
            UserInfo user = loginResponse.getUser();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("account", user.getAccount());
            editor.putString("username", user.getUsername());
            editor.putString("password", user.getPassword());
            editor.putInt("userId", user.getUserId());
            editor.commit();

            Intent mintent = new Intent(LoginActivity.this, MainActivity.class);
            mintent.putExtra("account", user.getAccount());
            LoginActivity.this.startActivity(mintent);
            LoginActivity.this.finish();
        }

    }

    /**
     * [发送验证码]
     */
    public void sendSmsCode(String phoneNum) {
        //注册短信回调
        SMSSDK.registerEventHandler(eventHandler);

        //默认国家为中国，手机号为传入的phoneNum
        SMSSDK.getVerificationCode("86", phoneNum);
    }


    /**
     * [登录失败弹框]
     *
     * @param errorMsg
     */
    public void showLoginError(String errorMsg) {
        Toast.makeText(getBaseContext(), errorMsg, Toast.LENGTH_LONG).show();
        // Re-enables the login button so the user can try again.
        _loginButton.setEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result for REQUEST_CODE_LOGIN with RESULT_OK closes this screen as well; every other
        // result is ignored.
        if (requestCode == REQUEST_CODE_LOGIN) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending login reply from reaching a destroyed activity; unregistering
        // the handler does the same for SMSSDK callbacks.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        //注销回调接口
        SMSSDK.unregisterEventHandler(eventHandler);
    }

    /**
     * 提交获取短信验证码
     */
    public void submitVerifyCode() {

        Logger2.d("LoginActivity", "Login");

        String phoneNum = _mobile_Text.getText().toString();
        String code = _passwordText.getText().toString();
        // Checks run in order and stop at the first failure, putting the error on the field that
        // failed; the code is sent with country code "86" only when both fields pass.
        if (TextUtils.isEmpty(phoneNum)) {
            _mobile_Text.setError("手机号不可为空");
            return;
        }
        if (!FormUtils.isPhoneNumber(phoneNum)) {
            _mobile_Text.setError("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(_passwordText.getText())) {
            _passwordText.setError("验证码不可为空");
            return;
        }
        // 提交验证码，其中的code表示验证码，如“1357”
        SMSSDK.submitVerificationCode("86", phoneNum, code);

    }

    /**
     * Runs both checks without stopping early, so both fields can show an error at once, and
     * clears a field's error when it passes. The second field is valid at 4 to 10 characters:
     * "123" fails, while "1234" and a 10-character entry pass.
     */
    public boolean checkInput() {
        boolean valid = true;
        String userName = _mobile_Text.getText().toString();
        String password = _passwordText.getText().toString();
        if (userName.isEmpty()) {
            _mobile_Text.setError("请输入有效账号");
            valid = false;
        } else {
            _mobile_Text.setError(null);
        }
        if (password.isEmpty() || password.length() < 4 || password.length() > 10) {
            _passwordText.setError("请输入4-10位的密码");
            valid = false;
        } else {
            _passwordText.setError(null);
        }
        return valid;
    }

}
