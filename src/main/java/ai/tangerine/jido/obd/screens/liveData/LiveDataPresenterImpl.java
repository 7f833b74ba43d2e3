/*
 * Runs a polling loop against the dongle: startLiveData fires a fetch, each answer shows data or
 * an error on the view and posts the next fetch two seconds later on the main looper, and
 * stopLiveData breaks the chain. started and generation together decide whether a late answer may
 * still touch the view or schedule more work.
 */
package ai.tangerine.jido.obd.screens.liveData;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.ObdAPI;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.obd.obdApiModels.ObdStartLiveDataResponse;
import ai.tangerine.jido.obd.obdApiModels.ObdUtils;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Response;
import timber.log.Timber;

/**
 * {@link LiveDataPresenter} implementation. Polls the dongle's /getLiveData while started; the next
 * fetch is scheduled only after the previous one has answered, so requests never overlap.
 */
public class LiveDataPresenterImpl implements LiveDataPresenter {

    /**
     * Delay between the end of one fetch and the start of the next.
     */
    private static final long REFRESH_INTERVAL_MS = 2000;

    private LiveDataView view;
    private DataManager dataManager;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One shared Runnable instance, so removeCallbacks in stopLiveData matches the posted task; a
     * fresh lambda per post would not be removed.
     */
    private final Runnable refreshTask = this::fetchLiveData;
    private boolean started;
    /**
     * Raised on every stop. Example: start sends fetch A at 0, stop makes it 1, start sends fetch
     * B at 1; when A answers, 0 != 1 drops it, so only B schedules and two loops never run
     * together.
     */
    private int generation;

    public LiveDataPresenterImpl(LiveDataView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(LiveDataView view) {

    }

    @Override
    public void detachView() {
        stopLiveData();
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public void startLiveData() {
        if (started) {
            return;
        }
        started = true;
        fetchLiveData();
    }

    @Override
    public void stopLiveData() {
        started = false;
        generation++;
        // Only a posted refresh is cancelled here; a request already in flight still answers and
        // is discarded by the generation test.
        handler.removeCallbacks(refreshTask);
    }

    private void fetchLiveData() {
        // The dongle's address comes from discovery, e.g. "http://192.168.4.1:8080/getLiveData".
        String url = ObdUtils.getIp(dataManager.getKeyValueStore()) + ObdAPI.GET_LIVE_DATA;
        final int fetchGeneration = generation;

        dataManager.getObdApi().getLiveData(url).enqueue(new RestCallback<ObdStartLiveDataResponse>() {
            @Override
            public void onSuccess(ObdStartLiveDataResponse response, Response res) {
                // Answers that arrive after stopLiveData are dropped.
                if (!started || fetchGeneration != generation) {
                    return;
                }
                // A missing body or obdData leaves the screen unchanged but still schedules the
                // next fetch.
                if (response != null && response.obdData != null) {
                    view.showLiveData(response.obdData);
                }
                scheduleRefresh();
            }

            @Override
            public void onFailure(APIError error) {
                Timber.d("getLiveData failed: " + error.message);
                if (!started || fetchGeneration != generation) {
                    return;
                }
                view.showError(error.message);
                // Failures reschedule too, so while the dongle is unreachable an error is shown
                // roughly every two seconds plus request time.
                scheduleRefresh();
            }
        });
    }

    private void scheduleRefresh() {
        handler.postDelayed(refreshTask, REFRESH_INTERVAL_MS);
    }
}
