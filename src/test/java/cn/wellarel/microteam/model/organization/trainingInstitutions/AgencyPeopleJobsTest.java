/*
 * Robolectric tests that drive an institution's staff-application, announcement, enrolment,
 * student, past-class, review and message-board screens against an in-process stub server. Before
 * each test, signIn starts a new server, registers an owner who creates an institution, and signs
 * a second account in through the login screen. Tests seed data with route, which calls a server
 * handler directly as a given user, and check the outcome with row, which searches a server table
 * from its newest row. Screens are opened with open or next and driven with type and click, and
 * toast waits for a toast and then clears it. Names carry a tag from the static counter, so rows
 * made by different tests and runs can be told apart.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.wellarel.microteam.AppTestRunner;
import cn.wellarel.microteam.Jobs;
import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.main.login.MTLoginActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTClassAnnInformationReleaseActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTTrainingInstitutionMessagBeoardActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTTrainingInstitutionEvaluationActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTTrainingInstitutionANNAdmissionsMsgActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTTrainingInstitutionChatActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity.MTTrainingInstitutionHaveStudentsActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity.MTTrainingInstitutionHistoryActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.TrainingInstitutionBean;
import stubserver.AccountRoutes;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Staff applications, announcements, reviews and the message board of an institution. */
@RunWith(AppTestRunner.class)
public class AgencyPeopleJobsTest {
    /**
     * The static counter starts between 4000 and 7999. floorMod keeps it non-negative even when
     * nanoTime is negative, and each new account raises it by one for the rest of the JVM.
     * Example: if it starts at 4000, the first account gets 4001.
     */
    private static int users = 4000 + (int) Math.floorMod(System.nanoTime(), 4000L);
    private StubServer server;
    private String owner;
    private String tag;
    private long agencyId;

    /** The owner's institution; the test's user, another account, signs in. */
    @Before
    public void signIn() throws Exception {
        server = StubServer.start();
        // The tag comes from the counter before this test's accounts are made. Because each
        // earlier signIn added at least two accounts, every test gets its own tag, such as
        // "-4002-".
        tag = "-" + users + "-";
        owner = account("Owner" + tag);
        String user = account("Lee" + tag);
        // The owner creates the institution through the server handler, with "footballAgency" as
        // its path argument. Doing this before sign-in means the institution exists when the
        // signed-in user first opens a screen.
        route("createTrainingInstitutions", owner, "{agencyName:'School" + tag + "',license:'L1',cityCode:'440300'}", "footballAgency");
        // The new institution's id is read back from the server's agency table by its tagged name.
        agencyId = row("agency", "agencyName", "School" + tag).getLong("agencyId");
        // The application-wide agencyId is set directly because several tests open screens whose
        // intents carry no institution.
        MTMicroteamApplication.getInstance().agencyId = agencyId;
        // The test's user is the second account, not the owner, so screens are used as a member of
        // the public would use them.
        Activity login = open(new Intent(RuntimeEnvironment.getApplication(), MTLoginActivity.class));
        type(login, R.id.login_userName, user);
        type(login, R.id.login_userPassword, "secret1");
        click(login, R.id.login_loginbtn);
        // This takes the screen that signing in starts, so that no later next() in a test picks it
        // up.
        Jobs.nextStarted();
        // External storage is reported as mounted for the photo steps in the tests.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // ButterKnife's click debouncer keeps one static enabled flag that all of its listeners
        // share. A click turns the flag off until a posted task turns it back on. Setting the flag
        // on here means a click left over from an earlier test in the same JVM cannot swallow this
        // test's first click.
        Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
    }

    /**
     * Registers a new user the way the app does: request an SMS code for the phone, then register
     * with the code the stub recorded in AccountRoutes.smsCodes. The phone number is the user
     * name. Example: a counter of 4000 becomes 4001 and gives "13760004001", because %04d pads to
     * four digits.
     */
    private String account(String nickName) throws Exception {
        String phone = String.format("1376000%04d", ++users);
        // A null user marks the call as made before any sign-in.
        route("getTeleMess", null, "{phoneNumber:'" + phone + "'}");
        route("getRegister", null, "{userName:'" + phone + "',passWord:'secret1',nickName:'" + nickName + "',validCode:'"
                + AccountRoutes.smsCodes.get(phone) + "'}");
        return phone;
    }

