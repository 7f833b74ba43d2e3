// Stand-in for Mapbox Navigation's com.mapbox.services.android.navigation.v5.navigation.NavigationRoute (library not served).
package com.mapbox.services.android.navigation.v5.navigation;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.api.directions.v5.models.RouteOptions;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.utils.PolylineUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A directions request answered on the device: one route, the straight segment from origin to
 * destination (polyline6 geometry), its great-circle length in metres and the time it takes at
 * {@link #ASSUMED_SPEED_MPS}.
 */
public final class NavigationRoute {

    /** 50 km/h. */
    static final double ASSUMED_SPEED_MPS = 50 / 3.6;

    private final String accessToken;
    private final Point origin;
    private final Point destination;
    private final String profile;
    private final String voiceUnits;
    private final String language;

    private NavigationRoute(Builder b) {
        accessToken = b.accessToken;
        origin = b.origin;
        destination = b.destination;
        profile = b.profile;
        voiceUnits = b.voiceUnits;
        language = b.language;
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    public void getRoute(final Callback<DirectionsResponse> callback) {
        final RouteCall call = new RouteCall(this);
        call.enqueue(callback);
    }

    DirectionsResponse computeResponse() {
        List<Point> points = Arrays.asList(origin, destination);
        float[] distance = new float[1];
        Location.distanceBetween(origin.latitude(), origin.longitude(), destination.latitude(), destination.longitude(), distance);
        double duration = distance[0] / ASSUMED_SPEED_MPS;
        RouteOptions options = RouteOptions.builder()
                .baseUrl("https://127.0.0.1")
                .user("mapbox")
                .profile(profile)
                .coordinates(points)
                .accessToken(accessToken)
                .voiceUnits(voiceUnits)
                .language(language)
                .geometries("polyline6")
                .requestUuid("local")
                .build();
        DirectionsRoute route = DirectionsRoute.builder()
                .distance((double) distance[0])
                .duration(duration)
                .geometry(PolylineUtils.encode(points, 6))
                .weight(duration)
                .weightName("routability")
                .legs(Collections.emptyList())
                .routeOptions(options)
                .voiceLanguage(language)
                .build();
        return DirectionsResponse.builder()
                .code("Ok")
                .routes(Collections.singletonList(route))
                .uuid("local")
                .build();
    }

    /** A retrofit Call that computes the answer locally and delivers it on the main thread. */
    private static final class RouteCall implements Call<DirectionsResponse> {
        private final NavigationRoute route;
        private boolean executed;
        private volatile boolean canceled;

        RouteCall(NavigationRoute route) {
            this.route = route;
        }

        @Override
        public Response<DirectionsResponse> execute() throws IOException {
            executed = true;
            return Response.success(route.computeResponse());
        }

        @Override
        public void enqueue(final Callback<DirectionsResponse> callback) {
            executed = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (canceled) {
                    callback.onFailure(this, new IOException("Canceled"));
                    return;
                }
                Response<DirectionsResponse> response;
                try {
                    response = Response.success(route.computeResponse());
                } catch (RuntimeException e) {
                    callback.onFailure(this, e);
                    return;
                }
                callback.onResponse(this, response);
            });
        }

        @Override
        public boolean isExecuted() {
            return executed;
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public Call<DirectionsResponse> clone() {
            return new RouteCall(route);
        }

        @Override
        public Request request() {
            return new Request.Builder().url("https://127.0.0.1/directions/v5/mapbox/" + route.profile + "/"
                    + route.origin.longitude() + "," + route.origin.latitude() + ";"
                    + route.destination.longitude() + "," + route.destination.latitude()).build();
        }
    }

    public static final class Builder {
        private String accessToken;
        private Point origin;
        private Point destination;
        private String profile = "driving-traffic";
        private String voiceUnits;
        private String language = "en";

        Builder() {
        }

        public Builder accessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder origin(Point origin) {
            this.origin = origin;
            return this;
        }

        public Builder destination(Point destination) {
            this.destination = destination;
            return this;
        }

        public Builder profile(String profile) {
            this.profile = profile;
            return this;
        }

        /** "metric" or "imperial". */
        public Builder voiceUnits(String voiceUnits) {
            this.voiceUnits = voiceUnits;
            return this;
        }

        public Builder language(java.util.Locale locale) {
            this.language = locale.getLanguage();
            return this;
        }

        public NavigationRoute build() {
            if (origin == null || destination == null) {
                throw new IllegalStateException("A route needs an origin and a destination");
            }
            return new NavigationRoute(this);
        }
    }
}
