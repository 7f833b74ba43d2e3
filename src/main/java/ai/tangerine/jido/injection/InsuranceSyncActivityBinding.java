/*
 * Declares the AndroidInjector subcomponent for InsuranceSyncActivity and an abstract builder,
 * extending AndroidInjector.Builder, that produces it.
 */
package ai.tangerine.jido.injection;

import ai.tangerine.jido.screens.insuranceDetails.InsuranceSyncActivity;

import dagger.android.AndroidInjector;

public abstract class InsuranceSyncActivityBinding {

    public interface Subcomponent extends AndroidInjector<InsuranceSyncActivity> {

        abstract class SubcomponentBuilder extends AndroidInjector.Builder<InsuranceSyncActivity> {
        }
    }

}
