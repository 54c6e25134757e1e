/*
 * Robolectric tests that drive the ground screens against a StubServer started for each test. Each
 * test signs up a new phone-number user through the server's routes and logs in on the real login
 * screen. It then seeds grounds and offers by calling routes directly, clicks through the grounds
 * tabs and the add, edit and offer screens, and checks both the views and the server's stored
 * rows. Shared helpers open whatever screen a click started, close a screen that was started for a
 * result and hand that result back to its caller, and read ground names out of list adapters.
 * Setup also writes one picture into a cache folder named by the stub.gallery.dir property, which
 * teardown clears.
 */
package cn.wellarel.microteam.model.find.ground;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.wellarel.microteam.AppTestRunner;
import cn.wellarel.microteam.Jobs;
import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.main.login.MTLoginActivity;
import cn.wellarel.microteam.model.find.ground.activity.MTGroundActivity;
import cn.wellarel.microteam.model.find.ground.activity.MTMyGroundActivity;
import cn.wellarel.microteam.model.find.ground.bean.GroundsBean;
import cn.wellarel.microteam.model.find.ground.bean.MyGroundsBean;
import cn.wellarel.microteam.model.find.ground.footballGrounds.MTGroundAddFootballGround;
import stubserver.AccountRoutes;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Find grounds by offer and city, add a ground, my grounds and their edit, publish an offer. */
@RunWith(AppTestRunner.class)
public class GroundJobsTest {
    /**
     * Static, so it counts up across the tests of one run; it starts from floorMod of the clock, 0
     * to 4999, so separate runs rarely reuse a number.
     */
    private static int users = (int) Math.floorMod(System.nanoTime(), 5000L);
    private StubServer server;
    private String phone;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start();
        // After the increment the counter is 1 to 5000, which always fits the four zero-padded
        // digits. For example, 42 becomes 43 and gives 13718000043, an 11-digit phone unique to
        // this test.
        phone = String.format("1371800%04d", ++users);
        // Sign-up goes through the server routes, not the screens: first the SMS route, then
        // registration with the code the SMS route stored for this phone in
        // AccountRoutes.smsCodes.
        route("getTeleMess", "{phoneNumber:'" + phone + "'}");
        route("getRegister", "{userName:'" + phone + "',passWord:'secret1',nickName:'Owner',validCode:'"
                + AccountRoutes.smsCodes.get(phone) + "'}");
        // The login screen itself is used, so the app's current user and its tokens id are set;
        // route() relies on that to act as this user.
        MTLoginActivity login = Robolectric.buildActivity(MTLoginActivity.class).setup().get();
        type(login, R.id.login_userName, phone);
        type(login, R.id.login_userPassword, "secret1");
        login.findViewById(R.id.login_loginbtn).performClick();
        // Takes the intent of the screen the login started without opening it, so it does not
        // linger for the test's own Jobs.nextStarted calls.
        Jobs.nextStarted();
        // one picture in the picker's folder
        File pictures = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures");
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "pitch.png"))) {
            // Flag 0 is Base64.DEFAULT; the decoded bytes become the only file in the folder, so
            // any photo pick in the add or edit screen gets exactly one image.
            out.write(android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNgYPgPAAEDAQAIicLsAAAAAElFTkSuQmCC", 0));
        }
        // Points the picker at that folder; the album assertions in the add and edit tests depend
        // on it holding one file.
        System.setProperty("stub.gallery.dir", pictures.getPath());
    }

    @After
    public void clicksOn() throws Exception {
        // a click at the end of a test leaves ButterKnife's clicks off for the next one (its re-enable is queued on a looper that is reset)
        java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        // The field is static, hence the null receiver; it must be reset here because the looper
        // that would re-enable it is reset between tests.
        clicks.set(null, true);
        System.clearProperty("stub.gallery.dir");
    }

    /** A route called as the signed-in app user would call it. */
    private void route(String name, String body, String... args) throws Exception {
        StubServer.Req req = new StubServer.Req();
        req.body = body;
        req.args.addAll(java.util.Arrays.asList(args));
        if (MTMicroteamApplication.getCurrentUser() != null) {
            // the server's user is a JsonObject of the class loader outside the sandbox
            Map<String, ?> tokens = server.tokens;
            // Set by reflection rather than by assignment because, per the comment above, the
            // value's type comes from a different class loader than the one this test's Req field
            // type would check against.
            StubServer.Req.class.getField("user").set(req, tokens.get(MTMicroteamApplication.getCurrentUser().getTokensid()));
        }
        server.routes.get(name).handle(req);
    }

    /** A ground added as the add screen does (its create route), read back from the server. */
    private JSONObject ground(String name, String province, String city, String county) throws Exception {
        route("getFootballGroundsCreate", "{groundName:'" + name + "',groupRole:'footballGrounds',charge:'60',provinceCode:'"
                + province + "',cityCode:'" + city + "',countyCode:'" + county + "',materialGroundsType:'trueGrass',groundsSize:'fiveManMode',"
                + "openTime:'9-21',contact:'Lee',telephone:'123',location:'Road 1',latitude:'22.5',longitude:'114.0'}");
        // Returns the stored row, so callers can read server-assigned fields such as groundsid.
        return serverGround(name);
    }

    /**
     * Linear search of the grounds table by exact name, returning the first match or null. Names
     * embed the phone, so matches from earlier tests are avoided. Callers call getString on the
     * result directly, so a missing ground fails as a NullPointerException.
     */
    private JSONObject serverGround(String name) throws Exception {
        // Iterates a copy of the table, so rows the server adds meanwhile do not disturb the loop.
        // Each row is reparsed from its text form, since the server's JSON type is not this
        // sandbox's.
        for (Object row : new ArrayList<Object>(server.table("grounds"))) {
            JSONObject g = new JSONObject(String.valueOf(row));
            if (g.getString("groundName").equals(name)) {
                return g;
            }
        }
        return null;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Builds, creates and resumes the activity class named in the intent's component, passing the
     * intent so its extras reach the screen. asSubclass throws if the named class is not an
     * Activity.
     */
    private static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /** Opens the screen the caller started for a result, lets the action finish it and hands its result back. */
    private static void answer(Activity caller, ScreenAction action) throws Exception {
        // The callee must be the next screen started after the caller's click; if another start is
        // still queued, the wrong screen is opened.
        Activity callee = open(Jobs.nextStarted());
        action.run(callee);
        // Jobs.waitFor is given a description and a condition; here it waits for the action to
        // call finish, after which the callee's result code and intent are final.
        Jobs.waitFor("the screen to close", callee::isFinishing);
        // Robolectric does not route results between separately built activities, so the result is
        // delivered by hand, with the callee's own intent as the request.
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    private interface ScreenAction {
        void run(Activity screen) throws Exception;
    }

    /** The ground names a list shows. */
    private static List<String> names(ListView list) {
        // The result stays aligned with adapter positions: items of other types add null rather
        // than being skipped, so indexOf gives a position usable in performItemClick. A list with
        // no adapter yields an empty list, so waits keep polling.
        List<String> out = new ArrayList<>();
        Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            out.add(item instanceof GroundsBean ? ((GroundsBean) item).getGroundName() : item instanceof MyGroundsBean ? ((MyGroundsBean) item).getGroundName() : null);
        }
        return out;
    }

    private static ListView tab(MTGroundActivity grounds, int index) {
        // Relies on the fragment manager's order of the grounds pages: in these tests index 0
        // holds the free offers, 1 the special-price offers and 2 all grounds.
        Fragment page = grounds.getSupportFragmentManager().getFragments().get(index);
        return page.getView().findViewById(R.id.ground_listview);
    }

    @Test
    public void tabsListGroundsByOfferAndCityAndOpenDetails() throws Exception {
        // near lies in region 440000/440300/440304 and far in 140000/140100. Only near gets a free
        // offer, so each tab and the city filter can be checked by which of the two names appear.
        String near = "Bay Pitch " + phone, far = "Hill Pitch " + phone;
        JSONObject g = ground(near, "440000", "440300", "440304");
        ground(far, "140000", "140100", "");
        // The two trailing arguments are the route's path arguments, the ground role and the new
        // ground's id.
        route("getPublishDiscountGround", "{discountType:'free',discountPeriod:'Sundays',discountRemark:'Kids free'}",
                "footballGrounds", g.getString("groundsid"));
        // grounds opened and left (back) before: its pages stop hearing the city picks
        Field receivers = LocalBroadcastManager.class.getDeclaredField("mReceivers");
        receivers.setAccessible(true);
        Map<?, ?> listening = (Map<?, ?>) receivers.get(LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()));
        // Counts LocalBroadcastManager's registered receivers before the screen opens; the same
        // count after the screen is destroyed shows its pages unregistered every receiver they
        // added.
        int before = listening.size();
        ActivityController<MTGroundActivity> left = Robolectric.buildActivity(MTGroundActivity.class).setup();
        // Waits until the first screen has loaded its all tab, so its pages have registered before
        // the back click.
        Jobs.waitFor("the first all tab", () -> names(tab(left.get(), 2)).contains(far));
        left.get().findViewById(R.id.title_search_common_back).performClick();
        left.pause().stop().destroy();
        assertEquals(before, listening.size());
        MTGroundActivity grounds = Robolectric.buildActivity(MTGroundActivity.class).setup().get();
        Jobs.waitFor("the all tab", () -> names(tab(grounds, 2)).containsAll(java.util.Arrays.asList(near, far)));
        Jobs.waitFor("the free tab", () -> names(tab(grounds, 0)).contains(near));
        // far has no offer, so it must not be on the free tab, and near's offer is free, so it
        // must not be on the special-price tab.
        assertTrue(!names(tab(grounds, 0)).contains(far) && !names(tab(grounds, 1)).contains(near));
        // the city: the located one (Shenzhen, 440300)
        grounds.findViewById(R.id.rl_fcity).performClick();
        // Picks the first row of the city list, which per the comment above is the located city,
        // 440300. That is near's city, so far must disappear from the all tab.
        answer(grounds, city -> ((ListView) city.findViewById(R.id.city_list)).performItemClick(null, 0, 0));
        Jobs.waitFor("the city's grounds", () -> names(tab(grounds, 2)).contains(near) && !names(tab(grounds, 2)).contains(far));
        ListView free = tab(grounds, 0);
        // Positions come from names(), which keeps adapter order, so the click hits near's row
        // even when other tests' grounds share the tab.
        free.performItemClick(null, names(free).indexOf(near), 0);
        Activity details = open(Jobs.nextStarted());
        Jobs.waitFor("the details", () -> text(details, R.id.ground_detail_head_name).equals(near));
        assertEquals("Sundays", text(details, R.id.ground_detail_favourTime));
        // The place text ends with the county name resolved from code 440304.
        assertTrue(text(details, R.id.ground_detail_place).endsWith("Futian"));
        assertEquals(details.getString(R.string.wellarel_find_ground_salefree), text(details, R.id.ground_detail_favourType));
    }

    @Test
    public void addGroundWithItsPlaceAndPhotoThenTheNameIsTaken() throws Exception {
        String name = "Lakeside " + phone;
        // A grounds screen is created before the add screen.
        Robolectric.buildActivity(MTGroundActivity.class).setup();
        MTGroundAddFootballGround add = Robolectric.buildActivity(MTGroundAddFootballGround.class).setup().get();
        // Publishing with every field empty must only show the fill-in-all toast and send nothing.
        add.findViewById(R.id.title_button_button).performClick();
        assertEquals(add.getString(R.string.wellarel_find_ground_inputall), Jobs.toast());
        type(add, R.id.add_fbg_name, name);
        add.findViewById(R.id.add_fbg_district).performClick();
        // Accepts the region screen's preselected region as it stands; the test then only checks
        // that a province code was stored.
        answer(add, region -> region.findViewById(R.id.title_button_button).performClick());
        add.findViewById(R.id.add_fbg_mapslocation).performClick();
        // The confirm button is clicked repeatedly inside the wait until the map screen finishes,
        // since it only closes once it has a place; that place gives the latitude 22.5431 asserted
        // later.
        answer(add, map -> Jobs.waitFor("a place on the map", () -> {
            map.findViewById(R.id.title_button_button).performClick();
            return map.isFinishing();
        }));
        // Both the size and the material pickers open a list dialog; row 1 of each is chosen, and
        // the stored values asserted below are eightManMode and trueGrass.
        for (int field : new int[]{R.id.add_fbg_size, R.id.add_fbg_mtype}) {
            add.findViewById(field).performClick();
            ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_dialog_hint)).performItemClick(null, 1, 1);
        }
        type(add, R.id.add_fbg_cost, "80");
        type(add, R.id.add_fbg_opentime, "08:00-22:00");
        type(add, R.id.add_fbg_tel, "075512345678");
        type(add, R.id.add_fbg_owner, "Mr Lee");
        // every field but the name: no nameless ground is sent
        type(add, R.id.add_fbg_name, "");
        add.findViewById(R.id.title_button_button).performClick();
        assertEquals(add.getString(R.string.wellarel_find_ground_inputall), Jobs.toast());
        type(add, R.id.add_fbg_name, name);
        add.findViewById(R.id.add_fbg_ground_img1).performClick();
        // Runs the main looper's queued work so the photo pick completes before publishing.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        add.findViewById(R.id.title_button_button).performClick();
        assertEquals(add.getString(R.string.wellarel_find_ground_addsuccess), Jobs.toast());
        JSONObject g = serverGround(name);
        assertEquals("eightManMode", g.getString("groundsSize"));
        assertEquals("trueGrass", g.getString("materialGroundsType"));
        assertEquals("22.5431", g.getString("latitude"));
        // The head image URL must be a URL the server returned for the uploaded picture, starting
        // with http.
        assertTrue(!g.getString("provinceCode").isEmpty() && g.getString("groundHeadimgNeturl").startsWith("http"));
        assertEquals(1, g.getJSONArray("groundAlbum").length());
        // Publishing again with the same name must be refused with the name-taken toast, because
        // the ground now exists on the server.
        add.findViewById(R.id.title_button_button).performClick();
        assertEquals(add.getString(R.string.wellarel_find_ground_name_repeat), Jobs.toast());
    }

    /** My grounds → the ground's details, then the details' menu item. */
    private Activity myGroundMenu(String name, int item) throws Exception {
        MTMyGroundActivity mine = Robolectric.buildActivity(MTMyGroundActivity.class).setup().get();
        ListView list = (ListView) mine.findViewById(R.id.my_ground_lv);
        Jobs.waitFor("my grounds", () -> names(list).contains(name));
        list.performItemClick(null, names(list).indexOf(name), 0);
        Activity details = open(Jobs.nextStarted());
        Jobs.waitFor("the details", () -> text(details, R.id.ground_detail_head_name).equals(name));
        details.findViewById(R.id.title_back_addlay).performClick();
        // The popup is found through Robolectric's record of the latest popup window rather than
        // through a view id, since it is not in the details layout.
        ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.getChildAt(item).performClick();
        return details;
    }

    @Test
    public void editMyGroundAndTheDetailsShowTheChange() throws Exception {
        String name = "Park " + phone;
        ground(name, "440000", "440300", "");
        // Menu item 1 is the edit entry.
        Activity details = myGroundMenu(name, 1);
        answer(details, edit -> {
            // An emptied cost must block saving with the fill-in toast before the valid value 95
            // is entered.
            type(edit, R.id.ground_edit_cost, "");
            edit.findViewById(R.id.title_button_button).performClick();
            assertEquals("请填写完整", Jobs.toast());
            type(edit, R.id.ground_edit_cost, "95");
            edit.findViewById(R.id.ground_edit_ground_img1).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            edit.findViewById(R.id.title_button_button).performClick();
        });
        // The details screen must reload itself after the edit result is handed back; the wait
        // polls until its cost shows 95.
        Jobs.waitFor("the changed details", () -> text(details, R.id.ground_detail_cost).equals("95"));
        JSONObject g = serverGround(name);
        // Fields the edit did not touch keep their values from ground(), and the one picked photo
        // makes an album of length 1.
        assertEquals("trueGrass", g.getString("materialGroundsType"));
        assertEquals(1, g.getJSONArray("groundAlbum").length());
    }

    @Test
    public void publishAnOfferThenTheSpecialPriceTabShowsIt() throws Exception {
        String name = "Dock " + phone;
        ground(name, "440000", "440300", "");
        // Menu item 0 is the publish-offer entry.
        Activity details = myGroundMenu(name, 0);
        answer(details, sale -> {
            sale.findViewById(R.id.title_button_button).performClick();
            assertEquals(sale.getString(R.string.wellarel_find_ground_salestype), Jobs.toast());
            sale.findViewById(R.id.groundadd_saleinfo_type).performClick();
            ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
            type(sale, R.id.groundadd_saleinfo_time, "Weekdays 9-12");
            sale.findViewById(R.id.title_button_button).performClick();
            assertEquals(sale.getString(R.string.wellarel_find_ground_publishsuccess), Jobs.toast());
        });
        assertEquals("specialPrice", serverGround(name).getString("discountType"));
        MTGroundActivity grounds = Robolectric.buildActivity(MTGroundActivity.class).setup().get();
        // A new grounds screen must list the ground on tab 1, the special-price tab, after
        // loading.
        Jobs.waitFor("the special price tab", () -> names(tab(grounds, 1)).contains(name));
    }
}
