/*
 * Declares the injector type for PasswordFragment and an abstract builder for it through
 * dagger.android's AndroidInjector.
 */
package ai.tangerine.jido.screens.createAccount;

import ai.tangerine.jido.screens.createAccount.fragment.passwordFragment.PasswordFragment;

import dagger.android.AndroidInjector;

public abstract class PasswordFragmentSubcomponentModule {
  public interface Builder extends AndroidInjector<PasswordFragment> {
    abstract class BuilderImpl extends AndroidInjector.Builder<PasswordFragment> {}
  }
}
