/*
 * Declares an AndroidInjector subcomponent for FilterRideHistoryActivity, along with an abstract
 * AndroidInjector.Builder subclass used to create that injector.
 */
package ai.tangerine.jido.injection;

import ai.tangerine.jido.screens.rideHistory.filterRideHistory.FilterRideHistoryActivity;

import dagger.android.AndroidInjector;

public abstract class FilterRideHistoryActivityBinding {

    public interface Subcomponent extends AndroidInjector<FilterRideHistoryActivity> {

        abstract class SubcomponentBuilder extends AndroidInjector.Builder<FilterRideHistoryActivity> {
        }
    }

}
