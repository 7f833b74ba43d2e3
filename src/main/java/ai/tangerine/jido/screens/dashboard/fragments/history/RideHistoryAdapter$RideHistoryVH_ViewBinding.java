/*
 * Wires a RideHistoryVH to its row for ButterKnife. The constructor looks up each bound view in
 * the inflated row and stores it in the holder's fields, and unbind sets those fields back to
 * null. The source passed in must be a row inflated from the ride-history item layout, so that
 * every id below exists.
 */
package ai.tangerine.jido.screens.dashboard.fragments.history;

import ai.tangerine.jido.lite.R;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RideHistoryAdapter$RideHistoryVH_ViewBinding implements Unbinder {
  private RideHistoryAdapter.RideHistoryVH target;

  public RideHistoryAdapter$RideHistoryVH_ViewBinding(RideHistoryAdapter.RideHistoryVH target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent from source or the view is not of the given class.
    target.tripTimeTV = Utils.findRequiredViewAsType(source, R.id.trip_time, "field 'tripTimeTV'", AppCompatTextView.class);
    target.tripDateTV = Utils.findRequiredViewAsType(source, R.id.trip_date, "field 'tripDateTV'", AppCompatTextView.class);
    target.tripScoreTV = Utils.findRequiredViewAsType(source, R.id.score, "field 'tripScoreTV'", AppCompatTextView.class);
    target.tripImageBg = Utils.findRequiredViewAsType(source, R.id.map_bg, "field 'tripImageBg'", AppCompatImageView.class);
    target.collisionIcon = Utils.findRequiredViewAsType(source, R.id.collision_icon, "field 'collisionIcon'", AppCompatImageView.class);
    target.noRidesMonthLayout = Utils.findRequiredViewAsType(source, R.id.no_rides_month_layout, "field 'noRidesMonthLayout'", ConstraintLayout.class);
    target.container_cv = Utils.findRequiredViewAsType(source, R.id.container_cv, "field 'container_cv'", CardView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
    target.noRideMonthTitle = Utils.findRequiredViewAsType(source, R.id.no_ride_month_title, "field 'noRideMonthTitle'", AppCompatTextView.class);
    target.gradientLayer = Utils.findRequiredViewAsType(source, R.id.gradient_layer, "field 'gradientLayer'", ConstraintLayout.class);
    target.generatingScoresLayout = Utils.findRequiredViewAsType(source, R.id.generating_scores_layout, "field 'generatingScoresLayout'", ConstraintLayout.class);
    // No cast is needed here because the holder declares placeholder_gradient as a plain View.
    target.placeholder_gradient = Utils.findRequiredView(source, R.id.placeholder_gradient, "field 'placeholder_gradient'");
  }

  @Override
  public void unbind() {
    RideHistoryAdapter.RideHistoryVH target = this.target;
    // target is cleared first, so a second unbind throws, and the binding then holds no reference
    // to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views; any later read of these
    // fields gets null.
    target.tripTimeTV = null;
    target.tripDateTV = null;
    target.tripScoreTV = null;
    target.tripImageBg = null;
    target.collisionIcon = null;
    target.noRidesMonthLayout = null;
    target.container_cv = null;
    target.headerTitle = null;
    target.noRideMonthTitle = null;
    target.gradientLayer = null;
    target.generatingScoresLayout = null;
    target.placeholder_gradient = null;
  }
}
