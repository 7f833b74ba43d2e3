/*
 * Lets the presenter set each language switch's checked state without reaching into the activity's
 * widgets.
 */
package ai.tangerine.jido.screens.settingsLanguage;

import ai.tangerine.jido.base.mvp.BaseView;

public interface SettingsLanguageView extends BaseView {
    void setEnglishChecked(boolean isChecked);
    void setJapaneseChecked(boolean isChecked);
}
