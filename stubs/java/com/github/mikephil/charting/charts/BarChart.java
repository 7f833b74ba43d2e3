// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarChart (library not served).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/**
 * A static bar chart drawn on the canvas: left axis with grid lines and labels, bars, x labels from the
 * x axis formatter. The touch, zoom and drag switches are kept but the chart never zooms or scrolls.
 */
public class BarChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    /**
     * The description and legend are kept for their setters but never drawn, whereas the library
     * draws both by default.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private boolean fitBars;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing; the library instead shows its no-data text.
        if (data == null || data.getDataSets().isEmpty()) {
            return;
        }
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float maxY = 0f;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getValues()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        // The y range is 0 to the data maximum unless set; the library derives both ends from the
        // data with added margins.
        float yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : 0f;
        float yMax = axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : (maxY <= yMin ? yMin + 1 : maxY);

        float left = getPaddingLeft() + (axisLeft.isEnabled() ? dp(28) : dp(4));
        float right = getWidth() - getPaddingRight() - dp(4);
        float top = getPaddingTop() + dp(8);
        float bottom = getHeight() - getPaddingBottom() - (xAxis.isEnabled() ? dp(24) : dp(4));
        if (right <= left || bottom <= top) {
            return;
        }
        float half = data.getBarWidth() / 2f;
        float xFrom = minX - (fitBars ? half : 0.5f);
        float xTo = maxX + (fitBars ? half : 0.5f);
        float xScale = (right - left) / Math.max(xTo - xFrom, 1e-3f);
        float yScale = (bottom - top) / Math.max(yMax - yMin, 1e-3f);

        if (axisLeft.isEnabled()) {
            float step = axisLeft.getLabelCount() > 0 ? Math.max(1f, (yMax - yMin) / (axisLeft.getLabelCount() - 1)) : 1f;
            paint.setTextSize(dp(axisLeft.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            for (float v = yMin; v <= yMax + 1e-3f; v += step) {
                float y = bottom - (v - yMin) * yScale;
                if (axisLeft.isDrawGridLinesEnabled()) {
                    paint.setColor(axisLeft.getGridColor());
                    canvas.drawLine(left, y, right, y, paint);
                }
                paint.setColor(axisLeft.getTextColor());
                canvas.drawText(axisLeft.getFormattedLabel(v), left - dp(4), y + dp(4), paint);
            }
            if (axisLeft.isDrawAxisLineEnabled()) {
                paint.setColor(axisLeft.getAxisLineColor());
                canvas.drawLine(left, top, left, bottom, paint);
            }
        }

        for (BarDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            for (BarEntry e : set.getValues()) {
                float x0 = left + (e.getX() - half - xFrom) * xScale;
                float x1 = left + (e.getX() + half - xFrom) * xScale;
                float y = bottom - (Math.max(yMin, Math.min(yMax, e.getY())) - yMin) * yScale;
                canvas.drawRect(x0, y, x1, bottom, paint);
            }
        }

        if (xAxis.isEnabled()) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(dp(xAxis.getTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            // One label per entry of the first set, drawn under the bars; the library's x axis
            // defaults to the top and spaces its labels itself.
            for (BarEntry e : data.getDataSets().get(0).getValues()) {
                float x = left + (e.getX() - xFrom) * xScale;
                String label;
                // A formatter that throws gives an empty label here; the library does not catch
                // it.
                try {
                    label = xAxis.getFormattedLabel(e.getX());
                } catch (RuntimeException ex) {
                    label = "";
                }
                canvas.drawText(label == null ? "" : label, x, bottom + dp(16), paint);
            }
        }
    }
}
