// Stand-in for a device: the host's part only. Under Robolectric it creates the app's Application
// (from the manifest), optionally writes a stored session through the app's own login path, launches
// the launcher activity, then reads typed commands from standard input and prints the screen after each.
// Activities the app starts (and deep links opened here) are launched the way the system would.
package device;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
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
import org.robolectric.shadows.ShadowLooper;

/**
 * Start: {@code mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=device.Device}
 * (add {@code -Ddevice.session=STORE_ID,TOKEN,EMAIL} to begin from a stored session). Commands:
 * tap ID|TEXT, type ID|TEXT TEXT..., back, scroll ID|TEXT [up|down], open URI, start ACTIVITY_CLASS, dump,
 * shot FILE.png, quit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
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
        startProviders();
        String session = System.getProperty("device.session", System.getenv("DEVICE_SESSION"));
        if (session != null && !session.isEmpty()) {
            storeSession(session);
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        launch(launcher);
        printScreen();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        System.out.print("> ");
        System.out.flush();
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.equals("quit") || line.equals("exit")) break;
            if (!line.isEmpty()) {
                try {
                    command(line);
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
            stack.remove(stack.size() - 1).pause().stop().destroy();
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

    /** What a login saves: the store id, token and email, through the app's own login callback. */
    private void storeSession(String spec) throws Exception {
        String[] p = spec.split(",", 3);
        long storeId = Long.parseLong(p[0].trim());
        String token = p.length > 1 ? p[1].trim() : "";
        String email = p.length > 2 ? p[2].trim() : "";
        app.getClass().getMethod("trackEvent", long.class, String.class, String.class)
                .invoke(app, storeId, token, email);
        idle();
        System.out.println("device: stored session for store " + storeId);
    }

    private void command(String line) throws Exception {
        String[] w = line.split("\\s+", 2);
        String arg = w.length > 1 ? w[1] : "";
        switch (w[0]) {
            case "tap": {
                View v = find(arg);
                v.performClick();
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
                if (!a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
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
            case "dump":
                break;
            case "shot": {
                View root = top().getWindow().getDecorView();
                int wd = Math.max(1, root.getWidth()), ht = Math.max(1, root.getHeight());
                Bitmap bmp = Bitmap.createBitmap(wd, ht, Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bmp));
                String file = arg.isEmpty() ? "screen.png" : arg;
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("device: saved " + file + " (" + wd + "x" + ht + ")");
                break;
            }
            default:
                System.out.println("device: commands: tap ID|TEXT, type ID|TEXT TEXT, back, scroll ID|TEXT [up|down], open URI, start ACTIVITY_CLASS, dump, shot FILE.png, quit");
        }
        idle();
    }

    /** "name rest" or "\"some text\" rest". */
    private static String[] splitTarget(String arg) {
        arg = arg.trim();
        if (arg.startsWith("\"")) {
            int end = arg.indexOf('"', 1);
            return new String[] {arg.substring(1, end), arg.substring(end + 1).trim()};
        }
        int sp = arg.indexOf(' ');
        return sp < 0 ? new String[] {arg, ""} : new String[] {arg.substring(0, sp), arg.substring(sp + 1)};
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

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        try {
            Class<? extends Activity> cls =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause();
            stack.add(c);
            c.setup();
            System.out.println("device: started " + cls.getName());
        } catch (ClassNotFoundException e) {
            System.out.println("device: activity class not in the build: " + intent.getComponent().getClassName());
        }
        idle();
    }

    /** Runs the main looper, then starts what the app asked the system to start and drops finished activities. */
    private void idle() {
        for (int round = 0; round < 20; round++) {
            ShadowLooper.idleMainLooper();
            boolean changed = false;
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing()) {
                    c.pause().stop().destroy();
                    stack.remove(i);
                    changed = true;
                    if (i == stack.size() && i > 0) stack.get(i - 1).resume();
                }
            }
            Intent next = Shadows.shadowOf(app).getNextStartedActivity();
            if (next == null && !stack.isEmpty()) next = Shadows.shadowOf(top()).getNextStartedActivity();
            if (next != null) {
                if (next.getComponent() == null) {
                    ResolveInfo ri = app.getPackageManager().resolveActivity(next, 0);
                    if (ri == null) {
                        System.out.println("device: nothing handles " + next);
                        continue;
                    }
                    next.setComponent(new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name));
                }
                start(next);
                changed = true;
            }
            if (!changed) return;
        }
    }

    private Activity top() {
        if (stack.isEmpty()) throw new IllegalStateException("no activity on screen");
        return stack.get(stack.size() - 1).get();
    }

    /** A view by id name (e.g. login_email) or by its text, hint or content description. */
    private View find(String target) {
        int id = app.getResources().getIdentifier(target, "id", app.getPackageName());
        View v = null;
        List<View> windows = windows();
        // the topmost window (a dialog or sheet over the activity) is searched first
        for (int w = windows.size() - 1; w >= 0 && v == null; w--) {
            if (id != 0) v = findVisible(windows.get(w), id, null);
            if (v == null) v = findVisible(windows.get(w), 0, target);
        }
        if (v == null) throw new IllegalArgumentException("no visible view '" + target + "'");
        // a tap on a text inside a clickable parent goes to the parent
        View c = v;
        while (!c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
        return c.isClickable() && !(v instanceof EditText) ? c : v;
    }

    private static View findVisible(View v, int id, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (id != 0 && v.getId() == id) return v;
        if (text != null && text.equals(label(v))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = findVisible(g.getChildAt(i), id, text);
                if (r != null) return r;
            }
        }
        return null;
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
        if (stack.isEmpty()) {
            System.out.println("== (no activity)");
            return;
        }
        Activity a = top();
        System.out.println("== " + a.getClass().getName());
        StringBuilder sb = new StringBuilder();
        for (View window : windows()) dump(window, 0, sb);
        System.out.print(sb);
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
                name = " #" + v.getResources().getResourceEntryName(v.getId());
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
