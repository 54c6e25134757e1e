/*
 * Covers the find section's match news, team news and violation notices end to end against a stub
 * server started fresh for each test. Before each test a new phone account is registered through
 * the server's routes and logged in through the login screen, so the app has a current user. The
 * request helper uses that user's token to call routes as that user when seeding data. Screens are
 * checked by searching their view tree for exact text, forms by their toasts and result codes, and
 * the server's tables are read back as JSON rows; after each test ButterKnife's static click flag
 * is set back on.
 */
package cn.wellarel.microteam.model.find;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.wellarel.microteam.AppTestRunner;
import cn.wellarel.microteam.Jobs;
import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.main.login.MTLoginActivity;
import cn.wellarel.microteam.model.find.sportevent.MTAddSportEventActivity;
import cn.wellarel.microteam.model.find.sportevent.MTSportEventActivity;
import cn.wellarel.microteam.model.find.sportevent.newgames.activity.MTNewsAddActivity;
import cn.wellarel.microteam.model.find.sportevent.newteams.activity.MTAddNewsTeamActivity;
import cn.wellarel.microteam.model.find.violenceinfo.activity.MTAddViolenceActivity;
import cn.wellarel.microteam.model.find.violenceinfo.activity.MTViolenceActivity;
import cn.wellarel.microteam.utils.cascadingmenu.DBManager2En;
import cn.wellarel.microteam.utils.cascadingmenu.model.Area;
import stubserver.AccountRoutes;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sports news and violation notices: publish, list by region, details, like, comment. */
@RunWith(AppTestRunner.class)
public class NewsJobsTest {
    /**
     * Starts somewhere in 0 to 4999 and is static, so each signIn takes the next number; %04d pads
     * it, e.g. 42 gives 13748000042.
     */
    private static int users = (int) Math.floorMod(System.nanoTime(), 5000L);
    private StubServer server;
    private String phone;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start();
        phone = String.format("1374800%04d", ++users);
        // The code that getTeleMess stores in smsCodes is read back for the register body, so this
        // order is required.
        route("getTeleMess", "{phoneNumber:'" + phone + "'}");
        route("getRegister", "{userName:'" + phone + "',passWord:'secret1',nickName:'Reporter',validCode:'"
                + AccountRoutes.smsCodes.get(phone) + "'}");
        MTLoginActivity login = Robolectric.buildActivity(MTLoginActivity.class).setup().get();
        type(login, R.id.login_userName, phone);
        type(login, R.id.login_userPassword, "secret1");
        login.findViewById(R.id.login_loginbtn).performClick();
        // Waits until the login has started its next screen, so the login is complete before a
        // test acts as the signed-in user.
        Jobs.nextStarted();
    }

    @After
    public void clicksOn() throws Exception {
        // a click at the end of a test leaves ButterKnife's clicks off for the next one (its re-enable is queued on a looper that is reset)
        java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is private and static, so it is made accessible and then set with a null
        // target.
        clicks.setAccessible(true);
        clicks.set(null, true);
    }

    /** A route called as the signed-in app user would call it. */
    private void route(String name, String body, String... args) throws Exception {
        server.routes.get(name).handle(request(body, args));
    }

    private StubServer.Req request(String body, String... args) throws Exception {
        StubServer.Req req = new StubServer.Req();
        req.body = body;
        // Extra path arguments are kept in the order given, e.g. the team kind and then a news id.
        req.args.addAll(java.util.Arrays.asList(args));
        // Without a current user the request keeps its user as Req created it.
        if (MTMicroteamApplication.getCurrentUser() != null) {
            // the server's user is a JsonObject of the class loader outside the sandbox
            Map<String, ?> tokens = server.tokens;
            StubServer.Req.class.getField("user").set(req, tokens.get(MTMicroteamApplication.getCurrentUser().getTokensid()));
        }
        return req;
    }

    /** The server's row of a table whose field has the value. */
    private JSONObject row(String table, String field, String value) throws Exception {
        // Iterates a copy of the server's table and returns the first row whose field equals the
        // value exactly, or null when none does; a row lacking the field throws JSONException.
        for (Object row : new ArrayList<Object>(server.table(table))) {
            JSONObject r = new JSONObject(String.valueOf(row));
            if (r.getString(field).equals(value)) {
                return r;
            }
        }
        return null;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /** The view showing the text, or null. */
    private static View shown(View v, String text) {
        // Depth-first search in child order on the whole text, so when a text shows twice the
        // first match found wins.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        // The instanceof test in the loop condition skips leaf views, which have no children to
        // search.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean shows(Activity a, String text) {
        return shown(a.getWindow().getDecorView(), text) != null;
    }

    /** Taps the list row that shows the text (its clickable part). */
    private static void tapRow(Activity a, String text) {
        View v = shown(a.getWindow().getDecorView(), text);
        // The text must already be shown and some ancestor must be clickable, since the climb
        // stops only at a clickable view.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** The region's codes in the area database the menus read: province, city, district. */
    private static List<String> region(String... names) {
        DBManager2En db = DBManager2En.getInstance(RuntimeEnvironment.getApplication());
        List<String> codes = new ArrayList<>();
        // Each name is looked up in the current level, starting with the provinces, and the codes
        // found so far pick the next level.
        List<Area> level = db.getProvince();
        for (String name : names) {
            for (Area area : level) {
                if (area.getName().equals(name)) {
                    codes.add(area.getCode());
                }
            }
            // With one code the next level is that province's cities; after that it is the
            // districts of the last code, so Shanxi, Taiyuan and Xiaodian give three codes and
            // Xiaodian is found among Taiyuan's districts.
            level = codes.size() == 1 ? db.getCity(codes.get(0)) : db.getDistrict(codes.get(codes.size() - 1));
        }
        return codes;
    }

    /** Picks the region in the title's cascading menu, one name a level. */
    private static void pickRegion(Activity a, String... names) {
        a.findViewById(R.id.btn_title_common_city_name).performClick();
        // The menu is the most recently shown popup; its children are one list per level, the
        // first for provinces.
        ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int level = 0; level < names.length; level++) {
            ListView list = (ListView) menu.getChildAt(level);
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // Each adapter item is compared with the name, and only the first matching row of
                // each level is clicked.
                if (names[level].equals(list.getAdapter().getItem(i))) {
                    list.performItemClick(null, i, i);
                    break;
                }
            }
        }
    }

    /** A click once the screen has handled the last one (ButterKnife's listeners take one click at a time). */
    private static void tap(Activity a, int id) {
        // Running the main looper's queued work first lets an earlier click's handling finish on
        // this screen before the next click is made.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    /** Likes the item on its details screen, then comments on it (an empty comment first); the details come back with it. */
    private static Activity likeAndComment(Activity details, String comment) throws Exception {
        details.findViewById(R.id.violence_event_like).performClick();
        // The like label must count one, so the item must start with no likes.
        String liked = details.getString(R.string.wellarel_find_praise) + "(1)";
        Jobs.waitFor("the like", () -> shows(details, liked));
        details.findViewById(R.id.violence_event_comment).performClick();
        Activity write = open(Jobs.nextStarted());
        // The first send, with an empty comment, must be refused with the fill-in hint toast.
        tap(write, R.id.title_btn_right);
        assertEquals(write.getString(R.string.wellarel_find_hint_complete_written_information), Jobs.toast());
        type(write, R.id.et_content, comment);
        tap(write, R.id.title_btn_right);
        assertEquals(write.getString(R.string.wellarel_find_hint_comments_success), Jobs.toast());
        // After the comment is sent the details screen is started anew; that new screen is the one
        // waited on and returned.
        Activity again = open(Jobs.nextStarted());
        String commented = again.getString(R.string.wellarel_find_comment) + "(1)";
        Jobs.waitFor("the comment in the details", () -> shows(again, commented) && shows(again, liked));
        return again;
    }

    @Test
    public void newsTabsDetailsLikeAndComment() throws Exception {
        String match = "Cup final " + phone, team = "Lions want a keeper " + phone;
        // Seeds one match news and one team news item in province 440000 as the signed-in user.
        route("getContestNews", "{contestName:'" + match + "',content:'Tonight at eight',provinceCode:'440000'}", "footballTeams");
        route("getTeamsVoilenceNews", "{title:'" + team + "',content:'Training Tuesdays',provinceCode:'440000'}", "footballTeams");
        // a photo of the match, as the publish screen uploads it
        StubServer.Req photo = request("", "footballTeams", row("contestNews", "contestName", match).getString("contestNewsId"));
        // A temp file is attached under the field name teamGameNewImage, and the path arguments
        // carry the news id found in the contestNews table.
        photo.files.put("teamGameNewImage", java.io.File.createTempFile("match", ".jpg"));
        server.routes.get("getContestNewsImgUpload").handle(photo);
        MTSportEventActivity news = Robolectric.buildActivity(MTSportEventActivity.class).setup().get();
        // Both the match and the team item must show on the one screen before the match row is
        // tapped.
        Jobs.waitFor("both tabs", () -> shows(news, match) && shows(news, team));
        tapRow(news, match);
        Activity details = open(Jobs.nextStarted());
        // The details must show the content text and an image view once the photo is listed.
        Jobs.waitFor("the details with the photo", () -> shows(details, "Tonight at eight") && details.findViewById(R.id.imgv) != null);
        likeAndComment(details, "What a game " + phone);
        JSONObject row = row("contestNews", "contestName", match);
        assertEquals(1, row.getInt("praiseCount"));
        assertEquals(1, row.getInt("commentCount"));
        // The list screen is still there after the details flow, so the team row can be tapped on
        // it.
        tapRow(news, team);
        Activity teamDetails = open(Jobs.nextStarted());
        Jobs.waitFor("the team news", () -> shows(teamDetails, "Training Tuesdays"));
    }

    @Test
    public void publishMatchReportAndTeamNews() throws Exception {
        MTAddSportEventActivity add = Robolectric.buildActivity(MTAddSportEventActivity.class).setup().get();
        add.findViewById(R.id.publish_category_match).performClick();
        Activity match = open(Jobs.nextStarted());
        String title = "Derby report " + phone;
        // Each pair holds the field to fill and the toast expected while it is still empty:
        // content is checked before the title, and the title text is typed into both fields.
        int[][] steps = {{R.id.publish_areamatch_content, R.string.wellarel_find_violence_empty},
                {R.id.publish_areamatch_name, R.string.wellarel_find_title_empty}};
        for (int[] step : steps) {
            match.findViewById(R.id.title_button_button).performClick();
            assertEquals(match.getString(step[1]), Jobs.toast());
            type(match, step[0], title);
        }
        match.findViewById(R.id.title_button_button).performClick();
        assertEquals(match.getString(R.string.wellarel_find_location_empty), Jobs.toast());
        match.findViewById(R.id.publish_areamatch_area).performClick();
        Activity area = open(Jobs.nextStarted());
        // The area screen is confirmed without a choice; receiveResult hands its result code and
        // data back to the form as the reply to the intent that opened it.
        area.findViewById(R.id.title_button_button).performClick();
        shadowOf(match).receiveResult(area.getIntent(), shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        match.findViewById(R.id.title_button_button).performClick();
        assertEquals(match.getString(R.string.wellarel_find_publicgamelettersuccess), Jobs.toast());
        // The stored provinceCode is not empty, so an area confirmed without a choice still gives
        // the news a province.
        assertTrue(!row("contestNews", "contestName", title).getString("provinceCode").isEmpty());
        add.findViewById(R.id.publish_category_team).performClick();
        Activity team = open(Jobs.nextStarted());
        type(team, R.id.publish_areateam_headline, title);
        type(team, R.id.publish_areateam_content, "We won");
        team.findViewById(R.id.publish_areateam_area).performClick();
        Activity teamArea = open(Jobs.nextStarted());
        teamArea.findViewById(R.id.title_button_button).performClick();
        shadowOf(team).receiveResult(teamArea.getIntent(), shadowOf(teamArea).getResultCode(), shadowOf(teamArea).getResultIntent());
        team.findViewById(R.id.title_button_button).performClick();
        assertEquals(team.getString(R.string.wellarel_find_publicteamlettersuccess), Jobs.toast());
        // The team news row is looked up by the shared title and its content checked.
        assertEquals("We won", row("teamsNews", "title", title).getString("content"));
    }

    /** Answers the form's photo picker (match news, team news or a notice) with one photo whose file holds no picture, picks the area and publishes. */
    private static void publishWithAnUnreadablePhoto(Activity form, int area) throws Exception {
        File empty = new File(Files.createTempDirectory("pictures").toFile(), "empty.jpg"); // a photo whose copy broke off
        // Opening and closing the stream leaves a file of zero bytes.
        new FileOutputStream(empty).close();
        ArrayList<String> photos = new ArrayList<>();
        photos.add(empty.getPath());
        // The photo picker the form started is answered with RESULT_OK and a list holding only the
        // empty file under SELECTED_PHOTOS.
        shadowOf(form).receiveResult(Jobs.nextStarted(), Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos));
        form.findViewById(area).performClick();
        Activity region = open(Jobs.nextStarted());
        region.findViewById(R.id.title_button_button).performClick();
        shadowOf(form).receiveResult(region.getIntent(), shadowOf(region).getResultCode(), shadowOf(region).getResultIntent());
        // The form has a title, content, photo and area at this click, so only the photo can make
        // the publish fail.
        form.findViewById(R.id.title_button_button).performClick();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a phone's decoder, which reads no picture from an empty file
    public void newsAndNoticesWithAPhotoThatCannotBeReadAreToldAndTheFormStays() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MTNewsAddActivity match = Robolectric.buildActivity(MTNewsAddActivity.class).setup().get();
        type(match, R.id.publish_areamatch_name, "Unread " + phone);
        type(match, R.id.publish_areamatch_content, "We won");
        // selectPhoto starts the picker whose intent the helper then answers.
        match.selectPhoto();
        publishWithAnUnreadablePhoto(match, R.id.publish_areamatch_area);
        assertEquals(match.getString(R.string.wellarel_find_publicgamelettererror), Jobs.toast());
        // Each form shows its own error toast and stays open instead of finishing.
        assertFalse(match.isFinishing());
        MTAddNewsTeamActivity team = Robolectric.buildActivity(MTAddNewsTeamActivity.class).setup().get();
        type(team, R.id.publish_areateam_headline, "Unread " + phone);
        type(team, R.id.publish_areateam_content, "We won");
        team.selectPhoto();
        publishWithAnUnreadablePhoto(team, R.id.publish_areateam_area);
        assertEquals(team.getString(R.string.wellarel_find_publicteamlettererror), Jobs.toast());
        assertFalse(team.isFinishing());
        MTAddViolenceActivity notice = Robolectric.buildActivity(MTAddViolenceActivity.class).setup().get();
        type(notice, R.id.addviolence_headline, "Unread " + phone);
        type(notice, R.id.addviolence_content, "Bottles thrown");
        notice.selectPhoto();
        publishWithAnUnreadablePhoto(notice, R.id.addviolence_area);
        assertEquals(notice.getString(R.string.wellarel_find_publicviolencelettererror), Jobs.toast());
        assertFalse(notice.isFinishing());
    }

    @Test
    public void noticesByRegionDetailsLikeAndComment() throws Exception {
        String near = "Bottles thrown " + phone, far = "Brawl " + phone;
        // Reads the codes from the same area database the menu uses, so the seeded notice matches
        // what the region filter compares.
        List<String> xiaodian = region("Shanxi", "Taiyuan", "Xiaodian");
        route("getAddTeamsViolence", "{title:'" + near + "',content:'At the derby',provinceCode:'" + xiaodian.get(0)
                + "',cityCode:'" + xiaodian.get(1) + "',countyCode:'" + xiaodian.get(2) + "'}", "footballTeams");
        // The far notice lies in 440000 and 440300 with no county, so the district filter must
        // drop it.
        route("getAddTeamsViolence", "{title:'" + far + "',content:'In the park',provinceCode:'440000',cityCode:'440300'}",
                "footballTeams");
        MTViolenceActivity notices = Robolectric.buildActivity(MTViolenceActivity.class).setup().get();
        Jobs.waitFor("the notices", () -> shows(notices, near) && shows(notices, far));
        // Before filtering both notices show; after the district is picked only the near one does.
        pickRegion(notices, "Shanxi", "Taiyuan", "Xiaodian");
        Jobs.waitFor("the region's notices", () -> shows(notices, near) && !shows(notices, far));
        tapRow(notices, near);
        Activity details = open(Jobs.nextStarted());
        Jobs.waitFor("the details", () -> shows(details, "At the derby"));
        Activity again = likeAndComment(details, "Shameful " + phone);
        // The comment's own text shows on the details screen that likeAndComment returned.
        Jobs.waitFor("the comment in the list", () -> shows(again, "Shameful " + phone));
        assertEquals(1, row("violence", "title", near).getInt("commentCount"));
    }

    @Test
    public void publishNotice() throws Exception {
        MTAddViolenceActivity add = Robolectric.buildActivity(MTAddViolenceActivity.class).setup().get();
        String title = "Pitch invasion " + phone;
        int[][] steps = {{R.id.addviolence_content, R.string.wellarel_find_violence_empty},
                {R.id.addviolence_headline, R.string.wellarel_find_title_empty}};
        for (int[] step : steps) {
            // Same order as the match form: empty content is reported first, then the empty title,
            // then the missing location.
            add.findViewById(R.id.title_button_button).performClick();
            assertEquals(add.getString(step[1]), Jobs.toast());
            type(add, step[0], title);
        }
        add.findViewById(R.id.title_button_button).performClick();
        assertEquals(add.getString(R.string.wellarel_find_location_empty), Jobs.toast());
        add.findViewById(R.id.addviolence_area).performClick();
        Activity area = open(Jobs.nextStarted());
        area.findViewById(R.id.title_button_button).performClick();
        shadowOf(add).receiveResult(area.getIntent(), shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        add.findViewById(R.id.title_button_button).performClick();
        // Finishing is waited for rather than checked at once, and only then is the result code
        // read.
        Jobs.waitFor("the notice to be published", add::isFinishing);
        assertEquals(102, shadowOf(add).getResultCode());
        assertTrue(!row("violence", "title", title).getString("provinceCode").isEmpty());
    }

    /** The tile of the notice's photo grid (the last one adds photos), laid out as the screen shows it. */
    private static View photoTile(Activity a, int position) {
        RecyclerView grid = a.findViewById(R.id.addviolence_recyclerview);
        // The grid creates its view holders only once measured and laid out, so it is given an
        // exact 480 by 800 size first; otherwise findViewHolderForAdapterPosition returns null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_photo);
    }

    @Test
    public void ninePhotosPickedAgainAllShow() throws Exception {
        MTAddViolenceActivity add = Robolectric.buildActivity(MTAddViolenceActivity.class).setup().get();
        File pictures = Files.createTempDirectory("pictures").toFile();
        ArrayList<String> photos = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            File photo = new File(pictures, "photo" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // Each file is a real 40 by 30 JPEG, unlike the empty file above, so it can be
                // decoded.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            photos.add(photo.getPath());
        }
        // nine photos, the most a notice takes: the add tile hides
        photoTile(add, 0).performClick();
        Intent pick = Jobs.nextStarted();
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos));
        // Position 9 is the tenth tile, which after nine photos is the add tile.
        assertFalse(photoTile(add, 9).isShown());
        // one previewed, back on the notice the nine are picked again with the add tile: every photo shows
        photoTile(add, 0).performClick();
        Intent preview = Jobs.nextStarted();
        Activity pager = open(preview);
        pager.findViewById(R.id.title_button_back).performClick();
        shadowOf(add).receiveResult(preview, shadowOf(pager).getResultCode(), shadowOf(pager).getResultIntent());
        // The adapter's last position is the add tile, which must show again after the preview.
        View addTile = photoTile(add, ((RecyclerView) add.findViewById(R.id.addviolence_recyclerview)).getAdapter().getItemCount() - 1);
        assertTrue(addTile.isShown());
        addTile.performClick();
        pick = Jobs.nextStarted();
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos));
        for (int i = 0; i < 9; i++) {
            assertTrue("photo " + (i + 1), photoTile(add, i).isShown());
        }
    }
}
