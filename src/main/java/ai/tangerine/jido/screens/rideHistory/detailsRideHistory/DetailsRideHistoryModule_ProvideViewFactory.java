/*
 * Produces the DetailsRideHistoryView by calling the module's provideView with the activity from
 * its Provider. Every get() repeats the lookup rather than caching it. A null result is rejected
 * with a NullPointerException. create is a static shortcut for the constructor.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailsRideHistoryModule_ProvideViewFactory
    implements Factory<DetailsRideHistoryView> {
  private final DetailsRideHistoryModule module;

  private final Provider<DetailsRideHistoryActivity> activityProvider;

  public DetailsRideHistoryModule_ProvideViewFactory(
      DetailsRideHistoryModule module, Provider<DetailsRideHistoryActivity> activityProvider) {
    // These asserts guard only when assertions are enabled; otherwise a null argument surfaces at
    // the first get().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public DetailsRideHistoryView get() {
    // provideView returns the activity it was given, so a null here means the activity Provider
    // itself returned null.
    return Preconditions.checkNotNull(
        module.provideView(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailsRideHistoryView> create(
      DetailsRideHistoryModule module, Provider<DetailsRideHistoryActivity> activityProvider) {
    return new DetailsRideHistoryModule_ProvideViewFactory(module, activityProvider);
  }
}
