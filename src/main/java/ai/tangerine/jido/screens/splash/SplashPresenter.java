/*
 * Presenter contract for routing the user onward and checking device requirements.
 */
package ai.tangerine.jido.screens.splash;

import ai.tangerine.jido.base.presenter.Presenter;

public interface SplashPresenter extends Presenter<SplashView> {
    void routeUser();
    boolean checkRequirements();
}
