/*
 * Robolectric tests that drive the app's training-institution screens as a signed-in user would,
 * and check both the toasts shown and the rows the stub server keeps. Before each test the server
 * is started, two accounts are registered through its own routes, and the login screen signs in as
 * the owner; the second account is the user to be found, taken on as staff or handed the
 * institution. Helpers either call server routes directly, to set up data or change it behind an
 * open screen, or tap views, answer started intents with receiveResult and wait through Jobs for
 * loads, toasts and the next started activity. Server state is read back through row, which picks
 * the latest matching row, and names carry a per-run tag so rows left by other tests in the same
 * JVM don't match.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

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
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTTrainingInstitutionAdminSignMSGAuditActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTTrainingInstitutionChatActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.TrainingInstitutionBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity.MTCoachTeamSeekActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity.MTTrainingInstitutionADDCourseActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity.MTTrainingInstitutionADDStadiumActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity.MTTrainingInstitutionEditStadiumDetailsActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity.MTTransferAuthoritySeekActivity;
import cn.wellarel.microteam.utils.customview.selecityview.SelectCityActivity;
import cn.wellarel.microteam.utils.photopick.PhotoPagerActivity;
import cn.wellarel.microteam.utils.photopick.PhotoPickerActivity;
import stubserver.AccountRoutes;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Training institutions, their profile, courses, venues and staff, against the stub server. */
@RunWith(AppTestRunner.class)
public class AgencyJobsTest {
    /**
     * Counter shared by every test in the class for the JVM's life: it starts at the clock's
     * nanoseconds modulo 4000, so 0 to 3999, and each account call raises it by one before using
     * it.
     */
    private static int users = (int) Math.floorMod(System.nanoTime(), 4000L);
    /**
     * Set by each signIn from StubServer.start(); the helpers read its users, routes, tokens and
     * tables directly.
     */
    private StubServer server;
    /**
     * Phone number, which is also the login name, of the account the tests sign in as and which
     * creates most institutions.
     */
    private String owner;
    /**
     * Phone number of the second account, registered before the owner's; the tests find it, take
     * it on as coach or administrator, or hand it the institution.
     */
    private String other;
    /** The other user's nickname and a mark that makes this test's names unique in the server kept for the JVM. */
    private String lee;
    private String tag;

    /**
     * Runs before each test: registers the two accounts, signs in as the owner through the real
     * login screen, mounts external storage for the photo steps and turns tap debouncing back on.
     */
    @Before
    public void signIn() throws Exception {
        server = StubServer.start();
        // The tag is built before the accounts raise the counter: with the counter at 1234 it
        // reads -A1234-, the other user then gets phone 13500001235 and the owner 13500001236.
        tag = "-A" + users + "-"; // the A keeps its names apart from the class tests' (their users start in the same range)
        lee = "Lee" + tag;
        other = account(lee);
        owner = account("Owner" + tag);
        // The sign-in goes through the login screen's own fields and button, so the app makes its
        // own request with the owner's phone and password.
        Activity login = open(new Intent(RuntimeEnvironment.getApplication(), MTLoginActivity.class));
        type(login, R.id.login_userName, owner);
        type(login, R.id.login_userPassword, "secret1");
        click(login, R.id.login_loginbtn);
        // Takes and drops the intent the login starts, so it isn't mistaken later for one that a
        // test's own taps start.
        Jobs.nextStarted();
        // External storage is reported as mounted for the photo steps, which write files under the
        // public Pictures directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // a tap of an earlier test may have left the taps' debounce on, its re-enabling left in that test's looper
        Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        // The field is static, hence the null target; setting it to true lets this test's first
        // tap through.
        debounce.set(null, true);
    }

    /** An account made by the server's own routes, as the register screen does; answers its phone. */
    private String account(String nickName) throws Exception {
        // Phones are 1350000 followed by the counter in four digits, raised first: a counter of 41
        // gives 13500000042.
        String phone = String.format("1350000%04d", ++users);
        // The code request comes first, since the register body reads the code the server recorded
        // for this phone in AccountRoutes.smsCodes; both calls run signed out.
        route("getTeleMess", null, "{phoneNumber:'" + phone + "'}");
        route("getRegister", null, "{userName:'" + phone + "',passWord:'secret1',nickName:'" + nickName + "',validCode:'"
                + AccountRoutes.smsCodes.get(phone) + "'}");
        // The phone is the account's login name, as signIn types it into the user name field.
        return phone;
    }

    /** A route called as the user of that phone (null: signed out), as the app's request would. */
    private void route(String name, String phone, String body, String... args) throws Exception {
        // The request is built as the server's handlers receive it: the body text plus positional
        // args such as the sport kind and ids.
        StubServer.Req req = new StubServer.Req();
        req.body = body;
        req.args.addAll(java.util.Arrays.asList(args));
        Map<String, ?> all = server.users;
        // The user field is set reflectively to that phone's server record, or null for a
        // signed-out call; a phone with no account also yields null from the map.
        StubServer.Req.class.getField("user").set(req, phone == null ? null : all.get(phone));
        // The named handler is called directly on the test's thread.
        server.routes.get(name).handle(req);
    }

    /** The last server row of the table whose field has that value (kept outside the sandbox, so read as text), or null. */
    private JSONObject row(String table, String field, Object value) throws Exception {
        List<?> rows = server.table(table);
        // Walks from the end so the latest matching row wins, such as the newest image of a given
        // role.
        for (int i = rows.size() - 1; i >= 0; i--) {
            JSONObject r = new JSONObject(String.valueOf(rows.get(i)));
            // Both sides are compared as text, so a long id matches a number field: the value 7
            // gives "7", and so does optString on a row holding agencyId 7.
            if (String.valueOf(value).equals(r.optString(field))) {
                return r;
            }
        }
        // Null when no row matches, which the tests use to show that a delete reached the server
        // or a refused request changed nothing.
        return null;
    }

    /**
     * Reads the numeric userId from the server's record for that phone; a phone without a record
     * makes the JSON parse throw a JSONException.
     */
    private long userId(String phone) throws Exception {
        Map<String, ?> all = server.users;
        return new JSONObject(String.valueOf(all.get(phone))).getLong("userId");
    }

    /** An institution created by that user through the create route. */
    private long agency(String phone, String name, String cityCode) throws Exception {
        // The create route takes the sport kind as its only arg and the creator from the signed-in
        // phone; the license is fixed at L1.
        route("createTrainingInstitutions", phone, "{agencyName:'" + name + "',license:'L1',cityCode:'" + cityCode + "'}", "footballAgency");
        // The id is read back from the newest agency row with that name; names carry the tag, so
        // rows left by other tests don't match.
        return row("agency", "agencyName", name).getLong("agencyId");
    }

