/*
 * Presenter contract for the insurance screen, adding one call that composes an email from
 * recipients, a subject and a context.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.home.fragments.insuranceDetails;

import ai.tangerine.jido.base.presenter.Presenter;

import android.content.Context;

public interface InsuranceDetailsPresenter extends Presenter<InsuranceDetailsView> {
  void sendEmail(String[] emailAddress, String emailSubject, Context context);
}
