package ai.tangerine.jido.screens.profileView;

import ai.tangerine.jido.datamanager.DataManager;

/**
 * Creates a new ProfileViewPresenterImpl on each get(), reading the view and DataManager providers
 * every time.
 */
public final class ProfileViewModule_ProvidePresenterFactory implements a.b.c_2 {
  private final ProfileViewModule module;

  private final javax.a.a_2<ProfileView> viewProvider;

  private final javax.a.a_2<DataManager> dataManagerProvider;

  public ProfileViewModule_ProvidePresenterFactory(ProfileViewModule module,
      javax.a.a_2<ProfileView> viewProvider, javax.a.a_2<DataManager> dataManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public ProfileViewPresenter get() {
    // Providers are read in argument order, view first and then DataManager. providePresenter
    // never returns null.
    return a.b.f.a(module.providePresenter(viewProvider.b(), dataManagerProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.b.c_2<ProfileViewPresenter> create(ProfileViewModule module,
      javax.a.a_2<ProfileView> viewProvider, javax.a.a_2<DataManager> dataManagerProvider) {
    return new ProfileViewModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
