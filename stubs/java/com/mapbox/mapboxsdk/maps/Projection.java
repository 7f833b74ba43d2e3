// Stand-in for the Mapbox Maps SDK's com.mapbox.mapboxsdk.maps.Projection (the SDK can't run here).
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.geometry.VisibleRegion;

/**
 * Web Mercator between the map view's pixels and LatLng: the world is 512 dp wide at zoom 0 and doubles
 * with each zoom level; the camera target is at the view's centre (no bearing or tilt).
 */
public class Projection {

    static final double TILE_SIZE_DP = 512;

    private final MapView mapView;
    private final MapboxMap mapboxMap;

    Projection(MapView mapView, MapboxMap mapboxMap) {
        this.mapView = mapView;
        this.mapboxMap = mapboxMap;
    }

    static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    static double mercatorY(double latitude) {
        double lat = Math.max(-85.05112878, Math.min(85.05112878, latitude));
        double sin = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private double worldSizePx(double zoom) {
        return TILE_SIZE_DP * Math.pow(2, zoom) * mapView.getResources().getDisplayMetrics().density;
    }

    /**
     * Only zoom and target are used: the camera's bearing and tilt are ignored, which the SDK's
     * Projection takes into account, so results match only a north-up, untilted camera.
     */
    public PointF toScreenLocation(LatLng latLng) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        double world = worldSizePx(camera.zoom);
        double x = (mercatorX(latLng.getLongitude()) - mercatorX(camera.target.getLongitude())) * world + mapView.getWidth() / 2.0;
        double y = (mercatorY(latLng.getLatitude()) - mercatorY(camera.target.getLatitude())) * world + mapView.getHeight() / 2.0;
        return new PointF((float) x, (float) y);
    }

    /**
     * Like toScreenLocation, this assumes no bearing or tilt.
     */
    public LatLng fromScreenLocation(PointF point) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        double world = worldSizePx(camera.zoom);
        double mx = mercatorX(camera.target.getLongitude()) + (point.x - mapView.getWidth() / 2.0) / world;
        double my = mercatorY(camera.target.getLatitude()) + (point.y - mapView.getHeight() / 2.0) / world;
        double longitude = mx * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(latitude, longitude);
    }

    public VisibleRegion getVisibleRegion() {
        float w = mapView.getWidth();
        float h = mapView.getHeight();
        LatLng farLeft = fromScreenLocation(new PointF(0, 0));
        LatLng farRight = fromScreenLocation(new PointF(w, 0));
        LatLng nearLeft = fromScreenLocation(new PointF(0, h));
        LatLng nearRight = fromScreenLocation(new PointF(w, h));
        LatLngBounds bounds = new LatLngBounds.Builder()
                .include(farLeft).include(farRight).include(nearLeft).include(nearRight).build();
        return new VisibleRegion(farLeft, farRight, nearLeft, nearRight, bounds);
    }

    /** The largest zoom at which the bounds fit inside the view less the padding (left, top, right, bottom px). */
    double zoomToFit(LatLngBounds bounds, int[] padding) {
        double density = mapView.getResources().getDisplayMetrics().density;
        double width = (mapView.getWidth() - padding[0] - padding[2]) / density;
        double height = (mapView.getHeight() - padding[1] - padding[3]) / density;
        if (width <= 0 || height <= 0) {
            width = Math.max(width, 100);
            height = Math.max(height, 100);
        }
        double dx = mercatorX(bounds.getLonEast()) - mercatorX(bounds.getLonWest());
        double dy = mercatorY(bounds.getLatSouth()) - mercatorY(bounds.getLatNorth());
        double zx = dx > 0 ? log2(width / (dx * TILE_SIZE_DP)) : MapboxMap.MAX_ZOOM;
        double zy = dy > 0 ? log2(height / (dy * TILE_SIZE_DP)) : MapboxMap.MAX_ZOOM;
        return Math.max(MapboxMap.MIN_ZOOM, Math.min(MapboxMap.MAX_ZOOM, Math.min(zx, zy)));
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
