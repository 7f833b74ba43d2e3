/*
 * Links the fragment's view fields to the views in an inflated layout and connects the
 * view_details click to onViewDetailsClick. unbind undoes both. The constructor needs the inflated
 * root view. unbind may run once only, and a second call throws. The clicked view is kept in a
 * field so that unbind can remove its listener later.
 */
package ai.tangerine.jido.screens.dashboard.fragments.home.fragments.scoreDetails;

import ai.tangerine.jido.lite.R;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScoreDetailsFragment_ViewBinding implements Unbinder {
  private ScoreDetailsFragment target;

  /**
   * Kept only so that unbind can detach the listener from this view.
   */
  private View viewDetailsView;

  public ScoreDetailsFragment_ViewBinding(final ScoreDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type. A layout change therefore fails at bind time instead of showing up later as
    // a null field.
    target.accelerationTV = Utils.findRequiredViewAsType(source, R.id.acceleration_score, "field 'accelerationTV'", AppCompatTextView.class);
    target.hardBrakingTV = Utils.findRequiredViewAsType(source, R.id.hard_braking_score, "field 'hardBrakingTV'", AppCompatTextView.class);
    target.corneringTV = Utils.findRequiredViewAsType(source, R.id.cornering_score, "field 'corneringTV'", AppCompatTextView.class);
    target.speedLimitTV = Utils.findRequiredViewAsType(source, R.id.speed_limit_score, "field 'speedLimitTV'", AppCompatTextView.class);
    target.typeAccelerationTV = Utils.findRequiredViewAsType(source, R.id.type_acceleration, "field 'typeAccelerationTV'", AppCompatTextView.class);
    target.typehardBrakingTV = Utils.findRequiredViewAsType(source, R.id.type_hard_braking, "field 'typehardBrakingTV'", AppCompatTextView.class);
    target.typeCorneringTV = Utils.findRequiredViewAsType(source, R.id.type_cornering, "field 'typeCorneringTV'", AppCompatTextView.class);
    target.typeSpeedLimitTV = Utils.findRequiredViewAsType(source, R.id.type_speed_limit, "field 'typeSpeedLimitTV'", AppCompatTextView.class);
    target.accelerationProgress = Utils.findRequiredViewAsType(source, R.id.acceleration_progress, "field 'accelerationProgress'", ProgressBar.class);
    target.hardBrakingProgress = Utils.findRequiredViewAsType(source, R.id.hard_braking_progress, "field 'hardBrakingProgress'", ProgressBar.class);
    target.corneringProgress = Utils.findRequiredViewAsType(source, R.id.cornering_progress, "field 'corneringProgress'", ProgressBar.class);
    target.speedLimitProgress = Utils.findRequiredViewAsType(source, R.id.speed_limit_progress, "field 'speedLimitProgress'", ProgressBar.class);
    target.scoreView = Utils.findRequiredViewAsType(source, R.id.score_view, "field 'scoreView'", CardView.class);
    target.noItemsView = Utils.findRequiredViewAsType(source, R.id.no_items_view, "field 'noItemsView'", ConstraintLayout.class);
    // This view is only a click target and is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.view_details, "method 'onViewDetailsClick'");
    viewDetailsView = view;
    // The debouncing listener ignores a click that arrives before the previous one has finished,
    // so a fast double tap calls onViewDetailsClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewDetailsClick();
      }
    });
  }

  @Override
  public void unbind() {
    ScoreDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.accelerationTV = null;
    target.hardBrakingTV = null;
    target.corneringTV = null;
    target.speedLimitTV = null;
    target.typeAccelerationTV = null;
    target.typehardBrakingTV = null;
    target.typeCorneringTV = null;
    target.typeSpeedLimitTV = null;
    target.accelerationProgress = null;
    target.hardBrakingProgress = null;
    target.corneringProgress = null;
    target.speedLimitProgress = null;
    // Nulling scoreView makes showScores and showNoItems skip their work after unbinding.
    target.scoreView = null;
    target.noItemsView = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    viewDetailsView.setOnClickListener(null);
    viewDetailsView = null;
  }
}
