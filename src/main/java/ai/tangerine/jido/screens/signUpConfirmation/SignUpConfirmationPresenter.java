/*
 * Presenter contract for the confirmation screen; it adds nothing to the base Presenter.
 */
package ai.tangerine.jido.screens.signUpConfirmation;

import ai.tangerine.jido.base.presenter.Presenter;

public interface SignUpConfirmationPresenter extends Presenter<SignUpConfirmationView> {

}
