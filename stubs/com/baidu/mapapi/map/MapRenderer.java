// Part of the Baidu map SDK stand-in (used by MapView and TextureMapView): owns the view's BaiduMap and
// draws a placeholder of it - a solid colour for the map type (normal, satellite, none), then the
// overlays as simple shapes, marker icons, titles and labels, the location dot and info windows - in a
// flat Web-Mercator projection of the map status. A tap becomes a click on the map at that point.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.baidu.mapapi.map.bmsdk.ui.BaseUI;
import com.baidu.mapapi.map.bmsdk.ui.FrameLayout;
import com.baidu.mapapi.map.bmsdk.ui.LabelUI;
import com.baidu.mapapi.map.bmsdk.ui.RichView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import java.util.List;

final class MapRenderer {
    private static final int COLOR_NORMAL = 0xFFEDE8DC;
    private static final int COLOR_SATELLITE = 0xFF3B5641;
    private static final int COLOR_NONE = 0xFFFFFFFF;
    private static final int COLOR_HEAT = 0x40FF6A00;
    private static final int COLOR_MARKER = 0xFFE5533D;
    private static final int COLOR_LOCATION = 0xFF3385FF;

    private final View view;
    private final BaiduMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float downX, downY;

    MapRenderer(View view) {
        this.view = view;
        density = view.getResources().getDisplayMetrics().density;
        map = new BaiduMap(this);
        view.setClickable(true);
    }

    BaiduMap getMap() { return map; }

    /** The view is attached to a window. */
    void attached() {
        view.post(map::onAttached);
    }

    void invalidate() {
        view.invalidate();
    }

    private Context getContext() { return view.getContext(); }

    private int getWidth() { return view.getWidth(); }

    private int getHeight() { return view.getHeight(); }

    // --- projection ---

    private double worldSize() {
        return 256.0 * density * Math.pow(2, map.getMapStatus().zoom);
    }

    private static double mercatorX(double lng) { return (lng + 180) / 360; }

    private static double mercatorY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    /**
     * Only target and zoom enter the projection: rotate and overlook are kept in the status but
     * never turn or tilt the drawing, unlike the SDK.
     */
    PointF toScreen(LatLng point) {
        LatLng center = map.getMapStatus().target;
        double w = worldSize();
        return new PointF((float) ((mercatorX(point.longitude) - mercatorX(center.longitude)) * w + getWidth() / 2f),
                (float) ((mercatorY(point.latitude) - mercatorY(center.latitude)) * w + getHeight() / 2f));
    }

    LatLng fromScreen(float x, float y) {
        LatLng center = map.getMapStatus().target;
        double w = worldSize();
        double mx = mercatorX(center.longitude) + (x - getWidth() / 2f) / w;
        double my = mercatorY(center.latitude) + (y - getHeight() / 2f) / w;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(lat, mx * 360 - 180);
    }

    /** The zoom at which the bounds fill 80% of the view (a 1080 px square before layout). */
    float zoomToFit(LatLngBounds bounds) {
        double spanX = Math.abs(mercatorX(bounds.northeast.longitude) - mercatorX(bounds.southwest.longitude));
        double spanY = Math.abs(mercatorY(bounds.southwest.latitude) - mercatorY(bounds.northeast.latitude));
        int w = getWidth() > 0 ? getWidth() : 1080, h = getHeight() > 0 ? getHeight() : 1080;
        double zx = spanX > 0 ? Math.log(0.8 * w / (256.0 * density * spanX)) / Math.log(2) : 21;
        double zy = spanY > 0 ? Math.log(0.8 * h / (256.0 * density * spanY)) / Math.log(2) : 21;
        return (float) Math.min(zx, zy);
    }

    private RectF markerRect(Marker marker) {
        PointF p = toScreen(marker.position);
        Bitmap icon = marker.icon == null ? null : marker.icon.resolve(getContext());
        float w = icon != null ? icon.getWidth() : 20 * density, h = icon != null ? icon.getHeight() : 20 * density;
        float bottom = p.y - marker.yOffset;
        return new RectF(p.x - w / 2, bottom - h, p.x + w / 2, bottom);
    }

    private RectF infoWindowRect(InfoWindow window, Bitmap bitmap) {
        PointF p = toScreen(window.position);
        float bottom = p.y + window.yOffset;
        return new RectF(p.x - bitmap.getWidth() / 2f, bottom - bitmap.getHeight(), p.x + bitmap.getWidth() / 2f, bottom);
    }

    boolean hitsMarker(Marker marker, float x, float y) {
        RectF r = markerRect(marker);
        r.inset(-8 * density, -8 * density);
        return r.contains(x, y);
    }

    boolean hitsInfoWindow(InfoWindow window, float x, float y) {
        Bitmap bitmap = window.bitmap == null || window.position == null ? null : window.bitmap.resolve(getContext());
        return bitmap != null && infoWindowRect(window, bitmap).contains(x, y);
    }

    // --- taps ---

    boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                view.performClick();
                map.onTap(event.getX(), event.getY(), fromScreen(event.getX(), event.getY()));
            }
        }
        return true;
    }

    // --- drawing ---

    void draw(Canvas canvas) {
        int type = map.getMapType();
        canvas.drawColor(type == BaiduMap.MAP_TYPE_SATELLITE ? COLOR_SATELLITE
                : type == BaiduMap.MAP_TYPE_NONE ? COLOR_NONE : COLOR_NORMAL);
        if (map.heatMapEnabled) canvas.drawColor(COLOR_HEAT);
        for (Overlay overlay : map.overlays) {
            if (overlay instanceof Polygon) drawPolygon(canvas, (Polygon) overlay);
            List<LatLng> line = overlay.linePoints();
            if (line != null && line.size() > 1) drawLine(canvas, line, overlay.lineColor(), overlay.lineWidth());
        }
        for (Overlay overlay : map.overlays) {
            if (overlay instanceof Marker) drawMarker(canvas, (Marker) overlay);
        }
        MyLocationData location = map.myLocationData;
        if (map.isMyLocationEnabled() && location != null) {
            PointF p = toScreen(new LatLng(location.latitude, location.longitude));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0x333385FF);
            double metresPerPixel = 40075016.686 * Math.cos(Math.toRadians(location.latitude)) / worldSize();
            canvas.drawCircle(p.x, p.y, (float) (location.accuracy / metresPerPixel), paint);
            paint.setColor(0xFFFFFFFF);
            canvas.drawCircle(p.x, p.y, 9 * density, paint);
            paint.setColor(COLOR_LOCATION);
            canvas.drawCircle(p.x, p.y, 7 * density, paint);
        }
        for (InfoWindow window : map.infoWindows) {
            Bitmap bitmap = window.bitmap == null || window.position == null ? null : window.bitmap.resolve(getContext());
            if (bitmap != null) canvas.drawBitmap(bitmap, null, infoWindowRect(window, bitmap), null);
        }
    }

    private Path path(List<LatLng> points) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            PointF p = toScreen(points.get(i));
            if (i == 0) path.moveTo(p.x, p.y); else path.lineTo(p.x, p.y);
        }
        return path;
    }

    private void drawPolygon(Canvas canvas, Polygon polygon) {
        Path path = path(polygon.points);
        path.close();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(polygon.fillColor);
        canvas.drawPath(path, paint);
        if (polygon.stroke != null) drawPath(canvas, path, polygon.stroke.color, polygon.stroke.strokeWidth);
    }

    private void drawLine(Canvas canvas, List<LatLng> points, int color, int width) {
        drawPath(canvas, path(points), color, width);
    }

    private void drawPath(Canvas canvas, Path path, int color, int width) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(width);
        canvas.drawPath(path, paint);
    }

    private void drawMarker(Canvas canvas, Marker marker) {
        RectF r = markerRect(marker);
        Bitmap icon = marker.icon == null ? null : marker.icon.resolve(getContext());
        if (icon != null) {
            canvas.drawBitmap(icon, null, r, null);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(COLOR_MARKER);
            canvas.drawCircle(r.centerX(), r.centerY(), r.width() / 2, paint);
        }
        TitleOptions title = marker.titleOptions;
        if (title != null && title.text != null) {
            drawLabel(canvas, title.text, r.centerX(), r.bottom + title.fontSize + 4, title.fontColor, title.fontSize, title.bgColor, null);
        }
        for (RichView rich : marker.richViews) {
            LabelUI label = findLabel(rich.getView());
            if (label != null && label.getText() != null) {
                TextStyle style = label.getTextStyle() != null ? label.getTextStyle() : new TextStyle();
                BitmapDescriptor bg = rich.getView().getBackground();
                Bitmap bitmap = bg == null ? null : bg.resolve(getContext());
                drawLabel(canvas, label.getText(), r.centerX(), r.top - 6, style.textColor, style.textSize, 0xFFFFFFFF, bitmap);
            }
        }
    }

    private static LabelUI findLabel(BaseUI ui) {
        if (ui instanceof LabelUI) return (LabelUI) ui;
        if (ui instanceof FrameLayout) {
            for (BaseUI child : ((FrameLayout) ui).getChildren()) {
                LabelUI label = findLabel(child);
                if (label != null) return label;
            }
        }
        return null;
    }

    private void drawLabel(Canvas canvas, String text, float centerX, float baseline, int color, int size, int background,
                           Bitmap backgroundBitmap) {
        paint.setTextSize(size);
        float w = paint.measureText(text);
        RectF box = new RectF(centerX - w / 2 - 6, baseline - size - 2, centerX + w / 2 + 6, baseline + 6);
        if (backgroundBitmap != null) {
            canvas.drawBitmap(backgroundBitmap, null, box, null);
        } else if (background != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(background);
            canvas.drawRect(box, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawText(text, centerX - w / 2, baseline, paint);
    }
}
