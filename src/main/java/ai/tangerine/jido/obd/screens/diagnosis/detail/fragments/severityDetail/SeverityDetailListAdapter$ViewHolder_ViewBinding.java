/*
 * ButterKnife binding for SeverityDetailListAdapter.ViewHolder, invoked by the ButterKnife.bind
 * call in the holder's constructor. The constructor fills the fourteen view fields of one
 * row_severity_detail card by id. Each view is required and type-checked as AppCompatTextView,
 * LinearLayout or RelativeLayout. No click listeners are set here; the holder's constructor
 * attaches them itself after binding. unbind sets all fourteen fields back to null.
 */
package ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityDetail;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SeverityDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private SeverityDetailListAdapter.ViewHolder target;

    public SeverityDetailListAdapter$ViewHolder_ViewBinding(SeverityDetailListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field description if the id is absent from the row
        // layout or the view has another type.
        target.severityCodeTV = Utils.findRequiredViewAsType(source, R.id.severity_code_tv, "field 'severityCodeTV'", AppCompatTextView.class);
        target.severityTitleTV = Utils.findRequiredViewAsType(source, R.id.severity_title_tv, "field 'severityTitleTV'", AppCompatTextView.class);
        target.symptomDescTV = Utils.findRequiredViewAsType(source, R.id.symptom_desc_tv, "field 'symptomDescTV'", AppCompatTextView.class);
        target.causeTitleTV = Utils.findRequiredViewAsType(source, R.id.cause_title_tv, "field 'causeTitleTV'", AppCompatTextView.class);
        target.causeDescTV = Utils.findRequiredViewAsType(source, R.id.cause_desc_tv, "field 'causeDescTV'", AppCompatTextView.class);
        target.symptomTitleTV = Utils.findRequiredViewAsType(source, R.id.symptom_title_tv, "field 'symptomTitleTV'", AppCompatTextView.class);
        target.headerLL = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'headerLL'", LinearLayout.class);
        target.quickResolutionTV = Utils.findRequiredViewAsType(source, R.id.quick_resolution_tv, "field 'quickResolutionTV'", AppCompatTextView.class);
        target.quickResolutionTitleTV = Utils.findRequiredViewAsType(source, R.id.quick_resolution_title_tv, "field 'quickResolutionTitleTV'", AppCompatTextView.class);
        target.nearybyServiceCenterTV = Utils.findRequiredViewAsType(source, R.id.nearyby_service_center_tv, "field 'nearybyServiceCenterTV'", AppCompatTextView.class);
        target.noDetailContainer = Utils.findRequiredViewAsType(source, R.id.no_detail_container, "field 'noDetailContainer'", RelativeLayout.class);
        target.detailContainer = Utils.findRequiredViewAsType(source, R.id.detail_container, "field 'detailContainer'", LinearLayout.class);
        target.descriptionTitleTV = Utils.findRequiredViewAsType(source, R.id.description_title_tv, "field 'descriptionTitleTV'", AppCompatTextView.class);
        target.descriptionTV = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTV'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        SeverityDetailListAdapter.ViewHolder target = this.target;
        // A second unbind throws instead of silently repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.severityCodeTV = null;
        target.severityTitleTV = null;
        target.symptomDescTV = null;
        target.causeTitleTV = null;
        target.causeDescTV = null;
        target.symptomTitleTV = null;
        target.headerLL = null;
        target.quickResolutionTV = null;
        target.quickResolutionTitleTV = null;
        target.nearybyServiceCenterTV = null;
        target.noDetailContainer = null;
        target.detailContainer = null;
        target.descriptionTitleTV = null;
        target.descriptionTV = null;
    }
}
