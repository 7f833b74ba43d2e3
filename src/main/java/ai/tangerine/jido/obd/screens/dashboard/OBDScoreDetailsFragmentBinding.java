/*
 * Declares the Dagger subcomponent and builder used to create an AndroidInjector for
 * OBDScoreDetailsFragment, the score details screen nested under home, so it receives its
 * dependencies when injected.
 */
package ai.tangerine.jido.obd.screens.dashboard;

import ai.tangerine.jido.obd.screens.dashboard.fragments.home.fragments.scoreDetails.OBDScoreDetailsFragment;

import dagger.android.AndroidInjector;

public abstract class OBDScoreDetailsFragmentBinding {
  public interface OBDScoreDetailsFragmentSubcomponent extends AndroidInjector<OBDScoreDetailsFragment> {
    abstract class Builder extends AndroidInjector.Builder<OBDScoreDetailsFragment> {}
  }
}
