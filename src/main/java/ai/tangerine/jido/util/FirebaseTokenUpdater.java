/*
 * Registers the device's Firebase messaging token with the backend once, using a
 * "firebase_token_updated" flag kept in the data manager's key-value store. When the flag is false
 * it collects device details and the token into a form map and enqueues the pairDevice call. The
 * success callback sets the flag, so later calls do nothing; the failure callback leaves it false,
 * so the next call tries again.
 */
package ai.tangerine.jido.util;

import ai.tangerine.datasdk.model.DeviceInfoProvider;
import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.response.PairDeviceResponse;

import android.os.Build;
import android.provider.Settings;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;
import timber.log.Timber;

public class FirebaseTokenUpdater {

    public static void updateToken(final DataManager dataManager) {

        // While no request has succeeded, this reads false, so every call to updateToken sends a
        // request.
        boolean updated = dataManager.getKeyValueStore().getBoolean("firebase_token_updated", false);

        if (!updated) {
            String android_id = Settings.Secure.getString(dataManager.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            Timber.d("token was not refreshed");
            HashMap<String, String> params = new HashMap<>();
            String firebaseToken = FirebaseInstanceId.getInstance().getToken();

            params.put("device_name", DeviceInfoProvider.getInstance(dataManager.getContext()).getDeviceName());
            params.put("device_id", android_id);
            params.put("device_type", "phone");
            params.put("device_os", "android");
            params.put("os_version", Build.VERSION.RELEASE);
            params.put("device_token", firebaseToken);
            params.put("app_version", "v1.4.0");
            params.put("app_source", "0");
            Timber.d("firebaseToken " + params);
            // The call is enqueued asynchronously and the method returns at once; until a callback
            // stores the flag, each further call sends another request.
            Call<PairDeviceResponse> call = dataManager.getApiClient().pairDevice(params);
            call.enqueue(new RestCallback<PairDeviceResponse>() {
                @Override
                public void onSuccess(PairDeviceResponse response, Response response2) {
                    // Only a successful response stops future requests.
                    dataManager.getKeyValueStore().putBoolean("firebase_token_updated", true);
                    Timber.i("token refreshed");
                }

                @Override
                public void onFailure(APIError error) {
                    // Writing false keeps the retry open for the next updateToken call.
                    dataManager.getKeyValueStore().putBoolean("firebase_token_updated", false);
                    Timber.i("token refreshed failed - will try again");
                }
            });
        }
    }
}
