/*
 * Drives the training institution's class screens under Robolectric against the stub server. The
 * tests cover adding a class with a camera logo, editing its details, building a roster of a coach
 * and an approved student, refusing bad course times, and the member counts kept on the server.
 * Each test opens screens through the helpers it inherits, sets views directly, then waits on the
 * screen or reads the server's tables. Activities a screen starts are taken in order from
 * Jobs.nextStarted and opened by hand. Results are handed back with receiveResult, so a caller
 * sees its child screen's answer.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Map;

import cn.wellarel.microteam.AppTestRunner;
import cn.wellarel.microteam.Jobs;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTADDClassActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTADDClassCoachActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTADDClassCourseActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTADDClassStudentActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTClassDetailsActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTClassListActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTClassMemberListActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ClassListBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An institution's classes, their details, roster and courses, against the stub server. */
@RunWith(AppTestRunner.class)
public class ClassJobsTest extends ClassJobsBase {
    @Test
    public void anEmptyNameIsToldThenBothClassesAreListed() throws Exception {
        // Saving before any name is typed must stop at a toast. The pasted 60 characters then show
        // that the field keeps only 50 and says so.
        Activity add = open(MTADDClassActivity.class);
        click(add, R.id.title_button_button);
        assertEquals(add.getString(R.string.wellarel_train_text_class_name_null), Jobs.toast());
        ((EditText) add.findViewById(R.id.tv_class_training_content)).append(new String(new char[60]).replace('\0', 'x')); // a paste
        assertEquals(String.format(add.getString(R.string.wellarel_train_text_editText_count), 50), Jobs.toast());
        assertEquals(50, text(add, R.id.tv_class_training_content).length());
        ((EditText) add.findViewById(R.id.et_class_name)).setText("Under 10" + tag);
        // Both permissions are granted before the logo is tapped, so the camera route can be taken
        // without a permission request in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(add, R.id.img_class_head);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0); // "Take a photo"
        Intent camera = Jobs.nextStarted(); // a phone's camera writes the picture to the request's output, where the crop reads it
        // Writes a real 40×30 JPEG at the path the camera intent asked for, so the crop step that
        // follows has a picture to read.
        try (FileOutputStream out = new FileOutputStream(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, new Intent());
        Intent crop = Jobs.nextStarted();
        // Plays the crop app's part by copying its input picture to its requested output path.
        // This leaves a file for the save to send as the logo.
        Files.copy(Paths.get(crop.getData().getPath()), Paths.get(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(add).receiveResult(crop, Activity.RESULT_OK, new Intent());
        click(add, R.id.title_button_button);
        // Waiting on isFinishing lets this save complete before the second class is made, which
        // keeps the two list rows in creation order.
        Jobs.waitFor("the class made", add::isFinishing);
        newClass("Under 12" + tag);
        ListView rows = list(open(MTClassListActivity.class), R.id.lv_data, 2);
        assertEquals("Under 10" + tag, ((ClassListBean) rows.getItemAtPosition(0)).getClassName());
        // A non-empty logo URL shows that the cropped picture reached the stored class.
        assertFalse(((ClassListBean) rows.getItemAtPosition(0)).getLogoImgUrl().isEmpty());
        assertEquals("Under 12" + tag, ((ClassListBean) rows.getItemAtPosition(1)).getClassName());
    }

    @Test
    public void anEditedClassShowsItsNewDetails() throws Exception {
        // A class is made first so the details screen has one to show. Its edit screen is reached
        // through the intent the details screen starts.
        newClass("Stars" + tag);
        Activity details = open(MTClassDetailsActivity.class);
        Jobs.waitFor("the details", () -> text(details, R.id.tv_classGraduation_name).equals("Stars" + tag));
        click(details, R.id.title_button_button);
        Intent request = Jobs.nextStarted();
        Activity edit = open(request);
        ((EditText) edit.findViewById(R.id.et_class_name)).setText("Rising stars" + tag);
        // The text plus its full stop is longer than the 50-character limit. The field keeps only
        // the first 50 characters, and the details must show exactly those afterwards.
        String drills = "Passing and shooting drills, small-sided games on Saturdays"; // pasted: 60 letters
        ((EditText) edit.findViewById(R.id.tv_class_training_content)).append(drills + ".");
        assertEquals(String.format(edit.getString(R.string.wellarel_train_text_editText_count), 50), Jobs.toast());
        click(edit, R.id.title_button_button);
        Jobs.waitFor("the class saved", edit::isFinishing);
        // Hands the edit screen's result code and intent back to the details screen, which then
        // reloads and shows the new name.
        shadowOf(details).receiveResult(request, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        Jobs.waitFor("the new details", () -> text(details, R.id.tv_classGraduation_name).equals("Rising stars" + tag));
        assertEquals(drills.substring(0, 50), text(details, R.id.tv_classGraduation_training_content));
    }

    @Test
    public void coachesAndStudentsAreBothListed() throws Exception {
        long id = newClass("Roster" + tag);
        String lee = account("Lee" + tag);
        Map<String, ?> all = server.users;
        // Makes Lee a coach of the agency, using the userId read from his server record, so he
        // appears on the add-coach list.
        route("addAgencyCoach", owner, "", "footballAgency", "" + agencyId, "" + new JSONObject(String.valueOf(all.get(lee))).getLong("userId"), "1");
        // the add-coach list: each row adds with its button and shows no check box
        ListView coaches = list(open(MTADDClassCoachActivity.class), R.id.lv_data, 1);
        assertFalse(coaches.getChildAt(0).findViewById(R.id.cb_check).isShown());
        coaches.getChildAt(0).findViewById(R.id.btn_add).performClick();
        // The row leaves the list once it is added, so a list with no data rows (footers aside)
        // marks the coach as assigned to the class.
        Jobs.waitFor("the coach added", () -> coaches.getAdapter().getCount() - coaches.getFooterViewsCount() == 0);
        // a student who applied with only a name (sex, position and foot sent as 0): reviewed, approved, then opened
        route("publishAgencyEnrollInfo", owner, "{}", "footballAgency", "" + agencyId, "" + id);
        // Mia's application targets the enrollment the publish route just created, found as the
        // newest agencyClassEnroll row for this class.
        route("userEnroll", account("Mia" + tag), "{nickName:'Mia" + tag + "',sex:0,posInTeam:0,habitFoot:0}", "footballAgency",
                row("agencyClassEnroll", "agencyClassId", id).getString("agencyClassEnrollId"));
        list(open(MTADDClassStudentActivity.class), R.id.lv_data, 1).performItemClick(null, 0, 0);
        Activity application = open(Jobs.nextStarted());
        // With no height sent, the application shows 0cm. The sex sent as 0 leaves the sex field
        // blank.
        Jobs.waitFor("the application", () -> text(application, R.id.tv_classAnnSingMSG_height_1).equals("0cm"));
        assertEquals("", text(application, R.id.tv_classAnnSingMSG_sex_1));
        click(application, R.id.btn_pass);
        Jobs.waitFor("the approval", application::isFinishing);
        Activity members = open(MTClassMemberListActivity.class);
        ListView rows = list(members, R.id.lv_data, 2);
        // The coach is listed first, ahead of the approved student. In plain view mode no row
        // shows an add button and the delete button is hidden.
        assertEquals("Lee" + tag, ((TextView) rows.getChildAt(0).findViewById(R.id.tv_classMember_name)).getText().toString());
        assertFalse(rows.getChildAt(0).findViewById(R.id.btn_add).isShown() || rows.getChildAt(1).findViewById(R.id.btn_add).isShown()
                || members.findViewById(R.id.title_back_button).isShown());
        click(members, R.id.title_back_addlay);
        ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(2).performClick();
        click(members, R.id.title_back_button); // delete mode: the boxes show
        // The list is fetched again, expecting two rows, before the check boxes are examined.
        list(members, R.id.lv_data, 2);
        assertTrue(rows.getChildAt(0).findViewById(R.id.cb_check).isShown() && rows.getChildAt(1).findViewById(R.id.cb_check).isShown());
        click(members, R.id.title_back_add_back);
        // After leaving delete mode, clicking position 1 opens Mia's details through the next
        // started intent.
        rows.performItemClick(null, 1, 1);
        Activity student = open(Jobs.nextStarted());
        Jobs.waitFor("the student", () -> text(student, R.id.tv_classAnnSingMSG_name_1).equals("Mia" + tag));
        // A foot sent as 0 shows as an empty field, just as the sex did on the application.
        assertEquals("", text(student, R.id.tv_classAnnSingMSG_foot_1));
    }

    @Test
    public void theEndMustFollowTheStartAndACoachIsNeeded() throws Exception {
        // Start and end are set to the same instant, so the save is refused with the same-day
        // toast before anything is sent.
        newClass("Course" + tag);
        Activity add = open(MTADDClassCourseActivity.class);
        ((EditText) add.findViewById(R.id.et_classCourse_content)).setText("Passing");
        ((EditText) add.findViewById(R.id.et_classCourse_number)).setText("12");
        ((TextView) add.findViewById(R.id.tv_classCourse_startTime)).setText("2026-12-20 10:00:00");
        ((TextView) add.findViewById(R.id.tv_classCourse_endTime)).setText("2026-12-20 10:00:00");
        click(add, R.id.title_button_button);
        assertEquals(add.getString(R.string.wellarel_train_text_is_same_day), Jobs.toast());
        // a student number left empty is told, not a crash
        ((EditText) add.findViewById(R.id.et_classCourse_number)).setText("");
        // With the student number emptied, the same save ends in the incomplete-information toast.
        click(add, R.id.title_button_button);
        assertEquals(add.getString(R.string.wellarel_train_text_complete_written_info), Jobs.toast());
    }

    @Test
    public void aClassRenamedOnlyKeepsItsStudentCount() throws Exception {
        // One student is enrolled and approved through the server routes, so the stored
        // memberCount is 1 before the edit.
        long id = newClass("Kept" + tag);
        route("publishAgencyEnrollInfo", owner, "{}", "footballAgency", "" + agencyId, "" + id);
        route("userEnroll", account("Ann" + tag), "{nickName:'Ann" + tag + "'}", "footballAgency",
                row("agencyClassEnroll", "agencyClassId", id).getString("agencyClassEnrollId"));
        route("reviewClassStudenApply", owner, "{permitResult:1}", "footballAgency", "" + agencyId, "" + id,
                row("agencyStudent", "agencyClassId", id).getString("agencyStudentId"));
        Activity details = open(MTClassDetailsActivity.class);
        Jobs.waitFor("the details", () -> text(details, R.id.tv_classGraduation_name).equals("Kept" + tag));
        click(details, R.id.title_button_button);
        Activity edit = open(Jobs.nextStarted());
        ((EditText) edit.findViewById(R.id.et_class_name)).setText("Still kept" + tag);
        click(edit, R.id.title_button_button);
        Jobs.waitFor("the class saved", edit::isFinishing);
        // Only the name changed, so the stored memberCount must still read 1 after the save.
        assertEquals(1, row("agencyClass", "classId", id).getInt("memberCount"));
    }

    @Test
    public void aMemberRowOfTheRemovalListShowsThatMembersName() throws Exception {
        // Builds the removal-list adapter straight from two names, with no screen or server
        // involved.
        cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.ClassMemberDELListAdapter members =
                new cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.ClassMemberDELListAdapter(
                        RuntimeEnvironment.getApplication(), java.util.Arrays.asList("Lee", "Mia"));
        ListView rows = new ListView(RuntimeEnvironment.getApplication());
        // A null convertView makes the adapter build a new row. The next call passes that row back
        // in and expects it to show the second name.
        android.view.View first = members.getView(0, null, rows);
        assertEquals("Lee", ((TextView) first.findViewById(R.id.tv_classMember_name)).getText().toString());
        // the same row scrolled to the second member
        assertEquals("Mia", ((TextView) members.getView(1, first, rows).findViewById(R.id.tv_classMember_name)).getText().toString());
    }

    @Test
    public void aNewClassSendsItsEnteredStudentNumber() throws Exception {
        // The count typed on the add screen, 18, must be what the stored class row carries as
        // memberCount. The row is found by its tagged name.
        Activity add = open(MTADDClassActivity.class);
        ((EditText) add.findViewById(R.id.et_class_name)).setText("Counted" + tag);
        ((EditText) add.findViewById(R.id.tv_class_student_number_content)).setText("18");
        click(add, R.id.title_button_button);
        Jobs.waitFor("the class made", add::isFinishing);
        assertEquals(18, row("agencyClass", "className", "Counted" + tag).getInt("memberCount"));
    }
}
