/*
 * Presenter contract for the new-password step: validating the two entered passwords and sending
 * the reset request.
 */
package ai.tangerine.jido.screens.forgotPassword.fragment.newPasswordFragment;

import ai.tangerine.jido.base.presenter.Presenter;

import java.util.HashMap;

public interface NewPasswordPresenter extends Presenter<NewPasswordView> {

    void resetPassword(HashMap<String, String> params);

    void validatePasswords(CharSequence newPassword, CharSequence confirmPassword);
}
