/*
 * Reads and writes the audio language choice kept under the key audio_language in the
 * DataManager's key-value store. attachView maps the stored text onto the two switches of the view
 * it is given. selectEnglish and selectJapanese each overwrite the stored text with the literal
 * that attachView matches in its cases.
 */
package ai.tangerine.jido.screens.settingsLanguage;

import ai.tangerine.jido.datamanager.DataManager;

public class SettingsLanguagePresenterImpl implements SettingsLanguagePresenter {
    SettingsLanguageView view;
    DataManager dataManager;

    public SettingsLanguagePresenterImpl(SettingsLanguageView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;

    }

    @Override
    public void attachView(SettingsLanguageView view) {
        // A missing key reads as English, so English is checked when nothing has been stored. The
        // view passed to this method is used, not the one given to the constructor.
        String defaultLanguage = dataManager.getKeyValueStore().getString("audio_language", "English");
        switch (defaultLanguage) {
            case "English":
                view.setEnglishChecked(true);
                view.setJapaneseChecked(false);
                break;
            case "日本語":
                view.setEnglishChecked(false);
                view.setJapaneseChecked(true);
                break;
            // Any other stored text leaves both switches as they already are.
            default:
                break;
        }
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void selectEnglish() {
        dataManager.getKeyValueStore().putString("audio_language", "English");
    }

    @Override
    public void selectJapanese() {
        dataManager.getKeyValueStore().putString("audio_language", "日本語");
    }
}
