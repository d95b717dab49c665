// Stands in for the walking route servers the app asks (OSRM: router.project-osrm.org, which OsrmRoutes and
// NavigationClient reach through norvonia.osrm.url, and routing.openstreetmap.de, NavigationClient's
// norvonia.osrm.fallback.url). It has no street map: from the two points of each request
// (.../route/v1/{profile}/{lon},{lat};{lon},{lat}) it computes a route that walks north or south along the start's
// meridian to the destination's latitude, turns there and walks east or west to the destination, and answers in
// OSRM's route format (distance in metres, duration in seconds at 5 km/h on foot or 30 km/h otherwise, the line's
// coordinates, and a depart, a turn and an arrive step). Runs on a free 127.0.0.1 port; requests() lists the paths
// asked.
package route;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import web.Http;
import web.LocalServer;

public final class RouteServer extends LocalServer {
    /** A leg shorter than this (metres) is walked straight, with no turn. */
    private static final double SHORTEST_LEG = 5;

    private RouteServer() throws IOException {
        super("/");
    }

    public static RouteServer start() throws IOException {
        RouteServer routes = new RouteServer();
        routes.server.start();
        return routes;
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        record(path);
        int status = 200;
        JSONObject reply;
        try {
            int at = path.indexOf("/route/v1/");
            String[] parts = at < 0 ? new String[0] : path.substring(at + "/route/v1/".length()).split("/");
            String[] ends = parts.length == 2 ? parts[1].split(";") : new String[0];
            if (ends.length != 2) {
                throw new IllegalArgumentException("Query string malformed");
            }
            reply = route(point(ends[0]), point(ends[1]), parts[0].contains("foot") ? 5 / 3.6 : 30 / 3.6);
        } catch (IllegalArgumentException | JSONException e) {
            status = 400;
            reply = new JSONObject();
            try {
                reply.put("code", "InvalidQuery").put("message", String.valueOf(e.getMessage()));
            } catch (JSONException impossible) {
                throw new IllegalStateException(impossible);
            }
        }
        Http.sendJson(exchange, status, reply);
    }

    /** "lon,lat" as {lat, lon}. */
    private static double[] point(String text) {
        String[] lonLat = text.split(",");
        if (lonLat.length != 2) {
            throw new IllegalArgumentException("Coordinate malformed: " + text);
        }
        double lon = Double.parseDouble(lonLat[0]);
        double lat = Double.parseDouble(lonLat[1]);
        if (Math.abs(lat) > 90 || Math.abs(lon) > 180) {
            throw new IllegalArgumentException("Coordinate out of range: " + text);
        }
        return new double[] {lat, lon};
    }

    private static JSONObject route(double[] from, double[] to, double speed) throws JSONException {
        double[] corner = {to[0], from[1]};
        double along = metres(from, corner);
        double across = metres(corner, to);
        List<double[]> line = new ArrayList<>();
        JSONArray steps = new JSONArray();
        line.add(from);
        if (along >= SHORTEST_LEG && across >= SHORTEST_LEG) {
            line.add(corner);
            steps.put(step("depart", null, along, from));
            // Facing north, east is on the right; facing south, it is on the left.
            boolean north = to[0] > from[0];
            boolean east = to[1] > from[1];
            steps.put(step("turn", north == east ? "right" : "left", across, corner));
        } else {
            steps.put(step("depart", null, along + across, from));
        }
        line.add(to);
        steps.put(step("arrive", null, 0, to));
        JSONArray coordinates = new JSONArray();
        for (double[] point : line) {
            coordinates.put(lonLat(point));
        }
        double distance = along + across;
        JSONObject route = new JSONObject()
                .put("distance", distance)
                .put("duration", distance / speed)
                .put("geometry", new JSONObject().put("type", "LineString").put("coordinates", coordinates))
                .put("legs", new JSONArray().put(new JSONObject().put("distance", distance).put("steps", steps)));
        return new JSONObject().put("code", "Ok").put("routes", new JSONArray().put(route));
    }

    private static JSONObject step(String type, String modifier, double distance, double[] at) throws JSONException {
        JSONObject maneuver = new JSONObject().put("type", type).put("location", lonLat(at));
        if (modifier != null) {
            maneuver.put("modifier", modifier);
        }
        return new JSONObject().put("distance", distance).put("name", "").put("maneuver", maneuver);
    }

    private static JSONArray lonLat(double[] point) throws JSONException {
        return new JSONArray().put(point[1]).put(point[0]);
    }

    /** Great-circle distance in metres between two {lat, lon} points. */
    private static double metres(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }
}
