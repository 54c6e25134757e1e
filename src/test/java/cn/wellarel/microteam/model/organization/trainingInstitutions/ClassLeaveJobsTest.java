/*
 * Covers class leave requests under Robolectric against the stub server. A student sends one from
 * the leave form, and the class owner refuses one request and approves another from the leave list
 * fragment. Before each test, the server is started and an owner, a student, an agency, a class
 * and a course are created directly through its routes. The agency and class ids are then put on
 * the application instance. The tests sign in through the real login screen and check toasts,
 * button labels and the server's rows.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTReleaseCommentsActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.fragment.MTClassAnnouncementLeaveFragment;
import stubserver.AccountRoutes;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A student asks for leave from a course; the class's leave requests are answered. */
@RunWith(AppTestRunner.class)
public class ClassLeaveJobsTest {
    /**
     * Seeds the phone-number counter from the clock, below 4000, so numbers from different runs
     * rarely repeat and stay within the format's four digits.
     */
    private static int users = (int) Math.floorMod(System.nanoTime() / 11, 4000L);
    private StubServer server;
    private String owner;
    private String student;
    private long course;

    @Before
    public void aClassWithACourse() throws Exception {
        server = StubServer.start();
        // The tag is taken before any account bumps the counter, and makes every name looked up
        // below particular to this run.
        String tag = "-" + users + "-";
        owner = account("Owner" + tag);
        student = account("Amy" + tag);
        route("createTrainingInstitutions", owner, "{agencyName:'School" + tag + "'}", "footballAgency");
        long agencyId = row("agency", "agencyName", "School" + tag).getLong("agencyId");
        route("createClass", owner, "{className:'Leave" + tag + "',isHistory:2}", "footballAgency", "" + agencyId);
        long classId = row("agencyClass", "className", "Leave" + tag).getLong("classId");
        // The course id is read back by its tagged content, because route returns nothing.
        route("createClassCourse", owner, "{courseName:'',courseContent:'Passing" + tag + "'}", "footballAgency", "" + agencyId, "" + classId);
        course = row("agencyClassCourse", "courseContent", "Passing" + tag).getLong("agencyClassCourseId");
        // The ids go on the shared application instance, since the leave fragment below is created
        // with no arguments.
        MTMicroteamApplication.getInstance().agencyId = agencyId;
        MTMicroteamApplication.getInstance().agencyClassId = classId;
    }

    private String account(String nickName) throws Exception {
        // Each call takes the next counter value, e.g. 17 gives 13510000017.
        String phone = String.format("1351000%04d", ++users);
        // Asking for a text code first makes the stub keep one in AccountRoutes.smsCodes, which
        // the registration then sends back. Both calls run with no user, as before sign-in.
        route("getTeleMess", null, "{phoneNumber:'" + phone + "'}");
        route("getRegister", null, "{userName:'" + phone + "',passWord:'secret1',nickName:'" + nickName + "',validCode:'"
                + AccountRoutes.smsCodes.get(phone) + "'}");
        return phone;
    }

    private void signIn(String phone) throws Exception {
        Activity login = Robolectric.buildActivity(MTLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_userName)).setText(phone);
        ((EditText) login.findViewById(R.id.login_userPassword)).setText("secret1");
        click(login.findViewById(R.id.login_loginbtn));
        // Takes the intent the successful login starts, so it is not mistaken for one a later step
        // starts.
        Jobs.nextStarted();
        // ButterKnife's static click flag is turned off by the login click and turned back on only
        // by a posted task. Setting it by reflection lets the next click through straight away.
        Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
    }

    private void route(String name, String phone, String body, String... args) throws Exception {
        StubServer.Req req = new StubServer.Req();
        req.body = body;
        req.args.addAll(java.util.Arrays.asList(args));
        Map<String, ?> all = server.users;
        // The server's objects live outside the test's class loader, so the user field is set by
        // reflection. A null phone sends the request with no user.
        StubServer.Req.class.getField("user").set(req, phone == null ? null : all.get(phone));
        // An unknown route name yields a null handler and fails here.
        server.routes.get(name).handle(req);
    }

    private JSONObject row(String table, String field, Object value) throws Exception {
        List<?> rows = server.table(table);
        // Scanning from the end returns the newest match. Values are compared as text, so a
        // numeric id matches its stored field.
        for (int i = rows.size() - 1; i >= 0; i--) {
            JSONObject r = new JSONObject(String.valueOf(rows.get(i)));
            if (String.valueOf(value).equals(r.optString(field))) {
                return r;
            }
        }
        // Null when no row matches, which makes the caller's next get call fail.
        return null;
    }

    private static void click(View v) {
        // Runs pending main-thread work first, so any queued re-enable of clicks has already
        // happened before this click.
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    @Test
    public void anEmptyReasonIsToldThenTheRequestIsSent() throws Exception {
        signIn(student);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MTReleaseCommentsActivity.class)
                .putExtra("flag", "AskForLeave").putExtra("agencyClassCourseId", course);
        Activity leave = Robolectric.buildActivity(MTReleaseCommentsActivity.class, intent).setup().get();
        // The first send, with an empty reason, must stop at the incomplete-information toast.
        click(leave.findViewById(R.id.title_btn_right));
        assertEquals(leave.getString(R.string.wellarel_train_text_complete_written_info), Jobs.toast());
        ((EditText) leave.findViewById(R.id.et_content)).setText("Fever");
        click(leave.findViewById(R.id.title_btn_right));
        assertEquals(leave.getString(R.string.wellarel_train_text_askForLeave_success), Jobs.toast());
        // The stored absence row ties the sent reason to the course id passed in the intent.
        assertEquals(course, row("agencyAbsence", "absenceCause", "Fever").getLong("courseId"));
    }

    @Test
    public void oneRequestIsRefusedAndOneApprovedAndTheListFollows() throws Exception {
        // Both requests are filed directly as the student before the owner signs in, so the list
        // opens with two.
        route("submitAbsenceApply", student, "{absenceCause:'Fever'}", "footballAgency", "", "", "" + course);
        route("submitAbsenceApply", student, "{absenceCause:'Trip'}", "footballAgency", "", "", "" + course);
        signIn(owner);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its list view can be looked up on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MTClassAnnouncementLeaveFragment()).commitNow();
        ListView list = host.findViewById(R.id.lv_data);
        Jobs.waitFor("two requests", () -> list.getAdapter().getCount() - list.getFooterViewsCount() == 2);
        // Clicks go to a view the adapter builds anew for the row. The later checks also build
        // fresh views, so each reflects the adapter's current data.
        click(list.getAdapter().getView(0, null, list).findViewById(R.id.btn_classAnnLeave_refused));
        Jobs.waitFor("the refusal", () -> button(list, 0, R.id.btn_classAnnLeave_refused).equals(host.getString(R.string.wellarel_train_btn_already_refused)));
        click(list.getAdapter().getView(1, null, list).findViewById(R.id.btn_classAnnLeave_through));
        Jobs.waitFor("the approval", () -> button(list, 1, R.id.btn_classAnnLeave_through).equals(host.getString(R.string.wellarel_train_btn_already_through)));
        // Approving the second request leaves its refuse button with the plain label.
        assertEquals(host.getString(R.string.wellarel_train_btn_refused), button(list, 1, R.id.btn_classAnnLeave_refused));
    }

    private static String button(ListView list, int row, int id) {
        // While the list holds fewer than two data rows, an empty string is returned. The waiting
        // checks then retry instead of asking for a row that is not there.
        return list.getAdapter().getCount() - list.getFooterViewsCount() < 2 ? ""
                : ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }
}
