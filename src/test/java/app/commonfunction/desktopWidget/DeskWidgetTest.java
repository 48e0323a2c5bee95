package app.commonfunction.desktopWidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obrinex.fraud.widget.DeskWidgetFiveProvider;
import com.obrinex.fraud.widget.DeskWidgetFourProvider;
import com.obrinex.fraud.widget.DeskWidgetOneProvider;
import com.obrinex.fraud.widget.DeskWidgetSixProvider;
import com.obrinex.fraud.widget.DeskWidgetThreeProvider;
import com.obrinex.fraud.widget.DeskWidgetTwoProvider;
import com.peltenia.ptphoto.StringDecoder;
import com.xzy.ssgjjht.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.Map;

import app.commonfunction.notification.NoticeTestSupport;
import dlkj.cnpx.ssgjjht.commonfunction.desktopWidget.bean.DeskWidgetConfigBean;
import app.ui.activity.ForegroundHomeActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeskWidgetTest.WidgetsByProvider.class)
public class DeskWidgetTest {

    /** Robolectric's widget manager leaves out the update by provider that DesktopWidgetManager uses. */
    @Implements(AppWidgetManager.class)
    public static class WidgetsByProvider extends ShadowAppWidgetManager {
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    private static final Class<?>[] PROVIDERS = {DeskWidgetOneProvider.class, DeskWidgetTwoProvider.class, DeskWidgetThreeProvider.class,
            DeskWidgetFourProvider.class, DeskWidgetFiveProvider.class, DeskWidgetSixProvider.class};
    private static final int[] LAYOUTS = {R.layout.custom_desk_widget_layout_type_one, R.layout.custom_desk_widget_layout_type_two,
            R.layout.custom_desk_widget_layout_type_three, R.layout.custom_desk_widget_layout_type_four,
            R.layout.custom_desk_widget_layout_type_five, R.layout.custom_desk_widget_layout_type_six};
    private static final int[] CLICKED = {R.id.notice_item4, R.id.notification_layout, R.id.notification_layout,
            R.id.notification_layout, R.id.notification_layout, R.id.notification_layout};
    private static final int[] TEXTS = {R.id.notice_item4_content1, R.id.title_one, R.id.title_one, R.id.title_one, R.id.title_one, R.id.text_content};

    private ShadowAppWidgetManager widgets;

    @BeforeClass
    public static void backend() {
        NoticeTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        DesktopWidgetManager.getInstance().appWidgetManager = null; // the singleton outlives each test's application
        widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        widgets.setRequestPinAppWidgetSupported(true);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void eachWidgetUpdatesFromTheConfigWhenPlacedAndItsClickOpensTheHomeAtItsTab() throws Exception {
        int[] ids = new int[6];
        for (int i = 0; i < 6; i++) {
            ids[i] = widgets.createWidget((Class<? extends AppWidgetProvider>) PROVIDERS[i], LAYOUTS[i]);
            int id = ids[i];
            int text = TEXTS[i];
            NoticeTestSupport.waitFor(() -> textOf(id, text).length() > 0);
            assertEquals(LAYOUTS[i], lastViews(id).getLayoutId());
            assertEquals("身边的公交线路", textOf(id, TEXTS[i]));
        }
        for (int i = 0; i < 6; i++) {
            Intent click = shadowOf(NoticeTestSupport.clickOf(lastViews(ids[i]), CLICKED[i])).getSavedIntent();
            assertEquals(ForegroundHomeActivity.class.getName(), click.getComponent().getClassName());
            assertEquals("tab of widget " + (i + 1), i + 1, click.getIntExtra(StringDecoder.decode("", ""), -1));
        }
    }

    @Test
    public void pinPromptWithItsCapReachedOnlyUpdatesThePlacedWidget() throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        ComponentName three = new ComponentName(RuntimeEnvironment.getApplication(), DeskWidgetThreeProvider.class);
        int id = widgets.createWidget(DeskWidgetThreeProvider.class, R.layout.custom_desk_widget_layout_type_three);
        NoticeTestSupport.waitFor(() -> textOf(id, R.id.title_one).length() > 0);
        RemoteViews placed = lastViews(id);

        DeskWidgetConfigManager.getInstance().fetchAndDispatchConfig(3, true);
        NoticeTestSupport.waitFor(() -> lastViews(id) != placed);

        // The hidden keys coincide: when the config has just been stored, the daily and total counts read the
        // same value as their caps, so the caps are reached and the widget is only updated.
        assertNotSame(placed, lastViews(id));
        assertEquals(1, manager.getAppWidgetIds(three).length); // no pin prompt added a second widget
    }

    @Test
    public void aTypeFiveConfigWithoutASecondTextColourStillShowsTheSecondText() {
        DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean bean = new Gson().fromJson("{\"notificationBarStyle\": 5, \"desktopPendantConfigRelationVOList\": ["
                + "{\"textContent1\": \"身边的公交线路\", \"keyWord1\": \"\", \"xDefinitionNumBer1\": \"\","
                + " \"textContent2\": \"点击打开\", \"keyWord2\": \"\", \"xDefinitionNumBer2\": \"\"}]}",
                DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean.class);
        RemoteViews views = DesktopWidgetViews.createTypeFive(bean, ready -> { });
        View shown = views.apply(RuntimeEnvironment.getApplication(), new FrameLayout(RuntimeEnvironment.getApplication()));
        assertEquals("点击打开", ((TextView) shown.findViewById(R.id.title_two)).getText().toString());
    }

    private String textOf(int id, int viewId) {
        return ((TextView) widgets.getViewFor(id).findViewById(viewId)).getText().toString();
    }

    private RemoteViews lastViews(int id) {
        try {
            Object info = ((Map<Integer, ?>) NoticeTestSupport.field(widgets, "widgetInfos")).get(id);
            return (RemoteViews) NoticeTestSupport.field(info, "lastRemoteViews");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
