/*
 * Validates the vehicle details the user enters, then registers the vehicle through a chain of
 * calls to the cloud API and to the device, and ends by storing hotspot credentials and a
 * completion flag. The chain shares state through the userInfo field, which submitVehicleInfo sets
 * once its checks pass and every later step reads. The profile field is filled from the fetched
 * profile. Before each request the view gets showLoading, and each callback then calls
 * view.onRetry. loadObdInfo and loadFuelTypes stand apart from the chain: the first shows the
 * stored OBD id and VIN, and the second fills the fuel list.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.connectedSync;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.discovery.ConnectionListener;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.response.ProfileSetupResponse;
import ai.tangerine.jido.datamanager.network.response.getFuelList.FuelDataList;
import ai.tangerine.jido.datamanager.network.response.getProfile.GetProfileResponse;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.obd.obdApiModels.ObdInfoResponse;
import ai.tangerine.jido.obd.obdApiModels.ObdRegisteredResponse;
import ai.tangerine.jido.obd.obdApiModels.ObdUserInfoResponse;
import ai.tangerine.jido.obd.obdApiModels.ObdUtils;
import ai.tangerine.jido.util.DeviceUtils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;
import timber.log.Timber;

/**
 * Drives the vehicle setup chain. Each network step starts only from the success callback of the
 * one before: fetchUserProfile, saveProfile, syncVehicle, postUserInfo (with
 * trackConfigurationSaved), then sendClientSetupDone. A failure stops the chain at that step.
 */
public class ConnectedSyncPresenter implements ObdSetupConnectedSyncPresenter, ConnectionListener {

    /**
     * Set only by the constructor, because attachView and detachView leave it unchanged.
     */
    ConnectedSyncView view;
    DataManager dataManager;
    /**
     * The last profile fetched in handleUserProfile; saveProfile's chain takes the user id from
     * it.
     */
    GetProfileResponse profile;
    /**
     * The vehicle details accepted by submitVehicleInfo. saveProfile, syncVehicle,
     * trackConfigurationSaved and handleSetupDone all dereference it, so they must run only after
     * submitVehicleInfo has stored it.
     */
    ObdUserInfoResponse userInfo;

    /**
     * These are set to true by the save and sync success handlers, and nothing in this class
     * resets them.
     */
    boolean profileSaved = false;
    boolean vehicleSynced = false;

