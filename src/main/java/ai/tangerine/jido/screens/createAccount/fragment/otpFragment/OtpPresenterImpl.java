/*
 * Implements the code logic behind OtpView: a local completeness check plus two asynchronous calls
 * through the RestApi taken from DataManager. Each call shows loading, sends the current time in
 * milliseconds with RestUtil.getMD5 of that time's decimal string, and on completion calls
 * onRetry, which the fragment uses to hide progress. The view is fixed at construction; attachView
 * and detachView leave it unchanged.
 */
package ai.tangerine.jido.screens.createAccount.fragment.otpFragment;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.RestUtil;
import ai.tangerine.jido.datamanager.network.response.Data;
import ai.tangerine.jido.datamanager.network.response.OTPValidationResponse;
import ai.tangerine.jido.lite.R;

import android.content.res.Resources;

import retrofit2.Response;

public class OtpPresenterImpl implements OtpPresenter {

    private OtpView view;
    private DataManager dataManager;
    private RestApi api;
    private Resources resources;

    OtpPresenterImpl(OtpView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
        api = dataManager.getRestApi();
        resources = dataManager.getContext().getResources();
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public void attachView(OtpView view) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void updateVerifyState(boolean[] fieldsFilled, boolean latestFilled) {
        // Only a newly filled field can make the code valid, and only if every flag is true; e.g.
        // [true, false, true, true] with latestFilled true still gives onOtpInvalid, and an
        // emptied field gives onOtpInvalid directly.
        if (latestFilled) {
            for (boolean isFilled: fieldsFilled)
                if (!isFilled) {
                    view.onOtpInvalid();
                    return;
                }
            view.onOtpValid();
        }
        else view.onOtpInvalid();
    }

    @Override
    public void verifyOtp(String mobileNumber, String otp) {
        long timestamp = System.currentTimeMillis();
        // One clock reading feeds both the raw timestamp and its hash.
        String ts = "" + timestamp;
        view.showLoading();

        // validate otp
        api.validateOTP(mobileNumber, otp, timestamp, RestUtil.getMD5(ts))
                .enqueue(new RestCallback<OTPValidationResponse>() {
                    @Override
                    public void onSuccess(OTPValidationResponse data, Response response) {
                        if (view != null) {
                            // Progress is turned off before the view is told to move on.
                            view.onRetry();
                            view.navigateNext();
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
    public void sendOtp(String mobileNumber) {
        // A null number returns without showing loading or making any request.
        if (mobileNumber != null) {
            view.showLoading();
            long timestamp = System.currentTimeMillis();
            String ts = "" + timestamp;

            // request a new otp
            api.sendOTP(mobileNumber, timestamp, RestUtil.getMD5(ts))
                    .enqueue(new RestCallback<Data>() {
                        @Override
                        public void onSuccess(Data otpToken, Response response) {
                            if (view != null) {
                                // Stores the returned token through the view, reports success
                                // through showError, which the fragment shows as a toast, then
                                // turns progress off.
                                view.saveToken(otpToken.getToken());
                                view.showError(resources.getString(R.string
                                        .otp_resent_success));
                                view.onRetry();
                            }
                        }

                        @Override
                        public void onFailure(APIError error) {
                            if (view != null) {
                                view.showError(error.message);
                                view.onRetry();
                            }
                        }
                    });
        }
    }
}
