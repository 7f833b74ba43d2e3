// Stand-in for the Mapbox Maps SDK's com.mapbox.mapboxsdk.maps.MapboxMap (the SDK can't run here).
package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.annotations.Annotation;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * The map a {@link MapView} draws: its markers, polylines, camera and settings. Camera changes apply at
 * once (ease/animate durations are not played out).
 */
public final class MapboxMap {

    static final double MIN_ZOOM = 0;
    /**
     * The Mapbox SDK's default maximum zoom is 25.5; this stub uses 20 as the cap when fitting
     * bounds, and zoomTo and newLatLngZoom are not clamped at all.
     */
    static final double MAX_ZOOM = 20;

    /** Told when the user drags the map. */
    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    /** Told when the camera stops moving after any change. */
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private final MapView mapView;
    private final UiSettings uiSettings;
    private final Projection projection;
    private final LocationComponent locationComponent;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<OnCameraMoveListener> moveListeners = new ArrayList<>();
    private final List<OnCameraIdleListener> idleListeners = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 1, 0, 0);

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
        this.uiSettings = new UiSettings(mapView);
        this.projection = new Projection(mapView, this);
        this.locationComponent = new LocationComponent(this);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    // ---- annotations ----

    public Marker addMarker(MarkerOptions options) {
        Marker marker = options.getMarker();
        marker.setMapboxMap(this);
        markers.add(marker);
        mapView.invalidate();
        return marker;
    }

    public void removeMarker(Marker marker) {
        removeAnnotation(marker);
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public void updateMarker(Marker marker) {
        mapView.invalidate();
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = options.getPolyline();
        polyline.setMapboxMap(this);
        polylines.add(polyline);
        mapView.invalidate();
        return polyline;
    }

    public void removePolyline(Polyline polyline) {
        removeAnnotation(polyline);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public void updatePolyline(Polyline polyline) {
        mapView.invalidate();
    }

    public void removeAnnotation(Annotation annotation) {
        if (annotation == null) {
            return;
        }
        markers.remove(annotation);
        polylines.remove(annotation);
        annotation.setMapboxMap(null);
        mapView.invalidate();
    }

    public void removeAnnotations() {
        for (Marker m : markers) {
            m.setMapboxMap(null);
        }
        for (Polyline p : polylines) {
            p.setMapboxMap(null);
        }
        markers.clear();
        polylines.clear();
        mapView.invalidate();
    }

    public void clear() {
        removeAnnotations();
    }

    // ---- camera ----

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setCameraPosition(CameraPosition position) {
        cameraPosition = position;
        mapView.invalidate();
        for (OnCameraIdleListener l : new ArrayList<>(idleListeners)) {
            l.onCameraIdle();
        }
    }

    public void moveCamera(CameraUpdate update) {
        setCameraPosition(update.getCameraPosition(this));
    }

    public void easeCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void easeCamera(CameraUpdate update, int durationMs) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, int durationMs) {
        moveCamera(update);
    }

    /** The camera that shows the bounds inside the map less the padding (left, top, right, bottom px). */
    public CameraPosition getCameraForLatLngBounds(LatLngBounds bounds, int[] padding) {
        return new CameraPosition(bounds.getCenter(), projection.zoomToFit(bounds, padding), 0, 0);
    }

    public void addOnCameraMoveListener(OnCameraMoveListener listener) {
        moveListeners.add(listener);
    }

    public void removeOnCameraMoveListener(OnCameraMoveListener listener) {
        moveListeners.remove(listener);
    }

    public void addOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListeners.add(listener);
    }

    public void removeOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListeners.remove(listener);
    }

    /** Called by the view when the user drags the map. */
    void onUserMovedCamera(CameraPosition position) {
        // The Mapbox map reports the camera idle once a drag ends; here a drag only calls the move
        // listeners on each step, and no idle listener hears of it.
        cameraPosition = position;
        mapView.invalidate();
        for (OnCameraMoveListener l : new ArrayList<>(moveListeners)) {
            l.onCameraMove();
        }
    }

    public void triggerRepaint() {
        mapView.invalidate();
    }

    MapView getMapView() {
        return mapView;
    }
}
