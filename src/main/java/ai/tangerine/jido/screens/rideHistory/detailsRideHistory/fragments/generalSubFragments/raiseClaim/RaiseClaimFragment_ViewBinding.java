/*
 * Connects the fragment's layout to its click handler. The constructor finds the contact view and
 * routes its clicks to OnClickContactUsInsurance. unbind detaches that listener and drops both
 * references, and a second unbind throws.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.raiseClaim;

import ai.tangerine.jido.lite.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RaiseClaimFragment_ViewBinding implements Unbinder {
    private RaiseClaimFragment target;

    private View contactUsInsuranceView;

    public RaiseClaimFragment_ViewBinding(final RaiseClaimFragment target, View source) {
        this.target = target;

        View view;
        // Fails at binding time if the layout lacks this id; the description names the method, so
        // the error points at the binding that needed the view.
        view = Utils.findRequiredView(source, R.id.contact_us_insurance, "method 'OnClickContactUsInsurance'");
        contactUsInsuranceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickContactUsInsurance();
            }
        });
    }

    @Override
    public void unbind() {
        RaiseClaimFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        contactUsInsuranceView.setOnClickListener(null);
        contactUsInsuranceView = null;
    }
}
