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
import com.mapbox.android.core.location.LocationEngineListener;
import com.mapbox.android.core.location.LocationEnginePriority;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.api.directions.v5.a.al;
import com.mapbox.api.directions.v5.a.am;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.services.android.navigation.ui.v5.h;
import com.mapbox.services.android.navigation.v5.navigation.s;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists nearby places of type "car_repair" around the device, adds travel duration and distance to
 * each, and starts turn-by-turn navigation to the one tapped.
 */
public class NearByServiceCenterActivity extends BaseActivity
        implements NearByServiceCenterView, NearByPlacesAdapter.OnPlaceActionListener,
        com.mapbox.android.core.a.a_2, LocationEngineListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    NearByServiceCenterPresenter presenter;

    @BindView(R.id.back_btn)
    AppCompatImageView backBtn;

    private com.mapbox.android.core.a.b_2 permissionsManager;
    private LocationEngine locationEngine;
    private Location currentLocation;
    private LatLng destinationLatLng;

    private NearByPlacesAdapter adapter;
    private List<Result> results = new ArrayList<>();
    private boolean nearbySearchStarted = false;
    //Navigation
    private Callback<al> directionsCallback;
    private h launchOptions;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // The permission check may start a location fetch at once, so the directions callback is
        // created right after it, before any row can be tapped.
        checkLocationPermission(NearByServiceCenterActivity.this);
        createDirectionsCallback();
        setupRecyclerView();
        presenter.logScreenEvent();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected Presenter getPresenter() {
        return this.presenter;
    }

    @SuppressWarnings({"MissingPermission"})
    public void checkLocationPermission(Context context) {
        if (com.mapbox.android.core.a.b_2.a(context)) {
            startLocationEngine(context);
        } else {
            permissionsManager = new com.mapbox.android.core.a.b_2(this);
            permissionsManager.a(this);
        }
    }

    public void startLocationEngine(Context context) {
        // The progress indicator stays on until onDestinationDurationLoaded or a directions
        // callback hides it; a failed fetch leaves it showing.
        showProgress2(true);
        // The engine is created once and reused when the permission flow calls back into this
        // method.
        if (locationEngine == null) {
            LocationEngineProvider locationEngineProvider = new LocationEngineProvider(context);
            locationEngine = locationEngineProvider.obtainBestLocationEngineAvailable();
            locationEngine.setPriority(LocationEnginePriority.HIGH_ACCURACY);
        }
        locationEngine.activate();

        // A cached fix lets the search start immediately; otherwise the listener waits for
        // onConnected and then the first update.
        Location lastLocation = locationEngine.getLastLocation();
        if(lastLocation != null) {
            currentLocation = lastLocation;

            // Check the nearby search in progress or not
            if (!nearbySearchStarted) {
                nearbySearchStarted = true;

                // Fetch all nearby service centers
                String placeType = "car_repair";
                presenter.fetchNearByPlaces(placeType, currentLocation);
            }
        } else {
            locationEngine.addLocationEngineListener(this);
        }
    }

    @Override
    @SuppressWarnings( {"MissingPermission"})
    public void onConnected() {
        locationEngine.requestLocationUpdates();
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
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
    public void a(List<String> list) {

    }

    @Override
    public void a_(boolean granted) {
        if (granted) {
            checkLocationPermission(NearByServiceCenterActivity.this);
        } else {
            Toast.makeText(this, getResources().getString(R.string.location_permission_denied),
                    Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // The manager exists only when permission was missing at the first check.
        if (permissionsManager != null) {
            permissionsManager.a(requestCode, permissions, grantResults);
        }
    }
    @Override
    @SuppressWarnings( {"MissingPermission"})
    public void onStop() {
        super.onStop();
        // The engine is null if permission was never granted.
        if (locationEngine != null) {
            locationEngine.removeLocationUpdates();
            locationEngine.removeLocationEngineListener(this);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_nearby_service_center;
    }

    private void setupRecyclerView() {
        adapter = new NearByPlacesAdapter(results, true, this);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(NearByServiceCenterActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
    }

    private void updateAdapter() {
        adapter.setResults(results);
    }

    @Override
    public void onNearByPlacesLoaded(NearByPlaces nearByPlaces) {
        // The adapter keeps the old list until updateAdapter runs after durations arrive.
        results = nearByPlaces.getResults();

        StringBuilder locationBuilder = new StringBuilder();
        int size = results.size();
        // Builds pipe-separated destinations in the same order as results, e.g.
        // "12.9,77.6|13.0,77.7". The duration handler matches elements to results by this index.
        for (int i = 0; i < size; i++) {
            double latitude = results.get(i).getGeometry().getLocation().getLat();
            double longitude = results.get(i).getGeometry().getLocation().getLng();
            locationBuilder.append(String.format("%s,%s", latitude, longitude));
            if (i != size - 1) {
                locationBuilder.append("|");
            }
        }

        // currentLocation is set before any places fetch starts, so it is non-null here.
        String origins = String.format("%s,%s",
                currentLocation.getLatitude(), currentLocation.getLongitude());

        presenter.fetchDestinationDuration(origins, locationBuilder.toString());
    }

    @Override
    public void onDestinationDurationLoaded(DestinationDuration destinationDuration) {
        if (destinationDuration == null) return;

        final int idx_mile = 1;
        int DISTANCE_UNIT = presenter.getSpeedUnit();

        // There is a single origin, so only the first row is read.
        Row row = destinationDuration.getRows().get(0);

        int size = row.getElements().size();
        // A count mismatch would misalign results and elements, so the update is dropped: the list
        // stays unchanged and progress stays shown.
        if (size != results.size()) return;

        for (int i = 0; i < size; i++) {
            //Duration
            String mDuration = row.getElements().get(i).getDuration().getText();
            results.get(i).setDuration(mDuration);

            String distance = row.getElements().get(i).getDistance().getText();
            // The first space-separated token of the distance text is read as kilometres, e.g.
            // "3.4 km" gives 3.4, about 2.11 miles. A token that is not a plain number throws
            // NumberFormatException.
            float kms = Float.valueOf(presenter.getFirstToken(distance));
            String miles = DeviceUtils.formatTwoDecimals(DeviceUtils.kmToMiles(kms));
            // Only speed_unit 1 shows miles. Any other value keeps the server text unchanged.
            if (DISTANCE_UNIT == idx_mile) {
                results.get(i).setDistance(miles + " " + "mi");
            } else {
                results.get(i).setDistance(distance);
            }
        }

        showProgress2(false);
        updateAdapter();
    }

    @Override
    public void onStartNavigation(int position) {
        // Ignores a position that is past the end of the current list.
        if (results.size() > position) {
            LocationPoints locationPoints = results.get(position).getGeometry().getLocation();
            destinationLatLng = new LatLng(locationPoints.getLat(), locationPoints.getLng());
            // destinationLatLng must be set first, because requestDirections reads it.
            requestDirections(getDirectionsCallback());
        }
    }

    public void createDirectionsCallback() {
        directionsCallback = new Callback<al>() {
            @Override
            public void onResponse(Call<al> call, Response<al> response) {
                showProgress2(false);

                // An unsuccessful response, an empty body or no routes only hides the progress
                // indicator.
                if (response.isSuccessful()) {
                    al directionsResponse = response.body();
                    if (directionsResponse == null) {
                        return;
                    }

                    if (directionsResponse.d().size() <= 0) {
                        return;
                    }

                    am directionsRoute = directionsResponse.d().get(0);
                    buildLaunchOptions(directionsRoute);
                    launchNavigation();
                }
            }

            @Override
            public void onFailure(Call<al> call, Throwable t) {
                showProgress2(false);
            }
        };
    }

    public Callback<al> getDirectionsCallback() {
        return directionsCallback;
    }

    public void buildLaunchOptions(am directionsRoute) {
        h.a_2 builder = h.h();
        builder.a(directionsRoute)
                .a(false)
                .a("driving");
        launchOptions = builder.a();
    }

    public void launchNavigation() {
        if (launchOptions != null) {
            com.mapbox.services.android.navigation.ui.v5.g.a(NearByServiceCenterActivity.this, launchOptions);
        }
    }

    public void requestDirections(Callback<al> callback) {
        // Without a fix no request is made and no progress is shown.
        if (currentLocation == null) return;

        String accessToken = com.mapbox.mapboxsdk.d_2.a();
        if (accessToken == null) return;

        // Shows a loading indicator while finding directions.
        showProgress2(true);

        // Point takes longitude first, as in GeoJSON.
        Point originPoint = Point.fromLngLat(currentLocation.getLongitude(), currentLocation.getLatitude());
        Point destinationPoint = Point.fromLngLat(destinationLatLng.b(), destinationLatLng.a());

        s.a_2 builder = s.a(this)
                .c(accessToken)
                .a(originPoint)
                .b(destinationPoint);

        int speedUnit = presenter.getSpeedUnit();
        // 0 gives metric and any other value gives imperial. The list shows miles only for 1, so
        // other values disagree between the two.
        if (speedUnit == 0) {
            builder.b("metric");
        } else {
            builder.b("imperial");
        }
        s mapboxDirections = builder.a();

        mapboxDirections.a(callback);
    }

    /**
     * No id is given here; the binding class attaches this handler to back_btn.
     */
    @OnClick
    public void OnClickBackIcon() {
        finish();
    }
}
