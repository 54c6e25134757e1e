/*
 * Robolectric tests of the sensor features against a StubServer and FootSensorHost installed into
 * the app. Each test registers and logs in a fresh user. Sensors are bound by posting to the app's
 * synchronize URL, and other users' teams, matches and uploads are seeded by calling server routes
 * as those users. Practices are started from the main screen's data tab, matches from the team
 * home's card or device-management screen. The tests then check the toasts, the figures the data
 * pages compute, and the history lists and detail screens. The server's tables are read back as
 * JSON text, and main and the data fragment are created lazily once per test.
 */
package cn.wellarel.microteam.model.hardware;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import butterknife.internal.DebouncingOnClickListener;
import cn.wellarel.microteam.AppTestRunner;
import cn.wellarel.microteam.FootSensorHost;
import cn.wellarel.microteam.Jobs;
import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.main.login.MTLoginActivity;
import cn.wellarel.microteam.model.MTMainActivity;
import cn.wellarel.microteam.model.hardware.activity.MTPersonMoreDataActivity;
import cn.wellarel.microteam.model.hardware.activity.MTPersonMoreDataGameDetailsActivity;
import cn.wellarel.microteam.model.hardware.activity.MTPersonMoreDataPracticeDetailsActivity;
import cn.wellarel.microteam.model.hardware.activity.MTPersonRunDataAnalysisActivity;
import cn.wellarel.microteam.model.hardware.activity.MTSensorHomeActivity;
import cn.wellarel.microteam.model.hardware.activity.MTSensorStartActivity;
import cn.wellarel.microteam.model.team.footballTeam.activity.match.MTTeamMatchAllEquipmentInfoActivity;
import cn.wellarel.microteam.model.team.footballTeam.activity.match.MTTeamMatchBeforeSignVacateActivity;
import cn.wellarel.microteam.utils.TimePickCurrentActivity;
import stubserver.AccountRoutes;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A practice recorded with both stand-in sensors, synced, uploaded, shared, looked up in the history. */
@RunWith(AppTestRunner.class)
public class HardwareJobsTest {
    /**
     * Static, so it counts up across the tests of one run; the tests that need more users reuse
     * the current value with other prefixes (1393000, 1394000), so those numbers differ from the
     * user's 1392000 one.
     */
    private static int users = (int) Math.floorMod(System.nanoTime(), 5000L);
    private StubServer server;
    private String phone;
    /**
     * JUnit makes a new instance for each test, so main and data start null in every test and
     * dataTab() builds them afresh.
     */
    private MTMainActivity main;
    private MTPersonDataFragment data;

