/*
 * Presenter contract for the mobile-number step: handling validity, prefilling a saved number and
 * requesting an OTP.
 */
package ai.tangerine.jido.screens.forgotPassword.fragment.mobileNumberFragment;

import ai.tangerine.jido.base.presenter.Presenter;

public interface MobileNumberFPPresenter extends Presenter<MobileNumberFPView> {
    void onValidityChanged(boolean isValidNumber);

    void loadSavedNumber();

    void sendOtp(String phoneNumber);
}
