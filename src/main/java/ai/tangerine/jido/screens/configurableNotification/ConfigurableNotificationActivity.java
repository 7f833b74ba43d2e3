/*
 * Settings screen for driving notifications, with an auto start/stop switch, a speed-alert seek
 * bar with a line of text describing its interval, and switches for hard braking, seat belt,
 * scores and profile completion. initData seeds each control from a presenter getter before
 * attaching its listener, so the initial values are not sent back to the presenter. Every later
 * change goes straight to a presenter setter. Back does not close the screen directly: it asks the
 * presenter to save, and the screen closes on showSaveSuccess or stays open with a toast on
 * showSaveFailure.
 */
package ai.tangerine.jido.screens.configurableNotification;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.lite.R;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

public class ConfigurableNotificationActivity extends BaseActivity implements NotificationSettingsView {
    @Inject
    ConfigurableNotificationPresenter presenter;

    @BindView(R.id.toolbar_small)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    AppCompatTextView toolbarTitle;

    @BindView(R.id.auto_start_stop_switch)
    SwitchCompat autoStartStopSwitch;

    @BindView(R.id.seekbar_speed_alert)
    AppCompatSeekBar seekBar;

    @BindView(R.id.hard_braking_switch)
    SwitchCompat hardBrakingSwitch;

    @BindView(R.id.seat_belt_switch)
    SwitchCompat seatBeltSwitch;

    @BindView(R.id.scores_switch)
    SwitchCompat scoresSwitch;

    @BindView(R.id.profile_completion_switch)
    SwitchCompat profileSwitch;

    @BindView(R.id.notification_interval_message)
    AppCompatTextView notificationIntervalMessageTV;

    @BindView(R.id.trip_driving_settings)
    ConstraintLayout tripDrivingSettings;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_configurable_notification;
    }

    /**
     * Each setup method reads the presenter first and only then attaches its listener. Moving the
     * listener before setChecked or setProgress would echo stored values back into the setters.
     */
    @Override
    protected void initData() {
        bindAutoStartSwitch();
        setupSpeedAlert();
        setupHardBrakingSwitch();
        setupSeatBeltSwitch();
        setupProfileSwitch();
        setupScoresSwitch();
    }

    @Override
    protected void initViews() {
        // The toolbar must be the action bar before the title view is filled.
        setSupportActionBar(toolbar);
        toolbarTitle.setText(getResources().getString(R.string.notification_title));
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    /**
     * Sends the toolbar back button through onBackPressed, so it and the system back key both
     * start the same save.
     */
    @OnClick(R.id.toolbar_back)
    public void onBackClick() {
        this.onBackPressed();
    }

    /**
     * super is not called, so back never finishes the activity by itself. The screen closes only
     * when the presenter calls showSaveSuccess.
     */
    @Override
    public void onBackPressed() {
        presenter.saveSettings();
    }

    public void bindAutoStartSwitch() {
        // setChecked runs before the listener exists, so seeding from the stored value does not
        // call setAutoStartStop.
        autoStartStopSwitch.setChecked(presenter.isAutoStartStopEnabled());
        autoStartStopSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onAutoStartChanged(buttonView, isChecked));
    }

    private void onAutoStartChanged(CompoundButton buttonView, boolean isChecked) {
        presenter.setAutoStartStop(isChecked);
    }

    public void setupSpeedAlert() {
        // The stored value sets both the bar position and the interval text, so the text is
        // correct before the user drags the bar.
        int speedAlertValue = presenter.getSpeedAlertValue();
        seekBar.setProgress(speedAlertValue);
        showIntervalMessage(presenter.getIntervalMessage(speedAlertValue));

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Fires on every progress step of a drag, not only when it ends. The presenter
            // receives each intermediate value, and the text is refreshed on each one.
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                presenter.setSpeedAlertValue(progress);
                String message = presenter.getIntervalMessage(progress);
                showIntervalMessage(message);
            }
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    public void setupProfileSwitch() {
        profileSwitch.setChecked(presenter.isProfileCompletionEnabled());
        profileSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onProfileSwitchChanged(buttonView, isChecked));
    }

    private void onProfileSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        presenter.setProfileCompletionEnabled(isChecked);
    }


    public void setupScoresSwitch() {
        scoresSwitch.setChecked(presenter.isScoresEnabled());
        scoresSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onScoresSwitchChanged(buttonView, isChecked));
    }

    private void onScoresSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        presenter.setScoresEnabled(isChecked);
    }

    public void setupHardBrakingSwitch() {
        hardBrakingSwitch.setChecked(presenter.isHardBrakingEnabled());
        hardBrakingSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onHardBrakingSwitchChanged(buttonView, isChecked));
    }

    private void onHardBrakingSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        presenter.setHardBrakingEnabled(isChecked);
    }

    public void setupSeatBeltSwitch() {
        seatBeltSwitch.setChecked(presenter.isSeatBeltEnabled());
        seatBeltSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onSeatBeltSwitchChanged(buttonView, isChecked));
    }

    private void onSeatBeltSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        presenter.setSeatBeltEnabled(isChecked);
    }

    /**
     * interval must not be null, because equals is called on it. The string "0" shows the
     * speeding_alert_disabled text. Any other value, such as "5", is substituted into the
     * notification_interval_message format.
     */
    private void showIntervalMessage(String interval) {
        String message = interval.equals("0") ?
                getResources().getString(R.string.speeding_alert_disabled) :
                String.format(getResources().getString(R.string.notification_interval_message), interval);
        notificationIntervalMessageTV.setText(message);
    }

    @Override
    public void showLoading() {
        // showProgress comes from BaseActivity. true shows the progress indicator and false hides
        // it.
        showProgress(true);
    }

    @Override
    public void hideLoading() {
        showProgress(false);
    }

    @Override
    public void showSaveFailure() {
        // The screen stays open after a failed save, so pressing back again retries saveSettings.
        Toast.makeText(this, getResources().getString(R.string.settings_sync_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSaveSuccess() {
        // This is the path in this class that finishes the activity after back is pressed.
        finish();
    }

}