    public ConnectedSyncPresenter(ConnectedSyncView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(ConnectedSyncView view) {
    }

    @Override
    public void detachView() {
    }

    @Override
    public void loadObdInfo() {
        loadObdInfo2();
    }


    @Override
    public void onMessage(String message) {
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onDiscoveryFailed() {
    }


    /**
     * Reads the OBD id and VIN from the key-value store into a fresh ObdInfoResponse for display;
     * no request is made.
     */
    public void loadObdInfo2() {
        ObdInfoResponse userInfo = new ObdInfoResponse();
        userInfo.obdId = dataManager.getKeyValueStore().getString("OBD_ID");
        userInfo.vin = dataManager.getKeyValueStore().getString("VIN");
        view.showObdInfo(userInfo);
    }

    /**
     * Sends the OBD id from the key-value store together with the VIN, model, make and plate from
     * userInfo. On success it moves to syncVehicle. On failure it shows the API error and the
     * chain stops here.
     */
    private void saveProfile() {

        HashMap<String, String> data = new HashMap<>();
        data.put("obd_id", dataManager.getKeyValueStore().getString("OBD_ID"));
        data.put("vehicle_vin", userInfo.vin);
        data.put("vehicle_model", userInfo.vehicleModel);
        data.put("vehicle_make", userInfo.vehicleMake);
        data.put("vehicle_plate", userInfo.carNumber);

        view.showLoading();
        dataManager.getApiClient().saveProfile(data).enqueue(new RestCallback<ProfileSetupResponse>() {
            @Override
            public void onSuccess(ProfileSetupResponse model, Response response) {
                handleProfileSaved(model, response);
            }

            @Override
            public void onFailure(APIError error) {
                if (view != null) {
                    view.showError(error.message);
                    view.onRetry();
                }
            }

            // The chain goes on to syncVehicle only while a view is present.
            private void handleProfileSaved(ProfileSetupResponse userProfile, Response response) {
                if (view != null) {
                    view.onRetry();
                    profileSaved = true;
                    syncVehicle();
                }
            }
        });
    }

    /**
     * Numeric fields become strings by concatenation with an empty string, so a fuelType of 2 is
     * sent as "2". The obd_version value is fixed at "2".
     */
    private void syncVehicle() {
        HashMap data = new HashMap();
        data.put("obd_id", dataManager.getKeyValueStore().getString("OBD_ID"));
        data.put("obd_version", "2");
        data.put("fuel_type", "" + userInfo.fuelType);
        data.put("vin_number", userInfo.vin);
        data.put("vehicle_data_id", "" + userInfo.vehicleDataId);// vehicle data Id
        data.put("vehicle_plate", userInfo.carNumber);

        view.showLoading();
        dataManager.getApiClient().syncVehicle(data).enqueue(new RestCallback<ProfileSetupResponse>() {
            @Override
            public void onSuccess(ProfileSetupResponse model, Response response) {
                handleVehicleSynced(model, response);
            }

            @Override
            public void onFailure(APIError error) {
                if (view != null) {
                    view.showError(error.message);
                    view.onRetry();
                }
            }

            // postUserInfo and trackConfigurationSaved start together, so the analytics event is
            // sent without waiting for the device call.
            private void handleVehicleSynced(ProfileSetupResponse syncedVehicle, Response response) {
                if (view != null) {
                    view.onRetry();
                    vehicleSynced = true;
                    postUserInfo(userInfo);
                    trackConfigurationSaved();
                }
            }
        });
    }

    /**
     * Posts the details to the device at the address from ObdUtils.getIp plus "/postUserData",
     * through getObdApi rather than the cloud client. Failure shows the obd_reg_failed message and
     * stops; success moves to sendClientSetupDone. The parameter hides the field, but
     * handleVehicleSynced passes that same field.
     */
    private void postUserInfo(ObdUserInfoResponse userInfo) {
        view.showLoading();
        String url = ObdUtils.getIp(dataManager.getKeyValueStore()) + "/postUserData";
        dataManager.getObdApi().postUserInfo(userInfo, url).enqueue(new RestCallback<ObdUserInfoResponse>() {
            @Override
            public void onFailure(APIError error) {
                view.onRetry();
                view.showMessage(R.string.obd_reg_failed);
            }

            @Override
            public void onSuccess(ObdUserInfoResponse model, Response response) {
                handlePostUserInfo(model, response);
            }

            private void handlePostUserInfo(ObdUserInfoResponse model, Response response) {
                view.onRetry();
                sendClientSetupDone();
            }
        });
    }

    /**
     * This is the last device call, sent to the "/clientSetupDone" path at the same base address.
     * Only its success writes the completion state.
     */
    private void sendClientSetupDone() {
        view.showLoading();
        String url = ObdUtils.getIp(dataManager.getKeyValueStore()) + "/clientSetupDone";
        dataManager.getObdApi().clientSetupDone(url).enqueue(new RestCallback<ObdRegisteredResponse>() {
            @Override
            public void onFailure(APIError error) {
                view.onRetry();
                view.showMessage(R.string.obd_reg_failed);
            }

            @Override
            public void onSuccess(ObdRegisteredResponse model, Response response) {
                handleSetupDone(model, response);
            }

            private void handleSetupDone(ObdRegisteredResponse model, Response response) {
                Timber.d("sendRegisteredToOBD ");

                Timber.d("sendregistered to OBD ");
                view.onRetry();

                // The plate is stored as "ssid" and a value derived from it by
                // DeviceUtils.makeJidoSsidPrefix as "pass". is_obd_done is then set before the
                // view switches to connecting.
                dataManager.getKeyValueStore().putString("ssid", userInfo.carNumber);
                dataManager.getKeyValueStore().putString("pass", DeviceUtils.makeJidoSsidPrefix(userInfo.carNumber));
                dataManager.getKeyValueStore().putBoolean("is_obd_done", true);
                view.showConnecting();
            }
        });
    }

    /**
     * Runs independently of the setup chain. On success it hands the fuel list to the view; on
     * failure it shows the API error.
     */
    @Override
    public void loadFuelTypes() {
        view.showLoading();
        dataManager.getApiClient().getFuelList().enqueue(new RestCallback<FuelDataList>() {
            @Override
            public void onSuccess(FuelDataList model, Response response) {
                handleFuelList(model, response);
            }

            @Override
            public void onFailure(APIError error) {
                view.onRetry();
                Timber.d("NOT got fuels");
                view.showError(error.message);
            }

            private void handleFuelList(FuelDataList fuelDataList, Response response) {
                Timber.d("got fuels");
                view.onRetry();
                view.showFuels(fuelDataList.fuel);
            }
        });
    }

    /**
     * The checks run in order, and the first one that fails shows its message and returns without
     * storing anything. For example, a carNumber of "AB1" passes the empty check but fails the
     * length check, so the VIN is never examined.
     */
    @Override
    public void submitVehicleInfo(ObdUserInfoResponse userInfo) {

        if (TextUtils.isEmpty(userInfo.carNumber)) {
            view.showMessage(R.string.obd_vehicle_number_required);
            return;
        }

        // At least four characters are required: "AB12" passes, "AB1" is rejected.
        if (userInfo.carNumber.length() < 4) {
            view.showMessage(R.string.obd_vehicle_number_length);
            return;
        }

        if (TextUtils.isEmpty(userInfo.vin)) {
            view.showMessage(R.string.obd_vin_required);
            return;
        }

        // A zero vehicleDataId or fuelType means nothing was chosen in the picker.
        if (userInfo.vehicleDataId == 0) {
            view.showMessage(R.string.obd_model_required);
            return;
        }

        if (userInfo.fuelType == 0) {
            view.showMessage(R.string.fuel_type_required);
            return;
        }

        if (view != null)
            view.showHotspotAlert();

        // userInfo is stored only after every check has passed, and the chain starts from here.
        this.userInfo = userInfo;
        fetchUserProfile();
    }

    /**
     * Requests the profile with the argument "0". Unlike the later steps, it does not call
     * showLoading first. A failure shows the API error and ends the chain.
     */
    private void fetchUserProfile() {

        dataManager.getApiClient().getUserProfileData("0").enqueue(new RestCallback<GetProfileResponse>() {
            @Override
            public void onSuccess(GetProfileResponse userProfile, Response response) {
                handleUserProfile(userProfile, response);
            }

            @Override
            public void onFailure(APIError error) {
                if (view != null) {
                    view.onRetry();
                    view.showError(error.message);
                }
            }

            private void handleUserProfile(GetProfileResponse userProfile, Response response) {
                view.onRetry();
                // A null body ends the chain silently, after onRetry has already run.
                if (userProfile == null) return;

                if (view != null) {
                    profile = userProfile;
                    // The profile is cached as JSON under USER_PROFILE. Its user id is copied onto
                    // userInfo, so it is sent with the later postUserInfo call.
                    dataManager.getKeyValueStore().putString("USER_PROFILE", new Gson().toJson(userProfile));
                    userInfo.userId = profile.getUserId();
                    saveProfile();
                }
            }

        });

    }

    /**
     * Builds the "OBD Configuration" analytics properties from the stored name, phone and OBD id,
     * each defaulting to an empty string, and from userInfo. If a put throws a JSONException, the
     * trace is only printed and the properties added before it are still tracked. Time Stamp is
     * the current epoch time in milliseconds.
     */
    public void trackConfigurationSaved() {

        String fullName = dataManager.getKeyValueStore().getString("FULL_NAME", "");
        String phoneNumber = dataManager.getKeyValueStore().getString("PHONE_NUMBER", "");
        String obdId = dataManager.getKeyValueStore().getString("OBD_ID", "");
        String fuelType = "" + userInfo.fuelType;
        String vin = userInfo.vin;
        String vehiclePlate = userInfo.carNumber;
        String vehicleModel = userInfo.vehicleModel;
        String vehicleMake = userInfo.vehicleMake;

        JSONObject props = new JSONObject();
        try {
            props.put("Phone Number", phoneNumber);
            props.put("OBD_ID", obdId);
            props.put("Full Name", fullName);
            props.put("Fuel Type", fuelType);
            props.put("VIN", vin);
            props.put("Vehicle Plate", vehiclePlate);
            props.put("Vehicle Make", vehicleMake);
            props.put("Vehicle Model", vehicleModel);
            props.put("Time Stamp", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dataManager.getAnalytics().track("OBD Configuration", props);
    }

}
