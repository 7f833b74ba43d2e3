/*
 * Presenter contract for a walkthrough page; it adds nothing to Presenter.
 */
package ai.tangerine.jido.screens.walkthrough.fragment;

import ai.tangerine.jido.base.presenter.Presenter;

public interface WalkThroughFragmentPresenter extends Presenter<WalkThroughFragmentView> {
}
