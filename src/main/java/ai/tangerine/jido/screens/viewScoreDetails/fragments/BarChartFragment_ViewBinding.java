/*
 * Connects BarChartFragment.barChart to the R.id.bar_chart view when ButterKnife.bind runs in
 * onCreateView, and clears it on unbind.
 */
package ai.tangerine.jido.screens.viewScoreDetails.fragments;

import ai.tangerine.jido.lite.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;

public class BarChartFragment_ViewBinding implements Unbinder {
  private BarChartFragment target;

  public BarChartFragment_ViewBinding(BarChartFragment target, View source) {
    this.target = target;

    // Fails if the layout lacks that id or the view is not a BarChart.
    target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", BarChart.class);
  }

  @Override
  public void unbind() {
    BarChartFragment target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With barChart null, later bindScores calls return early.
    target.barChart = null;
  }
}
