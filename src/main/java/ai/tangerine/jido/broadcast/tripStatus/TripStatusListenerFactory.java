/*
 * Dagger factory for TripStatusListener. It takes a TripStatusReceiver from its provider and lets
 * TripStatusModule return it as the listener. A null result is rejected with NullPointerException.
 */
package ai.tangerine.jido.broadcast.tripStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripStatusListenerFactory implements Factory<TripStatusListener> {
  private final TripStatusModule module;
  private final Provider<TripStatusReceiver> receiverProvider;

  public TripStatusListenerFactory(
      TripStatusModule module, Provider<TripStatusReceiver> receiverProvider) {
    // These asserts take effect only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert receiverProvider != null;
    this.receiverProvider = receiverProvider;
  }

  @Override
  public TripStatusListener get() {
    return Preconditions.checkNotNull(module.provideTripStatusListener(receiverProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TripStatusListener> create(
      TripStatusModule module, Provider<TripStatusReceiver> receiverProvider) {
    return new TripStatusListenerFactory(module, receiverProvider);
  }
}
