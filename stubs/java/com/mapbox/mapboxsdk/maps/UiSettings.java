// Stand-in for the Mapbox Maps SDK's com.mapbox.mapboxsdk.maps.UiSettings (the SDK can't run here).
package com.mapbox.mapboxsdk.maps;

import android.graphics.drawable.Drawable;
import android.view.Gravity;

/** Map chrome settings; the stand-in map draws the compass (when enabled and an image is set) and nothing else. */
public class UiSettings {

    private final MapView mapView;
    private boolean compassEnabled = true;
    private int compassGravity = Gravity.TOP | Gravity.END;
    private Drawable compassImage;
    private boolean compassFadeFacingNorth = true;
    private boolean logoEnabled = true;
    private int logoGravity = Gravity.BOTTOM | Gravity.START;
    private boolean attributionEnabled = true;
    private int attributionGravity = Gravity.BOTTOM | Gravity.START;
    private boolean scrollGesturesEnabled = true;

    UiSettings(MapView mapView) {
        this.mapView = mapView;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
        mapView.invalidate();
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setCompassGravity(int gravity) {
        compassGravity = gravity;
        mapView.invalidate();
    }

    public int getCompassGravity() {
        return compassGravity;
    }

    public void setCompassImage(Drawable image) {
        compassImage = image;
        mapView.invalidate();
    }

    public Drawable getCompassImage() {
        return compassImage;
    }

    public void setCompassFadeFacingNorth(boolean fade) {
        compassFadeFacingNorth = fade;
        mapView.invalidate();
    }

    public boolean isCompassFadeWhenFacingNorth() {
        return compassFadeFacingNorth;
    }

    public void setLogoEnabled(boolean enabled) {
        logoEnabled = enabled;
    }

    public boolean isLogoEnabled() {
        return logoEnabled;
    }

    public void setLogoGravity(int gravity) {
        logoGravity = gravity;
    }

    public int getLogoGravity() {
        return logoGravity;
    }

    public void setAttributionEnabled(boolean enabled) {
        attributionEnabled = enabled;
    }

    public boolean isAttributionEnabled() {
        return attributionEnabled;
    }

    public void setAttributionGravity(int gravity) {
        attributionGravity = gravity;
    }

    public int getAttributionGravity() {
        return attributionGravity;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGesturesEnabled;
    }
}
