/*
 * Drives the login screen. validateFields turns each edit of the number and password into sign-in
 * button, tick and message state on the view. login posts a password-grant request. A success
 * stores the three tokens, passes the access token to the data SDK and opens the dashboard; a
 * failure shows either the no-account prompt or the server's message. The number of the last login
 * call is kept in a field that onLoginSuccess reads later, when it sets the logged-in flag and
 * reports the sign-in to analytics.
 */
package ai.tangerine.jido.screens.login;

import ai.tangerine.datasdk.SdkController;
import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.RestUtil;
import ai.tangerine.jido.datamanager.network.response.postLogin.LoginResponse;
import ai.tangerine.jido.lite.R;

import android.text.Editable;
import android.text.TextUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class LoginPresenterImpl implements LoginPresenter {

    /**
     * Error code the backend answers when no account exists for the number.
     */
    static final int ERROR_USER_NOT_REGISTERED = -5003;

    /**
     * Set once in the constructor; attachView and detachView leave it as is, so the null checks
     * below only ever see the constructor's value.
     */
    private LoginView view;
    private DataManager dataManager;
    /**
     * Taken from the data manager once at construction and reused for every login call.
     */
    private RestApi restApi;
    /**
     * The number of the last login attempt, kept for the analytics identity on success.
     */
    private String phoneNumber;

    public LoginPresenterImpl(LoginView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
        this.restApi = dataManager.getRestApi();
    }

    @Override
    public void attachView(LoginView view) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public void validateFields(Editable mobile, Editable password, boolean isPhoneValid) {
        if (view == null)
            return;
        // Any edit takes away the "no account" prompt of an earlier attempt.
        view.hideSignUpOption();
        if (TextUtils.isEmpty(mobile) || !isPhoneValid) {
            // A number still being typed is not an error yet; sign-in simply stays off.
            view.hideValidationInfo();
            view.disableSignIn();
            view.setTickVisible(false);
            return;
        }
        // From here the number is accepted and the password checks run in order, the first hit
        // winning: "a b" gets the no-space error although it is also short, "ab" gets the
        // minimum-length error, and "abc" enables sign-in with the tick.
        view.setMobileNormalUnderline();
        if (TextUtils.isEmpty(password)) {
            view.hideValidationAndResetPassword();
            view.disableSignIn();
            view.setTickVisible(false);
        } else if (password.toString().contains(" ")) {
            view.showPasswordError(R.string.no_space_allowed);
            view.disableSignIn();
            view.setTickVisible(false);
        } else if (password.length() < 3) {
            view.showPasswordError(R.string.password_min_length_error);
            view.disableSignIn();
            view.setTickVisible(false);
        } else {
            view.showValidationInfoResource(R.string.password_criteria_met);
            view.enableSignIn();
            view.setTickVisible(true);
        }
    }

    @Override
    public void login(String phoneNumber, String password) {
        // Stored before the request so onLoginSuccess, which is called separately, can identify
        // the user.
        this.phoneNumber = phoneNumber;
        view.showPhoneValid();
        HashMap<String, String> params = new HashMap<>();
        // Form fields of a password grant; username carries the phone number.
        params.put("grant_type", "password");
        params.put("username", phoneNumber);
        params.put("password", password);
        long timestamp = System.currentTimeMillis();
        // the request is signed with the MD5 of its timestamp
        restApi.login(params, timestamp, RestUtil.getMD5(String.valueOf(timestamp))).enqueue(new RestCallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse loginResponse, Response rawResponse) {
                // All three values are in the store before the SDK and the view are touched, so
                // the dashboard opens with the tokens already saved.
                dataManager.getKeyValueStore().putString("access_token", loginResponse.getAccessToken());
                dataManager.getKeyValueStore().putString("refresh_token", loginResponse.getRefreshToken());
                dataManager.getKeyValueStore().putString("token_type", loginResponse.getTokenType());
                SdkController.updateApiToken(dataManager.getContext(), loginResponse.getAccessToken());
                if (view != null) {
                    // The progress dialog is closed on both outcomes before anything else is
                    // shown.
                    view.showPhoneInvalid();
                    view.navigateToDashboard();
                }
            }

            @Override
            public void onFailure(APIError error) {
                if (view != null) {
                    view.showPhoneInvalid();
                    // Only this code gets the sign-up prompt; any other failure shows the server's
                    // message and marks the password field.
                    if (error.code == ERROR_USER_NOT_REGISTERED) {
                        // This is the number passed to this call, not the field, which a later
                        // login may already have replaced.
                        view.showNoAccountError(phoneNumber);
                    } else {
                        view.showValidationMessage(error.message);
                        view.setPasswordErrorUnderline();
                    }
                }
            }
        });
    }

    /**
     * Kept so the forgot-password screen can prefill the number when the profile is not cached.
     */
    @Override
    public void onForgotPassword(String phoneNumber) {
        dataManager.getKeyValueStore().putString("PHONE_NUMBER", phoneNumber);
    }

    /**
     * Marks the session as logged in, so the splash opens the dashboard from now on.
     */
    @Override
    public void onLoginSuccess() {
        dataManager.getKeyValueStore().putBoolean("is_logged_in", true);
        // The analytics identity and its people profile both use the number of the last login
        // call; if login never ran on this presenter, that number is null.
        dataManager.getAnalytics().identify(phoneNumber);
        dataManager.getAnalytics().getPeople().identify(phoneNumber);
        JSONObject eventParams = new JSONObject();
        try {
            eventParams.put("Phone Number", phoneNumber);
            eventParams.put("Time Stamp", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dataManager.getAnalytics().track("Sign In", eventParams);
    }
}
