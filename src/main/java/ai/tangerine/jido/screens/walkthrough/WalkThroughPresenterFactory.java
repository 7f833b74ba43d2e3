/*
 * Provides a WalkThroughPresenter on each get call. It pulls a view and a DataManager from their
 * Providers and passes them to WalkThroughActivityModule.providePresenter, using the module
 * instance fixed at construction.
 */
package ai.tangerine.jido.screens.walkthrough;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WalkThroughPresenterFactory implements Factory<WalkThroughPresenter> {
  private final WalkThroughActivityModule module;

  private final Provider<WalkThroughView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public WalkThroughPresenterFactory(
      WalkThroughActivityModule module,
      Provider<WalkThroughView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument surfaces
    // later, in get.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WalkThroughPresenter get() {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // the injected field. providePresenter always returns a newly constructed object, so the check
    // passes as written.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalkThroughPresenter> create(
      WalkThroughActivityModule module,
      Provider<WalkThroughView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new WalkThroughPresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
