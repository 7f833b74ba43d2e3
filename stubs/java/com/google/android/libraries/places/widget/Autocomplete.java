// Stand-in for the Places SDK's com.google.android.libraries.places.widget.Autocomplete (library not served).
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

/** Builds the intent for {@link AutocompleteActivity} and reads the place or status it returns. */
public final class Autocomplete {

    static final String EXTRA_INITIAL_QUERY = "places/initial_query";
    static final String EXTRA_COUNTRY = "places/country";
    static final String EXTRA_TYPE_FILTER = "places/type_filter";
    static final String EXTRA_PLACE_ID = "places/place_id";
    static final String EXTRA_PLACE_NAME = "places/place_name";
    static final String EXTRA_PLACE_ADDRESS = "places/place_address";
    static final String EXTRA_PLACE_LAT = "places/place_lat";
    static final String EXTRA_PLACE_LNG = "places/place_lng";
    static final String EXTRA_STATUS_CODE = "places/status_code";
    static final String EXTRA_STATUS_MESSAGE = "places/status_message";

    private Autocomplete() {
    }

    /** The picked place, or null when the intent carries none. */
    public static Place getPlaceFromIntent(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_PLACE_NAME)) {
            return null;
        }
        LatLng latLng = intent.hasExtra(EXTRA_PLACE_LAT)
                ? new LatLng(intent.getDoubleExtra(EXTRA_PLACE_LAT, 0), intent.getDoubleExtra(EXTRA_PLACE_LNG, 0))
                : null;
        return new Place(intent.getStringExtra(EXTRA_PLACE_ID), intent.getStringExtra(EXTRA_PLACE_NAME),
                intent.getStringExtra(EXTRA_PLACE_ADDRESS), latLng);
    }

    public static Status getStatusFromIntent(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_STATUS_CODE)) {
            return new Status(13, "No result");
        }
        return new Status(intent.getIntExtra(EXTRA_STATUS_CODE, 13), intent.getStringExtra(EXTRA_STATUS_MESSAGE));
    }

    public static class IntentBuilder {
        private final Intent intent = new Intent();

        /**
         * Both arguments are ignored here. The Places SDK uses the mode to show the search
         * fullscreen or as an overlay, and fills in only the listed fields of the returned Place.
         * This stub fills in every field it has.
         */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
        }

        public IntentBuilder setInitialQuery(String query) {
            intent.putExtra(EXTRA_INITIAL_QUERY, query);
            return this;
        }

        /** ISO country code the suggestions are limited to (used as the Geocoder's region). */
        public IntentBuilder setCountry(String country) {
            intent.putExtra(EXTRA_COUNTRY, country);
            return this;
        }

        public IntentBuilder setTypeFilter(TypeFilter filter) {
            intent.putExtra(EXTRA_TYPE_FILTER, filter == null ? null : filter.name());
            return this;
        }

        public Intent build(Context context) {
            return new Intent(intent).setClass(context, AutocompleteActivity.class);
        }
    }
}
