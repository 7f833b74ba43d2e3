/*
 * Callbacks the settings presenter uses to paint stored settings, show and hide progress during
 * the upload, report a failed sync and close the screen.
 */
package ai.tangerine.jido.screens.settings;

import ai.tangerine.jido.base.mvp.BaseView;

public interface SettingsView extends BaseView {

    void setSpeechVolume(int percentage);

    void setFontSize(int size);

    void setAudioLanguage(String language);

    void setSpeedUnitSelection(int unit);

    void setTemperatureUnitSelection(int unit);

    void closeScreen();

    void showProgress();

    void hideProgress();

    void showSyncError();

}
