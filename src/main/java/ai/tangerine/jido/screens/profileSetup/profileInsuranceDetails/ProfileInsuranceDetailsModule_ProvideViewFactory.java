/*
 * Supplies the ProfileInsuranceDetailsView for Dagger by passing the activity from viewProvider
 * through the module's provideView, which returns it unchanged. A null result becomes a
 * NullPointerException instead of being returned. create wraps the constructor, and the asserts
 * check the arguments only when assertions are enabled.
 */
package ai.tangerine.jido.screens.profileSetup.profileInsuranceDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileInsuranceDetailsModule_ProvideViewFactory
    implements Factory<ProfileInsuranceDetailsView> {
  private final ProfileInsuranceDetailsModule module;
  private final Provider<ProfileInsuranceDetailsActivity> viewProvider;

  public ProfileInsuranceDetailsModule_ProvideViewFactory(
      ProfileInsuranceDetailsModule module,
      Provider<ProfileInsuranceDetailsActivity> viewProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProfileInsuranceDetailsView get() {
    return Preconditions.checkNotNull(
        module.provideView(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileInsuranceDetailsView> create(
      ProfileInsuranceDetailsModule module,
      Provider<ProfileInsuranceDetailsActivity> viewProvider) {
    return new ProfileInsuranceDetailsModule_ProvideViewFactory(module, viewProvider);
  }
}
