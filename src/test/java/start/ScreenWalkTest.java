/*
 * Feeds StartCommand a fixed script by overriding steps(), so the walk runs with the command's
 * launcher start, settling and printing, and stops at the first step that throws. The waits give
 * backend answers and started screens time to land before the next tap. The five taps on 关于我们, 600
 * ms apart, reach the page behind that entry before its back button is tapped.
 */
package start;

/**
 * The walk from the start on a phone of 360 by 740 dp, tab by tab and one screen deep, as a user taps:
 * each tap is a finger's at the middle of the control, so a control that is 0 px, off the screen or
 * covered by another fails the walk, and so does a screen that a tap did not open.
 */
public class ScreenWalkTest extends StartCommand {

    @Override
    protected String steps() {
        return "wait:1000;tap:同意;wait:8000;tap:id/yo_owner_close;wait:1500"
                + ";tap:公交;wait:1000;tap:id/tv_city;wait:1000;tap:id/ll_search;wait:1000;back;tap:id/iv_back"
                + ";tap:工具;wait:1000;tap:水平仪;wait:1000;tap:id/back_image"
                + ";tap:噪音计;wait:1000;tap:id/iv_back"
                + ";tap:我的;wait:1000;tap:我的收藏;wait:1000;tap:id/btn_back"
                + ";tap:关于我们;wait:600;tap:关于我们;wait:600;tap:关于我们;wait:600;tap:关于我们;wait:600;tap:关于我们;wait:1000"
                + ";tap:id/img_back";
    }
}