    @Before
    public void signIn() throws Exception {
        // Turns ButterKnife clicks back on before anything is tapped, in case the previous test
        // ended while they were held off.
        Field taps = DebouncingOnClickListener.class.getDeclaredField("enabled"); // see settle()
        taps.setAccessible(true);
        taps.setBoolean(null, true);
        server = StubServer.start();
        FootSensorHost.install(RuntimeEnvironment.getApplication());
        server.table("hardware").clear(); // the sensors of each test have the same addresses
        phone = String.format("1392000%04d", ++users);
        account(phone);
        MTLoginActivity login = Robolectric.buildActivity(MTLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_userName)).setText(phone);
        ((EditText) login.findViewById(R.id.login_userPassword)).setText("secret1");
        login.findViewById(R.id.login_loginbtn).performClick();
        // Login must open the main screen; taking its intent here also keeps it from being
        // mistaken for a later test step's start.
        assertEquals(MTMainActivity.class.getName(), Jobs.nextStarted().getComponent().getClassName());
    }

    /** ButterKnife takes taps again only after the main loop turns; a test that ends right after a tap leaves it waiting for the next tests. */
    @After
    public void settle() {
        ShadowLooper.idleMainLooper();
    }

    private void account(String phone) throws Exception {
        // A null phone means no user is attached, as for sign-up before the account exists.
        route("getTeleMess", "{phoneNumber:'" + phone + "'}", null);
        route("getRegister", "{userName:'" + phone + "',passWord:'secret1',nickName:'Feet',validCode:'"
                + AccountRoutes.smsCodes.get(phone) + "'}", null);
    }

    /** Calls a route as the user of the phone (the server keeps its JSON outside the sandbox, so it is handed on as it is). */
    private void route(String name, String body, String phone, String... args) throws Exception {
        StubServer.Req req = new StubServer.Req();
        req.body = body;
        // The user is looked up by phone in the server's users map and set by reflection, keeping
        // the object of the server's own class loader.
        StubServer.Req.class.getField("user").set(req, phone == null ? null : ((Map<String, ?>) server.users).get(phone));
        req.args.addAll(Arrays.asList(args));
        server.routes.get(name).handle(req);
    }

    /** A team the user made, its id. */
    private long team(String owner, String name) throws Exception {
        // Creates the team as owner, using the name for both the team name and its wellarel
        // number. It takes the id of the last row of the teams table, so it relies on creation
        // appending rows.
        route("getFootballTeamsCreate", "{teamName:'" + name + "',wellarelNumber:'" + name + "'}", owner);
        JSONArray teams = rows("teams");
        return teams.getJSONObject(teams.length() - 1).getLong("teamsid");
    }

    /** Binds both stand-in sensors as the sensor screen does, then lets the sensor screen read them back. */
    private void bindBoth() throws Exception {
        // Finds the token key whose stored value's text contains this user's phone; the last match
        // wins, and with no match the header is empty.
        String token = "";
        for (Map.Entry<String, ?> e : ((Map<String, ?>) server.tokens).entrySet()) {
            token = String.valueOf(e.getValue()).contains(phone) ? e.getKey() : token;
        }
        // Foot 1 posts the left sensor's address and foot 2 the right one's, each with the app's
        // shoelace version number; each POST must answer 200.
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
        // Opening the sensor home makes the app load the bound sensors; the wait passes once the
        // application holds exactly two device infos.
        Robolectric.buildActivity(MTSensorHomeActivity.class).setup();
        Jobs.waitFor("both sensors", () -> MTMicroteamApplication.getInstance().deviceInfos.size() == 2);
    }

    /** The main screen's data tab, opened once a test. */
    private MTPersonDataFragment dataTab() {
        if (data == null) {
            main = Robolectric.buildActivity(MTMainActivity.class).setup().get();
            main.findViewById(R.id.main_tab_data).performClick();
            // The fragment is found by the tag data that the main screen gives it after the data
            // tab click.
            data = (MTPersonDataFragment) main.getSupportFragmentManager().findFragmentByTag("data");
        }
        return data;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Data tab -> create practice -> name -> create; the start screen starts both sensors. */
    private void startPractice(String name) throws Exception {
        // Calls the fragment's dialog method directly with the main screen rather than tapping a
        // view.
        dataTab().createPracticeGameDialog(main);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_practice_game_name)).setText(name);
        dialog.findViewById(R.id.btn_crate).performClick();
        Intent start = Jobs.nextStarted();
        assertEquals(MTSensorStartActivity.class.getName(), start.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(MTSensorStartActivity.class, start).setup().get();
        String started = screen.getString(R.string.wellarel_data_text_launch);
        // Both labels must show the launch text, meaning the left and right sensors each reported
        // started.
        Jobs.waitFor("both sensors started", () -> started.equals(text(screen, R.id.tv_device_left_start))
                && started.equals(text(screen, R.id.tv_device_right_start)));
    }

    /** A view of the newest showing dialog that has it. */
    private static View dialogView(int id) {
        // Scans every dialog Robolectric recorded and keeps the last one that is still showing and
        // contains the id, so closed dialogs with the same id are ignored. The result is null when
        // none has it.
        View found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            found = d.isShowing() && d.findViewById(id) != null ? d.findViewById(id) : found;
        }
        return found;
    }

    /** The server's rows of a table (kept as JSON outside the sandbox, so read as text). */
    private JSONArray rows(String table) throws Exception {
        // The table's text form is reparsed here, so later changes on the server do not show in
        // the returned array.
        return new JSONArray(String.valueOf(server.table(table)));
    }

    @Test
    public void practiceStartSyncUploadShareAndHistory() throws Exception {
        dataTab().createPracticeGameDialog(main);
        // With no sensors bound yet, creating a practice must stop at the bind-a-sensor toast.
        dialogView(R.id.btn_crate).performClick();
        assertEquals(main.getString(R.string.wellarel_data_text_bind_sensor), Jobs.toast());
        bindBoth();
        startPractice("Evening run");
        JSONArray practices = rows("hardwarePractices");
        JSONObject practice = practices.getJSONObject(practices.length() - 1);
        assertEquals("Evening run", practice.getString("userHardwarePracticeName"));
        JSONArray started = rows("hardwareData");
        // Sums the hardwareType of every sensor data row started for this practice; with the left
        // sensor as 1 and the right as 2, one row each gives 3.
        int feet = 0;
        for (int i = 0; i < started.length(); i++) {
            feet += started.getJSONObject(i).optLong("userHardwarePracticeId") == practice.getLong("userHardwarePracticeId")
                    ? started.getJSONObject(i).getInt("hardwareType") : 0;
        }
        assertEquals("the left (1) and right (2) sensor started for it", 3, feet);

        Jobs.waitFor("the practice page", () -> main.findViewById(R.id.btn_end_game) != null);
        // Before the practice is uploaded, index 2 of the data page's item click only gives a
        // share-practice toast; after the upload, the same call opens a dialog with the qq view.
        data.onitemClick.onItemClick(null, 2);
        assertEquals(main.getString(R.string.wellarel_data_text_share_practice), Jobs.toast());
        main.findViewById(R.id.btn_end_game).performClick();
        dialogView(R.id.btn_determine).performClick();
        assertEquals(main.getString(R.string.wellarel_data_text_uploaded_cloud_success), Jobs.toast());
        // the default recording: both feet, 10 touches each; sprints 30 steps a foot of 1.3 m
        Jobs.waitFor("the uploaded figures", () -> main.findViewById(R.id.tv_sprint_distance) != null
                && ("78" + main.getString(R.string.wellarel_data_text_unit_m)).equals(text(main, R.id.tv_sprint_distance)));
        assertEquals("20", text(main, R.id.tv_velocity));
        data.onitemClick.onItemClick(null, 2);
        assertTrue(dialogView(R.id.qq).isShown());

        MTPersonMoreDataActivity more = Robolectric.buildActivity(MTPersonMoreDataActivity.class).setup().get();
        // A one-element array lets the lambda store the list it found, since a local captured by a
        // lambda must be effectively final.
        ListView[] history = new ListView[1];
        Jobs.waitFor("the practice history", () -> {
            // Page 1 of the history pager holds practices; the last test reads matches from page
            // 0.
            history[0] = ((android.view.ViewGroup) more.findViewById(R.id.data_more_viewpager)).getChildAt(1).findViewById(R.id.lv_data);
            return history[0].getChildCount() > 0 && history[0].getChildAt(0).findViewById(R.id.tv_practice_name) != null;
        });
        assertEquals("Evening run", ((TextView) history[0].getChildAt(0).findViewById(R.id.tv_practice_name)).getText().toString());
        history[0].performItemClick(history[0].getChildAt(0), 0, 0);
        Intent details = Jobs.nextStarted();
        assertEquals(MTPersonMoreDataPracticeDetailsActivity.class.getName(), details.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(MTPersonMoreDataPracticeDetailsActivity.class, details).setup().get();
        detail.findViewById(R.id.rl_running_data_more).performClick();
        Intent analysis = Jobs.nextStarted();
        assertEquals(MTPersonRunDataAnalysisActivity.class.getName(), analysis.getComponent().getClassName());
        Activity run = Robolectric.buildActivity(MTPersonRunDataAnalysisActivity.class, analysis).setup().get();
        assertEquals("78" + run.getString(R.string.wellarel_data_text_unit_m), text(run, R.id.tv_sprint_distance));
        // a practice at a time picked on the wheels: the practice keeps that time
        dataTab().createPracticeGameDialog(main);
        ((EditText) dialogView(R.id.et_practice_game_name)).setText("Picked");
        dialogView(R.id.tv_practice_game_time).performClick();
        Intent pick = Jobs.nextStarted();
        Activity wheels = Robolectric.buildActivity(TimePickCurrentActivity.class, pick).setup().get();
        // Confirming the wheels without turning them still yields a result intent carrying the
        // contestTime extra.
        wheels.findViewById(R.id.title_button_button).performClick();
        Intent picked = shadowOf(wheels).getResultIntent();
        // The wheels' result goes back to main with code 200, and the practice must store exactly
        // that contestTime.
        shadowOf(main).receiveResult(pick, 200, picked);
        dialogView(R.id.btn_crate).performClick();
        assertEquals(MTSensorStartActivity.class.getName(), Jobs.nextStarted().getComponent().getClassName());
        practices = rows("hardwarePractices");
        practice = practices.getJSONObject(practices.length() - 1);
        assertEquals("Picked", practice.getString("userHardwarePracticeName"));
        // The default 0 would only apply if the wheels returned no contestTime, and then the
        // comparison would fail.
        assertEquals(picked.getLongExtra("contestTime", 0), practice.getLong("hardwarePracticeTime"));
    }

    /** The sensors started from the team home's match card before the data tab was ever shown; "End game" uploads, the page sets the team's average beside. */
    @Test
    public void matchCardStartsTheSensorsThenEndGameShowsTheTeamAverage() throws Exception {
        // other and mate reuse the current counter with their own prefixes, so all three users are
        // distinct within the test.
        String other = String.format("1393000%04d", users), mate = String.format("1394000%04d", users);
        account(other);
        account(mate);
        // signedUpMatch also binds this user's two sensors, which the match card then starts.
        long sharks = team(phone, "Sharks" + phone), game = signedUpMatch(other, sharks);
        // the team-mate's sensor, started for the match and its data uploaded: 1000 walking steps (600 m), 4 touches
        route("synchronizeServer", "{hardwareName:'M',hardwareMac:'M" + mate + "',versionNumber:'2.2'}", mate, "1", "1");
        JSONArray sensors = rows("hardware");
        // Starts the mate's newest sensor, the last hardware row, for this match. The path
        // arguments are the team type, the sensor id, 1 and the game id.
        route("startupGame", "", mate, "footballTeams", sensors.getJSONObject(sensors.length() - 1).getString("userHardwareId"), "1", "" + game);
        long now = System.currentTimeMillis();
        // isTrainning 2 marks a match upload for this team and game: four touch times, and 1000
        // steps over 600000 ms, which per the comment above is 600 m.
        route("multiUploadUserHardwareDataList", "[{isTrainning:2,teamId:" + sharks + ",teamGameId:" + game + ",kickBallStartTime:" + now
                + ",kickBallData:[5,9,14,20],normalMoveData:[{startTime:" + now + ",endTime:" + (now + 600000) + ",stepCount:1000,intervalTime:600000}]}]", mate);
        // Cleared so the match card runs on a fresh start in which the data fragment was never
        // created.
        MTPersonDataFragment.instance = null; // the app just started: the data tab was never shown
        List<Throwable> crashes = new ArrayList<>(); // what the app throws on its main thread (on a phone it closes)
        // Exceptions that reach this thread's uncaught-exception handler are collected, so a crash
        // surfaces as a failed assertion with its cause rather than being lost.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        main = Robolectric.buildActivity(MTMainActivity.class).setup().get();
        Jobs.waitFor("the match card", () -> main.findViewById(R.id.btn_startdevice) != null && main.findViewById(R.id.btn_startdevice).isShown());
        main.findViewById(R.id.btn_startdevice).performClick();
        Intent start = Jobs.nextStarted();
        assertEquals(MTSensorStartActivity.class.getName(), start.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(MTSensorStartActivity.class, start).setup().get();
        String started = screen.getString(R.string.wellarel_data_text_launch);
        Jobs.waitFor("both sensors started", () -> started.equals(text(screen, R.id.tv_device_left_start))
                && started.equals(text(screen, R.id.tv_device_right_start)));
        // Runs the queued main-thread work so any crash it causes is caught before the handler is
        // removed.
        ShadowLooper.idleMainLooper();
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertEquals("[]", crashes.toString());
        main.findViewById(R.id.main_tab_data).performClick();
        Jobs.waitFor("the match page", () -> main.findViewById(R.id.btn_end_game) != null && main.findViewById(R.id.btn_end_game).isShown());
        main.findViewById(R.id.btn_end_game).performClick();
        dialogView(R.id.btn_determine).performClick();
        assertEquals(main.getString(R.string.wellarel_data_text_uploaded_cloud_success), Jobs.toast());
        // the default recording: 576 m, 20 touches
        assertEquals("588" + main.getString(R.string.wellarel_data_text_unit_m), text(main, R.id.tv_team_running_data));
        // The touch average is (20 + 4) / 2 = 12.
        assertEquals("12" + main.getString(R.string.wellarel_data_text_unit_next), text(main, R.id.tv_team_touchball_data));
        // a later look when both players touched the ball 100 times, more than the reference player's 90: the team's bar sits right of his
        StringBuilder hundred = new StringBuilder("1");
        for (int i = 2; i <= 100; i++) {
            hundred.append(',').append(i);
        }
        // Both players upload 100 touches for the same match, so the team average becomes 100.
        for (String player : new String[]{mate, phone}) {
            route("multiUploadUserHardwareDataList", "[{isTrainning:2,teamId:" + sharks + ",teamGameId:" + game + ",kickBallStartTime:" + now
                    + ",kickBallData:[" + hundred + "]}]", player);
        }
        // A new main screen is built so its data page fetches the new figures.
        MTMainActivity later = Robolectric.buildActivity(MTMainActivity.class).setup().get();
        later.findViewById(R.id.main_tab_data).performClick();
        Jobs.waitFor("the match page", () -> later.findViewById(R.id.tv_team_touchball_data) != null
                && ("100" + main.getString(R.string.wellarel_data_text_unit_next)).equals(text(later, R.id.tv_team_touchball_data)));
        View window = later.getWindow().getDecorView();
        // Robolectric lays nothing out by itself, so every left edge would read 0; a 480 by 800
        // measure and layout gives the bars real positions.
        window.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 480, 800);
        // The team's bar must sit further right than the reference player's, since 100 touches
        // exceed his 90.
        assertTrue(later.findViewById(R.id.rl_team_touchball_data).getLeft() > later.findViewById(R.id.rl_MeiXi_touchball_data).getLeft());
    }

    @Test
    public void deviceManagementStartsThePlayersSensors() throws Exception {
        String other = String.format("1393000%04d", users);
        account(other);
        long sharks = team(phone, "Sharks" + phone), game = signedUpMatch(other, sharks);
        // Sets the team and owner role the team home would set, since the equipment screen is
        // opened directly.
        MTMicroteamApplication.getInstance().teamsId = sharks; // the team the team home shows
        MTMicroteamApplication.getInstance().teamUserRole = "teamOwner";
        Robolectric.buildActivity(MTMainActivity.class).setup(); // the main screen the match is reached from
        // The match screens read the game id from the attribute extra.
        Activity devices = Robolectric.buildActivity(MTTeamMatchAllEquipmentInfoActivity.class, new Intent().putExtra("attribute", game)).setup().get();
        // The count reads started sensors over signed-up players, from 0 of 1 before the button to
        // 1 of 1 after it.
        Jobs.waitFor("the signed-up player", () -> "(0/1)".equals(text(devices, R.id.txtv_match_equipment_info_num)));
        devices.findViewById(R.id.btn_match_equipment).performClick();
        Jobs.waitFor("the player's two sensors started", () -> "(1/1)".equals(text(devices, R.id.txtv_match_equipment_info_num)));
        Activity detail = Robolectric.buildActivity(MTTeamMatchBeforeSignVacateActivity.class, new Intent().putExtra("attribute", game)).setup().get();
        Jobs.waitFor("the match detail", () -> text(detail, R.id.txtv_attendance).startsWith("("));
        detail.findViewById(R.id.btn_startdevice).performClick();
        // The sensors are already started, so the detail's start button must only report that the
        // match has started.
        assertEquals(detail.getString(R.string.wellarel_team_matchalreadystart), Jobs.toast());
    }

    /** Lions (the other's team) and Sharks: Sharks publish a match that has begun, the user signs up and binds both sensors. */
    private long signedUpMatch(String other, long sharks) throws Exception {
        team(other, "Lions" + phone);
        // contestTime is one second in the past, so the match has already begun. It is published
        // for Sharks, given as the path arguments footballTeams and the team id, with Lions named
        // as the opponent.
        route("getPublishContest", "{contestTime:" + (System.currentTimeMillis() - 1000) + ",opponent:'Lions" + phone
                + "',contestRule:1,fieldLocation:'North Field',location:'1 Park Road'}", phone, "footballTeams", "" + sharks);
        JSONArray games = rows("teamGames");
        long game = games.getJSONObject(games.length() - 1).getLong("teamGameId");
        // Signs this user up as the team owner, so the device screens count one signed-up player.
        route("enrollGame", "", phone, "footballTeams", "" + game, "" + sharks, "teamOwner");
        bindBoth();
        return game;
    }

    /** A match's data in the history: its detail labels the user's team by its name, with no shirt number the data never gave. */
    @Test
    public void matchDetailLabelsTheTeamByItsName() throws Exception {
        String other = String.format("1393000%04d", users);
        account(other);
        long sharks = team(phone, "Sharks" + phone), game = signedUpMatch(other, sharks);
        JSONArray sensors = rows("hardware");
        // Starts this user's newest sensor, the last hardware row, for the match so the upload
        // below belongs to it.
        route("startupGame", "", phone, "footballTeams", sensors.getJSONObject(sensors.length() - 1).getString("userHardwareId"), "1", "" + game);
        route("multiUploadUserHardwareDataList", "[{isTrainning:2,teamId:" + sharks + ",teamGameId:" + game + ",kickBallStartTime:"
                + System.currentTimeMillis() + ",kickBallData:[5,9,14]}]", phone);
        MTPersonMoreDataActivity more = Robolectric.buildActivity(MTPersonMoreDataActivity.class).setup().get();
        ListView[] history = new ListView[1];
        Jobs.waitFor("the match history", () -> {
            // Page 0 of the history pager holds matches; its rows carry the host team name view.
            history[0] = ((android.view.ViewGroup) more.findViewById(R.id.data_more_viewpager)).getChildAt(0).findViewById(R.id.lv_data);
            return history[0].getChildCount() > 0 && history[0].getChildAt(0).findViewById(R.id.tv_host_team_name) != null;
        });
        history[0].performItemClick(history[0].getChildAt(0), 0, 0);
        Intent details = Jobs.nextStarted();
        assertEquals(MTPersonMoreDataGameDetailsActivity.class.getName(), details.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(MTPersonMoreDataGameDetailsActivity.class, details).setup().get();
        // The user's team label must be exactly the team name, with nothing added from data the
        // upload never carried.
        assertEquals("Sharks" + phone, text(detail, R.id.tv_user_team));
    }
}
