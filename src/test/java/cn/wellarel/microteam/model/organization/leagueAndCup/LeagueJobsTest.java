/*
 * Covers the league and cup screens end to end against the stub server, from creating a
 * competition to groups, knockout rounds and fixtures. signIn gives each test a tag from a counter
 * and a fresh signed-in account. call sends HTTP requests as that user, and match, team, entered
 * and entity use it to build each test's data through the same routes the screens use. A test then
 * opens only the screen it checks, passing the competition entity through with. The helpers rows,
 * menu, dialog, tap and answer drive lists, pop-up menus, dialogs and result screens. next() and
 * open check and follow each navigation.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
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
import cn.wellarel.microteam.model.find.sportevent.common.MTShowBigPhotoActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.activity.MTLeagueCupCheerActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.history.MTHistoryCupApplyManagerActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.MTCupMatchListActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter.TeamAgendaMatchAdapter;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.ApplyEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.LeagueCupTeamsDivierEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.db.LeagueCupDbManager;
import cn.wellarel.microteam.model.team.footballTeam.bean.TeamMatchEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.activity.MTCreateCupLeagueActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.activity.MTCupLeagueSearchActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.activity.manager.MTLeagueCupPermissionsActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.activity.manager.MTLeagueCupPermissionsAddActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.activity.manager.MTLeagueCupPermissionsDeleteActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.activity.manager.MTLeagueCupPermissionsSeacherUserActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.activity.manager.MTLeagueCupPermissionsTranferActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.bean.LeagueCupListEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.MTLeagueCupManagerActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.MTCupAgendaActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.MTCupLeagueMatchDetailActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.MTLeagueCupHistoryMatch;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.MTLeagueCupInformationActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.MTLeagueCupTeamsDataActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.apply.MTCupApplyManagerActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.apply.MTCupLeagueApplyMatchActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.divider.MTCupDividerManagerActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.promote.MTCupPromoteDateBaseActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.promote.MTCupPromotionListActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.shedule.MTSheduleCompetitionActivity;
import cn.wellarel.microteam.model.team.footballTeam.activity.MTTeamDetailActivity;
import stubserver.AccountRoutes;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Leagues and cups, against the stub server. What a test only reads is made through the server's routes. */
@RunWith(AppTestRunner.class)
public class LeagueJobsTest {
    /**
     * Seeded from the clock in 0..4999 and incremented per test. Its value is both the tag and the
     * phone suffix, so a test's names, city code and account differ from those of earlier tests.
     */
    private static int runs = (int) Math.floorMod(System.nanoTime(), 5000L);
    private StubServer server;
    /** Unique to the test: names and a city code of its own, as the server keeps every test's rows. */
    private String tag;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start();
        tag = String.valueOf(++runs);
        // For example, runs 7 gives tag "7" and phone "13520000007".
        signIn(String.format("1352000%04d", runs), "Org");
    }

    /** A new account, registered through the server's routes as the register screen does, signed in on the login screen. */
    private void signIn(String phone, String nickName) throws Exception {
        // One request object serves both routes, with its body replaced in between; the SMS route
        // has to run first, since the register body reads the code it stored.
        StubServer.Req req = new StubServer.Req();
        req.body = "{phoneNumber:'" + phone + "'}";
        server.routes.get("getTeleMess").handle(req);
        req.body = "{userName:'" + phone + "',passWord:'secret1',nickName:'" + nickName + "',validCode:'" + AccountRoutes.smsCodes.get(phone) + "'}";
        server.routes.get("getRegister").handle(req);
        MTLoginActivity login = Robolectric.buildActivity(MTLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_userName)).setText(phone);
        ((EditText) login.findViewById(R.id.login_userPassword)).setText("secret1");
        login.findViewById(R.id.login_loginbtn).performClick();
        // The login must start the main screen; next() takes that intent off the queue.
        assertEquals(MTMainActivity.class.getName(), next().getComponent().getClassName());
    }

    /** A request of the signed-in user to the stub server; the reply's data as JSON. */
    private JSONArray call(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://league.example/app/" + path).openConnection();
        c.setRequestMethod(method);
        // The token of the current user attributes rows to the signed-in account, so calls made
        // after a second signIn act as the new user.
        c.setRequestProperty("Authorization", MTMicroteamApplication.getCurrentUser().getTokensid());
        // A null body is used for GET. An empty body, used for the enrol POSTs, still opens the
        // output stream and writes nothing.
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // The "\A" delimiter reads the whole reply as one token. Its "data" field is a string
        // holding a JSON array, and an empty one becomes an empty array, so callers can still
        // check length() on it.
        String data = new JSONObject(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next()).getString("data");
        return data.isEmpty() ? new JSONArray() : new JSONArray(data);
    }

    /** A competition of this test (type 1 league, 2 cup) for 8 teams starting tomorrow, made as the create screen posts it; its id. */
    private long match(int type, String name) throws Exception {
        // 86400000 ms is 24 hours, so the competition starts a day after now.
        return match(type, name, System.currentTimeMillis() + 86400000L);
    }

    private long match(int type, String name, long start) throws Exception {
        // The tag is appended to the full name and used as the city code, which is what lets name
        // and city queries isolate this test. Start and end are the same instant, the team count
        // is 8, and the id is read from data[0].match.matchid.
        return call("POST", "getCreateMatch/footballMatch", "{matchName:'" + name + tag + "',subMatchName:'" + name + "',matchType:" + type
                + ",matchStartTime:" + start + ",matchEndTime:" + start + ",provinceCode:'440000',cityCode:'" + tag + "',countyCode:'1',numberRole:1,teamCount:8}")
                .getJSONObject(0).getJSONObject("match").getLong("matchid");
    }

    private long team(String name) throws Exception {
        // Name and number both carry the tag; the id is read from data[0].teams.teamsid.
        return call("POST", "getFootballTeamsCreate", "{teamName:'" + name + tag + "',wellarelNumber:'" + name + tag + "'}")
                .getJSONObject(0).getJSONObject("teams").getLong("teamsid");
    }

    /** Teams entered in the competition and approved. */
    private long[] entered(long match, String... names) throws Exception {
        // Each team is created and then enrolled with an empty POST, which leaves the entries
        // waiting. The entries in state 1 are then read back, and their enrolment ids are joined,
        // for example "[31,32]", into one PUT that approves them all. Team ids come back in the
        // order of the names.
        long[] ids = new long[names.length];
        StringBuilder enrolls = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            ids[i] = team(names[i]);
            call("POST", "enrollTeam/footballMatch/" + match + "/" + ids[i], "");
        }
        JSONArray waiting = call("GET", "getMatchTeamEnrollList/footballMatch/" + match + "/1", null);
        for (int i = 0; i < waiting.length(); i++) {
            enrolls.append(i > 0 ? "," : "").append(waiting.getJSONObject(i).getLong("matchTeamEnrollId"));
        }
        call("PUT", "updateMatchTeamEnroll/footballMatch/" + match, "{enrollIdList:[" + enrolls + "]}");
        return ids;
    }

    /** The competition as the list and home screens get it. */
    private LeagueCupListEntity entity(long match) throws Exception {
        // Only the first element of the reply is turned into the entity the screens take.
        return new Gson().fromJson(call("GET", "getMatchInfo/footballMatch/" + match, null).getJSONObject(0).toString(), LeagueCupListEntity.class);
    }

    private static Intent with(Class<?> screen, Object entity) {
        // Screens read the competition from the "object" extra, so the entity is put there as a
        // Serializable.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("object", (java.io.Serializable) entity);
    }

    private static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    private static Intent next() throws InterruptedException {
        return Jobs.nextStarted();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** The rows of a list once its request has come back. */
    private static ViewGroup rows(Activity a, int id, int count) throws InterruptedException {
        // The list is forced to measure and lay out over a 480 by 4000 area on each poll, so
        // Robolectric creates child views for rows. Count refers to child views and not adapter
        // items, and headers count too. The wait ends at count or more.
        ViewGroup list = a.findViewById(id);
        Jobs.waitFor(count + " rows", () -> {
            list.measure(0, 0);
            list.layout(0, 0, 480, 4000);
            return list.getChildCount() >= count;
        });
        return list;
    }

    /** Item N of the title bar's pop-up menu (the screen's titlePopup), opened by its title button. */
    private static void menu(Activity a, int item) throws Exception {
        // Some screens open the menu from a transparent title button and others from the plain
        // one; whichever exists is clicked.
        View opener = a.findViewById(R.id.title_back_addlay_transparent);
        (opener != null ? opener : a.findViewById(R.id.title_back_addlay)).performClick();
        // The popup is read from the screen's titlePopup field by reflection; the item is the Nth
        // child of its content view.
        Field f = a.getClass().getDeclaredField("titlePopup");
        f.setAccessible(true);
        android.widget.PopupWindow popup = (android.widget.PopupWindow) f.get(a);
        assertTrue(popup.isShowing());
        ((ViewGroup) popup.getContentView()).getChildAt(item).performClick();
    }

    /** The latest dialog's OK button, or its list item N (what they hand on runs on the main looper). */
    private static void dialog(int item) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Screens show either framework or support AlertDialogs, and both give a list and a
        // positive button, so either kind is handled.
        ListView list = d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getListView()
                : ((android.support.v7.app.AlertDialog) d).getListView();
        // A negative item means the OK button; otherwise the list item at that position is
        // clicked, with the same number as its id.
        if (item < 0) {
            (d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getButton(Dialog.BUTTON_POSITIVE)
                    : ((android.support.v7.app.AlertDialog) d).getButton(Dialog.BUTTON_POSITIVE)).performClick();
        } else {
            list.performItemClick(list, item, item);
        }
        // Runs what the click posted, so its effect is visible when the helper returns.
        ShadowLooper.idleMainLooper();
    }

    /** A tap on a row: on the row, or on its first part that takes taps. */
    private static boolean tap(View v) {
        // Depth first: the row itself if it takes clicks, else the first child in order that does.
        // Returns false when none takes a tap.
        if (v.isClickable()) {
            return v.performClick();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (tap(((ViewGroup) v).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static void answer(Activity a, Intent started, int code, Intent data) {
        // Delivers the result to the screen as if the activity it started for that intent had
        // finished.
        shadowOf(a).receiveResult(started, code, data);
    }

    @Test
    public void createLeagueWithItsChecksThenTheNameIsTaken() throws Exception {
        // Round 0 must create the league. Round 1 repeats the same name and must get the
        // name-taken toast, and afterwards the server holds exactly one league of that name.
        for (int round = 0; round < 2; round++) {
            Activity list = open(new Intent(RuntimeEnvironment.getApplication(), MTLeagueCupListActivity.class));
            MTCreateCupLeagueActivity create = (MTCreateCupLeagueActivity) open(new Intent(list, MTCreateCupLeagueActivity.class)
                    .putExtra("attribute", "league").putExtra("attribute01", "now"));
            // Saving before anything is filled must report the missing name first.
            create.findViewById(R.id.title_button_button).performClick();
            assertEquals(create.getString(R.string.wellarel_leagueandcup_input_match_name), Jobs.toast());
            ((EditText) create.findViewById(R.id.match_edit_name)).setText("Town League" + tag);
            ((EditText) create.findViewById(R.id.match_edit_number)).setText("1");
            ((EditText) create.findViewById(R.id.match_edit_shortname)).setText("TL");
            create.findViewById(R.id.match_match_location).performClick();
            // The location picker answers with result code 1000 and the test's tag as city code.
            answer(create, next(), 1000, new Intent().putExtra("mCurrentProvinceCode", "440000").putExtra("mCurrentCityCode", tag));
            create.findViewById(R.id.team_avatar).performClick();
            // The avatar dialog's second item leads to a picker whose result is an image URI.
            dialog(1);
            // An 8 by 8 PNG in the cache directory serves as the picked image.
            File picture = new File(create.getCacheDir(), "logo.png");
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new FileOutputStream(picture));
            answer(create, next(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            Intent crop = next();
            // The crop intent names where the screen wants the cropped file; copying the picture
            // there, then answering OK, completes the avatar.
            Files.copy(picture.toPath(), new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath(),
                    java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            answer(create, crop, Activity.RESULT_OK, new Intent());
            for (int id : new int[]{R.id.match_starttime, R.id.match_endtime}) {
                create.findViewById(id).performClick();
                // Both time pickers answer with result code 200, carrying the current time in
                // millis and a display string.
                answer(create, next(), 200, new Intent().putExtra("contestTime", System.currentTimeMillis()).putExtra("timeStr", "2026-12-20 10:00"));
            }
            create.findViewById(R.id.title_button_button).performClick();
            // With everything but the team count set, saving must name the team count as missing.
            assertEquals(create.getString(R.string.wellarel_leagueandcup_input_match_teamnum), Jobs.toast());
            create.findViewById(R.id.match_teamnum).performClick();
            // The team-count dialog's third item.
            dialog(2);
            create.findViewById(R.id.title_button_button).performClick();
            assertEquals(create.getString(round == 0 ? R.string.wellarel_leagueandcup_create_success : R.string.wellarel_leagueandcup_namealready),
                    Jobs.toast());
        }
        // The space in the name is URL-encoded as %20.
        assertEquals(1, call("GET", "getMatchList/footballMatch/Town%20League" + tag + "/", null).length());
    }

    @Test
    public void listByCityAndKeywordThenInformation() throws Exception {
        match(1, "Bay League");
        long cup = match(2, "Bay Cup");
        MTLeagueCupListActivity list = (MTLeagueCupListActivity) open(new Intent(RuntimeEnvironment.getApplication(), MTLeagueCupListActivity.class));
        rows(list, R.id.recycler, 2); // every city's first page is in before a city is picked (else it lands after that city's rows)
        list.findViewById(R.id.fcity_text).performClick();
        // Picking the test's tag as the city limits the list to this test's two competitions.
        answer(list, next(), Activity.RESULT_OK, new Intent().putExtra("currentCity", "Bay").putExtra("currentCityCode", tag));
        RecyclerView rows = (RecyclerView) rows(list, R.id.recycler, 2);
        assertEquals(2, rows.getAdapter().getItemCount());
        // The first row must be the cup, the competition created second.
        assertEquals("Bay Cup" + tag, text(rows.getChildAt(0).findViewById(R.id.item_leagueandcup_teamName)));
        Activity search = open(new Intent(list, MTCupLeagueSearchActivity.class));
        EditText keyword = search.findViewById(R.id.fkeyword_edittext);
        // The editor action is handled only with the field focused, so focus is set first.
        shadowOf(search).setCurrentFocus(keyword);
        keyword.setText("null");
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // The keyword "null" must give the no-results toast.
        assertEquals(search.getString(R.string.wellarel_leagueandcup_searchmainnull), Jobs.toast());
        keyword.setText("Bay Cup" + tag);
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        ListView found = search.findViewById(R.id.list_search);
        // Footer views are subtracted so that only result rows count.
        Jobs.waitFor("one match", () -> found.getAdapter() != null && found.getAdapter().getCount() - found.getFooterViewsCount() == 1);
        Activity info = open(with(MTLeagueCupInformationActivity.class, entity(cup)));
        Jobs.waitFor("the information", () -> text(info.findViewById(R.id.match_edit_name)).equals("Bay Cup" + tag));
        // 8 is the team count that match() posts.
        assertEquals("8", text(info.findViewById(R.id.match_teamnum)));
        MTCupLeagueSearchActivity unsearched = (MTCupLeagueSearchActivity) open(new Intent(list, MTCupLeagueSearchActivity.class));
        unsearched.onRefresh(); // a pull on the list before any search
        assertFalse(((android.support.v4.widget.SwipeRefreshLayout) unsearched.findViewById(R.id.find_swipe_container)).isRefreshing());
    }

    @Test
    public void followThenUnfollowChangesTheButtonAndTheFans() throws Exception {
        long id = match(1, "Fan League");
        Activity home = open(with(MTLeagueCupManagerActivity.class, entity(id)));
        TextView follow = home.findViewById(R.id.btn_attention_match);
        follow.performClick();
        assertEquals(home.getString(R.string.wellarel_leagueandcup_match_attentionsuccess), Jobs.toast());
        assertEquals(home.getString(R.string.wellarel_leagueandcup_match_alreadyattention), text(follow));
        // Reading the competition again shows the server counted the follow.
        LeagueCupListEntity followed = entity(id);
        assertEquals(1, followed.getMatchFansCount());
        Activity again = open(with(MTLeagueCupManagerActivity.class, followed));
        // The fans count text is the number followed by the "人" unit, as shown on a home built
        // from the refreshed entity.
        assertEquals("1人", text(again.findViewById(R.id.txtv_matchmanager_name_fans_memberNum)));
        // The same button now unfollows, and the server's count drops to 0.
        again.findViewById(R.id.btn_attention_match).performClick();
        assertEquals(home.getString(R.string.wellarel_leagueandcup_match_cancelattentionsuccess), Jobs.toast());
        assertEquals(0, entity(id).getMatchFansCount());
    }

    @Test
    public void endThenPastEditionsAndTheNextEditionThenAVisitorsPastEditions() throws Exception {
        long id = match(2, "Old Cup");
        open(new Intent(RuntimeEnvironment.getApplication(), MTLeagueCupListActivity.class));
        Activity home = open(with(MTLeagueCupManagerActivity.class, entity(id)));
        // Item 0, the next edition, is refused while the cup is still running.
        menu(home, 0);
        assertEquals(home.getString(R.string.wellarel_leagueandcup_hint_matchneedtofinish), Jobs.toast());
        // Item 1 ends the cup after its confirm dialog, and the server then reports status 3.
        menu(home, 1);
        dialog(-1);
        assertEquals(home.getString(R.string.wellarel_leagueandcup_match_endsuccess), Jobs.toast());
        LeagueCupListEntity ended = entity(id);
        assertEquals(3, ended.getMatchStatus());
        Activity endedHome = open(with(MTLeagueCupManagerActivity.class, ended));
        // On the ended cup, item 1 must say it has already ended.
        menu(endedHome, 1);
        assertEquals(home.getString(R.string.wellarel_leagueandcup_match_alreadyfinish), Jobs.toast());
        // Item 3 opens the past editions, which must list at least one row.
        menu(endedHome, 3);
        Activity past = open(next());
        assertTrue(past instanceof MTLeagueCupHistoryMatch);
        rows(past, R.id.recycler, 1);
        // Item 0 now opens the create screen in "new" mode, carrying the ended cup's unique
        // identifier.
        menu(endedHome, 0);
        Intent nextEdition = next();
        assertEquals(MTCreateCupLeagueActivity.class.getName(), nextEdition.getComponent().getClassName());
        assertEquals("new", nextEdition.getStringExtra("attribute01"));
        assertEquals(ended.getUniqueIdentify(), nextEdition.getStringExtra("attribute02"));
        // A second account visits the same cup; for this user, menu item 1 opens a list with a
        // row.
        signIn(String.format("1353000%04d", runs), "Guest");
        Activity visited = open(with(MTLeagueCupManagerActivity.class, entity(id)));
        menu(visited, 1);
        rows(open(next()), R.id.recycler, 1);
    }

    @Test
    public void teamDataAndCheerSquadOpen() throws Exception {
        Activity home = open(with(MTLeagueCupManagerActivity.class, entity(match(2, "Cheer Cup"))));
        home.findViewById(R.id.btn_matchmanager_data).performClick();
        assertTrue(open(next()) instanceof MTLeagueCupTeamsDataActivity);
        home.findViewById(R.id.btn_matchmanager_cheer).performClick();
        Activity cheer = open(next());
        assertTrue(cheer.findViewById(R.id.recycler_leaguecup_cheer) != null);
    }

    @Test
    public void enterMyTeamOnceOnlyAndNotOnceStarted() throws Exception {
        // The user's own team gives the entry screen a row to pick.
        team("Owls");
        // A cup starting now is past its entry deadline, so its entry button only shows a toast.
        Activity started = open(with(MTLeagueCupManagerActivity.class, entity(match(2, "Started Cup", System.currentTimeMillis()))));
        started.findViewById(R.id.btn_apply_match).performClick();
        assertEquals(started.getString(R.string.wellarel_leagueandcup_match_applyalreadydeadline), Jobs.toast());
        long id = match(2, "Entry Cup");
        Activity home = open(with(MTLeagueCupManagerActivity.class, entity(id)));
        assertTrue(home.findViewById(R.id.btn_apply_match).isShown());
        home.findViewById(R.id.btn_apply_match).performClick();
        dialog(-1);
        Activity apply = open(next());
        assertTrue(apply instanceof MTCupLeagueApplyMatchActivity);
        // Submitting without a checked team must ask for one.
        apply.findViewById(R.id.title_button_button).performClick();
        assertEquals(apply.getString(R.string.wellarel_leagueandcup_pleasechoiceteamtoapply), Jobs.toast());
        rows(apply, R.id.recycler, 1);
        ViewGroup mine = apply.findViewById(R.id.recycler);
        mine.getChildAt(0).findViewById(R.id.check_rl).performClick();
        apply.findViewById(R.id.title_button_button).performClick();
        assertEquals(apply.getString(R.string.wellarel_leagueandcup_applysuccess_pleasewait), Jobs.toast());
        // A second submit of the same team is refused, and the server keeps one waiting entry
        // (state 1).
        apply.findViewById(R.id.title_button_button).performClick();
        assertEquals(apply.getString(R.string.wellarel_leagueandcup_norepeatapply), Jobs.toast());
        assertEquals(1, call("GET", "getMatchTeamEnrollList/footballMatch/" + id + "/1", null).length());
    }

    @Test
    public void organiserApprovesTheEntries() throws Exception {
        long id = match(2, "Review Cup");
        for (String name : new String[]{"Ants", "Bees"}) {
            // Entered but not approved, so both entries wait for the organiser.
            call("POST", "enrollTeam/footballMatch/" + id + "/" + team(name), "");
        }
        Activity review = open(with(MTCupApplyManagerActivity.class, entity(id)));
        ViewGroup entries = rows(review, R.id.recycler, 2);
        assertTrue(review.findViewById(R.id.title_button_button).isShown());
        // The first title click shows the entry check boxes; the second, after they are ticked,
        // submits them behind a confirm dialog.
        review.findViewById(R.id.title_button_button).performClick();
        for (int i = 0; i < 2; i++) {
            View box = entries.getChildAt(i).findViewById(R.id.cupleagueapplymanager_chk);
            assertTrue(box.isShown());
            box.performClick();
        }
        review.findViewById(R.id.title_button_button).performClick();
        dialog(-1);
        assertEquals(review.getString(R.string.wellarel_leagueandcup_submic_success), Jobs.toast());
        // Both entries are now in state 2.
        assertEquals(2, call("GET", "getMatchTeamEnrollList/footballMatch/" + id + "/2", null).length());
        Activity approved = open(with(MTCupApplyManagerActivity.class, entity(id)));
        // Once approved, rows show no check box.
        assertFalse(rows(approved, R.id.recycler, 2).getChildAt(0).findViewById(R.id.cupleagueapplymanager_chk).isShown());
    }

    @Test
    public void cupGroupsWithTheirChecks() throws Exception {
        long id = match(2, "Group Cup");
        // Six approved teams, which the stored groups below split into two groups of three.
        entered(id, "A1", "A2", "A3", "B1", "B2", "B3");
        Activity agenda = open(with(MTCupAgendaActivity.class, entity(id)));
        menu(agenda, 1);
        Activity groups = open(next());
        assertTrue(groups instanceof MTCupDividerManagerActivity);
        groups.findViewById(R.id.title_button_button).performClick();
        // Saving before the draw and drawing before picking a group count each give their own
        // toast.
        assertEquals(groups.getString(R.string.wellarel_leagueandcup_please_save_afterdiviergroup), Jobs.toast());
        groups.findViewById(R.id.cupleague_draw).performClick();
        assertEquals(groups.getString(R.string.wellarel_leagueandcup_please_choice_dividergroup), Jobs.toast());
        groups.findViewById(R.id.cupleague_btn_group).performClick();
        // Accepts the group-count dialog as it stands.
        dialog(-1);
        groups.findViewById(R.id.cupleague_draw).performClick();
        groups.findViewById(R.id.title_button_button).performClick();
        dialog(-1);
        assertEquals(groups.getString(R.string.wellarel_leagueandcup_submic_success), Jobs.toast());
        JSONArray stored = call("GET", "getMatchTeamGroupNoRandList/footballMatch/" + id, null);
        assertEquals(2, stored.length());
        assertEquals(3, stored.getJSONObject(1).getJSONArray("groupList").length());
        ListView groupA = (ListView) rows(groups, R.id.listview_a, 4);
        int teams = groupA.getAdapter().getCount();
        // Child 1 of group A is a team row; its name is kept to compare after the removal.
        String first = text(groupA.getChildAt(1).findViewById(R.id.txtv_cupgroup_name));
        groupA.performItemClick(groupA.getChildAt(1), 1, 1);
        // Dialog item 0 on a team row removes it from group A, so the adapter holds one fewer.
        dialog(0);
        assertEquals(teams - 1, groupA.getAdapter().getCount());
        assertFalse(first.equals(text(rows(groups, R.id.listview_a, teams - 1).getChildAt(1).findViewById(R.id.txtv_cupgroup_name))));
        // Reopening the group screen loads the saved groups; clicking a team row there must start
        // the team detail screen.
        menu(agenda, 1);
        Activity divided = open(next());
        ListView dividedA = (ListView) rows(divided, R.id.listview_a, 4);
        dividedA.performItemClick(dividedA.getChildAt(0), 0, 0);
        dividedA.performItemClick(dividedA.getChildAt(1), 1, 1);
        assertEquals(MTTeamDetailActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void promotedTeamsMustBeAPowerOfTwoThenSemiFinalsAndFinal() throws Exception {
        long id = match(2, "Knockout Cup");
        long[] teams = entered(id, "P1", "P2", "P3", "P4");
        // Groups posted directly: teams 0 and 1 in group 1, teams 2 and 3 in group 2.
        call("POST", "postMatchTeamGroupNoRand/footballMatch/" + id, "[{hostTeamId:" + teams[0] + ",contestGroup:1},{hostTeamId:" + teams[1]
                + ",contestGroup:1},{hostTeamId:" + teams[2] + ",contestGroup:2},{hostTeamId:" + teams[3] + ",contestGroup:2}]");
        // The agenda is opened first and used later to reach the final.
        Activity agenda = open(with(MTCupAgendaActivity.class, entity(id)));
        Activity promote = open(with(MTCupPromotionListActivity.class, entity(id)));
        ListView groupA = (ListView) rows(promote, R.id.cup_promotionlist_alistview, 3);
        ListView groupB = (ListView) rows(promote, R.id.cup_promotionlist_blistview, 3);
        // Three promoted teams are not a power of two, so submitting is refused. A fourth makes
        // four, which is 2 squared, and the round screen opens.
        for (View row : new View[]{groupA.getChildAt(1), groupA.getChildAt(2), groupB.getChildAt(1)}) {
            row.findViewById(R.id.item_cup_promotelist_ckb).performClick();
        }
        promote.findViewById(R.id.title_button_button).performClick();
        assertEquals(promote.getString(R.string.wellarel_leagueandcup_choiceteam_needto2power), Jobs.toast());
        groupB.getChildAt(2).findViewById(R.id.item_cup_promotelist_ckb).performClick();
        promote.findViewById(R.id.title_button_button).performClick();
        Activity rounds = open(next());
        assertTrue(rounds instanceof MTCupPromoteDateBaseActivity);
        assertEquals(4, call("GET", "getMatchPromotedTeamList/footballMatch/" + id, null).length());
        View semiFinals = rounds.findViewById(R.id.organization_match_2);
        // The semi-final button shows only after the round screen has loaded.
        Jobs.waitFor("the semi-finals", () -> semiFinals.getVisibility() == View.VISIBLE);
        semiFinals.performClick();
        pairUp(open(next()));
        // After the semi-final pairings, the server reports 2 in countForTwo.
        assertEquals(2, call("GET", "getEliminateTeamCount/footballMatch/" + id, null).getJSONObject(0).getInt("countForTwo"));
        rows(agenda, R.id.expand_list, 1);
        // The agenda's menu item 3 opens the knockout screen, where the final is paired the same
        // way.
        menu(agenda, 3);
        Activity knockout = open(next());
        View finals = knockout.findViewById(R.id.organization_match_1);
        Jobs.waitFor("the final", finals::isShown);
        finals.performClick();
        pairUp(open(next()));
        assertEquals(2, call("GET", "getEliminateTeamCount/footballMatch/" + id, null).getJSONObject(0).getInt("countForOne"));
    }

    /** Both sides of a knockout round's two rows filled from the pool of four teams the screen offers, then sent. */
    private static void pairUp(Activity round) throws Exception {
        ViewGroup pairs = rows(round, R.id.recycler, 2);
        // The screen's hGroupTeamNames list is read by reflection; pairing starts only once it
        // holds all four teams.
        Field pool = round.getClass().getDeclaredField("hGroupTeamNames");
        pool.setAccessible(true);
        Jobs.waitFor("four teams to pick", () -> {
            try {
                return ((java.util.List<?>) pool.get(round)).size() == 4;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // i runs 0..3: row i/2, side A when i is even and B when odd, so the order is row 0 A, row
        // 0 B, row 1 A, row 1 B. Each side takes dialog item 0.
        for (int i = 0; i < 4; i++) {
            pairs.getChildAt(i / 2).findViewById(i % 2 == 0 ? R.id.btnll_A : R.id.btnll_B).performClick();
            dialog(0);
        }
        round.findViewById(R.id.title_button_button).performClick();
        dialog(-1);
        // The screen finishes once the pairings have been sent.
        Jobs.waitFor("the pairings sent", round::isFinishing);
    }

    @Test
    public void scheduleAFixtureWithItsChecks() throws Exception {
        long id = match(1, "Fixture League");
        long[] teams = entered(id, "F1", "F2");
        // One fixture in group 1, round 1, posted directly so the schedule has something to edit.
        call("POST", "postMatchTeamGroup/footballMatch/" + id, "[{hostTeamId:" + teams[0] + ",guestTeamId:" + teams[1] + ",contestGroup:1,contestRound:1}]");
        Activity agenda = open(with(MTCupAgendaActivity.class, entity(id)));
        menu(agenda, 2);
        Activity rounds = open(next());
        tap(rows(rounds, R.id.leaguesheduleshow_recycler, 1).getChildAt(0));
        Activity fixtures = open(next());
        tap(rows(fixtures, R.id.leaguesheduleshow_recycler, 2).getChildAt(1));
        Activity edit = open(next());
        assertTrue(edit instanceof MTSheduleCompetitionActivity);
        int[] toasts = {R.string.wellarel_leagueandcup_please_choicetime, R.string.wellarel_leagueandcup_please_choicelocation,
                R.string.wellarel_leagueandcup_please_choiceground};
        // Each save names the next missing field in order: time, location, ground. The first two
        // are answered inside the loop, and the ground is typed after the loop.
        for (int i = 0; i < 3; i++) {
            edit.findViewById(R.id.title_button_button).performClick();
            assertEquals(edit.getString(toasts[i]), Jobs.toast());
            if (i == 0) {
                edit.findViewById(R.id.teamMatch_date).performClick();
                answer(edit, next(), 200, new Intent().putExtra("contestTime", 1800000000000L).putExtra("timeStr", "2027-01-15"));
            } else if (i == 1) {
                edit.findViewById(R.id.teamMatch_city).performClick();
                answer(edit, next(), 1000, new Intent().putExtra("mCurrentProvinceCode", "440000").putExtra("mCurrentCityCode", "440300"));
            }
        }
        ((EditText) edit.findViewById(R.id.teamMatch_ground)).setText("North Field");
        edit.findViewById(R.id.title_button_button).performClick();
        assertEquals(edit.getString(R.string.wellarel_leagueandcup_submic_success), Jobs.toast());
        JSONObject stored = call("GET", "getMatchTeamGroupInfo/footballMatch/" + id, null).getJSONObject(0);
        assertEquals("North Field", stored.getString("playGround"));
        // The server keeps the time as "yyyy-MM-dd HH:mm", formatted here in the JVM's default
        // time zone from the same millis.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(1800000000000L)), stored.getString("matchTime"));
    }

    @Test
    public void cupPairingsShowTheirGroupAndOpenEitherTeam() throws Exception {
        long id = match(2, "Pairing Cup");
        long[] teams = entered(id, "H1", "H2");
        // The fixture is posted with contestGroup 6; the row's state text must be the string
        // checked below.
        call("POST", "postMatchTeamGroup/footballMatch/" + id, "[{hostTeamId:" + teams[0] + ",guestTeamId:" + teams[1] + ",contestGroup:6,contestRound:1}]");
        Activity agenda = open(with(MTCupAgendaActivity.class, entity(id)));
        rows(agenda, R.id.expand_list, 1);
        menu(agenda, 2);
        Activity groups = open(next());
        tap(rows(groups, R.id.cupsheduleshow_recycler, 1).getChildAt(0));
        Activity pairs = open(next());
        View row = rows(pairs, R.id.cupcounterpartshow_recycler, 1).getChildAt(0);
        assertEquals(pairs.getString(R.string.wellarel_leagueandcup_fteam), text(row.findViewById(R.id.match_state)));
        row.findViewById(R.id.btnll_B).performClick();
        // The B side opens the guest team, whose id is the started intent's "attribute" extra.
        assertEquals(teams[1], next().getLongExtra("attribute", 0));
    }

    @Test
    public void agendaShowsRoundsAndOpensAFixture() throws Exception {
        long id = match(1, "Agenda League");
        long[] teams = entered(id, "G1", "G2");
        // Two rounds, the second with home and away swapped.
        call("POST", "postMatchTeamGroup/footballMatch/" + id, "[{hostTeamId:" + teams[0] + ",guestTeamId:" + teams[1] + ",contestGroup:1,contestRound:1},"
                + "{hostTeamId:" + teams[1] + ",guestTeamId:" + teams[0] + ",contestGroup:1,contestRound:2}]");
        Activity agenda = open(with(MTCupAgendaActivity.class, entity(id)));
        ExpandableListView rounds = (ExpandableListView) rows(agenda, R.id.expand_list, 2);
        // With round 1 expanded, its fixture follows the round row at child index 1, giving three
        // children.
        rounds.expandGroup(0);
        View fixture = rows(agenda, R.id.expand_list, 3).getChildAt(1);
        assertEquals("G1" + tag, text(fixture.findViewById(R.id.A_team_txtv)));
        // Clicking the fixture opens the match detail screen.
        rounds.performItemClick(fixture, 1, 0);
        assertEquals(MTCupLeagueMatchDetailActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void permissionScreensOpen() throws Exception {
        for (Class<?> screen : new Class<?>[]{MTLeagueCupPermissionsActivity.class, MTLeagueCupPermissionsAddActivity.class,
                MTLeagueCupPermissionsDeleteActivity.class, MTLeagueCupPermissionsTranferActivity.class}) {
            Activity permissions = open(new Intent(RuntimeEnvironment.getApplication(), screen));
            // Each permission screen must show the permission-management title.
            assertEquals(permissions.getString(R.string.wellarel_team_permission_manage), text(permissions.findViewById(R.id.title_back_add_name)));
        }
    }

    @Test
    public void theTeamOpenedFromAnEntryIsThatTeam() throws Exception {
        long mine = team("Larks");
        long id = match(2, "Profile Cup");
        Activity apply = open(with(MTCupLeagueApplyMatchActivity.class, entity(id)));
        // The user's own team is the first row of the entry screen and opens its detail.
        rows(apply, R.id.recycler, 1).getChildAt(0).findViewById(R.id.btn_ll).performClick();
        Activity detail = open(next());
        Jobs.waitFor("the team's name", () -> text(detail.findViewById(R.id.team_detail_name)).equals("Larks" + tag));
        call("POST", "enrollTeam/footballMatch/" + id + "/" + mine, "");
        Activity review = open(with(MTCupApplyManagerActivity.class, entity(id)));
        // The same team, entered now, opens from the review screen with its own id.
        rows(review, R.id.recycler, 1).getChildAt(0).findViewById(R.id.btn_ll).performClick();
        assertEquals(mine, next().getLongExtra("attribute", 0));
    }

    @Test
    public void groupsKeptForOneCupLeaveAnotherCupsGroupsAlone() throws Exception {
        // Two cups, each with two approved teams placed in group 1.
        long[] cups = {match(2, "North Cup"), match(2, "South Cup")};
        for (int c = 0; c < 2; c++) {
            long[] teams = entered(cups[c], "Q" + c, "R" + c);
            call("POST", "postMatchTeamGroupNoRand/footballMatch/" + cups[c], "[{hostTeamId:" + teams[0] + ",contestGroup:1},{hostTeamId:"
                    + teams[1] + ",contestGroup:1}]");
        }
        // The group screen is reached through menu item 1 for the first cup once and the second
        // cup twice. The intents are only taken off the queue, without opening their screens, so
        // the next next() gets the pairings screen.
        for (long cup : new long[]{cups[0], cups[1], cups[1]}) {
            menu(open(with(MTCupAgendaActivity.class, entity(cup))), 1);
            next();
        }
        menu(open(with(MTCupAgendaActivity.class, entity(cups[1]))), 2);
        Activity pairings = open(next());
        // The pairings screen shows a dialog while it works; the wait ends once that dialog has
        // closed.
        Jobs.waitFor("the pairings made", () -> !ShadowDialog.getLatestDialog().isShowing());
        tap(rows(pairings, R.id.cupcounterpart_recycler, 1).getChildAt(0));
        RecyclerView round = open(next()).findViewById(R.id.cupcounterpartshow_recycler);
        // The second cup's round must list two items.
        assertEquals(2, round.getAdapter().getItemCount());
    }

    @Test
    public void cheerGridShowsItsCheerleadersAndOpensOne() throws Exception {
        Activity cheer = open(new Intent(RuntimeEnvironment.getApplication(), MTLeagueCupCheerActivity.class));
        // The cheer grid must lay out at least seven children.
        ViewGroup grid = rows(cheer, R.id.recycler_leaguecup_cheer, 7);
        grid.getChildAt(1).findViewById(R.id.imgv_leaguecupphoto).performClick();
        Intent big = next();
        assertEquals(MTShowBigPhotoActivity.class.getName(), big.getComponent().getClassName());
        // The big-photo screen must start at the index of the tapped picture.
        assertEquals(1, big.getIntExtra("image_index", -1));
    }

    @Test
    public void pastCupSubmitsTheCheckedTeams() throws Exception {
        MTHistoryCupApplyManagerActivity apply = (MTHistoryCupApplyManagerActivity) open(
                new Intent(RuntimeEnvironment.getApplication(), MTHistoryCupApplyManagerActivity.class));
        // The screen's datas list is filled by reflection with six teams, and the adapter is told,
        // so the rows show without a server call.
        Field datas = apply.getClass().getDeclaredField("datas");
        datas.setAccessible(true);
        java.util.List<ApplyEntity> teams = (java.util.List<ApplyEntity>) datas.get(apply);
        for (int i = 0; i < 6; i++) {
            ApplyEntity team = new ApplyEntity();
            team.setTeamName("Past" + i);
            teams.add(team);
        }
        RecyclerView list = (RecyclerView) apply.findViewById(R.id.recycler);
        list.getAdapter().notifyDataSetChanged();
        rows(apply, R.id.recycler, 6);
        for (int i = 0; i < 6; i++) {
            list.getChildAt(i).findViewById(R.id.cupleagueapplymanager_chk).performClick();
        }
        apply.findViewById(R.id.title_button_button).performClick();
        // Submitting with all six teams checked must set result code 1001 and report 6 in
        // "teamsNum".
        assertEquals(1001, shadowOf(apply).getResultCode());
        assertEquals(6, shadowOf(apply).getResultIntent().getIntExtra("teamsNum", 0));
    }

    @Test
    public void aRecycledAgendaCardOfAnEndedMatchIsNotGreyForARunningOne() throws Exception {
        Activity host = open(new Intent(RuntimeEnvironment.getApplication(), MTCupMatchListActivity.class));
        TeamMatchEntity match = new TeamMatchEntity();
        // Status 1 binds with a background. Binding the same holder again with status 2 must leave
        // none.
        match.setGameStatus(1);
        TeamAgendaMatchAdapter adapter = new TeamAgendaMatchAdapter(host, java.util.Collections.singletonList(match));
        RecyclerView list = host.findViewById(R.id.match_list_recycler);
        TeamAgendaMatchAdapter.ViewHolder card = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(card, 0);
        assertTrue(card.itemView.findViewById(R.id.btn_ll).getBackground() != null);
        match.setGameStatus(2);
        adapter.onBindViewHolder(card, 0);
        assertEquals(null, card.itemView.findViewById(R.id.btn_ll).getBackground());
    }

    @Test
    public void aKnockoutRoundListsOnlyItsOwnCupsFixtures() throws Exception {
        LeagueCupDbManager promote = new LeagueCupDbManager(RuntimeEnvironment.getApplication());
        // Two rows differ only in matchid (1 and 2) and team names.
        for (long cup = 1; cup <= 2; cup++) {
            android.content.ContentValues cv = new android.content.ContentValues();
            cv.put("round", 1);
            cv.put("groupNum", 0);
            cv.put("session", 1);
            cv.put("aTeam", "K" + cup);
            cv.put("bTeam", "L" + cup);
            cv.put("matchid", cup);
            promote.insertDataPromote(cv);
        }
        // Queried with 1, 0 and 2, only the row stored with matchid 2 (team K2) comes back.
        java.util.List<LeagueCupTeamsDivierEntity> round = promote.queryByRoundPromote(1, 0, 2);
        assertEquals(1, round.size());
        assertEquals("K2", round.get(0).getMyTeamName());
        promote.closeDB();
    }

    @Test
    public void aTeamFoundOnThePermissionSearchOpensThatTeam() throws Exception {
        long owls = team("Owls");
        Activity search = open(new Intent(RuntimeEnvironment.getApplication(), MTLeagueCupPermissionsSeacherUserActivity.class));
        // The search screen first loads a list; a search for the tagged team name then narrows it.
        rows(search, R.id.recycler, 1);
        EditText keyword = search.findViewById(R.id.fkeyword_edittext);
        shadowOf(search).setCurrentFocus(keyword);
        keyword.setText("Owls" + tag);
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        rows(search, R.id.recycler, 1).getChildAt(0).findViewById(R.id.btn_rl).performClick();
        Intent started = next();
        // The result row's button starts the detail screen with the team's id, and that screen
        // must load the tagged name.
        assertEquals(owls, started.getLongExtra("attribute", 0));
        Activity detail = open(started);
        Jobs.waitFor("the team's name", () -> text(detail.findViewById(R.id.team_detail_name)).equals("Owls" + tag));
    }

    /** A team approved after the fixtures were first opened with one team is in round 1 when they are opened again. */
    @Test
    public void aTeamEnteredAfterTheLeaguesPairingsWereOpenedIsPairedOnTheNextOpening() throws Exception {
        long id = match(1, "Late League");
        // With one team entered, the pairings screen is opened and closed once, and its dialog
        // must close before the second team is added.
        entered(id, "E1");
        Activity agenda = open(with(MTCupAgendaActivity.class, entity(id)));
        menu(agenda, 1);
        open(next()).finish();
        Jobs.waitFor("the pairings made", () -> !ShadowDialog.getLatestDialog().isShowing());
        entered(id, "E2");
        menu(agenda, 1);
        Activity pairings = open(next());
        Jobs.waitFor("the pairings made", () -> !ShadowDialog.getLatestDialog().isShowing());
        tap(rows(pairings, R.id.cupcounterpart_recycler, 1).getChildAt(0));
        RecyclerView round = open(next()).findViewById(R.id.leaguecounterpartshow_recycler);
        // On the second opening, round 1 must hold two items.
        assertEquals(2, round.getAdapter().getItemCount());
    }
}
