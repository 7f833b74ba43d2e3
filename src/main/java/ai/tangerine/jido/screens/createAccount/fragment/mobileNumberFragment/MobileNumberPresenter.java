/*
 * Presenter contract for the phone-number screen: request a one-time code, report whether the
 * number is valid, and store the typed number.
 */
package ai.tangerine.jido.screens.createAccount.fragment.mobileNumberFragment;

import ai.tangerine.jido.base.presenter.Presenter;

public interface MobileNumberPresenter extends Presenter<MobileNumberView> {

  void requestOtp(String number);

  void onValidityChanged(boolean valid);

  void saveNumber(String number);
}
