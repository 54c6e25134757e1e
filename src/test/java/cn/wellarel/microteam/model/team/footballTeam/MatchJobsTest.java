/*
 * Robolectric tests that drive the football team's match, statistics, chat and hand-entry screens
 * against a `StubServer` started fresh for each test. The helpers set up the data by calling the
 * server's route handlers directly, as a given user, with no HTTP. `teams()` makes two accounts
 * and a team for each, then signs in the second one. `match()` builds on that and publishes a
 * match from the second team against the first. `pick` writes the current team into the
 * application singleton, which every screen opened afterwards reads. Screens are built with
 * Robolectric and tapped, and outcomes are checked through `Jobs.toast()`, the activity
 * `Jobs.nextStarted()` returns, and rows read back from the server's tables. Tests that need the
 * finished-match behaviour set the `stub.match.minutes` property, and `tearDown` clears it again.
 */
package cn.wellarel.microteam.model.team.footballTeam;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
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
import cn.wellarel.microteam.model.team.footballTeam.activity.chat.MTTeamChatActivity;
import cn.wellarel.microteam.model.team.footballTeam.activity.data.MTTeamDataInfoSnjActivity;
import cn.wellarel.microteam.model.team.footballTeam.activity.match.MTTeamMatchBeforeSignVacateActivity;
import cn.wellarel.microteam.model.team.footballTeam.activity.match.MTTeamMatchDataEntryActivity;
import cn.wellarel.microteam.model.team.footballTeam.activity.match.MTTeamMatchHandDataInputActivity;
import cn.wellarel.microteam.model.team.footballTeam.activity.match.MTTeamPublicMatchActivity;
import cn.wellarel.microteam.model.team.fragment.data.MTCooperateDataFragment;
import stubserver.AccountRoutes;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Team matches, their results and statistics, team chat. */
@RunWith(AppTestRunner.class)
public class MatchJobsTest {
    /**
     * Shared by every test; it only seeds the random `key`.
     */
    private static final Random random = new Random();
    private StubServer server;
    private String key;
    /**
     * Team ids of the first and second account's teams; `teams()` fills them in, so tests that
     * skip it leave them at 0.
     */
    private long lions, sharks;

    @Before
    public void setUp() throws Exception {
        // A new server per test, so the tables start empty and each test's rows are its own.
        server = StubServer.start();
        // `nextInt(90000000)` is 0..89999999, so `key` is always exactly eight digits
        // (10000000..99999999). Prefixed with 135, 136 or 137 it makes an 11-digit phone number,
        // and it keeps team names unique within the run.
        key = String.valueOf(10000000 + random.nextInt(90000000));
    }

