/*
 * Supplies a MessagingListener by passing the service from serviceProvider through
 * MessagingModule.provideMessagingListener, which returns that same service object.
 */
package ai.tangerine.jido.firebase.messaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagingListenerFactory implements Factory  {
  private final MessagingModule module;

  /**
   * The raw Factory's get returns Object, so a caller that needs a typed MessagingListener must
   * cast it or call provideMessagingListener.
   */
  private final Provider<MainFirebaseMessagingService> serviceProvider;@Override public Object get(){return (Object) (provideMessagingListener());}

  public MessagingListenerFactory(MessagingModule module, Provider<MainFirebaseMessagingService> serviceProvider) {
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public MessagingListener provideMessagingListener() {
    // A null from the module is turned into a NullPointerException carrying this message, instead
    // of being handed to the caller.
    return Preconditions.checkNotNull(
        module.provideMessagingListener(serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessagingListener> create(MessagingModule module, Provider<MainFirebaseMessagingService> serviceProvider) {
    return new MessagingListenerFactory(module, serviceProvider);
  }

}
