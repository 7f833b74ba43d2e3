/*
 * Drives the profile-edit screen by filling the form from profile JSON kept in the key-value
 * store, validating edits, sending them to the API and optionally uploading a new avatar.
 * loadCachedProfile should run before saveProfile, because the profile it caches decides whether
 * vehicle fields are mandatory. A save is a chain of asynchronous calls, the profile request and
 * then any image upload, each preceded by showLoading and ended through onRetry with
 * onSaveComplete or showError. The date helpers only reformat picked values for display.
 */
package ai.tangerine.jido.screens.profileEdit;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.response.ProfileSetupResponse;
import ai.tangerine.jido.datamanager.network.response.getProfile.GetProfileResponse;
import ai.tangerine.jido.datamanager.network.response.uploadMedia.MediaUploadResponse;
import ai.tangerine.jido.lite.R;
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

public class ProfileEditPresenterImpl
        implements ProfileEditPresenter {
    private ProfileEditView view;

    /**
     * Set only by loadCachedProfile. It stays null until a non-empty stored profile has been
     * parsed, and saveProfile's vehicle check is skipped while it is null.
     */
    private GetProfileResponse cachedProfile;
    private DataManager dataManager;

    ProfileEditPresenterImpl(ProfileEditView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
    }


    @Override
    public void loadCachedProfile() {
        // A missing or empty entry leaves cachedProfile as it was and shows nothing.
        String json = dataManager.getKeyValueStore().getString("USER_PROFILE");
        if (!TextUtils.isEmpty(json)) {

            cachedProfile = new Gson().fromJson(json, GetProfileResponse.class);
            // Gson yields null for the literal JSON null, and the view is then left untouched.
            if (cachedProfile != null)
                view.showProfile(cachedProfile);
        }
    }

    @Override
    public void saveProfile(String name, String cityName, String
            registrationNumber, String makeModel, String
                                     manufacturingDate, String dob, String gender,
                             String email, String fuelCapacity,
                             File image, boolean isEmailEditable) {
        // Once the stored profile has both a vehicle number and brand, an empty registration
        // number or make and model rejects the save.
        if (cachedProfile != null && (!TextUtils.isEmpty(cachedProfile.getVehicleNumber())
                && !TextUtils.isEmpty(cachedProfile.getVehicleBrand()))
                && (TextUtils.isEmpty(registrationNumber) || TextUtils.isEmpty(makeModel))) {
            view.showError(dataManager.getContext().getString(R.string.vehicle_info_error));
            return;
        }
        // After trimming, a name must contain an inner space, and its untrimmed length must be at
        // most 30: "ab" fails, "a b" passes, and 31 characters fail even with spaces.
        if (TextUtils.isEmpty(name) || !name.trim().contains(" ") || name.length() > 30) {
            view.showError(dataManager.getContext().getString(R.string.name_not_valid));
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("name", name);
        // Only non-empty values become request fields, and vehicle make and plate are sent
        // together or not at all.
        if (!TextUtils.isEmpty(makeModel) && !TextUtils.isEmpty(registrationNumber)) {
            map.put("vehicle_make", makeModel);
            map.put("vehicle_plate", registrationNumber);
        }
        if (!TextUtils.isEmpty(manufacturingDate)) {
            map.put("manufacture_date", manufacturingDate);
        }
        if (!TextUtils.isEmpty(dob)) {
            map.put("dob", dob);
        }
        if (!TextUtils.isEmpty(email) && !isEmailEditable) {
            map.put("email", email);
        }
        if (!TextUtils.isEmpty(cityName)) {
            map.put("city", cityName);
        }
        // gender must not be null, and the value "4" is kept out of the request.
        if (!gender.equals("4")) {
            map.put("gender", gender);
        }
        if (!TextUtils.isEmpty(fuelCapacity)) {
            map.put("fuel_capacity", fuelCapacity);
        }
        view.showLoading();
        dataManager.getApiClient().saveProfile(map)
                .enqueue(new RestCallback<ProfileSetupResponse>() {
                    @Override
                    public void onSuccess(ProfileSetupResponse response, Response response3) {
                        if (view != null) {
                            view.onRetry();
                            if (image == null) {
                                view.onSaveComplete();
                            } else {
                                uploadImage(image);
                            }
                            trackProfileUpdate();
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

    public void uploadImage(File file) {
        // The file goes in a multipart part named "media" under its own file name, alongside a
        // plain-text media type field of "1".
        RequestBody fbody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("media", file.getName(), fbody);
        RequestBody mediaType = RequestBody.create(MediaType.parse("text/plain"), "1");
        view.showLoading();
        dataManager.getApiClient().uploadImage(mediaType, filePart).enqueue(new RestCallback<MediaUploadResponse>() {
            @Override
            public void onSuccess(MediaUploadResponse mediaUploadResponse, Response response3) {
                if (view != null) {
                    view.onRetry();
                    view.onSaveComplete();
                }
            }

            @Override
            public void onFailure(APIError error) {
                if (view != null) {
                    view.onRetry();
                    view.showError(error.message);
                    view.showError(dataManager.getContext().getResources().getString(R.string.image_upload_failed));
                }
            }
        });
    }


    @Override
    public boolean hasChanged(String oldVal, String newVal) {
        // oldVal must be non-null; a null newVal counts as a change.
        return !oldVal.equals(newVal);
    }

    @Override
    public void onDobPicked(int year, int month, int day) {
        // Callers pass the month zero-based; month 0 with day 5 becomes "01" and "05", joined as
        // year-month-day.
        month++;
        String monthStr = String.valueOf(month);
        String dayStr = String.valueOf(day);
        if (month < 10) {
            monthStr = ("0" + monthStr);
        }
        if (day < 10) {
            dayStr = ("0" + dayStr);
        }
        String date = String.format("%s-%s-%s", String.valueOf(year), monthStr, dayStr);
        if (view != null) {
            view.showDob(date);
        }
    }

    @Override
    public void onManufacturingDatePicked(int year, int month, int day) {
        month++;
        String monthStr = String.valueOf(month);
        String dayStr = String.valueOf(day);
        if (month < 10) {
            monthStr = ("0" + monthStr);
        }
        if (day < 10) {
            dayStr = ("0" + dayStr);
        }

        // Unlike the date of birth, this is ordered day, month name, year, with the name looked up
        // from the padded month string.
        String date = String.format("%s-%s-%s", dayStr, DateTimeUtils.getMonthName(monthStr), String.valueOf(year));
        if (view != null) {
            view.showManufacturingDate(date);
        }
    }

    @Override
    public void onManufacturingDateSet(String date) {
        if (date != null) {
            // The input must hold at least three dash-separated parts in year-month-day order;
            // fewer throw ArrayIndexOutOfBoundsException.
            String[] split = date.split("-");
            String year = split[0];
            String month = split[1];
            String day = split[2];

            date = String.format("%s-%s-%s", day, DateTimeUtils.getMonthName(month), year);
            if (view != null) {
                view.showManufacturingDate(date);
            }
        }
    }


    @Override
    public boolean validateNonZeroInput(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        // Only the single character "0" is rejected with a cleared input and an error; empty input
        // returns false silently, and "00" passes.
        if (s.length() == 1 && s.equals("0")) {
            view.clearInput();
            view.showError(dataManager.getContext().getString(R.string.prompt_non_zero_input));
            return false;
        }
        return true;
    }

    public void trackProfileUpdate() {

        String MSISDN = dataManager.getKeyValueStore().getString("PHONE_NUMBER", "");

        JSONObject props = new JSONObject();
        // A JSONException is only logged, and the event is still tracked with whatever properties
        // were set.
        try {
            props.put("Phone Number", MSISDN);
            props.put("Time Stamp", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        dataManager.getAnalytics().track("Update-Profile", props);
    }

    /**
     * The view is fixed at construction; these Presenter hooks return 0 or do nothing.
     */
    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public void attachView(ProfileEditView view) {

    }

    @Override
    public void detachView() {

    }

}
