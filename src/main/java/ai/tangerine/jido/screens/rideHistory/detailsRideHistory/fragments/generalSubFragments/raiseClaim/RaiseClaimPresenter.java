/*
 * Presenter contract for the raise-claim screen; it adds one operation that opens an email draft.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.raiseClaim;

import ai.tangerine.jido.base.presenter.Presenter;

import android.content.Context;

public interface RaiseClaimPresenter extends Presenter<RaiseClaimView> {
    void sendEmail(final String[] recipients, final String subject, final Context context);
}
