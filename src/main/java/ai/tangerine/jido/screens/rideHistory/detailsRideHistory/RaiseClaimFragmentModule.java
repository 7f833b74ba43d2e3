/*
 * Declares the Dagger Android subcomponent for RaiseClaimFragment; its abstract Builder lets the
 * fragment injector create one and inject that fragment's members.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory;

import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.raiseClaim.RaiseClaimFragment;

import dagger.android.AndroidInjector;

public abstract class RaiseClaimFragmentModule {
  public interface RaiseClaimFragmentSubcomponent extends AndroidInjector<RaiseClaimFragment> {
    abstract class Builder extends AndroidInjector.Builder<RaiseClaimFragment> {}
  }
}
