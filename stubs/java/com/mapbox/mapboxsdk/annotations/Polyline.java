// Stand-in for the Mapbox Maps SDK's com.mapbox.mapboxsdk.annotations.Polyline (the SDK can't run here).
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

/** A line through points, drawn with a colour and a width (dp). */
public class Polyline extends Annotation {

    private List<LatLng> points;
    private int color;
    private float width;
    private float alpha;

    Polyline(PolylineOptions options) {
        points = new ArrayList<>(options.getPoints());
        color = options.getColor();
        width = options.getWidth();
        alpha = options.getAlpha();
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        update();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        update();
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
        update();
    }

    public float getAlpha() {
        return alpha;
    }
}