    /**
     * Builds a request with a JSON body and path arguments and hands it straight to the named
     * handler, so no HTTP or app code is involved. The phone chooses the acting user, and a null
     * phone sends no user. An unknown route name fails with a NullPointerException from the map
     * lookup.
     */
    private void route(String name, String phone, String body, String... args) throws Exception {
        StubServer.Req req = new StubServer.Req();
        req.body = body;
        req.args.addAll(java.util.Arrays.asList(args));
        // The server's users are keyed by phone. A phone with no account gives a null user.
        Map<String, ?> all = server.users;
        // The field is set by reflection, so the value goes in as an Object whatever type the
        // users map holds.
        StubServer.Req.class.getField("user").set(req, phone == null ? null : all.get(phone));
        server.routes.get(name).handle(req);
    }

    /** The last server row of the table whose field has that value, or null. */
    private JSONObject row(String table, String field, Object value) throws Exception {
        // Rows are turned into JSONObjects through their string form. Each row is therefore read
        // fresh on every call, which lets the polling waits below see updates.
        List<?> rows = server.table(table);
        // The scan runs from the end, so the most recently added matching row wins. This matters
        // when a table can hold several rows with the same value.
        for (int i = rows.size() - 1; i >= 0; i--) {
            JSONObject r = new JSONObject(String.valueOf(rows.get(i)));
            // Both sides are compared as strings. A long id such as 17 therefore matches a field
            // stored as the number 17, because optString gives "17".
            if (String.valueOf(value).equals(r.optString(field))) {
                return r;
            }
        }
        return null;
    }

    /**
     * The intent must name an explicit component, because its class name chooses the activity to
     * build. setup() takes the activity through create, start, resume and visible before the test
     * uses it.
     */
    private static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /**
     * Opens the screen that the last click started, as a real launch of that intent would.
     */
    private static Activity next() throws Exception {
        return open(Jobs.nextStarted());
    }

    /**
     * setText replaces the whole text at once. The paste test uses append instead.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        // Idling the main looper first runs anything already posted, such as loaded data and the
        // debouncer's re-enable. Without it, a click could land on a screen that is not ready or
        // be dropped as a double click.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    private static void layout(View v) {
        // A detached list lays out no rows, so getChildAt would return null. An exact 480 by 800
        // measure and layout makes the adapter bind its visible rows.
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 800);
    }

    /** The institution's home, opened as its list row opens it. */
    private Activity home() throws Exception {
        // Only the agency id is set on the bean. The test waits for the name field to fill, which
        // shows that the screen has loaded the rest from the server.
        TrainingInstitutionBean bean = new TrainingInstitutionBean();
        bean.setAgencyId(agencyId);
        Activity home = open(new Intent(RuntimeEnvironment.getApplication(), MTTrainingInstitutionChatActivity.class)
                .putExtra("trainingInstitutionBean", bean));
        Jobs.waitFor("the home", () -> !((TextView) home.findViewById(R.id.tv_training_institution_name)).getText().toString().isEmpty());
        return home;
    }

