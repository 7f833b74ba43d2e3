/*
 * Connects a severity row holder's two text fields to the views in its row layout through
 * ButterKnife, and clears them again on unbind. The constructor fills both fields at once from the
 * given root view. unbind works only once, because the first call drops the held target.
 */
package ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityList;

import ai.tangerine.jido.lite.R;

import android.support.annotation.CallSuper;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PartSeverityListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PartSeverityListAdapter.ViewHolder target;

  public PartSeverityListAdapter$ViewHolder_ViewBinding(PartSeverityListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the row lacks this id or the
    // view has another type.
    target.severityCodeTV = Utils.findRequiredViewAsType(source, R.id.severity_code_tv, "field 'severityCodeTV'", AppCompatTextView.class);
    target.severityTitleTV = Utils.findRequiredViewAsType(source, R.id.severity_title_tv, "field 'severityTitleTV'", AppCompatTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PartSeverityListAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.severityCodeTV = null;
    target.severityTitleTV = null;
  }
}
