/*
 * Presenter contract for the account creation screen, adding nothing to Presenter.
 */
package ai.tangerine.jido.screens.createAccount;

import ai.tangerine.jido.base.presenter.Presenter;

public interface CreateAccountPresenter extends Presenter<CreateAccountView> {
}
