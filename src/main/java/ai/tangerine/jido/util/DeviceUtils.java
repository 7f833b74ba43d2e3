/*
 * Stateless static helpers for device state, number formatting, unit conversion and Wi-Fi checks.
 * Connectivity, GPS and country lookups query system services and return false or "" when a
 * service is unavailable. The Wi-Fi helpers share one WifiManager kept in a static field by
 * getCachedWifiManager. isConnectedToJido tests Wi-Fi first, then getConnectedJidoSsid matches
 * configured networks against the current connection.
 */
package ai.tangerine.jido.util;

import ai.tangerine.datasdk.SdkBuilder;
import ai.tangerine.datasdk.SdkController;
import ai.tangerine.jido.lite.R;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Patterns;
import android.util.TypedValue;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.List;

import timber.log.Timber;

public class DeviceUtils {
    private static WifiManager cachedWifiManager;

    public static boolean isValidEmail(String str) {
        return !TextUtils.isEmpty(str) && Patterns.EMAIL_ADDRESS.matcher(str).matches();
    }

    /**
     * Builds an SDK configuration from the context, a fixed icon resource id and the app name, and
     * passes it to SdkController.init.
     */
    public static void showAppNotification(Context context) {
        SdkController.init(new SdkBuilder.Builder()
                .withContext(context)
                .withIcon(2131231437)
                .withTitle(context.getText(R.string.app_name).toString())
                .build());
    }

    public static boolean isGpsEnabled(Context context) {
        final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        return false;
    }

    public static String getNetworkCountry(Context context) {
        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // "" is returned when no telephony service exists; otherwise the manager's value is
        // returned unchanged.
        String countryCode = "";
        if (tm != null) {
            countryCode = tm.getNetworkCountryIso();
        }
        return countryCode;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetworkInfo = connectivityManager != null ?
                connectivityManager.getActiveNetworkInfo() : null;

        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static String formatTwoDecimals(float val) {
        // The pattern drops trailing zeros and has no grouping, so 3.14159 becomes "3.14" and 2.0
        // becomes "2"; replacing commas makes locales that use a decimal comma still yield a dot.
        java.text.DecimalFormat twoDForm = new DecimalFormat("###.##");
        return twoDForm.format(val).replaceAll(",", ".");
    }

    public static String normalizeDecimal(String strVal) {
        if (strVal == null) {
            return "";
        }
        strVal = strVal.replaceAll(",", ".");
        // Commas are turned into dots first so "4,25" parses; text that still is not a number
        // makes Float.valueOf throw NumberFormatException.
        Float val = Float.valueOf(strVal);
        java.text.DecimalFormat oneDForm = new DecimalFormat("###.#");
        return oneDForm.format(val).replaceAll(",", ".");
    }

    public static String formatOneDecimal(float val) {
        java.text.DecimalFormat oneDForm = new DecimalFormat("###.#");
        return oneDForm.format(val).replaceAll(",", ".");
    }

    public static int dpToPx(Context context, int dp) {
        // The cast truncates, so 3 dp at density 1.5 gives 4.5 and returns 4.
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public static String keepDigitsOnly(String str) {
        return str.replaceAll("[^0-9]", "");
    }

    public static String makeJidoSsidPrefix(final String ssid) {
        if (!TextUtils.isEmpty(ssid) && ssid.length() > 3) {
            // Example: "Admin-X" gives "admi" + "jido" = "admijido"; null, empty or strings of
            // three chars or fewer fall back to "adminjido".
            return ssid.toLowerCase().substring(0, 4) + "jido";
        }
        return "adminjido";
    }

    public static int getWifiApState(Context context) {
        final WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);

        int state = 0;
        try {
            // getWifiApState is looked up by reflection; when the lookup or the call fails, the
            // trace is printed and 0 is returned.
            final Method method = wifiManager.getClass().getMethod("getWifiApState");
            state = (Integer) method.invoke(wifiManager);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        return state;
    }

    public static boolean isWifiApEnabled(Context context) {
        return getWifiApState(context) == 13;
    }

    /**
     * The name of the VERSION_CODES constant equal to this device's SDK level, for example "P" for
     * 28, or "" when none is.
     */
    public static String getVersionCodeName() {
        for (Field field : Build.VERSION_CODES.class.getFields()) {
            try {
                // The type check keeps getInt off non-int fields, where it would throw an uncaught
                // IllegalArgumentException; the first match in reflection order wins.
                if (field.getType() == int.class && field.getInt(null) == Build.VERSION.SDK_INT) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                // This constant cannot be read, so the next one is checked.
            }
        }
        return "";
    }

    /**
     * celsius * 9 is computed in int before the float division, so 37 gives 333 / 5 + 32 = 98.6.
     */
    public static final float celsiusToFahrenheit(int celsius) { return ((celsius * 9) / 5f) + 32; }

    public static float kmhToMs(float kmh) {
        return kmh * 3.6f;
    }

    public static float kmToMiles(float km) {
        return km * 0.621371f;
    }

    public static float literToGallon(float liter) {
        return liter * 0.264172f;
    }

    public static float gallonToLiter(float gallon) {
        return gallon * 3.78541f;
    }

    public static Intent getPrivacyPolicyIntent() {
        return createViewIntent("https://www.company.example/privacy/");
    }

    private static Intent createViewIntent(String url) {
        final Uri uri = Uri.parse(url);
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        return intent;
    }

    public static String getConnectedJidoSsid(final Context context) {
        final WifiManager wm = getCachedWifiManager(context);
        if (wm != null) {
            final WifiInfo info = wm.getConnectionInfo();
            final List<WifiConfiguration> configurations = wm.getConfiguredNetworks();
            // Configured SSIDs carry surrounding quotes, so they are stripped before comparing,
            // and the network id must also match the current connection.
            for (int i = 0, count = configurations.size(); i < count; i++) {
                final WifiConfiguration configuration = configurations.get(i);
                final String ssid = configuration.SSID.replace("\"", "");
                if ("adminjido".equalsIgnoreCase(ssid) && configuration.networkId == info.getNetworkId()) {
                    Timber.d("Config SSID returned " + configuration.SSID);
                    return ssid;
                }
            }
        }
        final String emptySsid = "empty string";
        Timber.d("Hidden SSID %s", emptySsid);
        // "" is returned both when no WifiManager exists and when no configured "adminjido"
        // network is the active one.
        return "";
    }

    public static WifiManager getCachedWifiManager(Context context) {
        // The application context is used, so the static field holds no activity; a null context
        // before the first successful call returns null.
        if (cachedWifiManager == null && context != null) {
            cachedWifiManager = (WifiManager) context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
        }
        return cachedWifiManager;
    }

    public static boolean isConnectedToJido(Context context) {
        final WifiManager wm = getCachedWifiManager(context);
        // Returns false when Wi-Fi is off, without reading the configured networks.
        if (!wm.isWifiEnabled()) {
            return false;
        }
        final String ssid = getConnectedJidoSsid(context).replace("\"", "");
        return "adminjido".equalsIgnoreCase(ssid);
    }

    public static boolean isValidCoordinate(double latitude, double longitude) {
        // Bounds are inclusive, so latitude 90 with longitude -180 counts as valid.
        return !(latitude < -90 || latitude > 90 || longitude < -180 || longitude > 180);
    }
}
