/*
 * Tests the settings screens reached from the main screen's "me" tab, running under Robolectric
 * against a stub server. Before each test, signIn makes a fresh account by calling the server's
 * route handlers directly and then logs in on the login screen, so every test starts signed in.
 * The settings helper walks from the main screen to MTSettingActivity. Jobs.nextStarted hands each
 * started intent to open, which builds the next screen. Each test drives a screen by clicks and
 * typed text, then checks the toast, the next started screen and the server's own users, tokens or
 * feedback records.
 */
package cn.wellarel.microteam.model.person;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import cn.wellarel.microteam.AppTestRunner;
import cn.wellarel.microteam.Jobs;
import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.main.login.MTLoginActivity;
import cn.wellarel.microteam.main.login.MTUserLoginActivity;
import cn.wellarel.microteam.model.MTMainActivity;
import cn.wellarel.microteam.model.person.activity.MTSettingActivity;
import cn.wellarel.microteam.model.person.activity.help.MTPersonAboutPrepWellarelActivity;
import cn.wellarel.microteam.model.person.activity.help.MTPersonHelpFeedbackActivity;
import cn.wellarel.microteam.model.person.activity.help.MTPersonSwitchLanguageActivity;
import cn.wellarel.microteam.model.person.activity.help.MTPersonUpdatePwdActivity;
import cn.wellarel.microteam.model.person.activity.help.MTPersonVersionIntroduceActivity;
import stubserver.AccountRoutes;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The settings reached from the "me" tab, against the stub server. */
@RunWith(AppTestRunner.class)
public class SettingsJobsTest {
    /** Phone numbers of this run's accounts (the server keeps its users for the JVM). */
    private static int users = (int) Math.floorMod(System.nanoTime(), 5000L);
    /**
     * Set from StubServer.start() in each signIn; the tests read its users, tokens and feedback
     * table to see what the app sent.
     */
    private StubServer server;
    /**
     * The phone number of this test's account; it is also the user name and the key of the
     * account's record in server.users.
     */
    private String phone;

    /**
     * Registers the account with the SMS-code route before the register route. The order matters
     * because validCode reads the code that getTeleMess left in AccountRoutes.smsCodes under this
     * phone. The account is then signed in with the password secret1, which the tests rely on.
     */
    @Before
    public void signIn() throws Exception {
        server = StubServer.start();
        // users is static, so each test in the class gets the next number. For example, 41 becomes
        // 42 and %04d pads it to "0042", giving "13700000042".
        phone = String.format("1370000%04d", ++users);
        // The account is made by the server's own routes, as the register screen would.
        route("getTeleMess", "{phoneNumber:'" + phone + "'}");
        route("getRegister", "{userName:'" + phone + "',passWord:'secret1',nickName:'Settings',validCode:'"
                + AccountRoutes.smsCodes.get(phone) + "'}");
        // This is the full login screen, so the user-name field id is passed and the phone is
        // typed in.
        logIn(Robolectric.buildActivity(MTLoginActivity.class).setup().get(), R.id.login_userName, R.id.login_userPassword,
                R.id.login_loginbtn, "secret1");
    }

    /**
     * Runs a named route handler in-process with a JSON body, without going over HTTP. An unknown
     * name gives null from the map, so the call fails with a NullPointerException.
     */
    private void route(String name, String body) throws Exception {
        StubServer.Req req = new StubServer.Req();
        req.body = body;
        server.routes.get(name).handle(req);
    }

    /** The server's user record (kept as JSON outside the sandbox, so read as text). */
    private JSONObject serverUser() throws Exception {
        // If the phone has no record, String.valueOf gives "null", and the JSONObject constructor
        // rejects it rather than returning an empty object.
        Map<String, ?> all = server.users;
        return new JSONObject(String.valueOf(all.get(phone)));
    }

    /**
     * A nameId of 0 skips the user-name field, for the screen that already knows the user and asks
     * only for the password. Each login must end with the main screen started, or the assertion
     * fails.
     */
    private void logIn(Activity screen, int nameId, int pwdId, int buttonId, String password) throws Exception {
        if (nameId != 0) {
            ((EditText) screen.findViewById(nameId)).setText(phone);
        }
        ((EditText) screen.findViewById(pwdId)).setText(password);
        screen.findViewById(buttonId).performClick();
        assertEquals(MTMainActivity.class.getName(), Jobs.nextStarted().getComponent().getClassName());
    }

    /** Settings opened from the "me" tab of the main screen. */
    private MTSettingActivity settings() throws Exception {
        // A fresh main screen each call, so the settings reflect the app's current state, such as
        // a newly picked language.
        MTMainActivity main = Robolectric.buildActivity(MTMainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_person).performClick();
        // The setting button belongs to the me tab's content, which appears after the tab click
        // rather than at once, so the test polls for it.
        Jobs.waitFor("the me tab", () -> main.findViewById(R.id.fperson_setting) != null);
        main.findViewById(R.id.fperson_setting).performClick();
        // The cast fails with a ClassCastException if the setting button started any other screen.
        return (MTSettingActivity) open(Jobs.nextStarted());
    }

