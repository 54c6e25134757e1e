/*
 * Drives the foot-sensor screens end to end under Robolectric, against the stub server and the
 * simulated sensors of FootSensorHost. signIn runs before each test. It starts the server, empties
 * its hardware table, registers a new phone number through the server's routes and logs in on the
 * login screen. home() then reaches the sensor screen through the main screen's person tab. bind()
 * takes one foot through the required-profile form, the sensor choice, the scan and the connect
 * button, and returns the sensor screen that the connect starts. boundOnServer reads the server's
 * hardware rows for this user, so a test can check what the screens stored.
 */
package cn.wellarel.microteam.model.hardware;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;
import cn.wellarel.microteam.AppTestRunner;
import cn.wellarel.microteam.FootSensorHost;
import cn.wellarel.microteam.Jobs;
import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.main.login.MTLoginActivity;
import cn.wellarel.microteam.model.MTMainActivity;
import cn.wellarel.microteam.model.hardware.activity.MTSensorHomeActivity;
import cn.wellarel.microteam.model.hardware.activity.MTSensorSelectActivity;
import cn.wellarel.microteam.model.hardware.service.DfuService;
import cn.wellarel.microteam.model.person.activity.pinfo.MTPersonEdtiInfoRequiredActivity;
import no.nordicsemi.android.dfu.DfuBaseService;
import stubserver.AccountRoutes;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Binding the two stand-in foot sensors and looking after them, from the "me" tab. */
@RunWith(AppTestRunner.class)
public class SensorJobsTest {
    /**
     * Seeded from the clock in 0..4999, so separate runs tend to use different numbers. Each
     * signIn increments it, and the value fills the four-digit suffix: 41 becomes 42, giving
     * "13813100042".
     */
    private static int users = (int) Math.floorMod(System.nanoTime(), 5000L);
    private StubServer server;
    private String phone;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start();
        // a click at the end of an earlier test left ButterKnife's clicks off (its re-enable was queued on a looper since reset)
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        // The receiver is null because the flag is a static field; setting it here lets the first
        // click of this test reach its handler.
        clicks.set(null, true);
        FootSensorHost.install(RuntimeEnvironment.getApplication());
        // Cleared before the login, so binding in this test starts from no stored sensors.
        server.table("hardware").clear(); // the sensors of each test have the same addresses: bound to no one yet
        phone = String.format("1381310%04d", ++users);
        // The SMS route runs first because the register body reads the code it left in
        // AccountRoutes.smsCodes for this phone.
        route("getTeleMess", "{phoneNumber:'" + phone + "'}");
        route("getRegister", "{userName:'" + phone + "',passWord:'secret1',nickName:'Feet',validCode:'"
                + AccountRoutes.smsCodes.get(phone) + "'}");
        MTLoginActivity login = Robolectric.buildActivity(MTLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_userName)).setText(phone);
        ((EditText) login.findViewById(R.id.login_userPassword)).setText("secret1");
        login.findViewById(R.id.login_loginbtn).performClick();
        // Jobs.nextStarted yields the next activity intent the app started; the login has to lead
        // to the main screen before any test goes on.
        assertEquals(MTMainActivity.class.getName(), Jobs.nextStarted().getComponent().getClassName());
    }

    /** Runs what the last click queued (ButterKnife turns its clicks back on there), for the tests that follow. */
    @After
    public void settle() {
        ShadowLooper.idleMainLooper();
    }

    /**
     * Calls a server route's handler directly, with no HTTP request; the body uses single-quoted
     * keys as the routes accept them.
     */
    private void route(String name, String body) throws Exception {
        StubServer.Req req = new StubServer.Req();
        req.body = body;
        server.routes.get(name).handle(req);
    }

    /**
     * Builds whichever activity the intent names and takes it through setup, so the intent and its
     * extras reach that screen's onCreate.
     */
    private static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The sensor screen of the "me" tab. */
    private MTSensorHomeActivity home() throws Exception {
        MTMainActivity main = Robolectric.buildActivity(MTMainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_person).performClick();
        // The person tab's views appear only after the click has been handled, so the test polls
        // until the hardware entry exists before clicking it.
        Jobs.waitFor("the me tab", () -> main.findViewById(R.id.fperson_hardware) != null);
        main.findViewById(R.id.fperson_hardware).performClick();
        return (MTSensorHomeActivity) open(Jobs.nextStarted());
    }

    /** Foot button -> (required profile) -> lace sensor -> scan -> connect the sensor of this address. */
    private MTSensorHomeActivity bind(MTSensorHomeActivity home, int foot, String address) throws Exception {
        home.findViewById(foot).performClick();
        // The started intent is built here, because Robolectric records started activities without
        // running them.
        Activity next = open(Jobs.nextStarted());
        if (next instanceof MTPersonEdtiInfoRequiredActivity) {
            // Completing with nothing chosen must first give the age toast; after that, the three
            // fields are filled.
            next.findViewById(R.id.pmodify_complete).performClick();
            assertEquals(next.getString(R.string.wellarel_person_text_select_age), Jobs.toast());
            for (int id : new int[]{R.id.editPerson_age, R.id.editPerson_height, R.id.editPerson_weight}) {
                next.findViewById(id).performClick();
                // Each field opens a picker dialog, and its positive button accepts the value it
                // shows.
                ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            }
            // Runs what the dialogs posted, so the chosen values are in place before the second
            // completion.
            ShadowLooper.idleMainLooper();
            next.findViewById(R.id.pmodify_complete).performClick();
            next = open(Jobs.nextStarted());
        }
        assertTrue(next instanceof MTSensorSelectActivity);
        next.findViewById(R.id.ll_sensor).performClick();
        Intent scan = Jobs.nextStarted();
        // The controller is kept, and not only the activity, so this screen can be taken down once
        // binding has moved on.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(scan.getComponent().getClassName()).asSubclass(Activity.class), scan).setup();
        Activity setting = controller.get();
        setting.findViewById(R.id.btn_next).performClick();
        ListView list = setting.findViewById(R.id.lv_data);
        View[] row = new View[1];
        // The list is measured and laid out on every poll because Robolectric lays nothing out by
        // itself, and an unlaid ListView has no child rows. The matching row is stored in a
        // one-slot array because the lambda can only read effectively final locals.
        Jobs.waitFor("the scanned sensor", () -> {
            list.measure(0, 0);
            list.layout(0, 0, 480, 800);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (address.equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_device_mac)).getText().toString())) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        // The row's bind button connects this address; the sensor screen it starts is what the
        // method returns.
        row[0].findViewById(R.id.btn_device_bing).performClick();
        Intent bound = Jobs.nextStarted();
        controller.pause().stop().destroy(); // the screen has finished; its receiver goes with it
        return (MTSensorHomeActivity) open(bound);
    }

    /** The user's bound sensors that the server keeps. */
    private String boundOnServer() throws Exception {
        StringBuilder out = new StringBuilder();
        // The server's users map is keyed by phone number; the entry's string form is parsed as
        // JSON to get the userId that the hardware rows carry.
        int userId = new JSONObject(String.valueOf(((java.util.Map<String, ?>) server.users).get(phone))).getInt("userId");
        for (Object r : (List<?>) server.table("hardware")) {
            JSONObject row = new JSONObject(String.valueOf(r));
            if (row.getInt("userId") == userId) {
                // Each of this user's rows adds its type followed by its MAC and a space, for
                // example "1<left address> 2<right address> ".
                out.append(row.getInt("hardwareType")).append(row.getString("hardwareMac")).append(' ');
            }
        }
        // Trim drops the trailing space; with no rows, the result is the empty string.
        return out.toString().trim();
    }

    @Test
    public void bindLeftAndRightSensor() throws Exception {
        MTSensorHomeActivity home = bind(home(), R.id.ll_left, FootSensorHost.LEFT.address);
        assertEquals("Sensor L", text(home, R.id.tv_left_sensor_name));
        // The second bind starts from the sensor screen the first one returned.
        home = bind(home, R.id.ll_right, FootSensorHost.RIGHT.address);
        assertEquals("Sensor R", text(home, R.id.tv_right_sensor_name));
        // Type 1 is the left foot and type 2 the right one, in the order the table holds them.
        assertEquals("1" + FootSensorHost.LEFT.address + " 2" + FootSensorHost.RIGHT.address, boundOnServer());
        // A newly opened sensor screen must load both bindings again: it waits until the
        // right-foot row shows and then checks the left name.
        MTSensorHomeActivity later = home();
        Jobs.waitFor("both feet bound", () -> later.findViewById(R.id.rl_right).getVisibility() == View.VISIBLE);
        assertEquals("Sensor L", text(later, R.id.tv_left_sensor_name));
    }

    @Test
    public void batteryFirmwareRenameUnbind() throws Exception {
        FootSensorHost.RIGHT.minor = 1; // the right sensor's firmware is older than the app's
        MTSensorHomeActivity home = bind(bind(home(), R.id.ll_left, FootSensorHost.LEFT.address), R.id.ll_right,
                FootSensorHost.RIGHT.address);
        // The simulated left sensor reports 35, and the click on its battery row must bring that
        // value onto the screen.
        FootSensorHost.LEFT.battery = 35;
        home.findViewById(R.id.ll_left_battery).performClick();
        Jobs.waitFor("the battery reading", () -> text(home, R.id.tv_left_battery).contains("35"));
        ShadowLooper.idleMainLooper(); // ButterKnife takes the next click once the main looper has run
        // The right sensor's firmware is older, so its battery click gives the upgrade toast and
        // no reading.
        home.findViewById(R.id.ll_right_battery).performClick();
        assertEquals(home.getString(R.string.wellarel_data_text_upgrade_sensor), Jobs.toast());
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.img_right_dfu).performClick();
        // Confirming the upgrade dialog starts the firmware service.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_determine).performClick();
        Intent dfu;
        // Drains the queue of started services until it reaches the DFU service, skipping any
        // others the screens started first.
        do {
            dfu = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!DfuService.class.getName().equals(dfu.getComponent().getClassName()));
        // The intent must name the right sensor's firmware resource.
        assertEquals(R.raw.xiedai_2, dfu.getIntExtra(DfuBaseService.EXTRA_FILE_RES_ID, 0));
        // the library runs, but stops at the firmware ZIP on a host JVM (see the README): its listener reports the failure
        Robolectric.buildService(DfuService.class, dfu).create().startCommand(0, 1);
        assertEquals(home.getString(R.string.wellarel_data_text_dfu_right_failure), Jobs.toast());
        ShadowLooper.idleMainLooper();
        // The rename screen must refuse an empty name with a toast before it accepts "Left boot".
        home.findViewById(R.id.ll_left_device_name).performClick();
        Activity rename = open(Jobs.nextStarted());
        ((EditText) rename.findViewById(R.id.et_device_name)).setText("");
        rename.findViewById(R.id.btn_save).performClick();
        assertEquals(rename.getString(R.string.wellarel_data_text_input_device_name), Jobs.toast());
        ((EditText) rename.findViewById(R.id.et_device_name)).setText("Left boot");
        rename.findViewById(R.id.btn_save).performClick();
        // Done once the simulated sensor holds the new name and the rename screen has finished.
        Jobs.waitFor("the renamed sensor", () -> "Left boot".equals(FootSensorHost.LEFT.name) && rename.isFinishing());
        MTMicroteamApplication.getInstance().deviceInfos.clear(); // a later start reads the names from the server
        MTSensorHomeActivity later = home();
        Jobs.waitFor("the new name kept", () -> "Left boot".equals(text(later, R.id.tv_left_sensor_name)));
        // After the right foot is unbound, its bind row shows again and the server keeps only the
        // left sensor.
        home.findViewById(R.id.ll_right_unbind).performClick();
        Jobs.waitFor("the right foot unbound", () -> home.findViewById(R.id.ll_right).getVisibility() == View.VISIBLE);
        assertEquals("1" + FootSensorHost.LEFT.address, boundOnServer());
    }
}
