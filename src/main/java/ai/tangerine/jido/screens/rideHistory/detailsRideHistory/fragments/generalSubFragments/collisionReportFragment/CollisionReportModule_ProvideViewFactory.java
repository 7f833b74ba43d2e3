/*
 * Dagger factory for CollisionReportView that passes the fragment from its provider through
 * CollisionReportModule.provideView, which returns it unchanged. If the result is null,
 * checkNotNull throws a NullPointerException instead of returning it.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.collisionReportFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollisionReportModule_ProvideViewFactory implements Factory<CollisionReportView> {
  private final CollisionReportModule module;

  private final Provider<CollisionReportFragment> fragmentProvider;

  public CollisionReportModule_ProvideViewFactory(CollisionReportModule module,
      Provider<CollisionReportFragment> fragmentProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CollisionReportView get() {
    return Preconditions.checkNotNull(
        module.provideView(fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollisionReportView> create(CollisionReportModule module,
      Provider<CollisionReportFragment> fragmentProvider) {
    return new CollisionReportModule_ProvideViewFactory(module, fragmentProvider);
  }
}
