/*
 * Actions the settings screen asks of its presenter: store each unit choice, upload all units, and
 * report which ones changed.
 */
package ai.tangerine.jido.screens.settings;

import ai.tangerine.jido.base.presenter.Presenter;

public interface SettingsPresenter extends Presenter<SettingsView> {

    void saveFuelUnit(int unit);

    void saveSpeedUnit(int unit);

    void saveTemperatureUnit(int unit);

    void saveSettings();

    void trackSettings(boolean distanceChanged, boolean temperatureChanged);
}
