/*
 * Starts the trip map-route and trip-detail requests asynchronously and forwards their results to
 * the current view. It also reads the in-trip flag and the timezone offset from the key-value
 * store. Both loads call showLoading first. Every callback checks the view again, because
 * detachView may have set it to null while the request was in flight.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.response.getTripDetail.TripDetailResponse;
import ai.tangerine.jido.datamanager.network.response.getTripMapRoute.MapResponse;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Calls the backend through DataManager's RestApi and reports results to the view given at
 * construction. attachView replaces that view and detachView clears it.
 */
public class DetailsRideHistoryPresenterImpl implements DetailsRideHistoryPresenter {

    private DetailsRideHistoryView view;
    private DataManager dataManager;
    private RestApi restApi;


    public DetailsRideHistoryPresenterImpl(DetailsRideHistoryView view,DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
        // The API client is taken once at construction and reused by both loads.
        this.restApi = dataManager.getApiClient();
    }

    /**
     * Load map route from backend
     */
    public void loadMapRoute(int tripId){

        // showLoading has no null check, so a load may start only while a view is attached; after
        // detachView this line throws a NullPointerException.
        view.showLoading();

        Callback<MapResponse> mapRouteResponseCallback = new RestCallback<MapResponse>() {
            @Override
            public void onSuccess(MapResponse successResponse, Response response) {
                handleMapResponse(successResponse,response);
            }

            @Override
            public void onFailure(APIError error) {
                // onRetry is called on failure here and in the success handlers alike, so the view
                // gets it once for each finished request.
                if (view!=null) {
                    view.onRetry();
                    view.showError(error.message);
                }
            }
        };
        // enqueue returns at once; the callback runs later through Retrofit's callback executor,
        // after this method has finished.
        restApi.getTripMapRoute(tripId).enqueue(mapRouteResponseCallback);
    }

    public void loadTripDetail(int tripId){

        // Same precondition as loadMapRoute: a view must be attached, or this call throws.
        view.showLoading();

        Callback<TripDetailResponse> mTripDetailResponseCallback = new RestCallback<TripDetailResponse>() {
            @Override
            public void onSuccess(TripDetailResponse successResponse, Response response) {
                handleTripDetailResponse(successResponse,response);
            }

            @Override
            public void onFailure(APIError error) {
                if (view != null) {
                    view.onRetry();
                    view.showError(error.message);
                }
            }
        };
        restApi.getTripDetail(tripId).enqueue(mTripDetailResponseCallback);
    }

    @Override
    public boolean isInTrip() {
        // An unset flag reads as false, so the default answer is not in a trip.
        return dataManager.getKeyValueStore().getBoolean("is_in_trip",false);
    }

    @Override
    public int getTimezoneOffsetMinutes() {
        // No default value is passed, so the result for an unset key is whatever the store's
        // getInt returns in that case.
        return dataManager.getKeyValueStore().getInt("TIMEZONE_OFFSET_MINUTES");
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void attachView(DetailsRideHistoryView mvpView) {
        this.view = mvpView;
    }

    @Override
    public int getThemeResId() {
        // 0 is not a valid Android resource id, so this presenter supplies no theme.
        return 0;
    }

    /**
     * A null body still triggers onRetry but skips showMapRoute; only the MapData from getMap
     * reaches the view.
     */
    private void handleMapResponse(MapResponse response,Response rawresponse){
        if (view != null) {
            view.onRetry();
            if (response != null) {
                view.showMapRoute(response.getMap());
            }
        }
    }

    /**
     * Same pattern as handleMapResponse, except the whole response object is handed to
     * showTripDetail.
     */
    private void handleTripDetailResponse(TripDetailResponse response, Response apiResponse) {
        if (view != null) {
            view.onRetry();
            if(response != null) {
                view.showTripDetail(response);
            }
        }
    }
}
