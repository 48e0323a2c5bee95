/*
 * Runs the whole app under Robolectric from its launcher activity, driven by a text script, and
 * prints the screen after every step. runSteps launches the app and loops over the steps, and
 * perform carries out one step. settle then runs the main looper in bounded slices, opens started
 * activities on a stack of controllers, and finishes them with their results passed back. print
 * dumps the top activity's visible fragments and views, with a showing dialog first. The backend
 * server starts once per class before the app, and its port is passed to the app as a system
 * property.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import app.commonfunction.desktopWidget.DeskWidgetTest;
import app.commonfunction.notification.NoticeTestSupport;
import backend.BackendServer;

/**
 * The start command (README): runs the app from its launcher under Robolectric on a phone of 360 by 740 dp,
 * follows a script of user steps and prints, after each step, the current screen and its visible views.
 * A tap is a finger's, and fails on a view that no finger can reach.
 * The backend stand-in runs on a free port meanwhile (system property base_url points the app at it).
 * Steps, separated by ';' or new lines (-Dsteps="..." or -Dsteps.file=path):
 *   tap:id/NAME | tap:TEXT | type:id/NAME=TEXT | back | wait:MILLIS | png:PATH | grant:NAME | notify
 *   | notify-tap:ID:VIEW | widget:CLASS | widget-tap:CLASS:VIEW | link:URI
 * A dialog that is showing is searched and printed before the screen under it, and takes back first;
 * wait lets real time pass too, so that answers of the backend arrive.
 * Not a test: surefire runs it only when asked (-Dtest=StartCommand).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp", shadows = DeskWidgetTest.WidgetsByProvider.class) // a phone of 360 by 740 dp
public class StartCommand {
    /**
     * Controllers of the open activities, top first. open pushes onto it and settle pops from it,
     * and it is never empty once the launcher has opened.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Filled by widget: and read by widget-tap:, so a widget must be placed before it is tapped; a
     * provider never placed yields null here, and unboxing that null throws.
     */
    private final Map<String, Integer> placed = new HashMap<>(); // widget provider -> id of the widget placed last
    /**
     * The permission request already answered by a grant step, so that a later grant does not
     * deliver the result of the same request twice.
     */
    private ShadowActivity.PermissionsRequest answered;
    /**
     * Filled by settle only for starts made with a request code, and emptied as finished screens
     * hand back their results.
     */
    private final Map<Activity, Map.Entry<Activity, Intent>> requests = new HashMap<>(); // screen started for a result -> its caller and the intent

    private static final BackendServer backend = new BackendServer();

    /** The backend stand-in starts before the app does, so the app's start-up already reaches it. */
    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 asks for any free port, and start returns the port actually bound.
        System.setProperty("base_url", "http://127.0.0.1:" + backend.start(0) + "/");
        System.out.println("== backend stand-in at " + System.getProperty("base_url"));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void run() throws Exception {
        ShadowChoreographer.setPaused(true); // frames come as the clock moves: a view animating for ever cannot hold a step
        backend.printAnswers = true;
        installProviders();
        runSteps(steps());
    }

    /** The script: -Dsteps, or the file -Dsteps.file. */
    protected String steps() throws Exception {
        // A steps file takes precedence over -Dsteps; with neither set the script is empty and
        // only the start screen is printed.
        String file = System.getProperty("steps.file");
        return file != null ? new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8) : System.getProperty("steps", "");
    }

    /** As a device does at start-up: creates the content providers that the manifest declares. */
    private static void installProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        // A package without providers yields a null array, which is treated as an empty one.
        for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
            // Each provider is loaded by its manifest class name and created with its ProviderInfo
            // from the manifest; a class that is not a ContentProvider makes asSubclass throw.
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
    }

    private void runSteps(String steps) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher is looked up by ACTION_MAIN and CATEGORY_LAUNCHER within this package, and
        // the first match is used when there are several.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        if (launchers.isEmpty()) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        main.setComponent(new ComponentName(app, launchers.get(0).activityInfo.name));
        open(main);
        settle();
        print("start");
        // Splits on both ';' and new lines, so a step file can hold one step per line. Blank
        // pieces, from doubled separators or trailing new lines, are skipped.
        for (String step : steps.split("[;\n]")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            // The looper is settled after every step before printing, so the dump shows what the
            // step led to; an exception from perform ends the whole run.
            perform(step);
            settle();
            print(step);
        }
    }

    private void perform(String step) throws Exception {
        Activity top = top();
        Application app = RuntimeEnvironment.getApplication();
        if (step.equals("back")) { // as a device's: to a showing dialog first (a cancelable one cancels), else to the screen
            Dialog dialog = dialog();
            // Dialog and Activity both implement Window.Callback, so the same key pair reaches
            // whichever one is on top.
            Window.Callback target = dialog != null ? dialog : top;
            target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (step.startsWith("wait:")) {
            // Each round sleeps 100 ms and settle advances the looper clock by at least 100 ms, so
            // wait:1000 takes about ten rounds. The loop also ends early once the top screen is
            // finishing.
            long millis = Long.parseLong(step.substring(5)), end = System.currentTimeMillis() + millis, clockEnd = SystemClock.uptimeMillis() + millis;
            while ((System.currentTimeMillis() < end || SystemClock.uptimeMillis() < clockEnd) && !top().isFinishing()) { // both times: a frame costs real time
                Thread.sleep(100);
                settle(); // screens started meanwhile open as they come
            }
        } else if (step.startsWith("tap:")) {
            // The key after "tap:" is either id/NAME or a view's exact text.
            touch(find(top, step.substring(4)), step.substring(4));
        } else if (step.startsWith("type:")) {
            // The text is everything after the first '=', so it may itself contain '='. A step
            // with no '=' gives -1 here, and the substring call then throws.
            int eq = step.indexOf('=');
            View view = find(top, step.substring(5, eq));
            if (!(view instanceof EditText)) throw new IllegalArgumentException("no text field " + step.substring(5, eq));
            ((EditText) view).setText(step.substring(eq + 1));
        } else if (step.startsWith("grant:")) { // the system's settings, the app stopped meanwhile; a pending request is answered (Allow)
            stack.peek().pause().stop();
            shadowOf(app).grantPermissions(step.substring(6));
            // Only a request not yet answered gets a result. The result carries each permission's
            // state after the grant, so permissions that were not granted report as denied.
            ShadowActivity.PermissionsRequest asked = shadowOf(top).getLastRequestedPermission();
            if (asked != null && asked != answered) {
                answered = asked;
                int[] results = new int[asked.requestedPermissions.length];
                for (int i = 0; i < results.length; i++) results[i] = top.checkSelfPermission(asked.requestedPermissions[i]);
                top.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
            }
            // restart and then resume bring the app back to the front, as a return from the
            // settings does.
            stack.peek().restart().resume();
        } else if (step.equals("notify")) {
            StringBuilder out = new StringBuilder();
            // Lists each active notification with the ids of its click targets, followed by its
            // custom view tree, or by its title when it has no content view.
            for (StatusBarNotification posted : notices().getActiveNotifications()) {
                out.append("== notification ").append(posted.getId()).append(" clicks:");
                RemoteViews views = posted.getNotification().contentView;
                // clickIds reads the private action list of RemoteViews by reflection; a
                // notification without a content view lists no ids.
                for (int id : views == null ? List.<Integer>of() : clickIds(views)) out.append(" id/").append(app.getResources().getResourceEntryName(id));
                out.append('\n');
                // The RemoteViews are inflated with no parent and printed one level deep.
                if (views != null) views(views.apply(app, null), 1, out);
                else out.append("  \"").append(posted.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE)).append("\"\n");
            }
            System.out.print(out);
        } else if (step.startsWith("notify-tap:")) { // the PendingIntent of a view's click, sent as the system does
            // notify-tap:ID:VIEW gives the notification id and the view's resource entry name; a
            // missing notification or content view ends in the "no click target" error raised by
            // click.
            String[] parts = step.split(":");
            Notification notice = shadowOf(notices()).getNotification(Integer.parseInt(parts[1]));
            click(notice == null ? null : notice.contentView, parts[2]);
        } else if (step.startsWith("widget:")) { // placed as a launcher does: the provider's initial layout, then its update
            ActivityInfo provider = provider(step.substring(7));
            XmlResourceParser xml = provider.loadXmlMetaData(app.getPackageManager(), AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
            while (xml.next() != XmlResourceParser.START_TAG) continue;
            int layout = xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
            int id = widgets().createWidget(Class.forName(provider.name).asSubclass(AppWidgetProvider.class), layout);
            placed.put(provider.name, id);
            RemoteViews initial = lastViews(id);
            // Polls for up to 5 s of real time, with 50 ms of sleep and 50 ms of looper time each
            // round, until the provider's update replaces the initial views. If no update comes,
            // the initial views are printed.
            for (long end = System.currentTimeMillis() + 5000; lastViews(id) == initial && System.currentTimeMillis() < end; ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            StringBuilder out = new StringBuilder("== widget ").append(id).append(" of ").append(provider.name).append('\n');
            views(widgets().getViewFor(id), 1, out);
            System.out.print(out);
        } else if (step.startsWith("widget-tap:")) {
            String[] parts = step.split(":");
            // Clicks within the views last set on the widget most recently placed for that
            // provider; the provider must have been placed by a widget: step first.
            click(lastViews(placed.get(provider(parts[1]).name)), parts[2]);
        } else if (step.startsWith("link:")) { // a VIEW intent of another app, resolved through the manifest
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(step.substring(5)));
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(link, PackageManager.MATCH_DEFAULT_ONLY);
            if (found.isEmpty()) throw new IllegalArgumentException("no activity of the manifest takes " + link.getData());
            // The first matching activity is opened above the current screen, like any other
            // started screen.
            open(link.setComponent(new ComponentName(app, found.get(0).activityInfo.name)));
        } else if (step.startsWith("png:")) {
            View root = top.getWindow().getDecorView();
            // Math.max(1, ...) keeps the bitmap valid when the decor view has not been laid out
            // and measures 0, since a bitmap of size 0 cannot be created.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            Dialog dialog = dialog(); // the dialog's window over the screen, centred as the system places it
            if (dialog != null) {
                View window = dialog.getWindow().getDecorView();
                canvas.drawColor(0x99000000);
                // Centres the dialog on the screen; for a 360 px wide screen and a 300 px wide
                // dialog, the dialog is drawn from x = 30.
                canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
            }
            try (FileOutputStream out = new FileOutputStream(step.substring(4))) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } else {
            // An unknown step stops the run at once, so a typo in the script is never skipped
            // silently.
            throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /** A finger's tap at the middle of the view, scrolled into its window first; fails on a view no finger can reach. */
    private static void touch(View view, String key) {
        // find returns null when no shown view matches the key.
        if (view == null) throw new IllegalArgumentException("no visible view " + key);
        // A view of zero width or height cannot be hit by a finger, so it fails here rather than
        // receiving a tap that a device would never deliver.
        if (view.getWidth() == 0 || view.getHeight() == 0) throw new IllegalStateException(key + " is " + view.getWidth() + "x" + view.getHeight() + " px");
        // Asks the enclosing scroll containers to bring the whole view into sight at once, before
        // its position is read.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        View root = view.getRootView();
        Dialog dialog = dialog();
        // While a dialog shows, only views in the dialog's own window can be tapped; a screen view
        // under it fails as covered.
        if (dialog != null && root != dialog.getWindow().getDecorView()) throw new IllegalStateException(key + " is covered by a dialog");
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre of the view in window coordinates: a view at (20, 100) measuring 200 by 48 px
        // is tapped at (120, 124).
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        // A centre that still lies outside the root view after scrolling means the view is off the
        // screen.
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) throw new IllegalStateException(key + " is off the screen, at " + x + "," + y);
        View taker = taker(root, x, y);
        // The tap passes when the topmost clickable view at that point is the target, something
        // inside it, or one of its ancestors. Any other clickable view there covers the target.
        // When no clickable view is at that point, the tap is allowed through.
        if (taker != null && !isInside(view, taker) && !isInside(taker, view)) throw new IllegalStateException(key + " is covered by " + taker.getClass().getSimpleName() + " id/" + idName(taker));
        long now = SystemClock.uptimeMillis();
        // DOWN and then UP, at the same time and place, are dispatched to the root so the
        // hierarchy routes them as it would a real tap; recycle returns each event to its pool.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** The topmost clickable view at (x, y) of the window under VIEW, which takes a touch there. */
    private static View taker(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // A view that is not shown, or does not contain the point, takes nothing, and its children
        // are not searched.
        if (!view.isShown() || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are tried from last to first, because later children draw on top, and the
            // first hit wins.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = taker(group.getChildAt(i), x, y);
                if (found != null) return found;
            }
        }
        // A view that is not clickable and has no clickable child under the point returns null, so
        // the search falls back to its parent.
        return view.isClickable() ? view : null;
    }

    private static boolean isInside(View view, View group) {
        // Walks up the parent chain from view and is true when group is view itself or one of its
        // ancestors; the walk stops at a parent that is not a View.
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at == group) return true;
        }
        return false;
    }

    private static NotificationManager notices() {
        return RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }

    private static ShadowAppWidgetManager widgets() {
        return shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
    }

    /** The widget provider of the manifest named NAME (or its simple name). */
    private static ActivityInfo provider(String name) {
        Application app = RuntimeEnvironment.getApplication();
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName());
        for (ResolveInfo info : app.getPackageManager().queryBroadcastReceivers(update, PackageManager.GET_META_DATA)) {
            if (info.activityInfo.name.equals(name) || info.activityInfo.name.endsWith("." + name)) return info.activityInfo;
        }
        throw new IllegalArgumentException("no widget provider " + name);
    }

    private static RemoteViews lastViews(int widgetId) throws Exception {
        // Reads the private widgetInfos map of ShadowAppWidgetManager, and the lastRemoteViews of
        // the entry for this id, by reflection.
        return (RemoteViews) NoticeTestSupport.field(((Map<?, ?>) NoticeTestSupport.field(widgets(), "widgetInfos")).get(widgetId), "lastRemoteViews");
    }

    /** The ids of the views whose click sends a PendingIntent. */
    private static List<Integer> clickIds(RemoteViews views) throws Exception {
        List<Integer> ids = new ArrayList<>();
        for (Object action : (List<?>) NoticeTestSupport.field(views, "mActions")) {
            // The action class is matched by its simple name, since it is a private inner class of
            // RemoteViews, and its mViewId is read by reflection.
            if (action.getClass().getSimpleName().equals("SetOnClickResponse")) ids.add((Integer) NoticeTestSupport.field(action, "mViewId"));
        }
        return ids;
    }

    /** Sends the PendingIntent of the click on the view named NAME, as the system does; settle() follows it. */
    private static void click(RemoteViews views, String name) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // NAME is turned into a resource id of the app's package before the PendingIntent of that
        // view's click is looked up.
        PendingIntent click = views == null ? null : NoticeTestSupport.clickOf(views, app.getResources().getIdentifier(name, "id", app.getPackageName()));
        if (click == null) throw new IllegalArgumentException("no click target " + name);
        click.send();
    }

    private void open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        // The screen below is paused and stopped before the new screen is set up.
        if (!stack.isEmpty()) stack.peek().pause().stop();
        stack.push(controller);
        // setup takes the new top activity through create, start and resume, to the visible state.
        controller.setup();
    }

    /** Runs what is due, opens the screens that were started and drops the finished ones. */
    private void settle() throws ClassNotFoundException {
        // At most 20 rounds per call. Each round does one of three things: it opens a started
        // screen, removes finished screens, or returns because nothing is left to do.
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // bounded: a view may post itself for ever
            ShadowActivity.IntentForResult started = shadowOf(top()).getNextStartedActivityForResult(); // every start, kept in both lists
            // The matching entry of the plain list is taken too, so that the next round does not
            // see the same start again.
            Intent next = started == null ? null : shadowOf(top()).getNextStartedActivity();
            // An intent without a component has already been taken from both lists above, so it is
            // dropped here and never opened.
            if (next != null && next.getComponent() != null) {
                Activity caller = top();
                open(next);
                // Only starts made for a result are remembered, keyed by the new screen; a plain
                // start records a request code of -1.
                if (started.requestCode >= 0) requests.put(top(), Map.entry(caller, next));
                continue;
            }
            if (top().isFinishing() && stack.size() > 1) {
                List<Activity> finished = new ArrayList<>();
                // The finishing top screen is paused, stopped and destroyed. Screens below it that
                // finished while covered are already stopped, so they are only destroyed.
                finished.add(stack.pop().pause().stop().destroy().get());
                while (stack.size() > 1 && top().isFinishing()) finished.add(stack.pop().destroy().get()); // finished while under another screen
                // restart comes before the results and resume after them, so that onActivityResult
                // falls between onRestart and onResume, as on a device.
                stack.peek().restart();
                for (Activity done : finished) { // as a device: the results of the screens started for one reach their caller before it resumes
                    Map.Entry<Activity, Intent> request = requests.remove(done);
                    // A result is delivered only when its caller is the screen now on top; a
                    // caller that has itself finished gets nothing.
                    if (request != null && request.getKey() == top()) shadowOf(top()).receiveResult(request.getValue(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                }
                stack.peek().resume();
                continue;
            }
            // Reached when the launcher itself is finishing with nothing below it. The run goes
            // on, and any later wait step ends at once.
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
        // getLatestDialog keeps returning the latest dialog even after it is dismissed, so
        // isShowing decides whether that dialog still covers the screen.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private View find(Activity top, String key) {
        Dialog dialog = dialog();
        // The dialog is searched first and the screen only when the dialog has no match, so a key
        // that matches in both picks the dialog's view.
        View found = dialog != null ? find(dialog.getWindow().getDecorView(), key) : null;
        return found != null ? found : find(top.getWindow().getDecorView(), key);
    }

    private View find(View view, String key) {
        // A view that is not shown, because it or a parent is hidden, is never matched, and
        // neither is anything below it.
        if (!view.isShown()) return null;
        // An id/NAME key compares resource entry names. Any other key must equal a TextView's
        // whole text, and buttons count because they are TextViews. The search is depth first in
        // child order, so the first match in layout order wins.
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
        // Views without an id, and ids that are not resources, count as having no name when
        // matching and printing.
        if (view.getId() == View.NO_ID) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void print(String step) {
        Activity top = top();
        // The header names the step, the top activity and the chain of visible fragments, for
        // example "== after back: SomeActivity > MainFragment > BusHomeFragment".
        StringBuilder out = new StringBuilder("== after ").append(step).append(": ").append(top.getClass().getName());
        if (top instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) top).getSupportFragmentManager().getFragments()) {
                fragments(fragment, out);
            }
        }
        out.append('\n');
        Dialog dialog = dialog();
        if (dialog != null) {
            // When a dialog is showing, its views come first with a deeper indent, followed by the
            // screen under it.
            out.append("  [dialog]\n");
            views(dialog.getWindow().getDecorView(), 2, out);
            out.append("  [screen]\n");
        }
        views(top.getWindow().getDecorView(), 1, out);
        System.out.print(out);
    }

    private static void fragments(Fragment fragment, StringBuilder out) {
        // A fragment that is not visible hides its whole subtree, so its children are not listed.
        if (!fragment.isVisible()) return;
        out.append(" > ").append(fragment.getClass().getSimpleName());
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) fragments(child, out);
    }

    private static void views(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return; // a widget's or notification's views are in no window
        String id = idName(view);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        // Only views with an id or with non-empty text are printed. Other views are skipped, but
        // their children are still visited at the same depth, so the indent follows printed
        // ancestors only.
        boolean shown = id != null || (text != null && text.length() > 0);
        if (shown) {
            out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
            if (id != null) out.append(" id/").append(id);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // Position in the window and size in px, for example [0,96 1080x144].
            out.append(" [").append(at[0]).append(',').append(at[1]).append(' ').append(view.getWidth()).append('x').append(view.getHeight()).append(']');
            if (text != null && text.length() > 0) out.append(" \"").append(text).append('"');
            // Checkable views, such as check boxes, also show their checked state.
            if (view instanceof Checkable) out.append(((Checkable) view).isChecked() ? " [checked]" : " [unchecked]");
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) views(group.getChildAt(i), shown ? depth + 1 : depth, out);
        }
    }
}
