/*
 * Fills the injectable fields of a ProfileFuelCapacityFragment from two Dagger providers: the base
 * fragment's child-fragment injector, and a FuelCapacityPresenter fetched from its provider on
 * each injection.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.fuel_capacity;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FuelCapacityFragment_MembersInjector
		implements MembersInjector<ProfileFuelCapacityFragment> {
	private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;
	private final Provider<FuelCapacityPresenter> presenterProvider;

	public FuelCapacityFragment_MembersInjector(
			Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
			Provider<FuelCapacityPresenter> presenterProvider) {
		// These asserts run only when Java assertions are enabled; otherwise a null provider fails
		// later, when injectMembers uses it.
		assert childFragmentInjector != null;
		this.childFragmentInjector = childFragmentInjector;
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<ProfileFuelCapacityFragment> create(
			Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
			Provider<FuelCapacityPresenter> presenterProvider) {
		return new FuelCapacityFragment_MembersInjector(
				childFragmentInjector,
				presenterProvider);
	}

	@Override
	public void injectMembers(ProfileFuelCapacityFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The base-class field is filled through BaseFragmentMembersInjector and the presenter
		// field is set directly, which works because presenter is package-private in the same
		// package.
		BaseFragmentMembersInjector.injectChildFragmentInjector(instance, childFragmentInjector);
		instance.presenter = presenterProvider.get();
	}
}
