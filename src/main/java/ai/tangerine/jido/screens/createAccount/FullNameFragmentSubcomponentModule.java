/*
 * Declares the injector type for FullNameFragment and an abstract builder for it through
 * dagger.android's AndroidInjector.
 */
package ai.tangerine.jido.screens.createAccount;

import ai.tangerine.jido.screens.createAccount.fragment.fullNameFragment.FullNameFragment;

import dagger.android.AndroidInjector;

public abstract class FullNameFragmentSubcomponentModule {
  public interface Builder extends AndroidInjector<FullNameFragment> {
    abstract class BuilderImpl extends AndroidInjector.Builder<FullNameFragment> {}
  }
}
