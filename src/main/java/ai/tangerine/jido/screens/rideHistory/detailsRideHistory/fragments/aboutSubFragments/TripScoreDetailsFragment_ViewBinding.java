/*
 * Sets TripScoreDetailsFragment's ring chart, text and progress bar fields from views found by id
 * in the inflated layout, and empties them again on unbind. Each lookup throws if its id is
 * missing or the view is of another type, so the layout must contain all sixteen views. After
 * unbind, the fragment's view fields are null, so drawScore, updateScoreViews and setBarProgress
 * must not run until a new binding is made.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hookedonplay.decoviewlib.DecoView;

public class TripScoreDetailsFragment_ViewBinding implements Unbinder {
  private TripScoreDetailsFragment target;

  /**
   * Binds the ring chart, the average score, status and label texts, the four category values and
   * titles, and the four bars. The first failing lookup stops binding and leaves the later fields
   * unset.
   */
  public TripScoreDetailsFragment_ViewBinding(TripScoreDetailsFragment target, View source) {
    this.target = target;

    target.decoView = Utils.findRequiredViewAsType(source, R.id.deco_view, "field 'decoView'", DecoView.class);
    target.avgScoreTV = Utils.findRequiredViewAsType(source, R.id.avg_score, "field 'avgScoreTV'", AppCompatTextView.class);
    target.driverStatusTV = Utils.findRequiredViewAsType(source, R.id.driver_status, "field 'driverStatusTV'", AppCompatTextView.class);
    target.tagAvgScoreTV = Utils.findRequiredViewAsType(source, R.id.tag_avg_score, "field 'tagAvgScoreTV'", AppCompatTextView.class);
    target.accelerationTV = Utils.findRequiredViewAsType(source, R.id.acceleration_score, "field 'accelerationTV'", AppCompatTextView.class);
    target.hardBrakingTV = Utils.findRequiredViewAsType(source, R.id.hard_braking_score, "field 'hardBrakingTV'", AppCompatTextView.class);
    target.corneringTV = Utils.findRequiredViewAsType(source, R.id.cornering_score, "field 'corneringTV'", AppCompatTextView.class);
    target.speedLimitTV = Utils.findRequiredViewAsType(source, R.id.speed_limit_score, "field 'speedLimitTV'", AppCompatTextView.class);
    target.typeAccelerationTV = Utils.findRequiredViewAsType(source, R.id.acceleration_title, "field 'typeAccelerationTV'", AppCompatTextView.class);
    target.typehardBrakingTV = Utils.findRequiredViewAsType(source, R.id.hard_braking_title, "field 'typehardBrakingTV'", AppCompatTextView.class);
    target.typeCorneringTV = Utils.findRequiredViewAsType(source, R.id.cornering_title, "field 'typeCorneringTV'", AppCompatTextView.class);
    target.typeSpeedLimitTV = Utils.findRequiredViewAsType(source, R.id.speed_limit_title, "field 'typeSpeedLimitTV'", AppCompatTextView.class);
    target.accelerationProgress = Utils.findRequiredViewAsType(source, R.id.acceleration_progress, "field 'accelerationProgress'", ProgressBar.class);
    target.hardBrakingProgress = Utils.findRequiredViewAsType(source, R.id.hard_braking_progress, "field 'hardBrakingProgress'", ProgressBar.class);
    target.corneringProgress = Utils.findRequiredViewAsType(source, R.id.cornering_progress, "field 'corneringProgress'", ProgressBar.class);
    target.speedLimitProgress = Utils.findRequiredViewAsType(source, R.id.speed_limit_progress, "field 'speedLimitProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // Single use: the target is dropped before the fields are cleared, so a second call finds null
    // and throws IllegalStateException.
    TripScoreDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to all sixteen bound views.
    target.decoView = null;
    target.avgScoreTV = null;
    target.driverStatusTV = null;
    target.tagAvgScoreTV = null;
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
  }
}
