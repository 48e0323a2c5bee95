/*
 * Helpers shared by the notification tests. startBackend launches one local BackendServer per JVM
 * and publishes its URL in the base_url system property. waitFor pumps the Robolectric main looper
 * while it polls a condition. clickOf uses field to read, by reflection, the click PendingIntent
 * held inside a RemoteViews.
 */
package app.commonfunction.notification;

import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.os.Looper;
import android.widget.RemoteViews;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Test support for the notice and widget tests: backend stand-in, waiting, click intents of RemoteViews. */
public final class NoticeTestSupport {
    /**
     * Static and only set inside the synchronized startBackend, so every test class in the same
     * JVM reuses the same server.
     */
    private static BackendServer server;

    /** Starts the backend stand-in once and points the app at it. */
    public static synchronized void startBackend() {
        if (server == null) {
            server = new BackendServer();
            // Port 0 lets the server pick a free port. The returned port goes into base_url, so
            // code reading base_url must run after this call.
            int port = server.start(0);
            System.setProperty("base_url", "http://127.0.0.1:" + port + "/");
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive from another thread). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 400 rounds of 25 ms, about 10 seconds. When time runs out it returns
        // without failing, so callers assert on the condition afterwards.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // One last idle runs the tasks posted by the answer that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The PendingIntent that a RemoteViews sends when the view with the id is clicked, or null. */
    public static PendingIntent clickOf(RemoteViews views, int viewId) throws Exception {
        // Reads the private action list of the RemoteViews. An action matches by its simple class
        // name and its view id, and the PendingIntent sits two objects down, in the action's
        // response.
        for (Object action : (List<?>) field(views, "mActions")) {
            if (action.getClass().getSimpleName().equals("SetOnClickResponse") && (int) field(action, "mViewId") == viewId) {
                return (PendingIntent) field(field(action, "mResponse"), "mPendingIntent");
            }
        }
        return null;
    }

    /**
     * Walks from the runtime class up through its superclasses, so a field declared in a parent is
     * found. NoSuchFieldException is thrown only when no class in the chain declares the name.
     */
    public static Object field(Object target, String name) throws Exception {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    private NoticeTestSupport() {
    }
}
