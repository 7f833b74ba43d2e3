/*
 * Declares the Dagger AndroidInjector type and its Builder for WalkThroughFragment, through which
 * a fragment gets its members injected.
 */
package ai.tangerine.jido.screens.walkthrough;

import ai.tangerine.jido.screens.walkthrough.fragment.WalkThroughFragment;

import dagger.android.AndroidInjector;

public abstract class WalkThroughFragmentSubcomponent {

  public interface Injector extends AndroidInjector<WalkThroughFragment> {
    abstract class Builder extends AndroidInjector.Builder<WalkThroughFragment> {}
  }
}
