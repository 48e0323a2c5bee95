/*
 * Produces NotificationCompat builders bound to one of three notification channels, then adds
 * content to them. createBuilder or createOngoingBuilder must run first. On Android O and later,
 * when a manager is given, it registers the channel and binds the builder to that channel's id;
 * otherwise it falls back to a builder with no channel. The with and apply methods change that
 * builder in place and return the same instance, so calls can be chained. All builders take their
 * context and launcher icon from the application held by AppHolder.
 */
package app.commonfunction.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.app.AppHolder;

public class NotificationBuilders {
    /**
     * These ids and names are fixed for the process. On Android O and later the system keeps a
     * channel's importance and sound as they were when the id was first registered, so changing
     * them here does not reach users who already have the channel.
     */
    public static final String channelIdAlert = StringDecoder.decode("", "");
    public static final String channelIdSilent = StringDecoder.decode("", "");
    public static final String channelName = StringDecoder.decode("", "");
    public static final String channelIdOngoing = StringDecoder.decode("", "");
    public static final String channelNameOngoing = StringDecoder.decode("", "");

    /**
     * sound selects the alert channel or the silent one. Both are created with high importance, so
     * they differ only in lights and sound.
     */
    public static NotificationCompat.Builder createBuilder(NotificationManager nm, boolean sound) {
        NotificationCompat.Builder build;
        if (nm != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel;
            if (sound) {
                channel = new NotificationChannel(channelIdAlert, channelName,
                        NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.enableVibration(false);
                channel.setVibrationPattern(new long[]{0});
                // Registering an id that already exists only updates its name, so this can run on
                // every call.
                nm.createNotificationChannel(channel);
                build = new NotificationCompat.Builder(AppHolder.instance.getApplicationContext(), channelIdAlert);
            } else {
                channel = new NotificationChannel(channelIdSilent, channelName,
                        NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setVibrationPattern(new long[]{0});
                // Removing the sound is what makes this channel silent while keeping the same high
                // importance as the alert channel.
                channel.setSound(null, null);
                nm.createNotificationChannel(channel);
                build = new NotificationCompat.Builder(AppHolder.instance.getApplicationContext(), channelIdSilent);
            }
        } else {
            // Below O, or when no manager is passed, there is no channel, so sound is requested
            // per notification through the default-sound flag.
            build = new NotificationCompat.Builder(AppHolder.instance.getApplicationContext());
            if (sound) {
                build.setDefaults(Notification.DEFAULT_SOUND);
            }
        }

        // 设置锁屏可见
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Public visibility shows the full content on the lock screen instead of a hidden
            // placeholder.
            build.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        }

        return build;
    }


    /**
     * Follows the silent branch of createBuilder but uses its own channel, so persistent
     * notifications can be adjusted separately in system settings. Below O no sound flag is set.
     */
    public static NotificationCompat.Builder createOngoingBuilder(NotificationManager nm) {
        NotificationCompat.Builder build;
        if (nm != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel;
            channel = new NotificationChannel(channelIdOngoing, channelNameOngoing,
                    NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            nm.createNotificationChannel(channel);
            build = new NotificationCompat.Builder(AppHolder.instance.getApplicationContext(), channelIdOngoing);
        } else {
            build = new NotificationCompat.Builder(AppHolder.instance.getApplicationContext());
        }

        // 设置锁屏可见
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            build.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        }
        return build;
    }


    public static NotificationCompat.Builder withContentIntent(
            NotificationCompat.Builder builder,
            PendingIntent pendingIntent
    ) {
        // A null intent leaves any content intent set earlier in place.
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }
        return builder;
    }

    public static NotificationCompat.Builder applyOngoingStyle(
            NotificationCompat.Builder builder,
            RemoteViews views
    ) {
        // setContent and both custom-view setters get the same views, so the collapsed and
        // expanded states show one layout. The launcher bitmap is decoded again on every call.
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
                .setLargeIcon(BitmapFactory.decodeResource(AppHolder.instance.getApplicationContext().getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContent(views);
        builder.setCustomBigContentView(views);
        builder.setCustomContentView(views);
        // Ongoing notifications cannot be swiped away by the user.
        builder.setOngoing(true);
        return builder;
    }

    public static NotificationCompat.Builder applyOngoingContent(
            NotificationCompat.Builder builder,
            String title,
            String text,
            RemoteViews views
    ) {
        // Unlike applyOngoingStyle, this also stores a title and text next to the custom views.
        builder.setContentTitle(title)
                .setContentText(text)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setLargeIcon(BitmapFactory.decodeResource(AppHolder.instance.getApplicationContext().getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContent(views);
        builder.setCustomBigContentView(views);
        builder.setCustomContentView(views);
        return builder;
    }


    public static NotificationCompat.Builder applyAutoCancelContent(
            NotificationCompat.Builder builder,
            String title,
            String text,
            RemoteViews views
    ) {
        // Tapping dismisses this notification, and it is not marked ongoing, so the user can swipe
        // it away; otherwise it matches applyOngoingContent.
        builder.setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setLargeIcon(BitmapFactory.decodeResource(AppHolder.instance.getApplicationContext().getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContent(views);
        builder.setCustomBigContentView(views);
        builder.setCustomContentView(views);
        return builder;
    }

}
