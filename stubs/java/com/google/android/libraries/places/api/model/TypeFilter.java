// Stand-in for the Places SDK's com.google.android.libraries.places.api.model.TypeFilter (library not served).
package com.google.android.libraries.places.api.model;

/** What kind of place autocomplete suggests. */
public enum TypeFilter {
    ADDRESS, CITIES, ESTABLISHMENT, GEOCODE, REGIONS
}
