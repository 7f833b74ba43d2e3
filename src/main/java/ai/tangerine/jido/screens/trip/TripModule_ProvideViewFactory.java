/*
 * Returns the TripView by fetching the activity from its provider and passing it through
 * TripModule.provideView, which hands back that same activity. checkNotNull turns a null into a
 * NullPointerException. The constructor's asserts check the arguments only when assertions are
 * enabled.
 */
package ai.tangerine.jido.screens.trip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TripModule_ProvideViewFactory implements Factory<TripView> {
  private final TripModule module;

  private final Provider<TripActivity> activityProvider;

  public TripModule_ProvideViewFactory(
      TripModule module, Provider<TripActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public TripView get() {
    return Preconditions.checkNotNull(
        module.provideView(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TripView> create(
      TripModule module, Provider<TripActivity> activityProvider) {
    return new TripModule_ProvideViewFactory(module, activityProvider);
  }
}
