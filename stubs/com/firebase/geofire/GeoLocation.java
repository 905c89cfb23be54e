// Stand-in for GeoFire's geohash helpers (com.firebase:geofire-android-common), used because that
// library is not served here. The geohash is computed for real from the public geohash definition.
package com.firebase.geofire;

public class GeoLocation {
    public final double latitude;
    public final double longitude;

    public GeoLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "GeoLocation(" + latitude + ", " + longitude + ")";
    }
}
