/*
 * Shows the raise-claim layout. When the insurance contact control is tapped, the fragment asks
 * its injected presenter to open an email app addressed to a fixed support recipient.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.raiseClaim;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.lite.R;

import android.view.View;

import butterknife.OnClick;

public class RaiseClaimFragment extends BaseFragment implements RaiseClaimView {
    RaiseClaimPresenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_raise_claim;
    }

    @Override
    protected void initViews(final View view) {

    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.contact_us_insurance)
    public void OnClickContactUsInsurance() {
        final String[] recipients = {"support@mail.example"};
        // The presenter needs a Context to start the email activity, so a tap while the fragment
        // has no activity does nothing.
        if (getActivity() != null) {
            presenter.sendEmail(recipients, "Insurance Support", getActivity());
        }

    }
}
