/*
 * Presenter contract for this screen, typed on ForgotPasswordView; it adds nothing beyond
 * Presenter.
 */
package ai.tangerine.jido.screens.forgotPassword;

import ai.tangerine.jido.base.presenter.Presenter;

public interface ForgotPasswordPresenter extends Presenter<ForgotPasswordView> {
}
