/*
 * Supplies the screen's dependencies. The activity itself serves as the view, and the presenter is
 * built from that view and the data manager.
 */
package ai.tangerine.jido.screens.changePassword;

import ai.tangerine.jido.datamanager.DataManager;

public class ChangePasswordModule {

    ChangePasswordPresenter providePresenter(ChangePasswordView changePasswordView, DataManager dataManager) {

        return new ChangePasswordPresenterImpl(changePasswordView, dataManager);
    }

    ChangePasswordView provideView(ChangePasswordActivity changePasswordActivity) {

        return changePasswordActivity;
    }

}
