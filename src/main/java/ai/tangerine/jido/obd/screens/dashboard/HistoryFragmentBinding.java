/*
 * Declares the Dagger subcomponent and builder used to create an AndroidInjector for
 * HistoryFragment, so the fragment receives its dependencies when injected.
 */
package ai.tangerine.jido.obd.screens.dashboard;

import ai.tangerine.jido.screens.dashboard.fragments.history.HistoryFragment;

import dagger.android.AndroidInjector;

public abstract class HistoryFragmentBinding {
  public interface HistoryFragmentSubcomponent extends AndroidInjector<HistoryFragment> {
    abstract class Builder extends AndroidInjector.Builder<HistoryFragment> {}
  }
}
