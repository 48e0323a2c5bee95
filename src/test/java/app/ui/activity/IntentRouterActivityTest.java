package app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.peltenia.ptphoto.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class IntentRouterActivityTest {

    @Test
    public void deepLinkReachesTheHandlerAndOpensTheHomeAtTheTabItNames() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ssgjjht://router?tab=4"));
        ActivityController<IntentRouterActivity> router = Robolectric.buildActivity(IntentRouterActivity.class, link).create();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ForegroundHomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(4, started.getIntExtra(StringDecoder.decode("", ""), -1));
        assertTrue(router.get().isFinishing());
    }
}
