/*
 * Settings screen for choosing between kilometres/litres and miles/gallons and between Celsius and
 * Fahrenheit; it also opens the password and notification screens. On each resume the presenter
 * reads the stored units and calls back setSpeedUnitSelection and setTemperatureUnitSelection to
 * highlight the current choice. A unit tap writes the new value through the presenter at once and
 * raises a changed flag. Leaving through back asks the presenter to upload all units and to report
 * the changed ones. The screen finishes from closeScreen once the upload succeeds.
 */
package ai.tangerine.jido.screens.settings;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.changePassword.ChangePasswordActivity;
import ai.tangerine.jido.screens.configurableNotification.ConfigurableNotificationActivity;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

public class SettingsActivity extends BaseActivity implements SettingsView, SeekBar.OnSeekBarChangeListener {


    /**
     * Set by SettingsActivityMembersInjector, which is why it is not private; it must be injected
     * before onResume uses it.
     */
    SettingsPresenter presenter;

    @BindView(R.id.toolbar_small)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    AppCompatTextView toolbarTitle;

    @BindView(R.id.unit_km_ltr)
    AppCompatTextView unitKmsTV;

    @BindView(R.id.unit_mils_gal)
    AppCompatTextView unitMilesTV;


    @BindView(R.id.text_unit_conversion_distance)
    AppCompatTextView unitConversionDistanceTitleTV;


    @BindView(R.id.unit_fahrenheit)
    AppCompatTextView unitFahrenheitTV;

    @BindView(R.id.unit_celsius)
    AppCompatTextView unitCelsiusTV;

    @BindView(R.id.temperature_container)
    ConstraintLayout temperatureContainer;


    /**
     * Raised by a unit tap in this visit, even when the tapped unit was already selected; read
     * only when leaving.
     */
    private boolean distanceChanged = false;
    private boolean temperatureChanged = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_settings;
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initViews() {

        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.settings_title);

    }

    @Override
    protected void initData() {
        populateUnitLabels();
    }

    private void populateUnitLabels() {
        unitKmsTV.setText(getString(R.string.show_distance_kms));
        unitMilesTV.setText(getString(R.string.show_distance_miles));
        unitConversionDistanceTitleTV.setText(getString(R.string.show_distance));
        temperatureContainer.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Attaching on every resume re-reads the stored units, so the highlight reflects values
        // changed while the screen was away.
        presenter.attachView(this);
    }

    @OnClick(R.id.toolbar_back)
    public void onBackClick() {
        // The save does not finish the screen itself. closeScreen runs from the presenter only
        // after the upload succeeds, and on failure the screen stays open with a toast.
        presenter.saveSettings();
        if (distanceChanged || temperatureChanged)
            presenter.trackSettings(distanceChanged, temperatureChanged);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, followed by the same save and tracking as the
        // toolbar back button.
        super.onBackPressed();
        onBackClick();
    }

    @Override
    public void setSpeechVolume(int percentage) {

    }

    @Override
    public void setFontSize(int fontSize) {

    }


    @OnClick({R.id.image_password, R.id.text_password_desc})
    public void onPasswordChangeClick() {
        startActivity(new Intent(getApplicationContext(), ChangePasswordActivity.class));
    }


    @Override
    public void setSpeedUnitSelection(int unit) {
        // 0 is kilometres and litres and 1 is miles and gallons; any other value leaves both
        // labels as they are. The chosen label turns accent-coloured, bold and opaque, and the
        // other turns plain at half opacity.
        switch (unit) {
            case 0:
                //km/ltr
                unitMilesTV.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textColor));
                unitMilesTV.setTypeface(Typeface.DEFAULT);
                unitMilesTV.setAlpha(0.5f);
                unitKmsTV.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                unitKmsTV.setTypeface(Typeface.DEFAULT_BOLD);
                unitKmsTV.setAlpha(1.0f);
                break;
            case 1:
                //mi/gal
                unitKmsTV.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textColor));
                unitKmsTV.setTypeface(Typeface.DEFAULT);
                unitKmsTV.setAlpha(0.5f);
                unitMilesTV.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                unitMilesTV.setTypeface(Typeface.DEFAULT_BOLD);
                unitMilesTV.setAlpha(1.0f);
                break;
        }
    }

    @OnClick(R.id.unit_celsius)
    public void onCelsiusUnitClick() {
        // Stored at once; the upload on back sends whatever the store holds at that time.
        presenter.saveTemperatureUnit(0);
        setTemperatureUnitSelection(0);
        temperatureChanged = true;
    }

    @OnClick(R.id.unit_fahrenheit)
    public void onFahrenheitUnitClick() {
        presenter.saveTemperatureUnit(1);
        setTemperatureUnitSelection(1);
        temperatureChanged = true;
    }

    @Override
    public void setTemperatureUnitSelection(int unit) {
        // 0 is Celsius and 1 is Fahrenheit, and any other value changes nothing; unlike the
        // distance labels, opacity is left alone.
        switch (unit) {
            case 0:
                unitFahrenheitTV.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textColor));
                unitFahrenheitTV.setTypeface(Typeface.DEFAULT);
                unitCelsiusTV.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                unitCelsiusTV.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case 1:
                unitCelsiusTV.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textColor));
                unitCelsiusTV.setTypeface(Typeface.DEFAULT);
                unitFahrenheitTV.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                unitFahrenheitTV.setTypeface(Typeface.DEFAULT_BOLD);
                break;
        }
    }

    @Override
    public void setAudioLanguage(String language) {
    }


    /**
     * Called by the presenter after a successful upload.
     */
    @Override
    public void closeScreen() {
        this.finish();
    }

    @OnClick(R.id.unit_km_ltr)
    public void onKmLtrUnitClick() {
        // One choice sets both the speed unit and the fuel unit to the same value, and the upload
        // later sends them as separate distance and fuel fields.
        presenter.saveSpeedUnit(0);
        setSpeedUnitSelection(0);
        presenter.saveFuelUnit(0);
        distanceChanged = true;
    }

    @OnClick(R.id.unit_mils_gal)
    public void onMilesGallonUnitClick() {
        presenter.saveSpeedUnit(1);
        setSpeedUnitSelection(1);
        presenter.saveFuelUnit(1);
        distanceChanged = true;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }


    @OnClick(R.id.notification_settings)
    public void OnClickNotificationSettings() {
        startActivity(new Intent(this, ConfigurableNotificationActivity.class));
    }

    @Override
    public void showProgress() {
        // Delegates to the boolean overload inherited from BaseActivity.
        showProgress(true);
    }

    @Override
    public void hideProgress() {
        showProgress(false);
    }

    @Override
    public void showSyncError() {
        // Shown by the presenter when the upload fails; the store keeps the new values.
        Toast.makeText(this, getResources().getString(R.string.settings_sync_failed), Toast.LENGTH_SHORT).show();
    }


}
