/*
 * Declares an AndroidInjector subcomponent for LiveDataActivity with its abstract builder
 * extending AndroidInjector.Builder.
 */
package ai.tangerine.jido.injection;

import ai.tangerine.jido.obd.screens.liveData.LiveDataActivity;

import dagger.android.AndroidInjector;

public abstract class LiveDataActivityBinding {

    public interface Subcomponent extends AndroidInjector<LiveDataActivity> {

        abstract class SubcomponentBuilder extends AndroidInjector.Builder<LiveDataActivity> {
        }
    }

}
