/*
 * Declares the injector subcomponent for the support fragment, whose abstract builder takes the
 * fragment instance to be injected.
 */
package ai.tangerine.jido.screens.dashboard;

import ai.tangerine.jido.screens.dashboard.fragments.support.SupportFragment;

import dagger.android.AndroidInjector;

public abstract class SupportFragmentModule {
  public interface SupportFragmentSubcomponent extends AndroidInjector<SupportFragment> {
    abstract class SupportFragmentSubcomponentBuilder extends AndroidInjector.Builder<SupportFragment> {}
  }
}
