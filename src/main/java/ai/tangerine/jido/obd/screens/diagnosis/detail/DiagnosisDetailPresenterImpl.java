/*
 * Loads parts diagnosis data for the detail screen and remembers the last response. loadParts
 * shows loading and enqueues the request. On success it stores the data through onPartsLoaded and
 * hands it to the view. Null data only resets progress, and a failure resets progress and shows
 * the error message. Every view call checks for null first, since detachView may clear the view
 * before the callback arrives.
 */
package ai.tangerine.jido.obd.screens.diagnosis.detail;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.response.getPartsDiagnosis.PartsDiagnosisResponse;

import retrofit2.Response;

/**
 * {@link DiagnosisDetailPresenter} implementation.
 */
public class DiagnosisDetailPresenterImpl implements DiagnosisDetailPresenter {

    /**
     * Set by the constructor and attachView; cleared by detachView.
     */
    private DiagnosisDetailView view;
    /**
     * Provides the API client used for each request.
     */
    private DataManager dataManager;
    /**
     * Last loaded response; null until a load succeeds, and read by getParts.
     */
    private PartsDiagnosisResponse parts;

    public DiagnosisDetailPresenterImpl(DiagnosisDetailView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void attachView(DiagnosisDetailView view) {
        this.view = view;
    }

    @Override
    public void loadParts(int selectedPart) {
        if (view != null) {
            view.showLoading();
        }

        dataManager.getApiClient().getVehiclePartsDiagnosticsData(selectedPart).enqueue(new RestCallback<PartsDiagnosisResponse>() {
            @Override
            public void onSuccess(PartsDiagnosisResponse data, Response response) {
                handleResponse(data, response);
            }

            public void handleResponse(PartsDiagnosisResponse data, Response response) {

                // A success with no body ends progress without touching the stored parts.
                if (data == null) {
                    if (view != null) {
                        view.onRetry();
                        view.hideLoading();
                    }
                    return;
                }

                // When the view is gone the data is not stored either, so getParts keeps its
                // previous value.
                if (view != null) {
                    if (data != null) {
                        onPartsLoaded(data);
                    }
                    view.onRetry();
                }
            }

            @Override
            public void onFailure(APIError error) {
                if (view != null) {
                    view.hideLoading();
                    view.showError(error.message);
                    view.onRetry();
                }
            }
        });
    }

    @Override
    public PartsDiagnosisResponse getParts() {
        // May return null if called before a load completes.
        return parts;
    }

    private void onPartsLoaded(PartsDiagnosisResponse location) {
        parts = location;
        if (view != null) {
            view.showParts(location);
        }
    }
}
