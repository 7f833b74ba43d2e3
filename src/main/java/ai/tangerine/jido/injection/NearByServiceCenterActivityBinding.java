/*
 * Defines the AndroidInjector subcomponent that injects NearByServiceCenterActivity, plus a nested
 * abstract builder extending AndroidInjector.Builder for that activity.
 */
package ai.tangerine.jido.injection;

import ai.tangerine.jido.obd.screens.nearByServiceCenter.NearByServiceCenterActivity;

import dagger.android.AndroidInjector;

public abstract class NearByServiceCenterActivityBinding {

    public interface Subcomponent extends AndroidInjector<NearByServiceCenterActivity> {

        abstract class SubcomponentBuilder extends AndroidInjector.Builder<NearByServiceCenterActivity> {
        }
    }

}
