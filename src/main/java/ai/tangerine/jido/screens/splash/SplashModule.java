/*
 * Binds SplashActivity as SplashView and builds a SplashPresenterImpl from that view and the
 * DataManager.
 */
package ai.tangerine.jido.screens.splash;

import ai.tangerine.jido.datamanager.DataManager;

public class SplashModule {

    SplashView provideView(SplashActivity activity) {
        return activity;
    }

    SplashPresenter providePresenter(SplashView splashView, DataManager dataManager) {
        return new SplashPresenterImpl(splashView, dataManager);
    }

}
