/*
 * Callbacks the new-password presenter drives on its fragment: showing a validation error by
 * resource id, clearing it, toggling the navigation button and finishing after a reset.
 */
package ai.tangerine.jido.screens.forgotPassword.fragment.newPasswordFragment;

import ai.tangerine.jido.base.mvp.BaseView;
import ai.tangerine.jido.base.mvp.ViewContract;

public interface NewPasswordView extends BaseView, ViewContract {
    void showErrorRes(int stringRes);

    void onResetComplete();

    void showActivityProgress();

    void hideActivityProgress();

    void goToNextStep();
}
