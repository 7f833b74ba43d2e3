package ai.tangerine.jido.obd.screens.dashboard.fragments.diagnostics;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds each row view by id. A missing id or a mismatched type throws at bind time. bottomDivider
 * accepts any View type.
 */
public class DiagnosisSectionsAdapter$SectionVH_ViewBinding implements Unbinder {
  private DiagnosisSectionsAdapter.SectionVH target;

  public DiagnosisSectionsAdapter$SectionVH_ViewBinding(DiagnosisSectionsAdapter.SectionVH target,
      View source) {
    this.target = target;

    target.sectionTV = Utils.findRequiredViewAsType(source, R.id.section_tv, "field 'sectionTV'", AppCompatTextView.class);
    target.sectionArrowIV = Utils.findRequiredViewAsType(source, R.id.section_arrow_iv, "field 'sectionArrowIV'", AppCompatImageView.class);
    target.sectionImage = Utils.findRequiredViewAsType(source, R.id.section_image, "field 'sectionImage'", AppCompatImageView.class);
    target.highSeverityTitleTV = Utils.findRequiredViewAsType(source, R.id.high_severity_title, "field 'highSeverityTitleTV'", AppCompatTextView.class);
    target.highSeverityTV = Utils.findRequiredViewAsType(source, R.id.high_severity_tv, "field 'highSeverityTV'", AppCompatTextView.class);
    target.mediumSeverityTitleTV = Utils.findRequiredViewAsType(source, R.id.medium_severity_title, "field 'mediumSeverityTitleTV'", AppCompatTextView.class);
    target.mediumSeverityTV = Utils.findRequiredViewAsType(source, R.id.medium_severity_tv, "field 'mediumSeverityTV'", AppCompatTextView.class);
    target.lowSeverityTitleTV = Utils.findRequiredViewAsType(source, R.id.low_severity_title, "field 'lowSeverityTitleTV'", AppCompatTextView.class);
    target.lowSeverityTV = Utils.findRequiredViewAsType(source, R.id.low_severity_tv, "field 'lowSeverityTV'", AppCompatTextView.class);
    target.bottomDivider = Utils.findRequiredView(source, R.id.diagnosis_section_divider, "field 'bottomDivider'");
  }

  @Override
  public void unbind() {
    DiagnosisSectionsAdapter.SectionVH target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to its row views.
    target.sectionTV = null;
    target.sectionArrowIV = null;
    target.sectionImage = null;
    target.highSeverityTitleTV = null;
    target.highSeverityTV = null;
    target.mediumSeverityTitleTV = null;
    target.mediumSeverityTV = null;
    target.lowSeverityTitleTV = null;
    target.lowSeverityTV = null;
    target.bottomDivider = null;
  }
}
