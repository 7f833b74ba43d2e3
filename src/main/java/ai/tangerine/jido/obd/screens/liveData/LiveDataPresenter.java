package ai.tangerine.jido.obd.screens.liveData;

import ai.tangerine.jido.base.presenter.Presenter;

/**
 * Interface that specifies the contract between the view and the presenter.
 */
public interface LiveDataPresenter extends Presenter<LiveDataView> {

    /**
     * Fetches the readings now and again after every answer, until stopLiveData.
     */
    void startLiveData();

    void stopLiveData();
}
