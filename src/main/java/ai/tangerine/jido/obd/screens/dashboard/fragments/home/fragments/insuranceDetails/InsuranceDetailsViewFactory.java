/*
 * Supplies the InsuranceDetailsView by giving the fragment from fragmentProvider to the module's
 * provideView. Because provideView returns its argument, the view is that same fragment. The
 * fragment is resolved again on each get, and a null fragment makes checkNotNull throw.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.home.fragments.insuranceDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class is a Factory for {@link Provider Providers} which supply instances of
 * {@link InsuranceDetailsView}.
 */
public final class InsuranceDetailsViewFactory implements Factory<InsuranceDetailsView>{
  private final InsuranceDetailsModule module;

  private final Provider<OBDInsuranceDetailsFragment> fragmentProvider;

  public InsuranceDetailsViewFactory(
      InsuranceDetailsModule module, Provider<OBDInsuranceDetailsFragment> fragmentProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public InsuranceDetailsView get() {
    // The checkNotNull message is the only signal if the fragment provider yields null.
    return Preconditions.checkNotNull(
        module.provideView(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InsuranceDetailsView> create(
      InsuranceDetailsModule module, Provider<OBDInsuranceDetailsFragment> fragmentProvider) {
    return new InsuranceDetailsViewFactory(module, fragmentProvider);
  }
}
