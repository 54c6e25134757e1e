/*
 * Drives a training institution's coach, graduation and fan screens end to end. Each test seeds
 * the stub server by calling its routes directly, opens screens with Robolectric and taps them,
 * then checks the toast, the list rows or the server's tables. The base class has already signed
 * in the owner and made an institution, and newClass makes the new class the application's current
 * class before any class screen opens. Screens that a tap starts are fetched with Jobs.nextStarted
 * and opened in turn, so each click must come before the matching open.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import cn.wellarel.microteam.AppTestRunner;
import cn.wellarel.microteam.Jobs;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.main.login.MTLoginActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTClassCoachInformationActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTClassGraduationActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTClassListActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTFansManagerActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTTrainingInstitutionChatActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.TrainingInstitutionBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean.ClassDetailsBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ClassMemberListBean;

import static org.junit.Assert.assertEquals;

/** A coach's evaluations, a class's graduation and its fans, against the stub server. */
@RunWith(AppTestRunner.class)
public class ClassCoachJobsTest extends ClassJobsBase {
    @Test
    public void aGraduatedClassLeavesTheRunningClasses() throws Exception {
        newClass("Leavers" + tag);
        Activity graduation = open(MTClassGraduationActivity.class);
        // Waiting until the name field shows this class's name makes sure the screen has loaded
        // the class before its title button is tapped.
        Jobs.waitFor("the details", () -> text(graduation, R.id.et_classGraduation_name).equals("Leavers" + tag));
        click(graduation, R.id.title_button_button);
        // Success is judged first by the screen finishing, then by the success toast.
        Jobs.waitFor("graduated", graduation::isFinishing);
        assertEquals(graduation.getString(R.string.wellarel_train_text_graduation_success), Jobs.toast());
        // Zero rows: the graduated class is no longer listed among the running classes.
        list(open(MTClassListActivity.class), R.id.lv_data, 0);
    }

