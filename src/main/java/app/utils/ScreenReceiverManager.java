/*
 * Wraps a BroadcastReceiver that listens for one action and turns a string extra into on or off
 * callbacks. setListener must be called first, because it creates the receiver that register and
 * unregister check; without it, both do nothing. The caller owns the lifecycle and must pair
 * register with unregister.
 */
package app.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.peltenia.ptphoto.StringDecoder;

/**
 * Receives a broadcast and forwards its on/off state to a listener.
 */
public class ScreenReceiverManager {

    private ScreenListener listener;
    private ActionReceiver receiver;
    private Context context;
    private IntentFilter filter;
    private static final String actionName = StringDecoder.decode("", "");

    public ScreenReceiverManager(Context context) {
        this.context = context;
        filter = new IntentFilter(StringDecoder.decode("", ""));
    }

    /**
     * Call this before register and not again until after unregister, because unregister removes
     * only the receiver held at the time it runs.
     */
    public void setListener(ScreenListener listener) {
        this.listener = listener;
        receiver = new ActionReceiver();
    }

    public void register() {
        if (receiver != null)
            context.registerReceiver(receiver, filter);
    }

    public void unregister() {
        // Android throws IllegalArgumentException if the receiver is not registered, so calling
        // this without an earlier register, or calling it twice, fails.
        if (receiver != null)
            context.unregisterReceiver(receiver);
    }

    public interface ScreenListener {
        void onScreenOn();

        void onScreenOff();
    }

    class ActionReceiver extends BroadcastReceiver {
        final String extraKey = StringDecoder.decode("", "");
        final String valueStart = StringDecoder.decode("", "");
        final String valueOn = StringDecoder.decode("", "");
        final String valueOff = StringDecoder.decode("", "");

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(StringDecoder.decode("", "")) == false)
                return;

            // Intents that lack the extra are dropped.
            String value = intent.getStringExtra(extraKey);
            if (null == value) return;

            if (listener != null) {
                // Only exact matches on the off or on value trigger a callback; any other value is
                // ignored.
                if (value.equals(valueOff))
                    listener.onScreenOff();
                else if (value.equals(valueOn))
                    listener.onScreenOn();
            }
        }
    }
}
