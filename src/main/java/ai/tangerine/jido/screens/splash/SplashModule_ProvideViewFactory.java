/*
 * Yields the SplashView by fetching the activity from its provider and passing it through
 * SplashModule.provideView, which returns that same activity. A null result becomes a
 * NullPointerException through checkNotNull.
 */
package ai.tangerine.jido.screens.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SplashModule_ProvideViewFactory implements Factory<SplashView> {
  private final SplashModule module;

  private final Provider<SplashActivity> activityProvider;

  public SplashModule_ProvideViewFactory(
      SplashModule module, Provider<SplashActivity> activityProvider) {
    // The asserts check the arguments only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public SplashView get() {
    return Preconditions.checkNotNull(
        module.provideView(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashView> create(
      SplashModule module, Provider<SplashActivity> activityProvider) {
    return new SplashModule_ProvideViewFactory(module, activityProvider);
  }
}
