/*
 * Declares an AndroidInjector subcomponent for DiagnosisDetailActivity together with an abstract
 * AndroidInjector.Builder subclass that builds it.
 */
package ai.tangerine.jido.injection;

import ai.tangerine.jido.obd.screens.diagnosis.detail.DiagnosisDetailActivity;

import dagger.android.AndroidInjector;

public abstract class DiagnosisDetailActivityBinding {

    public interface Subcomponent extends AndroidInjector<DiagnosisDetailActivity> {

        abstract class SubcomponentBuilder extends AndroidInjector.Builder<DiagnosisDetailActivity> {
        }
    }

}
