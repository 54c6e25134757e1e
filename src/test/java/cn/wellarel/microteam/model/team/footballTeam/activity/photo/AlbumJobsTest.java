/*
 * Robolectric tests that drive the app's album screens against a stub server. Each test registers
 * a new phone number straight through the server's routes, logs in through the login screen, and
 * writes ten small PNGs into the shared pictures directory for the photo picker to offer. Tests
 * open a team's or an institution's album list, create albums through the update screen and
 * picker, and follow each started intent by opening it with open and handing results back by hand.
 * laidOut forces layout so rows can be found by position, and Jobs.waitFor polls until server
 * results reach the screen.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.photo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import cn.wellarel.microteam.AppTestRunner;
import cn.wellarel.microteam.Jobs;
import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.main.login.MTLoginActivity;
import cn.wellarel.microteam.model.find.sportevent.common.MTShowBigPhotoActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTTrainingInstitutionChatActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.TrainingInstitutionBean;
import cn.wellarel.microteam.utils.photopick.PhotoPickerActivity;
import stubserver.AccountRoutes;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A team's albums (the album screens of every owner), against the stub server. */
@RunWith(AppTestRunner.class)
public class AlbumJobsTest {
    /**
     * Seeds the phone counter with nanoTime mod 5000 (0 to 4999), so runs are unlikely to reuse
     * numbers. With a few tests per run the suffix stays four digits, e.g. 42 gives 13950000043
     * for the first test.
     */
    private static int users = (int) Math.floorMod(System.nanoTime(), 5000L);
    /**
     * A new stub server is started for every test in signIn.
     */
    private StubServer server;
    /**
     * One value drawn from the server's id counter after login; it is the team id for team lists
     * and the agency id for institution lists.
     */
    private long teamId;
    /**
     * Every album list controller built here or in a test, so closeLists can destroy each after
     * the test.
     */
    private final List<ActivityController<MTTeamPhotoActivity>> lists = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        // The server must run before any route is called below.
        server = StubServer.start();
        // Pre-increment gives each test its own number.
        String phone = String.format("1395000%04d", ++users);
        // Must come before getRegister, which reads the SMS code stored for this phone from
        // AccountRoutes.smsCodes.
        route("getTeleMess", "{phoneNumber:'" + phone + "'}");
        // Registration goes straight to the route; only the login uses the real screen.
        route("getRegister", "{userName:'" + phone + "',passWord:'secret1',nickName:'Albums',validCode:'"
                + AccountRoutes.smsCodes.get(phone) + "'}");
        // setup runs the login screen through create, start and resume before its fields are
        // filled.
        Activity login = Robolectric.buildActivity(MTLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_userName)).setText(phone);
        ((EditText) login.findViewById(R.id.login_userPassword)).setText("secret1");
        login.findViewById(R.id.login_loginbtn).performClick();
        // Takes the screen the login started, so later nextStarted calls return screens the tests
        // cause.
        Jobs.nextStarted();
        teamId = server.ids.incrementAndGet();
        // the phone's storage, where the app keeps the compressed photos it uploads
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The pictures directory depends on the mounted state set just above.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The result of mkdirs is ignored; the directory may already exist.
        pictures.mkdirs();
        // Ten photos, enough for the add-photos test to click one past the nine-photo limit.
        for (int i = 0; i < 10; i++) {
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            // Red steps by 20 per photo (0 to 180), so no two files are identical.
            bitmap.eraseColor(Color.rgb(20 * i, 120, 200));
            // try-with-resources closes each file even if compress throws.
            try (FileOutputStream out = new FileOutputStream(new File(pictures, "photo" + i + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /**
     * Calls a server route's handler in-process with a JSON-like body.
     */
    private void route(String name, String body) throws Exception {
        StubServer.Req req = new StubServer.Req();
        req.body = body;
        server.routes.get(name).handle(req);
    }

    /**
     * Builds and sets up whatever activity an explicit intent names. The intent must carry a
     * component, and asSubclass throws if the named class is not an Activity.
     */
    private static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /**
     * The view with that id must be a TextView, or the cast throws.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The team's album list, as the team home's album row opens it. */
    private MTTeamPhotoActivity albums() {
        // PhotoFlag "Team" plus the team id in attribute is what the test treats as the team
        // home's album row.
        Intent intent = new Intent().putExtra("PhotoFlag", "Team").putExtra("attribute", teamId);
        // The controller is kept so closeLists can destroy this list.
        lists.add(Robolectric.buildActivity(MTTeamPhotoActivity.class, intent).setup());
        return lists.get(lists.size() - 1).get();
    }

    /** The album lists close (they listen for likes and renames of every album screen). */
    @After
    public void closeLists() {
        // Destroys each list in the order it was opened, including lists the tests built by hand.
        for (ActivityController<MTTeamPhotoActivity> list : lists) {
            list.destroy();
        }
    }

    /** Picks the first n photos of the device's gallery in the picker that the screen started. */
    private static void pickPhotos(Activity screen, int n) throws Exception {
        // The picker's intent is kept as the request, since the result must be delivered against
        // it.
        Intent request = Jobs.nextStarted();
        PhotoPickerActivity picker = (PhotoPickerActivity) open(request);
        RecyclerView grid = (RecyclerView) picker.findViewById(R.id.photoPickerFragment);
        // Starts at position 1; per the helper's comment these are the first n photos, so position
        // 0 is not one of them.
        for (int i = 1; i <= n; i++) {
            // Lays the grid out before each lookup so the holder at that position is bound.
            laidOut(grid).findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.v_selected).performClick();
        }
        // The title button confirms the choice and sets the picker's result.
        picker.findViewById(R.id.title_button_button).performClick();
        // Delivers the picker's result to the screen by hand, as the system would for the original
        // request.
        shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** A new album from the list's upload button; the list reloads with it on top. */
    private static void create(MTTeamPhotoActivity list, String name, int photos) throws Exception {
        // The list's title button opens the album update screen.
        list.findViewById(R.id.title_button_button).performClick();
        Intent request = Jobs.nextStarted();
        MTTeamPhotoUpdateActivity update = (MTTeamPhotoUpdateActivity) open(request);
        ((EditText) update.findViewById(R.id.create_photo_name)).setText(name);
        ((EditText) update.findViewById(R.id.create_photo_name_describe)).setText("about " + name);
        ((GridView) update.findViewById(R.id.teamPhotoupdateGridview)).performItemClick(null, 0, 0);
        pickPhotos(update, photos);
        // Submits the album. The toast is checked before the result goes back to the list.
        update.findViewById(R.id.title_button_button).performClick();
        assertEquals(update.getString(R.string.wellarel_find_hint_create_success), Jobs.toast());
        // Hands the update screen's result to the list, which then reloads.
        shadowOf(list).receiveResult(request, shadowOf(update).getResultCode(), shadowOf(update).getResultIntent());
        // Waits for the new album's name on row 0, as newer albums go on top.
        Jobs.waitFor("the new album", () -> row(list, 0) != null
                && name.equals(((TextView) row(list, 0).findViewById(R.id.txtv_leaguecupphoto_name)).getText().toString()));
    }

    /**
     * Returns null when no holder is bound at that position or its view type is not 0. The
     * album-deleted test waits on that null.
     */
    private static View row(MTTeamPhotoActivity list, int position) {
        RecyclerView.ViewHolder row = laidOut((RecyclerView) list.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(position);
        return row == null || row.getItemViewType() != 0 ? null : row.itemView;
    }

    /** The list with its rows bound (the host draws no frames by itself). */
    private static RecyclerView laidOut(RecyclerView list) {
        // Exact 480 by 2000 specs, then layout, make the RecyclerView bind its visible rows
        // without a drawn frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    @Test
    public void createAlbumsWithPhotos() throws Exception {
        // Checks the update screen's validation order: no name, then no description, then no
        // photos, each with its own toast.
        MTTeamPhotoActivity list = albums();
        list.findViewById(R.id.title_button_button).performClick();
        MTTeamPhotoUpdateActivity update = (MTTeamPhotoUpdateActivity) open(Jobs.nextStarted());
        update.findViewById(R.id.title_button_button).performClick();
        assertEquals(update.getString(R.string.wellarel_team_photo_name_nonull), Jobs.toast());
        ((EditText) update.findViewById(R.id.create_photo_name)).setText("Final");
        update.findViewById(R.id.title_button_button).performClick();
        assertEquals(update.getString(R.string.wellarel_team_photo_desc), Jobs.toast());
        ((EditText) update.findViewById(R.id.create_photo_name_describe)).setText("The cup final");
        update.findViewById(R.id.title_button_button).performClick();
        assertEquals(update.getString(R.string.wellarel_team_select_photo), Jobs.toast());

        // Abandons the half-filled update screen before real albums are created.
        update.finish();
        create(list, "Training", 2);
        // After two creates Final is row 0 with 3 photos and Training has moved to row 1.
        create(list, "Final", 3);
        // The count text is the number followed by the photo-count string, e.g. "3" plus its
        // suffix.
        assertEquals("3" + list.getString(R.string.wellarel_team_photo_num),
                ((TextView) row(list, 0).findViewById(R.id.txtv_leaguecupphoto_comment_number)).getText().toString());
        assertEquals("Training", ((TextView) row(list, 1).findViewById(R.id.txtv_leaguecupphoto_name)).getText().toString());
    }

    @Test
    public void addPhotosToAnAlbumThenSeeThemAll() throws Exception {
        // Menu action 1, add photos, on a new three-photo album.
        Activity more = menu(detail("Derby", 3), 1);
        RecyclerView grid = more.findViewById(R.id.photoPickerFragment);
        // Clicks ten rows, one more than the limit of nine in the expected toast.
        for (int i = 1; i <= 10; i++) {
            laidOut(grid).findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.v_selected).performClick();
        }
        assertEquals(more.getString(R.string.wellarel_team_over_max_count_tips, 9), Jobs.toast());
        // This second pass over rows 7 to 9 leaves six new photos chosen, which with the album's
        // three make the nine checked below.
        for (int i = 7; i <= 9; i++) {
            laidOut(grid).findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.v_selected).performClick();
        }
        // Done submits the photos; the screen then starts a fresh detail.
        shadowOf(more).clickMenuItem(R.id.done);
        assertEquals(more.getString(R.string.wellarel_team_update_success), Jobs.toast());
        MTTeamPhotoDetailActivity nine = (MTTeamPhotoDetailActivity) open(Jobs.nextStarted());
        RecyclerView header = (RecyclerView) nine.findViewById(R.id.recycler_teamphotodetail);
        // Three child rows for nine photos means three per row, which the cell lookup below relies
        // on.
        Jobs.waitFor("nine photos", () -> laidOut(header).findViewById(R.id.photo_multiImagView) != null
                && ((ViewGroup) nine.findViewById(R.id.photo_multiImagView)).getChildCount() == 3);
        ViewGroup lastRow = (ViewGroup) ((ViewGroup) nine.findViewById(R.id.photo_multiImagView)).getChildAt(2);
        // The third cell of the third row is the ninth photo. Clicking it starts the screen that
        // shows them all.
        lastRow.getChildAt(2).performClick();
        Intent all = Jobs.nextStarted();
        assertEquals(MTTeamPhotoMoreActivity.class.getName(), all.getComponent().getClassName());
        // The "object" extra carries the album's nine photos as a serializable list.
        assertEquals(9, ((List<?>) all.getSerializableExtra("object")).size());
    }

    /** The album's detail screen, opened from its row of the list. */
    private MTTeamPhotoDetailActivity detail(String name, int photos) throws Exception {
        // Opens a team list, creates the album so it sits on row 0, and opens its detail.
        MTTeamPhotoActivity list = albums();
        create(list, name, photos);
        return detail(list, 0);
    }

    /** The detail of the list's row at position, once it shows that album. */
    private static MTTeamPhotoDetailActivity detail(MTTeamPhotoActivity list, int position) throws Exception {
        // The name is read first so the wait below can tell this album's header has loaded.
        String name = ((TextView) row(list, position).findViewById(R.id.txtv_leaguecupphoto_name)).getText().toString();
        row(list, position).findViewById(R.id.imgv_leaguecupphoto).performClick();
        MTTeamPhotoDetailActivity detail = (MTTeamPhotoDetailActivity) open(Jobs.nextStarted());
        RecyclerView recycler = (RecyclerView) detail.findViewById(R.id.recycler_teamphotodetail);
        // Lays out before each lookup because the header row binds only after the server replies.
        Jobs.waitFor("the album's photos", () -> laidOut(recycler).findViewById(R.id.photo_number_and_name) != null
                && text(detail, R.id.photo_number_and_name).contains(name));
        return detail;
    }

    /**
     * Reads the likes text on a list row; the row must be bound.
     */
    private static String likes(MTTeamPhotoActivity list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.txtv_leaguecupphoto_attention)).getText().toString();
    }

    /** Derby is the list's second row; its likes, from its detail and from one reopened after a comment, count on its row. */
    @Test
    public void viewPhotosLikeAndComment() throws Exception {
        MTTeamPhotoActivity list = albums();
        // Derby is created first, so Final pushes it to row 1.
        create(list, "Derby", 1);
        create(list, "Final", 1);
        MTTeamPhotoDetailActivity detail = detail(list, 1);
        String praise = detail.getString(R.string.wellarel_team_photo_praise);
        // The photo is clickable only after its data is bound, so the test waits for the listener.
        Jobs.waitFor("the photo", () -> detail.findViewById(R.id.imgv) != null && detail.findViewById(R.id.imgv).hasOnClickListeners());
        detail.findViewById(R.id.imgv).performClick();
        Intent big = Jobs.nextStarted();
        assertEquals(MTShowBigPhotoActivity.class.getName(), big.getComponent().getClassName());
        // The first URL points into the stub server's uploads path, showing the picked photo was
        // uploaded.
        assertTrue(big.getStringArrayExtra("image_urls")[0].contains("/uploads/"));

        // Liking toggles; the second click below undoes it and the count returns to 0.
        detail.findViewById(R.id.team_photodeital_like_lay).performClick();
        Jobs.waitFor("a like", () -> text(detail, R.id.team_photodeital_like_txtv).equals(praise + "(1)"));
        // The open list's row updates without a reload.
        assertEquals("1", likes(list, 1));
        detail.findViewById(R.id.team_photodeital_like_lay).performClick();
        Jobs.waitFor("the like undone", () -> text(detail, R.id.team_photodeital_like_txtv).equals(praise + "(0)"));

        detail.findViewById(R.id.team_photodeital_comment_lay).performClick();
        MTPhotoCommentActivity comment = (MTPhotoCommentActivity) open(Jobs.nextStarted());
        // An empty comment is refused with a toast.
        comment.findViewById(R.id.title_btn_right).performClick();
        assertEquals(comment.getString(R.string.wellarel_find_hint_complete_written_information), Jobs.toast());
        ((EditText) comment.findViewById(R.id.et_content)).append("A comment of fifty-one letters, one more than fits.");
        assertEquals(comment.getString(R.string.wellarel_find_hint_editText_count) + 50, Jobs.toast());
        assertEquals(50, ((EditText) comment.findViewById(R.id.et_content)).length());
        ((EditText) comment.findViewById(R.id.et_content)).setText("What a match");
        shadowOf(Looper.getMainLooper()).idle(); // the button takes a click again after the last one's frame
        comment.findViewById(R.id.title_btn_right).performClick();
        assertEquals(comment.getString(R.string.wellarel_find_hint_comments_success), Jobs.toast());
        // A posted comment starts a fresh detail of the same album.
        MTTeamPhotoDetailActivity again = (MTTeamPhotoDetailActivity) open(Jobs.nextStarted());
        RecyclerView comments = (RecyclerView) again.findViewById(R.id.recycler_teamphotodetail);
        // Two adapter items once the comment is listed.
        Jobs.waitFor("the comment", () -> comments.getAdapter().getItemCount() == 2);
        again.findViewById(R.id.team_photodeital_like_lay).performClick();
        Jobs.waitFor("a like", () -> text(again, R.id.team_photodeital_like_txtv).equals(praise + "(1)"));
        // A like from the reopened detail still counts on Derby's row 1.
        assertEquals("1", likes(list, 1));
        // Final on row 0 was never liked and shows the no-likes string.
        assertEquals(list.getString(R.string.wellarel_team_null), likes(list, 0));
    }

    /** An institution's album takes comments too; a pasted comment past 50 letters is cut, told, and posted cut. */
    @Test
    public void aPastedCommentOnAnInstitutionAlbumIsCut() throws Exception {
        MTTeamPhotoActivity list = institutionAlbums();
        create(list, "Open day", 1);
        MTTeamPhotoDetailActivity detail = detail(list, 0);
        detail.findViewById(R.id.team_photodeital_comment_lay).performClick();
        MTPhotoCommentActivity comment = (MTPhotoCommentActivity) open(Jobs.nextStarted());
        String pasted = "What a day out, the whole squad played well, we won 3-1 too!"; // 60 letters at once
        ((EditText) comment.findViewById(R.id.et_content)).append(pasted);
        assertEquals(comment.getString(R.string.wellarel_find_hint_editText_count) + 50, Jobs.toast());
        // Exactly the first 50 characters are kept.
        assertEquals(pasted.substring(0, 50), text(comment, R.id.et_content));
        shadowOf(Looper.getMainLooper()).idle();
        comment.findViewById(R.id.title_btn_right).performClick();
        assertEquals(comment.getString(R.string.wellarel_find_hint_comments_success), Jobs.toast());
        // The detail the comment screen started, opened as a plain Activity.
        RecyclerView comments = open(Jobs.nextStarted()).findViewById(R.id.recycler_teamphotodetail);
        Jobs.waitFor("the comment", () -> comments.getAdapter().getItemCount() == 2);
    }

    /** The action of the detail's menu (0 edit, 1 add photos, 2 delete photos), and the screen it opens. */
    private static Activity menu(MTTeamPhotoDetailActivity detail, int action) throws Exception {
        // The title's add button opens a popup whose content view holds the actions as children,
        // in menu order.
        detail.findViewById(R.id.title_back_addlay).performClick();
        ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(action).performClick();
        // Each action starts its own screen, opened here.
        return open(Jobs.nextStarted());
    }

    @Test
    public void editAlbumDeletePhotosAndAlbum() throws Exception {
        MTTeamPhotoActivity list = albums();
        create(list, "Derby", 3);
        MTTeamPhotoDetailActivity detail = detail(list, 0);

        Activity edit = menu(detail, 0);
        ((EditText) edit.findViewById(R.id.edit_photo_name)).setText("");
        edit.findViewById(R.id.title_button_button).performClick();
        assertEquals(edit.getString(R.string.wellarel_team_photo_name_nonull), Jobs.toast());
        ((EditText) edit.findViewById(R.id.edit_photo_name)).setText("Derby win");
        ((EditText) edit.findViewById(R.id.edit_photo_name_describe)).setText("Won 3-0");
        edit.findViewById(R.id.title_button_button).performClick();
        assertEquals(edit.getString(R.string.wellarel_leagueandcup_submic_success), Jobs.toast());
        // The open list renames its row 0 without a reload.
        assertEquals("Derby win", ((TextView) row(list, 0).findViewById(R.id.txtv_leaguecupphoto_name)).getText().toString());

        // Saving the edit starts a fresh detail that shows the new name.
        MTTeamPhotoDetailActivity renamed = (MTTeamPhotoDetailActivity) open(Jobs.nextStarted());
        RecyclerView header = (RecyclerView) renamed.findViewById(R.id.recycler_teamphotodetail);
        Jobs.waitFor("the album", () -> laidOut(header).findViewById(R.id.photo_number_and_name) != null
                && text(renamed, R.id.photo_number_and_name).contains("Derby win"));
        Activity delete = menu(renamed, 2);
        RecyclerView photos = delete.findViewById(R.id.rv_photos);
        // Marks photos 0 and 2 of the three, so one photo remains.
        laidOut(photos).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.v_delete_selected).performClick();
        laidOut(photos).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.v_delete_selected).performClick();
        shadowOf(delete).clickMenuItem(R.id.done);
        assertEquals(delete.getString(R.string.wellarel_view_text_delete_success), Jobs.toast());
        MTTeamPhotoDetailActivity fewer = (MTTeamPhotoDetailActivity) open(Jobs.nextStarted());
        RecyclerView after = (RecyclerView) fewer.findViewById(R.id.recycler_teamphotodetail);
        // The header showing 1 is taken as the one photo left.
        Jobs.waitFor("one photo left", () -> laidOut(after).findViewById(R.id.photo_number_and_name) != null
                && text(fewer, R.id.photo_number_and_name).contains("1"));

        edit = menu(fewer, 0);
        // Deleting the album needs the dialog's confirm button.
        edit.findViewById(R.id.edit_photo_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_determine).performClick();
        assertEquals(edit.getString(R.string.wellarel_team_photo_deletesuccess), Jobs.toast());
        // With its only album gone, row 0 no longer binds an album row.
        Jobs.waitFor("the album gone", () -> row(list, 0) == null);
    }

    /** A detail reopened by the comment screen knows no row: its rename still shows on the album's own row. */
    @Test
    public void renameAfterACommentShowsOnItsOwnRow() throws Exception {
        MTTeamPhotoActivity list = albums();
        create(list, "Derby", 1);
        create(list, "Final", 1);
        // The detail is opened without the detail helper, so nothing waits for it to load before
        // the comment click.
        row(list, 1).findViewById(R.id.imgv_leaguecupphoto).performClick();
        open(Jobs.nextStarted()).findViewById(R.id.team_photodeital_comment_lay).performClick();
        MTPhotoCommentActivity comment = (MTPhotoCommentActivity) open(Jobs.nextStarted());
        ((EditText) comment.findViewById(R.id.et_content)).setText("What a match");
        comment.findViewById(R.id.title_btn_right).performClick();
        assertEquals(comment.getString(R.string.wellarel_find_hint_comments_success), Jobs.toast());
        // This detail comes from the comment screen, not from a list row.
        MTTeamPhotoDetailActivity again = (MTTeamPhotoDetailActivity) open(Jobs.nextStarted());
        Jobs.waitFor("the album", () -> laidOut((RecyclerView) again.findViewById(R.id.recycler_teamphotodetail))
                .findViewById(R.id.photo_number_and_name) != null);
        Activity edit = menu(again, 0);
        ((EditText) edit.findViewById(R.id.edit_photo_name)).setText("Derby win");
        ((EditText) edit.findViewById(R.id.edit_photo_name_describe)).setText("Won 3-0");
        edit.findViewById(R.id.title_button_button).performClick();
        assertEquals(edit.getString(R.string.wellarel_leagueandcup_submic_success), Jobs.toast());
        // Final keeps row 0 and only Derby's row 1 is renamed.
        assertEquals("Final", ((TextView) row(list, 0).findViewById(R.id.txtv_leaguecupphoto_name)).getText().toString());
        assertEquals("Derby win", ((TextView) row(list, 1).findViewById(R.id.txtv_leaguecupphoto_name)).getText().toString());
    }

    /** The other owners open the same screens: an institution's album from its home, deleted back to its list. */
    @Test
    public void institutionAlbumDeletedBackToItsList() throws Exception {
        MTTeamPhotoActivity list = institutionAlbums();
        // An institution's list titles itself with the training-photo string, not the team one.
        assertEquals(list.getString(R.string.wellarel_train_text_photo), text(list, R.id.title_button_name));
        create(list, "Open day", 1);

        MTTeamPhotoDetailActivity detail = detail(list, 0);
        Activity edit = menu(detail, 0);
        edit.findViewById(R.id.edit_photo_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_determine).performClick();
        // After deleting, the edit screen starts an album list instead of a detail.
        Intent after = Jobs.nextStarted();
        // Built by hand and added to lists so closeLists destroys it too.
        lists.add(Robolectric.buildActivity(MTTeamPhotoActivity.class, after).setup());
        MTTeamPhotoActivity emptied = lists.get(lists.size() - 1).get();
        // The tip view is shown once the list loads with no albums.
        Jobs.waitFor("no album left", () -> emptied.findViewById(R.id.txtv_tip).getVisibility() == View.VISIBLE);
        assertEquals(list.getString(R.string.wellarel_train_text_photo), text(emptied, R.id.title_button_name));
    }

    /** The institution's album list, opened from its home's gallery button. */
    private MTTeamPhotoActivity institutionAlbums() throws Exception {
        // The app-wide agency id and the bean's id both get teamId before the home opens.
        MTMicroteamApplication.getInstance().agencyId = teamId;
        TrainingInstitutionBean institution = new TrainingInstitutionBean();
        institution.setAgencyId(teamId);
        Activity home = Robolectric.buildActivity(MTTrainingInstitutionChatActivity.class,
                new Intent().putExtra("trainingInstitutionBean", institution)).setup().get();
        // The home's gallery button starts the album list this test opens.
        home.findViewById(R.id.btn_training_institution_photo_gallery).performClick();
        lists.add(Robolectric.buildActivity(MTTeamPhotoActivity.class, Jobs.nextStarted()).setup());
        return lists.get(lists.size() - 1).get();
    }
}
