/*
 * Validates a password change and, if it passes, sends it through the data manager's API client,
 * then reports each outcome to the view. The checks run in a fixed order, and only the first
 * failure is shown through showPasswordInfo. A valid request switches the view to loading. The
 * asynchronous callback later calls onRetry to stop the spinner before it shows success or the API
 * error.
 */
package ai.tangerine.jido.screens.changePassword;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.lite.R;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ChangePasswordPresenterImpl implements ChangePasswordPresenter {

    ChangePasswordView view;

    DataManager dataManager;


    public ChangePasswordPresenterImpl(ChangePasswordView view, DataManager dataManager) {

        this.view = view;
        this.dataManager = dataManager;
    }


    @Override
    public void attachView(ChangePasswordView mvpView) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public void changePassword(String currentPassword, String newPassword, String confirmPassword) {

        // The arguments must not be null. Example: current "ab", new "abc", confirm "abd" passes
        // the empty and space checks but stops at the length check, because current has 2
        // characters, so the mismatch is never reported.
        if (currentPassword.isEmpty()) {
            view.showPasswordInfo(R.string.current_password_required);
        }else if (newPassword.isEmpty()) {
            view.showPasswordInfo(R.string.new_password_required);
        }else if (confirmPassword.isEmpty()) {
            view.showPasswordInfo(R.string.confirm_password_required);
        } else if (currentPassword.contains(" ") || newPassword.contains(" ") || confirmPassword.contains(" ")) {
            view.showPasswordInfo(R.string.no_space_allowed);
        } else if (currentPassword.length() < 3 || newPassword.length() < 3 || confirmPassword.length() < 3) {
            view.showPasswordInfo(R.string.password_min_length_error);
        } else if (!newPassword.equals(confirmPassword)) {
            view.showPasswordInfo(R.string.passwords_mismatch);

        }
        else {
            if (view != null) {
                view.hidePasswordInfo();
                view.showLoading();
            }

            HashMap<String, String> param = new HashMap<>();
            // The confirmation is not sent, since it only had to equal the new password.
            param.put("current_password", currentPassword);
            param.put("new_password", newPassword);

            dataManager.getApiClient().changePassword(param).enqueue(new RestCallback() {

                @Override
                public void onSuccess(Object response, Response response2) {
                    onChangeSuccess((ResponseBody) response, response2);
                }

                public void onChangeSuccess(ResponseBody apiResponse, Response response) {


                    if (view != null) {
                        view.onRetry();
                        view.hidePasswordInfo();
                        view.onPasswordChangeSuccess();

                    }


                }

                @Override
                public void onFailure(APIError apiError) {
                    if (view != null) {
                        view.onRetry();
                        view.showError(apiError.message);

                    }

                }


            });


        }
    }
}
