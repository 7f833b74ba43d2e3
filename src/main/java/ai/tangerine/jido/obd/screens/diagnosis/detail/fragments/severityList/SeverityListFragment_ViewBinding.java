/*
 * Binds the six views of the severity list layout to the fragment's fields through ButterKnife: a
 * heading and a grid for each of high, medium and low. It nulls them again on unbind. The
 * constructor sets all six together from the given root view, and a missing id or wrong view type
 * throws there. After unbind, the fragment's show methods would reach null views.
 */
package ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityList;

import ai.tangerine.jido.lite.R;

import android.support.annotation.CallSuper;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SeverityListFragment_ViewBinding implements Unbinder {
  private SeverityListFragment target;

  public SeverityListFragment_ViewBinding(SeverityListFragment target, View source) {
    this.target = target;

    // The description string goes into the exception message to name the field that could not be
    // bound.
    target.highSeverityTV = Utils.findRequiredViewAsType(source, R.id.high_severity_tv, "field 'highSeverityTV'", AppCompatTextView.class);
    target.highSeverityRecyclerview = Utils.findRequiredViewAsType(source, R.id.high_severity_recyclerview, "field 'highSeverityRecyclerview'", RecyclerView.class);
    target.mediumSeverityTV = Utils.findRequiredViewAsType(source, R.id.medium_severity_tv, "field 'mediumSeverityTV'", AppCompatTextView.class);
    target.mediumSeverityRecyclerview = Utils.findRequiredViewAsType(source, R.id.medium_severity_recyclerview, "field 'mediumSeverityRecyclerview'", RecyclerView.class);
    target.lowSeverityTV = Utils.findRequiredViewAsType(source, R.id.low_severity_tv, "field 'lowSeverityTV'", AppCompatTextView.class);
    target.lowSeverityRecyclerview = Utils.findRequiredViewAsType(source, R.id.low_severity_recyclerview, "field 'lowSeverityRecyclerview'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SeverityListFragment target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.highSeverityTV = null;
    target.highSeverityRecyclerview = null;
    target.mediumSeverityTV = null;
    target.mediumSeverityRecyclerview = null;
    target.lowSeverityTV = null;
    target.lowSeverityRecyclerview = null;
  }
}
