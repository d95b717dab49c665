// Stands in for the place searches NavigationClient asks: Tianditu's search (api.tianditu.gov.cn/v2/search, setting
// norvonia.tianditu.search.url) and reverse geocoder (api.tianditu.gov.cn/geocoder, norvonia.tianditu.geocoder.url),
// Photon (photon.komoot.io/api/, norvonia.photon.url) and Open-Meteo's geocoding (geocoding-api.open-meteo.com/v1/
// search, norvonia.geocoding.url). It holds a small table of places in one district and answers each request from it
// in that service's format: names containing the keyword (near a point or in a box for Tianditu, nearest first for
// Photon, settlements whose name starts with it for Open-Meteo), and the address of the nearest place for the
// geocoder. Runs on a free 127.0.0.1 port; url() + the path above (/v2/search, /geocoder, /api/, /v1/search).
package place;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import web.Http;
import web.LocalServer;

public final class PlaceServer extends LocalServer {
    /** A place: its name, position, OSM key and value, Tianditu's type and the road it is on. */
    static final class Place {
        final String name, osmKey, osmValue, typeName, road;
        final double lat, lon;

        Place(String name, double lat, double lon, String osmKey, String osmValue, String typeName, String road) {
            this.name = name;
            this.lat = lat;
            this.lon = lon;
            this.osmKey = osmKey;
            this.osmValue = osmValue;
            this.typeName = typeName;
            this.road = road;
        }
    }

    static final String PROVINCE = "河南省", CITY = "郑州市", COUNTY = "金水区";

    static final Place[] PLACES = {
            new Place("人民医院", 34.7530, 113.6300, "amenity", "hospital", "综合医院", "人民路"),
            new Place("中医院", 34.7421, 113.6405, "amenity", "hospital", "中医医院", "建设路"),
            new Place("人民公园", 34.7560, 113.6180, "leisure", "park", "公园", "二七路"),
            new Place("火车站", 34.7455, 113.6580, "railway", "station", "火车站", "车站路"),
            new Place("华联超市", 34.7490, 113.6230, "shop", "supermarket", "超市", "花园路"),
            new Place("同仁堂药店", 34.7505, 113.6270, "amenity", "pharmacy", "药店", "人民路"),
            new Place("第一中学", 34.7600, 113.6320, "amenity", "school", "中学", "文化路"),
            new Place("老年活动中心", 34.7480, 113.6350, "amenity", "community_centre", "社区服务", "建设路"),
            new Place("王家村", 34.7800, 113.6000, "place", "village", "村庄", "王家村路"),
            new Place("李庄镇", 34.7200, 113.6800, "place", "town", "乡镇", "李庄大街"),
    };

    /** The geocoder knows addresses up to this far (metres) from a place of the table. */
    static final double DISTRICT = 30_000;

    private PlaceServer() throws IOException {
        super("/");
    }

    public static PlaceServer start() throws IOException {
        PlaceServer places = new PlaceServer();
        places.server.start();
        return places;
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = Http.query(exchange.getRequestURI().getRawQuery());
        int status = 200;
        Object reply;
        try {
            switch (exchange.getRequestURI().getPath()) {
                case "/v2/search":
                    // No tk key is checked here, while Tianditu's services answer with an error to
                    // requests without a valid key.
                    reply = tiandituSearch(new JSONObject(query.getOrDefault("postStr", "{}")));
                    break;
                case "/geocoder":
                    reply = tiandituGeocode(new JSONObject(query.getOrDefault("postStr", "{}")));
                    break;
                case "/api/":
                case "/api":
                    reply = photon(query);
                    break;
                case "/v1/search":
                    reply = openMeteo(query.getOrDefault("name", ""), Integer.parseInt(query.getOrDefault("count", "10")));
                    break;
                default:
                    status = 404;
                    reply = new JSONObject().put("message", "not found");
            }
        } catch (JSONException | NumberFormatException e) {
            status = 400;
            reply = "{\"error\":true,\"reason\":\"" + String.valueOf(e.getMessage()).replace('"', '\'') + "\"}";
        }
        Http.sendJson(exchange, status, reply);
    }

