package cn.wellarel.microteam.model.hardware;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import cn.wellarel.microteam.AppTestRunner;
import cn.wellarel.microteam.FootSensorHost;
import cn.wellarel.microteam.Jobs;
import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.main.login.MTLoginActivity;
import cn.wellarel.microteam.model.MTMainActivity;
import cn.wellarel.microteam.model.hardware.activity.MTPersonMoreDataActivity;
import cn.wellarel.microteam.model.hardware.activity.MTPersonMoreDataPracticeDetailsActivity;
import cn.wellarel.microteam.model.hardware.activity.MTPersonRunDataAnalysisActivity;
import cn.wellarel.microteam.model.hardware.activity.MTSensorHomeActivity;
import cn.wellarel.microteam.model.hardware.activity.MTSensorStartActivity;
import stubserver.AccountRoutes;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J16, J19-J21: a practice recorded with both stand-in sensors, synced, uploaded, shared, looked up in the history. */
@RunWith(AppTestRunner.class)
public class HardwareJobsTest {
    private static int users = (int) Math.floorMod(System.nanoTime(), 5000L);
    private StubServer server;
    private String phone;
    private MTMainActivity main;
    private MTPersonDataFragment data;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start();
        FootSensorHost.install(RuntimeEnvironment.getApplication());
        server.table("hardware").clear(); // the sensors of each test have the same addresses
        phone = String.format("1392000%04d", ++users);
        StubServer.Req req = new StubServer.Req();
        req.body = "{phoneNumber:'" + phone + "'}";
        server.routes.get("getTeleMess").handle(req);
        req.body = "{userName:'" + phone + "',passWord:'secret1',nickName:'Feet',validCode:'" + AccountRoutes.smsCodes.get(phone) + "'}";
        server.routes.get("getRegister").handle(req);
        MTLoginActivity login = Robolectric.buildActivity(MTLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_userName)).setText(phone);
        ((EditText) login.findViewById(R.id.login_userPassword)).setText("secret1");
        login.findViewById(R.id.login_loginbtn).performClick();
        assertEquals(MTMainActivity.class.getName(), Jobs.nextStarted().getComponent().getClassName());
    }

    /** Binds both stand-in sensors as the sensor screen does (J14), then lets the sensor screen read them back. */
    private void bindBoth() throws Exception {
        String token = "";
        for (Map.Entry<String, ?> e : ((Map<String, ?>) server.tokens).entrySet()) {
            token = String.valueOf(e.getValue()).contains(phone) ? e.getKey() : token;
        }
        for (int foot = 1; foot <= 2; foot++) {
            String mac = (foot == 1 ? FootSensorHost.LEFT : FootSensorHost.RIGHT).address;
            HttpURLConnection c = (HttpURLConnection) new URL("http://app.example/app/synchronizeServer/" + foot + "/1").openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("Authorization", token);
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(("{hardwareName:'S" + foot + "',hardwareMac:'" + mac + "',versionNumber:'"
                        + MTMicroteamApplication.VERSION_NUMBER_SHOELACE + "'}").getBytes(StandardCharsets.UTF_8));
            }
            assertEquals(200, c.getResponseCode());
        }
        Robolectric.buildActivity(MTSensorHomeActivity.class).setup();
        Jobs.waitFor("both sensors", () -> MTMicroteamApplication.getInstance().deviceInfos.size() == 2);
    }

    /** The main screen's data tab, opened once a test. */
    private MTPersonDataFragment dataTab() {
        if (data == null) {
            main = Robolectric.buildActivity(MTMainActivity.class).setup().get();
            main.findViewById(R.id.main_tab_data).performClick();
            data = (MTPersonDataFragment) main.getSupportFragmentManager().findFragmentByTag("data");
        }
        return data;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Data tab -> create practice -> name -> create; the start screen starts both sensors. */
    private void startPractice(String name) throws Exception {
        dataTab().createPracticeGameDialog(main);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_practice_game_name)).setText(name);
        dialog.findViewById(R.id.btn_crate).performClick();
        Intent start = Jobs.nextStarted();
        assertEquals(MTSensorStartActivity.class.getName(), start.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(MTSensorStartActivity.class, start).setup().get();
        String started = screen.getString(R.string.wellarel_data_text_launch);
        Jobs.waitFor("both sensors started", () -> started.equals(text(screen, R.id.tv_device_left_start))
                && started.equals(text(screen, R.id.tv_device_right_start)));
    }

    /** The server's rows of a table (kept as JSON outside the sandbox, so read as text). */
    private JSONArray rows(String table) throws Exception {
        return new JSONArray(String.valueOf((List<?>) server.table(table)));
    }

    @Test
    public void j16_createPracticeAndStartBothSensors() throws Exception {
        dataTab().createPracticeGameDialog(main);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_crate).performClick();
        assertEquals(main.getString(R.string.wellarel_data_text_bind_sensor), Jobs.toast());
        bindBoth();
        startPractice("Morning run");
        JSONArray practices = rows("hardwarePractices");
        JSONObject practice = practices.getJSONObject(practices.length() - 1);
        assertEquals("Morning run", practice.getString("userHardwarePracticeName"));
        JSONArray started = rows("hardwareData");
        int feet = 0;
        for (int i = 0; i < started.length(); i++) {
            feet += started.getJSONObject(i).optLong("userHardwarePracticeId") == practice.getLong("userHardwarePracticeId")
                    ? started.getJSONObject(i).getInt("hardwareType") : 0;
        }
        assertEquals("the left (1) and right (2) sensor started for it", 3, feet);
    }

    @Test
    public void j19_j20_j21_syncUploadShareAndHistory() throws Exception {
        bindBoth();
        startPractice("Evening run");
        Jobs.waitFor("the practice page", () -> main.findViewById(R.id.btn_end_game) != null);
        data.onitemClick.onItemClick(null, 2);
        assertEquals(main.getString(R.string.wellarel_data_text_share_practice), Jobs.toast());
        main.findViewById(R.id.btn_end_game).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_determine).performClick();
        assertEquals(main.getString(R.string.wellarel_data_text_uploaded_cloud_success), Jobs.toast());
        // the default recording: both feet, 10 touches each; sprints 30 steps a foot of 1.3 m
        Jobs.waitFor("the uploaded figures", () -> main.findViewById(R.id.tv_sprint_distance) != null
                && ("78" + main.getString(R.string.wellarel_data_text_unit_m)).equals(text(main, R.id.tv_sprint_distance)));
        assertEquals("20", text(main, R.id.tv_velocity));
        data.onitemClick.onItemClick(null, 2);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.qq) != null);

        MTPersonMoreDataActivity more = Robolectric.buildActivity(MTPersonMoreDataActivity.class).setup().get();
        ListView[] practices = new ListView[1];
        Jobs.waitFor("the practice history", () -> {
            practices[0] = (ListView) ((android.view.ViewGroup) more.findViewById(R.id.data_more_viewpager)).getChildAt(1).findViewById(R.id.lv_data);
            return practices[0].getChildCount() > 0 && practices[0].getChildAt(0).findViewById(R.id.tv_practice_name) != null;
        });
        assertEquals("Evening run", ((TextView) practices[0].getChildAt(0).findViewById(R.id.tv_practice_name)).getText().toString());
        practices[0].performItemClick(practices[0].getChildAt(0), 0, 0);
        Intent details = Jobs.nextStarted();
        assertEquals(MTPersonMoreDataPracticeDetailsActivity.class.getName(), details.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(MTPersonMoreDataPracticeDetailsActivity.class, details).setup().get();
        detail.findViewById(R.id.rl_running_data_more).performClick();
        Intent analysis = Jobs.nextStarted();
        assertEquals(MTPersonRunDataAnalysisActivity.class.getName(), analysis.getComponent().getClassName());
        Activity run = Robolectric.buildActivity(MTPersonRunDataAnalysisActivity.class, analysis).setup().get();
        assertEquals("78" + run.getString(R.string.wellarel_data_text_unit_m), text(run, R.id.tv_sprint_distance));
    }
}
