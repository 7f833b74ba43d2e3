/*
 * Produces the SignUpConfirmationView for the injector. Each get call takes the activity from its
 * provider and passes it through SignUpConfirmationModule.provideView, which returns that same
 * activity.
 */
package ai.tangerine.jido.screens.signUpConfirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see Factory
 */
public final class SignUpConfirmationModule_ProvideViewFactory implements Factory<SignUpConfirmationView> {
  private final SignUpConfirmationModule module;
  private final Provider<SignUpConfirmationActivity> activityProvider;
  
  public SignUpConfirmationModule_ProvideViewFactory(SignUpConfirmationModule module, Provider<SignUpConfirmationActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }


  @Override
  public SignUpConfirmationView get() {
      // Preconditions.checkNotNull turns a null from the module into a NullPointerException with
      // the given message, so injection fails here instead of passing on a null view.
      return Preconditions.checkNotNull(module.provideView(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
  
  public static Factory<SignUpConfirmationView> create(SignUpConfirmationModule module, Provider<SignUpConfirmationActivity> activityProvider) {
      return new SignUpConfirmationModule_ProvideViewFactory(module, activityProvider);
  }
}
