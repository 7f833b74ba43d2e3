/*
 * Declares the Dagger subcomponent and builder that create an AndroidInjector for MoreFragment, so
 * the fragment receives its dependencies when injected.
 */
package ai.tangerine.jido.obd.screens.dashboard;

import ai.tangerine.jido.screens.dashboard.fragments.more.MoreFragment;

import dagger.android.AndroidInjector;

public abstract class MoreFragmentBinding {
  public interface MoreFragmentSubcomponent extends AndroidInjector<MoreFragment> {
    abstract class Builder extends AndroidInjector.Builder<MoreFragment> {}
  }
}
