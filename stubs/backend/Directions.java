// Stand-in replacement of the Google Directions endpoint that MapsApi calls, part of the rider
// server stand-in used for local runs and tests. Routes follow the straight line between the points.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.RiderBackend.obj;

final class Directions {
    private static final double EARTH_RADIUS_M = 6_371_008.8;
    private static final String[] COMPASS = {"north", "northeast", "east", "southeast", "south", "southwest", "west", "northwest"};

    private Directions() {}

    /** Answers GET maps/api/directions/json for the given query parameters. */
    static JsonObject route(Map<String, String> query) {
        JsonObject result = new JsonObject();
        String key = query.get("key");
        // Any non-blank key is accepted here, whereas the Google service also answers
        // REQUEST_DENIED for a key that is not valid.
        if (key == null || key.isBlank()) return status(result, "REQUEST_DENIED", "You must use an API key to authenticate each request.");
        // Only "lat, lng" text is read as a point, and anything else gives INVALID_REQUEST. The
        // Google service also takes addresses, place names and place_id: values.
        double[] from = point(query.get("origin")), to = point(query.get("destination"));
        String mode = query.getOrDefault("mode", "driving").toLowerCase(Locale.ROOT);
        // Each mode gets a fixed speed for durations (driving 30, bicycling 15, walking 5 km/h).
        // Transit gives INVALID_REQUEST here, though the Google service offers a transit mode.
        double kmh = mode.equals("driving") ? 30 : mode.equals("bicycling") ? 15 : mode.equals("walking") ? 5 : -1;
        if (from == null || to == null) return status(result, "INVALID_REQUEST", "origin and destination must be \"lat, lng\" pairs.");
        if (kmh < 0) return status(result, "INVALID_REQUEST", "Unsupported mode: " + mode);
        JsonArray waypoints = new JsonArray();
        for (double[] p : new double[][]{from, to}) {
            JsonArray types = new JsonArray();
            types.add("street_address");
            waypoints.add(obj("geocoder_status", "OK", "place_id", "latlng:" + place(p), "types", types));
        }
        result.add("geocoded_waypoints", waypoints);
        double metres = haversine(from, to);
        if (metres < 1) return status(result, "ZERO_RESULTS", null);
        int count = (int) Math.max(1, Math.min(5, Math.ceil(metres / 400)));
        List<double[]> points = new ArrayList<>();
        for (int i = 0; i <= count; i++) {
            double t = (double) i / count;
            points.add(new double[]{from[0] + (to[0] - from[0]) * t, from[1] + (to[1] - from[1]) * t});
        }
        String heading = COMPASS[(int) Math.round(bearing(from, to) / 45) % 8];
        JsonArray steps = new JsonArray();
        long totalMetres = 0, totalSeconds = 0;
        for (int i = 0; i < count; i++) {
            double[] a = points.get(i), b = points.get(i + 1);
            long m = Math.round(haversine(a, b)), s = Math.max(1, Math.round(m / (kmh / 3.6)));
            totalMetres += m;
            totalSeconds += s;
            String text = i == 0 ? "Head <b>" + heading + "</b>" : i == count - 1 ? "Continue <b>" + heading + "</b> to your destination" : "Continue straight";
            steps.add(obj("distance", distance(m), "duration", duration(s), "end_location", latLng(b), "html_instructions", text,
                    "polyline", obj("points", encode(List.of(a, b))), "start_location", latLng(a),
                    "travel_mode", mode.toUpperCase(Locale.ROOT), "maneuver", i > 0 ? "straight" : null));
        }
        JsonArray legs = new JsonArray(), routes = new JsonArray();
        legs.add(obj("distance", distance(totalMetres), "duration", duration(totalSeconds), "end_address", place(to), "end_location", latLng(to),
                "start_address", place(from), "start_location", latLng(from), "steps", steps,
                "traffic_speed_entry", new JsonArray(), "via_waypoint", new JsonArray()));
        routes.add(obj("copyrights", "Straight-line route from the local rider backend stand-in", "legs", legs,
                "overview_polyline", obj("points", encode(points)), "summary", "Direct " + heading,
                "warnings", new JsonArray(), "waypoint_order", new JsonArray()));
        result.add("routes", routes);
        return status(result, "OK", null);
    }

    /** Google's encoded polyline algorithm format (1e5 precision, zig-zag deltas, 5-bit chunks + 63). */
    static String encode(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            encodeValue(lat - lastLat, out);
            encodeValue(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encodeValue(long value, StringBuilder out) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    static double haversine(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static double bearing(double[] a, double[] b) {
        double la = Math.toRadians(a[0]), lb = Math.toRadians(b[0]), dLng = Math.toRadians(b[1] - a[1]);
        double y = Math.sin(dLng) * Math.cos(lb), x = Math.cos(la) * Math.sin(lb) - Math.sin(la) * Math.cos(lb) * Math.cos(dLng);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    /** "lat, lng" → {lat, lng}, or null when it is not a valid coordinate pair. */
    private static double[] point(String text) {
        if (text == null) return null;
        String[] parts = text.split(",");
        if (parts.length != 2) return null;
        try {
            double lat = Double.parseDouble(parts[0].trim()), lng = Double.parseDouble(parts[1].trim());
            return Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new double[]{lat, lng} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonObject distance(long metres) {
        return obj("text", metres < 1000 ? metres + " m" : metres < 100_000 ? String.format(Locale.ROOT, "%.1f km", metres / 1000.0)
                : Math.round(metres / 1000.0) + " km", "value", metres);
    }

    private static JsonObject duration(long seconds) {
        long minutes = Math.max(1, Math.round(seconds / 60.0)), hours = minutes / 60, rest = minutes % 60;
        String mins = rest + (rest == 1 ? " min" : " mins");
        return obj("text", hours == 0 ? mins : hours + (hours == 1 ? " hour" : " hours") + (rest == 0 ? "" : " " + mins), "value", seconds);
    }

    private static JsonObject latLng(double[] p) { return obj("lat", p[0], "lng", p[1]); }

    private static String place(double[] p) { return String.format(Locale.ROOT, "%.6f, %.6f", p[0], p[1]); }

    private static JsonObject status(JsonObject result, String status, String message) {
        if (!result.has("geocoded_waypoints")) result.add("geocoded_waypoints", new JsonArray());
        if (!result.has("routes")) result.add("routes", new JsonArray());
        result.addProperty("status", status);
        if (message != null) result.addProperty("error_message", message);
        return result;
    }
}
