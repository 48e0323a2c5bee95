// Stand-in for the Baidu map SDK's BaiduMap: the state of one map view (type, status, location layer,
// overlays, info windows) and its listeners. There is no renderer: the view draws a placeholder (see
// MapRenderer). Status changes call the status listener (animateMapStatus from the main thread, as an
// animation ends); the loaded and rendered callbacks run once the view is attached to a window; taps on
// the view reach the info-window, marker and map-click listeners.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.map.track.TraceAnimationListener;
import com.baidu.mapapi.map.track.TraceOptions;
import com.baidu.mapapi.map.track.TraceOverlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NONE = 3;

    private final MapRenderer view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    final List<Overlay> overlays = new ArrayList<>();
    final List<InfoWindow> infoWindows = new ArrayList<>();
    private MapStatus status = new MapStatus(0f, new LatLng(39.915446, 116.403869), 0f, 12f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private boolean buildingsEnabled = true;
    private boolean trafficEnabled;
    boolean heatMapEnabled;
    MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    private boolean loaded;
    private OnMapLoadedCallback loadedCallback;
    private OnMapRenderCallback renderCallback;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener statusChangeListener;

    BaiduMap(MapRenderer view) {
        this.view = view;
    }

    // --- type and layers ---

    public int getMapType() { return mapType; }

    public void setMapType(int type) {
        mapType = type;
        changed();
    }

    public void setBaiduHeatMapEnabled(boolean enabled) {
        heatMapEnabled = enabled;
        changed();
    }

    public boolean isBuildingsEnabled() { return buildingsEnabled; }

    /**
     * Only the flag is kept: no 3D buildings are drawn, unlike the SDK.
     */
    public void setBuildingsEnabled(boolean enabled) { buildingsEnabled = enabled; }

    public boolean isTrafficEnabled() { return trafficEnabled; }

    /**
     * Only the flag is kept: no traffic layer is drawn, unlike the SDK, which shows live traffic.
     */
    public void setTrafficEnabled(boolean enabled) { trafficEnabled = enabled; }

    // --- location layer ---

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        changed();
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        if (data != null && myLocationEnabled && myLocationConfiguration != null
                && myLocationConfiguration.locationMode != MyLocationConfiguration.LocationMode.NORMAL) {
            setStatus(status.merge(new MapStatus.Builder().target(new LatLng(data.latitude, data.longitude)).build()), false);
        }
        changed();
    }

    // --- status ---

    public MapStatus getMapStatus() { return status; }

    public void setMapStatus(MapStatusUpdate update) {
        if (update != null) setStatus(resolve(update), false);
    }

    /**
     * The status jumps to its new value at once in this stub, and only the listener waits for the
     * next main-loop turn, unlike the SDK, which moves the camera in an animation.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        if (update != null) setStatus(resolve(update), true);
    }

    private MapStatus resolve(MapStatusUpdate update) {
        if (update.status != null) return status.merge(update.status);
        LatLngBounds b = update.bounds;
        if (b == null) return status;
        float zoom = view.zoomToFit(b);
        return status.merge(new MapStatus.Builder().target(b.getCenter()).zoom(zoom).build());
    }

    private void setStatus(MapStatus next, boolean animated) {
        status = next;
        changed();
        final OnMapStatusChangeListener listener = statusChangeListener;
        if (listener == null) return;
        Runnable notify = () -> {
            listener.onMapStatusChangeStart(status);
            listener.onMapStatusChangeStart(status, animated
                    ? OnMapStatusChangeListener.REASON_API_ANIMATION : OnMapStatusChangeListener.REASON_DEVELOPER_CHANGE);
            listener.onMapStatusChange(status);
            listener.onMapStatusChangeFinish(status);
        };
        if (animated) handler.post(notify); else notify.run();
    }

    // --- overlays ---

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        overlay.onAdded();
        changed();
        return overlay;
    }

    public TraceOverlay addTraceOverlay(TraceOptions options, TraceAnimationListener listener) {
        options.setAnimationListener(listener);
        return (TraceOverlay) addOverlay(options);
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        overlay.map = null;
        changed();
    }

    /** Removes every overlay and info window. */
    public void clear() {
        for (Overlay overlay : new ArrayList<>(overlays)) overlay.map = null;
        overlays.clear();
        infoWindows.clear();
        changed();
    }

    public void showInfoWindow(InfoWindow window, boolean hideOthers) {
        if (window == null) return;
        if (hideOthers) infoWindows.clear();
        infoWindows.remove(window);
        infoWindows.add(window);
        window.map = this;
        changed();
    }

    public void hideInfoWindow(InfoWindow window) {
        if (infoWindows.remove(window)) {
            window.map = null;
            changed();
        }
    }

    // --- listeners ---

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) { loadedCallback = callback; }

    public void setOnMapRenderCallbadk(OnMapRenderCallback callback) { renderCallback = callback; }

    public void setOnMapClickListener(OnMapClickListener listener) { mapClickListener = listener; }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) { statusChangeListener = listener; }

    // --- called by the view ---

    void changed() {
        view.invalidate();
    }

    /** The view is attached: the map has "loaded" (once) and rendered. */
    void onAttached() {
        if (!loaded) {
            loaded = true;
            if (loadedCallback != null) loadedCallback.onMapLoaded();
        }
        if (renderCallback != null) renderCallback.onMapRenderFinished();
    }

    /** A tap: the topmost info window or clickable marker under it, else the map. */
    void onTap(float x, float y, LatLng point) {
        for (int i = infoWindows.size() - 1; i >= 0; i--) {
            InfoWindow window = infoWindows.get(i);
            if (window.listener != null && view.hitsInfoWindow(window, x, y)) {
                window.listener.onInfoWindowClick();
                return;
            }
        }
        Marker hit = null;
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker && ((Marker) overlay).clickable && view.hitsMarker((Marker) overlay, x, y)
                    && (hit == null || overlay.zIndex >= hit.zIndex)) {
                hit = (Marker) overlay;
            }
        }
        if (hit != null && markerClickListener != null && markerClickListener.onMarkerClick(hit)) return;
        if (mapClickListener != null) mapClickListener.onMapClick(point);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapRenderCallback {
        void onMapRenderFinished();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_CHANGE = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }
}
