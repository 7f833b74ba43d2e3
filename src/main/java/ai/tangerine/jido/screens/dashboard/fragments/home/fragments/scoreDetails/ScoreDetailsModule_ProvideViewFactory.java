/*
 * Returns the fragment as its view type. On each get() it asks the fragment provider and passes
 * the result through the module. If the fragment comes back null, checkNotNull throws rather than
 * returning a null view.
 */
package ai.tangerine.jido.screens.dashboard.fragments.home.fragments.scoreDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScoreDetailsModule_ProvideViewFactory implements Factory<ScoreDetailsView> {
  private final ScoreDetailsModule module;
  private final Provider<ScoreDetailsFragment> fragmentProvider;

  public ScoreDetailsModule_ProvideViewFactory(ScoreDetailsModule module, Provider<ScoreDetailsFragment> fragmentProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ScoreDetailsView get() {
    // provideView returns its argument unchanged, so this null check is really a check on the
    // fragment provider.
    return Preconditions.checkNotNull(
        module.provideView(fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScoreDetailsView> create(ScoreDetailsModule module, Provider<ScoreDetailsFragment> fragmentProvider) {
    return new ScoreDetailsModule_ProvideViewFactory(module, fragmentProvider);
  }
}
