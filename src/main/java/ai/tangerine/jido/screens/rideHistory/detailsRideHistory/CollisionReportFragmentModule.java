/*
 * Declares the Dagger Android subcomponent for CollisionReportFragment; its abstract Builder lets
 * the fragment injector build a subcomponent that fills in that fragment's members.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory;

import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.collisionReportFragment.CollisionReportFragment;

import dagger.android.AndroidInjector;

public abstract class CollisionReportFragmentModule {
  public interface CollisionReportFragmentSubcomponent extends AndroidInjector<CollisionReportFragment> {
    abstract class Builder extends AndroidInjector.Builder<CollisionReportFragment> {}
  }
}
