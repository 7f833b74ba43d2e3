/*
 * Dagger factory that supplies the fragment as the view: each get asks the fragment provider and
 * passes the result to provideView.
 */
package ai.tangerine.jido.screens.dashboard.fragments.home.fragments.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsModule_ProvideViewFactory implements Factory<NotificationsView> {
  private final NotificationsModule module;

  private final Provider<NotificationsFragment> fragmentProvider;

  public NotificationsModule_ProvideViewFactory(
      NotificationsModule module,
      Provider<NotificationsFragment> fragmentProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NotificationsView get() {
    // A null fragment from the provider makes provideView return null, which this check turns into
    // an exception.
    return Preconditions.checkNotNull(
        module.provideView(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationsView> create(
      NotificationsModule module,
      Provider<NotificationsFragment> fragmentProvider) {
    return new NotificationsModule_ProvideViewFactory(module, fragmentProvider);
  }
}
