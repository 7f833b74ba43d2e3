/*
 * Binds views from a DetailsRideHistoryActivity layout to the activity's fields, wires three click
 * targets, and undoes all of it on unbind. The constructor looks up each view by resource id
 * inside the given source view and casts it to the field's type. It also keeps the clickable views
 * so their listeners can be removed later. Both toolbar_back and toolbar_back_iv call onBackClick,
 * and recenter_btn calls recenterMap. unbind may run only once: it nulls every bound field and
 * listener, so the activity no longer holds the view tree.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory;

import ai.tangerine.jido.lite.R;

import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mapbox.mapboxsdk.maps.MapView;

public class DetailsRideHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private DetailsRideHistoryActivity target;

  /**
   * Kept only so unbind can clear its click listener; the activity's toolbarBack field is a cast
   * of this same view.
   */
  private View toolbarBackView;

  /**
   * Kept for listener removal; the same view is also cast into the activity's recenterBtn field.
   */
  private View recenterBtnView;

  /**
   * Kept only for listener removal; this view has no matching field on the activity.
   */
  private View toolbarBackIvView;

  /**
   * Every lookup is required. A missing id throws with the quoted field description, and a view of
   * the wrong class fails the cast, so the layout must contain each id listed here with a
   * compatible type.
   */
  public DetailsRideHistoryActivity_ViewBinding(DetailsRideHistoryActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same lookup can feed both a field cast and a
    // listener.
    View view;
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", ConstraintLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.mapProgress = Utils.findRequiredViewAsType(source, R.id.map_progress, "field 'mapProgress'", ProgressBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_container, "field 'bottomSheet'", ConstraintLayout.class);
    target.switchLayout = Utils.findRequiredViewAsType(source, R.id.switch_event_type, "field 'switchLayout'", ConstraintLayout.class);
    target.proxyBottomSheet = Utils.findRequiredViewAsType(source, R.id.proxy_bottom_sheet, "field 'proxyBottomSheet'", FrameLayout.class);
    target.accelerationSwitch = Utils.findRequiredViewAsType(source, R.id.acceleration_switch, "field 'accelerationSwitch'", SwitchCompat.class);
    target.hardBrakingSwitch = Utils.findRequiredViewAsType(source, R.id.hard_braking_switch, "field 'hardBrakingSwitch'", SwitchCompat.class);
    target.corneringSwitch = Utils.findRequiredViewAsType(source, R.id.cornering_switch, "field 'corneringSwitch'", SwitchCompat.class);
    target.speedLimitSwitch = Utils.findRequiredViewAsType(source, R.id.speed_limit_switch, "field 'speedLimitSwitch'", SwitchCompat.class);
    target.drowsinessSwitch = Utils.findRequiredViewAsType(source, R.id.drowsiness_switch, "field 'drowsinessSwitch'", SwitchCompat.class);
    target.distractedDrivingSwitch = Utils.findRequiredViewAsType(source, R.id.distracted_driving_switch, "field 'distractedDrivingSwitch'", SwitchCompat.class);
    target.drowsinessSwitchContainer = Utils.findRequiredViewAsType(source, R.id.drowsiness_switch_container, "field 'drowsinessSwitchContainer'", ConstraintLayout.class);
    target.distractedDrivingSwitchContainer = Utils.findRequiredViewAsType(source, R.id.distracted_driving_switch_container, "field 'distractedDrivingSwitchContainer'", ConstraintLayout.class);
    target.fullGuideline = Utils.findRequiredViewAsType(source, R.id.full_guideline, "field 'fullGuideline'", Guideline.class);
    target.halfGuideline = Utils.findRequiredViewAsType(source, R.id.half_guideline, "field 'halfGuideline'", Guideline.class);
    target.guidelineRef1 = Utils.findRequiredViewAsType(source, R.id.guideline_ref1, "field 'guidelineRef1'", ConstraintLayout.class);
    target.guidelineRef2 = Utils.findRequiredViewAsType(source, R.id.guideline_ref2, "field 'guidelineRef2'", ConstraintLayout.class);
    target.tripDateTV = Utils.findRequiredViewAsType(source, R.id.trip_date, "field 'tripDateTV'", AppCompatTextView.class);
    target.gradientTopIV = Utils.findRequiredViewAsType(source, R.id.gradient_top, "field 'gradientTopIV'", AppCompatImageView.class);
    target.mapbox_container = Utils.findRequiredViewAsType(source, R.id.mapbox_container, "field 'mapbox_container'", ConstraintLayout.class);
    target.guidelineRef = Utils.findRequiredViewAsType(source, R.id.guideline_ref, "field 'guidelineRef'", ConstraintLayout.class);
    // These three are bound as plain View with no cast, so any view class at those ids is
    // accepted.
    target.bottomGradientInner = Utils.findRequiredView(source, R.id.bottom_gradient_inner, "field 'bottomGradientInner'");
    target.bottomGradientOuter = Utils.findRequiredView(source, R.id.bottom_gradient_outer, "field 'bottomGradientOuter'");
    target.fullScreenWhiteBg = Utils.findRequiredView(source, R.id.fullScreenWhiteBg, "field 'fullScreenWhiteBg'");
    // The Toolbar field reads id toolbar_small while appBarLayout reads id toolbar; a layout
    // change must keep that pairing, or the casts fail.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_small, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
    // The description names both the field and the method because this one view serves as a field
    // and as a click target.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onBackClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", AppCompatImageView.class);
    toolbarBackView = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable it posts to the main
    // thread has run, so a burst of taps calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.recenter_btn, "field 'recenterBtn' and method 'recenterMap'");
    target.recenterBtn = Utils.castView(view, R.id.recenter_btn, "field 'recenterBtn'", AppCompatTextView.class);
    recenterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recenterMap();
      }
    });
    // toolbar_back_iv has no field; it is looked up only to attach a second back handler.
    view = Utils.findRequiredView(source, R.id.toolbar_back_iv, "method 'onBackClick'");
    toolbarBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so that this.target can be cleared before the activity's fields are
    // nulled.
    DetailsRideHistoryActivity target = this.target;
    // A second call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapContainer = null;
    target.mapView = null;
    target.mapProgress = null;
    target.viewPager = null;
    target.bottomSheet = null;
    target.switchLayout = null;
    target.proxyBottomSheet = null;
    target.accelerationSwitch = null;
    target.hardBrakingSwitch = null;
    target.corneringSwitch = null;
    target.speedLimitSwitch = null;
    target.drowsinessSwitch = null;
    target.distractedDrivingSwitch = null;
    target.drowsinessSwitchContainer = null;
    target.distractedDrivingSwitchContainer = null;
    target.fullGuideline = null;
    target.halfGuideline = null;
    target.guidelineRef1 = null;
    target.guidelineRef2 = null;
    target.tripDateTV = null;
    target.gradientTopIV = null;
    target.mapbox_container = null;
    target.guidelineRef = null;
    target.bottomGradientInner = null;
    target.bottomGradientOuter = null;
    target.fullScreenWhiteBg = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.toolbarTitle = null;
    target.toolbarBack = null;
    target.recenterBtn = null;

    // Listeners are removed as well as the references dropped. Each anonymous listener captures
    // target, so leaving one on a view would keep the activity reachable from the view tree.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    recenterBtnView.setOnClickListener(null);
    recenterBtnView = null;
    toolbarBackIvView.setOnClickListener(null);
    toolbarBackIvView = null;
  }
}
