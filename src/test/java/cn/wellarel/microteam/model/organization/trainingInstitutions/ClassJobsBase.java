/*
 * Holds the setup and helpers that the class job tests share. Before each test a stub server
 * starts, a new owner account is registered and signed in through the login screen, and an
 * institution is made whose id and creator role are set on the application. The helpers call
 * server routes directly as a given account, find the newest table row with a given field value,
 * make a class current, open screens with Robolectric and wait for list rows. Names and phones
 * come from one static counter, so each test's accounts differ from earlier tests' accounts in the
 * same run.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import cn.wellarel.microteam.AppTestRunner;
import cn.wellarel.microteam.Jobs;
import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.main.login.MTLoginActivity;
import stubserver.AccountRoutes;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** What the class job tests share: an owner signed in with an institution, accounts, routes, classes, screens. */
@RunWith(AppTestRunner.class)
public abstract class ClassJobsBase {
    /**
     * The counter starts below 4000, taken from the clock, and each account adds one. Being
     * static, it keeps rising across tests.
     */
    protected static int users = (int) Math.floorMod(System.nanoTime() / 7, 4000L);
    protected StubServer server;
    protected String owner;
    protected String tag;
    protected long agencyId;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start();
        // The tag is fixed before the owner's account bumps the counter: counter 37 gives tag -37-
        // and owner phone 13600000038.
        tag = "-" + users + "-";
        owner = account("Owner" + tag);
        Activity login = open(new Intent(RuntimeEnvironment.getApplication(), MTLoginActivity.class));
        ((EditText) login.findViewById(R.id.login_userName)).setText(owner);
        ((EditText) login.findViewById(R.id.login_userPassword)).setText("secret1");
        click(login, R.id.login_loginbtn);
        // The screen that the login starts is taken here and left unused.
        Jobs.nextStarted();
        // ButterKnife's debouncing listener clears a shared static flag on each click and sets it
        // again from a posted task. Setting it back to true lets the test's next click through at
        // once.
        Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
        route("createTrainingInstitutions", owner, "{agencyName:'School" + tag + "'}", "footballAgency");
        // The newest agency row with this tagged name gives the id, which is then set on the
        // application with the creator role.
        agencyId = row("agency", "agencyName", "School" + tag).getLong("agencyId");
        MTMicroteamApplication.getInstance().agencyId = agencyId;
        MTMicroteamApplication.getInstance().agencyUserRole = "creator";
    }

    protected String account(String nickName) throws Exception {
        // Each call takes a new number; %04d pads it to four digits, so 38 gives 13600000038.
        String phone = String.format("1360000%04d", ++users);
        // The SMS route stores a code for the phone, and registration reads it back from smsCodes.
        route("getTeleMess", null, "{phoneNumber:'" + phone + "'}");
        route("getRegister", null, "{userName:'" + phone + "',passWord:'secret1',nickName:'" + nickName + "',validCode:'"
                + AccountRoutes.smsCodes.get(phone) + "'}");
        return phone;
    }

    /**
     * Calls a route's handler directly. The user field is set by reflection to the users entry for
     * the phone, or to null for routes called before sign-up; args are the path parts, in order.
     */
    protected void route(String name, String phone, String body, String... args) throws Exception {
        StubServer.Req req = new StubServer.Req();
        req.body = body;
        req.args.addAll(java.util.Arrays.asList(args));
        Map<String, ?> all = server.users;
        StubServer.Req.class.getField("user").set(req, phone == null ? null : all.get(phone));
        server.routes.get(name).handle(req);
    }

    /**
     * Searches from the end, so the newest match wins. The value is compared as text, so a long 5
     * matches "5"; the answer is null when no row matches.
     */
    protected JSONObject row(String table, String field, Object value) throws Exception {
        List<?> rows = server.table(table);
        for (int i = rows.size() - 1; i >= 0; i--) {
            JSONObject r = new JSONObject(String.valueOf(rows.get(i)));
            if (String.valueOf(value).equals(r.optString(field))) {
                return r;
            }
        }
        return null;
    }

    /** A class made by the create route, as the add screen sends it; it becomes the current class. */
    protected long newClass(String name) throws Exception {
        route("createClass", owner, "{className:'" + name + "',isHistory:2}", "footballAgency", "" + agencyId);
        long id = row("agencyClass", "className", name).getLong("classId");
        // The class id and its group id, "class" plus the id, become the application's current
        // class.
        MTMicroteamApplication.getInstance().agencyClassId = id;
        MTMicroteamApplication.getInstance().imClassGrounpId = "class" + id;
        return id;
    }

    /**
     * Loads the screen class named by the intent's component and runs it through setup, so it is
     * created, started and resumed before being returned.
     */
    protected static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    protected static Activity open(Class<? extends Activity> screen) throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    protected static void click(Activity a, int id) {
        // Idling the main looper first runs any posted work before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Waits until the rows minus headers and footers equal rows, then measures and lays the list
     * out at 480 by 800 so that getChildAt returns row views.
     */
    protected static ListView list(Activity a, int id, int rows) throws Exception {
        ListView list = a.findViewById(id);
        Jobs.waitFor(rows + " rows", () -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == rows);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }
}