    /** Each missing choice gives its toast; the published match joins both teams' lists. */
    @Test
    public void publishAChallengeToAnotherTeam() throws Exception {
        teams();
        MTTeamPublicMatchActivity publish = Robolectric.buildActivity(MTTeamPublicMatchActivity.class).setup().get();
        // Each `submit` comes before its field is filled, so the toast checked is the one for the
        // first choice still missing at that point.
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
        // The match format and the two other selectors each open a list dialog, and position 1 is
        // chosen in each. That fills the last required choices, so the next submit publishes.
        for (int id : new int[]{R.id.teamMatch_gametype, R.id.teamMatch_hostcclay, R.id.teamMatch_guestcclay}) {
            publish.findViewById(id).performClick();
            ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list_dialog_hint);
            // The view passed is the dialog list's second child and the position and id are both
            // 1. The list must therefore already have at least two children laid out.
            list.performItemClick(list.getChildAt(1), 1, 1);
        }
        submit(publish, R.string.wellarel_team_match_publishsuccess);
        // Matches are found by team name on either side, so this finds the challenge from the
        // opponent's side.
        List<JSONObject> lionsGames = games("Lions" + key);
        assertEquals(1, lionsGames.size());
        // The Sharks account published, so the opponent Lions is stored as the guest.
        assertEquals(lions, lionsGames.get(0).getLong("guestId"));
        // The same row shows up in the publisher's list with the ground typed in.
        assertEquals("North Field", games("Sharks" + key).get(0).getString("fieldLocation"));
    }

    /** Sign up, cancel, ask leave and cancel on the match detail; a second sign-up, and either once the match is over, get their codes' toasts. */
    @Test
    public void signUpAndAskLeaveOnTheMatchDetail() throws Exception {
        long game = match();
        // Both screens load before any sign-up, so `stale` keeps showing the not-yet-signed-up
        // state and its taps reach the server with outdated assumptions.
        MTTeamMatchBeforeSignVacateActivity detail = detail(game);
        MTTeamMatchBeforeSignVacateActivity stale = detail(game);
        tap(detail, R.id.btn_contestSign, R.string.wellarel_team_match_apply_success);
        // The attendance label is a count in brackets; `detail()` waits on that shape.
        assertEquals("(1)", text(detail, R.id.txtv_attendance));
        stale.findViewById(R.id.btn_contestSign).performClick();
        // The duplicate is refused by the server with its own message, not by a string resource.
        assertEquals("You have already signed up for this match", Jobs.toast());
        // A second tap on the same button in `detail` cancels the sign-up it just made.
        tap(detail, R.id.btn_contestSign, R.string.wellarel_team_matchcancelapply);
        // The cancel removes the enrol row itself; it does not merely flag it.
        assertEquals(0, rows("teamGameEnrolls").stream().filter(r -> r.optLong("teamGameId") == game).count());
        tap(detail, R.id.btn_absentGame, R.string.wellarel_team_match_absent_success);
        assertEquals("(1)", text(detail, R.id.txtv_vacate));
        tap(detail, R.id.btn_absentGame, R.string.wellarel_team_matchcancelabsent_success);
        // Set only after the live actions, so every tap before this line sees the match as
        // running.
        System.setProperty("stub.match.minutes", "0");
        tap(stale, R.id.btn_contestSign, R.string.wellarel_team_matchnotsign);
        tap(stale, R.id.btn_absentGame, R.string.wellarel_team_matchnotabsent);
    }

    /** The host enters the score of the finished match; the guest side with nobody signed up has nothing to enter. */
    @Test
    public void enterTheResultOfAFinishedMatch() throws Exception {
        long game = match();
        // Signs the Sharks owner up on the host side. The empty body and the trailing role
        // argument are what the enrol route takes here.
        route("enrollGame", "", "136" + key, "footballTeams", "" + game, "" + sharks, "teamOwner");
        System.setProperty("stub.match.minutes", "0");
        Activity entry = entry(game);
        entry.findViewById(R.id.btn_match_dataentry).performClick();
        // The entry button starts the submit screen; `open` builds whatever activity it started.
        Activity submit = open(Jobs.nextStarted());
        // Submitting with both score fields empty gives the please-input-score toast.
        tap(submit, R.id.btn_match_dataentrysubmit, R.string.wellarel_team_match_pleaseinputscore);
        type(submit, R.id.edit_my_team_name_goal, "3");
        type(submit, R.id.edit_other_team_name_goal, "1");
        tap(submit, R.id.btn_match_dataentrysubmit, R.string.wellarel_team_update_success);
        // The score is read back from the server row, so this checks what was stored rather than
        // what the screen shows.
        assertEquals("3:1", games("Lions" + key).get(0).getString("hostScore") + ":" + games("Lions" + key).get(0).getString("guestScore"));
        // Switches the app to the guest team. Nobody signed up for Lions, so that side's entry is
        // refused.
        pick(lions, "Lions" + key);
        tap(entry(game), R.id.btn_match_dataentry, R.string.wellarel_team_match_nomembernoinput);
    }

    /**
     * The running tab ranks the players by the data uploaded for the match; the row opens the player's
     * match data beside the team's average; the passing partners come from the players' touches.
     */
    @Test
    public void sensorRankingPassingPartnersAndThePlayersMatchData() throws Exception {
        long game = match();
        // Built so that nickname rules line up. `account` names a player "P" plus
        // `phone.substring(7)`; for "137" + last four digits of key + first four, that is "P" +
        // `key.substring(0, 4)`, matching `mateName` below. Likewise "136" + key gives "P" +
        // `key.substring(4)`, matching `myName`.
        String mate = "137" + key.substring(4) + key.substring(0, 4);
        account(mate);
        long start = System.currentTimeMillis();
        // 1000 steps in one 10-minute segment, with touches at 10, 30, 50 and 73 seconds after
        // `start`.
        played("136" + key, game, start, 1000, 10, 30, 50, 73);
        // Both uploads share `start`, so the two players' touches fall on one timeline.
        played(mate, game, start, 2000, 12, 32, 70);
        MTTeamMatchBeforeSignVacateActivity detail = detail(game);
        // The statistics pager only becomes visible once the match's data has loaded.
        Jobs.waitFor("the statistics tabs", () -> detail.findViewById(R.id.match_viewpager).getVisibility() == View.VISIBLE);
        ((TabLayout) detail.findViewById(R.id.match_team_tabs)).getTabAt(7).select();
        // A one-element array lets the polling lambda below assign the list it finds.
        ListView[] partners = new ListView[1];
        Jobs.waitFor("the passing partners", () -> {
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                // Every poll scans all fragments and keeps the last cooperation fragment whose
                // view exists; other fragments leave the previous find in place.
                partners[0] = f instanceof MTCooperateDataFragment && f.getView() != null ? (ListView) f.getView().findViewById(R.id.fragment_team_data) : partners[0];
            }
            // `isShown` makes the wait last until the selected tab's list is actually visible, not
            // merely created.
            return partners[0] != null && partners[0].isShown();
        });
        List<String> passes = new ArrayList<>();
        // Only adapter rows between the header and footer views are read.
        for (int i = partners[0].getHeaderViewsCount(); i < partners[0].getAdapter().getCount() - partners[0].getFooterViewsCount(); i++) {
            View row = partners[0].getAdapter().getView(i, null, partners[0]);
            // Each row becomes "sender>receiver count", so rows can be compared as plain strings.
            passes.add(text(row, R.id.team_data_send_name) + ">" + text(row, R.id.team_data_Receive_name) + " " + text(row, R.id.team_data_lastName));
        }
        String myName = "P" + key.substring(4), mateName = "P" + key.substring(0, 4);
        // Compared as sets, so the order in which the adapter lists the two pairs does not matter.
        assertEquals(new HashSet<>(Arrays.asList(myName + ">" + mateName + " 2", mateName + ">" + myName + " 1")), new HashSet<>(passes));
        ((TabLayout) detail.findViewById(R.id.match_team_tabs)).getTabAt(0).select();
        ListView running = (ListView) detail.findViewById(R.id.fragment_team_data);
        // Waits for more than three adapter rows so that the row clicked at position 1 exists.
        Jobs.waitFor("the running ranking", () -> running.getAdapter() != null && running.getAdapter().getCount() > 3);
        // A null view with position 1; the wait on the next screen expects that row to be the
        // teammate.
        running.performItemClick(null, 1, 1);
        Activity player = open(Jobs.nextStarted());
        Jobs.waitFor("the player's match data", () -> mateName.equals(text(player, R.id.txtv_team_memberdetail_name)));
        // 1200 m and 3 touches beside 600 m and 4
        assertEquals("900" + player.getString(R.string.wellarel_data_text_unit_m), text(player, R.id.tv_team_running_data));
        assertEquals("3" + player.getString(R.string.wellarel_data_text_unit_next), text(player, R.id.tv_team_touchball_data));
    }

    /** The team statistics rank the team's players by the entered results. */
    @Test
    public void teamStatisticsRankThePlayers() throws Exception {
        long game = match();
        Map<String, ?> users = server.users;
        // User entries are stringified and parsed as JSON to read the server-assigned `userId`.
        long scorerId = new JSONObject(String.valueOf(users.get("136" + key))).getLong("userId");
        // Posts the host result with the Sharks owner credited with two goals; that is what the
        // statistics screen should rank first.
        route("postHostTeamGameStatistics", "{hostScore:2,guestScore:0,contestUserPojoList:[{userId:'" + scorerId + "',shoots:2,assists:0}]}",
                "136" + key, "footballTeams", "" + game, "" + sharks);
        Activity data = Robolectric.buildActivity(MTTeamDataInfoSnjActivity.class).setup().get();
        // Both the top player's name and the figure 2 must appear, so the wait ends only after the
        // ranking has filled in.
        Jobs.waitFor("the top scorer", () -> ("P" + key.substring(4)).equals(text(data, R.id.txtv_team_data_top_name))
                && "2".equals(text(data, R.id.txtv_team_data_top_unit)));
    }

    /** A message sent in the team chat is there when the chat is opened again. */
    @Test
    public void teamChatKeepsTheGroupConversation() throws Exception {
        // One intent is reused for both openings, so the second screen asks for the same group
        // conversation.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MTTeamChatActivity.class)
                .putExtra("attribute", "Lions").putExtra("attribute01", "group" + key).putExtra("chatType", 2);
        Activity chat = Robolectric.buildActivity(MTTeamChatActivity.class, intent).setup().get();
        type(chat, R.id.et_sendmessage, "Training at six");
        chat.findViewById(R.id.btn_send).performClick();
        // The first screen is finished before the second is built, so the message shown must come
        // from what the chat stored, not from the first screen's list.
        chat.finish();
        Activity again = Robolectric.buildActivity(MTTeamChatActivity.class, intent).setup().get();
        ListView list = again.findViewById(R.id.list_content);
        // Exactly one entry: the message is not shown twice after reopening.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Training at six", text(list.getAdapter().getView(0, null, list), R.id.tv_chat_content));
    }

    /** Events go through the Dagger-built presenter into the MatchHandData table and the undo strip, the last one can be undone, and they count on from the table when the screen opens again. */
    @Test
    public void handRecordedEventsAreKeptInTheLocalTable() throws Exception {
        // The activity builds its presenter and writes through to the local table that `dao` reads
        // below.
        MTTeamMatchHandDataInputActivity input = Robolectric.buildActivity(MTTeamMatchHandDataInputActivity.class).setup().get();
        MatchHandDataDao dao = new MatchHandDataDao(RuntimeEnvironment.getApplication());
        // each tap is written on a worker thread; a player taps slower than that
        click(input, R.id.btn_goal);
        // The table is polled because the write lands off the main thread.
        Jobs.waitFor("a goal saved", () -> "1".equals(firstPlayer(dao).getGoal()));
        click(input, R.id.btn_goal);
        Jobs.waitFor("two goals saved", () -> "2".equals(firstPlayer(dao).getGoal()));
        click(input, R.id.btn_yellowcard);
        Jobs.waitFor("a card saved", () -> "1".equals(firstPlayer(dao).getYellowCard()));
        // The goal button's label is its string followed by the running count and ")".
        assertEquals(input.getString(R.string.wellarel_team_match_input_goal) + "2)", ((Button) input.findViewById(R.id.btn_goal)).getText().toString());
        // each event shows in the undo strip; undoing the last one takes it off the strip and out of the table
        RecyclerView undo = (RecyclerView) input.findViewById(R.id.recycler_action_undo);
        // One undo item per event: two goals and one card.
        Jobs.waitFor("the three events in the undo strip", () -> undo.getAdapter().getItemCount() == 3);
        // The RecyclerView only lays out visible rows, so it is scrolled until the card's holder
        // exists.
        undo.scrollToPosition(2);
        Jobs.waitFor("the card shown", () -> undo.findViewHolderForAdapterPosition(2) != null);
        // Undoes the third event, the yellow card.
        undo.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imgv_action_undo).performClick();
        // Runs the main-thread work so the removal reaches the adapter before the count is
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals(2, undo.getAdapter().getItemCount());
        // The table is rewritten on the worker thread, so the count back to 0 is polled.
        Jobs.waitFor("the card undone in the table", () -> "0".equals(firstPlayer(dao).getYellowCard()));
        input.finish();
        // A fresh screen over the same table; its next goal must count on from the stored 2.
        MTTeamMatchHandDataInputActivity again = Robolectric.buildActivity(MTTeamMatchHandDataInputActivity.class).setup().get();
        click(again, R.id.btn_goal);
        Jobs.waitFor("the third goal counted on from the table", () -> "3".equals(firstPlayer(dao).getGoal()));
    }

    @After
    public void tearDown() {
        // Clears the property so that later tests run against a match that has not finished.
        System.clearProperty("stub.match.minutes");
    }

    /** Two accounts with a team each; the second signs in and shows its team (as the team home does). */
    private void teams() throws Exception {
        // Accounts are created before their teams because `team()` acts as the owning user.
        account("135" + key);
        lions = team("135" + key, "Lions" + key);
        account("136" + key);
        sharks = team("136" + key, "Sharks" + key);
        // Signing in last leaves the Sharks owner as the app's user, and Sharks as the current
        // team.
        logIn("136" + key);
        pick(sharks, "Sharks" + key);
    }

    /** A match the second team published against the first, being played now. */
    private long match() throws Exception {
        // Runs `teams()` itself, so a test calls either `teams()` or `match()`, never both.
        teams();
        // A start time one second in the past makes the match already running. The opponent is
        // given by name, and the args name Sharks as the publishing team.
        route("getPublishContest", "{contestTime:" + (System.currentTimeMillis() - 1000) + ",opponent:'Lions" + key
                + "',contestRule:1,fieldLocation:'North Field',location:'1 Park Road'}", "136" + key, "footballTeams", "" + sharks);
        // A fresh server and a unique key leave exactly one Lions match, so the first row is this
        // one.
        return games("Lions" + key).get(0).getLong("teamGameId");
    }

    /** The team the app works on, as the team home sets it when it shows a team. */
    private static void pick(long teamsId, String name) {
        // These singleton fields are read by every screen opened afterwards. The role is always
        // set to owner, whichever team is picked.
        MTMicroteamApplication.getInstance().teamsId = teamsId;
        MTMicroteamApplication.getInstance().teamName = name;
        MTMicroteamApplication.getInstance().teamUserRole = "teamOwner";
    }

    /**
     * Opens a match's detail by id and returns once the attendance label shows its "(n)" form,
     * meaning the match has loaded.
     */
    private static MTTeamMatchBeforeSignVacateActivity detail(long game) throws Exception {
        MTTeamMatchBeforeSignVacateActivity detail = Robolectric.buildActivity(MTTeamMatchBeforeSignVacateActivity.class,
                new Intent().putExtra("attribute", game)).setup().get();
        // `text` returns "" until the view exists, so the wait needs no null check.
        Jobs.waitFor("the match detail", () -> text(detail, R.id.txtv_attendance).startsWith("("));
        return detail;
    }

    /**
     * Opens the result-entry screen by match id and waits until the ground field is filled in from
     * the loaded match.
     */
    private static Activity entry(long game) throws Exception {
        MTTeamMatchDataEntryActivity entry = Robolectric.buildActivity(MTTeamMatchDataEntryActivity.class,
                new Intent().putExtra("attribute", game)).setup().get();
        Jobs.waitFor("the finished match", () -> !text(entry, R.id.team_game_place).isEmpty());
        return entry;
    }

    /** The player's sensor bound, started for the match and its records uploaded: steps walked, touches (s after start). */
    private void played(String phone, long game, long start, int steps, int... touches) throws Exception {
        // Binds a sensor whose MAC is "M" plus the phone, so each player's hardware row is
        // distinct and can be found again.
        route("synchronizeServer", "{hardwareName:'S',hardwareMac:'M" + phone + "',versionNumber:'2.2'}", phone, "1", "1");
        // The row's generated hardware id is needed to start the match on that sensor.
        long hardware = rows("hardware").stream().filter(r -> ("M" + phone).equals(r.optString("hardwareMac"))).findFirst().get().getLong("userHardwareId");
        route("startupGame", "", phone, "footballTeams", "" + hardware, "1", "" + game);
        // `Arrays.toString` gives "[10, 30]", a valid JSON array of touch offsets. There is one
        // move segment of 600000 ms (ten minutes) holding all the steps.
        route("multiUploadUserHardwareDataList", "[{isTrainning:2,teamId:" + sharks + ",teamGameId:" + game + ",kickBallStartTime:" + start
                + ",kickBallData:" + Arrays.toString(touches) + ",normalMoveData:[{startTime:" + start + ",endTime:" + (start + 600000)
                + ",stepCount:" + steps + ",intervalTime:600000}]}]", phone);
    }

    /**
     * Builds the activity named by an explicit intent's component and passes that same intent
     * along, so its extras arrive. An intent without a component fails here.
     */
    private static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** A tap once the click debouncer lets it through, and the toast it gives. */
    private static void tap(Activity screen, int id, int toast) throws Exception {
        // Running the main looper first lets the click debouncer accept this tap.
        ShadowLooper.idleMainLooper();
        screen.findViewById(id).performClick();
        // Fails if the tap produced no toast or a different one.
        assertEquals(screen.getString(toast), Jobs.toast());
    }

    /**
     * Searches the whole window, so views inside fragments are found too.
     */
    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        View v = root.findViewById(id);
        // Returns "" for a missing or non-text view, so polling conditions can call it before
        // layout has finished.
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }

    /** An account made by the server's own routes, as the register screen does. */
    private void account(String phone) throws Exception {
        // Asks for an SMS code, which the stub keeps in `AccountRoutes.smsCodes`; the next call
        // reads it back for registration.
        route("getTeleMess", "{phoneNumber:'" + phone + "'}", null);
        // The password must match what `logIn` types. The nickname is "P" plus the phone's last
        // four digits.
        route("getRegister", "{userName:'" + phone + "',passWord:'secret1',nickName:'P" + phone.substring(7) + "',validCode:'"
                + AccountRoutes.smsCodes.get(phone) + "'}", null);
    }

    /** A team that the account made. */
    private long team(String owner, String name) throws Exception {
        // The team name doubles as its number, which keeps both unique through `key`.
        route("getFootballTeamsCreate", "{teamName:'" + name + "',wellarelNumber:'" + name + "'}", owner);
        List<JSONObject> teams = rows("teams");
        // Takes the last row, which assumes creation appends to the table.
        return teams.get(teams.size() - 1).getLong("teamsid");
    }

    /** Calls a route as the user of the phone (the server keeps its JSON outside the sandbox, so it is handed on as it is). */
    private StubServer.Reply route(String name, String body, String phone, String... args) throws Exception {
        StubServer.Req req = new StubServer.Req();
        req.body = body;
        Map<String, ?> users = server.users;
        // The `user` field is set by reflection to the stored entry for the phone, or to null for
        // routes called without a user, such as registration.
        StubServer.Req.class.getField("user").set(req, phone == null ? null : users.get(phone));
        req.args.addAll(Arrays.asList(args));
        // Calls the handler directly. An unknown route name has no handler and throws a
        // NullPointerException.
        return server.routes.get(name).handle(req);
    }

    /** A server table's rows, read as text. */
    private List<JSONObject> rows(String table) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (Object row : (List<?>) server.table(table)) {
            // Each row is stringified and parsed again, so the returned objects are copies that do
            // not touch server state.
            out.add(new JSONObject(String.valueOf(row)));
        }
        return out;
    }

    /** The server's matches of a team. */
    private List<JSONObject> games(String teamName) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : rows("teamGames")) {
            // Both team-name fields must be present, or `getString` throws a JSONException.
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
        // Takes the activity the login started, so it is not mistaken for a later screen's result.
        Jobs.nextStarted();
    }

    /** Opens the picker a view starts, confirms what it shows and hands its result back. */
    private static void pickWith(Activity screen, int id) throws Exception {
        screen.findViewById(id).performClick();
        Intent started = Jobs.nextStarted();
        // The picker is built from the started intent, as the system would do.
        Activity picker = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
        // The picker's title button confirms its current selection and sets the result.
        picker.findViewById(R.id.title_button_button).performClick();
        // Hands the picker's result back as if it had returned, which fills the original field.
        shadowOf(screen).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static void submit(Activity screen, int toast) throws Exception {
        // On the publish screen the title button is the submit action; each call checks the toast
        // it gives.
        screen.findViewById(R.id.title_button_button).performClick();
        assertEquals(screen.getString(toast), Jobs.toast());
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A tap, then the main looper runs (the click debouncer lets the next tap through after it). */
    private static void click(Activity screen, int id) {
        // Unlike `tap`, the looper runs after the click, and no toast is checked.
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static MatchHandDataEntity firstPlayer(MatchHandDataDao dao) {
        try {
            // Reads the row for userId 1 and section 1, the player and section the screen records
            // to in these tests.
            MatchHandDataEntity row = dao.queryMuchForOne(new String[]{"userId", "section"}, new String[]{"1", "1"});
            // An empty entity, rather than null, lets polling conditions call getters before the
            // first write lands.
            return row == null ? new MatchHandDataEntity() : row;
        } catch (java.sql.SQLException e) {
            // Rethrown unchecked so the failure can escape the polling lambdas.
            throw new AssertionError(e);
        }
    }

    /** Turned while the statistics show, the match detail fits its pager to the running ranking again. */
    @Test
    public void turnedMatchDetailKeepsTheRankingsHeight() throws Exception {
        long game = match();
        played("136" + key, game, System.currentTimeMillis(), 1000, 10, 30);
        ActivityController<MTTeamMatchBeforeSignVacateActivity> detail = Robolectric.buildActivity(MTTeamMatchBeforeSignVacateActivity.class,
                new Intent().putExtra("attribute", game)).setup();
        int[] height = new int[1];
        // The assignment inside the condition keeps the height the pager was first fitted to.
        Jobs.waitFor("the running ranking's height", () -> (height[0] = detail.get().findViewById(R.id.match_viewpager).getLayoutParams().height) > 0);
        // Recreating the activity simulates a rotation and builds the screen again with its saved
        // state.
        detail.recreate();
        Jobs.waitFor("the statistics again", () -> ((ViewPager) detail.get().findViewById(R.id.match_viewpager)).getAdapter() != null);
        // Lets pending layout on the main thread run before the height is compared.
        ShadowLooper.idleMainLooper();
        assertEquals(height[0], detail.get().findViewById(R.id.match_viewpager).getLayoutParams().height);
    }

    /** The running distance rounds half up to 0.01 km in the overview and in its ranking (1675 steps of 0.6 m, 1005 m, 1.01 km). */
    @Test
    public void runningDistanceRoundsHalfUp() throws Exception {
        long game = match();
        // 1675 steps with one touch at 10 seconds.
        played("136" + key, game, System.currentTimeMillis(), 1675, 10);
        Activity data = Robolectric.buildActivity(MTTeamDataInfoSnjActivity.class).setup().get();
        RecyclerView overview = data.findViewById(R.id.recycler);
        // The running card is position 3 of the overview; the wait also covers its figure being
        // filled in.
        Jobs.waitFor("the running distance", () -> overview.getLayoutManager().findViewByPosition(3) != null
                && !text(overview.getLayoutManager().findViewByPosition(3), R.id.txtv_team_data_top_unit).isEmpty());
        View running = overview.getLayoutManager().findViewByPosition(3);
        assertEquals("1.01", text(running, R.id.txtv_team_data_top_unit));
        // The card's button opens the full running ranking.
        running.findViewById(R.id.btn_ll).performClick();
        Activity rank = open(Jobs.nextStarted());
        RecyclerView ranking = rank.findViewById(R.id.recycler);
        Jobs.waitFor("the running ranking", () -> ranking.getLayoutManager().findViewByPosition(0) != null);
        // The only player ranks first and shows the same rounded figure.
        assertEquals("1.01", text(ranking.getLayoutManager().findViewByPosition(0), R.id.txtv_team_data_top_unit));
    }

    /** A score too long for a number gets the score toast. */
    @Test
    public void aScoreTooLongIsRefusedWithItsToast() throws Exception {
        long game = match();
        route("enrollGame", "", "136" + key, "footballTeams", "" + game, "" + sharks, "teamOwner");
        System.setProperty("stub.match.minutes", "0");
        Activity entry = entry(game);
        entry.findViewById(R.id.btn_match_dataentry).performClick();
        Activity submit = open(Jobs.nextStarted());
        // Eleven digits exceed the int maximum of 2147483647, so the value cannot be read as a
        // score.
        type(submit, R.id.edit_my_team_name_goal, "99999999999");
        type(submit, R.id.edit_other_team_name_goal, "1");
        tap(submit, R.id.btn_match_dataentrysubmit, R.string.wellarel_team_match_pleaseinputscore);
        ShadowLooper.idleMainLooper();
    }

    /** The guest team sees its own goals once the host entered the score, and its result screen lists its one signed-up member once. */
    @Test
    public void theGuestSeesItsGoalsAndEachMemberOnce() throws Exception {
        long game = match();
        // The Lions owner signs up on the guest side; that single enrolment is what the result
        // screen must list once.
        route("enrollGame", "", "135" + key, "footballTeams", "" + game, "" + lions, "teamOwner");
        // The host posts 1:2, so the guest's own goal count is 2.
        route("postHostTeamGameStatistics", "{hostScore:1,guestScore:2,contestUserPojoList:[]}", "136" + key, "footballTeams", "" + game, "" + sharks);
        System.setProperty("stub.match.minutes", "0");
        pick(lions, "Lions" + key);
        Activity entry = entry(game);
        // The guest-side screen shows the score from its own side.
        assertEquals("2", text(entry, R.id.txtv_entry_goalnum));
        entry.findViewById(R.id.btn_match_dataentry).performClick();
        Activity submit = open(Jobs.nextStarted());
        // Counts direct children of the list container, so a duplicated member would show as 2.
        assertEquals(1, ((ViewGroup) submit.findViewById(R.id.list_person_data)).getChildCount());
    }

    /** A tap on the guest's scorer in its goal grid opens that player's career. */
    @Test
    public void theGuestsScorerOpensThatPlayersCareer() throws Exception {
        long game = match();
        route("enrollGame", "", "135" + key, "footballTeams", "" + game, "" + lions, "teamOwner");
        // The host posts first with no scorers, then the guest posts the same score naming its
        // owner as scorer.
        route("postHostTeamGameStatistics", "{hostScore:1,guestScore:2,contestUserPojoList:[]}", "136" + key, "footballTeams", "" + game, "" + sharks);
        long scorer = new JSONObject(String.valueOf(server.users.get("135" + key))).getLong("userId");
        route("postHostTeamGameStatistics", "{hostScore:1,guestScore:2,contestUserPojoList:[{userId:'" + scorer + "',shoots:2,assists:0}]}",
                "135" + key, "footballTeams", "" + game, "" + lions);
        System.setProperty("stub.match.minutes", "0");
        pick(lions, "Lions" + key);
        entry(game).findViewById(R.id.btn_match_dataentry).performClick();
        Activity submit = open(Jobs.nextStarted());
        android.widget.GridView goals = submit.findViewById(R.id.gv_goal_data);
        // A null view at position 0 stands for a tap on the first grid cell, the only scorer.
        goals.performItemClick(null, 0, 0);
        Activity career = open(Jobs.nextStarted());
        // The career screen loads asynchronously, so the wait polls until it shows the scorer's
        // nickname.
        Jobs.waitFor("the scorer's career", () -> ("P" + key.substring(4)).equals(text(career, R.id.txtv_team_memberdetail_name)));
    }

    /** A tap on the host's scorer in its goal grid opens that player's career. */
    @Test
    public void theHostsScorerOpensThatPlayersCareer() throws Exception {
        long game = match();
        route("enrollGame", "", "136" + key, "footballTeams", "" + game, "" + sharks, "teamOwner");
        long scorer = new JSONObject(String.valueOf(server.users.get("136" + key))).getLong("userId");
        // The host's one goal is credited to the Sharks owner, whose nickname the career screen
        // must show.
        route("postHostTeamGameStatistics", "{hostScore:1,guestScore:0,contestUserPojoList:[{userId:'" + scorer + "',shoots:1,assists:0}]}",
                "136" + key, "footballTeams", "" + game, "" + sharks);
        System.setProperty("stub.match.minutes", "0");
        entry(game).findViewById(R.id.btn_match_dataentry).performClick();
        Activity submit = open(Jobs.nextStarted());
        android.widget.GridView goals = submit.findViewById(R.id.gv_goal_data);
        goals.performItemClick(null, 0, 0);
        Activity career = open(Jobs.nextStarted());
        Jobs.waitFor("the scorer's career", () -> ("P" + key.substring(4)).equals(text(career, R.id.txtv_team_memberdetail_name)));
    }
}
