/*
 * Declares the AndroidInjector subcomponent for DiagnosisActivity and an abstract builder,
 * extending AndroidInjector.Builder, that creates it.
 */
package ai.tangerine.jido.injection;

import ai.tangerine.jido.obd.screens.diagnosis.DiagnosisActivity;

import dagger.android.AndroidInjector;

public abstract class DiagnosisActivityBinding {

    public interface Subcomponent extends AndroidInjector<DiagnosisActivity> {

        abstract class SubcomponentBuilder extends AndroidInjector.Builder<DiagnosisActivity> {
        }
    }

}
