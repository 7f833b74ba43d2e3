/*
 * Presenter contract for referral entry: react to each edit and submit the code.
 */
package ai.tangerine.jido.screens.referralCodeVerification;

import ai.tangerine.jido.base.presenter.Presenter;

public interface ReferralVerificationPresenter extends Presenter<ReferralVerificationView> {
    void onReferralTextChanged(String text);

    void submitReferral(String code);
}
