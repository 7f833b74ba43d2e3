// Stand-in for the Mapbox Maps SDK's com.mapbox.mapboxsdk.maps.OnMapReadyCallback (the SDK can't run here).
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
