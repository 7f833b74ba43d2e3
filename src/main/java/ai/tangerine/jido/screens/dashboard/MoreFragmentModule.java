/*
 * Declares the more fragment's injector subcomponent and the abstract builder seeded with each
 * fragment instance.
 */
package ai.tangerine.jido.screens.dashboard;

import ai.tangerine.jido.screens.dashboard.fragments.more.MoreFragment;

import dagger.android.AndroidInjector;

public abstract class MoreFragmentModule {
  public interface MoreFragmentSubcomponent extends AndroidInjector<MoreFragment> {
    abstract class MoreFragmentSubcomponentBuilder extends AndroidInjector.Builder<MoreFragment> {}
  }
}
