/*
 * Walks one course grade from seeding to display. The class, an enrolled and approved student and
 * one course are made through routes; then the course list, the course's score page, the grade
 * form and the grade details are opened in turn. The score page is a fragment inside a pager, so
 * the test finds it among the activity's fragments and reads the list from the fragment's view.
 * After the grade is sent, the fragment is asked to refresh before its row is checked.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;

import cn.wellarel.microteam.AppTestRunner;
import cn.wellarel.microteam.Jobs;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTClassCourseListActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.fragment.MTClassCourseScoreFragment;

import static org.junit.Assert.assertEquals;

/** Grading a course's students, against the stub server. */
@RunWith(AppTestRunner.class)
public class ClassGradeJobsTest extends ClassJobsBase {
    /**
     * Picks the list by its owner: an activity's course list, or a view's data list. It waits
     * until the rows minus headers and footers equal rows; an adapter of 3 with one header counts
     * as 2. Measuring at 480 by 800 and laying out gives the list child views, which getChildAt
     * needs.
     */
    private static ListView list(Object in, int rows) throws Exception {
        ListView list = in instanceof Activity ? ((Activity) in).findViewById(R.id.lv_course_list) : ((View) in).findViewById(R.id.lv_data);
        Jobs.waitFor(rows + " rows", () -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == rows);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void anEmptyCommentIsToldThenTheGradeIsListedAndShowsInItsDetails() throws Exception {
        long classId = newClass("Grades" + tag);
        String sam = account("Sam" + tag);
        route("publishAgencyEnrollInfo", owner, "{}", "footballAgency", "" + agencyId, "" + classId);
        // This class's enrolment row gives the id Sam enrols against; the student row is then
        // found by Sam's name.
        long enrol = row("agencyClassEnroll", "agencyClassId", classId).getLong("agencyClassEnrollId");
        route("userEnroll", sam, "{nickName:'Sam" + tag + "'}", "footballAgency", "" + enrol);
        long student = row("agencyStudent", "name", "Sam" + tag).getLong("agencyStudentId");
        // permitResult 1 approves Sam, so the score page has one student row.
        route("reviewClassStudenApply", owner, "{permitResult:1}", "footballAgency", "" + agencyId, "" + classId, "" + student);
        route("createClassCourse", owner, "{courseName:'Passing'}", "footballAgency", "" + agencyId, "" + classId);
        ListView courses = list(open(MTClassCourseListActivity.class), 1);
        courses.performItemClick(courses.getChildAt(0), 0, 0);
        FragmentActivity details = (FragmentActivity) open(Jobs.nextStarted());
        ((ViewPager) details.findViewById(R.id.class_course_viewpager)).setCurrentItem(2, false);
        // Page 2 is shown without smooth scrolling, and the loop keeps the last
        // MTClassCourseScoreFragment among the activity's fragments.
        MTClassCourseScoreFragment scores = null;
        for (Fragment f : details.getSupportFragmentManager().getFragments()) {
            scores = f instanceof MTClassCourseScoreFragment ? (MTClassCourseScoreFragment) f : scores;
        }
        ListView students = list(scores.getView(), 1);
        students.performItemClick(students.getChildAt(0), 0, 0);
        Activity add = open(Jobs.nextStarted());
        // Sending before a comment is entered must be refused with the not-null toast.
        click(add, R.id.title_button_button);
        assertEquals(add.getString(R.string.wellarel_train_text_evaluation_not_null), Jobs.toast());
        ((RatingBar) add.findViewById(R.id.room_ratingbar)).setRating(4);
        ((EditText) add.findViewById(R.id.et_course_score_evaluation)).setText("Good first touch");
        click(add, R.id.title_button_button);
        Jobs.waitFor("the grade sent", add::isFinishing);
        // onRefresh loads the list again so that it includes the grade just sent.
        scores.onRefresh();
        ListView graded = list(scores.getView(), 1);
        assertEquals("Good first touch", ((TextView) graded.getChildAt(0).findViewById(R.id.tv_classCourse_evaluate)).getText().toString());
        // Tapping the graded row opens its details, which must show the comment and Sam's name.
        graded.performItemClick(graded.getChildAt(0), 0, 0);
        Activity grade = open(Jobs.nextStarted());
        Jobs.waitFor("the details", () -> text(grade, R.id.tv_course_score_evaluation).equals("Good first touch"));
        assertEquals("Sam" + tag, text(grade, R.id.tv_student_name));
    }
}
