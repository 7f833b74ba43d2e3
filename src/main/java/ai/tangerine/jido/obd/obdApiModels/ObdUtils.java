/*
 * Static helpers that turn raw OBD strings into display values. They read the msgType from a JSON
 * message, scale rpm, coolant and fuel readings, map a trouble code to a label and colour, and
 * build the device's base URL from stored preferences. Parse failures never propagate: each
 * numeric helper catches the exception and falls back to 0, or to "--" for text output.
 */
package ai.tangerine.jido.obd.obdApiModels;

import ai.tangerine.jido.datamanager.preference.PreferenceStore;
import ai.tangerine.jido.lite.R;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ObdUtils {

    /**
     * Returns 0 when the JSON is malformed or has no msgType; 0 matches none of the API_ codes,
     * which run from 1 to 6.
     */
    public static int getMessageType(String message){
        int msgType = 0;
        try {
            JSONObject resultObject = new JSONObject(message);
            if(resultObject.has("msgType")){
                msgType = resultObject.getInt("msgType");
            }
        } catch(JSONException e){
            e.printStackTrace();
        }
        return msgType;
    }

    /**
     * A null or unparsable input becomes 0 before the division; "3000" gives 3.0.
     */
    public static float getRpm(String rpmStr){
        float rpm;
        try{
            rpm = Float.parseFloat(rpmStr);
        } catch (Exception e){
            e.printStackTrace();
            rpm = 0;
        }

        rpm = rpm / 1000;
        return rpm;
    }

    /**
     * Maps the reading onto a 0 to 100 scale by shifting it by 40 and scaling by 100/255, then
     * truncating; "87.5" gives (127.5 * 100 / 255) = 50. Bad input gives 0.
     */
    public static int getEngineCoolantTemp(String engTemp){
        int temp = 0;
        try{
            float tempF = Float.parseFloat(engTemp);
            temp = (int) ((tempF - (-40)) * 100 / 255f + 0);
        } catch (Exception e){
            e.printStackTrace();
            temp = 0;
        }
        return temp;
    }

    /**
     * Divides by ten, so "455" gives 45.5; null or unparsable input gives 0.
     */
    public static float getFuelLevel(String fuelLevelStr){
        float fuelPercent;
        try{
            fuelPercent = Float.parseFloat(fuelLevelStr);
        } catch (Exception e){
            e.printStackTrace();
            fuelPercent = 0;
        }

        fuelPercent = fuelPercent/10;
        return fuelPercent;
    }

    /**
     * Any non-empty trouble code counts as a fault, whatever its contents.
     */
    public static String getTroubleStr(String dtc){
        if(TextUtils.isEmpty(dtc)){
            return "";
        }

        return "NOT OK";
    }

    /**
     * Returns a colour resource id, not a colour value; it follows the same empty test as
     * getTroubleStr.
     */
    public static int getTroubleColor(String dtc){
        if(TextUtils.isEmpty(dtc)){
            return R.color.textColor;
        }

        return R.color.sosRedColor;
    }

    public static String getIp(PreferenceStore store){
        return "http://"+store.getString("WIFI_IP")+":"+store.getInt("WIFI_PORT");
    }

    /**
     * A value is rejected when it is empty or contains the "99999" substring anywhere.
     */
    public static boolean isValidObdValue(String value){
        if(TextUtils.isEmpty(value)){
            return false;
        }

        if(value.contains("99999")){
            return false;
        }

        return true;
    }

    /**
     * Applies the same rejection rules as isValidObdValue, then formats to one decimal with a
     * percent sign: "45.26" gives "45.3 %". Non-numeric text also gives "--".
     */
    public static String getFloatObdValue(String value){
        if(TextUtils.isEmpty(value)){
            return "--";
        }

        if(value.contains("99999")){
            return "--";
        }

        try{
            float fuel = Float.parseFloat(value);
            return String.format("%.1f", fuel)+" %";
        }catch (Exception ignore){}

        return "--";
    }
}
