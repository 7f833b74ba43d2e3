// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend (library not served).
package com.github.mikephil.charting.components;

/** The chart's legend (data set labels), drawn below the chart. */
public class Legend extends ComponentBase {
}
