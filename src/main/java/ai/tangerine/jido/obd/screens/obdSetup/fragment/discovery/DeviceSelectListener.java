/*
 * Callback for the Wi-Fi scan result a user picks from the list.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.discovery;

import android.net.wifi.ScanResult;

public interface DeviceSelectListener {
    void onDeviceSelected(ScanResult scanResult);
}
