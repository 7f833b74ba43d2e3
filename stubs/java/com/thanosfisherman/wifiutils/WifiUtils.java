// Stand-in for WifiUtils' com.thanosfisherman.wifiutils.WifiUtils (library not served); works through the platform WifiManager.
package com.thanosfisherman.wifiutils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.net.NetworkCapabilities;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiScan.ScanResultsListener;
import com.thanosfisherman.wifiutils.wifiState.WifiStateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns Wi-Fi on/off, scans and joins a WPA2 network with the platform WifiManager. Every result is
 * reported once, on the main thread: scans after SCAN_RESULTS_AVAILABLE or at the latest after
 * {@link #SCAN_TIMEOUT_MS}; joins when the device is on the network, or false after {@link #CONNECT_TIMEOUT_MS}.
 */
public final class WifiUtils implements WifiConnectorBuilder {

    private static final String TAG = "WifiUtils";
    static final long STATE_TIMEOUT_MS = 10000;
    static final long SCAN_TIMEOUT_MS = 5000;
    static final long CONNECT_TIMEOUT_MS = 30000;
    private static final long POLL_MS = 500;

    private static boolean logEnabled;

    private final Context context;
    private final WifiManager wifiManager;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private WifiUtils(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }

    public static void enableLog(boolean enabled) {
        logEnabled = enabled;
    }

    public static WifiConnectorBuilder withContext(Context context) {
        return new WifiUtils(context);
    }

    private static void log(String message) {
        if (logEnabled) {
            Log.d(TAG, message);
        }
    }

    // ---- state ----

    @Override
    public void enableWifi(final WifiStateListener listener) {
        if (wifiManager == null) {
            post(() -> report(listener, false));
            return;
        }
        if (wifiManager.isWifiEnabled()) {
            post(() -> report(listener, true));
            return;
        }
        final boolean[] done = {false};
        final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (wifiManager.isWifiEnabled() && !done[0]) {
                    done[0] = true;
                    unregister(this);
                    report(listener, true);
                }
            }
        };
        register(receiver, WifiManager.WIFI_STATE_CHANGED_ACTION);
        boolean requested = wifiManager.setWifiEnabled(true);
        log("enableWifi requested: " + requested);
        handler.postDelayed(() -> {
            if (!done[0] && wifiManager.isWifiEnabled()) {
                done[0] = true;
                unregister(receiver);
                report(listener, true);
            }
        }, POLL_MS);
        handler.postDelayed(() -> {
            if (!done[0]) {
                done[0] = true;
                unregister(receiver);
                report(listener, wifiManager.isWifiEnabled());
            }
        }, STATE_TIMEOUT_MS);
    }

    private static void report(WifiStateListener listener, boolean success) {
        if (listener != null) {
            listener.isSuccess(success);
        }
    }

    @Override
    public void disableWifi() {
        if (wifiManager != null && wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(false);
            log("disableWifi");
        }
    }

    // ---- scan ----

    @Override
    public WifiUtilsBuilder scanWifi(final ScanResultsListener listener) {
        return () -> startScan(listener);
    }

    private void startScan(final ScanResultsListener listener) {
        if (wifiManager == null) {
            post(() -> deliverScan(listener, new ArrayList<>()));
            return;
        }
        final boolean[] done = {false};
        final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (!done[0]) {
                    done[0] = true;
                    unregister(this);
                    deliverScan(listener, currentResults());
                }
            }
        };
        register(receiver, WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        boolean started = wifiManager.startScan();
        log("startScan: " + started);
        handler.postDelayed(() -> {
            if (!done[0]) {
                done[0] = true;
                unregister(receiver);
                deliverScan(listener, currentResults());
            }
        }, started ? SCAN_TIMEOUT_MS : 0);
    }

    private List<ScanResult> currentResults() {
        List<ScanResult> results = null;
        try {
            results = wifiManager.getScanResults();
        } catch (SecurityException e) {
            log("getScanResults: " + e);
        }
        return results != null ? new ArrayList<>(results) : new ArrayList<>();
    }

    private static void deliverScan(ScanResultsListener listener, List<ScanResult> results) {
        if (listener != null) {
            listener.onScanResults(results);
        }
    }

    // ---- connect ----

    @Override
    public WifiSuccessListener connectWith(final String ssid, final String password) {
        return successListener -> () -> connect(ssid, password, successListener);
    }

    @SuppressWarnings("deprecation")
    private void connect(String ssid, String password, ConnectionSuccessListener listener) {
        if (wifiManager == null || ssid == null) {
            post(() -> deliverConnect(listener, false));
            return;
        }
        if (isConnectedTo(ssid)) {
            post(() -> deliverConnect(listener, true));
            return;
        }
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = quoted(ssid);
        if (password == null || password.isEmpty()) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = quoted(password);
        }
        int networkId = -1;
        try {
            networkId = wifiManager.addNetwork(config);
        } catch (SecurityException e) {
            log("addNetwork: " + e);
        }
        log("connect " + ssid + " networkId=" + networkId);
        if (networkId != -1) {
            wifiManager.disconnect();
            wifiManager.enableNetwork(networkId, true);
            wifiManager.reconnect();
            waitForConnection(ssid, listener, SystemClock.uptimeMillis());
        } else if (Build.VERSION.SDK_INT >= 29) {
            requestNetwork(ssid, password, listener);
        } else {
            post(() -> deliverConnect(listener, false));
        }
    }

    private void waitForConnection(String ssid, ConnectionSuccessListener listener, long startedAt) {
        handler.postDelayed(() -> {
            if (isConnectedTo(ssid)) {
                deliverConnect(listener, true);
            } else if (SystemClock.uptimeMillis() - startedAt >= CONNECT_TIMEOUT_MS) {
                deliverConnect(listener, false);
            } else {
                waitForConnection(ssid, listener, startedAt);
            }
        }, POLL_MS);
    }

    /** Android 10+: ask ConnectivityManager for the network when apps may no longer add one. */
    private void requestNetwork(String ssid, String password, ConnectionSuccessListener listener) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        WifiNetworkSpecifier.Builder spec = new WifiNetworkSpecifier.Builder().setSsid(ssid);
        if (password != null && !password.isEmpty()) {
            spec.setWpa2Passphrase(password);
        }
        NetworkRequest request = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .setNetworkSpecifier(spec.build())
                .build();
        final boolean[] done = {false};
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                finish(true);
            }

            @Override
            public void onUnavailable() {
                finish(false);
            }

            private void finish(boolean success) {
                post(() -> {
                    if (!done[0]) {
                        done[0] = true;
                        deliverConnect(listener, success);
                    }
                });
            }
        };
        try {
            cm.requestNetwork(request, callback);
        } catch (RuntimeException e) {
            log("requestNetwork: " + e);
        }
        handler.postDelayed(() -> {
            if (!done[0]) {
                done[0] = true;
                try {
                    cm.unregisterNetworkCallback(callback);
                } catch (RuntimeException ignored) {
                    // never registered
                }
                deliverConnect(listener, false);
            }
        }, CONNECT_TIMEOUT_MS);
    }

    private boolean isConnectedTo(String ssid) {
        if (!wifiManager.isWifiEnabled()) {
            return false;
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        return info != null
                && info.getSupplicantState() == SupplicantState.COMPLETED
                && (quoted(ssid).equals(info.getSSID()) || ssid.equals(info.getSSID()));
    }

    private static void deliverConnect(ConnectionSuccessListener listener, boolean success) {
        if (listener != null) {
            listener.isSuccessful(success);
        }
    }

    // ---- helpers ----

    private static String quoted(String s) {
        return "\"" + s + "\"";
    }

    private void register(BroadcastReceiver receiver, String action) {
        IntentFilter filter = new IntentFilter(action);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    private void unregister(BroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
            // already unregistered
        }
    }

    private void post(Runnable r) {
        handler.post(r);
    }
}
