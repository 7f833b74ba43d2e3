/*
 * Presents and saves the basic profile fields of the setup flow: email, city, date of birth,
 * gender and a profile picture. start() fills the view from the profile JSON cached in the
 * key-value store, sendMissingField() turns a field label into a screen index, and setDate() and
 * formatDob() build date strings for display. saveAllFields() and uploadPicture() each switch the
 * view to loading and queue one request on the RestApi taken from the DataManager. In the callback
 * they clear loading and either show an error or navigate on, with goToProfile choosing the
 * destination. saveProfileDetails() only records an analytics event and sends nothing to the
 * profile endpoint.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.response.ProfileSetupResponse;
import ai.tangerine.jido.datamanager.network.response.getProfile.GetProfileResponse;
import ai.tangerine.jido.datamanager.network.response.uploadMedia.MediaUploadResponse;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.profileView.Gender;
import ai.tangerine.jido.util.DateTimeUtils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Drives the basic-info setup screen. It shows the cached profile, maps missing-field labels to
 * screen indexes, and saves the fields or the picture before moving on.
 */
public class BasicInfoPresenterImpl implements BasicInfoPresenter {

    /**
     * Supplies the key-value store, analytics, the API client and, for upload errors, the Android
     * context.
     */
    private DataManager appManager;
    private BasicInfoView view;
    /**
     * Fetched once in the constructor, so every request from this presenter goes through the same
     * client.
     */
    private RestApi restApi;

    public BasicInfoPresenterImpl(BasicInfoView view, DataManager appManager) {
        this.view = view;
        this.appManager = appManager;
        this.restApi = appManager.getApiClient();
    }

    /**
     * Does nothing: the view comes from the constructor, and the view passed here is not stored.
     */
    @Override
    public void attachView(BasicInfoView view) {

    }

    @Override
    public void start() {
        // The profile is cached as JSON under USER_PROFILE. An empty value means there is nothing
        // to show, so the view is left untouched.
        String userProfileJson = appManager.getKeyValueStore().getString(
                "USER_PROFILE", "");
        if (!TextUtils.isEmpty(userProfileJson)) {
            // A new Gson parses the cached text straight into GetProfileResponse on each call.
            Gson gson = new Gson();
            GetProfileResponse profileResponse = gson.fromJson(userProfileJson,
                    GetProfileResponse.class);
            view.showProfile(profileResponse);
        }

    }

    /**
     * Labels are compared with String.equals, so matching is exact and case-sensitive. The first
     * matching field wins, and an empty or unknown label causes no navigation. For example,
     * passing BasicInfoField.DOB.getLabel() calls navigateToField with DOB's index.
     */
    @Override
    public void sendMissingField(String missingField) {
        if (!TextUtils.isEmpty(missingField)) {
            if (missingField.equals(BasicInfoField.PROFILE_PICTURE.getLabel())) {
                view.navigateToField(BasicInfoField.PROFILE_PICTURE.getIndex());
            } else if (missingField.equals(BasicInfoField.EMAIL.getLabel())) {
                view.navigateToField(BasicInfoField.EMAIL.getIndex());
            } else if (missingField.equals(BasicInfoField.DOB.getLabel())) {
                view.navigateToField(BasicInfoField.DOB.getIndex());
            } else if (missingField.equals(BasicInfoField.CITY.getLabel())) {
                view.navigateToField(BasicInfoField.CITY.getIndex());
            } else if (missingField.equals(BasicInfoField.GENDER.getLabel())) {
                view.navigateToField(BasicInfoField.GENDER.getIndex());
            }
        }
    }

    /**
     * Also empty, so this.view is left as it is.
     */
    @Override
    public void detachView() {

    }

    /**
     * Builds a year-month-day string for showDob. month is taken as 0-based (0 is January) and
     * raised by one, and day and month are padded to two digits while the year is used as given.
     * For example, setDate(1990, 0, 5) gives month 1 and day 5, which become "1990-01-05".
     */
    @Override
    public void setDate(int year, int month, int dayOfMonth) {
        String day = String.valueOf(dayOfMonth);
        month = month + 1;
        String monthStr = String.valueOf(month);
        // zero-pad single digit day and month
        if (dayOfMonth < 10) {
            day = "0" + day;
        }
        if (month < 10) {
            monthStr = "0" + monthStr;
        }

        String dob = String.format("%s-%s-%s", String.valueOf(year),
                monthStr, day);
        // A local copy, so the null check and the call use the same reference.
        BasicInfoView view = this.view;
        if (view != null) {
            view.showDob(dob);
        }
    }

    /**
     * Records the entered fields as the Setup-Profile-Basic-Info analytics event; nothing is saved
     * to the server here. The phone number comes from the store, defaulting to an empty string,
     * and Time Stamp is epoch milliseconds. An empty email, city or dob is left out of the event.
     */
    @Override
    public void saveProfileDetails(String email, String city, int gender, String dob) {

        String phoneNumber = appManager.getKeyValueStore().getString(
                "PHONE_NUMBER", "");
        JSONObject obj = new JSONObject();
        try {
            obj.put("Phone Number", phoneNumber);
            obj.put("Time Stamp", System.currentTimeMillis());
            if (!TextUtils.isEmpty(email)) {
                obj.put("Email", email);
            }
            if (!TextUtils.isEmpty(city)) {
                obj.put("Profile City", city);
            }
            if (!TextUtils.isEmpty(dob)) {
                obj.put("Profile DOB", dob);
            }
            // -1 means no gender was chosen. A value that matches no Gender entry is recorded as
            // an empty string.
            if (gender != -1) {
                // Gender is recorded by enum constant name, so a value equal to
                // Gender.FEMALE.getValue() is stored as "FEMALE".
                String genderStr = "";
                if (gender == Gender.MALE.getValue()) {
                    genderStr = Gender.MALE.name();
                } else if (gender == Gender.FEMALE.getValue()) {
                    genderStr = Gender.FEMALE.name();
                } else if (gender == Gender.OTHERS.getValue()) {
                    genderStr = Gender.OTHERS.name();
                }
                obj.put("Profile Gender", genderStr);
            }
        } catch (JSONException e) {
            // A JSONException only prints its stack trace; the event is still tracked below with
            // whatever keys were added before it.
            e.printStackTrace();
        }

        appManager.getAnalytics().track(
                "Setup-Profile-Basic-Info",
                obj);
    }

