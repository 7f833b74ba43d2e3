/*
 * Drives the OBD connection step. connect() registers the presenter as listener on the data
 * manager's session and on its discovery, then starts discovery, and the callbacks take it from
 * there. A found service triggers a Retrofit fetch of OBD info, whose fields are stored in the
 * key-value store before the view advances; a message of type 1 also advances the view.
 * Disconnects, failed fetches and a signal level of 5 all call connect() again. A discovery
 * failure tears the listeners down and tells the view.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.connecting;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.discovery.ConnectionListener;
import ai.tangerine.jido.datamanager.wifi.WifiConnectListener;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.obd.obdApiModels.ObdInfoResponse;
import ai.tangerine.jido.obd.obdApiModels.ObdUtils;

import retrofit2.Response;
import timber.log.Timber;

public class ConnectingPresenterImpl implements
        ConnectionListener,
        WifiConnectListener
        , ConnectingPresenter {

    DataManager dataManager;
    ConnectingView view;

    public ConnectingPresenterImpl (ConnectingView view, DataManager dataManager){

        this.view = view;
        this.dataManager = dataManager;
    }

    @Override
    public void detachView() {
        // Listeners are cleared before stop() so no later callback reaches this presenter.
        // onDiscoveryFailed reuses this teardown.
        dataManager.getSession().setListener(null);
        dataManager.getDiscovery().setListener(null);
        dataManager.getDiscovery().stop();

    }

    @Override
    public void attachView(ConnectingView view) {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public void onStatusChanged(int signalLevel) {
        if(signalLevel == 5) {
           // Only an exact level of 5 restarts discovery; any other level is ignored.
           connect();
        }
    }

    @Override
    public void onDiscoveryFailed() {
        Timber.d("onServiceDiscoveryFailed");
        detachView();

        if (view != null)
            view.showDiscoveryFailed();

    }

    @Override
    public void onConnected() {
        Timber.d("on Service discovered");
        fetchObdInfo();
    }

    @Override
    public void onMessage(String json) {
        Timber.d("onMessageReceived: " + json);
        int messageType = ObdUtils.getMessageType(json);

        if (messageType == 1) {
                view.navigateToNextStep();
        }
    }

    @Override
    public void onDisconnected() {
        Timber.d("onDisconnected: ");
        // Discovery restarts after every disconnect, and this class keeps no attempt count.
        connect();

    }

    @Override
    public void onReady() {
        if(view!=null)
            view.showConnectionLost();
    }

    @Override
    public void connect(){
        Timber.d("connectToServer: startDiscovery");
        dataManager.getSession().setListener(this);
        dataManager.getDiscovery().setListener(this);
        dataManager.getDiscovery().start();
    }

    private void fetchObdInfo() {
        // The base address comes from the key-value store through ObdUtils, and the path is
        // appended as is.
        String url = ObdUtils.getIp(dataManager.getKeyValueStore()) + "/getObdInfo";

        dataManager.getObdApi().getObdInfo(url).enqueue(new RestCallback<ObdInfoResponse>() {
            @Override
            public void onSuccess(ObdInfoResponse response, Response res) {
                saveObdInfo(response, res);
            }

            @Override
            public void onFailure(APIError error) {
                view.showErrorMessage(dataManager.getContext().getResources().getString(R.string.obd_connection_failed));
                // Reconnect
                connect();
            }
        });
    }

    private void saveObdInfo(ObdInfoResponse response, Response retrofitResponse) {
        // Both values are written before the view advances, so they are already in place when the
        // next step runs.
        dataManager.getKeyValueStore().putString("OBD_ID", response.obdId);
        dataManager.getKeyValueStore().putString("VIN", response.vin);

        view.navigateToNextStep();
    }

}
