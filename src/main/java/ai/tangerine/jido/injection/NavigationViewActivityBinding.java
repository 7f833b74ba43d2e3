/*
 * Declares the AndroidInjector subcomponent for NavigationViewActivity together with an abstract
 * builder extending AndroidInjector.Builder that makes it.
 */
package ai.tangerine.jido.injection;

import ai.tangerine.jido.screens.navigationMap.NavigationViewActivity;

import dagger.android.AndroidInjector;

public abstract class NavigationViewActivityBinding {

    public interface Subcomponent extends AndroidInjector<NavigationViewActivity> {

        abstract class SubcomponentBuilder extends AndroidInjector.Builder<NavigationViewActivity> {
        }
    }

}
