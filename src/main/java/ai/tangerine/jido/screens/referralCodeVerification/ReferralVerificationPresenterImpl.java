/*
 * Checks referral code text as it is typed, and submits the code to the server with a timestamp
 * and its MD5. On success it stores the returned company id and a done flag, then opens account
 * creation. On failure it either marks the code invalid or shows a generic toast. The view comes
 * only from the constructor, because attachView and detachView leave it unchanged.
 */
package ai.tangerine.jido.screens.referralCodeVerification;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.RestUtil;
import ai.tangerine.jido.datamanager.network.response.getReferralResponse.ReferralResponse;
import ai.tangerine.jido.lite.R;

import android.text.TextUtils;

import retrofit2.Call;
import retrofit2.Response;

public class ReferralVerificationPresenterImpl implements ReferralVerificationPresenter {
    private DataManager dataManager;
    private ReferralVerificationView view;
    private RestApi restApi;

    public ReferralVerificationPresenterImpl(DataManager dataManager, ReferralVerificationView view) {
        this.dataManager = dataManager;
        this.view = view;
        this.restApi = dataManager.getRestApi();
    }
    @Override
    public void onReferralTextChanged(String s) {
        if (view == null)
            return;

        // Valid text has at least three characters and no space. "AB1" enables the button, while
        // "AB" or "A B" disables it. Invalid text only disables the button; it does not show the
        // error state.
        if (!TextUtils.isEmpty(s) && s.length() >= 3 && !s.contains(" ")) {
            view.hideInvalidReferral();
        } else {
            view.setNavEnabled(false);
        }
    }

    @Override
    public void submitReferral(String code) {
        view.showLoading();
        // The same instant is sent as a number and is also hashed from its decimal string form.
        long timestamp = System.currentTimeMillis();
        String timestampStr = String.valueOf(timestamp);
        String hash = RestUtil.getMD5(timestampStr);

        Call<ReferralResponse> call = restApi.validateReferral(timestamp, hash, code);
        call.enqueue(new RestCallback<ReferralResponse>() {
            @Override
            public void onSuccess(ReferralResponse response, Response raw) {
                handleSuccess(response, raw);
            }

            public void handleSuccess(ReferralResponse response, Response raw) {
                if (view != null) {
                    view.hideLoading();
                    saveCompanyId(response.getCompanyId());
                    // Both values are written before openCreateAccount, which finishes this
                    // screen.
                    saveVerificationDone(true);
                    view.openCreateAccount();
                }
            }

            @Override
            public void onFailure(APIError error) {
                if (view != null) {
                    view.hideLoading();
                    // Only these two error codes mark the code invalid; any other failure shows
                    // the generic message.
                    if (error.code == -5004 || error.code == -5015) {
                        view.showInvalidReferral();
                    } else {
                        view.showToast(dataManager.getContext().getResources().getString(R.string.generic_error_message));
                    }
                }
            }
        });
    }

    public void saveCompanyId(String companyId) {
        dataManager.getKeyValueStore().putString("COMPANY_ID", companyId);
    }

    public void saveVerificationDone(boolean done) {
        dataManager.getKeyValueStore().putBoolean("IS_REFERRAL_VERIFICATION_DONE", done);
    }

    @Override
    public void detachView() {

    }

    @Override
    public void attachView(ReferralVerificationView view) {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }
}
