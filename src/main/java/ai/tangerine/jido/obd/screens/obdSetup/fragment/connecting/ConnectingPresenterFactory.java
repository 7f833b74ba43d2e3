/*
 * Supplies a ConnectingView for dependency injection by handing the fragment from viewProvider to
 * the module's provideView and rejecting a null result.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.connecting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectingPresenterFactory implements Factory<ConnectingView> {
  private final ObdSetupConnectingModule module;

  private final Provider<ObdSetupConnectingFragment> viewProvider;

  public ConnectingPresenterFactory(
      ObdSetupConnectingModule module, Provider<ObdSetupConnectingFragment> viewProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ConnectingView get() {
    // A fragment is pulled from the provider and passed through the module on every get(). A null
    // from provideView makes checkNotNull throw a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideView(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectingView> create(
      ObdSetupConnectingModule module, Provider<ObdSetupConnectingFragment> viewProvider) {
    return new ConnectingPresenterFactory(module, viewProvider);
  }
}
