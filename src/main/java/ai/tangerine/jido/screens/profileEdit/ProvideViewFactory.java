/*
 * Supplies ProfileEditView by passing the provided activity through the module, which returns the
 * activity itself.
 */
package ai.tangerine.jido.screens.profileEdit;

public final class ProvideViewFactory implements dagger.internal.Factory<ProfileEditView> {
  private final ProfileEditModule module;

  private final javax.inject.Provider<ProfileEditActivity> activityProvider;

  public ProvideViewFactory(
      ProfileEditModule module, javax.inject.Provider<ProfileEditActivity> activityProvider) {
    // These assertions run only when the runtime enables them.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ProfileEditView get() {
    return provideView();
  }

  public ProfileEditView provideView() {
    // The activity provider is queried on each call, and a null activity is rejected here with a
    // NullPointerException carrying this message.
    return dagger.internal.Preconditions.checkNotNull(module.provideView(activityProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ProfileEditView> create(
      ProfileEditModule module, javax.inject.Provider<ProfileEditActivity> activityProvider) {
    return new ProvideViewFactory(module, activityProvider);
  }
}
