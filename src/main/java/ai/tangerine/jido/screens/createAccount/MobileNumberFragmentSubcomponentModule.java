/*
 * Declares the injector type for MobileNumberFragment and an abstract builder for it through
 * dagger.android's AndroidInjector.
 */
package ai.tangerine.jido.screens.createAccount;

import ai.tangerine.jido.screens.createAccount.fragment.mobileNumberFragment.MobileNumberFragment;

import dagger.android.AndroidInjector;

public abstract class MobileNumberFragmentSubcomponentModule {
  public interface Builder extends AndroidInjector<MobileNumberFragment> {
    abstract class BuilderImpl extends AndroidInjector.Builder<MobileNumberFragment> {}
  }
}
