package ai.tangerine.jido.screens.profileEdit;

import ai.tangerine.jido.datamanager.DataManager;

/**
 * Factory for ProfileEditPresenter. Every call goes through ProfileEditModule.providePresenter.
 */
public final class ProvidePresenterFactory implements a.b.c_2<ProfileEditPresenter> {
  private final ProfileEditModule module;

  private final javax.a.a_2<ProfileEditView> viewProvider;

  private final javax.a.a_2<DataManager> dataManagerProvider;

  public ProvidePresenterFactory(
      ProfileEditModule module,
      javax.a.a_2<ProfileEditView> viewProvider,
      javax.a.a_2<DataManager> dataManagerProvider) {
    // These asserts check only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProfileEditPresenter b() {
    return providePresenter();
  }

  /**
   * module.providePresenter constructs a new ProfileEditPresenterImpl on every call. The view and
   * DataManager are read from their providers at that moment.
   */
  public ProfileEditPresenter providePresenter() {
    return a.b.f.a(module.providePresenter(viewProvider.b(), dataManagerProvider.b()),
                "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.b.c_2<ProfileEditPresenter> create(
      ProfileEditModule module,
      javax.a.a_2<ProfileEditView> viewProvider,
      javax.a.a_2<DataManager> dataManagerProvider) {
    return new ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
