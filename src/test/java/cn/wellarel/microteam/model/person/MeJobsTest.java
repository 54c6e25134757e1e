/*
 * Exercises the "me" tab under Robolectric against the stub server: editing the profile with an
 * avatar, then reading career figures computed from uploaded practice sessions. Before each test a
 * new phone number is registered and signed in through the real login screen. After each test the
 * main looper is idled, so queued click work does not carry into the next one. Screens are reached
 * by clicking the tab's entries and opening the started intent. Server routes are called directly
 * as this user to seed data.
 */
package cn.wellarel.microteam.model.person;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import butterknife.internal.DebouncingOnClickListener;
import cn.wellarel.microteam.AppTestRunner;
import cn.wellarel.microteam.Jobs;
import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.main.login.MTLoginActivity;
import cn.wellarel.microteam.model.MTMainActivity;
import cn.wellarel.microteam.model.person.activity.MTPersonRunDataActivity;
import cn.wellarel.microteam.model.person.activity.pinfo.MTPersonEdtiInfoActivity;
import cn.wellarel.microteam.model.person.activity.pinfo.MTPersonInformationActivity;
import stubserver.AccountRoutes;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My profile and my career figures, reached from the "me" tab, against the stub server. */
@RunWith(AppTestRunner.class)
public class MeJobsTest {
    /**
     * Clock-seeded counter below 5000 for the phone numbers, so separate runs rarely reuse a
     * number.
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
        clicks.set(null, true);
        // Each test takes the next counter value, e.g. 42 gives 13813000042.
        phone = String.format("1381300%04d", ++users);
        // The code this route stores is read back from AccountRoutes.smsCodes for the registration
        // below.
        route("getTeleMess", "{phoneNumber:'" + phone + "'}", "");
        route("getRegister", "{userName:'" + phone + "',passWord:'secret1',nickName:'Me',validCode:'"
                + AccountRoutes.smsCodes.get(phone) + "'}", "");
        MTLoginActivity login = Robolectric.buildActivity(MTLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_userName)).setText(phone);
        ((EditText) login.findViewById(R.id.login_userPassword)).setText("secret1");
        login.findViewById(R.id.login_loginbtn).performClick();
        // Login must start the main screen. Taking its intent here also keeps it out of the tests'
        // own nextStarted calls.
        assertEquals(MTMainActivity.class.getName(), Jobs.nextStarted().getComponent().getClassName());
    }

    /** Runs what the last click queued (ButterKnife turns its clicks back on there), for the tests that follow. */
    @After
    public void settle() {
        ShadowLooper.idleMainLooper();
    }

    /** A route called as this user (the server's objects live outside the sandbox, so set by reflection). */
    private void route(String name, String body, String arg) throws Exception {
        StubServer.Req req = new StubServer.Req();
        req.body = body;
        // Exactly one argument goes with each call, empty where a route needs none.
        req.args.add(arg);
        Map<String, ?> all = server.users;
        StubServer.Req.class.getField("user").set(req, all.get(phone));
        server.routes.get(name).handle(req);
    }

    private JSONObject last(String table) throws Exception {
        List<?> rows = server.table(table);
        // The newest row is at the end; an empty table throws here.
        return new JSONObject(String.valueOf(rows.get(rows.size() - 1)));
    }

    /** A screen of the "me" tab. */
    private Activity fromMeTab(int entry) throws Exception {
        MTMainActivity main = Robolectric.buildActivity(MTMainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_person).performClick();
        // The entry's view exists only after the tab switch, so the wait comes before the entry is
        // looked up and clicked.
        Jobs.waitFor("the me tab", () -> main.findViewById(entry) != null);
        main.findViewById(entry).performClick();
        return open(Jobs.nextStarted());
    }

