/*
 * Produces InsuranceDetailsPresenter instances by pulling a data manager and a view from their
 * providers and passing both to the module's providePresenter. Each get call resolves both
 * providers again and builds a new presenter, because the module constructs a new implementation
 * every time. Preconditions.checkNotNull turns a null result into a NullPointerException carrying
 * the given message.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.home.fragments.insuranceDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ai.tangerine.jido.datamanager.DataManager;

import javax.inject.Provider;

/**
 * This class is a Factory for {@link Provider Providers} which supply instances of
 * {@link InsuranceDetailsPresenter}.
 */
public final class InsuranceDetailsPresenterFactory implements Factory<InsuranceDetailsPresenter>{
  private final InsuranceDetailsModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<InsuranceDetailsView> viewProvider;

  public InsuranceDetailsPresenterFactory(
      InsuranceDetailsModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<InsuranceDetailsView> viewProvider) {
    assert module != null;
    this.module = module;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public InsuranceDetailsPresenter get() {
    // The data manager is resolved before the view, matching the parameter order of
    // providePresenter.
    return Preconditions.checkNotNull(
        module.providePresenter(dataManagerProvider.get(), viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InsuranceDetailsPresenter> create(
      InsuranceDetailsModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<InsuranceDetailsView> viewProvider) {
    return new InsuranceDetailsPresenterFactory(module, dataManagerProvider, viewProvider);
  }
}
