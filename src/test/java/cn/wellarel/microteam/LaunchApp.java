package cn.wellarel.microteam;

import android.app.Activity;
import android.app.IntentService;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubserver.AccountRoutes;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app as a user would, on Robolectric, against the stub server.
 * mvn -q test -Dtest=LaunchApp -Dactions=FILE [-Dshots=DIR]; FILE holds one action a line:
 * click ID|TEXT (TEXT: also a list's row by its text), type ID TEXT (TEXT SMS:PHONE types the SMS code the server made for PHONE), pick ID N [PART] (list, spinner, tab, pager;
 * PART: the view of that id in a list's row N), menu ID (an item of the screen's options menu), back, wait [MS], screen,
 * enter ID (the keyboard's action key on a text field), photos N (N pictures in the phone's Pictures folder, for the pickers; the system's gallery and camera give the first, the crop is answered),
 * rate ID N (N stars on a rating bar), and
 * restart (a later run of the app: every screen closed, the launcher started again, stored data kept).
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp") // the phone: 360 by 740 dp
public class LaunchApp {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<Activity, Integer> requests = new java.util.WeakHashMap<>(); // the request code each screen was started with
    private Intent launch;
    private int shot;

    @Test
    public void launch() throws Exception {
        StubServer.start();
        FootSensorHost.install(RuntimeEnvironment.getApplication());
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        start(launch, -1);
        settle(500);
        printScreen();
        String file = System.getProperty("actions", "");
        BufferedReader actions = new BufferedReader(new FileReader(file.isEmpty() ? "/dev/null" : file));
        for (String line; (line = actions.readLine()) != null; ) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            try {
                act(line.trim());
            } catch (Exception e) {
                System.out.println("ACTION FAILED: " + e);
            }
            settle(300);
            printScreen();
        }
    }

    private void start(Intent intent, int request) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        int launchMode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        for (int i = 0; i < stack.size() && launchMode == ActivityInfo.LAUNCH_SINGLE_TASK; i++) {
            if (stack.get(i).get().getClass() == cls) { // the task's one screen of its kind: those above it close, it takes the intent
                while (stack.size() > i + 1) {
                    System.out.println("FINISHED " + stack.remove(stack.size() - 1).pause().stop().destroy().get().getClass().getName());
                }
                stack.get(i).newIntent(intent).resume();
                return;
            }
        }
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        requests.put(top(), request);
    }

    /** Runs the main looper while background work (network) finishes; follows started and finished activities. */
    private void settle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        do {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            ShadowActivity.IntentForResult started = stack.isEmpty() ? null : shadowOf(top()).getNextStartedActivityForResult();
            Intent next = started == null ? null : started.intent;
            if (next != null && next.getComponent() != null) {
                System.out.println("STARTED " + next.getComponent().getClassName());
                start(next, started.requestCode);
                end = System.currentTimeMillis() + ms;
            } else if (next != null) {
                answer(next);
            }
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            Class<?> cls = service == null || service.getComponent() == null ? null : Class.forName(service.getComponent().getClassName());
            if (cls != null && IntentService.class.isAssignableFrom(cls)) { // a started worker service (DFU) runs its intent
                System.out.println("SERVICE " + cls.getName());
                Robolectric.buildService(cls.asSubclass(IntentService.class), service).create().startCommand(0, 1);
            }
            for (int i = stack.size() - 2; i >= 0; i--) { // a screen that finished under the top one goes too
                if (stack.get(i).get().isFinishing()) {
                    System.out.println("FINISHED " + stack.remove(i).pause().stop().destroy().get().getClass().getName());
                }
            }
            while (!stack.isEmpty() && top().isFinishing()) {
                Activity done = top();
                int resultCode = shadowOf(done).getResultCode(); // a phone fixes the result at finish(), before onDestroy
                Intent resultData = shadowOf(done).getResultIntent();
                stack.remove(stack.size() - 1).pause().stop().destroy();
                System.out.println("FINISHED " + done.getClass().getName());
                if (!stack.isEmpty()) {
                    if (requests.get(done) >= 0) { // a result goes only to a screen that asked for one (startActivityForResult)
                        shadowOf(top()).receiveResult(done.getIntent(), resultCode, resultData);
                    }
                    stack.get(stack.size() - 1).resume();
                    end = System.currentTimeMillis() + ms;
                }
            }
        } while (System.currentTimeMillis() < end && !stack.isEmpty());
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private void act(String line) throws Exception {
        String[] w = line.split("\\s+", 3);
        switch (w[0]) {
            case "click":
                View v = find(line.substring(6).trim());
                if (v.getParent() instanceof AdapterView) {
                    ((AdapterView<?>) v.getParent()).performItemClick(v, ((AdapterView<?>) v.getParent()).getPositionForView(v), 0);
                } else {
                    v.performClick();
                }
                break;
            case "type":
                String text = w.length > 2 ? w[2] : "";
                EditText typed = (EditText) find(w[1]);
                typed.setText(""); // cleared, then typed: the cursor ends after the text, as a keyboard leaves it
                typed.append(text.startsWith("SMS:") ? AccountRoutes.smsCodes.get(text.substring(4)) : text);
                break;
            case "enter":
                TextView field = (TextView) find(w[1]);
                shadowOf(top()).setCurrentFocus(field);
                field.onEditorAction(field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
                break;
            case "pick":
                String[] row = w[2].split("\\s+");
                pick(find(w[1]), Integer.parseInt(row[0]), row.length > 1 ? row[1] : null);
                break;
            case "rate":
                ((android.widget.RatingBar) find(w[1])).setRating(Float.parseFloat(w[2]));
                break;
            case "menu":
                shadowOf(top()).clickMenuItem(top().getResources().getIdentifier(w[1], "id", top().getPackageName()));
                break;
            case "back":
                View window = window();
                if (window != top().getWindow().getDecorView()) { // an open dialog or pop-up takes the back key, as on a phone
                    window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                } else {
                    top().onBackPressed();
                }
                break;
            case "wait":
                settle(w.length > 1 ? Long.parseLong(w[1]) : 2000);
                break;
            case "screen":
                break;
            case "photos":
                for (int i = 0; i < Integer.parseInt(w[1]); i++) {
                    Bitmap b = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
                    b.eraseColor(0xff2080c0 + i * 0x202000);
                    pictures().mkdirs();
                    try (FileOutputStream out = new FileOutputStream(new File(pictures(), "photo" + i + ".jpg"))) {
                        b.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                }
                break;
            case "restart":
                while (!stack.isEmpty()) {
                    stack.remove(stack.size() - 1).pause().stop().destroy();
                }
                start(launch, -1);
                break;
            default:
                System.out.println("UNKNOWN ACTION " + w[0]);
        }
    }

    private static File pictures() {
        return android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
    }

    /** The system's picture choosers: the gallery hands back the first picture (`photos`), the camera writes it to its output, the crop copies it to its output; permissions are allowed. */
    private void answer(Intent intent) throws Exception {
        System.out.println("ANSWERED " + intent.getAction());
        Intent data = new Intent();
        if (Intent.ACTION_GET_CONTENT.equals(intent.getAction())) {
            data.setData(android.net.Uri.fromFile(new File(pictures(), "photo0.jpg")));
        } else if ("com.android.camera.action.CROP".equals(intent.getAction()) || android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())) {
            android.net.Uri out = intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
            File in = intent.getData() == null ? new File(pictures(), "photo0.jpg") : new File(intent.getData().getPath());
            java.nio.file.Files.copy(in.toPath(), new File(out.getPath()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } else if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) { // the user allows them
            String[] names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
            data.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names);
            data.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]);
        }
        shadowOf(top()).receiveResult(intent, Activity.RESULT_OK, data);
    }

    private void pick(View v, int n, String part) {
        if (v instanceof Spinner) {
            ((Spinner) v).setSelection(n);
        } else if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            View row = list.getChildAt(n - list.getFirstVisiblePosition());
            if (part != null) { // a view of the row, as on a RecyclerView
                clickable(java.util.Objects.requireNonNull(find(row, part, true), "no shown view '" + part + "'")).performClick();
            } else if (list.getOnItemClickListener() != null || list instanceof android.widget.ExpandableListView) {
                list.performItemClick(row, n, list.getItemIdAtPosition(n));
            } else {
                clickable(row).performClick();
            }
        } else if (v instanceof TabLayout) {
            ((TabLayout) v).getTabAt(n).select();
        } else if (v instanceof ViewPager) {
            ((ViewPager) v).setCurrentItem(n, false);
        } else if (v instanceof RecyclerView) {
            View row = ((RecyclerView) v).findViewHolderForAdapterPosition(n).itemView;
            clickable(part == null ? row : java.util.Objects.requireNonNull(find(row, part, true), "no shown view '" + part + "'")).performClick();
        } else {
            clickable(((ViewGroup) v).getChildAt(n)).performClick();
        }
    }

    /** The row itself where it takes clicks, else the first view in it that does (rows that listen on a part). */
    private static View clickable(View v) {
        if (v.isClickable() || !(v instanceof ViewGroup)) {
            return v;
        }
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View c = clickable(((ViewGroup) v).getChildAt(i));
            if (c.isClickable() && c.isShown()) {
                return c;
            }
        }
        return v;
    }

    /** A view of the topmost window (as a phone's touches reach only it) by id name, else by its text. */
    private View find(String key) throws Exception {
        for (int pass = 0; pass < 2; pass++) {
            View v = find(window(), key, pass == 0);
            if (v != null) {
                return v;
            }
        }
        throw new IllegalArgumentException("no view '" + key + "'");
    }

    private View find(View v, String key, boolean byId) {
        if (v.getVisibility() != View.VISIBLE || v.getParent() instanceof ViewPager // a pager's other pages are off screen
                && v.getLeft() != ((ViewPager) v.getParent()).getCurrentItem() * ((View) v.getParent()).getWidth()) {
            return null;
        }
        if (byId ? key.equals(idName(v)) : v instanceof TextView && key.equals(String.valueOf(((TextView) v).getText()))) {
            View c = v;
            while (!byId && !c.isClickable() && c.getParent() instanceof View && !(c.getParent() instanceof AdapterView)) {
                c = (View) c.getParent();
            }
            return c.isClickable() || byId || c.getParent() instanceof AdapterView ? c : v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), key, byId);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private List<View> roots() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> all = new ArrayList<>((List<View>) views.get(instance));
        all.removeIf(v -> v.getVisibility() != View.VISIBLE || !v.isAttachedToWindow());
        return all;
    }

    /** The topmost window: an open dialog or pop-up of the top screen, else the screen itself. */
    private View window() throws Exception {
        List<View> own = new ArrayList<>();
        for (View v : roots()) { // the screen's windows: it and its dialogs hold its token, a pop-up that of the window it shows on
            Object token = ((WindowManager.LayoutParams) v.getLayoutParams()).token;
            if (token == top().getWindow().getAttributes().token || own.stream().anyMatch(o -> o.getWindowToken() == token)) {
                own.add(v);
            }
        }
        return own.isEmpty() ? top().getWindow().getDecorView() : own.get(own.size() - 1);
    }

    private void printScreen() throws Exception {
        if (stack.isEmpty()) {
            System.out.println("SCREEN (no activity)");
            return;
        }
        System.out.println("SCREEN " + top().getClass().getName());
        List<View> roots = roots();
        for (View root : roots.subList(Math.max(0, roots.indexOf(top().getWindow().getDecorView())), roots.size())) {
            print(root, "  ");
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("TOAST \"" + ShadowToast.getTextOfLatestToast() + "\"");
            ShadowToast.reset();
        }
        String dir = System.getProperty("shots", "");
        View decor = top().getWindow().getDecorView();
        if (!dir.isEmpty() && decor.getWidth() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File(dir, String.format("%03d-%s.png", ++shot, top().getClass().getSimpleName()));
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("SHOT " + png);
        }
    }

    private void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        String id = idName(v);
        if (id != null) {
            line.append(" #").append(id);
        }
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            if (text.length() > 0) {
                line.append(" \"").append(text).append('"');
            } else if (((TextView) v).getHint() != null) {
                line.append(" hint:\"").append(((TextView) v).getHint()).append('"');
            }
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        line.append(" [").append(at[0]).append(',').append(at[1]).append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        boolean boring = id == null && !(v instanceof TextView) && v instanceof ViewGroup && ((ViewGroup) v).getChildCount() == 1;
        if (!boring) {
            System.out.println(line);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), boring ? indent : indent + "  ");
            }
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return null;
        }
    }
}