    /** queryType 3: within queryRadius of pointLonlat; 2: inside mapBound; otherwise anywhere. */
    private static JSONObject tiandituSearch(JSONObject post) throws JSONException {
        String keyword = post.optString("keyWord", "").trim();
        double[] bound = null;
        if (post.optInt("queryType") == 2) {
            bound = numbers(post.getString("mapBound"));
        }
        double[] centre = post.optInt("queryType") == 3 ? numbers(post.getString("pointLonlat")) : null;
        JSONArray pois = new JSONArray();
        for (Place place : PLACES) {
            if (keyword.isEmpty() || !(place.name.contains(keyword) || keyword.contains(place.name))) continue;
            if (bound != null && (place.lon < bound[0] || place.lat < bound[1] || place.lon > bound[2] || place.lat > bound[3])) continue;
            if (centre != null && metres(centre[1], centre[0], place) > post.optDouble("queryRadius", 10_000)) continue;
            if (pois.length() >= post.optInt("count", 10)) break;
            pois.put(new JSONObject().put("name", place.name).put("lonlat", place.lon + "," + place.lat)
                    .put("typeName", place.typeName).put("address", PROVINCE + CITY + COUNTY + place.road));
        }
        return new JSONObject().put("status", new JSONObject().put("infocode", 1000).put("cndesc", "服务正常"))
                .put("resultType", 1).put("count", pois.length()).put("pois", pois);
    }

    private static JSONObject tiandituGeocode(JSONObject post) throws JSONException {
        double lat = post.getDouble("lat"), lon = post.getDouble("lon");
        Place nearest = nearest(lat, lon, PLACES).get(0);
        JSONObject components = new JSONObject();
        String address = "";
        // Beyond DISTRICT from every table place, the result has an empty address and no
        // components. Tianditu's geocoder gives addresses for points anywhere in China.
        if (metres(lat, lon, nearest) <= DISTRICT) {
            components.put("province", PROVINCE).put("city", CITY).put("county", COUNTY).put("road", nearest.road)
                    .put("poi", nearest.name).put("poi_distance", Math.round(metres(lat, lon, nearest)));
            address = PROVINCE + CITY + COUNTY + nearest.road + nearest.name + "附近";
        }
        return new JSONObject().put("msg", "ok").put("status", "0")
                .put("result", new JSONObject().put("formatted_address", address).put("addressComponent", components));
    }

    private static JSONObject photon(Map<String, String> query) throws JSONException {
        String q = query.getOrDefault("q", "").trim();
        String tag = query.getOrDefault("osm_tag", "");
        List<Place> found = new ArrayList<>();
        for (Place place : PLACES) {
            if (q.isEmpty() || !place.name.contains(q)) continue;
            if (!tag.isEmpty() && !tag.equals(place.osmKey) && !tag.equals(place.osmKey + ":" + place.osmValue)) continue;
            found.add(place);
        }
        if (query.containsKey("lat") && query.containsKey("lon")) {
            // Given lat and lon, the matches here are strictly sorted by distance. Photon only
            // weights its results toward that point and searches its whole map.
            found = nearest(Double.parseDouble(query.get("lat")), Double.parseDouble(query.get("lon")), found.toArray(new Place[0]));
        }
        JSONArray features = new JSONArray();
        for (Place place : found.subList(0, Math.min(found.size(), Integer.parseInt(query.getOrDefault("limit", "15"))))) {
            features.put(new JSONObject().put("type", "Feature")
                    .put("geometry", new JSONObject().put("type", "Point").put("coordinates", new JSONArray().put(place.lon).put(place.lat)))
                    .put("properties", new JSONObject().put("name", place.name).put("osm_key", place.osmKey)
                            .put("osm_value", place.osmValue).put("street", place.road).put("city", CITY).put("district", COUNTY)));
        }
        return new JSONObject().put("type", "FeatureCollection").put("features", features);
    }

    /** Open-Meteo knows settlements only, by the start of their name. */
    private static JSONObject openMeteo(String name, int count) throws JSONException {
        JSONArray results = new JSONArray();
        for (Place place : PLACES) {
            if (name.isEmpty() || !"place".equals(place.osmKey) || !place.name.startsWith(name.trim()) || results.length() >= count) continue;
            // Ids here count up from 1 within each answer, and only the table's two place entries
            // can be found. Open-Meteo gives each place its fixed GeoNames id and searches places
            // worldwide.
            results.put(new JSONObject().put("id", results.length() + 1).put("name", place.name).put("latitude", place.lat)
                    .put("longitude", place.lon).put("feature_code", "PPL").put("country", "中国").put("admin1", PROVINCE)
                    .put("admin2", CITY));
        }
        JSONObject reply = new JSONObject().put("generationtime_ms", 0.5);
        // Like the real service, an empty search has no "results" at all.
        return results.length() == 0 ? reply : reply.put("results", results);
    }

    private static double[] numbers(String commaSeparated) {
        String[] parts = commaSeparated.split(",");
        double[] values = new double[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = Double.parseDouble(parts[i].trim());
        }
        return values;
    }

    private static List<Place> nearest(double lat, double lon, Place[] places) {
        List<Place> sorted = new ArrayList<>(List.of(places));
        sorted.sort(Comparator.comparingDouble(place -> metres(lat, lon, place)));
        return sorted;
    }

    private static double metres(double lat, double lon, Place place) {
        double dLat = Math.toRadians(place.lat - lat);
        double dLon = Math.toRadians(place.lon - lon);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(place.lat)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }
}
