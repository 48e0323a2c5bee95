/*
 * Asks NotificationNewUtils for the resident notice and pumps the main looper until notification
 * 874456 is posted. It then checks that the notice cannot be cleared and that a click on
 * notification_layout opens ForegroundHomeActivity with tab 1.
 */
package app.commonfunction.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.peltenia.ptphoto.StringDecoder;
import com.xzy.ssgjjht.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import app.ui.activity.ForegroundHomeActivity;

@RunWith(RobolectricTestRunner.class)
public class ResidentNotificationTest {

    @BeforeClass
    public static void backend() {
        NoticeTestSupport.startBackend();
    }

    @Test
    public void residentNoticeFromTheConfigIsPostedAndItsClickOpensTheHomeAtItsTab() throws Exception {
        ShadowNotificationManager notices = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));

        // The notice is posted only after the network answer comes back, hence the wait that
        // follows.
        NotificationNewUtils.getInstance().queryResidentNotice(0);
        NoticeTestSupport.waitFor(() -> notices.getNotification(874456) != null);

        Notification resident = notices.getNotification(874456);
        assertNotNull(resident);
        // Masking the flags keeps other set bits from affecting the check.
        assertEquals(Notification.FLAG_NO_CLEAR, resident.flags & Notification.FLAG_NO_CLEAR);
        Intent click = shadowOf(NoticeTestSupport.clickOf(resident.contentView, R.id.notification_layout)).getSavedIntent();
        assertEquals(ForegroundHomeActivity.class.getName(), click.getComponent().getClassName());
        // The default of -1 makes an absent extra fail instead of matching.
        assertEquals(1, click.getIntExtra(StringDecoder.decode("", ""), -1));
    }
}
