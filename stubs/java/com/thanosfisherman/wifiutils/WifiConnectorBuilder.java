// Stand-in for WifiUtils' com.thanosfisherman.wifiutils.WifiConnectorBuilder (library not served).
package com.thanosfisherman.wifiutils;

import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiScan.ScanResultsListener;
import com.thanosfisherman.wifiutils.wifiState.WifiStateListener;

/** What {@link WifiUtils#withContext} offers. */
public interface WifiConnectorBuilder {

    void enableWifi(WifiStateListener listener);

    void disableWifi();

    WifiUtilsBuilder scanWifi(ScanResultsListener listener);

    WifiSuccessListener connectWith(String ssid, String password);

    interface WifiUtilsBuilder {
        void start();
    }

    interface WifiSuccessListener {
        WifiUtilsBuilder onConnectionResult(ConnectionSuccessListener listener);
    }
}
