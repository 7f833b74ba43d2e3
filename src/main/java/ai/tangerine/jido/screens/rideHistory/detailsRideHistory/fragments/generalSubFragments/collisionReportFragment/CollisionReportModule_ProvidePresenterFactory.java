/*
 * Dagger factory for CollisionReportPresenter that calls CollisionReportModule.providePresenter
 * with a view and a DataManager taken from their providers. Every get call asks the providers
 * again, and the module creates a new CollisionReportPresenterImpl each time, so nothing is cached
 * here. A null from the module becomes a NullPointerException with the given message.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.collisionReportFragment;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollisionReportModule_ProvidePresenterFactory implements Factory<CollisionReportPresenter> {
  private final CollisionReportModule module;

  private final Provider<CollisionReportView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public CollisionReportModule_ProvidePresenterFactory(CollisionReportModule module,
      Provider<CollisionReportView> viewProvider, Provider<DataManager> dataManagerProvider) {
    // These checks run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CollisionReportPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollisionReportPresenter> create(CollisionReportModule module,
      Provider<CollisionReportView> viewProvider, Provider<DataManager> dataManagerProvider) {
    return new CollisionReportModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
