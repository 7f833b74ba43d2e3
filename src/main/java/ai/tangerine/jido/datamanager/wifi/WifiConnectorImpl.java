/*
 * Brings the device onto a stored Wi-Fi network and reports progress to the listener as integer
 * codes. start reads the SSID and password from the PreferenceStore. enableWifi then either
 * finishes at once (the hotspot branch, or already on the network) or turns Wi-Fi off and on,
 * scans until the SSID appears, and connects with the password, ending in connectToServer. The
 * steps are chained through WifiUtils callbacks, and most of them check the running flag, so
 * stop() halts the chain at the next check rather than cancelling pending callbacks. Failed
 * enables, empty or unmatched scans and failed connections loop back and retry with no limit.
 */
package ai.tangerine.jido.datamanager.wifi;

import android.content.Context;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import com.thanosfisherman.wifiutils.WifiUtils;

import ai.tangerine.jido.datamanager.preference.PreferenceStore;
import ai.tangerine.jido.util.DeviceUtils;
import timber.log.Timber;

import java.util.List;

/**
 * Android specific implementation
 */
public class WifiConnectorImpl implements WifiConnector {

    private Context context;

    private PreferenceStore prefs;

    /**
     * Target network name, re-read on every start(). It is compared both with the current
     * connection (quotes stripped) and with the raw ScanResult.SSID.
     */
    private String ssid;

    private String password;

    private String bssid;

    private WifiConnectListener listener;

    /**
     * True between start() and stop(). Callbacks that find it false end the chain instead of
     * retrying.
     */
    private boolean running;

    public WifiConnectorImpl(Context context, PreferenceStore prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    @Override
    public void setListener(WifiConnectListener listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
        // running must be set before enableWifi, because enableWifi skips all connection work
        // while running is false. The getString defaults apply only when the keys are absent.
        running = true;
        ssid = prefs.getString("ssid", "adminjido");
        password = prefs.getString("pass", "adminjido");
        enableWifi();
        WifiUtils.enableLog(true);
    }

    @Override
    public void stop() {
        running = false;
    }

    private void enableWifi() {
        // When getWifiApState returns 13 (the branch logged as hotspot on), the listener gets
        // onReady and the connection chain is skipped. This check runs before, and regardless of,
        // the running flag.
        if (DeviceUtils.getWifiApState(context) == 13) {
            Log.d("ConnectManager ", "enableWifi: hotspot is ON ");
            if (listener != null) listener.onReady();
            return;
        }

        if (running) {
            Timber.d("enableWifi: " + ssid);
            // null unless Wi-Fi is enabled and the supplicant is connected or obtaining an IP
            // address.
            String fetchedSsid = getCurrentSsid();
            Timber.d("enableWifi: fetched ssid:" + fetchedSsid);

            if (!TextUtils.isEmpty(fetchedSsid)) {
                // WifiInfo.getSSID can wrap the name in double quotes, so they are removed before
                // the comparison. For example, "\"MyNet\"" becomes "MyNet", which matches an ssid
                // of MyNet.
                fetchedSsid = fetchedSsid.replace("\"", "");
                Timber.d("enableWifi: connected to:" + fetchedSsid);
            }

            // Already on the target network, so Wi-Fi toggling and scanning are skipped and the
            // listener goes straight to code 5.
            if (!TextUtils.isEmpty(fetchedSsid) && fetchedSsid.equals(ssid)) {
                Timber.d("enableWifi: already connected to:" + ssid);
                connectToServer();
            } else {
                // Code 1, then Wi-Fi is turned off and back on; the enable outcome arrives in
                // onWifiEnableResult.
                if (listener != null) listener.onStatusChanged(1);
                // turn wifi off, then back on
                WifiUtils.withContext(context.getApplicationContext()).disableWifi();
                WifiUtils.withContext(context.getApplicationContext()).enableWifi(this::onWifiEnableResult);
                Timber.d("enableWifi: disabled and enabled ");
            }
        }

    }

    /**
     * On success the listener gets 8 and a scan starts (code 2). On failure it gets 7 and
     * enableWifi runs again, which re-checks the current SSID and toggles Wi-Fi once more.
     */
    private void onWifiEnableResult(boolean success) {
        if (running) {
            Timber.d("checkWifiEnableResult: " + success);
            if (success) {
                if (listener != null)
                    listener.onStatusChanged(8);

                startDiscovery();
            } else {
                if (listener != null)
                    listener.onStatusChanged(7);
                Timber.d("checkWifiEnableResult : retry connecting wifi");
                enableWifi();
            }
        }


    }

    private void startDiscovery() {
        if (running) {
            Timber.d("doDiscovery()");
            if (listener != null) listener.onStatusChanged(2);
            WifiUtils.withContext(context.getApplicationContext()).scanWifi(this::onScanResults).start();
        }
    }

    private void onScanResults(List<ScanResult> scanResults) {
        boolean isFound = false;
        // For an empty list, startDiscovery runs before code 6 is sent, so the listener sees 2
        // then 6. An unmatched non-empty list sends 6 then 2.
        if (scanResults.isEmpty()) {
            Timber.d("SCAN RESULTS IT'S EMPTY");
            startDiscovery();
            if (listener != null) listener.onStatusChanged(6);
            return;
        } else {
            Timber.d("GOT SCAN RESULTS " + scanResults);

            for (ScanResult result : scanResults) {

                if (result != null && !TextUtils.isEmpty(result.SSID)) {
                    // Exact, case-sensitive match on the unquoted scan SSID. The break means only
                    // the first matching entry is used, so one scan starts at most one connection
                    // attempt.
                    if (ssid.equals(result.SSID)) {
                        isFound = true;
                        Timber.d("FOUND OBD device");
                        if (listener != null) listener.onStatusChanged(3);
                        bssid = result.BSSID;
                        connectToAccessPoint();
                        break;
                    }

                }
            }
            if (!isFound) {

                if (listener != null)
                    listener.onStatusChanged(6);
                startDiscovery();
            }
        }
    }

    private void connectToAccessPoint() {

        if (running) {
            Timber.d("START Connecting:" + ssid + " :bssid: " + bssid);
            if (listener != null) listener.onStatusChanged(4);
            // Connects by SSID and password only; the outcome is passed to onConnectResult.
            WifiUtils.withContext(context.getApplicationContext()).connectWith(ssid, password).onConnectionResult(result -> onConnectResult(result)).start();
        }
    }

    /**
     * This method has no running check of its own. A failed attempt waits 2 seconds on the
     * callback's thread and then calls enableWifi, which does check running.
     */
    private void onConnectResult(boolean result) {
        Timber.d("checkWifiConnectResult: " + result);
        if (result) {
            connectToServer();
        } else {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            enableWifi();
        }
    }

    /**
     * Code 5 is the last code in the chain; nothing else is started from here.
     */
    private void connectToServer() {
        Timber.d("connectToServer:");
        if (listener != null)
            listener.onStatusChanged(5);
    }

    /**
     * The local ssid shadows the field. Returns the SSID as WifiInfo reports it, possibly quoted,
     * or null when Wi-Fi is off or the supplicant state is neither CONNECTED nor OBTAINING_IPADDR.
     */
    private String getCurrentSsid() {
        String ssid = null;

        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null && wifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                NetworkInfo.DetailedState state = WifiInfo.getDetailedStateOf(wifiInfo.getSupplicantState());
                if (state == NetworkInfo.DetailedState.CONNECTED || state == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
                    ssid = wifiInfo.getSSID();
                }
            }
        }

        return ssid;
    }


}
