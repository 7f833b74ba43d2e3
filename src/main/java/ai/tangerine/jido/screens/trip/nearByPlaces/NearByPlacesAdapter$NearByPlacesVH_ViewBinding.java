/*
 * Connects the five text views of one nearby-place row holder to their views in the row's root
 * view, and clears them on unbind. Every lookup is required. Both row layouts the adapter can
 * inflate must therefore contain all five ids as AppCompatTextView views, or creating the holder
 * throws.
 */
package ai.tangerine.jido.screens.trip.nearByPlaces;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NearByPlacesAdapter$NearByPlacesVH_ViewBinding implements Unbinder {
  private NearByPlacesAdapter.NearByPlacesVH target;

  public NearByPlacesAdapter$NearByPlacesVH_ViewBinding(NearByPlacesAdapter.NearByPlacesVH target,
      View source) {
    this.target = target;

    target.nearByPlacesTitle = Utils.findRequiredViewAsType(source, R.id.nearby_places_title, "field 'nearByPlacesTitle'", AppCompatTextView.class);
    target.nearByPlacesAddress = Utils.findRequiredViewAsType(source, R.id.nearby_places_address, "field 'nearByPlacesAddress'", AppCompatTextView.class);
    target.start_navigation_btn = Utils.findRequiredViewAsType(source, R.id.start_navigation_btn, "field 'start_navigation_btn'", AppCompatTextView.class);
    target.durationTV = Utils.findRequiredViewAsType(source, R.id.duration, "field 'durationTV'", AppCompatTextView.class);
    target.distanceTV = Utils.findRequiredViewAsType(source, R.id.distanceTV, "field 'distanceTV'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    NearByPlacesAdapter.NearByPlacesVH target = this.target;
    // Unbind may run once: the first call nulls target, so a repeat throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nearByPlacesTitle = null;
    target.nearByPlacesAddress = null;
    target.start_navigation_btn = null;
    target.durationTV = null;
    target.distanceTV = null;
  }
}
