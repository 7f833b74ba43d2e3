/*
 * Declares the Dagger subcomponent and builder used to create an AndroidInjector for
 * OBDHomeFragment, so the fragment receives its dependencies when injected.
 */
package ai.tangerine.jido.obd.screens.dashboard;

import ai.tangerine.jido.obd.screens.dashboard.fragments.home.OBDHomeFragment;

import dagger.android.AndroidInjector;

public abstract class OBDHomeFragmentBinding {
  public interface OBDHomeFragmentSubcomponent extends AndroidInjector<OBDHomeFragment> {
    abstract class Builder extends AndroidInjector.Builder<OBDHomeFragment> {}
  }
}
