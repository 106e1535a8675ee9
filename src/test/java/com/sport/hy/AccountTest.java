/*
 * Robolectric tests of the Mine tab and the account screens, each starting from MainActivity
 * opened by QiandaoTest.startMain(4) with TestServer running. Navigation goes through next, which
 * takes the intent the current activity last started, checks its target class and builds that
 * activity with it. click idles the main looper after every tap so posted work has run before the
 * asserts. Login state is read and seeded through the "userInfo" preferences, and the SMS code is
 * taken from the log the app writes under the "SMSSDK" tag.
 */
package com.sport.hy;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyralio.login.activity.AboutUsActivity;
import com.cyralio.login.activity.FeedbackActivity;
import com.cyralio.login.activity.LoginActivity;
import com.cyralio.login.activity.MoreActicity;
import com.cyralio.login.activity.PersonalActivity;
import com.cyralio.login.activity.SettingActivity;
import com.cyralio.login.activity.UserAgreementActivity;
import com.cyralio.news.ui.activity.LocalNewsListActivity;
import com.cyralio.news.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static com.sport.hy.QiandaoTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mine tab, More, SMS login, feedback, about, settings, personal centre, agreement (jobs 10-16). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Eleven digits starting 138, which the login screen accepts, unlike 12812345678 and the
     * ten-digit number used below.
     */
    private static final String PHONE = "13812345678";

    @Before
    public void setUp() {
        // Started before each test, so a test that stops the server does not affect the next.
        TestServer.start();
    }

    /**
     * Fails unless the last started intent targets type, then runs the target through setup with
     * that intent so its extras reach it.
     */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Click plus next in one step, for screens the test only needs to look at.
     */
    private static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        click(from, id);
        return next(from, type).get();
    }

    /**
     * Idling after the click lets posted work, such as a started activity or a toast, happen
     * before the test looks.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The decor view holds the whole window, so an id anywhere in it is found.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Mode 0 is MODE_PRIVATE; this file holds account, username, password and date after a login.
     */
    private static SharedPreferences user() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Enters the phone, taps the code button and returns the last word of the newest "SMSSDK" log
     * line: "code for 13812345678: 4821" gives "4821". The newest line is used so codes from
     * earlier requests are not picked up.
     */
    private static String requestCode(LoginActivity login) {
        type(login, R.id.input_mobile, PHONE);
        click(login, R.id.login_get_num);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SMSSDK");
        String msg = logs.get(logs.size() - 1).msg;
        assertTrue(msg, msg.startsWith("code for " + PHONE + ": "));
        return msg.substring(msg.lastIndexOf(' ') + 1);
    }

    @Test
    public void loggedOutMineThenSmsLoginShowsPhoneInMineAndMore() {
        // Logged out, the Mine tab's title asks for a login and "bought" only toasts.
        ActivityController<MainActivity> mainController = QiandaoTest.startMain(4);
        MainActivity main = mainController.get();
        assertEquals("请先登录", text(main, R.id.cat_title));
        click(main, R.id.menu_bought);
        assertEquals("您还未登录，请先登录！", toast());

        click(main, R.id.cat_title);
        ActivityController<LoginActivity> loginController = next(main, LoginActivity.class);
        LoginActivity login = loginController.get();
        String code = requestCode(login);
        // A code that surely differs from the real one: "1111" if the real code is "0000", else
        // "0000".
        type(login, R.id.input_password, code.equals("0000") ? "1111" : "0000");
        click(login, R.id.btn_login);
        assertFalse("a wrong code keeps the screen open", login.isFinishing());
        // Nothing is saved after a wrong code.
        assertEquals("", user().getString("account", ""));

        type(login, R.id.input_password, code);
        click(login, R.id.btn_login);
        assertTrue(login.isFinishing());
        // One compare covers all three fields: account and username are both the phone, and the
        // password is the code.
        assertEquals(PHONE + PHONE + code, user().getString("account", "") + user().getString("username", "") + user().getString("password", ""));
        assertTrue(user().getLong("date", 0) > 0);
        // The login screen is torn down before main comes back to the front.
        loginController.pause().stop().destroy();

        // Pausing and resuming main makes it show the saved user again.
        mainController.pause().resume();
        idle();
        assertEquals(PHONE, text(main, R.id.cat_title));
        click(main, R.id.menu_bought);
        Intent favourites = shadowOf(main).getNextStartedActivity();
        assertEquals(LocalNewsListActivity.class.getName(), favourites.getComponent().getClassName());
        // Once logged in, "bought" opens the local list of the "_store" channel instead of
        // toasting.
        assertEquals("_store", favourites.getStringExtra("channelCode"));

        MoreActicity more = open(main, R.id.tv_main_setting, MoreActicity.class);
        assertEquals(PHONE, text(more, R.id.cat_title));
    }

    @Test
    public void codeButtonAndLoginCheckThePhoneAndCode() {
        MainActivity main = QiandaoTest.startMain(4).get();
        click(main, R.id.cat_title);
        ActivityController<LoginActivity> controller = next(main, LoginActivity.class);
        LoginActivity login = controller.get();
        TextView codeButton = login.findViewById(R.id.login_get_num);
        codeButton.performClick();
        assertEquals("请输入手机号", toast());
        // Eleven digits, but the prefix 128 is rejected.
        type(login, R.id.input_mobile, "12812345678");
        codeButton.performClick();
        assertEquals("请输入正确的手机号", toast());

        requestCode(login);
        assertFalse(codeButton.isEnabled());
        assertEquals("60s", codeButton.getText().toString());
        // Running 60 seconds of posted work finishes the countdown, after which the button is
        // enabled and shows its label again.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(codeButton.isEnabled());
        assertEquals("获取验证码", codeButton.getText().toString());

        EditText mobile = login.findViewById(R.id.input_mobile);
        EditText password = login.findViewById(R.id.input_password);
        mobile.setText("");
        click(login, R.id.btn_login);
        assertEquals("手机号不可为空", mobile.getError().toString());
        // Ten digits, so the login check reports a wrong number instead of an empty one.
        mobile.setText("1381234567");
        click(login, R.id.btn_login);
        assertEquals("请输入正确的手机号", mobile.getError().toString());
        mobile.setText(PHONE);
        click(login, R.id.btn_login);
        assertEquals("验证码不可为空", password.getError().toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void agreementLinkOpensTheAgreement() {
        MainActivity main = QiandaoTest.startMain(4).get();
        LoginActivity login = open(main, R.id.cat_title, LoginActivity.class);
        TextView explain = login.findViewById(R.id.explain_tv);
        Spanned text = (Spanned) explain.getText();
        // The first clickable span in the explanation is the agreement link.
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("用户使用协议", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        link.onClick(explain);
        UserAgreementActivity agreement = next(login, UserAgreementActivity.class).get();
        assertEquals("用户使用协议", text(agreement, R.id.tv_title));
    }

    @Test
    public void feedbackNeedsTextThenThanks() {
        // In the Mine tab menu_user opens feedback.
        FeedbackActivity feedback = open(QiandaoTest.startMain(4).get(), R.id.menu_user, FeedbackActivity.class);
        click(feedback, R.id.submit_suggset);
        assertEquals("请输入意见或建议再提交", toast());
        type(feedback, R.id.input_suggest, "多些游泳馆");
        click(feedback, R.id.submit_suggset);
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.feedback_ok_lyt).getVisibility());
        assertEquals(View.GONE, feedback.findViewById(R.id.suggest_layout).getVisibility());
        assertEquals("提交成功", text(feedback, R.id.tv_title));
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutUsActivity about = open(QiandaoTest.startMain(4).get(), R.id.menu_about, AboutUsActivity.class);
        assertEquals("版本 1.0", text(about, R.id.version_txt));
    }

    @Test
    public void settingsShowVersionDialogAndClearCache() throws Exception {
        SettingActivity settings = open(QiandaoTest.startMain(4).get(), R.id.menu_setting, SettingActivity.class);
        click(settings, R.id.menu_personal_data);
        // The version dialog is a fragment added under the tag "NiceDialog".
        View dialog = settings.getSupportFragmentManager().findFragmentByTag("NiceDialog").getView();
        assertEquals("版本升级", text(dialog, R.id.title));
        assertEquals("当前版本 1.0，已是最新版本", text(dialog, R.id.message));
        dialog.findViewById(R.id.ok).performClick();
        idle();
        assertNull(settings.getSupportFragmentManager().findFragmentByTag("NiceDialog"));

        // A file put in the cache's img folder, so the test can see that clearing the cache
        // removed it.
        File cached = new File(new File(settings.getCacheDir(), "img"), "a.png");
        assertTrue(cached.getParentFile().mkdirs() && cached.createNewFile());
        click(settings, R.id.menu_pic_setting);
        assertFalse(cached.exists());
        assertEquals("缓存已清除", toast());
    }

    @Test
    public void personalCentreShowsUserAndTogglesEditing() {
        // commit writes at once, so the personal screen reads this user when it opens.
        user().edit().putString("account", PHONE).putString("username", "小明").putString("password", "1234").commit();
        PersonalActivity personal = open(QiandaoTest.startMain(4).get(), R.id.cat_avatar, PersonalActivity.class);
        assertEquals("小明", text(personal, R.id.tv_username));
        assertEquals(PHONE, text(personal, R.id.account));
        View show = personal.findViewById(R.id.user_info_show_layout);
        View edit = personal.findViewById(R.id.user_Info_edit_layout);
        assertEquals("编辑", text(personal, R.id.tv_more_txt));
        click(personal, R.id.tv_more_txt);
        assertEquals(View.VISIBLE, edit.getVisibility());
        assertEquals(View.GONE, show.getVisibility());
        assertEquals("完成", text(personal, R.id.tv_more_txt));
        assertEquals("小明", text(personal, R.id.username));
        click(personal, R.id.tv_more_txt);
        assertEquals(View.VISIBLE, show.getVisibility());
    }

    @Test
    public void personalCentreSendsTheEditAndKeepsTheNewName() {
        user().edit().putString("account", PHONE).putString("username", "小明").putString("password", "1234").commit();
        ActivityController<MainActivity> mainController = QiandaoTest.startMain(4);
        PersonalActivity personal = open(mainController.get(), R.id.cat_avatar, PersonalActivity.class);
        click(personal, R.id.tv_more_txt);
        type(personal, R.id.username, "跑步达人");
        click(personal, R.id.tv_more_txt);
        // The edit goes to the server off the main thread, so the test waits for the new name to
        // show.
        TestServer.await(() -> text(personal, R.id.tv_username).equals("跑步达人"));
        assertEquals("跑步达人", user().getString("username", ""));
        // Main shows the new name after a resume, so the edit also reached the preferences it
        // reads.
        mainController.pause().resume();
        assertEquals("跑步达人", text(mainController.get(), R.id.cat_title));

        // With the server stopped the edit fails, and both the screen and the preferences keep the
        // old name.
        TestServer.stopped();
        click(personal, R.id.tv_more_txt);
        type(personal, R.id.username, "游泳达人");
        click(personal, R.id.tv_more_txt);
        TestServer.await(() -> "修改失败！".equals(toast()));
        assertEquals("跑步达人", text(personal, R.id.tv_username));
        assertEquals("跑步达人", user().getString("username", ""));
    }
}
