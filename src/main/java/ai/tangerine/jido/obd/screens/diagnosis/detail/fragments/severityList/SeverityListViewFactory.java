/*
 * Dagger factory that resolves SeverityListView by passing the fragment from its provider to
 * SeverityListModule.provideView, which returns that same fragment.
 */
package ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeverityListViewFactory implements Factory<SeverityListView> {
  private final SeverityListModule module;

  private final Provider<SeverityListFragment> fragmentProvider;

  public SeverityListViewFactory(
      SeverityListModule module, Provider<SeverityListFragment> fragmentProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SeverityListView get() {
    // A null result throws here instead of being injected.
    return Preconditions.checkNotNull(
        module.provideView(fragmentProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SeverityListView> create(
      SeverityListModule module, Provider<SeverityListFragment> fragmentProvider) {
    return new SeverityListViewFactory(module, fragmentProvider);
  }
}
