/*
 * Declares the injector type for SupportFragment, together with a builder base that extends
 * AndroidInjector.Builder for that fragment.
 */
package ai.tangerine.jido.screens.onDriveSupport;

import ai.tangerine.jido.screens.dashboard.fragments.support.SupportFragment;

import dagger.android.AndroidInjector;

public abstract class SupportFragmentModule {

    public interface SupportFragmentSubcomponentBuilder extends AndroidInjector<SupportFragment> {
        abstract class SupportFragmentSubcomponentBuilderBase extends AndroidInjector.Builder<SupportFragment> {

        }
    }
}