    /**
     * Builds whatever activity the intent names and runs it through setup, so it is created,
     * started, resumed and visible; the intent needs an explicit component, or getComponent gives
     * null.
     */
    private static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /**
     * Opens the next activity the app started, as the system would after the tap that started it.
     */
    private static Activity next() throws Exception {
        return open(Jobs.nextStarted());
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Types the keyword into a search screen's field and presses the keyboard's search key. */
    private static void search(Activity seek, String keyword) {
        type(seek, R.id.fkeyword_edittext, keyword);
        ((TextView) seek.findViewById(R.id.fkeyword_edittext)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static ListView list(Activity a, int id, int rows) throws Exception {
        ListView list = a.findViewById(id);
        // Waits until the adapter holds exactly that many data rows, headers and footers excluded:
        // an adapter count of 3 with one footer stands for 2 rows.
        Jobs.waitFor(rows + " rows", () -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == rows);
        // Measured and laid out at 480 by 800 after the data changed, so the row views exist for
        // getChildAt, item clicks and getLastVisiblePosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    /** The institution's home, opened as its list row opens it. */
    private Activity home(long agencyId) throws Exception {
        // Only the id is set on the bean, so everything else the home shows comes from its own
        // load.
        TrainingInstitutionBean bean = new TrainingInstitutionBean();
        bean.setAgencyId(agencyId);
        // The application's agencyId is set to the same id before the screen opens, as the list
        // row sets it.
        MTMicroteamApplication.getInstance().agencyId = agencyId;
        Activity home = open(new Intent(RuntimeEnvironment.getApplication(), MTTrainingInstitutionChatActivity.class)
                .putExtra("trainingInstitutionBean", bean));
        // An empty name means the load hasn't finished; callers get a home with its data shown,
        // and the role tests read the application's role right after this returns.
        Jobs.waitFor("the home", () -> !text(home, R.id.tv_training_institution_name).isEmpty());
        return home;
    }

    /** A part of the institution's details menu, reached from its home. */
    private Activity details(long agencyId, int part) throws Exception {
        // Each call opens a fresh home, so the part shows what the server holds now; the first
        // next() opens the details menu the tap started, the second the part tapped in it.
        click(home(agencyId), R.id.tv_training_institution_details);
        click(next(), part);
        return next();
    }

    /** A tap on the view; taps are debounced until the main looper runs, as between a person's taps. */
    private static void click(Activity a, int id) {
        // Idling first runs what the main looper has pending, including the debouncer's re-enable
        // posted by the previous tap, so a tap right after another one still fires.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    /** The latest dialog's list item, or its positive button (-1). */
    private static void dialog(int item) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // A negative item taps android.R.id.button1, which AlertDialog uses for its positive
        // button.
        if (item < 0) {
            root.findViewById(android.R.id.button1).performClick();
            return;
        }
        // For an item, the dialog's first ListView in depth-first order gets the click, with the
        // item as both position and id; a dialog without a list fails on get(0).
        List<View> lists = new ArrayList<>();
        collect(root, lists);
        ((ListView) lists.get(0)).performItemClick(null, item, item);
    }

    /**
     * Depth-first gather of ListViews; a list's own children are not searched, so a list nested
     * inside a list is left out.
     */
    private static void collect(View v, List<View> lists) {
        if (v instanceof ListView) {
            lists.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), lists);
            }
        }
    }

    /**
     * Clicks the nth child of the latest popup's content view, so the content must be a ViewGroup
     * whose children are the items in order; the tests pick item 1 to reach deleting.
     */
    private static void popupItem(int n) {
        ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(n).performClick();
    }

    /** The tile of a photo grid (the last one adds photos; the picker's first takes one), laid out as the screen shows it. */
    private static View photoTile(Activity a, int position) {
        // The picker's grid and a form's photo grid have different ids; each is laid out at 480 by
        // 800 so the holder for the position exists, or findViewHolderForAdapterPosition would
        // return null.
        RecyclerView grid = a.findViewById(a instanceof PhotoPickerActivity ? R.id.photoPickerFragment : R.id.addicon_recyclerview);
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_photo);
    }

    /** The camera's request that the app started, answered as a phone's camera does: the picture is written to its output. */
    private static Intent camera() throws Exception {
        Intent camera = Jobs.nextStarted();
        // Fails unless the next started intent is a camera capture, so the caller's last step must
        // be the one that asked for the camera.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Files.copy without REPLACE_EXISTING throws if the output file already exists, so each
        // camera request needs a fresh output path.
        Files.copy(picture().toPath(), new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath());
        return camera;
    }