    private static Activity open(Intent intent) throws Exception {
        // Builds whichever activity the intent names, passing the intent along so its extras reach
        // the screen.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens a picker dialog and confirms what it offers. */
    private static void pick(Activity a, int id) {
        a.findViewById(id).performClick();
        // The positive button accepts the value the dialog already offers. For age, the profile
        // test then expects 20.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void editedProfileWithAvatarIsStoredAndShown() throws Exception {
        // A per-user folder under the temp directory holds a file named head.png, and the
        // stub.gallery.dir property points there. The stored avatar URL must then end with that
        // name.
        File gallery = new File(System.getProperty("java.io.tmpdir"), "me-gallery-" + phone);
        gallery.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(gallery, "head.png"))) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        System.setProperty("stub.gallery.dir", gallery.getPath());
        Activity info = fromMeTab(R.id.fperson_info);
        Jobs.waitFor("the profile", () -> text(info, R.id.personinfo_name).equals("Me"));
        info.findViewById(R.id.title_button_button).performClick();
        Activity edit = open(Jobs.nextStarted());
        assertTrue(edit instanceof MTPersonEdtiInfoActivity);
        edit.findViewById(R.id.title_button_button).performClick();
        // Saving before an age is picked must stop at the select-age toast.
        assertEquals(edit.getString(R.string.wellarel_person_text_select_age), Jobs.toast());
        ((EditText) edit.findViewById(R.id.editPerson_nickname)).setText("Striker");
        pick(edit, R.id.editPerson_age);
        pick(edit, R.id.editPerson_height);
        pick(edit, R.id.editPerson_weight);
        ((EditText) edit.findViewById(R.id.editPerson_signature)).setText("Run more");
        edit.findViewById(R.id.editPerson_head).performClick();
        // Idles the looper after the avatar tap, so the queued picking work finishes before the
        // save.
        ShadowLooper.idleMainLooper();
        edit.findViewById(R.id.title_button_button).performClick();
        assertEquals(edit.getString(R.string.wellarel_person_text_uploading_succeed), Jobs.toast());
        // Reads the stored user record straight from the server to check the edited fields.
        JSONObject user = new JSONObject(String.valueOf(((Map<String, ?>) server.users).get(phone)));
        assertEquals("Striker", user.getString("nickName"));
        assertEquals("20", user.getString("age"));
        assertEquals("Run more", user.getString("signature"));
        assertTrue(user.getString("userHeadimg").endsWith("head.png"));
        // The signed-in user held by the app must carry the same avatar URL as the server.
        assertEquals(user.getString("userHeadimg"), MTMicroteamApplication.getCurrentUser().getUserHeadImgUrl());
        Activity again = fromMeTab(R.id.fperson_info);
        assertTrue(again instanceof MTPersonInformationActivity);
        Jobs.waitFor("the new profile", () -> text(again, R.id.personinfo_name).equals("Striker"));
        assertEquals("Run more", text(again, R.id.personinfo_signature));
        assertEquals(20, MTMicroteamApplication.getCurrentUser().getAges());
        // the placeholder (and what a failed load shows) is the resource's BitmapDrawable; Glide's image is not
        ImageView head = again.findViewById(R.id.personinfo_headImg);
        Jobs.waitFor("the uploaded avatar", () -> head.getDrawable() != null && !(head.getDrawable() instanceof BitmapDrawable));
    }

    @Test
    public void careerFiguresComeFromTheUploadedSessions() throws Exception {
        Activity zero = fromMeTab(R.id.fperson_data);
        assertTrue(zero instanceof MTPersonRunDataActivity);
        assertEquals("Me", text(zero, R.id.fperson_nickname));
        Jobs.waitFor("the career figures", () -> !text(zero, R.id.tv_touch_ball_total).isEmpty());
        assertEquals("0", text(zero, R.id.tv_touch_ball_total));
        // two practices uploaded: 3 touches and 1000 m sprinting, then 1 touch and 500 m
        for (String[] session : new String[][]{{"[1,2,3]", "769"}, {"[5]", "385"}}) {
            route("createHardwarePractice", "{practiceName:'Morning',practiceTime:1}", "hw");
            long practice = last("hardwarePractices").getLong("userHardwarePracticeId");
            route("multiUploadUserHardwarePracticeDataList", "[{isTrainning:1,hardwarePracticeId:" + practice
                    + ",kickBallStartTime:0,kickBallData:" + session[0] + ",highMoveData:[{stepCount:" + session[1]
                    + ",intervalTime:600000,startTime:100000,endTime:700000}]}]", "");
        }
        Activity career = fromMeTab(R.id.fperson_data);
        // Total touches are 3 + 1 = 4, and the per-session average is 4 / 2 = 2.
        Jobs.waitFor("the career figures", () -> text(career, R.id.tv_touch_ball_total).equals("4"));
        // 3 touches and 1000 m are the first session's figures, the larger of the two sessions.
        assertEquals("3", text(career, R.id.tv_touch_ball));
        assertEquals("1000", text(career, R.id.tv_running_distance));
        // 1000 m + 500 m give 1.5 in total, and 1.5 / 2 = 0.75 per session.
        assertEquals("1.5", text(career, R.id.tv_running_total));
        assertEquals("0.75", text(career, R.id.tv_running_avg));
        assertEquals("2", text(career, R.id.tv_touch_ball_avg));
        // 20 matches two spans of 600000 ms, ten minutes each.
        assertEquals("20", text(career, R.id.tv_appearance_time_total));
        career.findViewById(R.id.title_back_addlay).performClick();
        // Choosing the WeChat entry of the share dialog must end with the share-cancelled toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.wechat).performClick();
        assertEquals(career.getString(R.string.util_share_cancel), Jobs.toast());
    }
}
