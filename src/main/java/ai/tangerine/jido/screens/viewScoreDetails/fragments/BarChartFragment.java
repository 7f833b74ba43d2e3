/*
 * Draws up to six weekly average scores as a fixed, non-interactive bar chart with weekday labels.
 * bindScores drives it in order: configure the chart, store the list, build zeroed entries through
 * initEntries, set y values, build labels through populateLabels, reverse them, then render. The
 * first score lands on the highest x position, labelled "Today", with earlier days to its left.
 * The chart stays invisible from onCreateView until renderChart runs.
 */
package ai.tangerine.jido.screens.viewScoreDetails.fragments;

import ai.tangerine.jido.datamanager.network.response.getDateWiseScore.DateWiseScoreResponse;
import ai.tangerine.jido.datamanager.network.response.getDateWiseScore.WeeklyScore;
import ai.tangerine.jido.lite.R;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BarChartFragment extends Fragment {


    @BindView(R.id.bar_chart)
    BarChart barChart;

    private ArrayList<BarEntry> entries;
    private ArrayList<String> labels;
    private int processedCount = 0;
    /**
     * Read by initEntries, so bindScores must assign it before calling initEntries.
     */
    private List<WeeklyScore> weeklyScores = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_score_view_details_item, container, false);
        ButterKnife.bind(this, view);
        barChart.setVisibility(View.INVISIBLE);
        return view;
    }

    /**
     * Returns early when the layout is not bound (barChart null) or the response has no weekly
     * list; then the chart keeps whatever it showed before.
     */
    public void bindScores(DateWiseScoreResponse data, boolean refreshing) {

        if (barChart == null) {
            return;
        }

        processedCount = 0;
        configureChart();
        // This local shadows the field until it is assigned below.
        List<WeeklyScore> weeklyScores = data.getWeeklyScore();

        if (weeklyScores == null) {
            return;
        }

        this.weeklyScores = weeklyScores;

        initEntries();

        if (!weeklyScores.isEmpty()) {

            // Caps the chart at six bars.
            int count = weeklyScores.size() >= 6 ? 6 : weeklyScores.size();

            WeeklyScore firstScore = weeklyScores.get(0);
            String firstDay = firstScore.getDay();
            // Cut to three letters to match the names in getWeekDays.
            populateLabels(firstDay.substring(0,3));

            for (int i = 0; i < count; i++) {

                WeeklyScore score = weeklyScores.get(i);

                if (score.getAverageScore() != null) {
                    try {
                        float value = Float.parseFloat(score.getAverageScore());
                        // Entry i has x equal to limit minus i, so score 0 fills the rightmost
                        // bar. A value that fails to parse is logged and keeps the zero from
                        // initEntries.
                        entries.get(i).setY(value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    entries.get(i).setY(0);
                }
                processedCount++;
            }

        }
        // populateLabels fills labels newest-first, and reversing them makes index equal x
        // position, so formatLabel finds "Today" at the rightmost bar.
        Collections.reverse(labels);
        renderChart();
    }

    private void configureChart() {

        // The y axis is pinned to the range 0 to 10 in steps of 1, with all touch, zoom and drag
        // turned off.
        barChart.setFitBars(true);

        barChart.setScaleEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);

        barChart.setTouchEnabled(false);
        barChart.setDragEnabled(false);

        YAxis yAxis = barChart.getAxisLeft();
        yAxis.setDrawGridLines(true);
        yAxis.setDrawAxisLine(true);
        yAxis.setGridColor(Color.parseColor("#4DFFFFFF"));
        yAxis.setGranularityEnabled(true);
        yAxis.setGranularity(1);
        yAxis.setAxisMaximum(10);
        yAxis.setAxisMinimum(0);
        yAxis.setTextColor(Color.WHITE);
        yAxis.setTextSize(12);
        yAxis.setAxisLineColor(Color.WHITE);

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setGranularityEnabled(true);
        xAxis.setGranularity(1f);
        xAxis.setXOffset(40);

        Description description = barChart.getDescription();
        description.setEnabled(false);

        Legend legend = barChart.getLegend();
        legend.setEnabled(false);
    }

    /**
     * For "Wed" with six entries the first loop gives Today, Tue, Mon. The wrap then adds Sun,
     * Sat, Fri, which bindScores reverses to Fri, Sat, Sun, Mon, Tue, Today.
     */
    private void populateLabels(String startingDay) {

        ArrayList<String> weekDays = getWeekDays();
        int todayIndex = weekDays.indexOf(startingDay);
        int count = getEntryCount();

        int customIndex = 0;
        int dateIndex = 0;
        // A startingDay not in the list gives index -1. This skips the loop, so labels start from
        // Sun and none reads "Today".
        while (todayIndex >= 0) {
            if (dateIndex < 6 && dateIndex < count) {
                if (dateIndex == 0) {
                    labels.set(dateIndex, "Today");
                } else {
                    labels.set(dateIndex, weekDays.get(todayIndex));
                }
                todayIndex--;
                dateIndex++;
            } else {
                break;
            }

        }

        // Continue the labels from the end of the week
        if (dateIndex < count) {
            while (dateIndex < 6) {
                if (labels.size() > dateIndex) {
                    labels.set(dateIndex, weekDays.get(6 - customIndex));
                    customIndex++;
                    dateIndex++;
                } else {
                    break;
                }
            }
        }

        XAxis xAxis = barChart.getXAxis();
        // Replaces the label count from initEntries with the number of entries actually built.
        xAxis.setLabelCount(count);

    }

    private ArrayList<String> getWeekDays() {
        ArrayList<String> labels = new ArrayList<>();
        labels.add("Mon");
        labels.add("Tue");
        labels.add("Wed");
        labels.add("Thu");
        labels.add("Fri");
        labels.add("Sat");
        labels.add("Sun");
        return labels;
    }

    private void renderChart() {

        // Values are hidden, bars are white and half a unit wide, and the formatter maps each x
        // back to labels.
        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setColor(Color.WHITE);
        dataSet.setDrawValues(false);

        BarData barData = new BarData(dataSet);
        barData.setBarWidth(0.5f);

        barChart.setData(barData);
        barChart.getXAxis().setValueFormatter((value, axis) -> {
            return formatLabel(value, axis);
        });
        barChart.invalidate();
        // Shown only after data is set and the chart is invalidated, so the empty chart is never
        // visible.
        barChart.setVisibility(View.VISIBLE);
    }

    private String formatLabel(float val, AxisBase axisBase) {
        // The x value is truncated to an int index; axis granularity 1 keeps it integral.
        return labels.get((int) val);
    }

    private void initEntries() {
        entries = new ArrayList<>();
        labels = new ArrayList<>();
        // Nine scores give limit 5 and entries at x 5 down to 0. Three scores give x 2, 1, 0. An
        // empty list gives limit -1 and no entries.
        int limit = weeklyScores.size() > 6 ? 5 : weeklyScores.size() - 1;
        for (int i = limit; i >= 0; i--) {

            entries.add(new BarEntry(i, 0));
            labels.add("");
        }
        XAxis xAxis = barChart.getXAxis();
        // Uses the full list size; populateLabels replaces it whenever the list is non-empty.
        xAxis.setLabelCount(weeklyScores.size());
    }

    private int getEntryCount() {
        // Zero until initEntries has run once.
        return entries != null ? entries.size() : 0;
    }

}
