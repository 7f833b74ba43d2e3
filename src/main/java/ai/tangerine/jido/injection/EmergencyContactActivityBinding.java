/*
 * Defines the AndroidInjector subcomponent that injects EmergencyContactActivity, plus its
 * abstract builder extending AndroidInjector.Builder for that activity.
 */
package ai.tangerine.jido.injection;

import ai.tangerine.jido.screens.emergencyContact.EmergencyContactActivity;

import dagger.android.AndroidInjector;

public abstract class EmergencyContactActivityBinding {

    public interface Subcomponent extends AndroidInjector<EmergencyContactActivity> {

        abstract class SubcomponentBuilder extends AndroidInjector.Builder<EmergencyContactActivity> {
        }
    }

}