    @Test
    public void anEvaluationNeedsTextThenIsListedAndLiked() throws Exception {
        newClass("Coached" + tag);
        // Gson parses this unquoted JSON leniently; the bean carries only the coach role and the
        // coach id that takeOnAsCoach returned.
        ClassMemberListBean coach = new com.google.gson.Gson().fromJson("{userRole:coach,agencyMemberId:" + takeOnAsCoach(account("Lee" + tag)) + "}", ClassMemberListBean.class);
        Intent screen = new Intent(RuntimeEnvironment.getApplication(), MTClassCoachInformationActivity.class).putExtra("object", coach);
        Activity info = open(screen);
        ((android.support.v4.view.ViewPager) info.findViewById(R.id.class_coachINFO_viewpager)).setCurrentItem(1);
        // With the pager on its second page, the title button starts the evaluation screen, which
        // nextStarted hands back.
        click(info, R.id.title_button_button);
        Activity evaluate = open(Jobs.nextStarted());
        // Sending before any text is entered must be refused with the not-null toast.
        click(evaluate, R.id.title_button_button);
        assertEquals(evaluate.getString(R.string.wellarel_train_text_evaluation_not_null), Jobs.toast());
        ((android.widget.RatingBar) evaluate.findViewById(R.id.room_ratingbar)).setRating(4);
        ((EditText) evaluate.findViewById(R.id.et_evaluation)).setText("Patient coach");
        click(evaluate, R.id.title_button_button);
        Jobs.waitFor("sent", evaluate::isFinishing);
        // The same intent is opened afresh so the list loads again from the server, now with one
        // row.
        ListView rows = list(open(screen), R.id.lv_data, 1);
        assertEquals("Patient coach", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_comment_content)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.rl_thumb_up).performClick();
        // The like is checked on the server: the first comment row's praisers array must begin
        // with a digit, so it holds at least one id.
        Jobs.waitFor("liked", () -> String.valueOf(server.table("agencyCoachComment").get(0)).matches(".*\"praisers\":\\[\\d.*"));
    }

    @Test
    public void anApprovedFanQuitsThenMayApplyAgain() throws Exception {
        long id = newClass("Fans" + tag);
        String kim = account("Kim" + tag);
        // Kim applies to follow the class straight through the route, which gives the fans manager
        // one row to approve.
        route("attentionAgencyClass", kim, "{applyMessage:'Let me follow'}", "footballAgency", "" + agencyId, "" + id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MTFansManagerActivity.class);
        // The bean passed is empty; newClass has already set the application's current class.
        ListView rows = list(open(intent.putExtra("object", new ClassDetailsBean())), R.id.lv_data, 1);
        rows.getChildAt(0).findViewById(R.id.btn_fans_existing_through).performClick();
        // Approval is read from the newest fans row, which must carry audit 1.
        Jobs.waitFor("approved", () -> String.valueOf(server.table("agencyClassFans").get(server.table("agencyClassFans").size() - 1)).contains("\"audit\":1"));

        // Kim signs in through the login screen, as the owner did in signIn, so the fan screens
        // that follow are reached after Kim's login.
        Activity login = open(new Intent(RuntimeEnvironment.getApplication(), MTLoginActivity.class));
        ((EditText) login.findViewById(R.id.login_userName)).setText(kim);
        ((EditText) login.findViewById(R.id.login_userPassword)).setText("secret1");
        click(login, R.id.login_loginbtn);
        Jobs.nextStarted();
        Activity fans = fansOfTheClass();
        // As an approved fan, Kim sees the exit label on the title button.
        assertEquals(fans.getString(R.string.wellarel_train_btn_exit), text(fans, R.id.title_button_button));
        // Exiting asks for confirmation, and the dialog's positive button gives it.
        click(fans, R.id.title_button_button);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The trailing comma keeps class 12 from matching a row for class 123; the wait ends once
        // no fans row names this class.
        Jobs.waitFor("left", () -> !String.valueOf(server.table("agencyClassFans")).contains("\"classId\":" + id + ","));
        // The same screen must then switch its button label to apply.
        Jobs.waitFor("the apply button", () -> fans.getString(R.string.wellarel_train_btn_apply_fans).equals(text(fans, R.id.title_button_button)));
        // A fresh walk to the fans screen must also show apply, so Kim may apply again.
        Activity again = fansOfTheClass();
        assertEquals(again.getString(R.string.wellarel_train_btn_apply_fans), text(again, R.id.title_button_button));
    }

    /** The class's fans, reached as a user does: the institution's home, its classes, the class, its fans. */
    private Activity fansOfTheClass() throws Exception {
        TrainingInstitutionBean bean = new TrainingInstitutionBean();
        bean.setAgencyId(agencyId);
        Activity home = open(new Intent(RuntimeEnvironment.getApplication(), MTTrainingInstitutionChatActivity.class).putExtra("trainingInstitutionBean", bean));
        // Each screen is waited on until its name text is filled, a sign that its data has
        // arrived.
        Jobs.waitFor("the home", () -> !text(home, R.id.tv_training_institution_name).isEmpty());
        click(home, R.id.btn_training_institution_class);
        Activity classes = open(Jobs.nextStarted());
        // The class list must hold exactly the one class, and its first item is tapped.
        list(classes, R.id.lv_data, 1).performItemClick(null, 0, 0);
        Activity chat = open(Jobs.nextStarted());
        Jobs.waitFor("the class", () -> !text(chat, R.id.tv_class_name).isEmpty());
        click(chat, R.id.tv_add_class_fans);
        return open(Jobs.nextStarted());
    }

    @Test
    public void twoEvaluationsLikedBeforeEitherReplyAreBothShownLiked() throws Exception {
        newClass("Liked" + tag);
        String lee = account("Lee" + tag);
        long coachId = takeOnAsCoach(lee);
        // Lee, now a coach, posts both evaluations through the route, so the list opens with two
        // rows.
        for (String comment : new String[]{"Patient", "Clear"}) {
            route("postCoachComment", lee, "{comment:'" + comment + "',score:'4'}", "footballAgency", "" + agencyId, "" + coachId);
        }
        ClassMemberListBean coach = new com.google.gson.Gson().fromJson("{userRole:coach,agencyMemberId:" + coachId + "}", ClassMemberListBean.class);
        Activity info = open(new Intent(RuntimeEnvironment.getApplication(), MTClassCoachInformationActivity.class).putExtra("object", coach));
        ListView rows = list(info, R.id.lv_data, 2);
        rows.getChildAt(0).findViewById(R.id.rl_thumb_up).performClick(); // the second tap comes before the first reply
        rows.getChildAt(1).findViewById(R.id.rl_thumb_up).performClick();
        // The expected label is the praise-count format filled with 1.
        String one = String.format(info.getString(R.string.wellarel_train_text_praise_count), 1);
        Jobs.waitFor("both rows shown liked", () -> {
            // Each poll measures and lays out the list again, so the rows read reflect the
            // adapter's latest data.
            rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 480, 800);
            return one.equals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_thumb_up)).getText().toString())
                    && one.equals(((TextView) rows.getChildAt(1).findViewById(R.id.tv_thumb_up)).getText().toString());
        });
    }

    /** The institution takes the account on as a coach; answers the coach's id. */
    private long takeOnAsCoach(String account) throws Exception {
        Map<String, ?> all = server.users;
        // server.users maps a phone to a user record. Its text form is parsed as JSON for the
        // userId, which goes with a trailing "1" to the owner's add-coach route.
        route("addAgencyCoach", owner, "", "footballAgency", "" + agencyId, "" + new JSONObject(String.valueOf(all.get(account))).getLong("userId"), "1");
        // The newest agencyCoach row is the one just added, and its id is returned.
        return new JSONObject(String.valueOf(server.table("agencyCoach").get(server.table("agencyCoach").size() - 1))).getLong("agencyCoachId");
    }
}