    /** Waits for that toast (a list's own "no data" toast may come between). */
    private static void toast(String text) throws Exception {
        // This polls rather than checks once because the toast comes from work done after the
        // click. Another toast, such as a list's empty-data toast, may appear first.
        Jobs.waitFor("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        // Clearing afterwards keeps a later toast() from matching this same toast again when the
        // same text is expected twice.
        ShadowToast.reset();
    }

    @Test
    public void applicationNeedsARoleAndANameThenWaitsForReview() throws Exception {
        // Sign-up on the home screen opens a screen whose title button leads on to the application
        // form.
        click(home(), R.id.tv_training_institution_sing_up);
        click(next(), R.id.title_button_button);
        Activity form = next();
        // Submitting an empty form checks the role before the name. Each click shows only the
        // first missing field, so the order of the expected toasts follows that.
        click(form, R.id.title_button_button);
        toast(form.getString(R.string.wellarel_train_text_dutyRole_null));
        click(form, R.id.cb_check_manager);
        click(form, R.id.title_button_button);
        toast(form.getString(R.string.wellarel_train_text_name_null));
        type(form, R.id.tv_classCoach_name_1, "Lee Manager" + tag);
        click(form, R.id.title_button_button);
        toast(form.getString(R.string.wellarel_train_text_enroll_success));
        // The application is found by its tagged name. audit 0 is the value expected for an
        // application that no one has reviewed yet.
        JSONObject applied = row("agencyManager", "name", "Lee Manager" + tag);
        assertEquals(agencyId, applied.getLong("agencyId"));
        assertEquals(0, applied.getInt("audit"));
    }

    @Test
    public void publishedAnnouncementIsListedLikedAndCommented() throws Exception {
        // The role is set before the screen opens, because the release screen is used as the
        // institution's creator.
        MTMicroteamApplication.getInstance().agencyUserRole = "creator";
        Activity release = open(new Intent(RuntimeEnvironment.getApplication(), MTClassAnnInformationReleaseActivity.class)
                .putExtra("flag", "AgencyAnnouncement"));
        // Submitting before a title and content are typed gives the "complete the information"
        // toast, not a release.
        click(release, R.id.title_button_button);
        toast(release.getString(R.string.wellarel_train_text_complete_written_info));
        type(release, R.id.et_ann_title, "Spring term" + tag);
        type(release, R.id.et_course_score_evaluation, "Training starts on 1 March.");
        click(release, R.id.title_button_button);
        toast(release.getString(R.string.wellarel_train_text_release_success));

        click(home(), R.id.btn_training_institution_announcement);
        Activity ann = next();
        RecyclerView list = ann.findViewById(R.id.class_announcement_msg_recyclerview);
        // Exactly one announcement is expected, because each test starts on a new server with a
        // new institution.
        Jobs.waitFor("the announcement", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        layout(list);
        // The first row must exist, so the list was laid out just before this click.
        list.getChildAt(0).performClick();
        Activity details = next();
        // The screen waits for the praise count to show, so the like is tapped only after the
        // details have loaded.
        Jobs.waitFor("the details", () -> ((TextView) details.findViewById(R.id.tv_classAnnMSG_praise)).getText().length() > 0);
        click(details, R.id.rl_thumb_up);
        long id = row("agencyPublication", "title", "Spring term" + tag).getLong("agencyPublicationId");
        // The like is saved after the click, so the server row is polled. A missing row or a
        // missing praisers array throws, and the catch turns that into "not yet" so the wait keeps
        // polling.
        Jobs.waitFor("the like", () -> {
            try {
                return row("agencyPublication", "agencyPublicationId", id).getJSONArray("praisers").length() == 1;
            } catch (Exception e) {
                return false;
            }
        });
        click(details, R.id.rl_comments1);
        Activity comment = next();
        type(comment, R.id.et_content, "See you there");
        click(comment, R.id.title_btn_right);
        toast(comment.getString(R.string.wellarel_train_text_comments_success));
        // The comment's text is read from the first entry of the announcement's comments array.
        assertEquals("See you there", row("agencyPublication", "agencyPublicationId", id).getJSONArray("comments").getJSONObject(0).getString("comment"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a phone's decoder, which reads no picture from an empty file
    public void anAnnouncementPhotoThatCannotBeReadIsToldAndTheScreenStays() throws Exception {
        MTMicroteamApplication.getInstance().agencyUserRole = "creator";
        MTClassAnnInformationReleaseActivity release = (MTClassAnnInformationReleaseActivity) open(new Intent(RuntimeEnvironment.getApplication(),
                MTClassAnnInformationReleaseActivity.class).putExtra("flag", "AgencyAnnouncement"));
        type(release, R.id.et_ann_title, "Summer term" + tag);
        File empty = new File(RuntimeEnvironment.getApplication().getCacheDir(), "empty.jpg"); // a photo whose copy broke off
        // Writes a file of zero bytes, which the native decoder cannot read as a picture.
        new FileOutputStream(empty).close();
        ArrayList<String> photos = new ArrayList<>();
        photos.add(empty.getPath());
        // selectPhoto starts the picker. Its intent is taken next and answered with the empty
        // file's path under the SELECTED_PHOTOS extra.
        release.selectPhoto();
        shadowOf(release).receiveResult(Jobs.nextStarted(), Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos));
        click(release, R.id.title_button_button);
        toast(release.getString(R.string.wellarel_person_text_uploading_failure));
        // After the upload failure toast, the release screen must still be open and not finishing.
        assertFalse(release.isFinishing());
    }

    /** A review past 30 letters and a message past 50 (both arriving at once, as a paste) are cut, told, and posted cut. */
    @Test
    public void aLongReviewAndALongMessageAreCutToTheirLimits() throws Exception {
        // The comment button on the home screen opens the board whose add button starts a review
        // while its first tab is selected.
        click(home(), R.id.btn_training_institution_comment);
        Activity board = next();
        click(board, R.id.title_addanddel_add);
        Activity review = next();
        ((RatingBar) review.findViewById(R.id.room_ratingbar)).setRating(5);
        // 31 characters, one over the 30 allowed for a review. The tag has 6 characters, such as
        // "-4001-", and the sentence has 34, so the cut always fits.
        String words = (tag + "Great coaches and a friendly staff").substring(0, 31);
        ((EditText) review.findViewById(R.id.et_evaluation)).append(words);
        // The limit toast is built from the screen's format string with 30 filled in.
        toast(String.format(review.getString(R.string.wellarel_train_text_editText_count), 30));
        click(review, R.id.title_button_button);
        toast(review.getString(R.string.wellarel_train_text_add_evaluation_success));
        // Only the first 30 characters reach the server.
        assertNotNull(row("agencyEvaluate", "evaluateConten", words.substring(0, 30)));

        ((android.support.design.widget.TabLayout) board.findViewById(R.id.comment_tabs)).getTabAt(1).select();
        click(board, R.id.title_addanddel_add);
        Activity message = next();
        String asked = tag + "When does the spring term start, and is there a bus?"; // more than 51 letters
        ((EditText) message.findViewById(R.id.et_content)).append(asked);
        // The message limit is 50, so the limit toast has 50 filled in.
        toast(String.format(message.getString(R.string.wellarel_train_text_editText_count), 50));
        click(message, R.id.title_btn_right);
        // Posting a message is judged by its screen finishing.
        Jobs.waitFor("the message", message::isFinishing);
        // The stored question is the text cut to its first 50 characters.
        assertNotNull(row("agencyMessageBoard", "questMessage", asked.substring(0, 50)));
    }

    @Test
    public void reviewWithStarsLikeAnotherAndLeaveAndAnswerAMessage() throws Exception {
        // The owner's five-star review is seeded through the server, so the board lists exactly
        // one review on opening.
        route("addAgencyEvaluate", owner, "{content:'Clean pitch',starLevel:5,allowAnonymous:2}", "footballAgency", String.valueOf(agencyId));
        click(home(), R.id.btn_training_institution_comment);
        Activity board = next();
        ListView reviews = board.findViewById(R.id.lv_data);
        // The adapter's count includes the list's footer views, so the footers are subtracted to
        // count only data rows. The same subtraction is used by the later list waits.
        Jobs.waitFor("the owner's review", () -> reviews.getAdapter() != null && reviews.getAdapter().getCount() - reviews.getFooterViewsCount() == 1);
        layout(reviews);
        // Likes the owner's review from its row. The like is checked in the second assertion
        // below.
        reviews.getChildAt(0).findViewById(R.id.rl_thumb_up).performClick();
        click(board, R.id.title_addanddel_add);
        Activity review = next();
        // Submitting with neither stars nor text gives the "evaluation must not be empty" toast.
        click(review, R.id.title_button_button);
        toast(review.getString(R.string.wellarel_train_text_evaluation_not_null));
        ((RatingBar) review.findViewById(R.id.room_ratingbar)).setRating(4);
        type(review, R.id.et_evaluation, "Friendly staff");
        click(review, R.id.title_button_button);
        toast(review.getString(R.string.wellarel_train_text_add_evaluation_success));
        assertEquals(4, row("agencyEvaluate", "evaluateConten", "Friendly staff").getInt("starLevel"));
        // The one praiser is the like given from the board's row above.
        assertEquals(1, row("agencyEvaluate", "evaluateConten", "Clean pitch").getJSONArray("praisers").length());

        // The owner's message is seeded first, so the board holds a message from someone other
        // than the user.
        route("postMessageBoard", owner, "{message:'Welcome" + tag + "'}", "footballAgency", String.valueOf(agencyId));
        // The message screen is opened directly with the MessageBoard flag. The same activity
        // posts a reply when given the Reply flag.
        Activity message = open(new Intent(board, cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTReleaseCommentsActivity.class)
                .putExtra("flag", "MessageBoard"));
        // Sending before any text is typed gives the "complete the information" toast.
        click(message, R.id.title_btn_right);
        toast(message.getString(R.string.wellarel_train_text_complete_written_info));
        type(message, R.id.et_content, "When does the term start?" + tag);
        click(message, R.id.title_btn_right);
        Jobs.waitFor("the message", message::isFinishing);
        long asked = row("agencyMessageBoard", "questMessage", "When does the term start?" + tag).getLong("agencyMessageBoardId");
        // A reply needs the id of the message being answered, which is read from the server row.
        Activity reply = open(new Intent(board, cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTReleaseCommentsActivity.class)
                .putExtra("flag", "Reply").putExtra("agencyMessageBoardId", asked));
        type(reply, R.id.et_content, "On 1 March.");
        click(reply, R.id.title_btn_right);
        toast(reply.getString(R.string.wellarel_train_text_reply_success));
        // The reply is stored in the answerMessage field of the same message row.
        assertEquals("On 1 March.", row("agencyMessageBoard", "agencyMessageBoardId", asked).getString("answerMessage"));
        assertNotNull(row("agencyMessageBoard", "questMessage", "Welcome" + tag));
    }
    @Test
    public void admissionsThenAnEnrolledStudentIsFoundAndGetsAPhoto() throws Exception {
        // The owner makes an open class, unlike the past classes that the history tests create
        // with isHistory 1.
        route("createClass", owner, "{className:'Under 10" + tag + "',isHistory:2}", "footballAgency", String.valueOf(agencyId));
        Activity admissions = open(new Intent(RuntimeEnvironment.getApplication(), MTTrainingInstitutionANNAdmissionsMsgActivity.class));
        click(admissions, R.id.tv_classAnnAdmisMSG_className_1);
        // The chooser's intent is kept so its result can be delivered back to the admissions
        // screen below.
        Intent choosing = Jobs.nextStarted();
        Activity choose = open(choosing);
        ListView classes = choose.findViewById(R.id.lv_data);
        Jobs.waitFor("the class", () -> classes.getAdapter() != null && classes.getAdapter().getCount() - classes.getFooterViewsCount() == 1);
        // Choosing the only class makes the chooser set its own result intent.
        classes.performItemClick(null, 0, 0);
        // The chooser's result intent is forwarded with 402 as the result code, not RESULT_OK.
        shadowOf(admissions).receiveResult(choosing, 402, shadowOf(choose).getResultIntent());
        type(admissions, R.id.tv_classAnnAdmisMSG_cost_1, "800");
        // A five-digit phone number is refused with the service-phone toast, and an eleven-digit
        // one is then accepted.
        type(admissions, R.id.tv_classAnnAdmisMSG_phone_1, "12345");
        click(admissions, R.id.title_button_button);
        toast(admissions.getString(R.string.wellarel_train_text_serviceTel1));
        type(admissions, R.id.tv_classAnnAdmisMSG_phone_1, "13912345678");
        click(admissions, R.id.title_button_button);
        toast(admissions.getString(R.string.wellarel_train_text_release_success));

        // The home screen's sign-up button now leads to a list holding the notice just released.
        click(home(), R.id.tv_training_institution_sing_up);
        Activity centre = next();
        ListView notices = centre.findViewById(R.id.lv_data);
        Jobs.waitFor("the admissions", () -> notices.getAdapter().getCount() - notices.getFooterViewsCount() == 1);
        notices.performItemClick(null, 0, 0);
        Activity notice = next();
        // The wait ends when the fee shows, which shows that the notice's details have loaded.
        Jobs.waitFor("its details", () -> ((TextView) notice.findViewById(R.id.tv_classAnnAdmisMSG_cost_1)).getText().toString().equals("800"));
        click(notice, R.id.title_button_button);
        Activity form = next();
        // a sex, position or foot never chosen (code 0) shows blank; only the sex is picked here
        assertEquals("", ((TextView) form.findViewById(R.id.tv_classAnnSingMSG_sex_1)).getText().toString());
        click(form, R.id.tv_classAnnSingMSG_sex_1);
        // The latest dialog is the sex chooser. Item 1 is picked and confirmed with the positive
        // button.
        android.app.AlertDialog choice = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        choice.getListView().performItemClick(null, 1, 1);
        choice.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        type(form, R.id.et_classAnnSingMSG_name_1, "Mia" + tag);
        click(form, R.id.title_button_button);
        toast(form.getString(R.string.wellarel_train_text_enroll_success));

        // The student list is viewed as the creator.
        MTMicroteamApplication.getInstance().agencyUserRole = "creator";
        Activity students = open(new Intent(RuntimeEnvironment.getApplication(), MTTrainingInstitutionHaveStudentsActivity.class));
        ListView rows = students.findViewById(R.id.lv_data);
        Jobs.waitFor("the student", () -> rows.getAdapter().getCount() - rows.getFooterViewsCount() == 1);
        layout(rows);
        // On opening, the row's check box is not shown.
        assertFalse(rows.getChildAt(0).findViewById(R.id.cb_check).isShown());
        click(students, R.id.rl_search);
        Activity seek = next();
        ListView found = seek.findViewById(R.id.list_search);
        // The keyword field is given focus before the search action is sent to it.
        shadowOf(seek).setCurrentFocus(seek.findViewById(R.id.fkeyword_edittext));
        // "sex" matches no student, so the search shows the no-data toast and an empty list.
        type(seek, R.id.fkeyword_edittext, "sex");
        ((TextView) seek.findViewById(R.id.fkeyword_edittext)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        toast(seek.getString(R.string.wellarel_train_text_not_data));
        assertEquals(0, found.getAdapter().getCount() - found.getFooterViewsCount());
        // "Mi" is the start of the enrolled name "Mia" plus the tag, so exactly one student is
        // found.
        type(seek, R.id.fkeyword_edittext, "Mi");
        ((TextView) seek.findViewById(R.id.fkeyword_edittext)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Jobs.waitFor("the student found", () -> found.getAdapter().getCount() - found.getFooterViewsCount() == 1);
        // The click opens the first row of the student list.
        rows.performItemClick(null, 0, 0);
        Activity student = next();
        Jobs.waitFor("the student's details", () -> ((TextView) student.findViewById(R.id.tv_classAnnSingMSG_name_1)).getText().toString().equals("Mia" + tag));
        // The details show item 1 of SexArray, the item picked at enrolment.
        assertEquals(form.getResources().getStringArray(R.array.SexArray)[1], ((TextView) student.findViewById(R.id.tv_classAnnSingMSG_sex_1)).getText().toString());
        // The location was never chosen at enrolment, so it shows blank.
        assertEquals("", ((TextView) student.findViewById(R.id.tv_classAnnSingMSG_location_1)).getText().toString());
        click(student, R.id.title_button_button);
        Activity edit = next();
        assertEquals("", ((TextView) edit.findViewById(R.id.tv_classAnnSingMSG_foot_1)).getText().toString());
        // Item 1 of the photo dialog starts the picker whose intent is answered below.
        click(edit, R.id.add_classAnnSingMSG_head);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a real 40 by 30 JPEG, so that decoding and uploading the picture can succeed.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The picker returns the photo's URI. The screen then starts a crop, taken next.
        shadowOf(edit).receiveResult(Jobs.nextStarted(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = Jobs.nextStarted();
        // The photo is copied to the crop's EXTRA_OUTPUT path, standing in for the image that a
        // crop activity would write there, before the crop result is delivered.
        Files.copy(photo.toPath(), new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, new Intent());
        toast(edit.getString(R.string.wellarel_train_text_update_pic_success));
        // The uploaded image row has imgRole agencyStudentHead and is owned by the enrolled
        // student.
        assertEquals(row("agencyStudent", "nickName", "Mia" + tag).getLong("agencyStudentId"), row("agencyImg", "imgRole", "agencyStudentHead").getLong("ownerId"));
        // the save button shows, and a renamed student keeps the sex chosen at enrolment
        assertEquals(true, edit.findViewById(R.id.title_button_button).isShown());
        type(edit, R.id.tv_classAnnSingMSG_name_1, "Mia Li" + tag);
        click(edit, R.id.title_button_button);
        toast(edit.getString(R.string.wellarel_train_text_update_success));
        // Picking item 1 at enrolment is stored as sex 2, and the stored value is unchanged after
        // the rename.
        assertEquals(2, row("agencyStudent", "nickName", "Mia Li" + tag).getInt("sex"));
    }
    @Test
    public void aPastClassMadeWith18StudentsShowsThemAndIsEdited() throws Exception {
        MTMicroteamApplication.getInstance().agencyUserRole = "creator";
        Intent past = new Intent(RuntimeEnvironment.getApplication(), MTTrainingInstitutionHistoryActivity.class);
        // The history screen's title button opens the form for adding a past class.
        click(open(past), R.id.title_button_button);
        Activity add = next();
        // A student count alone is refused with the class-name toast.
        type(add, R.id.et_student_count, "18");
        click(add, R.id.title_button_button);
        toast(add.getString(R.string.wellarel_train_text_class_name_null));
        type(add, R.id.et_class_name, "Past" + tag);
        click(add, R.id.title_button_button);
        // A made class is shown by the form finishing.
        Jobs.waitFor("the past class made", add::isFinishing);
        // The history screen is opened again so its list loads the new class.
        Activity history = open(past);
        ListView classes = history.findViewById(R.id.lv_data);
        Jobs.waitFor("the past class", () -> classes.getAdapter().getCount() - classes.getFooterViewsCount() == 1);
        layout(classes);
        assertEquals("18", ((TextView) classes.getChildAt(0).findViewById(R.id.tv_class_student_count)).getText().toString());
        classes.performItemClick(null, 0, 0);
        Activity details = next();
        Jobs.waitFor("its details", () -> ((TextView) details.findViewById(R.id.tv_student_count)).getText().toString().equals("18"));
        // On the details screen, the add button opens the class editor.
        click(details, R.id.title_addanddel_add);
        Activity edit = next();
        Jobs.waitFor("its name", () -> ((TextView) edit.findViewById(R.id.et_class_name)).getText().toString().equals("Past" + tag));
        assertEquals("18", ((TextView) edit.findViewById(R.id.et_student_count)).getText().toString());
        // The count changes from 18 to 19, and 19 is then read from the row's memberCount.
        type(edit, R.id.et_student_count, "19");
        type(edit, R.id.et_honor, "City cup");
        click(edit, R.id.title_button_button);
        Jobs.waitFor("the saved class", edit::isFinishing);
        assertEquals("City cup", row("agencyClass", "className", "Past" + tag).getString("honor"));
        assertEquals(19, row("agencyClass", "className", "Past" + tag).getInt("memberCount"));
    }

    @Test
    public void aPastClassStillOpensItsEditorAfterThePhoneTurns() throws Exception {
        MTMicroteamApplication.getInstance().agencyUserRole = "creator";
        // The past class is seeded with 7 members, so the details show "7" after the screen is
        // rebuilt.
        route("createClass", owner, "{className:'Turned" + tag + "',isHistory:1,memberCount:7}", "footballAgency", "" + agencyId);
        Activity history = open(new Intent(RuntimeEnvironment.getApplication(), MTTrainingInstitutionHistoryActivity.class));
        ListView classes = history.findViewById(R.id.lv_data);
        Jobs.waitFor("the past class", () -> classes.getAdapter().getCount() - classes.getFooterViewsCount() == 1);
        layout(classes);
        classes.performItemClick(null, 0, 0);
        // The started intent is taken by hand so the activity can be built and then recreated
        // before it is used.
        Intent shown = Jobs.nextStarted();
        Activity details = Robolectric.buildActivity(Class.forName(shown.getComponent().getClassName()).asSubclass(Activity.class), shown)
                .setup().recreate().get(); // the phone turned
        Jobs.waitFor("its details", () -> ((TextView) details.findViewById(R.id.tv_student_count)).getText().toString().equals("7"));
        // After the rebuild, the details screen's add button must still open the editor with the
        // class's name.
        click(details, R.id.title_addanddel_add);
        Activity edit = next();
        Jobs.waitFor("its name", () -> ((TextView) edit.findViewById(R.id.et_class_name)).getText().toString().equals("Turned" + tag));
    }

    /** The enrolment notice's details show how many students it has enrolled. */
    @Test
    public void anEnrolmentNoticeShowsHowManyStudentsItHasEnrolled() throws Exception {
        route("createClass", owner, "{className:'Under 12" + tag + "',isHistory:2}", "footballAgency", "" + agencyId);
        // The enrolment notice is published for this class id, and the enrolment id is then looked
        // up by it.
        long classId = row("agencyClass", "className", "Under 12" + tag).getLong("classId");
        route("publishAgencyEnrollInfo", owner, "{trainFee:'600'}", "footballAgency", "" + agencyId, "" + classId);
        // Kim is a third, new account, made only to enrol once in the notice.
        route("userEnroll", account("Kim" + tag), "{nickName:'Kim'}", "footballAgency", row("agencyClassEnroll", "agencyClassId", classId).getString("agencyClassEnrollId"));
        click(home(), R.id.tv_training_institution_sing_up);
        ListView notices = next().findViewById(R.id.lv_data);
        Jobs.waitFor("the admissions", () -> notices.getAdapter().getCount() - notices.getFooterViewsCount() == 1);
        notices.performItemClick(null, 0, 0);
        Activity notice = next();
        Jobs.waitFor("its details", () -> ((TextView) notice.findViewById(R.id.tv_classAnnAdmisMSG_cost_1)).getText().toString().equals("600"));
        // The single enrolment by Kim shows as "1".
        assertEquals("1", ((TextView) notice.findViewById(R.id.tv_classAnnAdmisMSG_number_1)).getText().toString());
    }

    /** The stand-alone message board lists the institution's messages, newest first. */
    @Test
    public void theMessageBoardScreenListsTheMessages() throws Exception {
        route("postMessageBoard", owner, "{message:'Welcome" + tag + "'}", "footballAgency", String.valueOf(agencyId));
        // This message is posted second, so it is the newer of the two.
        route("postMessageBoard", owner, "{message:'Bring water" + tag + "'}", "footballAgency", String.valueOf(agencyId));
        Activity board = open(new Intent(RuntimeEnvironment.getApplication(), MTTrainingInstitutionMessagBeoardActivity.class));
        ListView rows = board.findViewById(R.id.lv_data);
        Jobs.waitFor("the messages", () -> rows.getAdapter().getCount() - rows.getFooterViewsCount() == 2);
        layout(rows);
        // Row 0 is the message posted last, because the list shows the newest first.
        assertEquals("Bring water" + tag, ((TextView) rows.getChildAt(0).findViewById(R.id.tv_message_board_content)).getText().toString());
        assertEquals("Welcome" + tag, ((TextView) rows.getChildAt(1).findViewById(R.id.tv_message_board_content)).getText().toString());
    }

    /** A class announcement that the server refuses (the session has ended there) is told and the wait ends. */
    @Test
    public void anAnnouncementTheServerRefusesIsTold() throws Exception {
        MTMicroteamApplication.getInstance().agencyUserRole = "creator";
        Activity release = open(new Intent(RuntimeEnvironment.getApplication(), MTClassAnnInformationReleaseActivity.class)
                .putExtra("flag", "ClassAnnouncement"));
        type(release, R.id.et_ann_title, "Kit day" + tag);
        server.tokens.clear(); // every session ends on the server
        click(release, R.id.title_button_button);
        toast(release.getString(R.string.wellarel_person_text_uploading_failure));
        // The latest dialog, the wait shown while sending, must be closed once the refusal toast
        // has shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(release.isFinishing());
    }

    /** The stand-alone evaluation screen lists the institution's reviews, newest first, and a tapped like is kept. */
    @Test
    public void theEvaluationScreenListsTheReviewsAndTakesALike() throws Exception {
        route("addAgencyEvaluate", owner, "{content:'Clean pitch" + tag + "',starLevel:5,allowAnonymous:2}", "footballAgency", String.valueOf(agencyId));
        // This review is added second, so it is listed first.
        route("addAgencyEvaluate", owner, "{content:'Good coaches" + tag + "',starLevel:4,allowAnonymous:2}", "footballAgency", String.valueOf(agencyId));
        Activity reviews = open(new Intent(RuntimeEnvironment.getApplication(), MTTrainingInstitutionEvaluationActivity.class));
        ListView rows = reviews.findViewById(R.id.lv_data);
        Jobs.waitFor("the reviews", () -> rows.getAdapter().getCount() - rows.getFooterViewsCount() == 2);
        layout(rows);
        assertEquals("Good coaches" + tag, ((TextView) rows.getChildAt(0).findViewById(R.id.tv_comment_content)).getText().toString());
        assertEquals("Clean pitch" + tag, ((TextView) rows.getChildAt(1).findViewById(R.id.tv_comment_content)).getText().toString());
        // Likes the older review, which is in row 1.
        rows.getChildAt(1).findViewById(R.id.rl_thumb_up).performClick();
        Jobs.waitFor("the like", () -> {
            try {
                return row("agencyEvaluate", "evaluateConten", "Clean pitch" + tag).getJSONArray("praisers").length() == 1;
            } catch (Exception e) {
                // Unlike the announcement-like wait, an exception here is thrown again, so a
                // failed lookup ends the wait at once instead of polling again.
                throw new RuntimeException(e);
            }
        });
    }
}
