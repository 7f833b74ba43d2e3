/*
 * Builds a ProfileInsuranceDetailsPresenter for Dagger on every get(). It takes the view and the
 * DataManager from their providers and hands them to the module's providePresenter.
 * Preconditions.checkNotNull turns a null result into a NullPointerException carrying the message
 * below. Construction asserts non-null arguments when assertions are enabled, and create wraps the
 * constructor.
 */
package ai.tangerine.jido.screens.profileSetup.profileInsuranceDetails;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileInsuranceDetailsModule_ProvidePresenterFactory
    implements Factory<ProfileInsuranceDetailsPresenter> {
  private final ProfileInsuranceDetailsModule module;
  private final Provider<ProfileInsuranceDetailsView> viewProvider;
  private final Provider<DataManager> dataManagerProvider;

  public ProfileInsuranceDetailsModule_ProvidePresenterFactory(
      ProfileInsuranceDetailsModule module,
      Provider<ProfileInsuranceDetailsView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProfileInsuranceDetailsPresenter get() {
    // Each call builds a new presenter, because the module constructs a fresh
    // ProfileInsuranceDetailsPresenterImpl every time.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileInsuranceDetailsPresenter> create(
      ProfileInsuranceDetailsModule module,
      Provider<ProfileInsuranceDetailsView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ProfileInsuranceDetailsModule_ProvidePresenterFactory(
        module, viewProvider, dataManagerProvider);
  }
}
