/*
 * Dagger factory that supplies the ProfileView binding by passing the activity from its provider
 * to ProfileViewModule.provideView.
 */
package ai.tangerine.jido.screens.profileView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileViewProvider implements Factory<ProfileView> {
  private final ProfileViewModule module;

  private final Provider<ProfileViewActivity> activityProvider;

  public ProfileViewProvider(ProfileViewModule module,
      Provider<ProfileViewActivity> activityProvider) {
    // These checks run only when Java assertions are enabled; otherwise null arguments pass
    // through.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ProfileView get() {
    // If the module returns null, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileView> create(ProfileViewModule module,
      Provider<ProfileViewActivity> activityProvider) {
    return new ProfileViewProvider(module, activityProvider);
  }
}
