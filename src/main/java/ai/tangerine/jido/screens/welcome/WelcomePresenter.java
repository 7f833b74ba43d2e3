/*
 * Presenter contract for the welcome screen, typed to WelcomeView, adding nothing to Presenter.
 */
package ai.tangerine.jido.screens.welcome;

import ai.tangerine.jido.base.presenter.Presenter;

public interface WelcomePresenter extends Presenter<WelcomeView> {
}
