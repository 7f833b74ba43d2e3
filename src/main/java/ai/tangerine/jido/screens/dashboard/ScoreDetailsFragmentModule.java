/*
 * Declares the injector subcomponent for the score details fragment, with an abstract builder
 * seeded with the fragment being injected.
 */
package ai.tangerine.jido.screens.dashboard;

import ai.tangerine.jido.screens.dashboard.fragments.home.fragments.scoreDetails.ScoreDetailsFragment;

import dagger.android.AndroidInjector;

public abstract class ScoreDetailsFragmentModule {
  public interface ScoreDetailsFragmentSubcomponent extends AndroidInjector<ScoreDetailsFragment> {
    abstract class ScoreDetailsFragmentSubcomponentBuilder extends AndroidInjector.Builder<ScoreDetailsFragment> {}
  }
}
