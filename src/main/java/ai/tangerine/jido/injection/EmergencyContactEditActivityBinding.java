/*
 * Defines the AndroidInjector subcomponent for EmergencyContactEditActivity and a nested abstract
 * builder, an AndroidInjector.Builder subclass, that produces it.
 */
package ai.tangerine.jido.injection;

import ai.tangerine.jido.screens.emergencyContact.EmergencyContactEditActivity;

import dagger.android.AndroidInjector;

public abstract class EmergencyContactEditActivityBinding {

    public interface Subcomponent extends AndroidInjector<EmergencyContactEditActivity> {

        abstract class SubcomponentBuilder extends AndroidInjector.Builder<EmergencyContactEditActivity> {
        }
    }

}
