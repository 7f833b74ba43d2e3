// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarDataSet (library not served).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/** A labelled list of bars drawn in one colour. */
public class BarDataSet {

    private final List<BarEntry> entries;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private boolean drawValues = true;

    public BarDataSet(List<BarEntry> entries, String label) {
        // A null list is kept as null, so getValues can return null, whereas MPAndroidChart's
        // DataSet puts an empty list in its place.
        this.entries = entries;
        this.label = label;
    }

    public List<BarEntry> getValues() {
        return entries;
    }

    public int getEntryCount() {
        return entries == null ? 0 : entries.size();
    }

    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
