package ai.tangerine.jido.obd.screens.liveData;

import ai.tangerine.jido.base.mvp.BaseView;

import java.util.HashMap;

/**
 * View contract of the live data screen.
 */
public interface LiveDataView extends BaseView {

    /**
     * Receives the dongle's latest readings, keyed by reading name.
     */
    void showLiveData(HashMap<String, Object> obdData);

    void showError(String message);
}
