/*
 * Connects an inflated layout to an OBDScoreDetailsFragment through ButterKnife's Utils lookups,
 * setting every view field on the fragment and routing four clickable views to its handler
 * methods. All lookups happen eagerly in the constructor, so a missing id or a view of the wrong
 * class fails at bind time rather than when the field is first used. unbind reverses the work: it
 * nulls every bound fragment field, removes the four click listeners and drops its own references.
 * Because target is cleared first, a second unbind throws.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.home.fragments.scoreDetails;

import ai.tangerine.jido.lite.R;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OBDScoreDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Points at the bound fragment until unbind sets it to null, and that null is the only "already
   * unbound" marker checked in unbind.
   */
  private OBDScoreDetailsFragment target;

  /**
   * This field and the three below it hold the clickable views only so that unbind can remove
   * their listeners, since the fragment keeps no field for them.
   */
  private View viewDetailsIndividualParameterView;

  private View viewDetailsVehicleParameterView;

  private View feiInfoView;

  private View comfortScoreInfoView;

  /**
   * source is the root that every id is searched under. Field lookups all run before any listener
   * is attached, so a failed lookup leaves no listener behind.
   */
  public OBDScoreDetailsFragment_ViewBinding(final OBDScoreDetailsFragment target, View source) {
    this.target = target;

    // Reused as a temporary for each clickable view before it is copied into its own field.
    View view;
    // The quoted description is used only in the exception message when the id is absent or the
    // view is not of the given class. For example, a missing acceleration_score reports "field
    // 'accelerationScoreTV'".
    target.accelerationScoreTV = Utils.findRequiredViewAsType(source, R.id.acceleration_score, "field 'accelerationScoreTV'", AppCompatTextView.class);
    target.accelerationScoreChangeTV = Utils.findRequiredViewAsType(source, R.id.acceleration_score_change, "field 'accelerationScoreChangeTV'", AppCompatTextView.class);
    target.accelerationUpDownArrowIV = Utils.findRequiredViewAsType(source, R.id.acceleration_up_down_arrow, "field 'accelerationUpDownArrowIV'", AppCompatImageView.class);
    target.accelerationProgress = Utils.findRequiredViewAsType(source, R.id.acceleration_progress, "field 'accelerationProgress'", ProgressBar.class);
    // Acceleration, hard braking, speed limit and cornering each follow the same four-view
    // pattern: score text, change text, up or down arrow, and progress bar.
    target.hardBrakingScoreTV = Utils.findRequiredViewAsType(source, R.id.hard_braking_score, "field 'hardBrakingScoreTV'", AppCompatTextView.class);
    target.hardBrakingScoreChangeTV = Utils.findRequiredViewAsType(source, R.id.hard_braking_score_change, "field 'hardBrakingScoreChangeTV'", AppCompatTextView.class);
    target.hardBrakingUpDownArrowIV = Utils.findRequiredViewAsType(source, R.id.hard_braking_up_down_arrow, "field 'hardBrakingUpDownArrowIV'", AppCompatImageView.class);
    target.hardBrakingProgress = Utils.findRequiredViewAsType(source, R.id.hard_braking_progress, "field 'hardBrakingProgress'", ProgressBar.class);
    target.speedLimitTV = Utils.findRequiredViewAsType(source, R.id.speed_limit_score, "field 'speedLimitTV'", AppCompatTextView.class);
    target.speedLimitScoreChangeTV = Utils.findRequiredViewAsType(source, R.id.speed_limit_score_change, "field 'speedLimitScoreChangeTV'", AppCompatTextView.class);
    target.speedLimitUpDownArrowIV = Utils.findRequiredViewAsType(source, R.id.speed_limit_up_down_arrow, "field 'speedLimitUpDownArrowIV'", AppCompatImageView.class);
    target.speedLimitProgress = Utils.findRequiredViewAsType(source, R.id.speed_limit_progress, "field 'speedLimitProgress'", ProgressBar.class);
    target.corneringScoreTV = Utils.findRequiredViewAsType(source, R.id.cornering_score, "field 'corneringScoreTV'", AppCompatTextView.class);
    target.corneringScoreChangeTV = Utils.findRequiredViewAsType(source, R.id.cornering_score_change, "field 'corneringScoreChangeTV'", AppCompatTextView.class);
    target.corneringUpDownArrowIV = Utils.findRequiredViewAsType(source, R.id.cornering_up_down_arrow, "field 'corneringUpDownArrowIV'", AppCompatImageView.class);
    target.corneringProgress = Utils.findRequiredViewAsType(source, R.id.cornering_progress, "field 'corneringProgress'", ProgressBar.class);
    // Fuel efficiency index and comfort score bind only a score text and a progress bar, with no
    // change text or arrow.
    target.fuelEfficiencyIndexScoreTV = Utils.findRequiredViewAsType(source, R.id.fuel_efficiency_index_score, "field 'fuelEfficiencyIndexScoreTV'", AppCompatTextView.class);
    target.fuelEfficiencyProgress = Utils.findRequiredViewAsType(source, R.id.fuel_efficiency_progress, "field 'fuelEfficiencyProgress'", ProgressBar.class);
    target.comfortScoreTV = Utils.findRequiredViewAsType(source, R.id.comfort_score, "field 'comfortScoreTV'", AppCompatTextView.class);
    target.comfortScoreProgress = Utils.findRequiredViewAsType(source, R.id.comfort_score_progress, "field 'comfortScoreProgress'", ProgressBar.class);
    // Distance, fuel consumption, average mileage, hours driven and idle ignition bind a value, a
    // change text, a separate unit text and an arrow, but no progress bar.
    target.distanceCoveredTV = Utils.findRequiredViewAsType(source, R.id.distance_covered, "field 'distanceCoveredTV'", AppCompatTextView.class);
    target.distanceCoveredChangeTV = Utils.findRequiredViewAsType(source, R.id.distance_covered_change, "field 'distanceCoveredChangeTV'", AppCompatTextView.class);
    target.unitDistanceCoveredTV = Utils.findRequiredViewAsType(source, R.id.unit_km_ltr, "field 'unitDistanceCoveredTV'", AppCompatTextView.class);
    target.distanceCoveredUpDownArrowIV = Utils.findRequiredViewAsType(source, R.id.distance_covered_up_down_arrow, "field 'distanceCoveredUpDownArrowIV'", AppCompatImageView.class);
    target.fuelConsumptionScoreTV = Utils.findRequiredViewAsType(source, R.id.fuel_consumption_score, "field 'fuelConsumptionScoreTV'", AppCompatTextView.class);
    target.fuelConsumptionScoreChangeTV = Utils.findRequiredViewAsType(source, R.id.fuel_consumption_score_change, "field 'fuelConsumptionScoreChangeTV'", AppCompatTextView.class);
    target.fuelConsumptionUnit = Utils.findRequiredViewAsType(source, R.id.fuel_consumption_unit, "field 'fuelConsumptionUnit'", AppCompatTextView.class);
    target.fuelConsumptionUpDownArrowIV = Utils.findRequiredViewAsType(source, R.id.fuel_consumption_up_down_arrow, "field 'fuelConsumptionUpDownArrowIV'", AppCompatImageView.class);
    target.averageMileageValueTV = Utils.findRequiredViewAsType(source, R.id.average_mileage_value, "field 'averageMileageValueTV'", AppCompatTextView.class);
    target.averageMileageChangeTV = Utils.findRequiredViewAsType(source, R.id.average_mileage_change, "field 'averageMileageChangeTV'", AppCompatTextView.class);
    target.averageMileageUnit = Utils.findRequiredViewAsType(source, R.id.average_mileage_unit, "field 'averageMileageUnit'", AppCompatTextView.class);
    target.averageMileageUpDownArrowIV = Utils.findRequiredViewAsType(source, R.id.average_mileage_up_down_arrow, "field 'averageMileageUpDownArrowIV'", AppCompatImageView.class);
    target.hoursDrivenValueTV = Utils.findRequiredViewAsType(source, R.id.hours_driven_value, "field 'hoursDrivenValueTV'", AppCompatTextView.class);
    target.hoursDrivenChangeTV = Utils.findRequiredViewAsType(source, R.id.hours_driven_change, "field 'hoursDrivenChangeTV'", AppCompatTextView.class);
    target.hoursDrivenUnit = Utils.findRequiredViewAsType(source, R.id.hours_driven_unit, "field 'hoursDrivenUnit'", AppCompatTextView.class);
    target.hoursDrivenUpDownArrowIV = Utils.findRequiredViewAsType(source, R.id.hours_driven_up_down_arrow, "field 'hoursDrivenUpDownArrowIV'", AppCompatImageView.class);
    target.idleIgnitionValueTV = Utils.findRequiredViewAsType(source, R.id.idle_ignition_value, "field 'idleIgnitionValueTV'", AppCompatTextView.class);
    target.idleIgnitionChangeTV = Utils.findRequiredViewAsType(source, R.id.idle_ignition_change, "field 'idleIgnitionChangeTV'", AppCompatTextView.class);
    target.idleIgnitionUnit = Utils.findRequiredViewAsType(source, R.id.idle_ignition_unit, "field 'idleIgnitionUnit'", AppCompatTextView.class);
    target.idleIgnitionUpDownArrowIV = Utils.findRequiredViewAsType(source, R.id.idle_ignition_up_down_arrow, "field 'idleIgnitionUpDownArrowIV'", AppCompatImageView.class);
    // These containers are bound as layouts rather than single widgets, so the fragment can treat
    // each group of views as one block.
    target.obdNoScoreLayout = Utils.findRequiredViewAsType(source, R.id.obd_no_score_layout, "field 'obdNoScoreLayout'", LinearLayout.class);
    target.parameterContainerLayout = Utils.findRequiredViewAsType(source, R.id.parameter_container, "field 'parameterContainerLayout'", LinearLayout.class);
    target.drowsinessContainer = Utils.findRequiredViewAsType(source, R.id.drowsiness_container, "field 'drowsinessContainer'", ConstraintLayout.class);
    target.distractedDrivingContainer = Utils.findRequiredViewAsType(source, R.id.distracted_driving_container, "field 'distractedDrivingContainer'", ConstraintLayout.class);
    // findRequiredView does no type check here, so the divider is held as a plain View and any
    // view class under that id is accepted.
    target.horizontalDivider3 = Utils.findRequiredView(source, R.id.horizontal_divider_3, "field 'horizontalDivider3'");
    // Drowsiness and distracted driving bind only a score text and a progress bar, matching the
    // fuel efficiency and comfort pattern.
    target.drowsinessScoreTV = Utils.findRequiredViewAsType(source, R.id.drowsiness_score, "field 'drowsinessScoreTV'", AppCompatTextView.class);
    target.drowsinessProgress = Utils.findRequiredViewAsType(source, R.id.drowsiness_progress, "field 'drowsinessProgress'", ProgressBar.class);
    target.distractedDrivingTV = Utils.findRequiredViewAsType(source, R.id.distracted_driving, "field 'distractedDrivingTV'", AppCompatTextView.class);
    target.distractedDrivingProgress = Utils.findRequiredViewAsType(source, R.id.distracted_driving_progress, "field 'distractedDrivingProgress'", ProgressBar.class);
    // The description begins with "method" because this view is bound only for its click handler,
    // so a lookup failure names OnClickViewDetails instead of a field.
    view = Utils.findRequiredView(source, R.id.view_details_individual_parameter, "method 'OnClickViewDetails'");
    viewDetailsIndividualParameterView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickViewDetails();
      }
    });
    // This second view calls the same OnClickViewDetails handler as the first one, so the fragment
    // receives no indication of which view was tapped.
    view = Utils.findRequiredView(source, R.id.view_details_vehicle_parameter, "method 'OnClickViewDetails'");
    viewDetailsVehicleParameterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickViewDetails();
      }
    });
    // Calls the fuel efficiency index info handler. Only this view triggers it.
    view = Utils.findRequiredView(source, R.id.fei_info, "method 'OnClickFuelEfficiencyIndexInfo'");
    feiInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickFuelEfficiencyIndexInfo();
      }
    });
    // Calls the comfort score info handler. As with the others, the lookup throws if
    // comfort_score_info is absent.
    view = Utils.findRequiredView(source, R.id.comfort_score_info, "method 'OnClickComfortScoreInfo'");
    comfortScoreInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickComfortScoreInfo();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the fragment reachable for the nulling below after the field itself is
    // cleared.
    OBDScoreDetailsFragment target = this.target;
    // Calling unbind a second time ends here with an IllegalStateException, before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any fragment code that reads these fields gets null. It must not run until the
    // fragment is bound again.
    target.accelerationScoreTV = null;
    target.accelerationScoreChangeTV = null;
    target.accelerationUpDownArrowIV = null;
    target.accelerationProgress = null;
    target.hardBrakingScoreTV = null;
    target.hardBrakingScoreChangeTV = null;
    target.hardBrakingUpDownArrowIV = null;
    target.hardBrakingProgress = null;
    target.speedLimitTV = null;
    target.speedLimitScoreChangeTV = null;
    target.speedLimitUpDownArrowIV = null;
    target.speedLimitProgress = null;
    target.corneringScoreTV = null;
    target.corneringScoreChangeTV = null;
    target.corneringUpDownArrowIV = null;
    target.corneringProgress = null;
    target.fuelEfficiencyIndexScoreTV = null;
    target.fuelEfficiencyProgress = null;
    target.comfortScoreTV = null;
    target.comfortScoreProgress = null;
    target.distanceCoveredTV = null;
    target.distanceCoveredChangeTV = null;
    target.unitDistanceCoveredTV = null;
    target.distanceCoveredUpDownArrowIV = null;
    target.fuelConsumptionScoreTV = null;
    target.fuelConsumptionScoreChangeTV = null;
    target.fuelConsumptionUnit = null;
    target.fuelConsumptionUpDownArrowIV = null;
    target.averageMileageValueTV = null;
    target.averageMileageChangeTV = null;
    target.averageMileageUnit = null;
    target.averageMileageUpDownArrowIV = null;
    target.hoursDrivenValueTV = null;
    target.hoursDrivenChangeTV = null;
    target.hoursDrivenUnit = null;
    target.hoursDrivenUpDownArrowIV = null;
    target.idleIgnitionValueTV = null;
    target.idleIgnitionChangeTV = null;
    target.idleIgnitionUnit = null;
    target.idleIgnitionUpDownArrowIV = null;
    target.obdNoScoreLayout = null;
    target.parameterContainerLayout = null;
    target.drowsinessContainer = null;
    target.distractedDrivingContainer = null;
    target.horizontalDivider3 = null;
    target.drowsinessScoreTV = null;
    target.drowsinessProgress = null;
    target.distractedDrivingTV = null;
    target.distractedDrivingProgress = null;

    // Each listener is removed before its reference is dropped. Otherwise the view would keep an
    // anonymous listener that captures the fragment.
    viewDetailsIndividualParameterView.setOnClickListener(null);
    viewDetailsIndividualParameterView = null;
    viewDetailsVehicleParameterView.setOnClickListener(null);
    viewDetailsVehicleParameterView = null;
    feiInfoView.setOnClickListener(null);
    feiInfoView = null;
    comfortScoreInfoView.setOnClickListener(null);
    comfortScoreInfoView = null;
  }
}
