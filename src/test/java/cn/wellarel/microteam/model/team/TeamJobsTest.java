/*
 * Tests team features under Robolectric: choosing and creating teams, team information, finding
 * and following teams, join requests, invitations, member management and match leave. setUp
 * registers and signs in the team owner. Most tests then build their starting state with call,
 * sent as HTTP requests with a chosen user's token, before driving the screens and checking
 * toasts, started screens and server state. The signed-in user is global app state: call without a
 * token, me(), and the screens all act as whoever logged in last, so the order of logIn calls
 * decides who does what. Every screen built through open is recorded and destroyed after the test.
 */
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
import cn.wellarel.microteam.model.team.bean.TeamInviteMemberEntity;
import cn.wellarel.microteam.model.team.footballTeam.activity.MTTeamCreateActivity;
import stubserver.AccountRoutes;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My teams, finding teams, members and team messages, against the stub server. */
@RunWith(AppTestRunner.class)
public class TeamJobsTest {
    /** Phone numbers of this run's accounts (the server keeps its users for the JVM). */
    private static int users = (int) Math.floorMod(System.nanoTime(), 5000L);
    /**
     * Set from StubServer.start() in setUp; the tests use its route handlers to register accounts.
     */
    private StubServer server;
    /**
     * The owner's phone and user name. Tests log in again with it after acting as another user.
     */
    private String phone;
    /**
     * The nickname account gave the owner. It is computed right after account, while users still
     * holds the number used there.
     */
    private String ownerNick;

