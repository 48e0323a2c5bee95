/*
 * Turns a notification click broadcast into an activity launch. onReceive checks the action and
 * reads an integer type extra. It picks one of two activities according to whether AppHolder
 * reports the app as in the background, forwards the type when it is between 1 and 8, and starts
 * the activity in a new task. Any failure along the way is caught and logged, so a bad intent
 * never escapes the receiver.
 */
package app.commonfunction.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vallaria.common.utils.YLog;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.app.AppHolder;
import app.ui.activity.BackgroundLaunchActivity;
import app.ui.activity.ForegroundHomeActivity;

public class NotificationActionReceiver extends BroadcastReceiver {
    public final String tag = StringDecoder.decode("", "");

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String action = intent.getAction();
            YLog.e(tag, StringDecoder.decode("", "") + action);
            if (StringDecoder.decode("", "").equals(action)) {
                // A missing extra yields -1, which matches no case below, so the activity still
                // starts but carries no type extra.
                int intExtra = intent.getIntExtra(StringDecoder.decode("", ""), -1);
                Intent intent2 = AppHolder.instance.isBackground() ? new Intent(context, BackgroundLaunchActivity.class) : new Intent(context, ForegroundHomeActivity.class);
                // Each case puts its own number under a decoded key; any value outside 1 to 8
                // falls through and adds nothing.
                switch (intExtra) {
                    case 1:
                        intent2.putExtra(StringDecoder.decode("", ""), 1);
                        break;
                    case 2:
                        intent2.putExtra(StringDecoder.decode("", ""), 2);
                        break;
                    case 3:
                        intent2.putExtra(StringDecoder.decode("", ""), 3);
                        break;
                    case 4:
                        intent2.putExtra(StringDecoder.decode("", ""), 4);
                        break;
                    case 5:
                        intent2.putExtra(StringDecoder.decode("", ""), 5);
                        break;
                    case 6:
                        intent2.putExtra(StringDecoder.decode("", ""), 6);
                        break;
                    case 7:
                        intent2.putExtra(StringDecoder.decode("", ""), 7);
                        break;
                    case 8:
                        intent2.putExtra(StringDecoder.decode("", ""), 8);
                        break;
                }
                // A receiver's Context is not an Activity, and Android requires
                // FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent2);
            }
        } catch (Throwable th) {
            YLog.e(tag, StringDecoder.decode("", "") + th);
        }
    }
}
