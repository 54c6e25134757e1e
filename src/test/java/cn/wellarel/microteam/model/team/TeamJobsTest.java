package cn.wellarel.microteam.model.team;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Scanner;

import cn.wellarel.microteam.AppTestRunner;
import cn.wellarel.microteam.Jobs;
import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.main.login.MTLoginActivity;
import cn.wellarel.microteam.model.MTMainActivity;
import cn.wellarel.microteam.model.team.footballTeam.activity.MTTeamCreateActivity;
import stubserver.AccountRoutes;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J22-J33: my teams, finding teams, members and team messages, against the stub server. */
@RunWith(AppTestRunner.class)
public class TeamJobsTest {
    /** Phone numbers of this run's accounts (the server keeps its users for the JVM). */
    private static int users = (int) Math.floorMod(System.nanoTime(), 5000L);
    private StubServer server;
    private String phone;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        phone = account("Owner");
        logIn(phone);
    }

    /** A new account, made by the server's own routes as the register screen would (J04). */
    private String account(String nickName) throws Exception {
        String name = String.format("1390000%04d", ++users);
        route("getTeleMess", "{phoneNumber:'" + name + "'}");
        route("getRegister", "{userName:'" + name + "',passWord:'secret1',nickName:'" + nickName + users
                + "',validCode:'" + AccountRoutes.smsCodes.get(name) + "'}");
        return name;
    }

    private void route(String name, String body) throws Exception {
        StubServer.Req req = new StubServer.Req();
        req.body = body;
        server.routes.get(name).handle(req);
    }

    private static void logIn(String name) throws Exception {
        MTLoginActivity login = Robolectric.buildActivity(MTLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_userName)).setText(name);
        ((EditText) login.findViewById(R.id.login_userPassword)).setText("secret1");
        login.findViewById(R.id.login_loginbtn).performClick();
        assertEquals(MTMainActivity.class.getName(), Jobs.nextStarted().getComponent().getClassName());
    }

    /** A request as the app sends it, with the signed-in user's token; answers the envelope's data. */
    private static JSONArray call(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://www.teamapp.example/app/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", MTMicroteamApplication.getUser_2().getTokensid());
        c.setRequestProperty("Content-Type", "application/json");
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            JSONObject env = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            String data = env.getString("data");
            return data.isEmpty() ? new JSONArray() : new JSONArray(data);
        }
    }

    /** A team of the signed-in user, made as the create screen posts it; answers its id. */
    private static long team(String name) throws Exception {
        JSONArray out = call("POST", "getFootballTeamsCreate", "{teamName:'" + name + "',wellarelNumber:'" + name
                + "',teamNatureType:'friendTeam',province:'440000',city:'440300',groupRole:'footballTeams'}");
        return out.getJSONObject(0).getJSONObject("teams").getLong("teamsid");
    }

    private static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks a row of the list dialog that is showing. */
    private static void pickInDialog(int position) {
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list_dialog_hint);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static MTMainActivity teamHome(String teamName) throws Exception {
        MTMainActivity main = Robolectric.buildActivity(MTMainActivity.class).setup().get();
        Jobs.waitFor("the team home of " + teamName, () -> teamName.equals(text(main, R.id.title_only_name)));
        return main;
    }

    @Test
    public void j22_teamHomeShowsTheChosenTeamAndSwitchesKeepingTheChoice() throws Exception {
        MTMainActivity main = Robolectric.buildActivity(MTMainActivity.class).setup().get();
        Jobs.waitFor("the no-team choices", () -> main.findViewById(R.id.btn_teamhome_create) != null);
        assertTrue(main.findViewById(R.id.btn_teamhome_find).isShown());
        team("Home" + phone);
        team("Away" + phone);
        MTMainActivity home = teamHome("Home" + phone);
        home.findViewById(R.id.rl_title_only_name).performClick();
        Jobs.waitFor("the team choice", () -> home.getSupportFragmentManager().findFragmentByTag("TeamChoiceFragment") != null);
        View list = home.getSupportFragmentManager().findFragmentByTag("TeamChoiceFragment").getView();
        android.support.v7.widget.RecyclerView recycler = list.findViewById(R.id.recycler);
        Jobs.waitFor("my two teams", () -> recycler.getChildCount() == 2);
        recycler.getChildAt(1).findViewById(R.id.btn_ll).performClick();
        Jobs.waitFor("the other team's home", () -> ("Away" + phone).equals(text(home, R.id.txtv_team_name)));
        teamHome("Away" + phone);
    }

    @Test
    public void j23_createTeamChecksEachFieldAndTakenNameAndNumber() throws Exception {
        team("Taken" + phone);
        File pics = Files.createTempDirectory("pics").toFile();
        Files.write(new File(pics, "logo.png").toPath(), android.util.Base64.decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0));
        System.setProperty("stub.gallery.dir", pics.getPath());
        MTTeamCreateActivity create = Robolectric.buildActivity(MTTeamCreateActivity.class).setup().get();
        create.findViewById(R.id.title_button_button).performClick();
        assertEquals(create.getString(R.string.wellarel_team_pleaseinputteamname), Jobs.toast());
        ((EditText) create.findViewById(R.id.createteam_teamname)).setText("Taken" + phone);
        create.findViewById(R.id.title_button_button).performClick();
        assertEquals(create.getString(R.string.wellarel_team_pleasechoiceteamnature), Jobs.toast());
        create.findViewById(R.id.createteam_team_nature).performClick();
        pickInDialog(3);
        create.findViewById(R.id.createteam_team_location).performClick();
        Activity region = open(Jobs.nextStarted());
        region.findViewById(R.id.title_button_button).performClick();
        shadowOf(create).receiveResult(region.getIntent(), shadowOf(region).getResultCode(), shadowOf(region).getResultIntent());
        ((EditText) create.findViewById(R.id.createteam_teamnumber)).setText("N" + phone);
        ((EditText) create.findViewById(R.id.createteam_teamshortname)).setText("TK");
        create.findViewById(R.id.title_button_button).performClick();
        assertEquals(create.getString(R.string.wellarel_team_pleasechoicelogo), Jobs.toast());
        create.findViewById(R.id.team_avatar).performClick();
        ShadowLooper.idleMainLooper();
        create.findViewById(R.id.teamMatch_hostcclay).performClick();
        pickInDialog(1);
        create.findViewById(R.id.teamMatch_guestcclay).performClick();
        pickInDialog(2);
        create.findViewById(R.id.title_button_button).performClick();
        assertEquals(create.getString(R.string.wellarel_team_create_nameexist), Jobs.toast());
        ((EditText) create.findViewById(R.id.createteam_teamname)).setText("New" + phone);
        ((EditText) create.findViewById(R.id.createteam_teamnumber)).setText("Taken" + phone);
        create.findViewById(R.id.title_button_button).performClick();
        assertEquals(create.getString(R.string.wellarel_team_create_numberexist), Jobs.toast());
        ((EditText) create.findViewById(R.id.createteam_teamnumber)).setText("N" + phone);
        create.findViewById(R.id.title_button_button).performClick();
        assertEquals(create.getString(R.string.wellarel_team_create_success), Jobs.toast());
        assertEquals(MTMainActivity.class.getName(), Jobs.nextStarted().getComponent().getClassName());
        MTMainActivity home = teamHome("New" + phone);
        JSONObject made = call("GET", "myTeamList/footballTeams", null).getJSONObject(1);
        assertEquals("friendTeam", made.getString("teamsNatureType"));
        assertEquals("teamOwner", made.getString("userRole"));
        assertTrue(made.getString("teamHeadimgNeturl").contains("logo.png"));
        assertEquals("New" + phone, text(home, R.id.txtv_team_name));
    }
}
