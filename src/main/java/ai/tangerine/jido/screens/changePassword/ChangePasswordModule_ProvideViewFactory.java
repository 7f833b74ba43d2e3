/*
 * Yields the screen's ChangePasswordView by passing the activity from activityProvider to
 * ChangePasswordModule.provideView, which returns it unchanged. Each get call fetches the activity
 * again and rejects a null result.
 */
package ai.tangerine.jido.screens.changePassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordModule_ProvideViewFactory implements Factory {
  private final ChangePasswordModule module;

  private final Provider<ChangePasswordActivity> activityProvider;

  public ChangePasswordModule_ProvideViewFactory(
      ChangePasswordModule module, Provider<ChangePasswordActivity> activityProvider) {  
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public ChangePasswordView getView() {  
    // provideView returns its argument, so a null here means activityProvider itself returned
    // null.
    return Preconditions.checkNotNull(
        module.provideView(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Untyped provider entry point, delegates to the typed getter.
  @Override
  public Object get() {
    return getView();
  }

  public static Factory<ChangePasswordView> create(
      ChangePasswordModule module, Provider<ChangePasswordActivity> activityProvider) {  
    return new ChangePasswordModule_ProvideViewFactory(module, activityProvider);
  }
}
