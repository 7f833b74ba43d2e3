/*
 * Contract for the screen's presenter: one action taking the current, new and confirmation
 * passwords.
 */
package ai.tangerine.jido.screens.changePassword;

import ai.tangerine.jido.base.presenter.Presenter;

public interface ChangePasswordPresenter extends Presenter<ChangePasswordView> {


    void changePassword(String currentPassword,String newPassword,String confirmPassword);
}
