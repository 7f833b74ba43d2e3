/*
 * Defines an AndroidInjector subcomponent for ObdSetupActivity and the abstract
 * AndroidInjector.Builder subclass that creates it.
 */
package ai.tangerine.jido.injection;

import ai.tangerine.jido.obd.screens.obdSetup.ObdSetupActivity;

import dagger.android.AndroidInjector;

public abstract class ObdSetupActivityBinding {

    public interface Subcomponent extends AndroidInjector<ObdSetupActivity> {

        abstract class SubcomponentBuilder extends AndroidInjector.Builder<ObdSetupActivity> {
        }
    }

}
