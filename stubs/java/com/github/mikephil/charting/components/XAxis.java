// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.XAxis (library not served).
package com.github.mikephil.charting.components;

/** The horizontal axis, labelled below the bars. */
public class XAxis extends AxisBase {
}
