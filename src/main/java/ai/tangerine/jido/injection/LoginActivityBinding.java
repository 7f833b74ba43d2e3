/*
 * Defines the AndroidInjector subcomponent for LoginActivity and the abstract
 * AndroidInjector.Builder subclass that creates it.
 */
package ai.tangerine.jido.injection;

import ai.tangerine.jido.screens.login.LoginActivity;

import dagger.android.AndroidInjector;

public abstract class LoginActivityBinding {

    public interface Subcomponent extends AndroidInjector<LoginActivity> {

        abstract class SubcomponentBuilder extends AndroidInjector.Builder<LoginActivity> {
        }
    }

}
