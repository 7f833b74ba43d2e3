/*
 * Presenter contract for the password step, adding password validation, account creation and
 * default preference setup to the base Presenter bound to PasswordView.
 */
package ai.tangerine.jido.screens.createAccount.fragment.passwordFragment;

import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.datamanager.network.request.CreateUserRequest;

public interface PasswordPresenter extends Presenter<PasswordView> {
    void createUser(CreateUserRequest createUserRequest);

    void validatePassword(CharSequence password);

    void setDefaultSettings();
}