    /**
     * Writes a 40 by 30 JPEG at quality 90 to photo.jpg in the public Pictures directory, creating
     * the directory first; each call writes it again over the last copy.
     */
    private static File picture() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File photo = new File(pictures, "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }

    /**
     * Filters the list by a city the city screen returns, then finds one institution by keyword
     * and opens its home as a user who neither created nor joined it.
     */
    @Test
    public void listByCityAndKeywordThenHome() throws Exception {
        // Both institutions belong to the other user, each under a different city code, so the
        // owner sees them only as a visitor.
        agency(other, "Sunrise" + tag, "440300");
        agency(other, "Harbour" + tag, "120100");
        Activity list = open(new Intent(RuntimeEnvironment.getApplication(), MTTrainingInstitutionsList.class));
        ListView rows = list.findViewById(R.id.lv_training);
        // The first load must finish before the city is changed, so the count awaited next is the
        // filtered one.
        Jobs.waitFor("the institutions", () -> rows.getAdapter().getCount() > 0);
        click(list, R.id.fcity_text);
        Intent city = Jobs.nextStarted();
        assertEquals(SelectCityActivity.class.getName(), city.getComponent().getClassName());
        // The city screen is answered with the extras of a picked city; only Harbour has that city
        // code, so exactly one row stays.
        shadowOf(list).receiveResult(city, Activity.RESULT_OK, new Intent().putExtra("currentCity", "Tianjin")
                .putExtra("currentCityCode", "120100").putExtra("gpstxtv", "no"));
        assertEquals("Harbour" + tag, ((TrainingInstitutionBean) list(list, R.id.lv_training, 1).getItemAtPosition(0)).getAgencyName());

        Activity seek = open(new Intent(list, MTTrainingInstitutionSeekActivity.class));
        // The search field is given focus as a tap on it would.
        shadowOf(seek).setCurrentFocus(seek.findViewById(R.id.fkeyword_edittext));
        // The literal keyword null is refused with the empty-keyword toast.
        search(seek, "null");
        assertEquals(seek.getString(R.string.wellarel_train_text_seek_keyword_null), Jobs.toast());
        search(seek, "Sunrise" + tag);
        // The tagged keyword matches only this test's Sunrise, so one row is awaited.
        ListView found = list(seek, R.id.list_search, 1);
        found.performItemClick(null, 0, 0);
        Activity home = next();
        Jobs.waitFor("the home", () -> text(home, R.id.tv_training_institution_name).equals("Sunrise" + tag));
        // The owner neither created nor joined this institution, and the app records that role as
        // tourist.
        assertEquals("tourist", MTMicroteamApplication.getInstance().agencyUserRole);
    }

    /**
     * Follows and unfollows from the home, reopening it each time so the follower count is read
     * fresh from the server.
     */
    @Test
    public void followThenUnfollowChangesTheCount() throws Exception {
        long id = agency(other, "Follow" + tag, "440300");
        Activity home = home(id);
        assertEquals("0", text(home, R.id.tv_training_institution_focus_count));
        click(home, R.id.tv_set_focus);
        // The button's text switches to the cancel label once the follow request is answered.
        Jobs.waitFor("the follow", () -> text(home, R.id.tv_set_focus).equals(home.getString(R.string.wellarel_train_btn_cancel_attention)));
        Activity again = home(id);
        assertEquals("1", text(again, R.id.tv_training_institution_focus_count));
        click(again, R.id.tv_set_focus);
        Jobs.waitFor("the unfollow", () -> text(again, R.id.tv_set_focus).equals(again.getString(R.string.wellarel_train_btn_set_focus)));
        assertEquals("0", text(home(id), R.id.tv_training_institution_focus_count));
    }

    /**
     * Taps create with one more item filled each round, then fills the introduction past its
     * limit, takes the head photo, and checks the institution and its images on the server.
     */
    @Test
    public void eachMissingItemIsToldThenTheCreatorOwnsIt() throws Exception {
        MTCreateTrainingInstitution create = (MTCreateTrainingInstitution) open(new Intent(RuntimeEnvironment.getApplication(), MTCreateTrainingInstitution.class));
        int[] toasts = {R.string.wellarel_train_text_organization_name_null, R.string.wellarel_train_text_business_License_number_null,
                R.string.wellarel_train_text_trading_certificate_Photos, R.string.wellarel_train_text_load_head_Photos};
        // Each round's toast names the first item still missing: round 0 names the name, round 1
        // has the name and names the license number, round 2 names the certificate photo, round 3
        // has that photo and names the head photo.
        for (int i = 0; i < toasts.length; i++) {
            if (i == 1) {
                type(create, R.id.et_training_name, "Created" + tag);
            } else if (i == 2) {
                type(create, R.id.et_business_license_number, "LIC-" + users);
            } else if (i == 3) {
                // selectPhoto starts the picker; its answer carries the chosen path under
                // SELECTED_PHOTOS, as the picker's result does.
                create.selectPhoto();
                ArrayList<String> photos = new ArrayList<>();
                photos.add(picture().getPath());
                shadowOf(create).receiveResult(Jobs.nextStarted(), Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos));
            }
            click(create, R.id.title_button_button);
            assertEquals(create.getString(toasts[i]), Jobs.toast());
        }
        EditText intro = (EditText) create.findViewById(R.id.et_training_introduction);
        intro.append(new String(new char[110]).replace('\0', 'x')); // a paste past the limit is cut to it
        // The counter toast is formatted with the limit, 100, and the field keeps the first 100 of
        // the 110 characters.
        assertEquals(String.format(create.getString(R.string.wellarel_train_text_editText_count), 100), Jobs.toast());
        assertEquals(100, intro.length());
        // The head photo goes through the camera and the crop, the last item the create needs.
        takePhoto(create, R.id.editPerson_head);
        click(create, R.id.title_button_button);
        assertEquals(create.getString(R.string.wellarel_train_text_create_success), Jobs.toast());
        JSONObject made = row("agency", "agencyName", "Created" + tag);
        // The creator is the signed-in owner, compared by userId from the server's record.
        assertEquals(userId(owner), made.getLong("creatorId"));
        assertNotNull(row("agencyImg", "imgRole", "agencyLicense"));
        // The logo image belongs to the new agency's id, while the license image is only checked
        // to exist as the newest of its role.
        assertEquals(made.getLong("agencyId"), row("agencyImg", "imgRole", "agencyLogo").getLong("ownerId"));
        home(made.getLong("agencyId"));
        // Opening the home as its creator sets the application's role to creator.
        assertEquals("creator", MTMicroteamApplication.getInstance().agencyUserRole);
    }

    /**
     * Picks a zero-byte file as the license photo so decoding it yields no picture; the create
     * reports failure and the form stays open.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a phone's decoder, which reads no picture from an empty file
    public void aLicencePhotoThatCannotBeReadIsToldAndTheScreenStays() throws Exception {
        MTCreateTrainingInstitution create = (MTCreateTrainingInstitution) open(new Intent(RuntimeEnvironment.getApplication(), MTCreateTrainingInstitution.class));
        type(create, R.id.et_training_name, "Unread" + tag);
        type(create, R.id.et_business_license_number, "LIC-" + users);
        File empty = new File(picture().getParent(), "empty.jpg"); // a photo whose copy broke off
        new FileOutputStream(empty).close();
        ArrayList<String> photos = new ArrayList<>();
        photos.add(empty.getPath());
        create.selectPhoto();
        shadowOf(create).receiveResult(Jobs.nextStarted(), Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos));
        takePhoto(create, R.id.editPerson_head);
        click(create, R.id.title_button_button);
        assertEquals(create.getString(R.string.wellarel_train_text_create_failure), Jobs.toast());
        // The screen is not finishing, so the typed data stays for another try.
        assertFalse(create.isFinishing());
    }

    /**
     * Edits the contact details past their email and phone checks, then the education concept, and
     * reads both back from reopened screens and from the agency row.
     */
    @Test
    public void contactDetailsAreCheckedAndShown() throws Exception {
        long id = agency(owner, "Profile" + tag, "440300");
        Activity contact = details(id, R.id.rl_contact_us);
        click(contact, R.id.title_button_button);
        Activity edit = next();
        // The text not-an-email is refused with the first email's toast.
        type(edit, R.id.tv_email_1, "not-an-email");
        click(edit, R.id.title_button_button);
        assertEquals(edit.getString(R.string.wellarel_train_text_email1), Jobs.toast());
        type(edit, R.id.tv_email_1, "info@school.example");
        // With the email now valid, the two-digit phone is the next thing refused.
        type(edit, R.id.tv_service_tel_1, "12");
        click(edit, R.id.title_button_button);
        assertEquals(edit.getString(R.string.wellarel_train_text_serviceTel1), Jobs.toast());
        type(edit, R.id.tv_service_tel_1, "13912345678");
        click(edit, R.id.title_button_button);
        // A valid form saves and closes the edit screen, and the wait takes its closing as the
        // save's answer.
        Jobs.waitFor("the saved contact", edit::isFinishing);
        // Reopened through the details menu, the contact screen shows what the server saved.
        Activity shown = details(id, R.id.rl_contact_us);
        Jobs.waitFor("the contact shown", () -> text(shown, R.id.tv_email_1).equals("info@school.example"));
        Activity concept = details(id, R.id.rl_education_concept);
        click(concept, R.id.title_button_button);
        Activity write = next();
        type(write, R.id.et_content, "Play first.");
        click(write, R.id.title_button_button);
        Jobs.waitFor("the saved concept", write::isFinishing);
        Activity idea = details(id, R.id.rl_education_concept);
        Jobs.waitFor("the concept shown", () -> text(idea, R.id.et_content).trim().equals("Play first."));
        // The phone saved by the contact edit lands in the agency row's telephone field.
        assertEquals("13912345678", row("agency", "agencyId", id).getString("telephone"));
    }

