/*
 * Declares the AndroidInjector subcomponent for EmergencyContactImportActivity, with a nested
 * abstract builder extending AndroidInjector.Builder that creates that injector.
 */
package ai.tangerine.jido.injection;

import ai.tangerine.jido.screens.emergencyContact.EmergencyContactImportActivity;

import dagger.android.AndroidInjector;

public abstract class EmergencyContactImportActivityBinding {

    public interface Subcomponent extends AndroidInjector<EmergencyContactImportActivity> {

        abstract class SubcomponentBuilder extends AndroidInjector.Builder<EmergencyContactImportActivity> {
        }
    }

}
