/*
 * Binds and unbinds TripDetailsFragment's four @BindView fields for ButterKnife. The constructor
 * looks each id up under the given root view, and unbind sets those fields back to null.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments.tripDetailsFragment;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TripDetailsFragment_ViewBinding implements Unbinder {
  private TripDetailsFragment fragment;

  public TripDetailsFragment_ViewBinding(TripDetailsFragment target, View source) {
    this.fragment = target;

    // Each lookup throws if the id is missing from the layout or has the wrong view type, and the
    // message names the field.
    target.tripDurationTV = Utils.findRequiredViewAsType(source, R.id.trip_duration, "field 'tripDurationTV'", AppCompatTextView.class);
    target.tripDistanceTV = Utils.findRequiredViewAsType(source, R.id.trip_distance, "field 'tripDistanceTV'", AppCompatTextView.class);
    target.originTV = Utils.findRequiredViewAsType(source, R.id.origin_tv, "field 'originTV'", AppCompatTextView.class);
    target.destinationTV = Utils.findRequiredViewAsType(source, R.id.destination_tv, "field 'destinationTV'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TripDetailsFragment target = this.fragment;
    // Unbinding twice throws, because the first call clears the stored fragment reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.tripDurationTV = null;
    target.tripDistanceTV = null;
    target.originTV = null;
    target.destinationTV = null;
  }
}
