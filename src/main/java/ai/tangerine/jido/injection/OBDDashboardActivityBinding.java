/*
 * Declares the AndroidInjector subcomponent for OBDDashboardActivity and an abstract
 * AndroidInjector.Builder subclass that builds that injector.
 */
package ai.tangerine.jido.injection;

import ai.tangerine.jido.obd.screens.dashboard.OBDDashboardActivity;

import dagger.android.AndroidInjector;

public abstract class OBDDashboardActivityBinding {

    public interface Subcomponent extends AndroidInjector<OBDDashboardActivity> {

        abstract class SubcomponentBuilder extends AndroidInjector.Builder<OBDDashboardActivity> {
        }
    }

}
