// Stand-in for GeoFire's geohash helpers (com.firebase:geofire-android-common), used because that
// library is not served here. The geohash is computed for real from the public geohash definition.
package com.firebase.geofire;

public final class GeoFireUtils {
    private static final String BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz";
    private static final int DEFAULT_PRECISION = 10;

    private GeoFireUtils() {
    }

    public static String getGeoHashForLocation(GeoLocation location) {
        return getGeoHashForLocation(location, DEFAULT_PRECISION);
    }

    /**
     * Halves the longitude and latitude ranges in turn, longitude first, one bit per halving (1 for
     * the upper half); every five bits give one base-32 character.
     */
    public static String getGeoHashForLocation(GeoLocation location, int precision) {
        double[] lng = {-180, 180};
        double[] lat = {-90, 90};
        StringBuilder hash = new StringBuilder(precision);
        boolean even = true;
        int bits = 0;
        int value = 0;
        while (hash.length() < precision) {
            double[] range = even ? lng : lat;
            double coordinate = even ? location.longitude : location.latitude;
            double mid = (range[0] + range[1]) / 2;
            if (coordinate > mid) {
                value = (value << 1) | 1;
                range[0] = mid;
            } else {
                value = value << 1;
                range[1] = mid;
            }
            even = !even;
            if (++bits == 5) {
                hash.append(BASE32.charAt(value));
                bits = 0;
                value = 0;
            }
        }
        return hash.toString();
    }
}
