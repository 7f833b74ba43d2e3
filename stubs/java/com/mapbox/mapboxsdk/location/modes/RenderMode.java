// Stand-in for the Mapbox Maps SDK's com.mapbox.mapboxsdk.location.modes.RenderMode (the SDK can't run here).
package com.mapbox.mapboxsdk.location.modes;

/** How the user's location is drawn (the stand-in always draws a dot). */
public final class RenderMode {

    public static final int COMPASS = 4;
    public static final int GPS = 8;
    public static final int NORMAL = 18;

    private RenderMode() {
    }
}
