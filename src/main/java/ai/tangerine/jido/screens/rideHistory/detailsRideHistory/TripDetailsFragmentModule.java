/*
 * Declares the Dagger Android subcomponent for TripDetailsFragment; its abstract Builder lets the
 * fragment injector create one and inject that fragment's members.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory;

import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments.tripDetailsFragment.TripDetailsFragment;

import dagger.android.AndroidInjector;

public abstract class TripDetailsFragmentModule {
  public interface TripDetailsFragmentSubcomponent extends AndroidInjector<TripDetailsFragment> {
    abstract class Builder extends AndroidInjector.Builder<TripDetailsFragment> {}
  }
}
