/*
 * Defines the AndroidInjector subcomponent that injects ForgotPasswordActivity and the abstract
 * AndroidInjector.Builder subclass that builds it.
 */
package ai.tangerine.jido.injection;

import ai.tangerine.jido.screens.forgotPassword.ForgotPasswordActivity;

import dagger.android.AndroidInjector;

public abstract class ForgotPasswordActivityBinding {

    public interface Subcomponent extends AndroidInjector<ForgotPasswordActivity> {

        abstract class SubcomponentBuilder extends AndroidInjector.Builder<ForgotPasswordActivity> {
        }
    }

}
