// Stand-in for a device: the host's part only. Under Robolectric it creates the app's Application
// (from the manifest), optionally writes a stored session through the app's own login path, launches
// the launcher activity, then reads typed commands from standard input and prints the screen after each.
// Activities the app starts (and deep links opened here) are launched the way the system would.
package device;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Start: {@code mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=device.Device}
 * (add {@code -Ddevice.session=STORE_ID,TOKEN} to begin from a stored session). Commands:
 * tap ID|TEXT, type ID|TEXT TEXT..., back, scroll ID|TEXT [up|down], open URI, start ACTIVITY_CLASS, pick [FILE|EMAIL],
 * wait [SECONDS], dump, shot FILE.png, quit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {HostWebView.class, HostPlayServices.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Device {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Device.class);
        for (Failure f : result.getFailures()) {
            Throwable cause = f.getException();
            while (cause.getCause() != null) cause = cause.getCause();
            System.out.println(cause instanceof ClassNotFoundException
                    ? "device: class not found: " + cause.getMessage() + "\n" + f.getTrace()
                    : "device: " + f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private Application app;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        System.out.println("device: application " + app.getClass().getName());
        // a phone's package manager names the app's process after its package where the manifest names none
        if (app.getApplicationInfo().processName == null) app.getApplicationInfo().processName = app.getPackageName();
        startProviders();
        Host.camera(app);
        String session = System.getProperty("device.session", System.getenv("DEVICE_SESSION"));
        if (session != null && !session.isEmpty()) {
            storeSession(session);
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        launch(launcher);
        settle();
        printScreen();
        // the app runs on while the user reads the screen and types the next command
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String l; (l = in.readLine()) != null; ) lines.add(l);
            } catch (java.io.IOException ignored) {
                // the input closed
            }
            lines.add("quit");
        });
        reader.setDaemon(true);
        reader.start();
        System.out.print("> ");
        System.out.flush();
        while (true) {
            String line = lines.poll(20, TimeUnit.MILLISECONDS);
            if (line == null) {
                try {
                    idle();
                } catch (RuntimeException e) {
                    System.out.println("device: " + e);
                    e.printStackTrace(System.out);
                }
                continue;
            }
            line = line.trim();
            if (line.equals("quit") || line.equals("exit")) break;
            if (!line.isEmpty()) {
                try {
                    command(line);
                    settle();
                } catch (IllegalArgumentException | IllegalStateException e) {
                    System.out.println("device: " + e.getMessage());
                } catch (Throwable t) {
                    System.out.println("device: " + t);
                    t.printStackTrace(System.out);
                }
                printScreen();
            }
            System.out.print("> ");
            System.out.flush();
        }
        while (!stack.isEmpty()) {
            stack.remove(stack.size() - 1).close();
        }
    }

    /** Installs the content providers the manifest declares that the host has not started. */
    private void startProviders() throws Exception {
        android.content.pm.ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PROVIDERS | android.content.pm.PackageManager.GET_META_DATA).providers;
        if (providers == null) return;
        for (android.content.pm.ProviderInfo p : providers) {
            try {
                Class.forName(p.name);
            } catch (ClassNotFoundException e) {
                System.out.println("device: provider not in the build: " + p.name);
                continue;
            }
            // the host creates a declared provider when it is first reached
            android.content.ContentProviderClient client = app.getContentResolver().acquireContentProviderClient(p.authority);
            if (client != null) client.close();
        }
    }

    /** What a login of the store's owner saves: the store id, token and owner's role, through the app's own login callback. */
    private void storeSession(String spec) throws Exception {
        String[] p = spec.split(",", 3);
        long storeId = Long.parseLong(p[0].trim());
        String token = p.length > 1 ? p[1].trim() : "";
        app.getClass().getMethod("trackEvent", long.class, String.class, String.class)
                .invoke(app, storeId, token, "STORE_OWNER");
        idle();
        System.out.println("device: stored session for store " + storeId);
    }

    private void command(String line) throws Exception {
        String[] w = line.split("\\s+", 2);
        String arg = w.length > 1 ? w[1] : "";
        switch (w[0]) {
            case "tap": {
                // a tap on a text goes to the clickable view holding it, or to the list row holding it
                View v = find(arg);
                View c = v;
                while (!c.isClickable() && c.getParent() instanceof View && !(c.getParent() instanceof AdapterView)) c = (View) c.getParent();
                if (c.isClickable()) {
                    // a phone's tap does nothing on a disabled or hidden view
                    if (!c.isEnabled() || !c.isShown()) throw new IllegalStateException("'" + arg + "' is " + (c.isEnabled() ? "hidden" : "disabled") + ": the tap does nothing");
                    c.performClick();
                    break;
                }
                if (c.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) c.getParent();
                    int position = list.getPositionForView(c);
                    list.performItemClick(c, position, list.getItemIdAtPosition(position));
                    break;
                }
                // else a finger's tap on the middle of the view, scrolled into sight: what takes touches there gets it
                v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
                Host.run();
                int[] at = new int[2];
                v.getLocationInWindow(at);
                float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
                long time = SystemClock.uptimeMillis();
                v.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
                v.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
                break;
            }
            case "type": {
                String[] a = splitTarget(arg);
                View v = find(a[0]);
                if (!(v instanceof TextView)) throw new IllegalArgumentException("not a text field: " + a[0]);
                v.requestFocus();
                ((TextView) v).setText(a[1]);
                break;
            }
            case "back": {
                Activity a = top();
                // the key goes to the topmost window: a dialog, sheet or pop-up over the activity closes first
                List<View> windows = windows();
                View window = windows.get(windows.size() - 1);
                if (window != a.getWindow().getDecorView()) {
                    window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                } else if (!a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                        | !a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))) {
                    a.onBackPressed();
                }
                break;
            }
            case "scroll": {
                String[] a = splitTarget(arg);
                View v = find(a[0]);
                int dy = a[1].startsWith("up") ? -v.getHeight() / 2 - 1 : v.getHeight() / 2 + 1;
                v.scrollBy(0, dy);
                break;
            }
            case "open": {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(arg)).setPackage(app.getPackageName());
                launch(intent);
                break;
            }
            case "start": {
                start(new Intent().setComponent(new ComponentName(app.getPackageName(), arg)));
                break;
            }
            case "pick": {
                // the user picks a file of this machine in the picker the app opened (in Google's sign-in, the
                // Google account of an email), or backs out of it
                if (pending == null) throw new IllegalStateException("nothing waits for a file");
                boolean google = Host.GOOGLE_SIGN_IN.equals(pending.intent().getAction());
                File file = new File(arg);
                if (!google && !arg.isEmpty() && !file.isFile()) throw new IllegalArgumentException("no file " + arg);
                Request r = pending;
                pending = null;
                Shadows.shadowOf(r.from()).receiveResult(r.intent(), arg.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                        arg.isEmpty() ? null : google ? Host.googleSignIn(arg) : new Intent().setData(Uri.fromFile(file.getAbsoluteFile())));
                break;
            }
            case "wait": {
                long end = System.currentTimeMillis() + (long) (1000 * Double.parseDouble(arg.isEmpty() ? "1" : arg));
                while (System.currentTimeMillis() < end) {
                    idle();
                    Thread.sleep(20);
                }
                break;
            }
            case "dump":
                break;
            case "shot": {
                View root = top().getWindow().getDecorView();
                Bitmap bmp = draw(root);
                int wd = bmp.getWidth(), ht = bmp.getHeight();
                // the windows over the top activity's: its dialogs, sheets and pop-ups
                List<View> windows = windows();
                for (View window : windows.subList(windows.indexOf(root) + 1, windows.size())) {
                    int[] at = new int[2];
                    window.getLocationOnScreen(at);
                    new Canvas(bmp).drawBitmap(draw(window), at[0], at[1], null);
                }
                String file = arg.isEmpty() ? "screen.png" : arg;
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("device: saved " + file + " (" + wd + "x" + ht + ")");
                break;
            }
            default:
                System.out.println("device: commands: tap ID|TEXT, type ID|TEXT TEXT, back, scroll ID|TEXT [up|down], open URI, start ACTIVITY_CLASS, pick [FILE|EMAIL], wait [SECONDS], dump, shot FILE.png, quit");
        }
        idle();
    }

    /** "target rest", where the target is a name, or a "quoted text", either with [N] after it. */
    private static String[] splitTarget(String arg) {
        arg = arg.trim();
        int end = arg.startsWith("\"") ? arg.indexOf('"', 1) + 1 : 0;
        int sp = arg.indexOf(' ', Math.max(end, 0));
        return sp < 0 ? new String[] {arg, ""} : new String[] {arg.substring(0, sp), arg.substring(sp + 1).trim()};
    }

    private void launch(Intent intent) {
        ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
        if (ri == null || ri.activityInfo == null) {
            System.out.println("device: no activity for " + intent);
            return;
        }
        intent.setComponent(new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name));
        start(intent);
    }

    private void start(Intent intent) {
        start(intent, null);
    }

    /**
     * Starts the activity [intent] names as the system does: a new task clears the activities there
     * are; a running single-task activity (or one the intent clears the top down to) and a single-top
     * activity on top get the intent as a new intent instead of a second instance.
     */
    @SuppressWarnings("unchecked")
    private void start(Intent intent, Request request) {
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            System.out.println("device: activity class not in the build: " + intent.getComponent().getClassName());
            return;
        }
        int mode;
        try {
            mode = app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            mode = ActivityInfo.LAUNCH_MULTIPLE;
        }
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) stack.remove(stack.size() - 1).close();
        }
        boolean clearTop = mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
                || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        boolean singleTop = mode != ActivityInfo.LAUNCH_MULTIPLE || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().getClass() != cls) continue;
            if (!clearTop && i < stack.size() - 1) break;
            // on top it is paused for the new intent; below, it was paused when covered
            if (i == stack.size() - 1) stack.get(i).pause();
            while (stack.size() > i + 1) stack.remove(stack.size() - 1).close();
            if (!singleTop) {
                stack.remove(i).close();
                break;
            }
            ActivityController<? extends Activity> c = stack.get(i);
            c.newIntent(intent);
            c.resume();
            System.out.println("device: new intent for " + cls.getName());
            idle();
            return;
        }
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause();
        stack.add(c);
        if (request != null) results.put(c.get(), request);
        c.setup();
        System.out.println("device: started " + cls.getName());
        idle();
    }

    /** An activity's request for a result: the activity that asked, and its intent. */
    private record Request(Activity from, Intent intent) {}

    /** Where the result of each activity started for one goes. */
    private final Map<Activity, Request> results = new IdentityHashMap<>();

    /** The last request for a result that nothing on the device handles (a file or image picker): "pick" answers it. */
    private Request pending;

    /** The user allows what the activity asks: the permissions are granted and the answer goes to the activity. */
    private void allow(Request request) {
        String[] names = request.intent().getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        Shadows.shadowOf(app).grantPermissions(names);
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]);
        Shadows.shadowOf(request.from()).receiveResult(request.intent(), Activity.RESULT_OK, answer);
        System.out.println("device: allowed " + String.join(", ", names));
    }

    /** Lets the app run on its clock until its screen has stayed the same for half a second (ten seconds at most). */
    private void settle() throws InterruptedException {
        String last = "";
        long since = System.currentTimeMillis();
        for (long end = since + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
            String now = screen();
            if (!now.equals(last)) {
                last = now;
                since = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - since >= 500) {
                return;
            }
        }
    }

    /** The window drawn as the screen shows it, laid out first. */
    private static Bitmap draw(View window) {
        Host.run();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bmp));
        return bmp;
    }

    /** Runs the app on its clock, then starts what the app asked the system to start and drops finished activities. */
    private void idle() {
        for (int round = 0; round < 20; round++) {
            Host.run();
            boolean changed = false;
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing()) {
                    // paused, its result goes to the activity that asked for it, which comes back
                    if (i == stack.size() - 1) c.pause();
                    stack.remove(i);
                    Request asked = results.remove(c.get());
                    ShadowActivity finished = Shadows.shadowOf(c.get());
                    if (asked != null) Shadows.shadowOf(asked.from()).receiveResult(asked.intent(), finished.getResultCode(), finished.getResultIntent());
                    if (i == stack.size() && i > 0) stack.get(i - 1).resume();
                    c.close();
                    changed = true;
                }
            }
            Intent next;
            Request request = null;
            if (stack.isEmpty()) {
                next = Shadows.shadowOf(app).getNextStartedActivity();
            } else {
                ShadowActivity.IntentForResult started = Shadows.shadowOf(top()).getNextStartedActivityForResult();
                next = started == null ? null : started.intent;
                if (started != null && started.requestCode >= 0) request = new Request(top(), next);
            }
            if (next != null) {
                changed = true;
                if (request != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                    allow(request);
                    continue;
                }
                if (next.getComponent() == null) {
                    ResolveInfo ri = app.getPackageManager().resolveActivity(next, 0);
                    if (ri == null) {
                        if (request != null) pending = request;
                        System.out.println("device: nothing handles " + next + (request != null ? " (pick FILE, or EMAIL for Google's sign-in, answers it)" : ""));
                        continue;
                    }
                    next.setComponent(new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name));
                }
                start(next, request);
            }
            if (!changed) return;
        }
    }

    private Activity top() {
        if (stack.isEmpty()) throw new IllegalStateException("no activity on screen");
        return stack.get(stack.size() - 1).get();
    }

    /**
     * A view by id name (login_email, android:id/button1), by its text, hint or content description, or
     * "up" for a toolbar's up arrow; "[N]" after it names the Nth such view of the window (from the top).
     */
    private View find(String target) {
        Matcher m = Pattern.compile("\"?(.*?)\"?(?:\\[(\\d+)])?").matcher(target.trim());
        if (!m.matches()) throw new IllegalArgumentException("no view named " + target);
        String name = m.group(1);
        int n = m.group(2) == null ? 1 : Integer.parseInt(m.group(2));
        int id = name.contains(":id/") ? app.getResources().getIdentifier(name, null, null)
                : app.getResources().getIdentifier(name, "id", app.getPackageName());
        List<View> found = new ArrayList<>();
        List<View> windows = windows();
        // the topmost window (a dialog, sheet or pop-up over the activity) is searched first
        for (int w = windows.size() - 1; w >= 0 && found.isEmpty(); w--) {
            if (id != 0) findVisible(windows.get(w), id, null, found);
            if (found.isEmpty()) findVisible(windows.get(w), 0, name, found);
        }
        if (found.size() < n) throw new IllegalArgumentException("no visible view '" + target + "'" + (found.isEmpty() ? "" : " (" + found.size() + " shown)"));
        return found.get(n - 1);
    }

    private static void findVisible(View v, int id, String text, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (id != 0 ? v.getId() == id : text.equals(label(v)) || text.equals("up") && isUpArrow(v)) found.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) findVisible(g.getChildAt(i), id, text, found);
        }
    }

    /** A toolbar's navigation button, which carries no id and often no text. */
    private static boolean isUpArrow(View v) {
        if (!(v instanceof ImageButton) || v.getId() != View.NO_ID || !(v.getParent() instanceof ViewGroup)) return false;
        for (Class<?> c = v.getParent().getClass(); c != null; c = c.getSuperclass()) {
            if (c.getSimpleName().equals("Toolbar")) return true;
        }
        return false;
    }

    private static String label(View v) {
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) return t.toString();
            CharSequence h = ((TextView) v).getHint();
            if (h != null && h.length() > 0) return h.toString();
        }
        CharSequence d = v.getContentDescription();
        return d == null ? null : d.toString();
    }

    private void printScreen() {
        if (!stack.isEmpty()) {
            for (View window : windows()) draw(window);
        }
        System.out.print(screen());
    }

    private String screen() {
        if (stack.isEmpty()) return "== (no activity)\n";
        StringBuilder sb = new StringBuilder("== " + top().getClass().getName() + "\n");
        for (View window : windows()) dump(window, 0, sb);
        return sb.toString();
    }

    /** The windows on screen, bottom first: the activity's and the dialogs shown over it. */
    private List<View> windows() {
        List<View> out = new ArrayList<>();
        for (View v : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            if (v.getVisibility() == View.VISIBLE && v.getParent() != null) out.add(v);
        }
        if (out.isEmpty()) out.add(top().getWindow().getDecorView());
        return out;
    }

    private void dump(View v, int depth, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        String name = "";
        if (v.getId() != View.NO_ID) {
            try {
                // Android's own ids by their full name (android:id/button1)
                name = " #" + (v.getResources().getResourcePackageName(v.getId()).equals("android")
                        ? v.getResources().getResourceName(v.getId()) : v.getResources().getResourceEntryName(v.getId()));
            } catch (Exception ignored) {
                name = "";
            }
        }
        String text = "";
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence h = ((TextView) v).getHint();
            if (t != null && t.length() > 0) text = " \"" + t + "\"";
            else if (h != null && h.length() > 0) text = " hint=\"" + h + "\"";
        } else if (v.getContentDescription() != null) {
            text = " desc=\"" + v.getContentDescription() + "\"";
        } else if (isUpArrow(v)) {
            text = " (up)";
        }
        boolean boring = v instanceof ViewGroup && name.isEmpty() && text.isEmpty();
        if (!boring) {
            for (int i = 0; i < depth; i++) sb.append("  ");
            sb.append(v.getClass().getSimpleName()).append(name).append(text)
                    .append(v.isClickable() ? " [tap]" : "").append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), boring ? depth : depth + 1, sb);
        }
    }
}
