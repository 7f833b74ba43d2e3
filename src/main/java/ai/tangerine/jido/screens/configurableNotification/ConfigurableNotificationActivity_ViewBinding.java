/*
 * Looks up each of the activity's ten annotated views by id inside source and assigns them to its
 * fields. Each lookup fails if the view is absent or has another type. It then wires the toolbar
 * back view so a click calls onBackClick. unbind sets every field to null, removes the click
 * listener, and may run only once.
 */
package ai.tangerine.jido.screens.configurableNotification;

import ai.tangerine.jido.lite.R;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConfigurableNotificationActivity_ViewBinding implements Unbinder {
    private ConfigurableNotificationActivity target;
    /**
     * The back button has no field in the activity. It is kept here only so unbind can remove its
     * click listener.
     */
    private View toolbarBackView;

    public ConfigurableNotificationActivity_ViewBinding(ConfigurableNotificationActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when the id is missing from the
        // layout or the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_small, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
        target.autoStartStopSwitch = Utils.findRequiredViewAsType(source, R.id.auto_start_stop_switch, "field 'autoStartStopSwitch'", SwitchCompat.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_speed_alert, "field 'seekBar'", AppCompatSeekBar.class);
        target.hardBrakingSwitch = Utils.findRequiredViewAsType(source, R.id.hard_braking_switch, "field 'hardBrakingSwitch'", SwitchCompat.class);
        target.seatBeltSwitch = Utils.findRequiredViewAsType(source, R.id.seat_belt_switch, "field 'seatBeltSwitch'", SwitchCompat.class);
        target.scoresSwitch = Utils.findRequiredViewAsType(source, R.id.scores_switch, "field 'scoresSwitch'", SwitchCompat.class);
        target.profileSwitch = Utils.findRequiredViewAsType(source, R.id.profile_completion_switch, "field 'profileSwitch'", SwitchCompat.class);
        target.notificationIntervalMessageTV = Utils.findRequiredViewAsType(source, R.id.notification_interval_message, "field 'notificationIntervalMessageTV'", AppCompatTextView.class);
        target.tripDrivingSettings = Utils.findRequiredViewAsType(source, R.id.trip_driving_settings, "field 'tripDrivingSettings'", ConstraintLayout.class);
        View view;
        // Found as a plain View because only a click listener is attached. The error text names
        // the bound method instead of a field.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
        toolbarBackView = view;
        // The debouncing listener drops further clicks until the re-enable step it posts to the
        // view has run. A fast double tap therefore calls onBackClick, and so saveSettings, only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        ConfigurableNotificationActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.autoStartStopSwitch = null;
        target.seekBar = null;
        target.hardBrakingSwitch = null;
        target.seatBeltSwitch = null;
        target.scoresSwitch = null;
        target.profileSwitch = null;
        target.notificationIntervalMessageTV = null;
        target.tripDrivingSettings = null;

        // The listener is removed before the field is cleared, so the back view no longer holds a
        // callback into the activity.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
