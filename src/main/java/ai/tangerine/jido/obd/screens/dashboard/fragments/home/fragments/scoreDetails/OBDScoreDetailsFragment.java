/*
 * Displays a driving-score dashboard: score bars for acceleration, braking, speeding, cornering,
 * fuel efficiency, comfort, drowsiness and distraction, plus vehicle figures for distance, fuel
 * use, mileage, driving time and idle ignition. bindDashboard is the entry point. It switches
 * between the no-score and score layouts, stores the dashboard, reads the unit system from the
 * presenter and fans out to one binder per metric. Each binder returns early on a null metric and
 * leaves that widget unchanged. initViews replays the stored dashboard so that a recreated view
 * shows the last data again.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.home.fragments.scoreDetails;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.datamanager.network.response.getOBDDashboard.OBDDashboard;
import ai.tangerine.jido.datamanager.network.response.getOBDDashboard.ScoreDetails;
import ai.tangerine.jido.datamanager.network.response.getOBDDashboard.ScoreDetailsParams;
import ai.tangerine.jido.datamanager.network.response.getOBDDashboard.VehicleParameters;
import ai.tangerine.jido.datamanager.network.response.getOBDDashboard.VehicleParams;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.model.TimeValue;
import ai.tangerine.jido.screens.viewScoreDetails.ScoreViewDetailsActivity;
import ai.tangerine.jido.util.DeviceUtils;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

public class OBDScoreDetailsFragment extends BaseFragment implements ScoreDetailsView {
    /**
     * Labels shown beside the vehicle figures. The metric labels go with KILOMETER, and the mile
     * and gallon labels with any other unit code.
     */
    private static final String KILO_METER_UNIT = "km";
    private static final String LITER_UNIT = "ltr";
    private static final String MILE_UNIT = "miles";
    private static final String GALLON_UNIT = "gal";

    private static final String AVERAGE_MILEAGE_KM_UNIT = "km/ltr";
    private static final String AVERAGE_MILEAGE_MILES_UNIT = "mi/gal";

    /**
     * Unit code that selects metric display. The distance, fuel and mileage binders compare
     * unitSystem with it and treat every other value as miles and gallons.
     */
    private final int KILOMETER = 0;

    /**
     * Injected presenter, used for the speed unit, duration formatting and click tracking. It must
     * be set before bindDashboard or a view-details click.
     */
    ScoreDetailsPresenter presenter;

    /**
     * Last non-null dashboard given to bindDashboard, kept so initViews can rebind after the view
     * is recreated. A null bind leaves it unchanged.
     */
    private OBDDashboard dashboard;

    /**
     * Unit code from presenter.getSpeedUnit. It is refreshed on each non-null bindDashboard and
     * read by the distance, fuel and mileage binders.
     */
    private int unitSystem;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_obd_score_details;
    }

    // Scores
    @BindView(R.id.acceleration_progress)
    ProgressBar accelerationProgress;
    @BindView(R.id.acceleration_score_change)
    AppCompatTextView accelerationScoreChangeTV;
    @BindView(R.id.acceleration_score)
    AppCompatTextView accelerationScoreTV;
    @BindView(R.id.acceleration_up_down_arrow)
    AppCompatImageView accelerationUpDownArrowIV;
    @BindView(R.id.hard_braking_progress)
    ProgressBar hardBrakingProgress;
    @BindView(R.id.hard_braking_score_change)
    AppCompatTextView hardBrakingScoreChangeTV;
    @BindView(R.id.hard_braking_score)
    AppCompatTextView hardBrakingScoreTV;
    @BindView(R.id.hard_braking_up_down_arrow)
    AppCompatImageView hardBrakingUpDownArrowIV;
    @BindView(R.id.speed_limit_progress)
    ProgressBar speedLimitProgress;
    @BindView(R.id.speed_limit_score_change)
    AppCompatTextView speedLimitScoreChangeTV;
    @BindView(R.id.speed_limit_score)
    AppCompatTextView speedLimitTV;
    @BindView(R.id.speed_limit_up_down_arrow)
    AppCompatImageView speedLimitUpDownArrowIV;
    @BindView(R.id.cornering_progress)
    ProgressBar corneringProgress;
    @BindView(R.id.cornering_score_change)
    AppCompatTextView corneringScoreChangeTV;
    @BindView(R.id.cornering_score)
    AppCompatTextView corneringScoreTV;
    @BindView(R.id.cornering_up_down_arrow)
    AppCompatImageView corneringUpDownArrowIV;
    @BindView(R.id.fuel_efficiency_progress)
    ProgressBar fuelEfficiencyProgress;
    @BindView(R.id.fuel_efficiency_index_score)
    AppCompatTextView fuelEfficiencyIndexScoreTV;
    @BindView(R.id.comfort_score_progress)
    ProgressBar comfortScoreProgress;
    @BindView(R.id.comfort_score)
    AppCompatTextView comfortScoreTV;
    /**
     * Shown when there is no dashboard. showNoScoreView and showScoreView always set it opposite
     * to parameterContainerLayout.
     */
    @BindView(R.id.obd_no_score_layout)
    LinearLayout obdNoScoreLayout;
    @BindView(R.id.parameter_container)
    LinearLayout parameterContainerLayout;

    //Drowsiness Container
    @BindView(R.id.drowsiness_container)
    ConstraintLayout drowsinessContainer;
    @BindView(R.id.drowsiness_progress)
    ProgressBar drowsinessProgress;
    @BindView(R.id.drowsiness_score)
    AppCompatTextView drowsinessScoreTV;


    // Distracted Driving Container
    @BindView(R.id.distracted_driving_container)
    ConstraintLayout distractedDrivingContainer;
    @BindView(R.id.distracted_driving_progress)
    ProgressBar distractedDrivingProgress;
    @BindView(R.id.distracted_driving)
    AppCompatTextView distractedDrivingTV;


    // Vehicle Parameters
    @BindView(R.id.distance_covered_change)
    AppCompatTextView distanceCoveredChangeTV;
    @BindView(R.id.distance_covered)
    AppCompatTextView distanceCoveredTV;
    @BindView(R.id.unit_km_ltr)
    AppCompatTextView unitDistanceCoveredTV;
    @BindView(R.id.distance_covered_up_down_arrow)
    AppCompatImageView distanceCoveredUpDownArrowIV;
    @BindView(R.id.fuel_consumption_score_change)
    AppCompatTextView fuelConsumptionScoreChangeTV;
    @BindView(R.id.fuel_consumption_score)
    AppCompatTextView fuelConsumptionScoreTV;
    @BindView(R.id.fuel_consumption_unit)
    AppCompatTextView fuelConsumptionUnit;
    @BindView(R.id.fuel_consumption_up_down_arrow)
    AppCompatImageView fuelConsumptionUpDownArrowIV;
    @BindView(R.id.average_mileage_change)
    AppCompatTextView averageMileageChangeTV;
    @BindView(R.id.average_mileage_value)
    AppCompatTextView averageMileageValueTV;
    @BindView(R.id.average_mileage_unit)
    AppCompatTextView averageMileageUnit;
    @BindView(R.id.average_mileage_up_down_arrow)
    AppCompatImageView averageMileageUpDownArrowIV;
    @BindView(R.id.hours_driven_change)
    AppCompatTextView hoursDrivenChangeTV;
    @BindView(R.id.hours_driven_value)
    AppCompatTextView hoursDrivenValueTV;
    @BindView(R.id.hours_driven_unit)
    AppCompatTextView hoursDrivenUnit;
    @BindView(R.id.hours_driven_up_down_arrow)
    AppCompatImageView hoursDrivenUpDownArrowIV;
    @BindView(R.id.idle_ignition_change)
    AppCompatTextView idleIgnitionChangeTV;
    @BindView(R.id.idle_ignition_value)
    AppCompatTextView idleIgnitionValueTV;
    @BindView(R.id.idle_ignition_unit)
    AppCompatTextView idleIgnitionUnit;
    @BindView(R.id.idle_ignition_up_down_arrow)
    AppCompatImageView idleIgnitionUpDownArrowIV;
    @BindView(R.id.horizontal_divider_3)
    View horizontalDivider3;


    /**
     * Bound to both view-details buttons. The activity starts only while the fragment is attached,
     * but the click is tracked either way.
     */
    @OnClick({R.id.view_details_individual_parameter, R.id.view_details_vehicle_parameter})
    public void OnClickViewDetails() {
        if (getActivity() != null)
            startActivity(new Intent(getActivity(), ScoreViewDetailsActivity.class));
        presenter.trackViewDetailsClick();
    }


    @OnClick(R.id.fei_info)
    public void OnClickFuelEfficiencyIndexInfo() {
        if (getActivity() != null) {
            // Inflated with a null parent because the dialog takes the view through setView and
            // supplies its own container.
            View dialogContent = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_info, null);
            // The dialog is not cancelable, so back presses and outside touches leave it open.
            // Only the Dismiss button closes it, and AlertDialog closes itself after a button
            // click even though the listener does nothing.
            new AlertDialog.Builder(getActivity()).setView(dialogContent)
                .setPositiveButton("Dismiss", OBDScoreDetailsFragment::dismissFuelEfficiencyDialog)
                .setCancelable(false)
                .show();
        }
    }

    @OnClick(R.id.comfort_score_info)
    public void OnClickComfortScoreInfo() {
        if (getActivity() != null) {
            View dialogContent = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_info_comfort_score, null);
            new AlertDialog.Builder(getActivity()).setView(dialogContent)
                .setPositiveButton("Dismiss", OBDScoreDetailsFragment::dismissComfortScoreDialog)
                .setCancelable(false)
                .show();
        }
    }

    /**
     * Empty handlers are enough, because the dialog is dismissed by the button click itself.
     */
    private static void dismissFuelEfficiencyDialog(DialogInterface d, int i) {
    }
    private static void dismissComfortScoreDialog(DialogInterface d, int i) {
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void initViews(View view) {
        // The case we returning to our fragment, then we have previous dashboard
        if (dashboard != null) {
            // Passes the stored instance back in, so the unit system is read again and every
            // widget is refreshed.
            bindDashboard(dashboard);
        }

    }


    public void bindDashboard(OBDDashboard dashboard) {

        // A null dashboard only switches to the empty layout. The previously stored dashboard
        // stays in place for the next initViews.
        if (dashboard == null) {
            showNoScoreView();
            return;
        }

        // The score layout is shown before storing and binding, so a later initViews replay also
        // ends in the score layout.
        showScoreView();
        this.dashboard = dashboard;

        // Read before the vehicle binders run, because all three unit-aware binders branch on it.
        unitSystem = presenter.getSpeedUnit();

        // getScoreDetails and getVehicleParameters are dereferenced without checks, so a non-null
        // dashboard has to carry both.
        ScoreDetails scoreDetails = this.dashboard.getScoreDetails();

        bindAcceleration(scoreDetails.getAcceleration());
        bindHardBraking(scoreDetails.getHardBreaking());
        bindSpeedLimit(scoreDetails.getOverspeeding());
        bindCornering(scoreDetails.getCornering());
        bindFuelEfficiency(scoreDetails.getFuelEfficiency());
        bindComfortScore(scoreDetails.getComfortScore());
        bindDrowsiness(scoreDetails.getDrowsiness());
        bindDistractedDriving(scoreDetails.getDistractedDriving());


        VehicleParameters vehicleParameters = this.dashboard.getVehicleParameters();
        bindDistanceCovered(vehicleParameters.getDistanceCovered());
        bindFuelConsumption(vehicleParameters.getFuelConsumption());
        bindAverageMileage(vehicleParameters.getAverageMileage());
        bindHoursDriven(vehicleParameters.getDrivingTime());
        bindIdleIgnition(vehicleParameters.getIdleIgnition());
    }

    public void bindAcceleration(ScoreDetailsParams acceleration) {
        if (acceleration == null) {
            return;
        }

        // The text shows the float as-is, so 7.5 becomes "7.5". The bar receives the truncated int
        // 7, and setProgressColor then picks the tint.
        accelerationScoreTV.setText(acceleration.getValue() + "");
        accelerationProgress.setProgress((int) acceleration.getValue());
        setProgressColor(accelerationProgress, acceleration.getValue(), acceleration.getThreshold());
    }

    public void bindHardBraking(ScoreDetailsParams hardBraking) {
        if (hardBraking == null) {
            return;
        }

        // Here the colour is set before the progress. The final bar value is the same, because the
        // next line writes the truncated value regardless of range.
        hardBrakingScoreTV.setText(hardBraking.getValue() + "");
        setProgressColor(hardBrakingProgress, hardBraking.getValue(), hardBraking.getThreshold());
        hardBrakingProgress.setProgress((int)hardBraking.getValue());
    }

    public void bindSpeedLimit(ScoreDetailsParams speedLimit) {
        if (speedLimit == null) {
            return;
        }
        speedLimitTV.setText(speedLimit.getValue() + "");
        setProgressColor(speedLimitProgress, speedLimit.getValue(), speedLimit.getThreshold());
        speedLimitProgress.setProgress((int) speedLimit.getValue());
    }

    public void bindCornering(ScoreDetailsParams cornering) {
        if (cornering == null) {
            return;
        }
        corneringScoreTV.setText(cornering.getValue() + "");
        setProgressColor(corneringProgress, cornering.getValue(), cornering.getThreshold());
        corneringProgress.setProgress((int) cornering.getValue());

    }

    /**
     * Unlike the acceleration and braking binders, there is no direct setProgress call. The bar
     * moves only through setProgressColor, so a value outside 0 to 10 leaves the previous
     * progress.
     */
    public void bindFuelEfficiency(ScoreDetailsParams fuelEfficiency) {
        if (fuelEfficiency == null) {
            return;
        }
        fuelEfficiencyIndexScoreTV.setText(fuelEfficiency.getValue() + "");
        setProgressColor(fuelEfficiencyProgress, fuelEfficiency.getValue(), fuelEfficiency.getThreshold());
    }

    public void bindComfortScore(ScoreDetailsParams comfortScore) {
        if (comfortScore == null) {
            return;
        }
        // Same as fuel efficiency: the text always updates, but the bar changes only for values
        // from 0 to 10.
        comfortScoreTV.setText(comfortScore.getValue() + "");
        setProgressColor(comfortScoreProgress, comfortScore.getValue(), comfortScore.getThreshold());

    }

    public void bindDistanceCovered(VehicleParams distanceCovered) {

        if (distanceCovered == null) {
            return;
        }

        String unit;
        float distanceCoveredValue;
        float distanceCoveredUpDownValue;

        // The metric system shows the stored values as they are. Any other unit code converts both
        // the value and the difference with kmToMiles and labels them in miles.
        if (unitSystem == KILOMETER) {
            unit = KILO_METER_UNIT;
            distanceCoveredValue = distanceCovered.getValue();
            distanceCoveredUpDownValue = distanceCovered.getDifference();
        } else {
            unit = MILE_UNIT;
            distanceCoveredValue = DeviceUtils.kmToMiles(distanceCovered.getValue());
            distanceCoveredUpDownValue = DeviceUtils.kmToMiles(distanceCovered.getDifference());
        }
        distanceCoveredTV.setText(DeviceUtils.formatOneDecimal(distanceCoveredValue));
        String formattedUpDownArrowTV = String.valueOf(DeviceUtils.formatOneDecimal(distanceCoveredUpDownValue));
        // The change text is formatted in the same unit as the total, so both use the label set on
        // the next line.
        distanceCoveredChangeTV.setText(formattedUpDownArrowTV);
        unitDistanceCoveredTV.setText(unit);
    }

    public void bindFuelConsumption(VehicleParams fuelConsumption) {

        if (fuelConsumption == null) {
            return;
        }

        String unit;
        float fuelConsumptionValue;
        float fuelConsumptionUpDownValue;

        // The metric system keeps liters. Otherwise literToGallon converts both the value and the
        // difference, and the label becomes gal.
        if (unitSystem == KILOMETER) {
            unit = LITER_UNIT;
            fuelConsumptionValue = fuelConsumption.getValue();
            fuelConsumptionUpDownValue = fuelConsumption.getDifference();
        } else {
            unit = GALLON_UNIT;
            fuelConsumptionValue = DeviceUtils.literToGallon(fuelConsumption.getValue());
            fuelConsumptionUpDownValue = DeviceUtils.literToGallon(fuelConsumption.getDifference());
        }

        fuelConsumptionScoreTV.setText(DeviceUtils.formatOneDecimal(fuelConsumptionValue));
        String formattedUpDownArrowTV = String.valueOf(DeviceUtils.formatOneDecimal(fuelConsumptionUpDownValue));
        fuelConsumptionScoreChangeTV.setText(formattedUpDownArrowTV);
        fuelConsumptionUnit.setText(unit);
    }

    public void bindAverageMileage(VehicleParams averageMileage) {

        if (averageMileage == null) {
            return;
        }

        String unit;
        float averageMileageValue;
        float averageMileageUpDownValue;

        // The metric system keeps km per liter. Otherwise each figure goes through kmToMiles and
        // then gallonToLiter before it gets the mi/gal label.
        if (unitSystem == KILOMETER) {
            unit = AVERAGE_MILEAGE_KM_UNIT;
            averageMileageValue = averageMileage.getValue();
            averageMileageUpDownValue = averageMileage.getDifference();
        } else {
            unit = AVERAGE_MILEAGE_MILES_UNIT;
            averageMileageValue = DeviceUtils.gallonToLiter(DeviceUtils.kmToMiles(averageMileage.getValue()));
            averageMileageUpDownValue = DeviceUtils.gallonToLiter(DeviceUtils.kmToMiles(averageMileage.getDifference()));
        }

        averageMileageValueTV.setText(DeviceUtils.formatOneDecimal(averageMileageValue));
        String formattedUpDownArrowTV = String.valueOf(DeviceUtils.formatOneDecimal(averageMileageUpDownValue));
        averageMileageChangeTV.setText(formattedUpDownArrowTV);
        averageMileageUnit.setText(unit);

    }

    public void bindHoursDriven(VehicleParams hoursDriven) {

        if (hoursDriven == null) {
            return;
        }
        // formatDuration splits the raw duration into an amount and a unit, and the amount text
        // fills the value field.
        TimeValue timeValueHrs = presenter.formatDuration(hoursDriven.getValue());
        String formattedTimeValueHrs = timeValueHrs.getAmountAsString();
        hoursDrivenValueTV.setText(formattedTimeValueHrs);

        TimeValue timeValueDiffHrs = presenter.formatDuration(hoursDriven.getDifference());
        String formattedTimeValueDiffHrs = timeValueHrs.getUnit();
        String formattedTimeUnitDiffHrs = timeValueDiffHrs.getUnit();

        // The unit label comes from the TimeValue of the total, so it matches the amount shown in
        // the value field.
        hoursDrivenUnit.setText(formattedTimeValueDiffHrs);

    }

    public void bindIdleIgnition(VehicleParams idleIgnition) {

        if (idleIgnition == null) {
            return;
        }

        // Follows the same path as hours driven: the formatted amount goes into the value field.
        TimeValue timeValueSec = presenter.formatDuration(idleIgnition.getValue());
        String formattedTimeValueSec = timeValueSec.getAmountAsString();
        idleIgnitionValueTV.setText(formattedTimeValueSec);

        TimeValue timeValueDiffsec = presenter.formatDuration(idleIgnition.getDifference());
        String formattedTimeValueDiffSec = timeValueSec.getUnit();
        String formattedTimeUnitDiffSec = timeValueDiffsec.getUnit();

        // The label again uses the unit of the total's TimeValue, keeping it consistent with the
        // displayed amount.
        idleIgnitionUnit.setText(formattedTimeValueDiffSec);
    }

    /**
     * Same pattern as acceleration: text first, then the truncated progress, then the colour
     * against the threshold.
     */
    public void bindDrowsiness(ScoreDetailsParams drowsiness) {
        if (drowsiness == null) {
            return;
        }
        drowsinessScoreTV.setText(drowsiness.getValue() + "");

        // Set the progress
        drowsinessProgress.setProgress((int) drowsiness.getValue());

        setProgressColor(drowsinessProgress, drowsiness.getValue(), drowsiness.getThreshold());
    }

    public void bindDistractedDriving(ScoreDetailsParams distractedDriving) {
        if (distractedDriving == null) {
            return;
        }
        distractedDrivingTV.setText(distractedDriving.getValue() + "");

        // Set the progress
        distractedDrivingProgress.setProgress((int) distractedDriving.getValue());

        setProgressColor(distractedDrivingProgress, distractedDriving.getValue(), distractedDriving.getThreshold());
    }

    /**
     * Sets the progress only for values from 0 to 10 inclusive, then colours the bar red below the
     * threshold and accent at or above it. For value 4.8 and threshold 6 the bar goes to 4 and
     * turns red. For 6 and 6 it clears the filter and uses the accent tint. For 12 the progress
     * stays as the caller left it.
     */
    public void setProgressColor(ProgressBar progressBar, float value, float threshold) {
        Resources res = getResources();
        if (value >= 0.0f && value <= 10.0f) {
            progressBar.setProgress((int) value);
        }
        // red: 206, 60, 29
        if (value < threshold) {
            // SRC_IN keeps the drawable's shape and fills it with solid red.
            progressBar.getProgressDrawable().setColorFilter(Color.rgb(206, 60, 29), PorterDuff.Mode.SRC_IN);
        } else {
            // The filter is cleared first because a bar that scored low earlier would otherwise
            // stay red; after that, the tint list applies the accent colour.
            progressBar.getProgressDrawable().clearColorFilter();
            progressBar.setProgressTintList(ColorStateList.valueOf(res.getColor(R.color.colorAccent)));
        }
    }

    public void showNoScoreView() {
        // Neither view is null-checked here, so the bindings must already be in place.
        obdNoScoreLayout.setVisibility(View.VISIBLE);
        parameterContainerLayout.setVisibility(View.GONE);
    }

    public void showScoreView() {
        // Only obdNoScoreLayout is checked for null, so parameterContainerLayout must already be
        // bound when this runs.
        if (obdNoScoreLayout != null) {
            obdNoScoreLayout.setVisibility(View.GONE);
        }
        parameterContainerLayout.setVisibility(View.VISIBLE);
    }


}
