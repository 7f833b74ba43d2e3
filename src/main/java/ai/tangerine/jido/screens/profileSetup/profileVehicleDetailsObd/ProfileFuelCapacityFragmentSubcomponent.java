/*
 * Holds the builder type for the fuel capacity fragment's Android injector, which extends
 * AndroidInjector and its Builder for that fragment.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd;

import ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.fuel_capacity.ProfileFuelCapacityFragment;

import dagger.android.AndroidInjector;

public abstract class ProfileFuelCapacityFragmentSubcomponent {

    public interface Builder extends AndroidInjector<ProfileFuelCapacityFragment> {
        abstract class BaseBuilder extends AndroidInjector.Builder<ProfileFuelCapacityFragment> {
        }
    }

}
