/*
 * Builds the referral screen's dependencies: a new ReferralVerificationPresenterImpl on each call,
 * and the activity itself as the view.
 */
package ai.tangerine.jido.screens.referralCodeVerification;

import ai.tangerine.jido.datamanager.DataManager;

public class ReferralVerificationModule {

    ReferralVerificationPresenter providePresenter(DataManager dataManager, ReferralVerificationView view) {
        return new ReferralVerificationPresenterImpl(dataManager, view);
    }

    ReferralVerificationView provideView(ReferralVerificationActivity activity) {
        return activity;
    }
}
