/*
 * Holds the module and an activity provider, and turns them into a LoginView on every call to get.
 */
package ai.tangerine.jido.screens.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the LoginView: the activity from activityProvider, passed through the module.
 */
public final class LoginModule_ProvideViewFactory implements Factory<LoginView> {
  private final LoginModule module;

  private final Provider<LoginActivity> activityProvider;

  public LoginModule_ProvideViewFactory(
      LoginModule module, Provider<LoginActivity> activityProvider) {
    // These asserts run only when the JVM enables assertions; otherwise a null module surfaces as
    // a NullPointerException in get.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public LoginView get() {
    // The activity provider is asked again on each get, and a null view throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static Factory<LoginView> create(
      LoginModule module, Provider<LoginActivity> activityProvider) {
    return new LoginModule_ProvideViewFactory(module, activityProvider);
  }
}
