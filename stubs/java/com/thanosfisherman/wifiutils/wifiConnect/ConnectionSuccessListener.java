// Stand-in for WifiUtils' com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener (library not served).
package com.thanosfisherman.wifiutils.wifiConnect;

public interface ConnectionSuccessListener {
    void isSuccessful(boolean isSuccess);
}
