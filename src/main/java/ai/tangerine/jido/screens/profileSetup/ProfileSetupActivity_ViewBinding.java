/*
 * Connects ProfileSetupActivity's view fields and click handlers to the views of an inflated
 * layout, and undoes this in unbind. The constructor looks up each view by id and casts it to the
 * field's type. For the four clickable views it installs a DebouncingOnClickListener that calls
 * the matching activity method, and it keeps those four views in private fields so unbind can
 * detach their listeners. unbind works once; a second call throws IllegalStateException.
 */
package ai.tangerine.jido.screens.profileSetup;

import ai.tangerine.jido.lite.R;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProfileSetupActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses that as its "already cleared" marker.
     */
    private ProfileSetupActivity target;

    /**
     * This and the next three view fields are kept only so unbind can remove the click listeners
     * from them.
     */
    private View viewBasicDetailsUnfilled;

    private View viewToolbarBack;

    private View viewVehicleDetailsUnfilled;

    private View viewInsuranceDetailsUnfilled;

    public ProfileSetupActivity_ViewBinding(final ProfileSetupActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from source or the view has a different type; the quoted
        // text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_small, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
        // For clickable views the raw view is fetched once, then cast for the field and reused for
        // the listener, so the field and the listener refer to the same view.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnBackButtonClick'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", AppCompatImageView.class);
        viewToolbarBack = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // reset, so a fast double tap runs the handler once instead of starting two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnBackButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.basic_details_unfilled_container, "field 'basicDetailsUnfilled' and method 'OnClickBasicDetailsUnfilled'");
        target.basicDetailsUnfilled = Utils.castView(view, R.id.basic_details_unfilled_container, "field 'basicDetailsUnfilled'", LinearLayout.class);
        viewBasicDetailsUnfilled = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickBasicDetailsUnfilled();
            }
        });
        view = Utils.findRequiredView(source, R.id.vehicle_details_unfilled_container, "field 'vehicleDetailsUnfilled' and method 'OnClickVehicleDetailsUnfilled'");
        target.vehicleDetailsUnfilled = Utils.castView(view, R.id.vehicle_details_unfilled_container, "field 'vehicleDetailsUnfilled'", LinearLayout.class);
        viewVehicleDetailsUnfilled = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickVehicleDetailsUnfilled();
            }
        });
        view = Utils.findRequiredView(source, R.id.insurance_details_unfilled_container, "field 'insuranceDetailsUnfilled' and method 'OnClickInsuranceDetailsUnfilled'");
        target.insuranceDetailsUnfilled = Utils.castView(view, R.id.insurance_details_unfilled_container, "field 'insuranceDetailsUnfilled'", LinearLayout.class);
        viewInsuranceDetailsUnfilled = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickInsuranceDetailsUnfilled();
            }
        });
        target.basicDetailsCompletedLayout = Utils.findRequiredViewAsType(source, R.id.basic_details_completed_layout, "field 'basicDetailsCompletedLayout'", ConstraintLayout.class);
        target.vehicleDetailsCompletedLayout = Utils.findRequiredViewAsType(source, R.id.vehicle_details_completed_layout, "field 'vehicleDetailsCompletedLayout'", ConstraintLayout.class);
        target.insuranceDetailsCompletedLayout = Utils.findRequiredViewAsType(source, R.id.insurance_details_completed_layout, "field 'insuranceDetailsCompletedLayout'", ConstraintLayout.class);
        target.vehicleDetailsDescriptionTV = Utils.findRequiredViewAsType(source, R.id.vehicle_details_description, "field 'vehicleDetailsDescriptionTV'", AppCompatTextView.class);
        // The field is a plain View, so findRequiredView is enough and no cast is needed.
        target.signUpDividerLine = Utils.findRequiredView(source, R.id.divider3, "field 'signUpDividerLine'");
    }

    @Override
    public void unbind() {
        ProfileSetupActivity target = this.target;
        // Reading target into a local first lets the check and the clearing below work on one
        // value.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to views it no longer
        // displays.
        target.toolbar = null;
        target.toolbarTitle = null;
        target.toolbarBack = null;
        target.basicDetailsUnfilled = null;
        target.vehicleDetailsUnfilled = null;
        target.insuranceDetailsUnfilled = null;
        target.basicDetailsCompletedLayout = null;
        target.vehicleDetailsCompletedLayout = null;
        target.insuranceDetailsCompletedLayout = null;
        target.vehicleDetailsDescriptionTV = null;
        target.signUpDividerLine = null;

        // Each anonymous listener captures target, so it is removed from its view before the view
        // reference is dropped.
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
        viewBasicDetailsUnfilled.setOnClickListener(null);
        viewBasicDetailsUnfilled = null;
        viewVehicleDetailsUnfilled.setOnClickListener(null);
        viewVehicleDetailsUnfilled = null;
        viewInsuranceDetailsUnfilled.setOnClickListener(null);
        viewInsuranceDetailsUnfilled = null;
    }
}
