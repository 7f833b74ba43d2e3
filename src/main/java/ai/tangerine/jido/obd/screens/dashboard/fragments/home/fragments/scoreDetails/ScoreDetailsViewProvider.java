/*
 * Supplies the ScoreDetailsView by taking a fragment from its provider and passing it through
 * ScoreDetailsModule.provideView, which returns that same fragment. A null result is rejected by
 * Preconditions.checkNotNull.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.home.fragments.scoreDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScoreDetailsViewProvider implements Factory<ScoreDetailsView> {
  private final ScoreDetailsModule module;

  private final Provider<OBDScoreDetailsFragment> fragmentProvider;

  @Override
  public ScoreDetailsView get() {
    // No value is kept between calls, so each get() asks the fragment provider again.
    return Preconditions.checkNotNull(
        module.provideView(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ScoreDetailsViewProvider(
      ScoreDetailsModule module, Provider<OBDScoreDetailsFragment> fragmentProvider) {
    // Without assertions enabled, a null module or provider is stored silently and fails only when
    // get() runs.
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  public static Factory<ScoreDetailsView> create(
      ScoreDetailsModule module, Provider<OBDScoreDetailsFragment> fragmentProvider) {
    return new ScoreDetailsViewProvider(module, fragmentProvider);
  }
}
