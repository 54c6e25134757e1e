package cn.wellarel.microteam.model.team.footballTeam;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;

import cn.wellarel.microteam.AppTestRunner;
import cn.wellarel.microteam.Jobs;
import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.main.login.MTLoginActivity;
import cn.wellarel.microteam.model.team.bean.MatchHandDataEntity;
import cn.wellarel.microteam.model.team.dao.MatchHandDataDao;
import cn.wellarel.microteam.model.team.footballTeam.activity.match.MTTeamMatchBeforeSignVacateActivity;
import cn.wellarel.microteam.model.team.footballTeam.activity.match.MTTeamMatchDataEntryActivity;
import cn.wellarel.microteam.model.team.footballTeam.activity.match.MTTeamMatchHandDataInputActivity;
import cn.wellarel.microteam.model.team.footballTeam.activity.match.MTTeamPublicMatchActivity;
import stubserver.AccountRoutes;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J34-J40: team matches, their results and statistics, team chat. */
@RunWith(AppTestRunner.class)
public class MatchJobsTest {
    private static final Random random = new Random();
    private StubServer server;
    private String key;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        key = String.valueOf(10000000 + random.nextInt(90000000));
    }

    /** J34: each missing choice gives its toast; the published match joins both teams' lists. */
    @Test
    public void j34_publishAChallengeToAnotherTeam() throws Exception {
        account("135" + key);
        long lions = team("135" + key, "Lions" + key);
        account("136" + key);
        team("136" + key, "Sharks" + key);
        logIn("136" + key);
        MTTeamPublicMatchActivity publish = Robolectric.buildActivity(MTTeamPublicMatchActivity.class).setup().get();
        submit(publish, R.string.wellarel_team_match_pleasechoicetime);
        pickWith(publish, R.id.teamMatch_date);
        submit(publish, R.string.wellarel_team_match_pleasechoicelocation);
        pickWith(publish, R.id.teamMatch_area);
        submit(publish, R.string.wellarel_team_team_pleasechoiceopponent);
        type(publish, R.id.teamMatch_opponent, "Lions" + key);
        submit(publish, R.string.wellarel_team_match_pleasechoiceground);
        type(publish, R.id.teamMatch_ground, "North Field");
        type(publish, R.id.teamMatch_address, "1 Park Road");
        submit(publish, R.string.wellarel_team_match_pleasechoicesystem);
        for (int id : new int[]{R.id.teamMatch_gametype, R.id.teamMatch_hostcclay, R.id.teamMatch_guestcclay}) {
            publish.findViewById(id).performClick();
            ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list_dialog_hint);
            list.performItemClick(list.getChildAt(1), 1, 1);
        }
        submit(publish, R.string.wellarel_team_match_publishsuccess);
        List<JSONObject> lionsGames = games("Lions" + key);
        assertEquals(1, lionsGames.size());
        assertEquals(lions, lionsGames.get(0).getLong("guestId"));
        assertEquals("North Field", games("Sharks" + key).get(0).getString("fieldLocation"));
    }

    /** J36: events go through the Dagger-built presenter into the MatchHandData table and count on from it when the screen opens again. */
    @Test
    public void j36_handRecordedEventsAreKeptInTheLocalTable() throws Exception {
        MTTeamMatchHandDataInputActivity input = Robolectric.buildActivity(MTTeamMatchHandDataInputActivity.class).setup().get();
        MatchHandDataDao dao = new MatchHandDataDao(RuntimeEnvironment.getApplication());
        // each tap is written on a worker thread; a player taps slower than that
        click(input, R.id.btn_goal);
        Jobs.waitFor("a goal saved", () -> "1".equals(firstPlayer(dao).getGoal()));
        click(input, R.id.btn_goal);
        Jobs.waitFor("two goals saved", () -> "2".equals(firstPlayer(dao).getGoal()));
        click(input, R.id.btn_yellowcard);
        Jobs.waitFor("a card saved", () -> "1".equals(firstPlayer(dao).getYellowCard()));
        assertEquals(input.getString(R.string.wellarel_team_match_input_goal) + "2)", ((Button) input.findViewById(R.id.btn_goal)).getText().toString());
        input.finish();
        MTTeamMatchHandDataInputActivity again = Robolectric.buildActivity(MTTeamMatchHandDataInputActivity.class).setup().get();
        click(again, R.id.btn_goal);
        Jobs.waitFor("the third goal counted on from the table", () -> "3".equals(firstPlayer(dao).getGoal()));
    }

    /** An account made by the server's own routes, as the register screen does (J04). */
    private void account(String phone) throws Exception {
        route("getTeleMess", "{phoneNumber:'" + phone + "'}", null);
        route("getRegister", "{userName:'" + phone + "',passWord:'secret1',nickName:'P" + phone.substring(7) + "',validCode:'"
                + AccountRoutes.smsCodes.get(phone) + "'}", null);
    }

    /** A team that the account made (J23). */
    private long team(String owner, String name) throws Exception {
        route("getFootballTeamsCreate", "{teamName:'" + name + "',wellarelNumber:'" + name + "'}", owner);
        List<JSONObject> teams = rows("teams");
        return teams.get(teams.size() - 1).getLong("teamsid");
    }

    /** Calls a route as the user of the phone (the server keeps its JSON outside the sandbox, so it is handed on as it is). */
    private StubServer.Reply route(String name, String body, String phone, String... args) throws Exception {
        StubServer.Req req = new StubServer.Req();
        req.body = body;
        Map<String, ?> users = server.users;
        StubServer.Req.class.getField("user").set(req, phone == null ? null : users.get(phone));
        req.args.addAll(Arrays.asList(args));
        return server.routes.get(name).handle(req);
    }

    /** A server table's rows, read as text. */
    private List<JSONObject> rows(String table) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (Object row : (List<?>) server.table(table)) {
            out.add(new JSONObject(String.valueOf(row)));
        }
        return out;
    }

    /** The server's matches of a team. */
    private List<JSONObject> games(String teamName) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : rows("teamGames")) {
            if (teamName.equals(g.getString("hostTeamName")) || teamName.equals(g.getString("guestTeamName"))) {
                out.add(g);
            }
        }
        return out;
    }

    private static void logIn(String phone) throws Exception {
        MTLoginActivity login = Robolectric.buildActivity(MTLoginActivity.class).setup().get();
        type(login, R.id.login_userName, phone);
        type(login, R.id.login_userPassword, "secret1");
        login.findViewById(R.id.login_loginbtn).performClick();
        Jobs.nextStarted();
    }

    /** Opens the picker a view starts, confirms what it shows and hands its result back. */
    private static void pickWith(Activity screen, int id) throws Exception {
        screen.findViewById(id).performClick();
        Intent started = Jobs.nextStarted();
        Activity picker = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
        picker.findViewById(R.id.title_button_button).performClick();
        shadowOf(screen).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static void submit(Activity screen, int toast) throws Exception {
        screen.findViewById(R.id.title_button_button).performClick();
        assertEquals(screen.getString(toast), Jobs.toast());
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A tap, then the main looper runs (the click debouncer lets the next tap through after it). */
    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static MatchHandDataEntity firstPlayer(MatchHandDataDao dao) {
        try {
            MatchHandDataEntity row = dao.queryMuchForOne(new String[]{"userId", "section"}, new String[]{"1", "1"});
            return row == null ? new MatchHandDataEntity() : row;
        } catch (java.sql.SQLException e) {
            throw new AssertionError(e);
        }
    }
}
