/*
 * Drives the app's screens under Robolectric against the local server that ServerRule starts, with
 * each test logged in as admin by setUp. Robolectric only records the activities the app starts,
 * so each test reads the started Intent from the shadow and builds the next screen itself, often
 * passing that Intent in. Server answers arrive on background threads, so their toasts and list
 * rows are awaited with ServerRule.waitFor, while checks made before any request are asserted at
 * once. The server runs once per JVM and keeps what tests change, which is why the password test
 * sets the seeded password back.
 */
package com.garnevia.zhmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garnevia.zhmanager.fragment.ContactFragment;
import com.garnevia.zhmanager.fragment.HomeFragment;
import com.garnevia.zhmanager.fragment.InfoFragment;
import com.garnevia.zhmanager.login.LoginActivity;
import com.garnevia.zhmanager.login.SetUrlActivity;
import com.garnevia.zhmanager.login.SplashActivity;
import com.garnevia.zhmanager.set.AboutUsActivity;
import com.garnevia.zhmanager.set.ChangePwdActivity;
import com.garnevia.zhmanager.set.SettingActivity;
import com.garnevia.zhmanager.utils.Constants;
import com.garnevia.zhmanager.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Start, login, main tabs, settings, change password and the passenger-flow list. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = ServerRule.loggedIn();
        // Besides the login state from loggedIn, saves the server address under USER_CONFIG/IP;
        // the splash test expects SERVER_PATH to be restored from this saved value.
        app.getSharedPreferences("USER_CONFIG", Context.MODE_PRIVATE).edit().putString("IP", Constants.SERVER_PATH).commit();
    }

    /** The next screen the app opened, skipping the permission prompt. */
    private Intent nextScreen() {
        // A one-element array lets the lambda keep the Intent it found; getNextStartedActivity
        // removes each Intent it returns, so ones without a component are dropped and polling
        // moves on to the next.
        Intent[] next = new Intent[1];
        ServerRule.waitFor(() -> {
            Intent i = shadowOf(app).getNextStartedActivity();
            if (i != null && i.getComponent() != null) {
                next[0] = i;
            }
            return next[0] != null;
        });
        // Null when nothing with a component was started within the ten seconds of waitFor.
        return next[0];
    }

    private static String className(Intent intent) {
        // A null Intent maps to null so assertEquals reports the missing screen instead of
        // throwing.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void splashOpensLoginOnFirstRunAndMainWhenLoggedIn() {
        // Logged out, the splash screen must route to the login screen.
        SharedPreferencesUtils.setParam(app, "isLogin", false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), className(nextScreen()));

        SharedPreferencesUtils.setParam(app, "isLogin", true);
        // Clearing SERVER_PATH makes the last assertion show that the splash screen reloads the
        // address saved in setUp, not the one loggedIn set.
        Constants.SERVER_PATH = "";
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), className(nextScreen()));
        assertEquals("http://127.0.0.1:" + ServerRule.port() + "/", Constants.SERVER_PATH);
    }

    /**
     * Fills both fields and taps login; the caller awaits whatever answer follows.
     */
    private LoginActivity login(String user, String pwd) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_user_name)).setText(user);
        ((EditText) login.findViewById(R.id.ed_pass_word)).setText(pwd);
        login.findViewById(R.id.tv_login).performClick();
        return login;
    }

    @Test
    public void loginChecksThePasswordAndRefusesEmptyFields() {
        SharedPreferencesUtils.setParam(app, "isLogin", false);
        login("admin", "");
        // An empty password is refused before any request, so its toast is there at once, with no
        // wait.
        assertEquals("请输入用户名或密码", ShadowToast.getTextOfLatestToast());

        login("admin", "wrong");
        // The wrong-password answer comes from the server on a background thread, hence the wait;
        // the login flag must stay false.
        assertTrue(ServerRule.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse((Boolean) SharedPreferencesUtils.getParam(app, "isLogin", false));

        // The seeded admin password succeeds: the main screen opens, the login screen finishes and
        // the flag turns true.
        LoginActivity ok = login("admin", "admin123");
        assertEquals(MainActivity.class.getName(), className(nextScreen()));
        assertTrue(ok.isFinishing());
        assertTrue((Boolean) SharedPreferencesUtils.getParam(app, "isLogin", false));
        // The password must not be kept: no entry in the share_data preferences may equal it.
        assertFalse(app.getSharedPreferences("share_data", Context.MODE_PRIVATE).getAll().containsValue("admin123"));

        // the next start fills in the saved user
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("admin", ((EditText) again.findViewById(R.id.ed_user_name)).getText().toString());
    }

    @Test
    public void serverSettingRefusesAnAddressWithoutHttpAndTheNextLoginUsesTheSavedOne() {
        SharedPreferencesUtils.setParam(app, "isLogin", false);
        // Saves an address on port 1, so the later login can reach the server only if the address
        // entered below replaces it.
        app.getSharedPreferences("USER_CONFIG", Context.MODE_PRIVATE).edit().putString("IP", "http://127.0.0.1:1/").commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.ll_setUrl).performClick();
        Intent open = shadowOf(login).getNextStartedActivity();
        assertEquals(SetUrlActivity.class.getName(), className(open));
        SetUrlActivity setUrl = Robolectric.buildActivity(SetUrlActivity.class, open).setup().get();
        EditText ip = setUrl.findViewById(R.id.et_iP);
        // The setting screen shows the saved address.
        assertEquals("http://127.0.0.1:1/", ip.getText().toString());
        // An address without http is refused with a toast and the screen stays open.
        ip.setText("127.0.0.1:" + ServerRule.port() + "/");
        setUrl.findViewById(R.id.btnsave).performClick();
        assertEquals("IP地址有误,请重新填写", ShadowToast.getTextOfLatestToast());
        assertFalse(setUrl.isFinishing());

        // Leading and trailing spaces are accepted and trimmed, as SERVER_PATH ends up without
        // them.
        ip.setText(" http://127.0.0.1:" + ServerRule.port() + "/ ");
        setUrl.findViewById(R.id.btnsave).performClick();
        assertTrue(setUrl.isFinishing());
        assertEquals("http://127.0.0.1:" + ServerRule.port() + "/", Constants.SERVER_PATH);
        // This login reaches the server only through the newly saved address.
        login("admin", "admin123");
        assertEquals(MainActivity.class.getName(), className(nextScreen()));
    }

    @Test
    public void mainTabsSwitchFragments() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // On creation the home fragment is shown, found by its tag.
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("home");
        assertTrue(home instanceof HomeFragment && home.isVisible());
        ((RadioGroup) main.findViewById(R.id.rg_tab)).check(R.id.rb_info);
        // Runs the main looper so the tab change's posted work completes before the fragments are
        // looked up by tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment info = main.getSupportFragmentManager().findFragmentByTag("info");
        assertTrue(info instanceof InfoFragment && info.isVisible());
        // Switching tabs hides the previous fragment rather than removing it, so the same instance
        // is still found and reported hidden.
        assertTrue(home.isHidden());
        ((RadioGroup) main.findViewById(R.id.rg_tab)).check(R.id.rb_contact);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment contact = main.getSupportFragmentManager().findFragmentByTag("contact");
        assertTrue(contact instanceof ContactFragment && contact.isVisible());
        assertTrue(info.isHidden());
    }

    @Test
    public void settingsOpensItsScreensAndLogsOut() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The info icon opens a popup window; its set entry starts SettingActivity.
        main.findViewById(R.id.iv_info).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_set).performClick();
        assertEquals(SettingActivity.class.getName(), className(nextScreen()));

        // Built directly, since the started Intent is only recorded, not run.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_change_pwd).performClick();
        assertEquals(ChangePwdActivity.class.getName(), className(shadowOf(settings).getNextStartedActivity()));
        settings.findViewById(R.id.ll_about_us).performClick();
        assertEquals(AboutUsActivity.class.getName(), className(shadowOf(settings).getNextStartedActivity()));
        settings.findViewById(R.id.tv_exit).performClick();
        // Exit starts the login screen with FLAG_ACTIVITY_CLEAR_TASK so earlier screens are
        // dropped, clears the login flag and finishes the settings screen.
        Intent login = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), className(login));
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The default of true makes this fail if the key were removed rather than set to false.
        assertFalse((Boolean) SharedPreferencesUtils.getParam(app, "isLogin", true));
        assertTrue(settings.isFinishing());
    }

    /**
     * Fills the old and new password fields and taps commit, returning the screen so a caller can
     * check that it finished.
     */
    private ChangePwdActivity changePwd(String oldPwd, String newPwd) {
        ChangePwdActivity screen = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_old_pwd)).setText(oldPwd);
        ((EditText) screen.findViewById(R.id.et_new_pwd)).setText(newPwd);
        screen.findViewById(R.id.tv_commit).performClick();
        return screen;
    }

    @Test
    public void changePasswordNeedsTheOldOneAndChangesIt() {
        // Switches the saved user to operator, whose seeded password is op123456, so admin's
        // password is left alone.
        SharedPreferencesUtils.setParam(app, "UserName", "operator");
        changePwd("op123456", "");
        // An empty new password is refused locally, before any request.
        assertEquals("新密码不能为空！", ShadowToast.getTextOfLatestToast());
        changePwd("bad", "op654321");
        // A wrong old password is refused by the server, so its toast is awaited.
        assertTrue(ServerRule.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast())));

        // After success the screen finishes and login opens; logging in with the new password then
        // proves the server stored it, and because the server keeps its state for the whole JVM
        // the old one is set back afterwards.
        Activity done = changePwd("op123456", "op654321");
        assertTrue(ServerRule.waitFor(() -> "密码修改成功！".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(done.isFinishing());
        assertEquals(LoginActivity.class.getName(), className(nextScreen()));
        login("operator", "op654321");
        assertEquals(MainActivity.class.getName(), className(nextScreen()));
        changePwd("op654321", "op123456"); // restore the seed for the other tests
        assertTrue(ServerRule.waitFor(() -> "密码修改成功！".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void passengerFlowListsEachSpotWithItsCrowdLevel() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // From here on, starting an activity the manifest does not declare fails, so the
        // passenger-flow screen is checked as registered.
        shadowOf(app).checkActivities(true); // a screen the app starts must be declared
        main.findViewById(R.id.ll_passenger_flow).performClick();
        Intent open = nextScreen();
        assertEquals(PassengerFlow.class.getName(), className(open));
        PassengerFlow flow = Robolectric.buildActivity(PassengerFlow.class, open).setup().get();
        RecyclerView list = flow.findViewById(R.id.recyclerview);
        // Three rows, one per spot in the server's data, once the background answer has been
        // bound.
        assertTrue(ServerRule.waitFor(() -> list.getChildCount() == 3));
        TextView name = list.getChildAt(0).findViewById(R.id.tv_name);
        TextView people = list.getChildAt(0).findViewById(R.id.tv_people_num);
        TextView crowd = list.getChildAt(0).findViewById(R.id.tv_crowd_num);
        // Only the first three characters are compared, so the row's name may carry more text
        // after the spot name.
        assertEquals("青峰山", name.getText().toString().substring(0, 3));
        // today's latest real-time report, 3500 of 5000, lies between the configured 0.6 and 0.8
        assertEquals("在园人数    3500", people.getText().toString());
        assertEquals("较为拥挤", crowd.getText().toString());
    }
}
