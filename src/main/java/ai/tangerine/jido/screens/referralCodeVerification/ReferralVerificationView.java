/*
 * Referral screen contract: enable or disable the forward button, show or hide loading and the
 * invalid-code state, show a toast message, and go to account creation.
 */
package ai.tangerine.jido.screens.referralCodeVerification;

import ai.tangerine.jido.base.mvp.BaseView;

public interface ReferralVerificationView extends BaseView {
    void setNavEnabled(boolean enable);

    void showLoading();

    void hideLoading();

    void openCreateAccount();

    void showInvalidReferral();

    void hideInvalidReferral();

    void showToast(String message);
}
