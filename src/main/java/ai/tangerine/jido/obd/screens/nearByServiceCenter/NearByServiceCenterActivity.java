/*
 * Shows car repair places near the device and starts turn-by-turn navigation to the one the user
 * picks. The location permission is checked first, and then a location engine supplies a fix. The
 * first fix triggers presenter.fetchNearByPlaces. Its result comes back through
 * onNearByPlacesLoaded, which asks for travel times using the current location as the origin.
 * onDestinationDurationLoaded writes duration and distance text into the shared results list and
 * refreshes the adapter. Tapping a row calls onStartNavigation, which asks Mapbox for a driving
 * route from currentLocation and launches the navigation screen with the first route returned.
 */
package ai.tangerine.jido.obd.screens.nearByServiceCenter;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.datamanager.network.response.getDestinationDuration.DestinationDuration;
import ai.tangerine.jido.datamanager.network.response.getDestinationDuration.Row;
import ai.tangerine.jido.datamanager.network.response.getNearByPlaces.LocationPoints;
import ai.tangerine.jido.datamanager.network.response.getNearByPlaces.NearByPlaces;
import ai.tangerine.jido.datamanager.network.response.getNearByPlaces.Result;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.trip.nearByPlaces.NearByPlacesAdapter;
import ai.tangerine.jido.util.DeviceUtils;

import android.content.Context;
import android.location.Location;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.android.core.permissions.PermissionsListener;
import com.mapbox.android.core.permissions.PermissionsManager;
import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher;
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions;
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the presenter's view, the adapter's row-action listener, the permission listener and the
 * location callback, so all those results arrive on this one instance.
 */
