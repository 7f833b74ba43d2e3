package ai.tangerine.jido.screens.profileEdit;

/**
 * Factory for ProfileEditView. The value comes from ProfileEditModule.provideView, which returns
 * the activity passed in.
 */
public final class ProvideViewFactory implements a.b.c_2<ProfileEditView> {
  private final ProfileEditModule module;

  private final javax.a.a_2<ProfileEditActivity> activityProvider;

  public ProvideViewFactory(
      ProfileEditModule module, javax.a.a_2<ProfileEditActivity> activityProvider) {
    // These asserts check only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ProfileEditView b() {
    return provideView();
  }

  /**
   * The view is whatever activity activityProvider supplies at call time.
   */
  public ProfileEditView provideView() {
    return a.b.f.a(module.provideView(activityProvider.b()),
                "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.b.c_2<ProfileEditView> create(
      ProfileEditModule module, javax.a.a_2<ProfileEditActivity> activityProvider) {
    return new ProvideViewFactory(module, activityProvider);
  }
}
