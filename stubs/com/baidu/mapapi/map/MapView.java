// Stand-in for the Baidu map SDK's MapView: a plain view showing a placeholder of its BaiduMap (drawn by
// MapRenderer: solid colour of the map type, overlays as simple shapes); taps reach the map's listeners.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MapView extends View {
    private final MapRenderer renderer = new MapRenderer(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaiduMap getMap() { return renderer.getMap(); }

    /**
     * Lifecycle calls do nothing here; the SDK pauses, resumes and frees its renderer with them.
     */
    public void onResume() {}

    public void onPause() {}

    public void onDestroy() {}

    /**
     * No zoom controls are shown, unlike the SDK.
     */
    public void showZoomControls(boolean show) {}

    public void setMapCustomStylePath(String path) {}

    public void setMapCustomStyleEnable(boolean enable) {}

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        renderer.attached();
    }

    @Override protected void onDraw(Canvas canvas) {
        renderer.draw(canvas);
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        return renderer.onTouchEvent(event);
    }

    @Override public boolean performClick() {
        return super.performClick();
    }
}