    /**
     * For example, if users is 16 before setUp, the owner becomes "13900000017" with nickname
     * "Owner17".
     */
    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        phone = account("Owner");
        ownerNick = "Owner" + users;
        logIn(phone);
    }

    /** A new account, made by the server's own routes as the register screen would. */
    private String account(String nickName) throws Exception {
        // users is shared with the nicknames. A caller can rebuild an account's nickname as the
        // prefix plus users, as long as no other account is made in between.
        String name = String.format("1390000%04d", ++users);
        // The SMS-code route runs first because the register body reads the code it stored under
        // this name in AccountRoutes.smsCodes.
        route("getTeleMess", "{phoneNumber:'" + name + "'}");
        route("getRegister", "{userName:'" + name + "',passWord:'secret1',nickName:'" + nickName + users
                + "',validCode:'" + AccountRoutes.smsCodes.get(name) + "'}");
        return name;
    }

    /**
     * Runs a route handler in-process; an unknown name gives null from the map and a
     * NullPointerException.
     */
    private void route(String name, String body) throws Exception {
        StubServer.Req req = new StubServer.Req();
        req.body = body;
        server.routes.get(name).handle(req);
    }

    /** Signs in on the login screen; answers the session token. */
    private static String logIn(String name) throws Exception {
        // A new login screen each time; it is recorded in OPENED, so it is destroyed after the
        // test like every other screen.
        MTLoginActivity login = open(MTLoginActivity.class, null);
        ((EditText) login.findViewById(R.id.login_userName)).setText(name);
        ((EditText) login.findViewById(R.id.login_userPassword)).setText("secret1");
        login.findViewById(R.id.login_loginbtn).performClick();
        assertEquals(MTMainActivity.class.getName(), Jobs.nextStarted().getComponent().getClassName());
        // The token is read from the app's current user once the main screen has started. Later
        // token-less calls act as this user until the next logIn.
        return MTMicroteamApplication.getCurrentUser().getTokensid();
    }

    /** A request as the app sends it, with the signed-in user's token; answers the envelope's data. */
    private static JSONArray call(String method, String path, String body) throws Exception {
        return call(MTMicroteamApplication.getCurrentUser().getTokensid(), method, path, body);
    }

    /** The same request as the user of this token. */
    private static JSONArray call(String token, String method, String path, String body) throws Exception {
        // The Authorization header carries the bare token. The JSON content type is set even on a
        // GET.
        HttpURLConnection c = (HttpURLConnection) new URL("http://www.teamapp.example/app/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", token);
        c.setRequestProperty("Content-Type", "application/json");
        // Only requests with a body open the output stream; GET calls pass null and send nothing.
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // HttpURLConnection throws an IOException from getInputStream on an error status, so a
        // failed request fails the test rather than returning data.
        try (InputStream in = c.getInputStream()) {
            // The \A delimiter makes Scanner read the whole response as one token. The envelope's
            // data is a string holding JSON array text, and an empty string becomes an empty
            // array.
            JSONObject env = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            String data = env.getString("data");
            return data.isEmpty() ? new JSONArray() : new JSONArray(data);
        }
    }

    /** A team of the signed-in user, made as the create screen posts it; answers its id. */
    private static long team(String name) throws Exception {
        // The name is sent both as teamName and as wellarelNumber. A team made with "Taken…"
        // therefore also holds the number "Taken…", which the create test relies on.
        JSONArray out = call("POST", "getFootballTeamsCreate", "{teamName:'" + name + "',wellarelNumber:'" + name
                + "',teamNatureType:'friendTeam',province:'440000',city:'440300',hostColor:1,guestColor:2,groupRole:'footballTeams'}");
        // The new team's id comes from the first element's teams object.
        return out.getJSONObject(0).getJSONObject("teams").getLong("teamsid");
    }

    /**
     * Resolves the started screen's class by name and builds it with the same intent, so extras
     * such as a team id arrive.
     */
    private static Activity open(Intent intent) throws Exception {
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Opens a screen; each is closed after the test, so its listeners on the app's static event bus go too. */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        // Recorded before returning, so closeScreens can destroy the screen even if the test fails
        // right after.
        OPENED.add(c);
        return c.get();
    }

    /**
     * Static so that the static helpers can record screens. It is emptied after every test, so
     * screens never carry over.
     */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> OPENED = new java.util.ArrayList<>();

    /**
     * Also called from within a test; since the list is then emptied, the run after the test
     * destroys nothing twice.
     */
    @org.junit.After
    public void closeScreens() {
        // Walks backwards, so the newest screen is paused, stopped and destroyed first, the
        // reverse of the order of opening.
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            OPENED.get(i).pause().stop().destroy();
        }
        OPENED.clear();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks a row of the list dialog that is showing. */
    private static void pickInDialog(int position) {
        // Row views are made fresh by the adapter for the click. The position is also passed as
        // the row id.
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list_dialog_hint);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * Polls until the new main screen's title shows the given team, which is how the tests see
     * which team the home has chosen.
     */
    private static MTMainActivity teamHome(String teamName) throws Exception {
        MTMainActivity main = open(MTMainActivity.class, null);
        Jobs.waitFor("the team home of " + teamName, () -> teamName.equals(text(main, R.id.title_only_name)));
        return main;
    }

    /**
     * With no team the home offers create and find. Once the user has two teams the home shows
     * Home first. Picking Away switches the detail, and a new home still opens on Away, so the
     * choice is kept.
     */
    @Test
    public void teamHomeShowsTheChosenTeamAndSwitchesKeepingTheChoice() throws Exception {
        MTMainActivity main = open(MTMainActivity.class, null);
        Jobs.waitFor("the no-team choices", () -> main.findViewById(R.id.btn_teamhome_create) != null);
        assertTrue(main.findViewById(R.id.btn_teamhome_find).isShown());
        // Both teams are made through the server after the first home has loaded, so a new home is
        // needed to see them.
        team("Home" + phone);
        team("Away" + phone);
        MTMainActivity home = teamHome("Home" + phone);
        home.findViewById(R.id.rl_title_only_name).performClick();
        // The team choice is a fragment found by its tag. It appears some time after the title
        // click, so the test polls for it.
        Jobs.waitFor("the team choice", () -> home.getSupportFragmentManager().findFragmentByTag("TeamChoiceFragment") != null);
        View list = home.getSupportFragmentManager().findFragmentByTag("TeamChoiceFragment").getView();
        android.support.v7.widget.RecyclerView recycler = list.findViewById(R.id.recycler);
        // Exactly two rows are expected, one for each team this user owns.
        Jobs.waitFor("my two teams", () -> recycler.getChildCount() == 2);
        recycler.getChildAt(1).findViewById(R.id.btn_ll).performClick();
        Jobs.waitFor("the other team's home", () -> ("Away" + phone).equals(text(home, R.id.txtv_team_name)));
        teamHome("Away" + phone);
    }

    @Test
    public void createTeamChecksEachFieldAndTakenNameAndNumber() throws Exception {
        team("Taken" + phone);
        // A new temp directory holds the picture. Its path goes into the stub.gallery.dir property
        // before the create screen opens, for the avatar pick below. The saved image URL is later
        // checked for "logo.png".
        File pics = Files.createTempDirectory("pics").toFile();
        Files.write(new File(pics, "logo.png").toPath(), android.util.Base64.decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0));
        System.setProperty("stub.gallery.dir", pics.getPath());
        MTTeamCreateActivity create = open(MTTeamCreateActivity.class, null);
        // Pressing create on an empty form must stop at the first missing field, the team name.
        create.findViewById(R.id.title_button_button).performClick();
        assertEquals(create.getString(R.string.wellarel_team_pleaseinputteamname), Jobs.toast());
        ((EditText) create.findViewById(R.id.createteam_teamname)).setText("Taken" + phone);
        create.findViewById(R.id.title_button_button).performClick();
        assertEquals(create.getString(R.string.wellarel_team_pleasechoiceteamnature), Jobs.toast());
        create.findViewById(R.id.createteam_team_nature).performClick();
        // Row 3 of the nature list; the final check expects this to be saved as friendTeam.
        pickInDialog(3);
        create.findViewById(R.id.createteam_team_location).performClick();
        // The region picker is confirmed with its initial choice.
        Activity region = open(Jobs.nextStarted());
        region.findViewById(R.id.title_button_button).performClick();
        // The picker's result is handed to the create screen by hand, with the picker's own
        // intent, result code and result data, as if it returned.
        shadowOf(create).receiveResult(region.getIntent(), shadowOf(region).getResultCode(), shadowOf(region).getResultIntent());
        ((EditText) create.findViewById(R.id.createteam_teamnumber)).setText("N" + phone);
        ((EditText) create.findViewById(R.id.createteam_teamshortname)).setText("TK");
        create.findViewById(R.id.title_button_button).performClick();
        assertEquals(create.getString(R.string.wellarel_team_pleasechoicelogo), Jobs.toast());
        create.findViewById(R.id.team_avatar).performClick();
        // Runs the work the avatar tap posted to the main looper before the next steps.
        ShadowLooper.idleMainLooper();
        create.findViewById(R.id.teamMatch_hostcclay).performClick();
        // Host colour row 1, then guest colour row 2.
        pickInDialog(1);
        create.findViewById(R.id.teamMatch_guestcclay).performClick();
        pickInDialog(2);
        create.findViewById(R.id.title_button_button).performClick();
        // All fields are now filled, but "Taken…" is already a team name, so the server's refusal
        // shows as the name-exists toast.
        assertEquals(create.getString(R.string.wellarel_team_create_nameexist), Jobs.toast());
        ((EditText) create.findViewById(R.id.createteam_teamname)).setText("New" + phone);
        ((EditText) create.findViewById(R.id.createteam_teamnumber)).setText("Taken" + phone);
        create.findViewById(R.id.title_button_button).performClick();
        assertEquals(create.getString(R.string.wellarel_team_create_numberexist), Jobs.toast());
        ((EditText) create.findViewById(R.id.createteam_teamnumber)).setText("N" + phone);
        create.findViewById(R.id.title_button_button).performClick();
        // With both unique, creation succeeds and the app returns to the main screen.
        assertEquals(create.getString(R.string.wellarel_team_create_success), Jobs.toast());
        assertEquals(MTMainActivity.class.getName(), Jobs.nextStarted().getComponent().getClassName());
        MTMainActivity home = teamHome("New" + phone);
        // Index 1: the owner's list holds the earlier Taken team at index 0.
        JSONObject made = call("GET", "myTeamList/footballTeams", null).getJSONObject(1);
        assertEquals("friendTeam", made.getString("teamsNatureType"));
        assertEquals("teamOwner", made.getString("userRole"));
        assertTrue(made.getString("teamHeadimgNeturl").contains("logo.png"));
        assertEquals("New" + phone, text(home, R.id.txtv_team_name));
    }

    /** The user id of the signed-in user. */
    private static long me() {
        // The current user's id; it changes with every logIn.
        return MTMicroteamApplication.getCurrentUser().getUserid();
    }

    /** The signed-in user applies to the team and the owner of ownerToken agrees. */
    private static void member(long team, String ownerToken) throws Exception {
        // The current user applies. The owner of ownerToken then approves with that same user's
        // id, making them a teamPlayer.
        call("POST", "getAppliedJoinTeams/footballTeams/" + team, "{joinMessage:'hi',teamsMemberRole:'teamPlayer'}");
        call(ownerToken, "POST", "getAppliedJoinTeamsAudit/footballTeams/" + team + "/" + me(), "{dealResult:'agree',teamsMemberRole:'teamPlayer'}");
    }

    private static Activity next() throws Exception {
        return open(Jobs.nextStarted());
    }

    /**
     * Answers "role@position", such as "teamPlayer@0", or "" when the user is not in the member
     * list. The list is fetched with the current user's token.
     */
    private static String role(long team, long user) throws Exception {
        JSONArray members = call("GET", "searchTeamMemberList/footballTeams/" + team, null);
        for (int i = 0; i < members.length(); i++) {
            if (members.getJSONObject(i).getLong("userId") == user) {
                return members.getJSONObject(i).getString("userRole") + "@" + members.getJSONObject(i).getInt("teamPosition");
            }
        }
        return "";
    }

    /**
     * The head portrait opens the information screen, and its title button opens the editor. A
     * save must close the editor, reach the server, and show on a fresh information screen.
     */
    @Test
    public void editedInformationShowsOnTheInformationScreen() throws Exception {
        long team = team("Info" + phone);
        teamHome("Info" + phone).findViewById(R.id.imgv_team_headportrait).performClick();
        Activity info = next();
        Jobs.waitFor("the team's information", () -> ("Info" + phone).equals(text(info, R.id.team_detail_name)));
        info.findViewById(R.id.title_button_button).performClick();
        Activity edit = next();
        ((EditText) edit.findViewById(R.id.edit_teamsingnature)).setText("Never give up");
        ((EditText) edit.findViewById(R.id.team_introduction)).setText("Sundays at nine");
        ((EditText) edit.findViewById(R.id.team_teamcontactperson)).setText("Coach Li");
        edit.findViewById(R.id.title_button_button).performClick();
        assertEquals(edit.getString(R.string.wellarel_team_modify_success), Jobs.toast());
        assertTrue(edit.isFinishing());
        JSONObject saved = call("GET", "getTeamResource/footballTeams/" + team, null).getJSONObject(0);
        assertEquals("Never give up", saved.getString("slogan"));
        // A fresh information screen built from the first one's intent, so it loads the saved
        // values anew.
        Activity again = open(info.getIntent());
        Jobs.waitFor("the saved introduction", () -> "Sundays at nine".equals(text(again, R.id.team_detail_introduce)));
        assertEquals("Coach Li", text(again, R.id.team_detail_contact_person));
    }

    /**
     * A plain member can leave, which leaves them with no teams. The creator is refused even after
     * handing the owner role to someone else, and keeps the team.
     */
    @Test
    public void memberLeavesButTheCreatorMayNot() throws Exception {
        // The owner's token is saved before logging in as the player, because later owner actions
        // go through call with it.
        String owner = MTMicroteamApplication.getCurrentUser().getTokensid();
        long team = team("Quit" + phone);
        String player = account("Player");
        logIn(player);
        // Runs as the player, who is now the current user.
        member(team, owner);
        MTMainActivity home = teamHome("Quit" + phone);
        leave(home);
        assertEquals(home.getString(R.string.wellarel_team_exitteam_success), Jobs.toast());
        assertEquals(0, call("GET", "myTeamList/footballTeams", null).length());
        // The player joins again so that the owner role can be transferred to them.
        member(team, owner);
        call(owner, "POST", "transferTeamPrivilegeToUser/footballTeams/" + team + "/" + me(), null);
        // Switches the current user back to the creator before opening the home.
        logIn(phone);
        MTMainActivity creator = teamHome("Quit" + phone);
        leave(creator);
        assertEquals(creator.getString(R.string.wellarel_team_createnotexit), Jobs.toast());
        assertEquals(1, call("GET", "myTeamList/footballTeams", null).length());
    }

    /** The title menu's last item (leave the team), confirmed. */
    private static void leave(MTMainActivity home) {
        // The right title button opens a popup menu. Its last child is the leave item, and the
        // confirmation dialog follows.
        home.findViewById(R.id.rl_title_right).performClick();
        android.widget.PopupWindow menu = shadowOf(home.getApplication()).getLatestPopupWindow();
        android.view.ViewGroup items = (android.view.ViewGroup) menu.getContentView();
        items.getChildAt(items.getChildCount() - 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_determine).performClick();
    }

    /** The team names a list shows (a team list's adapter holds TeamOtherEntity rows). */
    private static java.util.List<String> names(android.widget.AdapterView<?> list) {
        // Rows that are not team entities, such as a header, are skipped, so the result holds only
        // team names in list order.
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object row = list.getAdapter().getItem(i);
            if (row instanceof cn.wellarel.microteam.model.team.bean.TeamOtherEntity) {
                out.add(((cn.wellarel.microteam.model.team.bean.TeamOtherEntity) row).getTeamName());
            }
        }
        return out;
    }

    /** Taps row n of a list, or the first part of it that takes taps. */
    private static void row(android.support.v7.widget.RecyclerView list, int n) throws InterruptedException {
        // The sleep is needed because consecutive calls follow each other too quickly for the
        // lists to take the second tap.
        Thread.sleep(500); // the lists take no second tap within half a second (TUtil.isDoubleClick)
        clickable(list.getChildAt(n)).performClick();
    }

    /**
     * A depth-first search that stops at v when v itself is clickable or not a group. Example: a
     * row whose child 0 is a plain TextView and child 1 a clickable button returns the button. If
     * nothing is clickable, v itself comes back.
     */
    private static View clickable(View v) {
        for (int i = 0; !v.isClickable() && v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View c = clickable(((android.view.ViewGroup) v).getChildAt(i));
            if (c.isClickable()) {
                return c;
            }
        }
        return v;
    }

    /** The list view inside a layout. */
    private static ListView list(View v) {
        // Depth-first. It answers v when it is a ListView, otherwise the first ListView found
        // among its descendants, or null.
        for (int i = 0; !(v instanceof ListView) && v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            ListView l = list(((android.view.ViewGroup) v).getChildAt(i));
            if (l != null) {
                return l;
            }
        }
        return v instanceof ListView ? (ListView) v : null;
    }

    /**
     * Opens a team profile as the tests need it: the team id under "attribute" and 1 under
     * "attribute02".
     */
    private static Intent detail(long team) {
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), cn.wellarel.microteam.model.team.footballTeam.activity.MTTeamDetailActivity.class)
                .putExtra("attribute", team).putExtra("attribute02", 1);
    }

    /**
     * One team of each nature is listed for an outsider. The college category hides the friends
     * team, a keyword search finds just the friends team, and its row opens its profile.
     */
    @Test
    public void findTeamsByCategoryAndKeywordThenOpenOne() throws Exception {
        team("Friends" + phone);
        // Made without province or city, unlike team(), and with the collegeTeam nature for the
        // category filter.
        call("POST", "getFootballTeamsCreate", "{teamName:'College" + phone + "',wellarelNumber:'C" + phone
                + "',teamNatureType:'collegeTeam',hostColor:1,guestColor:2,groupRole:'footballTeams'}");
        // The teams are found by a third account, not by their owner.
        logIn(account("Seeker"));
        Activity find = open(cn.wellarel.microteam.model.find.team.activity.MTFindTeamActivity.class, null);
        // The team list is the ListView nested somewhere inside R.id.rl.
        ListView teams = list(find.findViewById(R.id.rl));
        Jobs.waitFor("both teams", () -> names(teams).contains("College" + phone) && names(teams).contains("Friends" + phone));
        find.findViewById(R.id.collegeTeam).performClick();
        Jobs.waitFor("college teams only", () -> names(teams).contains("College" + phone) && !names(teams).contains("Friends" + phone));
        find.findViewById(R.id.rl_search).performClick();
        Activity search = next();
        EditText keyword = search.findViewById(R.id.fkeyword_edittext);
        keyword.setText("Friends" + phone);
        // The keyboard's search action, not a button, runs the keyword search.
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        ListView found = search.findViewById(R.id.list_search);
        Jobs.waitFor("the keyword's team", () -> names(found).equals(java.util.Collections.singletonList("Friends" + phone)));
        found.performItemClick(null, 0, 0);
        Activity profile = next();
        Jobs.waitFor("its profile", () -> ("Friends" + phone).equals(text(profile, R.id.team_detail_name)));
        // a tap on the categories' header (row 0 of the list) opens no team and keeps the list
        teams.performItemClick(null, 0, 0);
        assertEquals(null, shadowOf(find).getNextStartedActivity());
    }

    @Test
    public void followGrowsTheFansOnceThen2069() throws Exception {
        long team = team("Fans" + phone);
        logIn(account("Fan"));
        // The follower is the new Fan account, now the current user.
        Activity profile = open(detail(team));
        Jobs.waitFor("the profile", () -> ("Fans" + phone).equals(text(profile, R.id.team_detail_name)));
        profile.findViewById(R.id.team_deital_attention).performClick();
        assertEquals(profile.getString(R.string.wellarel_team_attention_success), Jobs.toast());
        assertEquals(1, call("GET", "getTeamResource/footballTeams/" + team, null).getJSONObject(0).getInt("fansCount"));
        Activity again = open(detail(team));
        Jobs.waitFor("the profile", () -> ("Fans" + phone).equals(text(again, R.id.team_detail_name)));
        again.findViewById(R.id.team_deital_attention).performClick();
        assertEquals(again.getString(R.string.wellarel_team_alreadyattention), Jobs.toast());
        assertEquals(1, call("GET", "getTeamResource/footballTeams/" + team, null).getJSONObject(0).getInt("fansCount"));
    }

    @Test
    public void applyWithAMessageThenASecondApplicationGets0023() throws Exception {
        long team = team("Apply" + phone);
        logIn(account("Applicant"));
        for (String expected : new String[]{"wellarel_find_team_requestsendsuccess", "wellarel_find_team_alreadyverification"}) {
            Activity profile = open(detail(team));
            Jobs.waitFor("the profile", () -> ("Apply" + phone).equals(text(profile, R.id.team_detail_name)));
            profile.findViewById(R.id.team_deital_join).performClick();
            Activity apply = next();
            ((EditText) apply.findViewById(R.id.team_apply_commit)).setText("I play left back");
            apply.findViewById(R.id.title_button_button).performClick();
            // The toast text is looked up from the string resource named in the expected array.
            assertEquals(apply.getString(apply.getResources().getIdentifier(expected, "string", apply.getPackageName())), Jobs.toast());
        }
    }

    @Test
    public void reviewApplicationsAgreeMakesAMemberRefuseIsFinal() throws Exception {
        String owner = MTMicroteamApplication.getCurrentUser().getTokensid();
        long team = team("Review" + phone);
        long[] ids = new long[2];
        // Each applicant logs in and applies as itself, and its id is kept in ids.
        for (int i = 0; i < 2; i++) {
            logIn(account("Wants" + i));
            ids[i] = me();
            call("POST", "getAppliedJoinTeams/footballTeams/" + team, "{joinMessage:'take me',teamsMemberRole:'teamPlayer'}");
        }
        logIn(phone);
        // Waits for both requests to be listed before tapping rows.
        Activity requests = twoMessagesOfKind(0);
        android.support.v7.widget.RecyclerView list = requests.findViewById(R.id.recycler);
        String[] answers = {"wellarel_find_message_passsucess", "wellarel_find_message_denysuccess"};
        for (int i = 0; i < 2; i++) {
            row(list, i);
            Activity check = next();
            Jobs.waitFor("the applicant's career", () -> !text(check, R.id.txtv_team_memberdetail_name).isEmpty());
            // Row 0 is agreed and row 1 refused.
            check.findViewById(i == 0 ? R.id.team_cheer_agree : R.id.team_cheer_refuse).performClick();
            assertEquals(check.getString(check.getResources().getIdentifier(answers[i], "string", check.getPackageName())), Jobs.toast());
        }
        // ids[1] joined, so the later applicant was on row 0; the earlier one was refused.
        assertEquals("teamPlayer@0", role(team, ids[1]));
        assertEquals("", role(team, ids[0]));
        // The owner agrees by request to the earlier, refused applicant. The member list must
        // still lack them.
        call(owner, "POST", "getAppliedJoinTeamsAudit/footballTeams/" + team + "/" + ids[0], "{dealResult:'agree'}");
        assertEquals("refused stays refused (2096)", "", role(team, ids[0]));
    }

    @Test
    public void reviewedRequestsEachShowTheirOwnLabel() throws Exception {
        long team = team("Labels" + phone);
        for (int i = 0; i < 2; i++) {
            logIn(account("Asks" + i));
            Activity profile = open(detail(team));
            Jobs.waitFor("the profile", () -> ("Labels" + phone).equals(text(profile, R.id.team_detail_name)));
            profile.findViewById(R.id.team_deital_join).performClick();
            Activity apply = next();
            ((EditText) apply.findViewById(R.id.team_apply_commit)).setText("take me");
            apply.findViewById(R.id.title_button_button).performClick();
            assertEquals(string(apply, "wellarel_find_team_requestsendsuccess"), Jobs.toast());
        }
        logIn(phone);
        Activity requests = twoMessagesOfKind(0);
        android.support.v7.widget.RecyclerView list = requests.findViewById(R.id.recycler);
        row(list, 0);
        Activity check = next();
        Jobs.waitFor("the applicant's career", () -> !text(check, R.id.txtv_team_memberdetail_name).isEmpty());
        check.findViewById(R.id.team_cheer_refuse).performClick();
        assertEquals(string(check, "wellarel_find_message_denysuccess"), Jobs.toast());
        // Row 1's button agrees in place, without opening the check screen.
        list.getChildAt(1).findViewById(R.id.btn_fans_existing_through).performClick();
        assertEquals(string(check, "wellarel_find_message_passsucess"), Jobs.toast());
        // Row 0 must read deny and row 1 agree.
        String[] labels = {string(check, "wellarel_find_message_deny"), string(check, "wellarel_find_message_agree")};
        // The open list and a fresh one built from its intent; the second shows what the server
        // returns.
        for (Activity shown : new Activity[]{requests, open(requests.getIntent())}) {
            android.support.v7.widget.RecyclerView rows = shown.findViewById(R.id.recycler);
            Jobs.waitFor("each row's own label", () -> rows.getChildCount() >= 2
                    && labels[0].equals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_fans_existing_through)).getText().toString())
                    && labels[1].equals(((TextView) rows.getChildAt(1).findViewById(R.id.tv_fans_existing_through)).getText().toString()));
        }
    }

    /** Opens the message centre, then its kind of messages (0 join requests, 1 invitations), once two are listed. */
    private static Activity twoMessagesOfKind(int kind) throws Exception {
        // Opens the message centre, waits for at least two kinds, taps the wanted kind, then waits
        // for two messages. Both later taps assume that count.
        Activity messages = open(cn.wellarel.microteam.model.find.message.activity.MTApplicationMessageAcitivty.class, null);
        android.support.v7.widget.RecyclerView kinds = messages.findViewById(R.id.recycler);
        Jobs.waitFor("the message kinds", () -> kinds.getChildCount() > 1);
        row(kinds, kind);
        Activity shown = next();
        android.support.v7.widget.RecyclerView list = shown.findViewById(R.id.recycler);
        Jobs.waitFor("two messages", () -> list.getChildCount() >= 2);
        return shown;
    }

    private static String string(Activity a, String name) {
        return a.getString(a.getResources().getIdentifier(name, "string", a.getPackageName()));
    }

    @Test
    public void acceptAnInvitationOrGet2491WhenAlreadyIn() throws Exception {
        String owner = MTMicroteamApplication.getCurrentUser().getTokensid();
        long first = team("Invites" + phone);
        long second = team("Again" + phone);
        logIn(account("Invited"));
        // Both invitations are sent with the owner's token to the Invited account, which is the
        // current user.
        call(owner, "POST", "inviteUser/footballTeams/" + first + "/" + me(), null);
        call(owner, "POST", "inviteUser/footballTeams/" + second + "/" + me(), null);
        // The joining happens before the invitations list is opened.
        member(second, owner);
        Activity invitations = twoMessagesOfKind(1);
        android.support.v7.widget.RecyclerView list = invitations.findViewById(R.id.recycler);
        // Row 0 answers already joined, matching the second team; row 1 answers join success.
        String[] answers = {"wellarel_find_message_alreadyjointeam", "wellarel_find_message_jointeamsuccess"};
        for (int i = 0; i < 2; i++) {
            row(list, i);
            Activity check = next();
            Jobs.waitFor("the inviting team", () -> !text(check, R.id.team_detail_name).isEmpty());
            check.findViewById(R.id.team_detail_check_agree).performClick();
            assertEquals(string(check, answers[i]), Jobs.toast());
        }
        assertEquals("teamPlayer@0", role(first, me()));
    }

    @Test
    public void invitePlayersButNotYourself() throws Exception {
        long team = team("Scouts" + phone);
        String inviteePhone = account("Invitee");
        // Read before any other account is made, so it matches the nickname account just gave.
        String nick = "Invitee" + users;
        // The invitee logs in once only to obtain its token, used at the end to read its
        // invitations. The owner then logs in again.
        String invitee = logIn(inviteePhone);
        logIn(phone);
        teamHome("Scouts" + phone).findViewById(R.id.rl_onlyteam_member).performClick();
        // The member list's title button opens the invite screen.
        next().findViewById(R.id.title_button_button).performClick();
        Activity invite = next();
        android.support.v7.widget.RecyclerView suggested = invite.findViewById(R.id.recycler);
        Jobs.waitFor("the newest player first", () -> suggested.getChildCount() > 0
                && nick.equals(((TextView) suggested.getChildAt(0).findViewById(R.id.item_invite_teamName)).getText().toString()));
        invite.findViewById(R.id.rl_search).performClick();
        Activity search = next();
        // Each entry holds the phone typed in, the nickname expected on the first result, and the
        // toast's string name.
        String[][] players = {{phone, ownerNick, "wellarel_team_member_notinviteme"}, {inviteePhone, nick, "wellarel_team_member_invite_success"}};
        for (String[] who : players) {
            EditText keyword = search.findViewById(R.id.fkeyword_edittext);
            keyword.setText(who[0]);
            keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            ListView found = search.findViewById(R.id.list_search);
            // Waits for an adapter whose first item is a TeamInviteMemberEntity with the expected
            // nickname, so stale results from the previous search are not tapped.
            Jobs.waitFor("the player " + who[1], () -> found.getAdapter() != null && found.getAdapter().getCount() > 0 && found.getAdapter().getItem(0) instanceof TeamInviteMemberEntity
                    && who[1].equals(((TeamInviteMemberEntity) found.getAdapter().getItem(0)).getNickName()));
            found.performItemClick(null, 0, 0);
            Activity player = next();
            Jobs.waitFor("the player's career", () -> who[1].equals(text(player, R.id.txtv_team_memberdetail_name)));
            player.findViewById(R.id.btn_team_memberinvite).performClick();
            assertEquals(string(player, who[2]), Jobs.toast());
        }
        // Read as the invitee, whose first invitation must name this team.
        JSONObject sent = call(invitee, "GET", "getTeamInvitationList/footballTeams", null).getJSONObject(0);
        assertEquals(team, sent.getLong("teamId"));
    }

    /** Runs the app's looper for a second. */
    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 1000;
        // The condition turns true once the clock passes end, so waitFor keeps polling for about
        // 1000 ms.
        Jobs.waitFor("a second", () -> System.currentTimeMillis() > end);
    }

    /** The member list of the team home, with the names its rows show. */
    private Activity members(String teamName, String... names) throws Exception {
        // Waits until the first names.length rows show these names in this order. Rows beyond them
        // are not checked, and a row not yet laid out keeps the wait going.
        teamHome(teamName).findViewById(R.id.rl_onlyteam_member).performClick();
        Activity list = next();
        android.support.v7.widget.RecyclerView rows = list.findViewById(R.id.recycler);
        Jobs.waitFor("the members " + java.util.Arrays.toString(names), () -> {
            for (int i = 0; i < names.length; i++) {
                View row = rows.getChildAt(i);
                if (row == null || !names[i].equals(((TextView) row.findViewById(R.id.team_member_list_name)).getText().toString())) {
                    return false;
                }
            }
            return true;
        });
        return list;
    }

    @Test
    public void membersOwnerFirstAndAMembersCareer() throws Exception {
        String owner = MTMicroteamApplication.getCurrentUser().getTokensid();
        long team = team("Squad" + phone);
        logIn(account("Winger"));
        // Rebuilt from users right after the Winger account was made.
        String winger = "Winger" + users;
        member(team, owner);
        call(owner, "POST", "transferTeamPrivilegeToUser/footballTeams/" + team + "/" + me(), null);
        // Opened as Winger, the current user after the transfer.
        Activity list = members("Squad" + phone, winger, ownerNick);
        row(list.findViewById(R.id.recycler), 1);
        Activity manage = next();
        manage.findViewById(R.id.fperson_info).performClick();
        Activity career = next();
        Jobs.waitFor("the member's career", () -> ownerNick.equals(text(career, R.id.txtv_team_memberdetail_name)));
    }

    @Test
    public void manageRolePositionRemovalAndTransfer() throws Exception {
        String owner = MTMicroteamApplication.getCurrentUser().getTokensid();
        long team = team("Staff" + phone);
        long[] ids = new long[2];
        String[] nicks = new String[2];
        for (int i = 0; i < 2; i++) {
            logIn(account("Staff" + i));
            ids[i] = me();
            // Matches the nickname account gave, for example "Staff0" plus 18 giving "Staff018".
            nicks[i] = "Staff" + i + users;
            member(team, owner);
        }
        logIn(phone);
        Activity list = members("Staff" + phone, ownerNick, nicks[0], nicks[1]);
        // Row 2 is nicks[1], the last member added.
        row(list.findViewById(R.id.recycler), 2);
        Activity manage = next();
        manage.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_determine).performClick();
        assertEquals(manage.getString(R.string.wellarel_team_member_remove_success), Jobs.toast());
        assertEquals("", role(team, ids[1]));
        android.support.v7.widget.RecyclerView rows = list.findViewById(R.id.recycler);
        // After the removal, child 2 must be a plain TextView rather than a member row.
        Jobs.waitFor("the list without the removed member", () -> rows.getChildCount() == 3 && rows.getChildAt(2) instanceof TextView);
        settle();
        row(rows, 1);
        Activity first = next();
        first.findViewById(R.id.team_member_userrole).performClick();
        // Role dialog row 2. The role check below expects teamLeader.
        pickInDialog(2);
        assertEquals(first.getString(R.string.wellarel_team_member_modifyidentity_success), Jobs.toast());
        settle(); // the member list reloads behind
        first.findViewById(R.id.team_member_location).performClick();
        // Position dialog row 3, which the server stores as 4, giving "teamLeader@4".
        pickInDialog(3);
        assertEquals(first.getString(R.string.wellarel_team_member_modifyposition_success), Jobs.toast());
        settle(); // the member list reloads behind
        assertEquals("teamLeader@4", role(team, ids[0]));
        first.findViewById(R.id.btn_change_userrole).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_determine).performClick();
        assertEquals(first.getString(R.string.wellarel_team_member_transfer_success), Jobs.toast());
        // After the transfer ids[0] owns the team and keeps position 4. The signed-in former owner
        // is a teamPlayer at position 0.
        assertEquals("teamOwner@4", role(team, ids[0]));
        assertEquals("teamPlayer@0", role(team, me()));
    }

    @Test
    public void pullToRefreshBeforeASearchThenSearch() throws Exception {
        team("Pulled" + phone);
        Activity search = open(cn.wellarel.microteam.model.team.footballTeam.activity.MTTeamSearchActivity.class, null);
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) search).onRefresh();
        EditText keyword = search.findViewById(R.id.fkeyword_edittext);
        keyword.setText("Pulled" + phone);
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        ListView found = search.findViewById(R.id.list_search);
        Jobs.waitFor("the keyword's team", () -> names(found).equals(java.util.Collections.singletonList("Pulled" + phone)));
    }

    @Test
    public void editWithoutTappingAFormatOrTheStarKeepsBoth() throws Exception {
        long team = team("Format" + phone);
        // Sets a format and a star on the server, so the editor starts with values it has not been
        // asked to change.
        call("PUT", "getTeamResource/footballTeams/" + team, "{favorRules:3,playStar:'Number Ten'}");
        teamHome("Format" + phone).findViewById(R.id.imgv_team_headportrait).performClick();
        Activity info = next();
        Jobs.waitFor("the team's information", () -> ("Format" + phone).equals(text(info, R.id.team_detail_name)));
        // Format 3 is shown with the nine-a-side label.
        assertEquals(info.getString(R.string.label_9_a_side), text(info, R.id.team_detail_begoodat_system));
        info.findViewById(R.id.title_button_button).performClick();
        Activity edit = next();
        ((EditText) edit.findViewById(R.id.edit_teamsingnature)).setText("Keep the format");
        // Saved after changing only the slogan. Format and star must survive untouched.
        edit.findViewById(R.id.title_button_button).performClick();
        assertEquals(edit.getString(R.string.wellarel_team_modify_success), Jobs.toast());
        JSONObject saved = call("GET", "getTeamResource/footballTeams/" + team, null).getJSONObject(0);
        assertEquals(3, saved.getInt("favorRules"));
        assertEquals("Number Ten", saved.getString("playStar"));
    }

    @Test
    public void opponentSearchAsksNoFurtherPageAfterAnEmptyOne() throws Exception {
        team("Rival" + phone);
        Activity search = open(cn.wellarel.microteam.model.team.footballTeam.activity.match.MTTeamSearchTeamActivity.class, null);
        EditText keyword = search.findViewById(R.id.fkeyword_edittext);
        keyword.setText("Rival" + phone);
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        ListView found = search.findViewById(R.id.list_search);
        // Waits until all three hold, so the scroll events below run on the finished list.
        Jobs.waitFor("the keyword's team at the bottom", () -> names(found).size() == 1 && found.getFooterViewsCount() == 0
                && found.getLastVisiblePosition() == found.getCount() - 1);
        // The list's scroll listener is fetched from its shadow and called directly, as if the
        // user stopped scrolling at the bottom.
        android.widget.AbsListView.OnScrollListener scroll = shadowOf(found).getOnScrollListener();
        scroll.onScrollStateChanged(found, android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertEquals(search.getString(R.string.wellarel_team_pleasetrynodata), Jobs.toast());
        scroll.onScrollStateChanged(found, android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        settle();
        // The test expects the latest toast to be null after the second idle scroll and a second
        // of looper time.
        assertEquals(null, org.robolectric.shadows.ShadowToast.getLatestToast());
    }

    @Test
    public void aRefusedLeaveClosesItsProgressDialog() throws Exception {
        String owner = MTMicroteamApplication.getCurrentUser().getTokensid();
        long team = team("Stays" + phone);
        logIn(account("Heir"));
        member(team, owner);
        call(owner, "POST", "transferTeamPrivilegeToUser/footballTeams/" + team + "/" + me(), null);
        logIn(phone);
        MTMainActivity creator = teamHome("Stays" + phone);
        leave(creator);
        assertEquals(creator.getString(R.string.wellarel_team_createnotexit), Jobs.toast());
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void leavingThenClosingTheHomeStillSaysLeft() throws Exception {
        String owner = MTMicroteamApplication.getCurrentUser().getTokensid();
        long team = team("Gone" + phone);
        logIn(account("Leaver"));
        member(team, owner);
        MTMainActivity home = teamHome("Gone" + phone);
        leave(home);
        Jobs.waitFor("the team left", () -> {
            try {
                // call's checked exceptions are rethrown as AssertionError, which the condition
                // may throw.
                return call("GET", "myTeamList/footballTeams", null).length() == 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Called inside the test so the screens go before the toast is read. The list is then
        // empty, so the run after the test does nothing more.
        closeScreens();
        assertEquals(home.getString(R.string.wellarel_team_exitteam_success), Jobs.toast());
    }

    /** Leave asked on the homes of both sides of a match; back on the first team, its cancel removes that team's leave. */
    @Test
    public void homeCancelsTheShownTeamsLeaveAfterASwitch() throws Exception {
        // Right is created second; the publish below makes Left's match against it.
        long left = team("Left" + phone);
        long right = team("Right" + phone);
        // The match is set for 3600000 ms, one hour, after now.
        call("POST", "getPublishContest/footballTeams/" + left, "{contestTime:" + (System.currentTimeMillis() + 3600000)
                + ",opponent:'Right" + phone + "',contestRule:1,fieldLocation:'North Field',location:'1 Park Road'}");
        MTMainActivity home = teamHome("Left" + phone);
        Jobs.waitFor("the match card", () -> home.findViewById(R.id.btn_absentGame) != null);
        home.findViewById(R.id.btn_absentGame).performClick();
        assertEquals(home.getString(R.string.wellarel_team_match_absent_success), Jobs.toast());
        // The home's second team row is Right, which shares the match.
        choose(home, 1, "Right" + phone);
        home.findViewById(R.id.btn_absentGame).performClick();
        assertEquals(home.getString(R.string.wellarel_team_match_absent_success), Jobs.toast());
        choose(home, 0, "Left" + phone);
        home.findViewById(R.id.btn_absentGame).performClick();
        // Pressing on Left again cancels instead. Only Left's leave is removed, and Right's stays.
        assertEquals(home.getString(R.string.wellarel_team_matchcancelabsent_success), Jobs.toast());
        assertEquals(0, absence(left));
        assertTrue(absence(right) != 0);
    }

    /** Picks row n of the team choice on the home and waits for that team's detail. */
    private static void choose(MTMainActivity home, int n, String teamName) throws Exception {
        home.findViewById(R.id.rl_title_only_name).performClick();
        Jobs.waitFor("the team choice", () -> home.getSupportFragmentManager().findFragmentByTag("TeamChoiceFragment") != null);
        android.support.v7.widget.RecyclerView teams = home.getSupportFragmentManager().findFragmentByTag("TeamChoiceFragment").getView().findViewById(R.id.recycler);
        Jobs.waitFor("my two teams", () -> teams.getChildCount() == 2);
        teams.getChildAt(n).findViewById(R.id.btn_ll).performClick();
        // Names each wait after the team, so a timeout says which detail never came.
        Jobs.waitFor("the detail of " + teamName, () -> teamName.equals(MTMicroteamApplication.getInstance().teamName));
    }

    /** The signed-in user's leave for the team's match, as the team's detail gives it (0: none). */
    private static long absence(long team) throws Exception {
        // Reads the leave id of the first match in the team's teamGameList.
        return call("GET", "getTeamResource/footballTeams/" + team, null).getJSONObject(0).getJSONArray("teamGameList").getJSONObject(0).getLong("teamGameAbsentId");
    }
}
