/*
 * Builds a ConnectingPresenter on each get by taking the view and DataManager from their providers
 * and passing them to the module's providePresenter. A null result fails with the given message.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.connecting;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObdSetupConnectingModule_ProvidePresenterFactory implements Factory<ConnectingPresenter> {
  private final ObdSetupConnectingModule module;

  private final Provider<ConnectingView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ObdSetupConnectingModule_ProvidePresenterFactory(ObdSetupConnectingModule module, Provider<ConnectingView> viewProvider, Provider<DataManager> dataManagerProvider) {
    // These asserts run only when assertions are enabled in the JVM. Otherwise null arguments pass
    // through unchecked.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ConnectingPresenter get() {
    // Each call constructs a new presenter, because providePresenter always creates a new
    // ConnectingPresenterImpl.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static entry point that is equivalent to calling the constructor with the same three
   * arguments.
   */
  public static Factory<ConnectingPresenter> create(ObdSetupConnectingModule module, Provider<ConnectingView> viewProvider, Provider<DataManager> dataManagerProvider) {
    return new ObdSetupConnectingModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
