/*
 * Supplies the HistoryView by passing the HistoryFragment from its provider to
 * HistoryModule.provideView, which returns that same fragment.
 */
package ai.tangerine.jido.screens.dashboard.fragments.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryModule_ProvideViewFactory implements Factory<HistoryView> {
  private final HistoryModule module;

  private final Provider<HistoryFragment> fragmentProvider;

  public HistoryModule_ProvideViewFactory(HistoryModule module, Provider<HistoryFragment> fragmentProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public HistoryView get() {
    // Since provideView returns its argument, this throws NullPointerException only when the
    // fragment provider yields null.
    return Preconditions.checkNotNull(
        module.provideView(fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryView> create(HistoryModule module, Provider<HistoryFragment> fragmentProvider) {
    return new HistoryModule_ProvideViewFactory(module, fragmentProvider);
  }
}
