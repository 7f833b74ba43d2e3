/*
 * Presenter contract for the insurance sync screen. It adds one call that records whether
 * insurance was skipped.
 */
package ai.tangerine.jido.screens.insuranceDetails;

import ai.tangerine.jido.base.presenter.Presenter;

public interface InsuranceSyncPresenter extends Presenter<InsuranceSyncView> {

    void setInsuranceSkipped(boolean value);
}
