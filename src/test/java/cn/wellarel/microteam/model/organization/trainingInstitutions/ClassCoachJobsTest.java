package cn.wellarel.microteam.model.organization.trainingInstitutions;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import cn.wellarel.microteam.AppTestRunner;
import cn.wellarel.microteam.Jobs;
import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.main.login.MTLoginActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTClassCoachInformationActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTClassGraduationActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTClassListActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTFansManagerActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean.ClassDetailsBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ClassMemberListBean;
import stubserver.AccountRoutes;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J86, J87, J92: a coach's evaluations, a class's graduation and its fans, against the stub server. */
@RunWith(AppTestRunner.class)
public class ClassCoachJobsTest {
    private static int users = (int) Math.floorMod(System.nanoTime() / 7, 4000L);
    private StubServer server;
    private String owner;
    private String tag;
    private long agencyId;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start();
        tag = "-" + users + "-";
        owner = account("Owner" + tag);
        Activity login = open(new Intent(RuntimeEnvironment.getApplication(), MTLoginActivity.class));
        ((EditText) login.findViewById(R.id.login_userName)).setText(owner);
        ((EditText) login.findViewById(R.id.login_userPassword)).setText("secret1");
        click(login, R.id.login_loginbtn);
        Jobs.nextStarted();
        Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
        route("createTrainingInstitutions", owner, "{agencyName:'School" + tag + "'}", "footballAgency");
        agencyId = row("agency", "agencyName", "School" + tag).getLong("agencyId");
        MTMicroteamApplication.getInstance().agencyId = agencyId;
        MTMicroteamApplication.getInstance().agencyUserRole = "creator";
    }

    private String account(String nickName) throws Exception {
        String phone = String.format("1360000%04d", ++users);
        route("getTeleMess", null, "{phoneNumber:'" + phone + "'}");
        route("getRegister", null, "{userName:'" + phone + "',passWord:'secret1',nickName:'" + nickName + "',validCode:'"
                + AccountRoutes.smsCodes.get(phone) + "'}");
        return phone;
    }

    private void route(String name, String phone, String body, String... args) throws Exception {
        StubServer.Req req = new StubServer.Req();
        req.body = body;
        req.args.addAll(java.util.Arrays.asList(args));
        Map<String, ?> all = server.users;
        StubServer.Req.class.getField("user").set(req, phone == null ? null : all.get(phone));
        server.routes.get(name).handle(req);
    }

    private JSONObject row(String table, String field, Object value) throws Exception {
        List<?> rows = server.table(table);
        for (int i = rows.size() - 1; i >= 0; i--) {
            JSONObject r = new JSONObject(String.valueOf(rows.get(i)));
            if (String.valueOf(value).equals(r.optString(field))) {
                return r;
            }
        }
        return null;
    }

    /** A class made by the create route, as the add screen sends it; it becomes the current class. */
    private long newClass(String name) throws Exception {
        route("createClass", owner, "{className:'" + name + "',isHistory:2}", "footballAgency", "" + agencyId);
        long id = row("agencyClass", "className", name).getLong("classId");
        MTMicroteamApplication.getInstance().agencyClassId = id;
        MTMicroteamApplication.getInstance().imClassGrounpId = "class" + id;
        return id;
    }

    private static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    private static Activity open(Class<? extends Activity> screen) throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private static void click(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static ListView list(Activity a, int id, int rows) throws Exception {
        ListView list = a.findViewById(id);
        Jobs.waitFor(rows + " rows", () -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == rows);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void j87_aGraduatedClassLeavesTheRunningClasses() throws Exception {
        newClass("Leavers" + tag);
        Activity graduation = open(MTClassGraduationActivity.class);
        Jobs.waitFor("the details", () -> text(graduation, R.id.et_classGraduation_name).equals("Leavers" + tag));
        click(graduation, R.id.title_button_button);
        Jobs.waitFor("graduated", graduation::isFinishing);
        assertEquals(graduation.getString(R.string.wellarel_train_text_graduation_success), Jobs.toast());
        list(open(MTClassListActivity.class), R.id.lv_data, 0);
    }

    @Test
    public void j86_anEvaluationNeedsTextThenIsListedAndLiked() throws Exception {
        newClass("Coached" + tag);
        String lee = account("Lee" + tag);
        Map<String, ?> all = server.users;
        route("addAgencyCoach", owner, "", "footballAgency", "" + agencyId, "" + new JSONObject(String.valueOf(all.get(lee))).getLong("userId"), "1");
        ClassMemberListBean coach = new com.google.gson.Gson().fromJson("{userRole:coach,agencyMemberId:" + new JSONObject(String.valueOf(
                server.table("agencyCoach").get(server.table("agencyCoach").size() - 1))).getLong("agencyCoachId") + "}", ClassMemberListBean.class);
        Intent screen = new Intent(RuntimeEnvironment.getApplication(), MTClassCoachInformationActivity.class).putExtra("object", coach);
        Activity info = open(screen);
        ((android.support.v4.view.ViewPager) info.findViewById(R.id.class_coachINFO_viewpager)).setCurrentItem(1);
        click(info, R.id.title_button_button);
        Activity evaluate = open(Jobs.nextStarted());
        click(evaluate, R.id.title_button_button);
        assertEquals(evaluate.getString(R.string.wellarel_train_text_evaluation_not_null), Jobs.toast());
        ((android.widget.RatingBar) evaluate.findViewById(R.id.room_ratingbar)).setRating(4);
        ((EditText) evaluate.findViewById(R.id.et_evaluation)).setText("Patient coach");
        click(evaluate, R.id.title_button_button);
        Jobs.waitFor("sent", evaluate::isFinishing);
        ListView rows = list(open(screen), R.id.lv_data, 1);
        assertEquals("Patient coach", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_comment_content)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.rl_thumb_up).performClick();
        Jobs.waitFor("liked", () -> String.valueOf(server.table("agencyCoachComment").get(0)).matches(".*\"praisers\":\\[\\d.*"));
    }

    @Test
    public void j92_anApplicationIsListedAndApproved() throws Exception {
        long id = newClass("Fans" + tag);
        route("attentionAgencyClass", account("Kim" + tag), "{applyMessage:'Let me follow'}", "footballAgency", "" + agencyId, "" + id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MTFansManagerActivity.class);
        ListView rows = list(open(intent.putExtra("object", new ClassDetailsBean())), R.id.lv_data, 1);
        rows.getChildAt(0).findViewById(R.id.btn_fans_existing_through).performClick();
        Jobs.waitFor("approved", () -> String.valueOf(server.table("agencyClassFans").get(server.table("agencyClassFans").size() - 1)).contains("\"audit\":1"));
    }
}
