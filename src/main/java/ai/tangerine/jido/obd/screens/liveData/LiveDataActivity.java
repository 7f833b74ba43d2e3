package ai.tangerine.jido.obd.screens.liveData;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.obd.obdApiModels.ObdUtils;
import ai.tangerine.jido.util.DeviceUtils;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;

/**
 * Shows the dongle's live readings (engine speed, coolant temperature, fuel level and trouble
 * codes) and refreshes them while the screen is in front.
 */
public class LiveDataActivity extends BaseActivity implements LiveDataView {

    /**
     * Keys of the readings inside the dongle's obdData map.
     */
    private static final String KEY_RPM = "rpm";
    private static final String KEY_COOLANT_TEMP = "coolantTemp";
    private static final String KEY_FUEL_LEVEL = "fuelLevel";
    private static final String KEY_DTC = "dtc";

    /**
     * Shown in place of a reading the dongle does not have (missing or 99999).
     */
    private static final String NO_VALUE = "--";

    @BindView(R.id.rpm_value)
    AppCompatTextView rpmTV;
    @BindView(R.id.coolant_temp_value)
    AppCompatTextView coolantTempTV;
    @BindView(R.id.coolant_temp_progress)
    ProgressBar coolantTempProgress;
    @BindView(R.id.fuel_level_value)
    AppCompatTextView fuelLevelTV;
    @BindView(R.id.fuel_level_progress)
    ProgressBar fuelLevelProgress;
    @BindView(R.id.trouble_status)
    AppCompatTextView troubleStatusTV;
    @BindView(R.id.trouble_codes)
    AppCompatTextView troubleCodesTV;

    LiveDataPresenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_live_data;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Readings refresh only while the screen is in front.
        presenter.startLiveData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.stopLiveData();
    }

    @Override
    public void showLiveData(HashMap<String, Object> obdData) {
        // Engine speed in thousands of rpm, e.g. 2500 shows "2.5".
        String rpm = readingOf(obdData, KEY_RPM);
        rpmTV.setText(ObdUtils.isValidObdValue(rpm) ? DeviceUtils.formatOneDecimal(ObdUtils.getRpm(rpm)) : NO_VALUE);

        // The bar spans -40 to 215 degrees as 0 to 100.
        String coolantTemp = readingOf(obdData, KEY_COOLANT_TEMP);
        if (ObdUtils.isValidObdValue(coolantTemp)) {
            coolantTempTV.setText(String.format("%s °C", coolantTemp));
            coolantTempProgress.setProgress(ObdUtils.getEngineCoolantTemp(coolantTemp));
        } else {
            coolantTempTV.setText(NO_VALUE);
            coolantTempProgress.setProgress(0);
        }

        // The bar runs 0 to 10, so a level of 75 fills three quarters of it.
        String fuelLevel = readingOf(obdData, KEY_FUEL_LEVEL);
        fuelLevelTV.setText(ObdUtils.getFloatObdValue(fuelLevel));
        fuelLevelProgress.setProgress(ObdUtils.isValidObdValue(fuelLevel) ? (int) ObdUtils.getFuelLevel(fuelLevel) : 0);

        // Any trouble code marks the status red; no code leaves the status empty.
        String dtc = readingOf(obdData, KEY_DTC);
        troubleStatusTV.setText(ObdUtils.getTroubleStr(dtc));
        troubleStatusTV.setTextColor(ContextCompat.getColor(this, ObdUtils.getTroubleColor(dtc)));
        troubleCodesTV.setText(TextUtils.isEmpty(dtc) ? NO_VALUE : dtc);
    }

    /**
     * A missing reading gives an empty string. Numbers arrive from Gson as doubles, e.g. "2500.0".
     */
    private static String readingOf(HashMap<String, Object> obdData, String key) {
        Object value = obdData.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The back arrow behaves like the system back key.
     */
    @OnClick(R.id.back_iv)
    public void onBackClick() {
        onBackPressed();
    }
}
