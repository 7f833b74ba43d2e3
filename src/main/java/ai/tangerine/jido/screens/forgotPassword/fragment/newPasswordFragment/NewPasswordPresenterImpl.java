/*
 * Presenter for the new-password step. validatePasswords first disables the navigation button,
 * then checks the new and confirm texts in a fixed order and stops at the first error, which it
 * reports as a string resource through the view. Only when both texts are within bounds and equal
 * does it turn the button back on. resetPassword sends the prepared body with a timestamp and its
 * hash, and on success shows a confirmation message and lets the view finish the flow.
 */
package ai.tangerine.jido.screens.forgotPassword.fragment.newPasswordFragment;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.RestUtil;
import ai.tangerine.jido.datamanager.network.response.OTPValidationResponse;
import ai.tangerine.jido.lite.R;

import android.text.TextUtils;

import java.util.HashMap;

import retrofit2.Response;
import timber.log.Timber;

public class NewPasswordPresenterImpl implements NewPasswordPresenter {
    private NewPasswordView view;
    private DataManager dataManager;
    private RestApi api;

    /**
     * Package-private, so only code in this package, such as NewPasswordModule, can construct it.
     */
    NewPasswordPresenterImpl(NewPasswordView mobileNumberView, DataManager dataManager) {
        view = mobileNumberView;
        this.dataManager = dataManager;
        this.api = dataManager.getRestApi();
    }

    @Override
    public void resetPassword(HashMap<String, String> params) {
        view.showLoading();

        long time = System.currentTimeMillis();
        String timeInString = String.valueOf(time);
        String hash = RestUtil.getMD5(timeInString);

        // Runs asynchronously; both callbacks hide the progress first with onRetry, and on success
        // a localized message from the DataManager's context is shown through showError.
        api.resetPassword(params, time, hash).enqueue(new RestCallback<OTPValidationResponse>() {
            @Override
            public void onSuccess(OTPValidationResponse response, Response rawResponse) {
                if (view != null) {
                    view.onRetry();
                    view.showError(dataManager.getContext().getResources().getString(R.string.password_reset_success));
                    view.onResetComplete();
                }
            }

            @Override
            public void onFailure(APIError error) {
                if (view != null) {
                    view.onRetry();
                    view.showError(error.message);
                    Timber.e("reset password failed ");
                }
            }
        });
    }

    @Override
    public void validatePasswords(CharSequence newPassword, CharSequence confirmPassword) {
        // Disabling first means every early return below leaves the button off; only the final
        // branch turns it on again.
        view.hideActivityProgress();
        // A space anywhere in the new password is reported before any length check; the confirm
        // field is not checked for spaces.
        if (newPassword.toString().contains(" ")) {
            view.showErrorRes(R.string.no_space_allowed);
            return;
        }

        // Lengths 3 through 10 pass: "ab" fails this minimum and an 11-character text fails the
        // maximum below; an empty field has length 0 and also stops here.
        if (newPassword.length() < 3) {
            view.showErrorRes(R.string.forgot_password_min_length_error);
            return;
        }

        if (newPassword.length() > 10) {
            view.showErrorRes(R.string.password_max_length_error);
            return;
        }

        // The confirm field is checked only after the new password passes, so an error on the new
        // password hides any error here.
        if (confirmPassword.length() < 3) {
            view.showErrorRes(R.string.forgot_password_min_length_error);
            return;
        }

        if (confirmPassword.length() > 10) {
            view.showErrorRes(R.string.password_max_length_error);
            return;
        }

        // Despite its name, the flag is true when the texts differ, e.g. "abc" and "abd"; equal
        // texts such as "abc" and "abc" make it false.
        boolean isPasswordSame = !(TextUtils.isEmpty(newPassword)) && !(TextUtils.isEmpty(confirmPassword))
                && !(newPassword.toString().equals(confirmPassword.toString()));
        if (isPasswordSame) {
            view.showErrorRes(R.string.forgot_passwords_mismatch);
        } else {
            if (TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(confirmPassword)) {
                view.goToNextStep();
            } else {
                // goToNextStep clears the shown validation error before the button is enabled.
                view.goToNextStep();
                view.showActivityProgress();
            }
        }
    }

    @Override
    public void detachView() {

    }

    @Override
    public void attachView(NewPasswordView view) {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }
}
