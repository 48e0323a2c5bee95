// Stand-in for the Baidu map SDK's TraceOverlay: a trace on the map. Its animation takes animationTime
// milliseconds on the main thread; then the listener hears the last point and the end (pause holds it).
package com.baidu.mapapi.map.track;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import java.util.List;

public final class TraceOverlay extends Overlay {
    private final List<LatLng> points;
    private final int color;
    private final int width;
    private final TraceAnimationListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finish = this::finishAnimation;
    private long remaining;
    private long startedAt;
    private boolean running;

    TraceOverlay(TraceOptions options) {
        points = options.points;
        color = options.color;
        width = options.width;
        listener = options.listener;
        remaining = options.animate ? Math.max(0, options.animationTime) : 0;
    }

    public LatLngBounds getLatLngBounds() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : points) builder.include(point);
        return builder.build();
    }

    public void pause() {
        if (!running) return;
        handler.removeCallbacks(finish);
        remaining = Math.max(0, remaining - (SystemClock.uptimeMillis() - startedAt));
        running = false;
    }

    public void resume() {
        if (running || remaining < 0) return;
        startedAt = SystemClock.uptimeMillis();
        running = true;
        handler.postDelayed(finish, remaining);
    }

    /** Empties the trace. */
    public void clear() {
        handler.removeCallbacks(finish);
        running = false;
        remaining = -1;
        points.clear();
    }

    @Override public void remove() {
        clear();
        super.remove();
    }

    @Override protected void onAdded() {
        resume();
    }

    private void finishAnimation() {
        running = false;
        remaining = -1;
        if (listener == null) return;
        // This stub sends a single progress update at 100 when the timer ends, while the SDK
        // reports progress as the animation runs.
        listener.onTraceAnimationUpdate(100f);
        if (!points.isEmpty()) listener.onTraceUpdatePosition(points.get(points.size() - 1));
        listener.onTraceAnimationFinish();
    }

    @Override protected List<LatLng> linePoints() { return points; }
    @Override protected int lineColor() { return color; }
    @Override protected int lineWidth() { return width; }
}