public class NearByServiceCenterActivity extends BaseActivity
        implements NearByServiceCenterView, NearByPlacesAdapter.OnPlaceActionListener,
        PermissionsListener, LocationEngineCallback<LocationEngineResult> {

    /**
     * Package-private, like backBtn, so NearByServiceCenterActivity_ViewBinding can assign it from
     * the layout.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Package-private so NearByServiceCenterActivity_MembersInjector can assign it; it is null
     * until injection runs, and initData already calls it.
     */
    NearByServiceCenterPresenter presenter;

    @BindView(R.id.back_btn)
    AppCompatImageView backBtn;

    private PermissionsManager permissionsManager;
    private LocationEngine locationEngine;
    private Location currentLocation;
    /**
     * Written by onStartNavigation immediately before requestDirections reads it as the route end.
     */
    private LatLng destinationLatLng;

    private NearByPlacesAdapter adapter;
    /**
     * Indexed by adapter position, so onStartNavigation and onDestinationDurationLoaded rely on
     * its order matching the rows; onNearByPlacesLoaded replaces it with the server's list.
     */
    private List<Result> results = new ArrayList<>();
    /**
     * Set when the first fix starts a search and never cleared, so each activity instance searches
     * only once; later fixes only refresh currentLocation, which becomes the route origin.
     */
    private boolean nearbySearchStarted = false;
    //Navigation
    private Callback<DirectionsResponse> directionsCallback;
    /**
     * Stays null until a route arrives, which keeps launchNavigation a no-op before then.
     */
    private NavigationLauncherOptions launchOptions;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Order matters: the directions callback must exist before any row tap can reach
        // onStartNavigation, and the adapter must exist before onDestinationDurationLoaded calls
        // replaceItems.
        checkLocationPermission(NearByServiceCenterActivity.this);
        createDirectionsCallback();
        setupRecyclerView();
        presenter.logScreenEvent();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Updates removed in onStop are requested again while no search has started yet.
        if (locationEngine != null && !nearbySearchStarted) {
            onConnected();
        }
    }

    @Override
    protected Presenter getPresenter() {
        return this.presenter;
    }

    @SuppressWarnings({"MissingPermission"})
    public void checkLocationPermission(Context context) {
        // When permission is missing, the system result passes through onRequestPermissionsResult
        // to the PermissionsManager, which calls onPermissionResult; a grant comes back here and
        // takes this branch.
        if (PermissionsManager.areLocationPermissionsGranted(context)) {
            startLocationEngine(context);
        } else {
            permissionsManager = new PermissionsManager(this);
            permissionsManager.requestLocationPermissions(this);
        }
    }

    public void startLocationEngine(Context context) {
        // The progress indicator stays visible until onDestinationDurationLoaded hides it once
        // distances arrive.
        showProgress(true);
        // Reuses an existing engine, so a repeated permission check does not create a second one.
        if (locationEngine == null) {
            locationEngine = LocationEngineProvider.getBestLocationEngine(context, false);
        }

        // A cached fix lets the search start immediately; otherwise onConnected asks for updates
        // and the first one starts it.
        locationEngine.getLastLocation(this);
    }

    @Override
    public void onSuccess(LocationEngineResult result) {
        // This method receives both the one-off last-location reply and each periodic update
        // requested in onConnected.
        Location lastLocation = result.getLastLocation();
        if (lastLocation != null) {
            onLocationChanged(lastLocation);
        } else {
            // No cached fix, so it falls back to live updates.
            onConnected();
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // A failed last-location lookup also falls back to live updates.
        onConnected();
    }

    @SuppressWarnings( {"MissingPermission"})
    public void onConnected() {
        // Requests updates every 1000 ms at high accuracy, delivered on the main thread to
        // onSuccess; onStop removes them through the same callback object.
        locationEngine.requestLocationUpdates(new LocationEngineRequest.Builder(1000)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY).build(), this, getMainLooper());
    }

    public void onLocationChanged(Location location) {
        if (location != null) {
            // Every fix updates the origin used later by requestDirections, even after the search
            // has started.
            currentLocation = location;

            // Check the nearby search in progress or not
            if (!nearbySearchStarted) {
                nearbySearchStarted = true;

                // Fetch all nearby service centers
                String placeType = "car_repair";
                presenter.fetchNearByPlaces(placeType, currentLocation);
            }
        }
    }

    @Override
    public void onExplanationNeeded(List<String> list) {

    }

    @Override
    public void onPermissionResult(boolean granted) {
        // Re-running the check now takes the granted branch and starts the location engine.
        if (granted) {
            checkLocationPermission(NearByServiceCenterActivity.this);
        } else {
            // The screen cannot search without a location, so it closes after the toast.
            Toast.makeText(this, getResources().getString(R.string.location_permission_denied),
                    Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Null when permission was already granted at startup, and in that case the result is not
        // forwarded.
        if (permissionsManager != null) {
            permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    @Override
    @SuppressWarnings( {"MissingPermission"})
    public void onStop() {
        super.onStop();
        if (locationEngine != null) {
            // Stops the updates while the screen is hidden; onStart requests them again only if no
            // search has started.
            locationEngine.removeLocationUpdates(this);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_nearby_service_center;
    }

    private void setupRecyclerView() {
        // The adapter starts with the initial empty list, and later lists reach it only through
        // replaceItems.
        adapter = new NearByPlacesAdapter(results, true, this);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(NearByServiceCenterActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
    }

    private void updateAdapter() {
        adapter.replaceItems(results);
    }

    @Override
    public void onNearByPlacesLoaded(NearByPlaces nearByPlaces) {
        // The adapter is handed this list only in onDestinationDurationLoaded, after durations and
        // distances are filled in.
        results = nearByPlaces.getResults();

        // Builds pipe-separated destinations: two results at 12.9,77.6 and 13.0,77.5 give
        // "12.9,77.6|13.0,77.5". No separator follows the last entry, and an empty list gives an
        // empty string.
        StringBuilder locationBuilder = new StringBuilder();
        int size = results.size();
        for (int i = 0; i < size; i++) {
            double latitude = results.get(i).getGeometry().getLocation().getLat();
            double longitude = results.get(i).getGeometry().getLocation().getLng();
            locationBuilder.append(String.format("%s,%s", latitude, longitude));
            if (i != size - 1) {
                locationBuilder.append("|");
            }
        }

        // currentLocation is non-null here because a search only starts after onLocationChanged
        // has stored a fix.
        String origins = String.format("%s,%s",
                currentLocation.getLatitude(), currentLocation.getLongitude());

        presenter.fetchDestinationDuration(origins, locationBuilder.toString());
    }

    @Override
    public void onDestinationDurationLoaded(DestinationDuration destinationDuration) {
        if (destinationDuration == null) return;

        final int idx_mile = 1;
        // Read once per response; the value 1 selects miles, and any other value keeps the
        // server's distance text.
        int DISTANCE_UNIT = presenter.getSpeedUnit();

        // Only the first row is read, matching the single origin that was sent; an empty row list
        // would throw here.
        Row row = destinationDuration.getRows().get(0);

        int size = row.getElements().size();
        // Elements are matched to results by index, so on a count mismatch the response is dropped
        // and the list is left unchanged.
        if (size != results.size()) return;

        for (int i = 0; i < size; i++) {
            //Duration
            String mDuration = row.getElements().get(i).getDuration().getText();
            results.get(i).setDuration(mDuration);

            String distance = row.getElements().get(i).getDistance().getText();
            // Takes the number before the first space, so "5.2 km" gives 5.2; if that first token
            // is not a number, Float.valueOf throws NumberFormatException.
            float kms = Float.valueOf(presenter.getFirstToken(distance));
            // The miles text is computed for every element but used only in the miles branch.
            String miles = DeviceUtils.formatTwoDecimals(DeviceUtils.kmToMiles(kms));
            if (DISTANCE_UNIT == idx_mile) {
                results.get(i).setDistance(miles + " " + "mi");
            } else {
                results.get(i).setDistance(distance);
            }
        }

        // Hides the progress shown since startLocationEngine and pushes the filled list to the
        // adapter.
        showProgress(false);
        updateAdapter();
    }

    @Override
    public void onStartNavigation(int position) {
        // Positions past the end of results are ignored.
        if (results.size() > position) {
            LocationPoints locationPoints = results.get(position).getGeometry().getLocation();
            destinationLatLng = new LatLng(locationPoints.getLat(), locationPoints.getLng());
            requestDirections(getDirectionsCallback());
        }
    }

    /**
     * Must run before any row tap, because onStartNavigation passes directionsCallback, which is
     * null until this method assigns it.
     */
    public void createDirectionsCallback() {
        directionsCallback = new Callback<DirectionsResponse>() {
            @Override
            public void onResponse(Call<DirectionsResponse> call, Response<DirectionsResponse> response) {
                // Progress from requestDirections is hidden on every reply; an unsuccessful HTTP
                // status, an empty body or an empty route list then ends without navigation.
                showProgress(false);

                if (response.isSuccessful()) {
                    DirectionsResponse directionsResponse = response.body();
                    if (directionsResponse == null) {
                        return;
                    }

                    if (directionsResponse.routes().size() <= 0) {
                        return;
                    }

                    // Only the first route is used.
                    DirectionsRoute directionsRoute = directionsResponse.routes().get(0);
                    buildLaunchOptions(directionsRoute);
                    launchNavigation();
                }
            }

            @Override
            public void onFailure(Call<DirectionsResponse> call, Throwable t) {
                showProgress(false);
            }
        };
    }

    public Callback<DirectionsResponse> getDirectionsCallback() {
        return directionsCallback;
    }

    public void buildLaunchOptions(DirectionsRoute directionsRoute) {
        NavigationLauncherOptions.Builder builder = NavigationLauncherOptions.builder();
        // Navigation follows real device positions rather than a simulated trip along the route.
        builder.directionsRoute(directionsRoute)
                .shouldSimulateRoute(false)
                .directionsProfile("driving");
        launchOptions = builder.build();
    }

    public void launchNavigation() {
        if (launchOptions != null) {
            NavigationLauncher.startNavigation(NearByServiceCenterActivity.this, launchOptions);
        }
    }

    public void requestDirections(Callback<DirectionsResponse> callback) {
        // Returns with no feedback and no progress when there is no fix yet or Mapbox has no
        // access token.
        if (currentLocation == null) return;

        String accessToken = Mapbox.getAccessToken();
        if (accessToken == null) return;

        // Shows a loading indicator while finding directions.
        showProgress(true);

        // Point.fromLngLat takes longitude first, the reverse of the LatLng and Location order;
        // swapping the arguments would route to the wrong place.
        Point originPoint = Point.fromLngLat(currentLocation.getLongitude(), currentLocation.getLatitude());
        Point destinationPoint = Point.fromLngLat(destinationLatLng.getLongitude(), destinationLatLng.getLatitude());

        NavigationRoute.Builder builder = NavigationRoute.builder(this)
                .accessToken(accessToken)
                .origin(originPoint)
                .destination(destinationPoint);

        int speedUnit = presenter.getSpeedUnit();
        // Voice guidance uses metric only for 0, and every other stored value gives imperial; the
        // distance list, by contrast, switches to miles only for 1.
        if (speedUnit == 0) {
            builder.voiceUnits("metric");
        } else {
            builder.voiceUnits("imperial");
        }
        NavigationRoute mapboxDirections = builder.build();

        // The request runs asynchronously, and the callback later builds the options and launches
        // navigation.
        mapboxDirections.getRoute(callback);
    }

    /**
     * The binding class attaches this handler to back_btn.
     */
    @OnClick(R.id.back_btn)
    public void OnClickBackIcon() {
        finish();
    }
}
