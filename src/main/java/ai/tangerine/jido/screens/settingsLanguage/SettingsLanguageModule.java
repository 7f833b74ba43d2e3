/*
 * Supplies this screen's bindings: the activity itself serves as the SettingsLanguageView, and
 * every presenter request builds a new SettingsLanguagePresenterImpl from that view and the
 * DataManager.
 */
package ai.tangerine.jido.screens.settingsLanguage;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingsLanguageModule {
    @Provides
    SettingsLanguagePresenter providePresenter(SettingsLanguageView view, DataManager dataManager) {
        return new SettingsLanguagePresenterImpl(view,dataManager);
    }

    @Provides
    SettingsLanguageView provideView(SettingsLanguageActivity activity) {
        return  activity;
    }
}
