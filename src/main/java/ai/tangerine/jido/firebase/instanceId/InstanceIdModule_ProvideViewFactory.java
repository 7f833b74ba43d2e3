/*
 * Adapts InstanceIdModule.provideView to Dagger's Factory interface: each get fetches the service
 * from its provider and passes it to the module, which returns that same service as the
 * InstanceIdView.
 */
package ai.tangerine.jido.firebase.instanceId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstanceIdModule_ProvideViewFactory implements Factory<InstanceIdView> {
  private final InstanceIdModule module;
  private final Provider<MainFirebaseInstanceIdService> serviceProvider;

  @Override
  public InstanceIdView get() {
    return provideView();
  }

  public InstanceIdModule_ProvideViewFactory(
      InstanceIdModule module, Provider<MainFirebaseInstanceIdService> serviceProvider) {
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public InstanceIdView provideView() {
    // checkNotNull throws NullPointerException with this message if the module returns null, which
    // happens only when the service provider itself yields null.
    return Preconditions.checkNotNull(
        module.provideView(serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InstanceIdView> create(
      InstanceIdModule module, Provider<MainFirebaseInstanceIdService> serviceProvider) {
    return new InstanceIdModule_ProvideViewFactory(module, serviceProvider);
  }
}
