// Stands in for the weather forecast service (open-meteo's https://api.open-meteo.com/v1/forecast, WeatherTask's
// norvonia.weather.url): /v1/forecast?latitude=..&longitude=..&current=a,b,.. answers with the current conditions of
// the nearest place in a small table, only the fields asked for, on 127.0.0.1.
package forecast;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import web.Http;
import web.LocalServer;

public final class WeatherServer extends LocalServer {

    /** A place and its conditions now: temperature (°C), WMO weather code, wind speed (km/h). */
    static final class Place {
        final String name;
        final double lat, lon, temperature, wind;
        final int code;

        Place(String name, double lat, double lon, double temperature, int code, double wind) {
            this.name = name;
            this.lat = lat;
            this.lon = lon;
            this.temperature = temperature;
            this.code = code;
            this.wind = wind;
        }
    }

    static final Place[] PLACES = {
            new Place("北京", 39.904, 116.407, 3.4, 0, 12.6),
            new Place("上海", 31.230, 121.474, 11.2, 61, 9.4),
            new Place("广州", 23.129, 113.264, 21.7, 2, 6.1),
            new Place("哈尔滨", 45.803, 126.535, -12.6, 73, 15.2),
            new Place("成都", 30.657, 104.066, 8.9, 45, 3.3),
            new Place("武汉", 30.593, 114.305, 9.6, 95, 18.0),
    };

    private WeatherServer() throws IOException {
        super("/v1/forecast");
    }

    public static WeatherServer start() throws IOException {
        WeatherServer weather = new WeatherServer();
        weather.server.start();
        return weather;
    }

    /** The forecast endpoint, as WeatherTask appends its query to it. */
    @Override
    public String url() {
        return super.url() + "/v1/forecast";
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        try {
            Http.sendJson(exchange, 200, answer(Http.query(exchange.getRequestURI().getRawQuery())));
        } catch (NumberFormatException | NullPointerException | JSONException e) {
            String reason = e instanceof JSONException ? e.getMessage() : "Parameter 'latitude' and 'longitude' must be numbers";
            Http.sendJson(exchange, 400, "{\"error\":true,\"reason\":" + JSONObject.quote(reason) + "}");
        }
    }

    static JSONObject answer(Map<String, String> params) throws JSONException {
        double lat = Double.parseDouble(params.get("latitude"));
        double lon = Double.parseDouble(params.get("longitude"));
        // The answer comes from whichever of the six table places is nearest, however far away the
        // asked point lies. Open-Meteo instead computes conditions for the point itself.
        Place nearest = PLACES[0];
        for (Place place : PLACES) {
            if (distance(place, lat, lon) < distance(nearest, lat, lon)) nearest = place;
        }
        JSONObject current = new JSONObject()
                .put("time", LocalDateTime.now(ZoneOffset.UTC).withSecond(0).withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
                .put("interval", 900);
        JSONObject units = new JSONObject().put("time", "iso8601").put("interval", "seconds");
        String fields = params.getOrDefault("current", "");
        for (String field : fields.isEmpty() ? new String[0] : fields.split(",")) {
            switch (field) {
                case "temperature_2m":
                    current.put(field, nearest.temperature);
                    units.put(field, "°C");
                    break;
                case "weather_code":
                    current.put(field, nearest.code);
                    units.put(field, "wmo code");
                    break;
                case "wind_speed_10m":
                    current.put(field, nearest.wind);
                    units.put(field, "km/h");
                    break;
                default:
                    throw new JSONException("Cannot initialize WeatherVariable from invalid String value " + field);
            }
        }
        // Elevation is fixed at 0 and the coordinates are echoed exactly as given. Open-Meteo
        // reports the grid cell's own coordinates and terrain elevation.
        JSONObject reply = new JSONObject().put("latitude", lat).put("longitude", lon).put("timezone", "GMT")
                .put("elevation", 0);
        if (!fields.isEmpty()) reply.put("current_units", units).put("current", current);
        return reply;
    }

    private static double distance(Place place, double lat, double lon) {
        double dx = (place.lon - lon) * Math.cos(Math.toRadians(lat));
        double dy = place.lat - lat;
        return dx * dx + dy * dy;
    }
}
