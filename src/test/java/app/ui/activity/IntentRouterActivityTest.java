package app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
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
        // A link from another app (a browser): resolved through the package manager by the manifest's filter
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ssgjjht://router?tab=4")).addCategory(Intent.CATEGORY_BROWSABLE);
        // resolveActivity matches against the manifest's intent filters, so this fails if the
        // scheme, the host or the BROWSABLE category is not declared.
        ResolveInfo resolved = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(IntentRouterActivity.class.getName(), resolved.activityInfo.name);
        // Made explicit with the resolved names, so buildActivity starts the very activity the
        // package manager chose.
        link.setClassName(resolved.activityInfo.packageName, resolved.activityInfo.name);
        // Only create is run, so both the forwarding and the finish must happen during onCreate.
        ActivityController<IntentRouterActivity> router = Robolectric.buildActivity(IntentRouterActivity.class, link).create();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ForegroundHomeActivity.class.getName(), started.getComponent().getClassName());
        // The expected 4 is the tab value from the link's query. The default of -1 makes a missing
        // extra fail.
        assertEquals(4, started.getIntExtra(StringDecoder.decode("", ""), -1));
        assertTrue(router.get().isFinishing());
    }
}
