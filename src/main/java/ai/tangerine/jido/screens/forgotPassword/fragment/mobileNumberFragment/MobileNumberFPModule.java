/*
 * Supplies the view and presenter for the mobile-number step: the fragment itself serves as the
 * view, and each presenter request builds a new MobileNumberFPPresenterImpl around that view and
 * the DataManager.
 */
package ai.tangerine.jido.screens.forgotPassword.fragment.mobileNumberFragment;

import ai.tangerine.jido.datamanager.DataManager;

public class MobileNumberFPModule {

    MobileNumberFPView provideView(MobileNumberFPFragment fragment) {
        return fragment;
    }

    MobileNumberFPPresenter providePresenter(MobileNumberFPView mobileNumberView, DataManager dataManager) {
        return new MobileNumberFPPresenterImpl(mobileNumberView, dataManager);
    }
}
