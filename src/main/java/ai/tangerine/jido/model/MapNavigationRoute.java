/*
 * Pairs an Android Location with a Mapbox LatLng and makes the pair Parcelable, so it can be
 * written into a Parcel and rebuilt field by field through CREATOR.
 */
package ai.tangerine.jido.model;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class MapNavigationRoute implements Parcelable {
    private Location location;
    private LatLng point;

    public MapNavigationRoute() {

    }

    /**
     * Reads in the same order writeToParcel writes, location then point; a mismatched order would
     * misread the parcel. Class loaders are passed so each nested Parcelable can be instantiated.
     */
    protected MapNavigationRoute(Parcel in) {
        location = in.readParcelable(Location.class.getClassLoader());
        point = in.readParcelable(LatLng.class.getClassLoader());
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public LatLng getPoint() {
        return point;
    }

    public void setPoint(LatLng point) {
        this.point = point;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as a null marker, and the reading constructor gets null back for
        // it.
        dest.writeParcelable(location, flags);
        dest.writeParcelable(point, flags);
    }

    @Override
    public int describeContents() {
        // 0 declares that the contents include no file descriptors.
        return 0;
    }

    public static final Creator<MapNavigationRoute> CREATOR = new Creator<MapNavigationRoute>() {
        @Override
        public MapNavigationRoute createFromParcel(Parcel in) {
            return new MapNavigationRoute(in);
        }

        @Override
        public MapNavigationRoute[] newArray(int size) {
            return new MapNavigationRoute[size];
        }
    };
}
