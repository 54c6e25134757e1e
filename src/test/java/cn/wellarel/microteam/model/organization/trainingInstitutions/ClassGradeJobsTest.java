package cn.wellarel.microteam.model.organization.trainingInstitutions;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTClassCourseAddScoreActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTClassCourseListActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.fragment.MTClassCourseScoreFragment;
import stubserver.AccountRoutes;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J89: grading a course's students, against the stub server. */
@RunWith(AppTestRunner.class)
public class ClassGradeJobsTest {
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

    private static ListView list(Object in, int rows) throws Exception {
        ListView list = in instanceof Activity ? ((Activity) in).findViewById(R.id.lv_course_list) : ((View) in).findViewById(R.id.lv_data);
        Jobs.waitFor(rows + " rows", () -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == rows);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static void click(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void j89_anEmptyCommentIsToldThenTheGradeIsListedAndShowsInItsDetails() throws Exception {
        long classId = newClass("Grades" + tag);
        String sam = account("Sam" + tag);
        route("publishAgencyEnrollInfo", owner, "{}", "footballAgency", "" + agencyId, "" + classId);
        long enrol = row("agencyClassEnroll", "agencyClassId", classId).getLong("agencyClassEnrollId");
        route("userEnroll", sam, "{nickName:'Sam" + tag + "'}", "footballAgency", "" + enrol);
        long student = row("agencyStudent", "name", "Sam" + tag).getLong("agencyStudentId");
        route("reviewClassStudenApply", owner, "{permitResult:1}", "footballAgency", "" + agencyId, "" + classId, "" + student);
        route("createClassCourse", owner, "{courseName:'Passing'}", "footballAgency", "" + agencyId, "" + classId);
        ListView courses = list(open(MTClassCourseListActivity.class), 1);
        courses.performItemClick(courses.getChildAt(0), 0, 0);
        FragmentActivity details = (FragmentActivity) open(Jobs.nextStarted());
        ((ViewPager) details.findViewById(R.id.class_course_viewpager)).setCurrentItem(2, false);
        MTClassCourseScoreFragment scores = null;
        for (Fragment f : details.getSupportFragmentManager().getFragments()) {
            scores = f instanceof MTClassCourseScoreFragment ? (MTClassCourseScoreFragment) f : scores;
        }
        ListView students = list(scores.getView(), 1);
        students.performItemClick(students.getChildAt(0), 0, 0);
        Activity add = open(Jobs.nextStarted());
        click(add, R.id.title_button_button);
        assertEquals(add.getString(R.string.wellarel_train_text_evaluation_not_null), Jobs.toast());
        ((RatingBar) add.findViewById(R.id.room_ratingbar)).setRating(4);
        ((EditText) add.findViewById(R.id.et_course_score_evaluation)).setText("Good first touch");
        click(add, R.id.title_button_button);
        Jobs.waitFor("the grade sent", add::isFinishing);
        scores.onRefresh();
        ListView graded = list(scores.getView(), 1);
        assertEquals("Good first touch", ((TextView) graded.getChildAt(0).findViewById(R.id.tv_classCourse_evaluate)).getText().toString());
        graded.performItemClick(graded.getChildAt(0), 0, 0);
        Activity grade = open(Jobs.nextStarted());
        Jobs.waitFor("the details", () -> text(grade, R.id.tv_course_score_evaluation).equals("Good first touch"));
        assertEquals("Sam" + tag, text(grade, R.id.tv_student_name));
    }
}
