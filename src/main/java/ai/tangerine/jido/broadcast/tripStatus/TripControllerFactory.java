/*
 * Dagger factory that builds a TripController. It pulls a TripStatusListener and a DataManager
 * from their providers and passes them to TripStatusModule.provideTripController.
 */
package ai.tangerine.jido.broadcast.tripStatus;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripControllerFactory implements Factory<TripController> {
  private final TripStatusModule module;
  private final Provider<TripStatusListener> listenerProvider;
  private final Provider<DataManager> dataManagerProvider;

  public TripControllerFactory(
      TripStatusModule module,
      Provider<TripStatusListener> listenerProvider,
      Provider<DataManager> dataManagerProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise null arguments are
    // stored as they are.
    assert module != null;
    this.module = module;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TripController get() {
    // Each get call asks the module again, and the module builds a new TripControllerImpl. A null
    // result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideTripController(listenerProvider.get(), dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TripController> create(
      TripStatusModule module,
      Provider<TripStatusListener> listenerProvider,
      Provider<DataManager> dataManagerProvider) {
    return new TripControllerFactory(module, listenerProvider, dataManagerProvider);
  }
}
