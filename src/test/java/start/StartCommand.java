package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * The start command (README): runs the app from its launcher under Robolectric, follows a script of
 * user steps and prints, after each step, the current screen and its visible views.
 * The backend stand-in runs on a free port meanwhile (system property base_url points the app at it).
 * Steps, separated by ';' or new lines (-Dsteps="..." or -Dsteps.file=path):
 *   tap:id/NAME | tap:TEXT | type:id/NAME=TEXT | back | wait:MILLIS | png:PATH
 * A dialog that is showing is searched and printed before the screen under it; wait lets real time
 * pass too, so that answers of the backend arrive.
 * Not a test: surefire runs it only when asked (-Dtest=StartCommand).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartCommand {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    private static final BackendServer backend = new BackendServer();

    /** The backend stand-in starts before the app does, so the app's start-up already reaches it. */
    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("base_url", "http://127.0.0.1:" + backend.start(0) + "/");
        System.out.println("== backend stand-in at " + System.getProperty("base_url"));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void run() throws Exception {
        installProviders();
        runSteps();
    }

    /** As a device does at start-up: creates the content providers that the manifest declares. */
    private static void installProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
    }

    private void runSteps() throws Exception {
        String steps = System.getProperty("steps", "");
        String file = System.getProperty("steps.file");
        if (file != null) {
            steps = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        if (launchers.isEmpty()) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        main.setComponent(new ComponentName(app, launchers.get(0).activityInfo.name));
        open(main);
        settle();
        print("start");
        for (String step : steps.split("[;\n]")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            perform(step);
            settle();
            print(step);
        }
    }

    private void perform(String step) throws Exception {
        Activity top = top();
        if (step.equals("back")) {
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (step.startsWith("wait:")) {
            long end = System.currentTimeMillis() + Long.parseLong(step.substring(5));
            while (System.currentTimeMillis() < end) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
        } else if (step.startsWith("tap:")) {
            View view = find(top, step.substring(4));
            if (view == null) throw new IllegalArgumentException("no visible view " + step.substring(4));
            if (!view.performClick()) {
                View parent = view;
                while (parent.getParent() instanceof View && !parent.isClickable()) parent = (View) parent.getParent();
                parent.performClick();
            }
        } else if (step.startsWith("type:")) {
            int eq = step.indexOf('=');
            View view = find(top, step.substring(5, eq));
            if (!(view instanceof EditText)) throw new IllegalArgumentException("no text field " + step.substring(5, eq));
            ((EditText) view).setText(step.substring(eq + 1));
        } else if (step.startsWith("png:")) {
            View root = top.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(step.substring(4))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
    }

    private void open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        if (!stack.isEmpty()) stack.peek().pause().stop();
        stack.push(controller);
        controller.setup();
    }

    /** Runs what is due, opens the screens that were started and drops the finished ones. */
    private void settle() throws ClassNotFoundException {
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // bounded: a view may post itself for ever
            Intent next = shadowOf(top()).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                continue;
            }
            if (top().isFinishing() && stack.size() > 1) {
                stack.pop().pause().stop().destroy();
                stack.peek().restart().resume();
                continue;
            }
            if (top().isFinishing()) {
                System.out.println("== the app has finished");
            }
            return;
        }
    }

    private Activity top() {
        return stack.peek().get();
    }

    /** The dialog showing over the screen, if any. */
    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private View find(Activity top, String key) {
        Dialog dialog = dialog();
        View found = dialog != null ? find(dialog.getWindow().getDecorView(), key) : null;
        return found != null ? found : find(top.getWindow().getDecorView(), key);
    }

    private View find(View view, String key) {
        if (!view.isShown()) return null;
        if (key.startsWith("id/") ? key.substring(3).equals(idName(view))
                : view instanceof TextView && key.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void print(String step) {
        Activity top = top();
        StringBuilder out = new StringBuilder("== after ").append(step).append(": ").append(top.getClass().getName());
        if (top instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) top).getSupportFragmentManager().getFragments()) {
                fragments(fragment, out);
            }
        }
        out.append('\n');
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("  [dialog]\n");
            views(dialog.getWindow().getDecorView(), 2, out);
            out.append("  [screen]\n");
        }
        views(top.getWindow().getDecorView(), 1, out);
        System.out.print(out);
    }

    private static void fragments(Fragment fragment, StringBuilder out) {
        if (!fragment.isVisible()) return;
        out.append(" > ").append(fragment.getClass().getSimpleName());
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) fragments(child, out);
    }

    private static void views(View view, int depth, StringBuilder out) {
        if (!view.isShown()) return;
        String id = idName(view);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        boolean shown = id != null || (text != null && text.length() > 0);
        if (shown) {
            out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
            if (id != null) out.append(" id/").append(id);
            if (text != null && text.length() > 0) out.append(" \"").append(text).append('"');
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) views(group.getChildAt(i), shown ? depth + 1 : depth, out);
        }
    }
}
