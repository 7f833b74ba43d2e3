/*
 * Declares the Dagger Android subcomponent for TripVideoEventFragment; its abstract Builder lets
 * the fragment injector create one and inject that fragment's members.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory;

import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments.tripVideoEvents.TripVideoEventFragment;

import dagger.android.AndroidInjector;

public abstract class TripVideoEventFragmentModule {
  public interface TripVideoEventFragmentSubcomponent extends AndroidInjector<TripVideoEventFragment> {
    abstract class Builder extends AndroidInjector.Builder<TripVideoEventFragment> {}
  }
}
