/*
 * Presenter contract for the insurance details screen, adding nothing to the base Presenter.
 */
package ai.tangerine.jido.screens.profileSetup.profileInsuranceDetails;

import ai.tangerine.jido.base.presenter.Presenter;

public interface ProfileInsuranceDetailsPresenter extends Presenter<ProfileInsuranceDetailsView> {
}
