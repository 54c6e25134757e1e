/*
 * Drives the account screens under Robolectric against a stub server that each test starts fresh,
 * with a new random phone number. Accounts are made by calling the server's SMS and register
 * routes directly, reusing the code the SMS route leaves in AccountRoutes.smsCodes. Each test
 * fills fields by view id and clicks buttons. It then checks where the app went from the class
 * name of the next started intent, the toast it showed, and the server's users and tokens maps.
 */
package cn.wellarel.microteam.main;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.Random;

import cn.wellarel.microteam.AppTestRunner;
import cn.wellarel.microteam.Jobs;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.main.login.MTChangeIpActivity;
import cn.wellarel.microteam.main.login.MTLoginActivity;
import cn.wellarel.microteam.main.login.MTPhoneModifyPwdActivity;
import cn.wellarel.microteam.main.login.MTUserLoginActivity;
import cn.wellarel.microteam.main.register.MTRegisterActivity;
import cn.wellarel.microteam.main.welcome.MTBootPagerActivity;
import cn.wellarel.microteam.main.welcome.SplashActivity;
import cn.wellarel.microteam.model.MTMainActivity;
import cn.wellarel.microteam.utils.sp.SharedPMananger;
import stubserver.AccountRoutes;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Start, log in, third-party log in, register, reset the password, server address. */
@RunWith(AppTestRunner.class)
public class AccountJobsTest {
    private static final Random random = new Random();
    private StubServer server;
    private String phone;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // nextInt(90000000) gives 0 to 89999999, so adding 10000000 always yields eight digits and
        // an 11-character number, e.g. 136 + 12345678 gives 13612345678.
        phone = "136" + (10000000 + random.nextInt(90000000));
    }

    /** An account made by the server's own routes, as the register screen does. */
    private void account(String name, String password) throws Exception {
        // getTeleMess must run first because the register body reads the verification code it
        // stored for this name from AccountRoutes.smsCodes.
        route("getTeleMess", "{phoneNumber:'" + name + "'}");
        route("getRegister", "{userName:'" + name + "',passWord:'" + password + "',nickName:'Acc',validCode:'"
                + AccountRoutes.smsCodes.get(name) + "'}");
    }

    private void route(String name, String body) throws Exception {
        StubServer.Req req = new StubServer.Req();
        req.body = body;
        // Calls the named route's handler directly with the built request, so the route's effect
        // on the server is done when this returns.
        server.routes.get(name).handle(req);
    }

    /** The server's user record (kept as JSON outside the sandbox, so read as text). */
    private JSONObject serverUser(String name) throws Exception {
        // A missing user turns into the text "null", which the JSONObject constructor rejects with
        // a JSONException instead of returning null.
        Map<String, ?> all = server.users;
        return new JSONObject(String.valueOf(all.get(name)));
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // setup() takes the screen through create, start and resume, so its views and click
        // listeners are ready before the test touches them.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static Activity open(Intent intent) throws Exception {
        // Loads the class the intent names so the screen is built with that very intent and its
        // extras; the intent must carry an explicit component.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String next() throws InterruptedException {
        // Only the started screen's class name is compared, so tests check where the app navigated
        // without building that screen.
        return Jobs.nextStarted().getComponent().getClassName();
    }

    private void logIn(String name, String password) throws Exception {
        MTLoginActivity login = open(MTLoginActivity.class);
        type(login, R.id.login_userName, name);
        type(login, R.id.login_userPassword, password);
        // Returns right after the click; callers read the outcome through next() or Jobs.toast().
        login.findViewById(R.id.login_loginbtn).performClick();
    }

    @Test
    public void bootPagesFirstThenLoginThenSessionResumes() throws Exception {
        // The first splash launch goes to the boot pages and the second to the login screen; after
        // a login the splash goes straight to the main screen.
        open(SplashActivity.class);
        assertEquals(MTBootPagerActivity.class.getName(), next());
        open(SplashActivity.class);
        assertEquals(MTLoginActivity.class.getName(), next());
        account(phone, "secret1");
        logIn(phone, "secret1");
        assertEquals(MTMainActivity.class.getName(), next());
        // The token count is taken after the login, so the one extra token at the end can only
        // come from the splash's own automatic sign-in.
        int tokens = server.tokens.size();
        open(SplashActivity.class);
        assertEquals(MTMainActivity.class.getName(), next());
        assertEquals("getAutologin signed the remembered user in", tokens + 1, server.tokens.size());
    }

    @Test
    public void logInOnBothScreensAndOpenTheTabs() throws Exception {
        account(phone, "secret1");
        // A wrong password for an existing account is answered with the password-error toast.
        logIn(phone, "wrong11");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.wellarel_login_text_pwd_error), Jobs.toast());
        logIn(phone, "secret1");
        assertEquals(MTMainActivity.class.getName(), next());
        MTMainActivity main = open(MTMainActivity.class);
        // Clicks the data, organization and person tabs in turn; the person tab's setting view is
        // waited for rather than checked at once.
        for (int tab : new int[]{R.id.main_tab_data, R.id.main_tab_organization, R.id.main_tab_person}) {
            main.findViewById(tab).performClick();
        }
        Jobs.waitFor("the me tab", () -> main.findViewById(R.id.fperson_setting) != null);
        MTUserLoginActivity again = open(MTUserLoginActivity.class);
        // The already-logged-in screen answers a click with an empty password with the
        // enter-password toast.
        again.findViewById(R.id.hadLogined_loginBtn).performClick();
        assertEquals(again.getString(R.string.wellarel_login_text_enter_password), Jobs.toast());
        type(again, R.id.hadLogined_pwd, "secret1");
        again.findViewById(R.id.hadLogined_loginBtn).performClick();
        assertEquals(MTMainActivity.class.getName(), next());
    }

    @Test
    public void emailAccountLogsIn() throws Exception {
        String mail = "p" + phone + "@example.com";
        account(mail, "secret1");
        logIn(mail, "secret1");
        assertEquals(MTMainActivity.class.getName(), next());
        assertEquals("mail", cn.wellarel.microteam.MTMicroteamApplication.getCurrentUser().getClientMode());
    }

    @Test
    public void firstThirdPartyLoginBindsAPhoneThenLogsInDirectly() throws Exception {
        // The property sets the third-party user name that later shows up as the bound account's
        // nickname; the finally block clears it so no later test sees it.
        System.setProperty("stub.social.user", "fan" + phone);
        try {
            open(MTLoginActivity.class).findViewById(R.id.wechat_login).performClick();
            // A first third-party login leads to the phone screen, opened with the intent the app
            // started so its extras reach it.
            Activity bind = open(Jobs.nextStarted());
            assertTrue(bind instanceof MTPhoneModifyPwdActivity);
            type(bind, R.id.pmodify_phone, phone);
            bind.findViewById(R.id.pmodify_retry).performClick();
            // The code exists only once the request sent by the click has been handled, so it is
            // awaited instead of read at once.
            Jobs.waitFor("the SMS code", () -> AccountRoutes.smsCodes.containsKey(phone));
            type(bind, R.id.pmodify_vc, AccountRoutes.smsCodes.get(phone));
            bind.findViewById(R.id.pmodify_determine).performClick();
            assertEquals(MTMainActivity.class.getName(), next());
            assertEquals("fan" + phone, serverUser(phone).getString("nickName"));
            // A second third-party login as the same user goes straight to the main screen without
            // the bind step.
            open(MTLoginActivity.class).findViewById(R.id.wechat_login).performClick();
            assertEquals(MTMainActivity.class.getName(), next());
        } finally {
            System.clearProperty("stub.social.user");
        }
    }

    @Test
    public void registerThenLogInAndThePhoneIsTaken() throws Exception {
        MTRegisterActivity register = open(MTRegisterActivity.class);
        type(register, R.id.register_phone, phone);
        register.findViewById(R.id.register_retry).performClick();
        // The sent toast confirms the SMS route ran, so the code can be read from smsCodes right
        // away.
        assertEquals(register.getString(R.string.wellarel_login_text_message_send), Jobs.toast());
        type(register, R.id.register_vc, AccountRoutes.smsCodes.get(phone));
        type(register, R.id.register_pwd, "secret1");
        type(register, R.id.register_nickname, "Newbie");
        register.findViewById(R.id.register_button).performClick();
        assertEquals(MTMainActivity.class.getName(), next());
        assertEquals(register.getString(R.string.wellarel_login_text_register_successfully), Jobs.toast());
        assertEquals("Newbie", serverUser(phone).getString("nickName"));
        logIn(phone, "secret1");
        assertEquals(MTMainActivity.class.getName(), next());
        // Asking again for a code for the now registered phone is refused at the code step with
        // the phone-registered toast.
        MTRegisterActivity twice = open(MTRegisterActivity.class);
        type(twice, R.id.register_phone, phone);
        twice.findViewById(R.id.register_retry).performClick();
        assertEquals(twice.getString(R.string.wellarel_login_text_phone_registered), Jobs.toast());
    }

    @Test
    public void resetForgottenPassword() throws Exception {
        account(phone, "secret1");
        MTPhoneModifyPwdActivity reset = open(MTPhoneModifyPwdActivity.class);
        type(reset, R.id.pmodify_phone, phone);
        reset.findViewById(R.id.pmodify_retry).performClick();
        Jobs.waitFor("the SMS code", () -> AccountRoutes.smsCodes.containsKey(phone));
        type(reset, R.id.pmodify_vc, AccountRoutes.smsCodes.get(phone));
        type(reset, R.id.reset_pwd, "secret2");
        // Reads and discards the toast left by the code request, so the next read is the reset
        // result's own.
        Jobs.toast();
        reset.findViewById(R.id.pmodify_determine).performClick();
        assertEquals(reset.getString(R.string.wellarel_login_text_reset_pwd_successfully), Jobs.toast());
        assertEquals(MTLoginActivity.class.getName(), next());
        // The old password now fails and only the new one logs in, which shows the server record
        // changed.
        logIn(phone, "secret1");
        assertEquals(reset.getString(R.string.wellarel_login_text_pwd_error), Jobs.toast());
        logIn(phone, "secret2");
        assertEquals(MTMainActivity.class.getName(), next());
    }

    @Test
    public void serverAddressStoredAsTyped() throws Exception {
        // The address screen is reached from the login screen's change-ip button and closes itself
        // on confirm.
        open(MTLoginActivity.class).findViewById(R.id.change_ip).performClick();
        Activity change = open(Jobs.nextStarted());
        assertTrue(change instanceof MTChangeIpActivity);
        type(change, R.id.edit_ip, "test-server.example");
        type(change, R.id.edit_host, "8080");
        change.findViewById(R.id.btn_confirm).performClick();
        assertTrue(change.isFinishing());
        // Both values are kept exactly as typed under the keys IP and ORT, the port as the text
        // 8080.
        assertEquals("test-server.example", SharedPMananger.getString("IP", null));
        assertEquals("8080", SharedPMananger.getString("ORT", null));
    }
}
