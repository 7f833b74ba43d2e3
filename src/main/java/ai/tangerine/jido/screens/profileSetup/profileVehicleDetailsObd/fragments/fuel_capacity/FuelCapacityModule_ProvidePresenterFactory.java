/*
 * Dagger factory that builds a FuelCapacityPresenter by taking a view and a DataManager from their
 * providers and passing them to the module's providePresenter. Every get call queries the
 * providers again and creates a new presenter. A null result is rejected with a
 * NullPointerException that carries the message below.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.fuel_capacity;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FuelCapacityModule_ProvidePresenterFactory
		implements Factory<FuelCapacityPresenter> {
	private final FuelCapacityModule module;
	private final Provider<FuelCapacityView> viewProvider;
	private final Provider<DataManager> dataManagerProvider;

	public FuelCapacityModule_ProvidePresenterFactory(
			FuelCapacityModule module,
			Provider<FuelCapacityView> viewProvider,
			Provider<DataManager> dataManagerProvider) {
		assert module != null;
		this.module = module;
		assert viewProvider != null;
		this.viewProvider = viewProvider;
		assert dataManagerProvider != null;
		this.dataManagerProvider = dataManagerProvider;
	}

	@Override
	public FuelCapacityPresenter get() {
		return Preconditions.checkNotNull(
				module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Static shorthand for the constructor, with the same three arguments.
	 */
	public static Factory<FuelCapacityPresenter> create(
			FuelCapacityModule module,
			Provider<FuelCapacityView> viewProvider,
			Provider<DataManager> dataManagerProvider) {
		return new FuelCapacityModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
	}
}
