/*
 * Checks the ongoing notification against the local backend. queryNoticeConfig fetches the config
 * and posts notification 9527, and onOngoingNotificationClicked reposts it with a different title.
 * The iv_delete button holds a broadcast to NotificationActionReceiver, which starts
 * BackgroundLaunchActivity at tab 2. The @After call stops the NotificationUtils timer so this
 * singleton does not keep posting into later tests.
 */
package app.commonfunction.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import com.peltenia.ptphoto.StringDecoder;
import com.xzy.ssgjjht.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import app.ui.activity.BackgroundLaunchActivity;

@RunWith(RobolectricTestRunner.class)
public class OngoingNotificationTest {

    @BeforeClass
    public static void backend() {
        // Runs once per class. startBackend skips the start when a server is already running.
        NoticeTestSupport.startBackend();
    }

    @After
    public void stopTimer() {
        NotificationUtils.getInstance().stopTimer();
    }

    @Test
    public void ongoingNoticePostsUpdatesAndItsActionGoesThroughTheReceiver() throws Exception {
        ShadowNotificationManager notices = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));

        // The answer arrives on another thread, so the notice appears only after waitFor has
        // pumped the looper.
        NotificationUtils.getInstance().queryNoticeConfig();
        NoticeTestSupport.waitFor(() -> notices.getNotification(9527) != null);
        Notification ongoing = notices.getNotification(9527);
        assertNotNull(ongoing);
        assertEquals("附近公交", ongoing.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // a click counts the task as executed: the notice is posted again with the executed texts
        NotificationUtils.getInstance().onOngoingNotificationClicked();
        // String.valueOf turns a missing title into the text null instead of throwing, so the loop
        // keeps polling until the repost lands.
        NoticeTestSupport.waitFor(() -> "祝您出行愉快".equals(String.valueOf(notices.getNotification(9527).extras.getCharSequence(Notification.EXTRA_TITLE))));
        assertEquals("祝您出行愉快", notices.getNotification(9527).extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // the action button broadcasts to NotificationActionReceiver, which opens the app at the tab
        PendingIntent action = NoticeTestSupport.clickOf(notices.getNotification(9527).contentView, R.id.iv_delete);
        // Robolectric keeps the Intent the PendingIntent was built from. The receiver is then
        // called directly, not through the broadcast system.
        Intent broadcast = shadowOf(action).getSavedIntent();
        assertEquals(NotificationActionReceiver.class.getName(), broadcast.getComponent().getClassName());
        new NotificationActionReceiver().onReceive(RuntimeEnvironment.getApplication(), broadcast);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BackgroundLaunchActivity.class.getName(), started.getComponent().getClassName());
        // The default of -1 makes a missing extra fail here instead of passing as zero.
        assertEquals(2, started.getIntExtra(StringDecoder.decode("", ""), -1));
    }
}
