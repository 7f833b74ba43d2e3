/*
 * validatePassword grades the typed text and drives the view's messages and next button;
 * createUser sends the sign-up request, stores the returned tokens and flags, and moves on to the
 * confirmation screen. Shared state lives in the DataManager key-value store, which this class
 * reads (company id, name, phone) and writes (tokens, sign-up flag, notification defaults). The
 * view is held from construction; attachView and detachView leave it unchanged.
 */
package ai.tangerine.jido.screens.createAccount.fragment.passwordFragment;

import ai.tangerine.datasdk.SdkController;
import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.RestUtil;
import ai.tangerine.jido.datamanager.network.request.CreateUserRequest;
import ai.tangerine.jido.datamanager.network.response.CreateUserResponse;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.configurableNotification.SpeedAlertLevel;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class PasswordPresenterImpl implements PasswordPresenter {

    private PasswordView view;
    private DataManager dataManager;
    /**
     * Taken once from the DataManager at construction, so every request made here goes through
     * that instance.
     */
    private RestApi restApi;


    PasswordPresenterImpl(PasswordView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
        restApi = dataManager.getRestApi();
    }

    @Override
    public void attachView(PasswordView view) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public void validatePassword(CharSequence password) {
        // A null password would throw here; both callers pass the field's text.
        int length = password.length();
        // Rules by length: 0 to 2 characters fail the minimum-length check, and 3 or more pass
        // unless the text contains a space. For example "ab" disables the button, "abc" enables
        // it, and "ab c" fails on the space.
        if (length == 0) {
            view.disableNextButton();
            view.hideError();
            view.showErrorMessage(R.string.password_min_length_error);
        } else if (length < 3) {
            view.disableNextButton();
            view.showErrorMessage(R.string.password_min_length_error);
        } else {
            if (password.toString().contains(" ")) {
                view.showErrorMessage(R.string.no_space_allowed);
                view.disableNextButton();
            } else {
                view.hideError();
                view.showSuccessMessage(R.string.password_criteria_met);
                view.enableNextButton();
                // The accepted password is handed over on every valid change, so the host holds
                // the latest valid value; invalid edits do not overwrite it.
                view.showMessage(password.toString());

            }

        }
    }

    @Override
    public void createUser(CreateUserRequest createUserRequest) {
        // Progress stays visible until onRetry is called from either callback.
        view.showLoading();
        String companyId = getCompanyId();
        // If no company id is stored, the request keeps whatever company id it already had.
        if (companyId != null)
            createUserRequest.setCompanyId(companyId);
        // The same millisecond value is sent as the timestamp and hashed for the signature, so
        // both must come from this one read.
        long timestamp = System.currentTimeMillis();
        String parameter = String.valueOf(timestamp);
        // the request is signed with the MD5 of its timestamp
        restApi.createUser(createUserRequest.getMap(), timestamp, RestUtil.getMD5(parameter), "0").enqueue(new RestCallback() {
            @Override
            public void onSuccess(Object data, Response response) {
                // The cast assumes the callback delivers a CreateUserResponse for this endpoint.
                handleSuccess((CreateUserResponse) data, response);
            }

            public void handleSuccess(CreateUserResponse createUserResponse, Response response) {
                // Tokens and the sign-up flag are stored before the view check, so they persist
                // even when no view is set.
                dataManager.getKeyValueStore().putString("access_token", createUserResponse.getAccessToken());
                dataManager.getKeyValueStore().putString("refresh_token", createUserResponse.getRefreshToken());
                dataManager.getKeyValueStore().putString("token_type", createUserResponse.getTokenType());
                // Also pushes the new access token to the SDK.
                SdkController.updateApiToken(dataManager.getContext(), createUserResponse.getAccessToken());
                dataManager.getKeyValueStore().putBoolean("is_signup_done", true);
                // Analytics tracking and navigation run only while a view reference is set.
                if (view != null) {
                    trackSignUp();
                    view.navigateToSignUpConfirmation();
                    view.onRetry();
                    // Writes the notification defaults again after sign-up, as initViews already
                    // did.
                    setDefaultSettings();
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

    @Override
    public void setDefaultSettings() {
        // Every notification toggle defaults to on and the speed alert to the MEDIUM level,
        // overwriting any earlier choice.
        dataManager.getKeyValueStore().putBoolean("IS_AUTO_START_STOP_NOTIFICATION_ENABLED", true);
        dataManager.getKeyValueStore().putBoolean("IS_HARD_BRAKING_ENABLED", true);
        dataManager.getKeyValueStore().putBoolean("IS_SEAT_BELT_ENABLED", true);
        dataManager.getKeyValueStore().putBoolean("IS_PROFILE_NOTIFICATION_ENABLED", true);
        dataManager.getKeyValueStore().putBoolean("IS_SCORE_NOTIFICATION_ENABLED", true);
        dataManager.getKeyValueStore().putInt("IS_SPEED_ALERT_ENABLED", SpeedAlertLevel.MEDIUM.getValue());

    }

    public String getCompanyId() {
        // createUser skips setting the id when this returns null.
        return dataManager.getKeyValueStore().getString("COMPANY_ID");
    }

    public void trackSignUp(){
        // The empty-string defaults mean a missing name or phone is sent as an empty value.
        String fullname=dataManager.getKeyValueStore().getString("FULL_NAME","");
        String mobileNumber=dataManager.getKeyValueStore().getString("PHONE_NUMBER","");
        JSONObject sendParams = new JSONObject();
        // A JSONException here is only logged and skips the remaining keys, but identify and set
        // still run.
        try {
            sendParams.putOpt("Registration Date",
                    new Date());
            sendParams.put("$name",fullname);
            sendParams.put("$phone",mobileNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The phone number serves as the analytics identity for both the user and the people
        // profile.
        dataManager.getAnalytics().identify(mobileNumber);
        dataManager.getAnalytics().getPeople().identify(mobileNumber);
        dataManager.getAnalytics().getPeople().set(sendParams);

        // The same values, under display-style keys, are attached to the Sign Up event.
        JSONObject eventParams=new JSONObject();
        try {
            eventParams.putOpt("Registration Date",
                    new Date());
            eventParams.put("Full Name",fullname);
            eventParams.put("Phone Number",mobileNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dataManager.getAnalytics().track("Sign Up",eventParams);

    }
}
