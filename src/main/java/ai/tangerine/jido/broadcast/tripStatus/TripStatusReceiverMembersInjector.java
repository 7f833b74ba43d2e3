/*
 * Dagger members injector that sets TripStatusReceiver.tripController from a provider and throws
 * NullPointerException for a null receiver. The static create method only wraps the constructor.
 */
package ai.tangerine.jido.broadcast.tripStatus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripStatusReceiverMembersInjector implements MembersInjector<TripStatusReceiver> {
  private final Provider<TripController> tripControllerProvider;

  public TripStatusReceiverMembersInjector(Provider<TripController> tripControllerProvider) {
    // Checked only when Java assertions are enabled.
    assert tripControllerProvider != null;
    this.tripControllerProvider = tripControllerProvider;
  }

  public static MembersInjector<TripStatusReceiver> create(
      Provider<TripController> tripControllerProvider) {
    return new TripStatusReceiverMembersInjector(tripControllerProvider);
  }

  @Override
  public void injectMembers(TripStatusReceiver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a controller from the provider on every injection, and TripStatusReceiver.onReceive
    // performs an injection for each broadcast.
    instance.tripController = tripControllerProvider.get();
  }
}
