// Stand-in for the Mapbox Maps SDK's com.mapbox.mapboxsdk.annotations.Annotation (the SDK can't run here).
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.maps.MapboxMap;

/** Something drawn on a map (marker or line); changes redraw the map it is on. */
public abstract class Annotation {

    private static long nextId;

    private final long id;
    private MapboxMap mapboxMap;

    protected Annotation() {
        synchronized (Annotation.class) {
            id = nextId++;
        }
    }

    public long getId() {
        return id;
    }

    public void setMapboxMap(MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
    }

    protected MapboxMap getMapboxMap() {
        return mapboxMap;
    }

    public void remove() {
        if (mapboxMap != null) {
            mapboxMap.removeAnnotation(this);
        }
    }

    protected void update() {
        if (mapboxMap == null) {
            return;
        }
        if (this instanceof Marker) {
            mapboxMap.updateMarker((Marker) this);
        } else if (this instanceof Polyline) {
            mapboxMap.updatePolyline((Polyline) this);
        }
    }
}
