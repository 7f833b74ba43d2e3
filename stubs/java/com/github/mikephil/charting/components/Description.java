// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description (library not served).
package com.github.mikephil.charting.components;

/** The chart's description text, drawn in the bottom-right corner. */
public class Description extends ComponentBase {

    private String text = "Description Label";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
