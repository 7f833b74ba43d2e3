/*
 * Supplies the WelcomeView by taking the current activity from its provider and passing it through
 * WelcomeModule.provideView, which returns the activity itself.
 */
package ai.tangerine.jido.screens.welcome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WelcomeViewFactory implements Factory<WelcomeView> {
  private final WelcomeModule module;

  private final Provider<WelcomeActivity> activityProvider;

  public WelcomeViewFactory(WelcomeModule module, Provider<WelcomeActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public WelcomeView get() {
    // A null from the module raises NullPointerException with this message instead of reaching the
    // injector.
    return Preconditions.checkNotNull(
        module.provideView(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WelcomeView> create(
      WelcomeModule module, Provider<WelcomeActivity> activityProvider) {
    return new WelcomeViewFactory(module, activityProvider);
  }
}
