/*
 * Drives the vehicle-details setup screen. It rebuilds the cached profile from a JSON string in
 * the key-value store, turns a step name into the numeric code the view shows, and sends one-field
 * profile updates to the server. saveManufacturingYear and saveFuelCapacity each build a one-entry
 * map and pass it to saveProfile. saveProfile shows the loading state while an asynchronous
 * request runs and, on success, uses its boolean flag to choose the next navigation. Saving the
 * manufacturing year also records an analytics event with the stored phone number and OBD id.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.response.ProfileSetupResponse;
import ai.tangerine.jido.datamanager.network.response.getProfile.GetProfileResponse;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import timber.log.Timber;

public class ProfileVehicleDetailsOBDPresenterImpl implements ProfileVehicleDetailsOBDPresenter {

  private DataManager dataManager;
  private RestApi restApi;
  private VehicleDetailsView view;

  public ProfileVehicleDetailsOBDPresenterImpl(VehicleDetailsView view, DataManager dataManager) {
    this.view = view;
    this.dataManager = dataManager;
    // The REST client is fetched once here and reused for every save, so the DataManager must
    // already hold a client when the presenter is built.
    this.restApi = dataManager.getApiClient();
  }


  @Override public void loadProfile() {
    // A missing key gives the empty default, which the check below treats as no saved profile, so
    // showProfile is not called.
    String profileString = dataManager.getKeyValueStore().getString("USER_PROFILE", "");

    if (!TextUtils.isEmpty(profileString)) {
      Gson gson = new Gson();
      GetProfileResponse profile = gson.fromJson(profileString, GetProfileResponse.class);
      view.showProfile(profile);
    }
  }

  /**
   * Only FUEL_CAPACITY and MANUFACTURING_YEAR are recognised; an empty, null or unknown name
   * leaves the view unchanged.
   */
  @Override public void showStep(String currentStep) {
    if (!TextUtils.isEmpty(currentStep)) {
      if (currentStep.equals(VehicleDetailsStep.FUEL_CAPACITY.name())) {
        view.showStep(VehicleDetailsStep.FUEL_CAPACITY.getCode());
      } else if(currentStep.equals(VehicleDetailsStep.MANUFACTURING_YEAR.name())) {
        view.showStep(VehicleDetailsStep.MANUFACTURING_YEAR.getCode());
      }
    }
  }

  /**
   * A true flag navigates on after the manufacturing-year step and false after the fuel-capacity
   * step. Loading is switched on before the request is queued and switched off in both callbacks.
   */
  public void saveProfile(HashMap<String, String> fields, boolean manufacturingYear) {
    view.setLoading(true);
    Call<ProfileSetupResponse> saveProfile = restApi.saveProfile(fields);
    saveProfile.enqueue(new RestCallback<ProfileSetupResponse>() {
      @Override public void onSuccess(ProfileSetupResponse profileSetupResponse, Response response) {
        if (view != null) {
          view.setLoading(false);
          if (manufacturingYear) {
            view.navigateAfterManufacturingYear();
          } else {
            view.navigateAfterFuelCapacity();
          }
        }
      }

      @Override public void onFailure(APIError error) {
        if (view != null) {
          view.showError(error.message);
          view.setLoading(false);
        }
      }
    });
  }

  @Override public void attachView(VehicleDetailsView view) {

  }

  @Override public void saveManufacturingYear(String manufacturingYear) {
    HashMap<String, String> fields = new HashMap<>();
    fields.put("manufacture_date", manufacturingYear);
    saveProfile(fields, true);
    // The event is tracked right after the request is queued, without waiting for the save to
    // succeed.
    trackManufacturingYear(manufacturingYear);
  }

  @Override public void saveFuelCapacity(String fuelCapacity) {
    Timber.d("FuelCapacity sent to server %s ", fuelCapacity);

    HashMap<String, String> fields = new HashMap<>();
    fields.put("fuel_capacity", fuelCapacity);
    saveProfile(fields, false);
  }

  public void trackManufacturingYear(String manufacturingYear) {
    // A missing phone number or OBD id falls back to an empty string, so the event is still sent
    // with blank fields.
    String contactNumber = dataManager.getKeyValueStore().getString("PHONE_NUMBER", "");
    String obdId = dataManager.getKeyValueStore().getString("OBD_ID", "");
    JSONObject params = new JSONObject();
    // A JSONException is only printed; the event is tracked anyway with whatever fields were
    // added.
    try {
      params.put("Phone Number", contactNumber);
      params.put("Time Stamp", System.currentTimeMillis());
      params.put("OBD_ID", obdId);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    dataManager.getAnalytics().track("Manufacturing Year", params);
  }

  @Override public void detachView() {

  }

  @Override public int getThemeResId() {
    return 0;
  }
}
