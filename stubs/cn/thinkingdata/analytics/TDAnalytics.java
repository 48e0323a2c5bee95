// Stand-in for ThinkingData's (cn.thinkingdata.analytics) TDAnalytics, an analytics service with no server
// here: after init it accepts events and user properties, adds the super properties to each event, keeps
// them in a local queue (as the SDK does before uploading) and logs them; nothing is sent anywhere.
package cn.thinkingdata.analytics;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

public final class TDAnalytics {

    private static final String TAG = "TDAnalytics";
    private static final int QUEUE_LIMIT = 500;
    private static final Deque<JSONObject> queue = new ArrayDeque<>();
    private static final JSONObject superProperties = new JSONObject();
    private static TDConfig config;

    private TDAnalytics() {
    }

    /**
     * Each call replaces the single kept config, so a later appId takes over all tracking;
     * ThinkingData's SDK keeps a separate instance for each appId.
     */
    public static synchronized void init(TDConfig tdConfig) {
        config = tdConfig;
        log("init appId=" + tdConfig.appId + " mode=" + tdConfig.mode);
    }

    /** The events and user properties kept so far (oldest first). */
    public static synchronized java.util.List<JSONObject> queued() {
        return new java.util.ArrayList<>(queue);
    }

    public static synchronized void setSuperProperties(JSONObject properties) {
        if (config == null || properties == null) {
            return;
        }
        merge(superProperties, properties);
    }

    public static synchronized void track(String eventName, JSONObject properties) {
        if (config == null) {
            return;
        }
        JSONObject event = new JSONObject();
        JSONObject all = new JSONObject();
        merge(all, superProperties);
        merge(all, properties);
        put(event, "#type", "track");
        put(event, "#event_name", eventName);
        put(event, "#time", System.currentTimeMillis());
        put(event, "properties", all);
        enqueue(event);
    }

    public static synchronized void userSet(JSONObject properties) {
        if (config == null) {
            return;
        }
        JSONObject event = new JSONObject();
        put(event, "#type", "user_set");
        put(event, "#time", System.currentTimeMillis());
        put(event, "properties", properties);
        enqueue(event);
    }

    private static void enqueue(JSONObject event) {
        if (queue.size() >= QUEUE_LIMIT) {
            queue.removeFirst();
        }
        queue.addLast(event);
        log(event.toString());
    }

    private static void merge(JSONObject into, JSONObject from) {
        if (from == null) {
            return;
        }
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            put(into, key, from.opt(key));
        }
    }

    private static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException ignored) {
            // only a non-finite number is refused; such a property is left out
        }
    }

    private static void log(String message) {
        if (config != null && config.mode != TDConfig.ModeEnum.NORMAL) {
            Log.d(TAG, message);
        }
    }
}
