// Stand-in for WifiUtils' com.thanosfisherman.wifiutils.wifiState.WifiStateListener (library not served).
package com.thanosfisherman.wifiutils.wifiState;

public interface WifiStateListener {
    void isSuccess(boolean isSuccess);
}
