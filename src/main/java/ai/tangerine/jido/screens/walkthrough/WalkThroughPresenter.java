/*
 * Presenter contract for the walkthrough screen, adding one call that records completion.
 */
package ai.tangerine.jido.screens.walkthrough;

import ai.tangerine.jido.base.presenter.Presenter;

public interface WalkThroughPresenter extends Presenter<WalkThroughView> {

  void markWalkThroughDone();
}
