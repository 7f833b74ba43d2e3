/*
 * Builds a FullNamePresenter on each get() by resolving the view and DataManager providers and
 * passing them to FullNameModule.providePresenter. The module instance is kept for every call, and
 * create builds the same factory as the constructor.
 */
package ai.tangerine.jido.screens.createAccount.fragment.fullNameFragment;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FullNamePresenter_Factory implements Factory<FullNamePresenter> {
  private final FullNameModule module;

  private final Provider<FullNameView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public FullNamePresenter_Factory(
      FullNameModule module,
      Provider<FullNameView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FullNamePresenter get() {
    // Both providers are asked again on every call. A null result from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FullNamePresenter> create(
      FullNameModule module,
      Provider<FullNameView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new FullNamePresenter_Factory(module, viewProvider, dataManagerProvider);
  }
}
