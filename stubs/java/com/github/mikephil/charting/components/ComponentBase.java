// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.ComponentBase (library not served).
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** What every chart component has: on/off, text colour and size, offsets. */
public abstract class ComponentBase {

    protected boolean enabled = true;
    protected int textColor = Color.BLACK;
    protected float textSize = 10f;
    protected float xOffset = 5f;
    protected float yOffset = 5f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    /** Text size in dp. */
    public void setTextSize(float size) {
        // Stored as given here; MPAndroidChart clamps the size to 6-24 and converts it from dp to
        // pixels.
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public float getYOffset() {
        return yOffset;
    }
}
