// Stand-in for the Baidu map SDK's TraceOptions: describes a trace (a line that can be animated). Visual
// settings that the placeholder map cannot show (3D icon, bloom, smoothing) are accepted and ignored.
package com.baidu.mapapi.map.track;

import com.baidu.mapapi.map.BM3DModelOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.List;

public final class TraceOptions extends OverlayOptions {
    List<LatLng> points = new ArrayList<>();
    int color = 0xAA3385FF;
    int width = 5;
    int animationTime = 300;
    boolean animate = true;
    TraceAnimationListener listener;

    public enum TraceAnimateType { TraceOverlayAnimationEasingCurveLinear }

    public TraceOptions points(List<LatLng> points) { this.points = new ArrayList<>(points); return this; }
    public TraceOptions color(int color) { this.color = color; return this; }
    public TraceOptions width(int width) { this.width = width; return this; }
    public TraceOptions animationTime(int millis) { this.animationTime = millis; return this; }
    public TraceOptions animate(boolean animate) { this.animate = animate; return this; }
    /**
     * animationType, setTrackMove, setRotateWhenTrack and setPointMove only return this here and
     * drop their argument, while the SDK's TraceOptions keeps these settings for its trace
     * animation.
     */
    public TraceOptions animationType(TraceAnimateType type) { return this; }
    public TraceOptions setTrackMove(boolean move) { return this; }
    public TraceOptions setRotateWhenTrack(boolean rotate) { return this; }
    public TraceOptions setPointMove(boolean move) { return this; }
    public TraceOptions icon3D(BM3DModelOptions model) { return this; }
    public TraceOptions setDataSmooth(boolean smooth) { return this; }
    public TraceOptions setTrackBloom(boolean bloom) { return this; }
    public TraceOptions setBloomSpeed(float speed) { return this; }

    /** Called by BaiduMap.addTraceOverlay before the overlay is made. */
    public void setAnimationListener(TraceAnimationListener listener) { this.listener = listener; }

    @Override protected Overlay createOverlay() {
        return new TraceOverlay(this);
    }
}
