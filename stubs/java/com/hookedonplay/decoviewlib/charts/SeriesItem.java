// Stand-in for DecoView's com.hookedonplay.decoviewlib.charts.SeriesItem (library not served).
package com.hookedonplay.decoviewlib.charts;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/** One arc of a DecoView: colours, value range, current position, line width and look. */
public class SeriesItem {

    /** Told as the arc moves (animation) and whenever its shown position changes. */
    public interface SeriesItemListener {
        void onSeriesItemAnimationProgress(float percentComplete, float currentPosition);

        void onSeriesItemDisplayProgress(float percentComplete);
    }

    private final int color;
    private final int secondaryColor;
    private final float minValue;
    private final float maxValue;
    private final float initialValue;
    private final float lineWidth;
    private final int shadowColor;
    private final float shadowSize;
    private final boolean capRounded;
    private final boolean initialVisibility;
    private final List<SeriesItemListener> listeners = new ArrayList<>();

    private SeriesItem(Builder b) {
        color = b.color;
        secondaryColor = b.secondaryColor;
        minValue = b.minValue;
        maxValue = b.maxValue;
        initialValue = b.initialValue;
        lineWidth = b.lineWidth;
        shadowColor = b.shadowColor;
        shadowSize = b.shadowSize;
        capRounded = b.capRounded;
        initialVisibility = b.initialVisibility;
    }

    public void addArcSeriesItemListener(SeriesItemListener listener) {
        listeners.add(listener);
    }

    public List<SeriesItemListener> getListeners() {
        return listeners;
    }

    public int getColor() {
        return color;
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getInitialValue() {
        return initialValue;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public float getShadowSize() {
        return shadowSize;
    }

    public boolean getRoundCap() {
        return capRounded;
    }

    public boolean getInitialVisibility() {
        return initialVisibility;
    }

    /**
     * This builder lacks the library's chart-style and inset settings, so an item cannot choose
     * how or where it is drawn.
     */
    public static class Builder {
        private final int color;
        private final int secondaryColor;
        private float minValue = 0f;
        private float maxValue = 100f;
        private float initialValue = 0f;
        private float lineWidth = 30f;
        private int shadowColor = Color.TRANSPARENT;
        private float shadowSize = 0f;
        private boolean capRounded = true;
        private boolean initialVisibility = true;

        public Builder(int color) {
            this(color, color);
        }

        /** A gradient from color to secondaryColor along the arc. */
        public Builder(int color, int secondaryColor) {
            this.color = color;
            this.secondaryColor = secondaryColor;
        }

        public Builder setRange(float minValue, float maxValue, float initialValue) {
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.initialValue = initialValue;
            return this;
        }

        /** Line width in pixels. */
        public Builder setLineWidth(float lineWidth) {
            this.lineWidth = lineWidth;
            return this;
        }

        public Builder setShadowColor(int shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }

        public Builder setShadowSize(float shadowSize) {
            this.shadowSize = shadowSize;
            return this;
        }

        public Builder setCapRounded(boolean capRounded) {
            this.capRounded = capRounded;
            return this;
        }

        public Builder setInitialVisibility(boolean visible) {
            this.initialVisibility = visible;
            return this;
        }

        public SeriesItem build() {
            return new SeriesItem(this);
        }
    }
}