    /**
     * Resolves the intent's component class by name and builds that screen with the same intent,
     * so its extras reach it. setup() takes the screen through create, start and resume.
     */
    private static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * A changed password sends the user to MTUserLoginActivity. The server record must hold the
     * new password, and that screen must accept it with only the password field.
     */
    @Test
    public void changePasswordThenLogInWithTheNewOne() throws Exception {
        settings().findViewById(R.id.person_account_update_pwd).performClick();
        Activity pwd = open(Jobs.nextStarted());
        assertTrue(pwd instanceof MTPersonUpdatePwdActivity);
        ((EditText) pwd.findViewById(R.id.personUpdataPwd_oldpwd)).setText("secret1");
        ((EditText) pwd.findViewById(R.id.personUpdataPwd_newpwd)).setText("secret2");
        pwd.findViewById(R.id.pmodify_determine).performClick();
        assertEquals(pwd.getString(R.string.wellarel_person_text_modify_succeed), Jobs.toast());
        Intent next = Jobs.nextStarted();
        assertEquals(MTUserLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("secret2", serverUser().getString("passWord"));
        // 0 for nameId: this login screen shows no user-name field to fill.
        logIn(open(next), 0, R.id.hadLogined_pwd, R.id.hadLogined_loginBtn, "secret2");
    }

    /**
     * A wrong old password gives its own toast, and the server keeps the password set by signIn.
     */
    @Test
    public void wrongOldPasswordIsRefused() throws Exception {
        settings().findViewById(R.id.person_account_update_pwd).performClick();
        Activity pwd = open(Jobs.nextStarted());
        ((EditText) pwd.findViewById(R.id.personUpdataPwd_oldpwd)).setText("wrong11");
        ((EditText) pwd.findViewById(R.id.personUpdataPwd_newpwd)).setText("secret2");
        pwd.findViewById(R.id.pmodify_determine).performClick();
        assertEquals(pwd.getString(R.string.wellarel_person_text_old_pwd_mistake), Jobs.toast());
        assertEquals("secret1", serverUser().getString("passWord"));
    }

    @Test
    public void logOutBackToLogin() throws Exception {
        // Counted before logging out, so the check below expects exactly one session token to be
        // dropped by the server.
        int tokens = server.tokens.size();
        MTSettingActivity settings = settings();
        settings.findViewById(R.id.person_setting_exitvsteam).performClick();
        // Logging out first asks for confirmation; the determine button of the latest dialog
        // confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_determine).performClick();
        assertEquals(MTUserLoginActivity.class.getName(), Jobs.nextStarted().getComponent().getClassName());
        assertEquals(tokens - 1, server.tokens.size());
        // After logout the current user's token is the empty string.
        assertEquals("", MTMicroteamApplication.getCurrentUser().getTokensid());
    }

    @Test
    public void pickedLanguageChangesTheTextsAndIsKept() throws Exception {
        MTSettingActivity settings = settings();
        // The title text in the starting language, kept to prove that the later text differs.
        String before = text(settings, R.id.title_common_back_titlename);
        settings.findViewById(R.id.person_multi_language).performClick();
        Activity lang = open(Jobs.nextStarted());
        assertTrue(lang instanceof MTPersonSwitchLanguageActivity);
        ListView list = lang.findViewById(R.id.lv_language);
        // Picks row 1 of the language list; getChildAt needs that row to be laid out already.
        list.getChildAt(1).findViewById(R.id.rl_check).performClick();
        // Confirming the language restarts the main screen, whose intent is checked next.
        lang.findViewById(R.id.title_button_button).performClick();
        Intent main = Jobs.nextStarted();
        assertEquals(MTMainActivity.class.getName(), main.getComponent().getClassName());
        open(main);
        // A fresh settings screen reached through the restarted main screen must show the new
        // language. That proves the choice is kept beyond the language screen.
        MTSettingActivity again = settings();
        String after = text(again, R.id.title_common_back_titlename);
        assertNotEquals(before, after);
        // The settings row names entry 1 of APP_LANGUAGE_ARRAY, which is the same index as the row
        // picked above.
        assertEquals(again.getResources().getStringArray(R.array.APP_LANGUAGE_ARRAY)[1], text(again, R.id.tv_multi_language));
    }

    @Test
    public void versionUpdateAboutContact() throws Exception {
        MTSettingActivity settings = settings();
        settings.findViewById(R.id.help_setting_version_introduce).performClick();
        Activity intro = open(Jobs.nextStarted());
        assertTrue(intro instanceof MTPersonVersionIntroduceActivity);
        // The expected version comes from the package manager, so the check follows whatever
        // version the build carries.
        String version = intro.getPackageManager().getPackageInfo(intro.getPackageName(), 0).versionName;
        assertTrue(text(intro, R.id.tv_app_version).contains(version));
        settings.findViewById(R.id.help_setting_version).performClick();
        // The stub server offers no newer version, so checking for updates only toasts.
        assertEquals(settings.getString(R.string.wellarel_person_text_no_update), Jobs.toast());
        settings.findViewById(R.id.person_about_prep_wellarel).performClick();
        Activity about = open(Jobs.nextStarted());
        assertTrue(about instanceof MTPersonAboutPrepWellarelActivity);
        settings.findViewById(R.id.help_setting_network_contact).performClick();
        // Only the class of the started feedback screen is checked here; the feedback test below
        // drives it.
        assertEquals(MTPersonHelpFeedbackActivity.class.getName(), Jobs.nextStarted().getComponent().getClassName());
    }

    @Test
    public void feedbackIsKeptByTheServer() throws Exception {
        settings().findViewById(R.id.help_setting_network_contact).performClick();
        Activity feedback = open(Jobs.nextStarted());
        ((EditText) feedback.findViewById(R.id.mEditText)).setText("The match list is slow " + phone);
        feedback.findViewById(R.id.title_button_button).performClick();
        assertEquals(feedback.getString(R.string.wellarel_person_text_info_send_succeed), Jobs.toast());
        // The server's stored feedback rows; the newest is taken as the last element.
        List<?> rows = server.table("feedback");
        JSONObject last = new JSONObject(String.valueOf(rows.get(rows.size() - 1)));
        assertEquals("The match list is slow " + phone, last.getString("feedbackMessage"));
        assertEquals(phone, last.getString("userName"));
        // A successful send closes the feedback screen.
        assertTrue(feedback.isFinishing());
    }
}
