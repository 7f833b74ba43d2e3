/*
 * Declares the injector type for OtpFragment and an abstract builder for it through
 * dagger.android's AndroidInjector.
 */
package ai.tangerine.jido.screens.createAccount;

import ai.tangerine.jido.screens.createAccount.fragment.otpFragment.OtpFragment;

import dagger.android.AndroidInjector;

public abstract class OtpFragmentSubcomponentModule {
  public interface Builder extends AndroidInjector<OtpFragment> {
    abstract class BuilderImpl extends AndroidInjector.Builder<OtpFragment> {}
  }
}
