package ai.tangerine.jido.screens.profileSetup.basicInfo;

import ai.tangerine.jido.datamanager.DataManager;

/**
 * The activity serves as its own view, and the presenter is a BasicInfoPresenterImpl built around it.
 */
public class BasicInfoModule {

    BasicInfoView provideView(BasicInfoActivity basicInfoActivity) {
        return basicInfoActivity;
    }

    BasicInfoPresenter providePresenter(BasicInfoView view, DataManager dataManager) {
        return new BasicInfoPresenterImpl(view, dataManager);
    }

}
