/*
 * Presenter contract for the language screen: two calls, each of which stores one audio language
 * choice.
 */
package ai.tangerine.jido.screens.settingsLanguage;

import ai.tangerine.jido.base.presenter.Presenter;

public interface SettingsLanguagePresenter extends Presenter<SettingsLanguageView> {

    void selectEnglish();

    void selectJapanese();
}
