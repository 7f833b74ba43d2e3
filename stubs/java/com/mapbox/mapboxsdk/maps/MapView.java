// Stand-in for the Mapbox Maps SDK's com.mapbox.mapboxsdk.maps.MapView (the SDK needs native GL and can't run here).
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain view standing in for the map: no tiles, but it draws (in Web Mercator around the camera)
 * a graticule, the polylines, the markers, the user's location when the location component is on, and
 * the compass image. Dragging pans the camera. getMapAsync answers on the main thread.
 */
public class MapView extends FrameLayout {

    private final MapboxMap mapboxMap;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean destroyed;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(238, 234, 226));
        mapboxMap = new MapboxMap(this);
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        pending.add(callback);
        handler.post(() -> {
            if (pending.remove(callback) && !destroyed) {
                callback.onMapReady(mapboxMap);
            }
        });
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("mapbox_camera_lat")) {
            mapboxMap.setCameraPosition(new CameraPosition(new LatLng(savedInstanceState.getDouble("mapbox_camera_lat"),
                    savedInstanceState.getDouble("mapbox_camera_lng")), savedInstanceState.getDouble("mapbox_camera_zoom"), 0, 0));
        }
    }

    /**
     * The Mapbox MapView's onStart and onStop start and stop rendering and the location component;
     * here these lifecycle calls do nothing, so the location component keeps listening after
     * onStop and stops only in onDestroy.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    /**
     * Where the Mapbox onDestroy tears down the native map, this stub only marks the view
     * destroyed, drops the getMapAsync callbacks not yet answered and stops the location
     * component.
     */
    public void onDestroy() {
        destroyed = true;
        pending.clear();
        mapboxMap.getLocationComponent().onStop();
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        outState.putDouble("mapbox_camera_lat", camera.target.getLatitude());
        outState.putDouble("mapbox_camera_lng", camera.target.getLongitude());
        outState.putDouble("mapbox_camera_zoom", camera.zoom);
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Projection projection = mapboxMap.getProjection();
        drawGraticule(canvas, projection);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (Polyline line : mapboxMap.getPolylines()) {
            List<LatLng> points = line.getPoints();
            if (points.size() < 2) {
                continue;
            }
            path.reset();
            for (int i = 0; i < points.size(); i++) {
                PointF p = projection.toScreenLocation(points.get(i));
                if (i == 0) {
                    path.moveTo(p.x, p.y);
                } else {
                    path.lineTo(p.x, p.y);
                }
            }
            paint.setColor(line.getColor());
            paint.setAlpha(Math.round(255 * line.getAlpha()));
            paint.setStrokeWidth(dp(line.getWidth()));
            canvas.drawPath(path, paint);
        }
        paint.setAlpha(255);

        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : mapboxMap.getMarkers()) {
            PointF p = projection.toScreenLocation(marker.getPosition());
            Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
            if (icon != null) {
                canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight(), null);
            } else {
                paint.setColor(Color.rgb(220, 50, 50));
                canvas.drawCircle(p.x, p.y - dp(10), dp(8), paint);
                path.reset();
                path.moveTo(p.x - dp(6), p.y - dp(6));
                path.lineTo(p.x + dp(6), p.y - dp(6));
                path.lineTo(p.x, p.y);
                path.close();
                canvas.drawPath(path, paint);
            }
        }

        LocationComponent component = mapboxMap.getLocationComponent();
        Location location = component.isLocationComponentEnabled() ? component.getLastKnownLocation() : null;
        if (location != null) {
            PointF p = projection.toScreenLocation(new LatLng(location.getLatitude(), location.getLongitude()));
            paint.setColor(Color.WHITE);
            canvas.drawCircle(p.x, p.y, dp(9), paint);
            paint.setColor(Color.rgb(30, 136, 229));
            canvas.drawCircle(p.x, p.y, dp(6), paint);
        }

        UiSettings ui = mapboxMap.getUiSettings();
        Drawable compass = ui.getCompassImage();
        if (ui.isCompassEnabled() && compass != null && !ui.isCompassFadeWhenFacingNorth()) {
            int size = Math.round(dp(40));
            int margin = Math.round(dp(8));
            int gravity = Gravity.getAbsoluteGravity(ui.getCompassGravity(), getLayoutDirection());
            int h = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            int v = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            int left = h == Gravity.RIGHT ? getWidth() - size - margin : h == Gravity.CENTER_HORIZONTAL ? (getWidth() - size) / 2 : margin;
            int top = v == Gravity.BOTTOM ? getHeight() - size - margin : v == Gravity.CENTER_VERTICAL ? (getHeight() - size) / 2 : margin;
            compass.setBounds(left, top, left + size, top + size);
            compass.draw(canvas);
        }
    }

    /** Faint lines every 10^k degrees, k chosen from the zoom. */
    private void drawGraticule(Canvas canvas, Projection projection) {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        double zoom = mapboxMap.getCameraPosition().zoom;
        double step = Math.pow(10, Math.floor(Math.log10(360 / Math.pow(2, zoom))));
        LatLng topLeft = projection.fromScreenLocation(new PointF(0, 0));
        LatLng bottomRight = projection.fromScreenLocation(new PointF(getWidth(), getHeight()));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(Color.rgb(215, 210, 200));
        int lines = 0;
        for (double lng = Math.floor(topLeft.getLongitude() / step) * step; lng <= bottomRight.getLongitude() && lines < 200; lng += step, lines++) {
            float x = projection.toScreenLocation(new LatLng(0, lng)).x;
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (double lat = Math.floor(bottomRight.getLatitude() / step) * step; lat <= topLeft.getLatitude() && lines < 400; lat += step, lines++) {
            float y = projection.toScreenLocation(new LatLng(lat, 0)).y;
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
    }

    /**
     * The Mapbox view also handles pinch zoom, rotation, tilt and double-tap zoom; this stub only
     * pans with a one-finger drag and consults only the scroll-gesture setting.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mapboxMap.getUiSettings().isScrollGesturesEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                if (!dragging && Math.hypot(dx, dy) < dp(4)) {
                    return true;
                }
                dragging = true;
                Projection projection = mapboxMap.getProjection();
                LatLng target = projection.fromScreenLocation(new PointF(getWidth() / 2f - dx, getHeight() / 2f - dy));
                lastX = event.getX();
                lastY = event.getY();
                mapboxMap.onUserMovedCamera(new CameraPosition(target, mapboxMap.getCameraPosition().zoom, 0, 0));
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
