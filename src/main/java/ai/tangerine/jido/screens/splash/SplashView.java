package ai.tangerine.jido.screens.splash;

import ai.tangerine.jido.base.mvp.BaseView;

/**
 * Destinations the splash presenter can route to. Each one starts its screen and ends the splash.
 */
public interface SplashView extends BaseView {
    void openWalkThrough();

    void openDashboard();

    void openTrip();

    void openWelcome();

    void openEmergencyContact();

    void openSignUpConfirmation();

    void openPermissionSettings();
}
