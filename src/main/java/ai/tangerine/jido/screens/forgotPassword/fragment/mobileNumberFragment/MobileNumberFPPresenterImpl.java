/*
 * Presenter for the mobile-number step, holding the view, the DataManager and its RestApi. sendOtp
 * posts the number with a timestamp and its hash, then reports the token or the error back to the
 * view. onValidityChanged maps the picker's validity to the view's submit or cancel callback.
 * loadSavedNumber prefills from the stored profile JSON and falls back to a stored phone number
 * string.
 */
package ai.tangerine.jido.screens.forgotPassword.fragment.mobileNumberFragment;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.RestUtil;
import ai.tangerine.jido.datamanager.network.response.Data;
import ai.tangerine.jido.datamanager.network.response.getProfile.GetProfileResponse;

import com.google.gson.Gson;

import retrofit2.Response;

public class MobileNumberFPPresenterImpl implements MobileNumberFPPresenter {
    private MobileNumberFPView view;
    private DataManager dataManager;
    private RestApi api;

    public MobileNumberFPPresenterImpl(MobileNumberFPView mobileNumberView, DataManager dataManager) {
        view = mobileNumberView;
        this.dataManager = dataManager;
        this.api = dataManager.getRestApi();
    }


    @Override
    public void sendOtp(String phoneNumber) {
        if(phoneNumber == null) {
            return;
        }
        view.showLoading();
        // The request carries the current epoch milliseconds and a hash of their decimal string,
        // computed by RestUtil.getMD5.
        long time = System.currentTimeMillis();
        String timeInString = String.valueOf(time);
        String hash = RestUtil.getMD5(timeInString);

        // enqueue runs the call asynchronously; each callback first calls onRetry to hide the
        // progress shown above.
        api.sendOTPForgotPassword(phoneNumber, time, hash).enqueue(new RestCallback<Data>() {
            @Override
            public void onSuccess(Data response, Response rawResponse) {
                if (view != null) {
                    view.onRetry();
                    // The token from the response Data is passed on as is; the fragment stores it
                    // in the activity.
                    view.onOtpSent(response.getToken());
                }
            }

            @Override
            public void onFailure(APIError error) {
                if (view != null) {
                    view.onRetry();
                    view.showError(error.message);
                }
            }
        });
    }

    @Override
    public void onValidityChanged(boolean isValidNumber) {
        if(isValidNumber) {
            view.onNumberSubmitted();
        }
        else {
            view.onSubmitCancelled();
        }
    }

    @Override
    public void loadSavedNumber() {
        String json = dataManager.getKeyValueStore().getString("USER_PROFILE");
        // Gson returns null for a null or empty JSON string, which sends control to the fallback
        // below.
        GetProfileResponse profileResponse = new Gson().fromJson(json, GetProfileResponse.class);
        if(profileResponse != null) {
            // A stored profile wins: its country code and mobile go through the picker, and the
            // fallback is skipped.
            view.showPhoneNumber(profileResponse.getCountryCode(), profileResponse.getMobile());
            return;
        }
        // Without a profile, only the bare saved number is set, and the picker's country stays as
        // it was.
        view.setMobileNumber(dataManager.getKeyValueStore().getString("PHONE_NUMBER"));
    }

    @Override
    public void detachView() {

    }

    @Override
    public void attachView(MobileNumberFPView view) {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }
}
