/*
 * Dagger factory that builds a presenter on each get by pulling a view and a DataManager from
 * their providers and passing them to the module's providePresenter. The result must not be null.
 */
package ai.tangerine.jido.screens.dashboard.fragments.home.fragments.notifications;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsModule_ProvidePresenterFactory implements Factory<NotificationsPresenter> {
  private final NotificationsModule module;

  private final Provider<NotificationsView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public NotificationsModule_ProvidePresenterFactory(
      NotificationsModule module,
      Provider<NotificationsView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    // These checks run only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NotificationsPresenter get() {
    // Both providers are asked again on every call, and a null from the module throws with the
    // given message instead of being returned.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationsPresenter> create(
      NotificationsModule module,
      Provider<NotificationsView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new NotificationsModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
