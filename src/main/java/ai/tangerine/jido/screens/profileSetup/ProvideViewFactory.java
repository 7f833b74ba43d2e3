/*
 * Supplies ProfileSetupView by asking the activity provider for the activity and passing it to
 * ProfileSetupModule.provideView; a null result fails with NullPointerException.
 */
package ai.tangerine.jido.screens.profileSetup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideViewFactory implements Factory {
  private final ProfileSetupModule module;

  private final Provider<ProfileSetupActivity> activityProvider;

  public ProvideViewFactory(
      ProfileSetupModule module, Provider<ProfileSetupActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ProfileSetupView get() {
    // provideView returns its argument unchanged, so the view handed out is the same object as the
    // activity.
    return Preconditions.checkNotNull(
        module.provideView(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileSetupView> create(
      ProfileSetupModule module, Provider<ProfileSetupActivity> activityProvider) {
    return new ProvideViewFactory(module, activityProvider);
  }
}
