/*
 * Holds the builder type for the manufacturing year fragment's Android injector, which extends
 * AndroidInjector and its Builder for that fragment.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd;

import ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.manufacturingYear.ProfileManufacturingYearFragment;

import dagger.android.AndroidInjector;

public abstract class ProfileManufacturingYearFragmentSubcomponent{

    public interface Builder extends AndroidInjector<ProfileManufacturingYearFragment> {
        abstract class BaseBuilder extends AndroidInjector.Builder<ProfileManufacturingYearFragment> {
        }
    }

}
