/*
 * Callbacks from the phone-number presenter: code sent, number already registered, hide the login
 * links, and number valid or invalid.
 */
package ai.tangerine.jido.screens.createAccount.fragment.mobileNumberFragment;

import ai.tangerine.jido.base.mvp.BaseView;
import ai.tangerine.jido.base.mvp.ViewContract;

public interface MobileNumberView extends BaseView, ViewContract {

  void showOtpSent(String token);

  void showRegisteredState();

  void hideLoginLinks();

  void onNumberValid();

  void onNumberInvalid();
}
