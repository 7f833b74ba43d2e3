/*
 * Declares the home fragment's injector subcomponent and the abstract builder seeded with each
 * fragment instance.
 */
package ai.tangerine.jido.screens.dashboard;

import ai.tangerine.jido.screens.dashboard.fragments.home.HomeFragment;

import dagger.android.AndroidInjector;

public abstract class HomeFragmentModule {
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    abstract class HomeFragmentSubcomponentBuilder extends AndroidInjector.Builder<HomeFragment> {}
  }
}
