/*
 * Handles the code-entry screen's logic. It decides submit enablement from the fill flags and
 * sends verify and resend requests through the RestApi taken from the DataManager. Each request is
 * queued asynchronously, and its callback ends loading with onRetry before reporting a result or
 * error through the view. The view comes from the constructor, so attachView and detachView change
 * nothing.
 */
package ai.tangerine.jido.screens.forgotPassword.fragment.otpFragment;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.RestUtil;
import ai.tangerine.jido.datamanager.network.response.Data;
import ai.tangerine.jido.lite.R;

import retrofit2.Call;
import retrofit2.Response;

public class OtpFPPresenterImpl implements OtpFPPresenter {
    private OtpFPView view;
    private DataManager dataManager;
    private RestApi api;

    public OtpFPPresenterImpl(OtpFPView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
        api = dataManager.getRestApi();
    }

    @Override
    public void attachView(OtpFPView view) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    /**
     * Example with four fields: filling the last while the first three are filled enables submit.
     * If any flag is false, or this field was just cleared, submit is disabled.
     */
    @Override
    public void onOtpInputChanged(boolean[] filled, boolean isLastFilled) {

        if (isLastFilled) {
            for (boolean isFilled : filled) {
                if (!isFilled) {
                    view.disableSubmit();
                    return;
                }
            }

            view.enableSubmit();
        } else {
            view.disableSubmit();
        }
    }

    @Override
    public void verifyOtp(String mobile, String otp) {
        view.showLoading();

        // Each request carries the current time in milliseconds and the MD5 of its decimal string.
        long timestamp = System.currentTimeMillis();
        String finalHash = RestUtil.getMD5(String.valueOf(timestamp));

        Call<Data> verifyOtpCall = api.validateOTPForgotPassword(mobile, otp, timestamp, finalHash);
        verifyOtpCall.enqueue(new RestCallback<Data>() {
            @Override
            public void onSuccess(Data data, Response response) {

                // Null data only stops loading; no error is shown and the screen stays where it
                // is.
                if (data == null) {
                    if (view != null) {
                        view.onRetry();
                    }
                    return;
                }

                if (view != null) {
                    view.onRetry();
                    // The token is handed over before navigation, so the next page can use it.
                    view.navigateWithToken(data.getToken());
                    view.navigateToNewPassword();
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
    public void resendOtp(String mobile) {
        // A null mobile skips the request entirely, and no loading is shown.
        if (mobile != null) {

            view.showLoading();

            long timestamp = System.currentTimeMillis();
            String finalHash = RestUtil.getMD5(String.valueOf(timestamp));

            Call<Data> sendOtpCall = api.sendOTPForgotPassword(mobile, timestamp, finalHash);
            sendOtpCall.enqueue(new RestCallback<Data>() {
                @Override
                public void onSuccess(Data data, Response response) {

                    if (view != null) {
                        view.onRetry();
                        // The success text goes through showError, which displays it as a toast.
                        view.showError(dataManager.getContext().getResources().getString(R.string.otp_resent_success));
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
    }
}
