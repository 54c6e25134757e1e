/*
 * Walks the app from SplashActivity by synthetic touches through the boot pages, sign-in and its
 * help screens, registration with the SMS code the stub server recorded, each main tab and the
 * main entries, collecting layout faults and asserting at the end that there are none. Each screen
 * after the splash is built from the intent the last one started, as Robolectric only records
 * started activities. walk taps each control of a part, looks at the screen or window the tap
 * opened and walks it one level further before closing it. look runs problems on the topmost
 * window, checking each view for 0 px, cut edges, cover, nothing to show and text in its
 * background's colour, and every pair of texts for overlap.
 */
package cn.wellarel.microteam;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import cn.wellarel.microteam.main.welcome.SplashActivity;
import stubserver.AccountRoutes;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens on a phone of 360 by 740 dp, walked from the start by touch: sign-in, register, the main screen's tabs
 * and what each control of a tab opens (screens, dialogs, pop-ups). On each window every control and text the code
 * uses has a size, lies on the screen (or in what scrolls it in), isn't covered, and each touched control takes it.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneFitTest {
    /**
     * Matched case-insensitively against a control's name and all its texts; the .* at both ends
     * lets the word stand anywhere, so a view named Button#btn_logout is never touched.
     */
    private static final Pattern HARMFUL = Pattern.compile("(?i).*(log ?out|exit|delete|remove|quit|dissolve|unbind|clear).*");
    /**
     * Each entry reads where: fault; they are gathered rather than thrown so one run lists every
     * fault.
     */
    private final List<String> faults = new ArrayList<>();

    @Test
    public void walkFromTheStartByTouch() throws Exception {
        StubServer.start();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity boot = open(Jobs.nextStarted());
        look(boot, "boot pages");
        touch(boot, R.id.button_boot);
        Activity login = open(Jobs.nextStarted());
        look(login, "sign-in");
        for (int way : new int[]{R.id.loginHelp_layLogin, R.id.change_ip}) {
            touch(login, way);
            look(open(Jobs.nextStarted()), "sign-in > " + name(login.findViewById(way)));
        }
        touch(login, R.id.loginHelp_layRegister);
        Activity register = open(Jobs.nextStarted());
        look(register, "register");
        ((EditText) register.findViewById(R.id.register_phone)).setText("13800000002");
        touch(register, R.id.register_retry);
        // register_retry asks the stub server for a code; the wait ends once the server has
        // recorded one for this phone.
        Jobs.waitFor("the SMS code", () -> AccountRoutes.smsCodes.containsKey("13800000002"));
        ((EditText) register.findViewById(R.id.register_vc)).setText(AccountRoutes.smsCodes.get("13800000002"));
        ((EditText) register.findViewById(R.id.register_pwd)).setText("secret1");
        ((EditText) register.findViewById(R.id.register_nickname)).setText("Walker");
        touch(register, R.id.register_button);
        Activity main = open(Jobs.nextStarted());
        for (int tab : new int[]{R.id.main_tab_team, R.id.main_tab_data, R.id.main_tab_organization, R.id.main_tab_person}) {
            touch(main, tab);
            String where = "main > " + name(main.findViewById(tab));
            View tip = top(main);
            if (tip != main.getWindow().getDecorView()) { // the data tab's first-time tip
                look(tip, where + " tip");
                touch(tip.findViewById(R.id.btn_know), where);
                Jobs.waitFor("the tip closed", () -> top(main) == main.getWindow().getDecorView());
            }
            look(main, where);
            // Depth 2: the tab's controls and, one level further, the controls of each screen or
            // window they open.
            walk(main, main.findViewById(R.id.main_content), where, 2);
        }
        // The parent of main_entry_ground is walked as a whole, so that entry's siblings are
        // touched too.
        walk(main, (View) main.findViewById(R.id.main_entry_ground).getParent(), "main", 2);
        assertEquals(String.join("\n", faults), 0, faults.size());
    }

    /** Touches each control of a part of the screen in turn and looks at the screen, dialog or pop-up it opens. */
    private void walk(Activity screen, View part, String where, int depth) throws Exception {
        List<View> ways = new ArrayList<>();
        controls(part, ways);
        ways.sort(java.util.Comparator.comparing(v -> name(v).contains("back"))); // the way back last
        // List.sort is stable and false sorts before true, so controls keep their tree order and
        // those named with back move to the end.
        for (View way : ways) {
            if (screen.isFinishing()) {
                return;
            } else if (!way.isShown()) {
                continue;
            }
            View before = top(screen);
            touch(way, where);
            // getNextStartedActivity takes the intent off the queue, so each started screen is
            // handled once; an intent without a component, such as one for a system picker, opens
            // nothing.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                ActivityController<? extends Activity> next = Robolectric.buildActivity(
                        Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup();
                settle();
                look(next.get(), where + " > " + name(way));
                if (depth > 1) {
                    walk(next.get(), top(next.get()), where + " > " + name(way), depth - 1);
                }
                next.pause().stop().destroy();
            } else if (top(screen) != before && top(screen) != screen.getWindow().getDecorView()) {
                View window = top(screen);
                look(window, where + " > " + name(way));
                if (depth > 1) {
                    walk(screen, window, where + " > " + name(way), depth - 1);
                }
                // A back key down and up closes it as on a phone before the next control is
                // touched.
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                settle();
            }
        }
    }

    private static Activity open(Intent intent) throws Exception {
        Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        settle();
        return a;
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) { // the screen's first requests answer
            // Each round moves the main looper's clock 20 ms and sleeps 20 ms for worker threads:
            // 25 rounds give about 500 ms of each.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    private void look(Activity a, String where) {
        look(top(a), where);
    }

    private void look(View window, String where) {
        for (String fault : problems(window)) {
            faults.add(where + ": " + fault);
        }
    }

    /** The controls of a part of the screen that lead on: those with a click listener and a name, none that removes or leaves. */
    private static void controls(View v, List<View> out) {
        if (v == null || !v.isShown()) {
            return;
        }
        AdapterView<?> list = v.getParent() instanceof AdapterView ? (AdapterView<?>) v.getParent() : null;
        // hit looks only inside the row, so a row that is itself clickable at its middle isn't
        // taken as a row here.
        boolean row = list != null && list.getOnItemClickListener() != null && list.getAdapter() instanceof ListAdapter
                && ((ListAdapter) list.getAdapter()).isEnabled(list.getPositionForView(v)) // a row that takes clicks
                && hit(v, rect(v).exactCenterX(), rect(v).exactCenterY()) == null; // and whose middle is no control of its own
        // A found control is taken whole and its children aren't searched; a view with a click
        // listener but no id doesn't count, so its children are searched instead.
        if ((row || v.hasOnClickListeners() && v.getId() != View.NO_ID) && !HARMFUL.matcher(name(v) + texts(v)).matches()) {
            out.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                controls(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static String texts(View v) {
        // The view's own text, then each descendant's, joined by spaces; a layout holding texts A
        // and B gives " A B".
        StringBuilder b = new StringBuilder(v instanceof TextView ? String.valueOf(((TextView) v).getText()) : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            b.append(' ').append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    private void touch(Activity a, int id) throws InterruptedException {
        touch(a.findViewById(id), a.getClass().getSimpleName());
    }

    private void touch(View v, String where) throws InterruptedException {
        // tap is false when no click reached the view, e.g. because another view covers its
        // middle; settle runs either way.
        if (!tap(v)) {
            faults.add(where + ": not reached by a touch: " + name(v));
        }
        settle();
    }

    /** The activity's topmost window: an open dialog or pop-up, else its own. */
    @SuppressWarnings("unchecked")
    private static View top(Activity a) {
        try {
            // WindowManagerGlobal is a hidden framework class; its mViews holds the root view of
            // each added window, read by reflection.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> all = (List<View>) views.get(global.getMethod("getInstance").invoke(null));
            View top = a.getWindow().getDecorView();
            // A later index is taken as a window on top; top moves forward, so a pop-up shown on a
            // dialog is found after that dialog.
            for (View v : all) {
                IBinder token = ((WindowManager.LayoutParams) v.getLayoutParams()).token;
                // The window must be attached, visible, later than the current top, and carry the
                // activity's window token (its dialogs) or the current top's (a pop-up on it).
                if (v.isAttachedToWindow() && v.getVisibility() == View.VISIBLE && all.indexOf(v) > all.indexOf(top)
                        && (token == a.getWindow().getAttributes().token || token == top.getWindowToken())) {
                    top = v;
                }
            }
            return top;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What a user can't see or touch in this window: controls and texts of 0 px, off the screen or clipped, covered, or with nothing to show. */
    private static List<String> problems(View root) {
        List<String> found = new ArrayList<>();
        check(root, root, found);
        List<View> texts = new ArrayList<>();
        texts(root, texts);
        // Each pair is compared once: n texts give n(n-1)/2 pairs, e.g. 4 texts give 6.
        for (int i = 0; i < texts.size(); i++) {
            for (int j = i + 1; j < texts.size(); j++) {
                Rect one = rect(texts.get(i)), other = rect(texts.get(j));
                // Shrunk by 1 px on each side so a 1 px overlap doesn't count: [0,0,100,20] and
                // [0,19,100,40] become [1,1,99,19] and [1,20,99,39], which don't meet.
                one.inset(1, 1);
                other.inset(1, 1);
                if (!related(texts.get(i), texts.get(j)) && Rect.intersects(one, other)) {
                    found.add("on top of each other: " + name(texts.get(i)) + " and " + name(texts.get(j)));
                }
            }
        }
        return found;
    }

    private static void check(View root, View v, List<String> found) {
        if (!v.isShown()) {
            return;
        }
        // A clickable TextView that isn't a Button, or a clickable ViewGroup, counts as a control
        // only with a click listener.
        boolean control = v.hasOnClickListeners() || v.isClickable() && !(v instanceof ViewGroup) && !(v instanceof TextView && !(v instanceof android.widget.Button));
        boolean text = v instanceof TextView && ((TextView) v).getText().length() > 0;
        // Besides controls, texts and images, a view with an id is checked unless it is a
        // ViewGroup with no children.
        boolean shows = control || text || v instanceof ImageView || v.getId() != View.NO_ID && !(v instanceof ViewGroup && ((ViewGroup) v).getChildCount() == 0);
        if (shows && (v.getWidth() == 0 || v.getHeight() == 0) && !empty(v)) { // an empty text or picture takes its size when the code fills it
            found.add("0 px: " + name(v) + " " + v.getWidth() + "x" + v.getHeight());
            return;
        }
        // A view cut on either axis is reported once and its children are skipped.
        if (shows && (cut(root, v, true) || cut(root, v, false))) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            found.add("off the screen: " + name(v) + " at " + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight());
            return;
        }
        Rect seen = rect(v);
        if (control && !seen.isEmpty()) {
            View hit = hit(root, seen.exactCenterX(), seen.exactCenterY());
            // A hit that is v, its ancestor or its descendant is no cover, e.g. a button inside a
            // clickable row; a null hit means nothing clickable lies there.
            if (hit != null && !related(hit, v)) {
                found.add("covered: " + name(v) + " by " + name(hit));
            } else if (empty(v)) {
                found.add("nothing to see: " + name(v));
            }
        }
        // background gives 1 where no opaque colour lies behind, so then only a text colour of
        // exactly 1 matches.
        if (text && ((TextView) v).getCurrentTextColor() == background(v)) {
            found.add("text in its background's colour: " + name(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                check(root, ((ViewGroup) v).getChildAt(i), found);
            }
        }
    }

    private static void texts(View v, List<View> out) {
        // Hidden or 0 px views are left out with all their children, so their texts are never
        // compared.
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
            return;
        }
        if (v instanceof TextView && (((TextView) v).getText().length() > 0 || ((TextView) v).getHint() != null)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The part of the view that shows, in the window's coordinates (empty where its parents or a scroll hide it). */
    private static Rect rect(View v) {
        Rect seen = new Rect();
        // The shown part comes in the view's own coordinates and is offset by its window location:
        // local [0,0,50,30] at (20,100) becomes [20,100,70,130]; false, when nothing shows, gives
        // an empty Rect.
        if (!v.getLocalVisibleRect(seen)) {
            return new Rect();
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        seen.offset(at[0], at[1]);
        return seen;
    }

    /** Cut across (or down) by a parent or the window's edge, where no list, scroll view or pager between scrolls it into sight. */
    private static boolean cut(View root, View v, boolean across) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        int start = across ? at[0] : at[1], size = across ? v.getWidth() : v.getHeight();
        int seenStart = start, seenEnd = start + size;
        // The view's span is narrowed by each parent's span in turn, up to the root (included) or
        // the first parent that scrolls along this axis.
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            View parent = (View) p;
            if (parent instanceof android.support.v7.widget.RecyclerView || (across
                    ? parent instanceof HorizontalScrollView || parent instanceof android.support.v4.view.ViewPager
                    : parent instanceof ScrollView || parent instanceof AbsListView || parent instanceof android.support.v4.widget.NestedScrollView)) {
                break; // what lies beyond it is scrolled into sight
            }
            parent.getLocationInWindow(at);
            seenStart = Math.max(seenStart, across ? at[0] : at[1]);
            seenEnd = Math.min(seenEnd, (across ? at[0] + parent.getWidth() : at[1] + parent.getHeight()));
            if (parent == root) {
                break;
            }
        }
        // Up to 2 px may be cut: a view at x 350, 20 px wide, in a 360 px root shows 10 px, under
        // 18, so it is cut; a span missing a parent goes negative and is cut too.
        return seenEnd - seenStart < size - 2;
    }

    private static boolean related(View a, View b) {
        for (View p = a; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == b) {
                return true;
            }
        }
        for (View p = b; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == a) {
                return true;
            }
        }
        return false;
    }

    /** A control with no word, picture or background: nothing shows where the user should touch. */
    private static boolean empty(View v) {
        if (v.getBackground() != null) {
            return false;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            return t.getText().length() == 0 && (t.getHint() == null || t.getHint().length() == 0)
                    && t.getCompoundDrawables()[0] == null && t.getCompoundDrawables()[1] == null
                    && t.getCompoundDrawables()[2] == null && t.getCompoundDrawables()[3] == null;
        }
        if (v instanceof ImageView) {
            return ((ImageView) v).getDrawable() == null;
        }
        // A group is empty when every visible child is empty, and so is a group with no children.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = ((ViewGroup) v).getChildAt(i);
                if (c.getVisibility() == View.VISIBLE && !empty(c)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    private static int background(View v) {
        // The nearest opaque ColorDrawable gives the colour; a translucent or non-colour
        // background on v itself is passed over, one on an ancestor ends the search with 1.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.getBackground() instanceof ColorDrawable && ((ColorDrawable) p.getBackground()).getAlpha() == 255) {
                return ((ColorDrawable) p.getBackground()).getColor();
            } else if (p.getBackground() != null && p != v) {
                return 1; // a picture or shape: not a colour to compare
            }
        }
        return 1;
    }

    /** The view a touch at (x, y) of the window reaches, as the framework hands it on: the topmost clickable one. */
    private static View hit(View v, float x, float y) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Left and top edges are inside, right and bottom outside: a view at x 0 and 100 px wide
        // takes x 99 but not x 100.
        if (x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            // Children are tried last to first, as later children draw over earlier ones; one that
            // takes nothing here lets earlier siblings, then this view, try.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View h = hit(((ViewGroup) v).getChildAt(i), x, y);
                if (h != null) {
                    return h;
                }
            }
        }
        return v.isClickable() || v.isLongClickable() || v instanceof android.support.v4.view.ViewPager ? v : null; // a pager takes the touch to swipe
    }

    /** Touches the middle of the view's shown part, as a finger does; true when the touch reached it (it was clicked). */
    private static boolean tap(View v) {
        boolean[] clicked = new boolean[1];
        // performClick sends TYPE_VIEW_CLICKED through the view's accessibility delegate, so this
        // one records whether the touch reached a click.
        v.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                clicked[0] |= eventType == AccessibilityEvent.TYPE_VIEW_CLICKED;
            }
        });
        for (View page = v; page.getParent() instanceof View; page = (View) page.getParent()) { // swiped to its page
            // The pager is set to the page holding v: a page at left 720 in a pager 360 px wide
            // gives item 2.
            if (page.getParent() instanceof android.support.v4.view.ViewPager) {
                ((android.support.v4.view.ViewPager) page.getParent()).setCurrentItem(page.getLeft() / ((View) page.getParent()).getWidth(), false);
            }
        }
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true); // scrolled into sight, as a user does
        ShadowLooper.idleMainLooper();
        Rect seen = rect(v);
        // An empty shown part puts the touch at (0, 0) of the window.
        float x = seen.exactCenterX(), y = seen.exactCenterY();
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
            // Sent from the root, so the framework hands the touch down as on a phone and a view
            // lying over v takes it instead.
            v.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        // A View answers ACTION_UP by posting its click, so the looper runs before the result is
        // read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        v.setAccessibilityDelegate(null);
        return clicked[0];
    }

    private static String name(View v) {
        // The class's simple name, the id's resource entry name (or its bare number when that
        // lookup fails) and any text, e.g. Button#register_button "Register".
        String id;
        try {
            id = v.getId() == View.NO_ID ? "" : "#" + v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            id = "#" + v.getId();
        }
        String text = v instanceof TextView && ((TextView) v).getText().length() > 0 ? " \"" + ((TextView) v).getText() + "\"" : "";
        return v.getClass().getSimpleName() + id + text;
    }
}