    /**
     * Adds two courses, one photographed through the picker's camera tile, edits the first and
     * drops one of its photos in the preview, then deletes the second in the list's delete mode.
     */
    @Test
    public void addEditAndDeleteCourses() throws Exception {
        long id = agency(owner, "Courses" + tag, "440300");
        Activity courses = details(id, R.id.rl_course_description);
        for (String content : new String[]{"Passing", "Shooting"}) {
            // Each course's add screen is opened straight from the courses screen with an explicit
            // intent.
            Activity add = open(new Intent(courses, MTTrainingInstitutionADDCourseActivity.class));
            click(add, R.id.title_button_button);
            // An empty form is refused with the written-info toast before anything is typed.
            assertEquals(add.getString(R.string.wellarel_train_text_complete_written_info), Jobs.toast());
            type(add, R.id.et_course_content, content);
            click(add, R.id.et_course_age); // a course needs its age group too
            // The age screen is answered with result code 200 and the range under timeStr.
            shadowOf(add).receiveResult(Jobs.nextStarted(), 200, new Intent().putExtra("timeStr", "6-8"));
            // Tile 0 is the add tile while the course has no photos; it starts the picker, whose
            // intent is kept to answer later.
            photoTile(add, 0).performClick();
            Intent pick = Jobs.nextStarted();
            ArrayList<String> photos = new ArrayList<>();
            photos.add(picture().getPath());
            // The second photo is a copy under another name, so Passing gets two distinct paths;
            // each picture() call writes photo.jpg again.
            photos.add(Files.copy(picture().toPath(), new File(picture().getParent(), "photo2.jpg").toPath(), StandardCopyOption.REPLACE_EXISTING).toString());
            if (content.equals("Shooting")) { // its photo taken with the picker's first tile, the camera
                Activity picker = open(pick);
                photoTile(picker, 0).performClick();
                shadowOf(picker).receiveResult(camera(), Activity.RESULT_OK, new Intent());
                click(picker, R.id.title_button_button);
                // The picker's result then carries its own selection, the camera's picture, in
                // place of the two files.
                photos = shadowOf(picker).getResultIntent().getStringArrayListExtra("SELECTED_PHOTOS");
            }
            // The add screen gets the answer to the picker intent it started.
            shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos));
            click(add, R.id.title_button_button);
            Jobs.waitFor("the course", add::isFinishing);
        }
        // The Shooting course's photo is stored with the course's uniqueIdentify as its ownerId.
        assertNotNull(row("agencyImg", "ownerId", row("agencyCourse", "courseContent", "Shooting").get("uniqueIdentify")));
        // A fresh courses screen shows both courses; its first row is Passing, the one edited
        // next.
        courses = details(id, R.id.rl_course_description);
        list(courses, R.id.lv_data, 2).performItemClick(null, 0, 0);
        Activity course = next();
        Jobs.waitFor("the course", () -> text(course, R.id.tv_course_content).equals("Passing"));
        click(course, R.id.title_button_button);
        Activity edit = next();
        type(edit, R.id.et_course_content, "Passing and dribbling");
        // one of its two photos deleted in the preview, then saved: the reopened course shows the other only
        photoTile(edit, 0).performClick();
        Intent preview = Jobs.nextStarted();
        // The pager is opened from the started intent, its title button tapped and then its back
        // button.
        Activity pager = open(preview);
        click(pager, R.id.title_button_button);
        click(pager, R.id.title_button_back);
        // Whatever result code and intent the pager set are handed back to the edit screen, as the
        // system would on its return.
        shadowOf(edit).receiveResult(preview, shadowOf(pager).getResultCode(), shadowOf(pager).getResultIntent());
        click(edit, R.id.title_button_button);
        Jobs.waitFor("the saved course", edit::isFinishing);
        assertEquals(id, row("agencyCourse", "courseContent", "Passing and dribbling").getLong("agencyId"));
        // The courses screen opened before the edit is still the one tapped; the detail it opens
        // loads the saved course, with one photo left.
        list(courses, R.id.lv_data, 2).performItemClick(null, 0, 0);
        Activity reopened = next();
        Jobs.waitFor("one photo", () -> text(reopened, R.id.tv_course_content).equals("Passing and dribbling")
                && ((GridView) reopened.findViewById(R.id.picture_gridView)).getAdapter().getCount() == 1);
        assertFalse(courses.findViewById(R.id.title_back_button).isShown() || courses.findViewById(R.id.title_button_button).isShown()); // the title action shows in delete mode only
        // Item 1 of the add layout's popup turns on delete mode; the title back button is then
        // tapped before and after checking a row.
        click(courses, R.id.title_back_addlay);
        popupItem(1);
        click(courses, R.id.title_back_button);
        // Child 1 of the laid-out list is the second row, Shooting; its check box marks it for
        // deletion.
        list(courses, R.id.lv_data, 2).getChildAt(1).findViewById(R.id.cb_course_check).performClick();
        click(courses, R.id.title_back_button);
        // One row is left, and the server has no Shooting course.
        list(courses, R.id.lv_data, 1);
        assertNull(row("agencyCourse", "courseContent", "Shooting"));
        click(courses, R.id.title_back_add_back); // leaves delete mode
        // Leaving delete mode hides both title actions again and keeps the screen open.
        assertFalse(courses.isFinishing() || courses.findViewById(R.id.title_back_button).isShown() || courses.findViewById(R.id.title_button_button).isShown());
    }

    /**
     * Adds two venues, each with a name, address and one picked photo, renames the first while
     * deleting its photo, then deletes the second in delete mode.
     */
    @Test
    public void addRenameAndDeleteVenues() throws Exception {
        long id = agency(owner, "Venues" + tag, "440300");
        Activity venues = details(id, R.id.rl_stadium);
        for (String name : new String[]{"North", "South"}) {
            Activity add = open(new Intent(venues, MTTrainingInstitutionADDStadiumActivity.class));
            click(add, R.id.title_button_button);
            // A venue form without a name is refused with the empty-name toast.
            assertEquals(add.getString(R.string.wellarel_train_text_stadium_name_null), Jobs.toast());
            type(add, R.id.et_stadium_name_1, name);
            type(add, R.id.et_stadium_address_1, name + " Road");
            ((MTTrainingInstitutionADDStadiumActivity) add).selectPhoto();
            ArrayList<String> photos = new ArrayList<>();
            photos.add(picture().getPath());
            shadowOf(add).receiveResult(Jobs.nextStarted(), Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos));
            click(add, R.id.title_button_button);
            Jobs.waitFor("the venue", add::isFinishing);
        }
        venues = details(id, R.id.rl_stadium);
        list(venues, R.id.lv_data, 2).performItemClick(null, 0, 0);
        Activity venue = next();
        Jobs.waitFor("the venue", () -> text(venue, R.id.tv_stadium_name_1).equals("North"));
        click(venue, R.id.title_button_button);
        Activity edit = next();
        // A name of a single space is refused the same as no name.
        type(edit, R.id.et_stadium_name_1, " ");
        click(edit, R.id.title_button_button);
        assertEquals(edit.getString(R.string.wellarel_train_text_stadium_name_null), Jobs.toast());
        type(edit, R.id.et_stadium_name_1, "North A");
        // its photo deleted in the preview, then saved: the server's photo goes, once
        ((MTTrainingInstitutionEditStadiumDetailsActivity) edit).previewPhoto(new Intent(edit, PhotoPagerActivity.class));
        // The pager's answer is built by hand: DELETE_PHOTOS_ID lists the server image id of
        // North's only photo.
        ArrayList<Long> gone = new ArrayList<>();
        // The ground id is read while the venue still has its old name, since the rename changes
        // the row found by name.
        long groundId = row("agencyGround", "groundName", "North").getLong("groundId");
        gone.add(row("agencyImg", "ownerId", groundId).getLong("imgId"));
        // The result answers the pager intent that previewPhoto started.
        shadowOf(edit).receiveResult(Jobs.nextStarted(), Activity.RESULT_OK, new Intent().putExtra("DELETE_PHOTOS_ID", gone));
        click(edit, R.id.title_button_button);
        Jobs.waitFor("the renamed venue", edit::isFinishing);
        assertEquals(id, row("agencyGround", "groundName", "North A").getLong("agencyId"));
        // No image row is left for the ground after the save.
        assertNull(row("agencyImg", "ownerId", groundId));
        assertFalse(venues.findViewById(R.id.title_back_button).isShown() || venues.findViewById(R.id.title_button_button).isShown()); // the title action shows in delete mode only
        click(venues, R.id.title_back_addlay);
        popupItem(1);
        click(venues, R.id.title_back_button);
        // The second row is South; checking it and confirming leaves one row and no South ground.
        list(venues, R.id.lv_data, 2).getChildAt(1).findViewById(R.id.cb_stadium_check).performClick();
        click(venues, R.id.title_back_button);
        list(venues, R.id.lv_data, 1);
        assertNull(row("agencyGround", "groundName", "South"));
        click(venues, R.id.title_back_add_back); // leaves delete mode
        assertFalse(venues.isFinishing() || venues.findViewById(R.id.title_back_button).isShown() || venues.findViewById(R.id.title_button_button).isShown());
    }

    /**
     * Takes the other user on as coach through the routes, edits the coach's name and birthday,
     * then removes them through the team's delete mode.
     */
    @Test
    public void editThenRemoveACoach() throws Exception {
        long id = agency(owner, "Coaches" + tag, "440300");
        // The coach is added and given a duty through the routes, so the screens start from server
        // data.
        route("addAgencyCoach", owner, "", "footballAgency", "" + id, "" + userId(other), "1", "agency" + id);
        // The update targets the coach's row id, read back from the agencyCoach table by agency.
        route("updateAgencyCoachInfo", owner, "{duty:'Goalkeeping'}", "footballAgency", "" + id, row("agencyCoach", "agencyId", id).getString("agencyCoachId"));
        Activity team = details(id, R.id.rl_training_team);
        // The owner sees one coach row with no add button, and no title action outside delete
        // mode.
        assertFalse(list(team, R.id.lv_data, 1).getChildAt(0).findViewById(R.id.btn_add).isShown() || team.findViewById(R.id.title_back_button).isShown());
        list(team, R.id.lv_data, 1).performItemClick(null, 0, 0);
        Activity coach = next();
        Jobs.waitFor("the coach", () -> text(coach, R.id.tv_classCoach_name_1).equals(lee));
        click(coach, R.id.title_button_button);
        Activity edit = next();
        // Clearing the name is refused with the coach-name toast.
        type(edit, R.id.tv_classCoach_name_1, "");
        click(edit, R.id.title_button_button);
        assertEquals(edit.getString(R.string.wellarel_train_text_coach_name_null), Jobs.toast());
        type(edit, R.id.tv_classCoach_name_1, "Coach Lee");
        click(edit, R.id.tv_classCoach_dateBirth_1);
        // The birthday field opens a date dialog; its positive button keeps the date it opened on.
        dialog(-1);
        click(edit, R.id.title_button_button);
        Jobs.waitFor("the saved coach", edit::isFinishing);
        assertEquals("Coach Lee", row("agencyCoach", "agencyId", id).getString("name"));
        // The duty set by the route survives the screen's save.
        assertEquals("Goalkeeping", row("agencyCoach", "agencyId", id).getString("duty"));
        // The saved birthday's year is 20 years before the current one, so the dialog opened on a
        // date 20 years back: in a year Y the stored value starts with Y minus 20.
        assertEquals(20, java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
                - Integer.parseInt(row("agencyCoach", "agencyId", id).getString("birthDay").substring(0, 4)));
        click(team, R.id.title_back_addlay);
        popupItem(1);
        click(team, R.id.title_back_button);
        // In delete mode the first row's check box is shown; the click by id then reaches the
        // first check box in the screen.
        assertTrue(list(team, R.id.lv_data, 1).getChildAt(0).findViewById(R.id.cb_check).isShown());
        click(team, R.id.cb_check);
        click(team, R.id.title_back_button);
        // The coach's row goes once the removal request is answered; rowOrNull lets the lookup run
        // inside the wait.
        Jobs.waitFor("the removal", () -> rowOrNull("agencyCoach", id) == null);
    }

    /**
     * Lets row sit in a waitFor condition by turning its checked exceptions into an
     * AssertionError, which fails the test with the cause; it always matches on agencyId.
     */
    private JSONObject rowOrNull(String table, long agencyId) {
        try {
            return row(table, "agencyId", agencyId);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void findAUserAndTakeThemOnAsCoach() throws Exception {
        long id = agency(owner, "Recruit" + tag, "440300");
        // The home is opened first so the application holds this institution's id when the search
        // screen is opened directly.
        home(id);
        Activity seek = open(new Intent(RuntimeEnvironment.getApplication(), MTCoachTeamSeekActivity.class));
        shadowOf(seek).setCurrentFocus(seek.findViewById(R.id.fkeyword_edittext));
        search(seek, "null");
        assertEquals(seek.getString(R.string.wellarel_train_text_seek_keyword_null), Jobs.toast());
        search(seek, lee);
        list(seek, R.id.list_search, 1).performItemClick(null, 0, 0);
        Activity audit = next();
        // A found user's row leads to the audit screen.
        assertTrue(audit instanceof MTTrainingInstitutionAdminSignMSGAuditActivity);
        click(audit, R.id.btn_pass);
        Jobs.waitFor("the approval", audit::isFinishing);
        JSONObject coach = row("agencyCoach", "userId", userId(other));
        assertEquals(id, coach.getLong("agencyId"));
        // An approved coach row has audit set to 1.
        assertEquals(1, coach.getInt("audit"));
        assertEquals("1", text(home(id), R.id.tv_training_institution_coach_count));
    }

    /**
     * Approves the other user as an administrator through the route, renames them on the edit
     * screen and deletes them on the separate delete screen.
     */
    @Test
    public void editThenDeleteAnAdministrator() throws Exception {
        long id = agency(owner, "Admins" + tag, "440300");
        route("auditAgencyManagerApply", owner, "", "footballAgency", "" + id, "" + userId(other), "1");
        Activity admins = details(id, R.id.rl_permission_manage);
        // The permissions list shows two people; position 1 is the administrator just approved.
        list(admins, R.id.lv_data, 2).performItemClick(null, 1, 1);
        Activity worker = next();
        Jobs.waitFor("the administrator", () -> text(worker, R.id.tv_worker_name_1).equals(lee));
        click(worker, R.id.title_button_button);
        Activity edit = next();
        type(edit, R.id.tv_worker_name_1, "");
        click(edit, R.id.title_button_button);
        // An emptied name is refused with the name toast.
        assertEquals(edit.getString(R.string.wellarel_train_text_name_null), Jobs.toast());
        type(edit, R.id.tv_worker_name_1, "Lee Admin");
        click(edit, R.id.title_button_button);
        Jobs.waitFor("the saved administrator", edit::isFinishing);
        assertEquals("Lee Admin", row("agencyManager", "agencyId", id).getString("name"));
        click(admins, R.id.title_back_addlay);
        popupItem(1);
        // Here the popup's item 1 opens a separate delete screen rather than a mode of the list.
        Activity delete = next();
        // The delete screen lists one person, the administrator; its title button is tapped before
        // and after the check.
        list(delete, R.id.lv_data, 1);
        click(delete, R.id.title_button_button);
        click(delete, R.id.cb_check);
        click(delete, R.id.title_button_button);
        // The manager row for the agency goes once the deletion is answered.
        Jobs.waitFor("the deletion", () -> rowOrNull("agencyManager", id) == null);
    }

    /**
     * Hands the institution from its creator to an administrator through the transfer search, and
     * checks that the two swap places on the server and in the app's role.
     */
    @Test
    public void ownerHandsTheInstitutionToAnAdministrator() throws Exception {
        long id = agency(owner, "Transfer" + tag, "440300");
        route("auditAgencyManagerApply", owner, "", "footballAgency", "" + id, "" + userId(other), "1");
        home(id);
        Activity seek = open(new Intent(RuntimeEnvironment.getApplication(), MTTransferAuthoritySeekActivity.class));
        shadowOf(seek).setCurrentFocus(seek.findViewById(R.id.fkeyword_edittext));
        search(seek, "null");
        assertEquals(seek.getString(R.string.wellarel_train_text_seek_keyword_null), Jobs.toast());
        search(seek, lee);
        // The transfer button sits on the found row itself; its confirm dialog is accepted with
        // the positive button.
        list(seek, R.id.list_search, 1).getChildAt(0).findViewById(R.id.btn_transfer).performClick();
        dialog(-1);
        assertEquals(seek.getString(R.string.wellarel_train_text_transfer_success), Jobs.toast());
        assertEquals(userId(other), row("agency", "agencyId", id).getLong("creatorId"));
        // The old creator is kept as an administrator of the institution.
        assertEquals(userId(owner), row("agencyManager", "agencyId", id).getLong("userId"));
        home(id);
        // Reopened, the home gives the former creator the worker role.
        assertEquals("worker", MTMicroteamApplication.getInstance().agencyUserRole);
    }

    /**
     * Renames a venue through the route while its list is open, then checks that the detail and
     * edit screens follow the server rather than the shown row.
     */
    @Test
    public void aVenueRenamedElsewhereIsEditedFromItsShownName() throws Exception {
        long id = agency(owner, "Renamed" + tag, "440300");
        route("postAgencyGround", owner, "{groundName:'North',detailLocation:'North Road'}", "footballAgency", "" + id);
        Activity venues = details(id, R.id.rl_stadium);
        ListView rows = list(venues, R.id.lv_data, 1);
        // renamed on another phone while this one shows the list
        route("updateAgencyGround", owner, "{groundName:'North A'}", "footballAgency", row("agencyGround", "groundName", "North").getString("groundId"));
        // The row still shows North; tapping it loads the venue again.
        rows.performItemClick(null, 0, 0);
        Activity venue = next();
        Jobs.waitFor("the venue", () -> text(venue, R.id.tv_stadium_name_1).equals("North A"));
        click(venue, R.id.title_button_button);
        assertEquals("North A", text(next(), R.id.et_stadium_name_1)); // not the name the list row had
    }

    /**
     * Fills the list with ten venues and checks that idling the scroll at the last row asks for
     * the next page, gets nothing, and leaves the rows, the toast and the empty tip as they were.
     */
    @Test
    public void tenVenuesScrolledToTheirEndShowNoEmptyListTip() throws Exception {
        long id = agency(owner, "Ten" + tag, "440300");
        for (int i = 0; i < 10; i++) {
            route("postAgencyGround", owner, "{groundName:'Pitch " + i + "',detailLocation:'Road'}", "footballAgency", "" + id);
        }
        Activity venues = details(id, R.id.rl_stadium);
        ListView rows = list(venues, R.id.lv_data, 10);
        // Selecting the last row and laying out again brings it into view, so the last visible
        // position is 9.
        rows.setSelection(9);
        list(venues, R.id.lv_data, 10);
        assertEquals(9, rows.getLastVisiblePosition());
        // Toasts from the earlier loads are cleared, so a null latest toast afterwards means the
        // empty page showed none.
        org.robolectric.shadows.ShadowToast.reset();
        // the finger leaves the list at its last row: the next page is asked for, and comes back empty
        ((android.widget.AbsListView.OnScrollListener) venues).onScrollStateChanged(rows, android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // The scroll listener is the activity itself; a dialog shows while the next page is
        // fetched.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Jobs.waitFor("the next page", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(org.robolectric.shadows.ShadowToast.getLatestToast());
        assertFalse(venues.findViewById(R.id.tip_training).isShown());
        // The ten rows stay; the empty next page adds none and clears none.
        assertEquals(10, rows.getAdapter().getCount() - rows.getFooterViewsCount());
    }

    /**
     * Searches once online, then drops the network and searches again, expecting the network toast
     * and an emptied result list.
     */
    @Test
    public void aSearchMadeOfflineEmptiesTheFoundUsers() throws Exception {
        long id = agency(owner, "Offline" + tag, "440300");
        home(id);
        Activity seek = open(new Intent(RuntimeEnvironment.getApplication(), MTCoachTeamSeekActivity.class));
        shadowOf(seek).setCurrentFocus(seek.findViewById(R.id.fkeyword_edittext));
        search(seek, lee);
        list(seek, R.id.list_search, 1);
        // A null active network is how the connectivity service reports being offline.
        shadowOf((android.net.ConnectivityManager) seek.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        search(seek, "Kim");
        assertEquals(seek.getString(R.string.wellarel_train_text_check_network), Jobs.toast());
        // list waits for zero data rows; with no children after layout, the old result is gone
        // from the screen.
        assertEquals(0, list(seek, R.id.list_search, 0).getChildCount());
    }

    /** A create that the server refuses (the session has ended there) is told and the wait ends; the screen stays. */
    @Test
    public void aCreateTheServerRefusesIsTold() throws Exception {
        MTCreateTrainingInstitution create = (MTCreateTrainingInstitution) open(new Intent(RuntimeEnvironment.getApplication(), MTCreateTrainingInstitution.class));
        type(create, R.id.et_training_name, "Refused" + tag);
        type(create, R.id.et_business_license_number, "LIC-" + users);
        create.selectPhoto();
        ArrayList<String> photos = new ArrayList<>();
        photos.add(picture().getPath());
        shadowOf(create).receiveResult(Jobs.nextStarted(), Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos));
        takePhoto(create, R.id.editPerson_head);
        server.tokens.clear(); // every session ends on the server
        // With every item filled, the cleared sessions are the only thing left to refuse the
        // create.
        click(create, R.id.title_button_button);
        assertEquals(create.getString(R.string.wellarel_train_text_create_failure), Jobs.toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(create.isFinishing());
        // No agency row carries the name, so nothing was created.
        assertNull(row("agency", "agencyName", "Refused" + tag));
    }

    /**
     * Builds the removal list's adapter directly with two names and checks that a row view reused
     * for another position shows that position's name.
     */
    @Test
    public void aCoachRowOfTheRemovalListShowsThatCoachsName() throws Exception {
        cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.adapter.DELCoachAdapter coaches =
                new cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.adapter.DELCoachAdapter(
                        RuntimeEnvironment.getApplication(), java.util.Arrays.asList("Lee", "Kim"));
        coaches.setPageFlag(2);
        ListView rows = new ListView(RuntimeEnvironment.getApplication());
        // A null convertView makes the adapter inflate a new row.
        View first = coaches.getView(0, null, rows);
        assertEquals("Lee", ((TextView) first.findViewById(R.id.tv_classMember_name)).getText().toString());
        // the same row scrolled to the second coach
        assertEquals("Kim", ((TextView) coaches.getView(1, first, rows).findViewById(R.id.tv_classMember_name)).getText().toString());
    }

    /** The picture the tapped view asks for, taken with the camera and cropped as a phone's apps do. */
    private static void takePhoto(Activity a, int id) throws Exception {
        // Both permissions are granted first, so the camera flow starts without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(a, id);
        dialog(0); // "Take a photo": the camera writes it to the request's output, the crop reads it from there
        // The camera's answer carries no data; the picture already sits at the request's output.
        shadowOf(a).receiveResult(camera(), Activity.RESULT_OK, new Intent());
        Intent crop = Jobs.nextStarted();
        // The crop is answered by copying its input file to its output, replacing any file there,
        // as a crop app leaves its result.
        Files.copy(new File(crop.getData().getPath()).toPath(), new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent());
    }

    /** The institution's basic data, once it has loaded (its edit button hands the loaded data on). */
    private Activity basicData(long id, String name) throws Exception {
        Activity basic = details(id, R.id.rl_basic_information);
        Jobs.waitFor("the basic data", () -> text(basic, R.id.et_training_name).equals(name));
        return basic;
    }

    /** The intent that opens the editor of a coach the owner took on, reached from the institution's team. */
    private Intent coachEditor(long id) throws Exception {
        // The coach is added through the route with the same args as in the coach tests.
        route("addAgencyCoach", owner, "", "footballAgency", "" + id, "" + userId(other), "1", "agency" + id);
        Activity team = details(id, R.id.rl_training_team);
        list(team, R.id.lv_data, 1).performItemClick(null, 0, 0);
        Activity coach = next();
        Jobs.waitFor("the coach", () -> text(coach, R.id.tv_classCoach_name_1).equals(lee));
        click(coach, R.id.title_button_button);
        // The editor's intent is returned unopened, so the caller can open it or build it under a
        // controller it keeps.
        return Jobs.nextStarted();
    }

    /**
     * Picks a region on the basic data's edit screen and checks that the agency row keeps the
     * city's code, not the province's or the county's.
     */
    @Test
    public void aRegionPickedOnTheBasicDataIsSavedByItsCityCode() throws Exception {
        long id = agency(owner, "Region" + tag, "440300");
        click(basicData(id, "Region" + tag), R.id.title_button_button);
        Activity edit = next();
        click(edit, R.id.et_registered_area);
        // Answered with result code 1000 and codes for province, city and county; of 440000,
        // 440100 and 440104, the saved cityCode is the city's, 440100.
        shadowOf(edit).receiveResult(Jobs.nextStarted(), 1000, new Intent().putExtra("mCurrentProvince", "Guangdong").putExtra("mCurrentCity", "Guangzhou")
                .putExtra("mCurrentAreaName", "Yuexiu").putExtra("mCurrentProvinceCode", "440000").putExtra("mCurrentCityCode", "440100")
                .putExtra("mCurrentCountyCode", "440104"));
        click(edit, R.id.title_button_button);
        Jobs.waitFor("the saved basic data", edit::isFinishing);
        assertEquals("440100", row("agency", "agencyId", id).getString("cityCode"));
    }

    /**
     * After a new logo on the basic data or a new coach photo, leaving by either back route sets
     * result code 102 for the details screen.
     */
    @Test
    public void aNewLogoOrCoachPhotoMakesTheDetailsReloadOnBack() throws Exception {
        long id = agency(owner, "Logo" + tag, "440300");
        click(basicData(id, "Logo" + tag), R.id.title_button_button);
        Activity basic = next();
        // The logo is saved right away, as the update toast shows, before any tap on save.
        takePhoto(basic, R.id.editPerson_head);
        assertEquals(basic.getString(R.string.wellarel_train_text_update_success), Jobs.toast());
        click(basic, R.id.title_button_back);
        assertEquals(102, shadowOf(basic).getResultCode());
        Activity edit = open(coachEditor(id));
        takePhoto(edit, R.id.add_classCoach_img1);
        assertEquals(edit.getString(R.string.wellarel_train_text_update_success), Jobs.toast());
        edit.onBackPressed(); // the phone's back key
        assertEquals(102, shadowOf(edit).getResultCode());
    }

    /**
     * Takes a coach photo, turns the editor by recreating its activity, and checks that the form
     * isn't added twice and that leaving still reports the new photo with 102.
     */
    @Test
    public void theCoachEditorTurnedKeepsOneFormAndItsNewPhoto() throws Exception {
        Intent intent = coachEditor(agency(owner, "Turn" + tag, "440300"));
        // The controller is kept so the same activity can be recreated as a rotation would.
        org.robolectric.android.controller.ActivityController<? extends Activity> editor =
                Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        takePhoto(editor.get(), R.id.add_classCoach_img1);
        assertEquals(editor.get().getString(R.string.wellarel_train_text_update_success), Jobs.toast());
        Activity turned = editor.recreate().get(); // the phone turned
        // The content view holds one child after recreation, so the form wasn't added a second
        // time.
        assertEquals(1, ((ViewGroup) turned.findViewById(R.id.content)).getChildCount());
        click(turned, R.id.title_button_back);
        assertEquals(102, shadowOf(turned).getResultCode());
    }

    /** The intent that opens the editor of an administrator the owner took on, reached from the institution's permissions. */
    private Intent workerEditor(long id) throws Exception {
        // Approves the other user as an administrator and opens their detail from position 1 of
        // the permissions list.
        route("auditAgencyManagerApply", owner, "", "footballAgency", "" + id, "" + userId(other), "1");
        list(details(id, R.id.rl_permission_manage), R.id.lv_data, 2).performItemClick(null, 1, 1);
        Activity worker = next();
        Jobs.waitFor("the administrator", () -> text(worker, R.id.tv_worker_name_1).equals(lee));
        click(worker, R.id.title_button_button);
        return Jobs.nextStarted();
    }

    /**
     * Takes an administrator photo twice from the same editor intent, leaving once by the title's
     * back button and once by the phone's, each ending with result 102.
     */
    @Test
    public void aNewAdministratorPhotoMakesTheDetailsReloadOnBack() throws Exception {
        Intent editor = workerEditor(agency(owner, "Head" + tag, "440300"));
        for (boolean titleBack : new boolean[]{true, false}) {
            Activity edit = open(editor);
            takePhoto(edit, R.id.add_worker_img1);
            assertEquals(edit.getString(R.string.wellarel_train_text_update_pic_success), Jobs.toast());
            if (titleBack) {
                click(edit, R.id.title_button_back);
            } else {
                edit.onBackPressed(); // the phone's back key
            }
            assertEquals(102, shadowOf(edit).getResultCode());
        }
    }

    /** A venue removed on another phone while its editor is open: the refused save is told and the wait ends. */
    @Test
    public void aVenueSaveTheServerRefusesIsTold() throws Exception {
        long id = agency(owner, "Gone" + tag, "440300");
        route("postAgencyGround", owner, "{groundName:'North',detailLocation:'North Road'}", "footballAgency", "" + id);
        list(details(id, R.id.rl_stadium), R.id.lv_data, 1).performItemClick(null, 0, 0);
        Activity venue = next();
        Jobs.waitFor("the venue", () -> text(venue, R.id.tv_stadium_name_1).equals("North"));
        click(venue, R.id.title_button_button);
        Activity edit = next();
        // The ground is deleted through the route after the editor opened, so the save's target is
        // gone on the server.
        route("delAgencyGround", owner, "{delGroundIdList:[" + row("agencyGround", "groundName", "North").getString("groundId") + "]}", "footballAgency");
        type(edit, R.id.et_stadium_name_1, "North A");
        click(edit, R.id.title_button_button);
        // The refusal shows the general modify-failure toast, and the editor stays open with its
        // dialog closed.
        assertEquals(edit.getString(R.string.wellarel_person_text_modify_failure), Jobs.toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(edit.isFinishing());
    }

    /** An administrator removed on another phone while being edited: the refused save is told, not shown as saved. */
    @Test
    public void anAdministratorSaveTheServerRefusesIsTold() throws Exception {
        Activity edit = open(workerEditor(agency(owner, "Removed" + tag, "440300")));
        // The administrator's manager row is deleted through the route by its id, found through
        // the other user's id.
        route("multiDelAgencyManager", owner, "{delUserList:[" + row("agencyManager", "userId", userId(other)).getString("agencyManagerId") + "]}", "footballAgency");
        type(edit, R.id.tv_worker_name_1, "Lee Admin");
        org.robolectric.shadows.ShadowToast.reset(); // a list's own "no data" toast may be the latest
        click(edit, R.id.title_button_button);
        assertEquals(edit.getString(R.string.wellarel_person_text_modify_failure), Jobs.toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(edit.isFinishing());
    }
}