    /**
     * Reads dob as day-month-year and returns year, month name and day joined by dashes, the month
     * name coming from DateTimeUtils.getMonthName. For "05-01-1990" the parts are day "05", month
     * "01" and year "1990", giving "1990-" + getMonthName("01") + "-05". A null dob returns an
     * empty string. Otherwise dob must hold at least three dash-separated parts, or reading
     * dobArr[2] throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public String formatDob(String dob) {
        String formattedDob = "";

        if (dob != null) {
            String[] dobArr = dob.split("-");
            String day = dobArr[0];
            String month = dobArr[1];
            String year = dobArr[2];

            String monthStr = DateTimeUtils.getMonthName(month);
            String str = String.format("%s-%s-%s", year, monthStr, day);

            formattedDob = str;
        }

        return formattedDob;
    }

    /**
     * Sends only the non-empty fields to saveProfile, under the keys email, city, dob and gender.
     * gender must not be null, since contains is called on it. A value such as "2" is sent, while
     * "-1" is dropped.
     */
    @Override
    public void saveAllFields(String email, String city, String dob, String gender, boolean goToProfile) {

        HashMap<String, String> params = new HashMap<>();

        if(!TextUtils.isEmpty(email)){
            params.put("email", email);
        }

        if(!TextUtils.isEmpty(city)){
            params.put("city", city);
        }

        if(!TextUtils.isEmpty(dob)){
            params.put("dob", dob);
        }

        // gender arrives as text. Any value containing "-1" counts as not chosen and is omitted.
        if(!gender.contains("-1")){
            params.put("gender", gender);
        }
        // Loading is cleared again in both callbacks.
        view.setLoading(true);
        // The request runs asynchronously: this method returns at once, and the result arrives
        // only through the callback below.
        restApi.saveProfile(params)
                .enqueue(new RestCallback<ProfileSetupResponse>() {
                    @Override
                    public void onSuccess(ProfileSetupResponse response, retrofit2.Response resp) {
                        handleSaveSuccess(response, resp);
                    }

                    // Called only from onSuccess. Neither the response body nor the raw Retrofit
                    // response is read, so any successful reply is handled the same way.
                    public void handleSaveSuccess(ProfileSetupResponse response,
                                                  Response resp) {
                        // This runs after the request finishes, so the view is checked before use.
                        // goToProfile picks the destination.
                        if (BasicInfoPresenterImpl.this.view != null) {
                            BasicInfoPresenterImpl.this.view.setLoading(false);
                            if(!goToProfile){
                                BasicInfoPresenterImpl.this.view.navigateToNextStep();
                            }
                            else{
                                BasicInfoPresenterImpl.this.view.navigateToProfile();
                            }
                        }
                    }

                    @Override
                    public void onFailure(APIError error) {
                        // The error is shown before loading is cleared. The message comes from the
                        // API error.
                        if (BasicInfoPresenterImpl.this.view != null) {
                            BasicInfoPresenterImpl.this.view.showError(error.message);
                            BasicInfoPresenterImpl.this.view.setLoading(false);
                        }
                    }
                });

    }

    @Override
    public void uploadPicture(File file, boolean goToProfile) {
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), file);

        MultipartBody.Part body =
                MultipartBody.Part.createFormData("media", file.getName(), requestFile);

        RequestBody requestBody = RequestBody.create(
                MediaType.parse("text/plain"),
                "1");

        view.setLoading(true);
        restApi.uploadImage(requestBody, body)
                .enqueue(new RestCallback<MediaUploadResponse>() {
                    @Override
                    public void onSuccess(MediaUploadResponse response, retrofit2.Response resp) {
                        handleUploadSuccess(response, resp);
                    }

                    public void handleUploadSuccess(MediaUploadResponse response,
                                                    Response resp) {
                        if (BasicInfoPresenterImpl.this.view != null) {
                            // The view is told of the upload before it navigates away.
                            BasicInfoPresenterImpl.this.view.setLoading(false);
                            BasicInfoPresenterImpl.this.view.onImageUploaded();
                            if(!goToProfile){
                                BasicInfoPresenterImpl.this.view.navigateToNextStep();
                            }
                            else{
                                BasicInfoPresenterImpl.this.view.navigateToProfile();
                            }
                        }
                    }

                    @Override
                    public void onFailure(APIError error) {
                        if (BasicInfoPresenterImpl.this.view != null) {
                            // Upload failures show a fixed string resource, not the server
                            // message.
                            BasicInfoPresenterImpl.this.view.setLoading(false);
                            BasicInfoPresenterImpl.this.view.showError(
                                    appManager.getContext().getResources().getString(
                                            R.string.image_upload_failed));
                        }
                    }
                });
    }



    @Override
    public int getThemeResId() {
        return 0;
    }

    /**
     * Makes the same request as saveAllFields with an empty email, so no email key is sent. City,
     * dob and gender follow the usual empty and "-1" rules.
     */
    @Override
    public void saveCityDobGender(String city, String dob, String gender,
                                  boolean goToProfile) {
        saveAllFields("", city, dob, gender, goToProfile);
    }

}
