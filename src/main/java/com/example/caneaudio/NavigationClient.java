/*
 * Resolves a spoken or typed place name to coordinates, plans a walking route to it, and tracks a
 * walker's progress along that route. geocode gathers Candidate objects from several search
 * services into one shared list, and pickBest rescores the whole list after each stage, so later
 * stages compete with earlier results and do not replace them. route asks an OSRM-style server for
 * a foot route and turns it into a Route: a polyline, cumulative distances along it, and
 * deduplicated spoken steps. Route then answers distance-to-route, progress and time-left queries
 * with the same projection helpers. All HTTP goes through httpGet, and most endpoints can be
 * overridden by a system property.
 */
package com.example.caneaudio;

import android.content.Context;
import android.icu.text.Transliterator;
import android.location.Address;
import android.location.Geocoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import format.FormatUtils;
import text.TextJoiner;

public final class NavigationClient {
    private static final String TIANDITU_KEY = "YOUR_TIANDITU_KEY";
    private static final String TIANDITU_SEARCH_URL = "https://api.tianditu.gov.cn/v2/search";
    private static final String TIANDITU_GEOCODE_URL = "https://api.tianditu.gov.cn/geocoder";
    private static final String PHOTON_URL = "https://photon.komoot.io/api/";
    private static final String OPEN_METEO_GEO_URL = "https://geocoding-api.open-meteo.com/v1/search";
    private static final String OSRM_URL = "https://router.project-osrm.org/route/v1/foot/";
    private static final String OSRM_FALLBACK_URL = "https://routing.openstreetmap.de/routed-foot/route/v1/foot/";
    /**
     * Sent as the User-Agent on every request made by httpGet.
     */
    private static final String UA = "NorvoNia/1.0 (Android)";
    /**
     * Assumed walking speed in metres per second; route derives its duration from this and ignores
     * the server's duration, so 900 m becomes 1000 s.
     */
    private static final double WALK_SPEED_MPS = 0.9;
    /**
     * Endings of settlement and administrative names. nameMatchScore treats a name and a query
     * that differ only by one of these as an exact match, and hasAdminSuffix uses them to decide
     * whether to retry a short query with a settlement ending added.
     */
    private static final String[] ADMIN_SUFFIXES = {"村", "庄", "镇", "乡", "社区", "小区", "街道", "屯", "组", "队", "市", "区", "县", "省", "旗", "盟", "村委会", "居委会", "村民委员会", "居民委员会", "新村", "集镇", "城区", "庄子", "南村", "北村", "东村", "西村", "中村", "老村", "庄村", "行政村", "自然村"};
    /**
     * Endings that mark a query as a facility, street or landmark rather than a settlement; only
     * isSettlementLike reads this list.
     */
    private static final String[] POI_SUFFIXES = {"医院", "商场", "商城", "超市", "公园", "学校", "大学", "学院", "银行", "酒店", "宾馆", "饭店", "餐厅", "药店", "车站", "火车站", "地铁站", "机场", "公司", "大厦", "广场", "中心", "市场", "楼", "馆", "院", "局", "厂", "园", "场", "店", "站", "路", "街", "道", "巷", "号", "门", "塔", "桥", "湖", "山", "河", "寺", "庙", "宫", "陵", "阁", "滩", "港", "岛", "湾"};

    /**
     * Created on first use by fuzzyPinyin and then reused for every later call.
     */
    private static Transliterator pinyinTransliterator;

    private NavigationClient() {
    }

    /**
     * Final answer of geocode and the destination held by a Route; coordinates are in decimal
     * degrees.
     */
    public static final class Place {
        public final String name;
        public final double lat;
        public final double lon;

        public Place(String name, double lat, double lon) {
            this.name = name;
            this.lat = lat;
            this.lon = lon;
        }
    }

    /**
     * One search hit from any service, held in the shared list that geocode builds. distance is
     * fixed at construction as the great-circle metres from the search origin. score is written by
     * pickBest each time it runs, so it holds the result of the latest scoring pass only. osmKey
     * records the source or tag key, and typeScore reads it.
     */
    public static final class Candidate {
        final String name;
        final double lat;
        final double lon;
        final double distance;
        final String osmKey;
        final String osmValue;
        int score;
        String pinyin;

        public Candidate(String name, double lat, double lon, String osmKey, String osmValue,
                         double originLat, double originLon) {
            this.name = name;
            this.lat = lat;
            this.lon = lon;
            // Key and value are normalised to empty strings so that the switch in typeScore never
            // receives null.
            this.osmKey = osmKey == null ? "" : osmKey;
            this.osmValue = osmValue == null ? "" : osmValue;
            distance = distanceMeters(originLat, originLon, lat, lon);
        }

        /**
         * Computes the fuzzy pinyin key on first call and caches it, so that rescoring the same
         * candidate in later pickBest passes does not transliterate again. An empty key is also
         * cached, because only null triggers recomputation.
         */
        public String pinyin() {
            if (pinyin == null) {
                pinyin = pinyinKey(name);
            }
            return pinyin;
        }
    }

    /**
     * A spoken instruction tied to a point. routeOffset is the metres from the route start to
     * where the manoeuvre projects onto the polyline. distanceAfter is the length of the OSRM step
     * that begins there.
     */
    public static final class Step {
        public final double lat;
        public final double lon;
        public final double routeOffset;
        public final double distanceAfter;
        public final String instruction;

        public Step(double lat, double lon, double routeOffset, double distanceAfter,
                    String instruction) {
            this.lat = lat;
            this.lon = lon;
            this.routeOffset = routeOffset;
            this.distanceAfter = distanceAfter;
            this.instruction = instruction;
        }
    }

    /**
     * A walking route. geometry holds [lat, lon] pairs in travel order. cumulative has one entry
     * per geometry point: the metres from the first point to that point, summed from haversine
     * segment lengths. totalDistance is the server's figure and may differ from the last
     * cumulative value, which is computed locally.
     */
    public static final class Route {
        public final Place destination;
        public final double totalDistance;
        public final double totalDuration;
        public final List<Step> steps;
        public final List<double[]> geometry;
        public final double[] cumulative;

        public Route(Place destination, double totalDistance, double totalDuration,
                     List<Step> steps, List<double[]> geometry, double[] cumulative) {
            this.destination = destination;
            this.totalDistance = totalDistance;
            this.totalDuration = totalDuration;
            this.steps = steps;
            this.geometry = geometry;
            this.cumulative = cumulative;
        }

        public double distanceToDestination(double lat, double lon) {
            return distanceMeters(lat, lon, destination.lat, destination.lon);
        }

        /**
         * Returns the shortest distance to any polyline segment. With fewer than two points there
         * is no segment, so it falls back to the straight-line distance to the destination.
         */
        public double distanceToRoute(double lat, double lon) {
            if (geometry.size() < 2) {
                return distanceToDestination(lat, lon);
            }
            double best = Double.MAX_VALUE;
            for (int i = 0; i + 1 < geometry.size(); i++) {
                double[] a = geometry.get(i);
                double[] b = geometry.get(i + 1);
                best = Math.min(best, segmentDistanceMeters(lat, lon, a[0], a[1], b[0], b[1]));
            }
            return best;
        }

        /**
         * Progress in metres: the offset of the closest projection onto any segment, so a walker
         * beside the middle of a 40 m segment starting at offset 100 reports 120.
         */
        public double traveledMeters(double lat, double lon) {
            return offsetAlongRoute(geometry, cumulative, lat, lon);
        }

        /**
         * Picks the closest vertex, not the closest segment. Ties keep the earlier index because
         * the comparison is strict.
         */
        public int nearestIndex(double lat, double lon) {
            int bestIndex = 0;
            double best = Double.MAX_VALUE;
            for (int i = 0; i < geometry.size(); i++) {
                double[] point = geometry.get(i);
                double distance = distanceMeters(lat, lon, point[0], point[1]);
                if (distance < best) {
                    best = distance;
                    bestIndex = i;
                }
            }
            return bestIndex;
        }

        /**
         * Uses the locally summed polyline length as the total and clamps at zero, so a position
         * projecting at or past the end reports 0.
         */
        public double remainingMeters(double lat, double lon) {
            double total = cumulative[cumulative.length - 1];
            return Math.max(0.0, total - traveledMeters(lat, lon));
        }

        /**
         * Scales the server duration by the fraction of the server distance still left, clamped to
         * the range 0 to 1. For example, 300 m left of 1200 m with a duration of 1333 s gives
         * about 333 s. Routes of 1 m or less report 0, which also avoids dividing by a near-zero
         * distance.
         */
        public double remainingSeconds(double lat, double lon) {
            if (totalDistance <= 1.0) {
                return 0.0;
            }
            double ratio = remainingMeters(lat, lon) / totalDistance;
            return totalDuration * Math.max(0.0, Math.min(1.0, ratio));
        }
    }

    /**
     * Geocodes without an Android Context, which means the platform Geocoder stage always reports
     * itself unavailable.
     */
    public static Place geocode(String query, double originLat, double originLon) throws IOException {
        return geocode(null, query, originLat, originLon);
    }

    /**
     * Runs the search stages in order and stops early when one gives a convincing answer. Each
     * stage adds to the same candidate list and then rescores everything. A later stage runs only
     * while there is no best candidate or the best one is more than 20 km away. serviceAvailable
     * records whether any service answered at all, so that an empty result can be reported as an
     * outage rather than as no match. Throws IOException for blank input and when nothing is
     * found.
     */
    public static Place geocode(Context context, String query, double originLat, double originLon)
            throws IOException {
        String text = query == null ? "" : query.trim();
        if (text.isEmpty()) {
            throw new IOException("地点为空");
        }

        List<Candidate> candidates = new ArrayList<>();
        boolean serviceAvailable = false;

        serviceAvailable |= collectTiandituCandidates(candidates, text, originLat, originLon);

        Candidate best = pickBest(candidates, text);
        // A strong Tianditu hit (score 90 or more) within 20 km is accepted at once. A weaker one
        // within 20 km also skips every later stage and is returned at the end.
        if (best != null && best.score >= 90 && best.distance <= 20_000) {
            return new Place(best.name, best.lat, best.lon);
        }

        if (best == null || best.distance > 20_000) {
            serviceAvailable |= collectAndroidCandidates(context, candidates, text, originLat, originLon);
            best = pickBest(candidates, text);
            // The platform geocoder result wins early only if it comes from the geocoder itself
            // and lies within 5 km; otherwise the rescored list moves on to Open-Meteo.
            if (best != null && "geocoder".equals(best.osmKey) && best.distance <= 5_000) {
                return new Place(best.name, best.lat, best.lon);
            }
        }

        if (best == null || best.distance > 20_000) {
            serviceAvailable |= collectOpenMeteoCandidates(candidates, text, originLat, originLon);
            best = pickBest(candidates, text);
        }

        // Last resort for short bare place names such as a two-character village name: retry
        // Open-Meteo with each settlement ending appended, but still score against the original
        // text. Because of this, a hit named with the query plus one of these endings gets the
        // full 100 from nameMatchScore.
        if ((best == null || best.distance > 20_000)
                && isSettlementLike(text) && text.length() <= 4 && !hasAdminSuffix(text)) {
            String[] suffixes = {"南村", "北村", "东村", "西村", "村", "镇"};
            for (String suffix : suffixes) {
                serviceAvailable |= collectOpenMeteoCandidates(candidates,
                        TextJoiner.join(text, suffix), originLat, originLon);
            }
            best = pickBest(candidates, text);
        }

        // Whatever best remains is returned even if it is far away; only an empty list raises an
        // error, and the message depends on whether any service responded.
        if (best == null) {
            if (!serviceAvailable) {
                throw new IOException("地点搜索暂时不可用，请稍后再试");
            }
            throw new IOException("没有找到这个地点，请换个说法");
        }
        return new Place(best.name, best.lat, best.lon);
    }

    /**
     * Queries a Photon-style endpoint, biasing results toward the origin when both coordinates are
     * numbers, and optionally filtering by OSM tag. GeoJSON coordinates are [lon, lat], so they
     * are swapped into Candidate order. A feature without a name falls back to street, city,
     * district and finally the query text itself.
     */
    private static void collectCandidates(List<Candidate> out, String query,
                                          double lat, double lon, String osmTag,
                                          int limit) throws IOException, JSONException {
        StringBuilder url = new StringBuilder(System.getProperty("norvonia.photon.url", PHOTON_URL))
                .append("?q=").append(URLEncoder.encode(query, "UTF-8"))
                .append("&limit=").append(limit);
        if (!Double.isNaN(lat) && !Double.isNaN(lon)) {
            url.append("&lat=").append(String.format(Locale.US, "%.6f", lat))
                    .append("&lon=").append(String.format(Locale.US, "%.6f", lon));
        }
        if (osmTag != null && !osmTag.isEmpty()) {
            url.append("&osm_tag=").append(URLEncoder.encode(osmTag, "UTF-8"));
        }

        JSONObject json = new JSONObject(httpGet(url.toString(), 5000, 8000));
        JSONArray features = json.optJSONArray("features");
        if (features == null) {
            return;
        }
        for (int i = 0; i < features.length(); i++) {
            JSONObject feature = features.optJSONObject(i);
            if (feature == null) {
                continue;
            }
            JSONObject props = feature.optJSONObject("properties");
            JSONObject geometry = feature.optJSONObject("geometry");
            JSONArray coordinates = geometry == null ? null : geometry.optJSONArray("coordinates");
            if (props == null || coordinates == null || coordinates.length() < 2) {
                continue;
            }
            String name = firstNonEmpty(
                    props.optString("name", ""),
                    props.optString("street", ""),
                    props.optString("city", ""),
                    props.optString("district", ""),
                    query
            );
            name = name == null ? "" : name.trim();
            if (!name.isEmpty()) {
                out.add(new Candidate(name,
                        coordinates.optDouble(1), coordinates.optDouble(0),
                        props.optString("osm_key", ""), props.optString("osm_value", ""),
                        lat, lon));
            }
        }
    }

    /**
     * Runs one Tianditu search and appends every POI with a name and a parsable "lon,lat" string.
     * The status may arrive as an object with an infocode or as a plain integer; only 1000 counts
     * as success. Returns true when the service answered successfully, even with no POIs. Returns
     * false on any failure, and failures are swallowed rather than thrown.
     */
    private static boolean tiandituSearch(List<Candidate> out, JSONObject params,
                                          double lat, double lon) {
        try {
            String url = System.getProperty("norvonia.tianditu.search.url", TIANDITU_SEARCH_URL)
                    + "?postStr=" + URLEncoder.encode(params.toString(), "UTF-8")
                    + "&type=query&tk=" + TIANDITU_KEY;
            JSONObject json = new JSONObject(httpGet(url, 5000, 8000));
            JSONObject status = json.optJSONObject("status");
            // The fallback to -1 makes a missing status read as failure.
            int infocode = status != null ? status.optInt("infocode", -1) : json.optInt("status", -1);
            if (infocode != 1000) return false;
            JSONArray pois = json.optJSONArray("pois");
            if (pois == null) return true;
            for (int i = 0; i < pois.length(); i++) {
                JSONObject poi = pois.optJSONObject(i);
                if (poi == null) continue;
                String name = poi.optString("name", "");
                // Strip HTML
                name = name.replaceAll("<[^>]+>", "").trim();
                String lonlat = poi.optString("lonlat", "");
                if (name.isEmpty() || lonlat.isEmpty()) continue;
                // The lonlat field puts longitude first, so parts[0] becomes poiLon. A pair that
                // cannot be parsed skips only that POI.
                String[] parts = lonlat.split(",");
                if (parts.length < 2) continue;
                try {
                    double poiLon = Double.parseDouble(parts[0].trim());
                    double poiLat = Double.parseDouble(parts[1].trim());
                    out.add(new Candidate(name, poiLat, poiLon,
                            "tianditu", poi.optString("typeName", ""), lat, lon));
                } catch (NumberFormatException ignored) {}
            }
            return true;
        } catch (Exception ignored) {}
        return false;
    }

    /**
     * Two-pass Tianditu search. First a nearby search around the origin; if that alone yields a
     * candidate scoring 90 or more within 10 km, it stops. Otherwise a second search covers a box
     * of 0.2 degrees on each side of the origin. Because pickBest scores the whole list,
     * candidates already present before this call also count toward the early stop.
     */
    private static boolean collectTiandituCandidates(List<Candidate> out, String query,
                                                     double lat, double lon) {
        boolean ok = false;
        try {
            JSONObject params = new JSONObject();
            params.put("keyWord", query);
            params.put("level", 12);
            params.put("queryRadius", 10000);
            // Tianditu expects longitude before latitude in this string, as in the bounding box
            // below.
            params.put("pointLonlat", String.format(Locale.US, "%.6f,%.6f", lon, lat));
            params.put("queryType", 3);
            params.put("start", 0);
            params.put("count", 30);
            ok |= tiandituSearch(out, params, lat, lon);
        } catch (Exception ignored) {}

        Candidate nearest = pickBest(out, query);
        if (nearest != null && nearest.score >= 90 && nearest.distance <= 10_000) {
            return true;
        }

        try {
            JSONObject params = new JSONObject();
            params.put("keyWord", query);
            params.put("level", 11);
            params.put("mapBound", String.format(Locale.US, "%.6f,%.6f,%.6f,%.6f",
                    lon - 0.2, lat - 0.2, lon + 0.2, lat + 0.2));
            params.put("queryType", 2);
            params.put("start", 0);
            params.put("count", 50);
            ok |= tiandituSearch(out, params, lat, lon);
        } catch (Exception ignored) {}
        return ok;
    }

    /**
     * Asks the platform Geocoder, with Simplified Chinese locale, for up to 10 addresses inside a
     * box of 0.8 degrees around the origin. Each address must mention the query in its feature
     * name, sub-locality or first address line, either literally or by fuzzy pinyin. The display
     * name prefers a short relevant feature name, then the sub-locality, then the query itself.
     * Returns false without a Context, without a Geocoder, or on any exception.
     */
    private static boolean collectAndroidCandidates(Context context, List<Candidate> out,
                                                    String query, double lat, double lon) {
        if (context == null) {
            return false;
        }
        try {
            if (!Geocoder.isPresent()) {
                return false;
            }
            Geocoder geocoder = new Geocoder(context, Locale.SIMPLIFIED_CHINESE);
            List<Address> addresses = geocoder.getFromLocationName(query, 10,
                    lat - 0.8, lon - 0.8, lat + 0.8, lon + 0.8);
            if (addresses == null) return true;
            String pyQuery = fuzzyPinyin(query);
            for (Address address : addresses) {
                if (address == null || !address.hasLatitude() || !address.hasLongitude()) {
                    continue;
                }
                String featureName = address.getFeatureName();
                // Filter out purely numeric feature names such as house numbers
                if (featureName != null && featureName.matches("\\d+")) {
                    featureName = "";
                }
                String subLocality = address.getSubLocality();
                String addressLine = address.getAddressLine(0);
                // Only accept this result if it relates to the query
                boolean relevant = false;
                if (containsText(featureName, query) || containsText(subLocality, query)
                        || containsText(addressLine, query)) {
                    relevant = true;
                } else if (phoneticMatch(featureName, pyQuery) || phoneticMatch(subLocality, pyQuery)
                        || phoneticMatch(addressLine, pyQuery)) {
                    relevant = true;
                }
                if (!relevant) continue;
                // Try each field in priority order, accept the first good one
                String name = "";
                if (isGoodName(featureName, query, pyQuery)) name = featureName;
                else if (isGoodName(subLocality, query, pyQuery)) name = subLocality;
                else name = query;
                name = name.trim();
                if (name.isEmpty()) continue;
                // A Chinese query never accepts a name written without Chinese characters, so
                // romanised results are dropped.
                if (containsChinese(query) && !containsChinese(name)) continue;
                out.add(new Candidate(name, address.getLatitude(), address.getLongitude(),
                        "geocoder", "", lat, lon));
            }
            return true;
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * True if any character lies in the CJK Unified Ideographs block U+4E00 to U+9FFF; characters
     * outside that block are not counted.
     */
    private static boolean containsChinese(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= 0x4E00 && c <= 0x9FFF) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends up to 50 Open-Meteo results, tagged geonames with their feature code so that
     * typeScore can favour populated places. Returns true whenever the service answered, even with
     * no results, and false on any exception.
     */
    private static boolean collectOpenMeteoCandidates(List<Candidate> out, String query,
                                                      double lat, double lon) {
        try {
            String url = System.getProperty("norvonia.geocoding.url", OPEN_METEO_GEO_URL)
                    + "?name=" + URLEncoder.encode(query, "UTF-8")
                    + "&count=50&language=zh&format=json";
            JSONObject json = new JSONObject(httpGet(url, 5000, 8000));
            JSONArray results = json.optJSONArray("results");
            if (results == null) {
                return true;
            }
            for (int i = 0; i < results.length(); i++) {
                JSONObject row = results.optJSONObject(i);
                if (row == null) {
                    continue;
                }
                String name = row.optString("name", "").trim();
                if (name.isEmpty()) {
                    continue;
                }
                if (containsChinese(query) && !containsChinese(name)) {
                    continue;
                }
                out.add(new Candidate(name, row.optDouble("latitude"), row.optDouble("longitude"),
                        "geonames", row.optString("feature_code", ""), lat, lon));
            }
            return true;
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Scores every candidate as name match minus noise plus source or type bonus minus distance
     * penalty, storing each score on the candidate. The penalty is 1.5 points per km, capped at
     * 100 km: 4 km costs 6 points and anything beyond 100 km costs 150. Ties go to the nearer
     * candidate. Returns null for an empty list.
     */
    private static Candidate pickBest(List<Candidate> candidates, String query) {
        Candidate best = null;
        String pyQuery = fuzzyPinyin(query);
        for (Candidate candidate : candidates) {
            int match = nameMatchScore(candidate, query, pyQuery);
            int noise = noisePenalty(candidate.name, query);
            int typeBonus = typeScore(candidate.osmKey, candidate.osmValue);
            // Rounded to the nearest whole point, so 2.3 km costs 3 points and 2.0 km also costs
            // 3.
            int distancePenalty = (int) Math.round(Math.min(candidate.distance / 1000.0, 100.0) * 1.5);
            int score = match - noise + typeBonus - distancePenalty;
            candidate.score = score;
            if (best == null || score > best.score
                    || score == best.score && candidate.distance < best.distance) {
                best = candidate;
            }
        }
        return best;
    }

    /**
     * Queries longer than four characters, or ending with a facility or street word, are rejected;
     * everything else is accepted.
     */
    private static boolean isSettlementLike(String query) {
        if (query.length() > 4) return false;
        for (String suffix : POI_SUFFIXES) if (query.endsWith(suffix)) return false;
        for (String suffix : ADMIN_SUFFIXES) if (query.endsWith(suffix)) return true;
        return true;
    }

    private static boolean hasAdminSuffix(String text) {
        for (String suffix : ADMIN_SUFFIXES) if (text.endsWith(suffix)) return true;
        return false;
    }

    /**
     * A field is usable as a display name if it is 1 to 12 characters after trimming and either
     * contains the query or matches it by fuzzy pinyin.
     */
    private static boolean isGoodName(String name, String query, String pyQuery) {
        if (name == null) return false;
        String trimmed = name.trim();
        if (trimmed.isEmpty() || trimmed.length() > 12) return false;
        return trimmed.contains(query) || phoneticMatch(trimmed, pyQuery);
    }

    /**
     * Returns the first value with non-blank content, untrimmed, or an empty string when none
     * qualifies.
     */
    private static String firstNonEmpty(String... values) {
        for (String value : values) {
            if (value != null && !value.trim().isEmpty()) {
                return value;
            }
        }
        return "";
    }

    /**
     * Ranks how well a candidate name matches the query, first by text and then by fuzzy pinyin.
     * Exact matches, or matches that differ only by an administrative ending, score 100. A name
     * that merely has such an ending removed scores 96. Prefix matches score between 55 and 70,
     * losing 2 points per extra character, so a six-character name for a two-character query gets
     * 70 minus 8, which is 62. Containment and pinyin matches score lower, and no relation scores
     * 0.
     */
    private static int nameMatchScore(Candidate candidate, String query, String pyQuery) {
        if (candidate == null || candidate.name == null || candidate.name.isEmpty()) {
            return 0;
        }
        String name = candidate.name.trim();
        String q = query.trim();
        if (name.equals(q)) return 100;
        for (String suffix : ADMIN_SUFFIXES) {
            if (name.equals(q + suffix)) return 100;
            if (q.equals(name + suffix)) return 96;
        }

        if (name.startsWith(q)) {
            return Math.max(55, 70 - Math.min(20, (name.length() - q.length()) * 2));
        }
        if (q.startsWith(name)) return 66;
        if (name.contains(q)) return 50;
        if (q.contains(name)) return 44;

        String pyName = candidate.pinyin();
        if (!pyQuery.isEmpty() && !pyName.isEmpty()) {
            if (pyName.equals(pyQuery)) return 68;
            if (pyName.startsWith(pyQuery)) return 60;
            if (pyName.contains(pyQuery)) return 48;
            // A one-edit pinyin difference counts only for keys of at least four letters, so very
            // short keys do not match too loosely.
            if (pyQuery.length() >= 4 && editDistance(pyName, pyQuery) <= 1) return 50;
        }
        return 0;
    }

    /**
     * Subtracts 8 points for each noise word the name contains and the query does not, so names
     * that are facilities rather than the place itself rank lower. Overlapping words both count,
     * so a name containing the word for station gets 16. A further 6 points apply when the name
     * ends in a compass character the query lacks and the name is longer than the query.
     */
    private static int noisePenalty(String name, String query) {
        if (name == null || name.isEmpty()) {
            return 0;
        }
        // POI noise: train stations, bus stations, restaurants, hospitals, etc.
        String[] NOISE = {"地铁", "公交", "车站", "站", "出口", "入口", "停车场", "售票",
                "派出所", "公厕", "卫生间", "酒店", "宾馆", "饭庄", "餐厅", "面馆",
                "超市", "商行", "营业厅", "公司", "工厂", "厂", "幼儿园", "卫生室",
                "药店", "医院", "学校", "银行", "商店", "店"};
        int penalty = 0;
        for (String noise : NOISE) {
            if (name.contains(noise) && !query.contains(noise)) {
                penalty += 8;
            }
        }
        // Penalize names ending with 东/南/西/北 when query doesn't end with that character
        char lastChar = name.charAt(name.length() - 1);
        if ((lastChar == '东' || lastChar == '南' || lastChar == '西' || lastChar == '北')
                && !query.endsWith(String.valueOf(lastChar)) && name.length() > query.length()) {
            penalty += 6;
        }
        return penalty;
    }

    private static boolean containsText(String text, String part) {
        return text != null && !text.isEmpty() && text.contains(part);
    }

    /**
     * Compares fuzzy pinyin keys in both directions, so either string may be the shorter one.
     * Returns false when either key is empty, which includes text with no Chinese characters.
     */
    private static boolean phoneticMatch(String text, String pyQuery) {
        if (text == null || text.isEmpty() || pyQuery.isEmpty()) {
            return false;
        }
        String py = fuzzyPinyin(text);
        return !py.isEmpty() && (py.contains(pyQuery) || pyQuery.contains(py));
    }

    public static String pinyinKey(String text) {
        return fuzzyPinyin(text);
    }

    /**
     * Builds a loose pinyin key for approximate matching. It transliterates, strips tone marks by
     * NFD decomposition, lowercases, and keeps only letters. It then folds pairs that are easily
     * confused in speech, so "shang" becomes "sang" and then "san". The replacements run in
     * sequence, so each one sees the output of the previous one. Text without Chinese characters,
     * or any failure, yields an empty key.
     */
    private static String fuzzyPinyin(String text) {
        if (text == null || text.isEmpty() || !containsChinese(text)) {
            return "";
        }
        try {
            if (pinyinTransliterator == null) {
                pinyinTransliterator = androidx.lifecycle.p0_2.b();
            }
            String raw = pinyinTransliterator.transliterate(text);
            String normalized = Normalizer.normalize(raw, Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
            String key = normalized.toLowerCase(Locale.ROOT);
            return key.replace("u:", "u")
                    .replace("v", "u")
                    .replaceAll("[^a-z]", "")
                    .replace("zh", "z")
                    .replace("ch", "c")
                    .replace("sh", "s")
                    .replace("ing", "in")
                    .replace("eng", "en")
                    .replace("ang", "an")
                    .replace("f", "h")
                    .replace("r", "l")
                    .replace("l", "n");
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * Levenshtein distance kept in two rolling rows. After each outer pass the rows are swapped,
     * so the finished row is always in previous. For example, "nan" and "nun" differ by 1.
     */
    private static int editDistance(String a, String b) {
        int[] previous = new int[b.length() + 1];
        int[] current = new int[b.length() + 1];
        for (int i = 0; i <= b.length(); i++) previous[i] = i;
        for (int i = 1; i <= a.length(); i++) {
            current[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                int replace = previous[j - 1] + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1);
                current[j] = Math.min(Math.min(current[j - 1] + 1, previous[j] + 1), replace);
            }
            int[] swap = previous;
            previous = current;
            current = swap;
        }
        return previous[b.length()];
    }

    /**
     * Bonus by data source and place type. Tianditu and platform geocoder hits get 14. OSM
     * settlements get 8 to 12, and GeoNames populated places 10. Streets, railways and facilities
     * get little or nothing, and unknown keys get 1. osmValue must be non-null for the place
     * branch, which the Candidate constructor ensures.
     */
    private static int typeScore(String osmKey, String osmValue) {
        if ("place".equals(osmKey)) {
            switch (osmValue) {
                case "neighbourhood":
                case "suburb":
                case "city":
                case "locality":
                case "administrative":
                    return 10;
                case "hamlet":
                case "town":
                case "village":
                    return 12;
                default:
                    return 8;
            }
        }
        if ("tianditu".equals(osmKey)) return 14;
        if ("geocoder".equals(osmKey)) return 14;
        if ("geonames".equals(osmKey)) return osmValue != null && osmValue.startsWith("PPL")
                ? 10 : osmValue != null && osmValue.startsWith("ADM") ? 6 : 2;
        if ("landuse".equals(osmKey)) return 2;
        if ("railway".equals(osmKey) || "highway".equals(osmKey)) return 0;
        if ("shop".equals(osmKey) || "amenity".equals(osmKey)
                || "tourism".equals(osmKey) || "leisure".equals(osmKey)
                || "building".equals(osmKey) || "office".equals(osmKey)
                || "healthcare".equals(osmKey)) {
            return 3;
        }
        return 1;
    }

    /**
     * Fetches a full-geometry foot route with steps from up to two servers, in order, keeping the
     * first reply whose code is "Ok". If both fail, the error from the last attempt is thrown. It
     * then builds the polyline, cumulative distances and step list, and always ends the step list
     * with an arrival step at the destination.
     */
    public static Route route(Place place, double originLat, double originLon) throws IOException {
        if (place == null) {
            throw new IOException("没有目的地");
        }
        // OSRM takes longitude before latitude, origin first and destination second.
        String coords = String.format(Locale.US, "%.6f,%.6f;%.6f,%.6f",
                originLon, originLat, place.lon, place.lat);
        String[] servers = {System.getProperty("norvonia.osrm.fallback.url", OSRM_FALLBACK_URL),
                app.navigation.OsrmRoutes.baseUrl() + "/route/v1/foot/"};
        JSONObject json = null;
        IOException last = null;
        for (String server : servers) {
            try {
                String url = server + coords
                        + "?overview=full&geometries=geojson&steps=true&alternatives=false";
                json = new JSONObject(httpGet(url));
                if ("Ok".equals(json.optString("code"))) {
                    break;
                }
                last = new IOException("路线服务返回：" + json.optString("code"));
                json = null;
            } catch (Exception e) {
                last = new IOException(e.getMessage() == null ? "路线服务失败" : e.getMessage());
            }
        }
        if (json == null) {
            throw last == null ? new IOException("没有找到步行路线") : last;
        }

        JSONArray routes = json.optJSONArray("routes");
        JSONObject route = routes == null ? null : routes.optJSONObject(0);
        if (route == null) {
            throw new IOException("没有找到步行路线");
        }

        double distance = route.optDouble("distance", 0.0);
        double duration = distance / WALK_SPEED_MPS;
        List<double[]> geometry = new ArrayList<>();
        JSONObject line = route.optJSONObject("geometry");
        JSONArray coordinates = line == null ? null : line.optJSONArray("coordinates");
        // A route with fewer than two coordinate pairs is rejected here, which lets the code below
        // read cumulative[0] and the last element without further checks.
        if (coordinates == null || coordinates.length() < 2) {
            throw new IOException("路线形状为空");
        }

        for (int i = 0; i < coordinates.length(); i++) {
            JSONArray point = coordinates.optJSONArray(i);
            if (point != null && point.length() >= 2) {
                geometry.add(new double[]{point.optDouble(1), point.optDouble(0)});
            }
        }

        double[] cumulative = new double[geometry.size()];
        cumulative[0] = 0;
        for (int i = 1; i < geometry.size(); i++) {
            double[] a = geometry.get(i - 1);
            double[] b = geometry.get(i);
            cumulative[i] = cumulative[i - 1] + distanceMeters(a[0], a[1], b[0], b[1]);
        }
        double total = cumulative[cumulative.length - 1];

        // Steps are thinned to what is worth speaking: the departure step is skipped, steps under
        // 2 m are skipped unless they are the arrival, repeated instructions are skipped, and any
        // step that does not move at least 0.5 m further along the route than the last kept one is
        // skipped. The arrival is pinned to the full polyline length.
        List<Step> steps = new ArrayList<>();
        JSONArray legs = route.optJSONArray("legs");
        JSONObject leg = legs == null ? null : legs.optJSONObject(0);
        JSONArray rawSteps = leg == null ? null : leg.optJSONArray("steps");
        if (rawSteps != null) {
            double lastOffset = -1.0;
            String lastInstruction = "";
            for (int i = 0; i < rawSteps.length(); i++) {
                JSONObject item = rawSteps.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                JSONObject maneuver = item.optJSONObject("maneuver");
                if (maneuver == null) {
                    continue;
                }
                String type = maneuver.optString("type", "");
                if ("depart".equals(type)) {
                    continue;
                }
                double length = item.optDouble("distance", 0.0);
                if (!"arrive".equals(type) && length < 2.0) {
                    continue;
                }

                String instruction = instructionFor(item, maneuver, type);
                if (instruction.isEmpty() || instruction.equals(lastInstruction)) {
                    continue;
                }

                JSONArray location = maneuver.optJSONArray("location");
                double lat = location != null && location.length() >= 2 ? location.optDouble(1) : place.lat;
                double lon = location != null && location.length() >= 2 ? location.optDouble(0) : place.lon;
                double offset = "arrive".equals(type) ? total : alongRouteMeters(geometry, cumulative, lat, lon);
                if (offset <= lastOffset + 0.5 && !"arrive".equals(type)) {
                    continue;
                }

                steps.add(new Step(lat, lon, offset, length, instruction));
                lastOffset = offset;
                lastInstruction = instruction;
            }
        }
        // Guarantees that the final step is an arrival at the destination, even when the server
        // sent no usable steps.
        if (steps.isEmpty() || !"到达目的地".equals(steps.get(steps.size() - 1).instruction)) {
            steps.add(new Step(place.lat, place.lon, total, 0.0, "到达目的地"));
        }
        return new Route(place, distance, duration, steps, geometry, cumulative);
    }

    /**
     * Turns one OSRM step into a short Chinese instruction from its maneuver type, modifier and
     * road name. A road named "-" is treated as unnamed. Types this switch does not list use the
     * modifier when it gives a direction other than straight, and otherwise say to continue
     * straight.
     */
    private static String instructionFor(JSONObject item, JSONObject maneuver, String type) {
        String modifier = maneuver.optString("modifier", "");
        String road = item.optString("name", "").trim();
        if ("-".equals(road)) {
            road = "";
        }
        String direction = modifierText(modifier);
        String roadText = road.isEmpty() ? "" : "进入" + road;

        switch (type) {
            case "arrive":
                return "到达目的地";
            case "roundabout":
            case "rotary":
                int exit = maneuver.optInt("exit", 0);
                String base = exit > 0 ? FormatUtils.joinNumber("进入环岛，从第", exit, "个出口驶出") : "进入环岛";
                return roadText.isEmpty() ? base : base + "，" + roadText;
            case "fork":
                String fork = direction.isEmpty() ? "保持直行" : direction;
                return fork + (roadText.isEmpty() ? "" : "，" + roadText);
            case "turn":
                if (direction.isEmpty()) {
                    direction = "转弯";
                }
                if ("直行".equals(direction)) {
                    return road.isEmpty() ? "继续直行" : FormatUtils.joinText("沿", road, "继续直行");
                }
                return direction + (roadText.isEmpty() ? "" : "，" + roadText);
            case "end of road":
                String endOfRoad = direction.isEmpty() ? "直行" : direction;
                return endOfRoad + (roadText.isEmpty() ? "" : "，" + roadText);
            case "continue":
            case "new name":
                return road.isEmpty() ? "继续直行" : FormatUtils.joinText("沿", road, "继续直行");
            case "merge":
                return "汇入主路" + (roadText.isEmpty() ? "" : "，" + roadText);
            default:
                if (!direction.isEmpty() && !"直行".equals(direction)) {
                    return direction + (roadText.isEmpty() ? "" : "，" + roadText);
                }
                return road.isEmpty() ? "继续直行" : FormatUtils.joinText("沿", road, "继续直行");
        }
    }

    /**
     * Maps OSRM turn modifiers to spoken directions; unknown or missing modifiers give an empty
     * string, which callers treat as having no direction.
     */
    private static String modifierText(String modifier) {
        if (modifier == null) {
            return "";
        }
        switch (modifier) {
            case "uturn":
                return "掉头";
            case "sharp right":
                return "向右急转";
            case "right":
                return "右转";
            case "slight right":
                return "稍向右转";
            case "straight":
                return "直行";
            case "slight left":
                return "稍向左转";
            case "left":
                return "左转";
            case "sharp left":
                return "向左急转";
            default:
                return "";
        }
    }

    /**
     * Projects the point onto each segment and keeps the closest one, returning the cumulative
     * distance at its start plus the fraction along it times its length. For example, with
     * cumulative values 100 and 140 and a fraction of 0.25, it returns 110.
     */
    private static double alongRouteMeters(List<double[]> geometry, double[] cumulative,
                                           double lat, double lon) {
        if (geometry.size() < 2) {
            return 0.0;
        }
        double bestDistance = Double.MAX_VALUE;
        double bestOffset = 0.0;
        for (int i = 0; i + 1 < geometry.size(); i++) {
            double[] a = geometry.get(i);
            double[] b = geometry.get(i + 1);
            double[] projection = projectPoint(lat, lon, a[0], a[1], b[0], b[1]);
            double distance = projection[0];
            if (distance < bestDistance) {
                bestDistance = distance;
                bestOffset = cumulative[i] + projection[1] * (cumulative[i + 1] - cumulative[i]);
            }
        }
        return bestOffset;
    }

    public static double segmentDistanceMeters(double lat, double lon,
                                               double lat1, double lon1,
                                               double lat2, double lon2) {
        return distanceToSegment(lat, lon, lat1, lon1, lat2, lon2);
    }

    /**
     * Haversine great-circle distance in metres on a sphere of radius 6371 km.
     */
    public static double distanceMeters(double lat1, double lon1, double lat2, double lon2) {
        double earth = 6371000.0;
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = Math.toRadians(lat2 - lat1);
        double dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2)
                + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return earth * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double distanceToSegment(double lat, double lon,
                                            double lat1, double lon1,
                                            double lat2, double lon2) {
        double[] p = projectPoint(lat, lon, lat1, lon1, lat2, lon2);
        return p[0];
    }

    /**
     * Places the point at the origin of a local flat plane, using 111,320 m per degree of latitude
     * and that value times the cosine of the latitude per degree of longitude. It clamps the
     * projection parameter t to the range 0 to 1 and returns the distance to the closest point
     * together with t. A segment whose squared length is 0.0001 m² or less is treated as a single
     * point at its start.
     */
    private static double[] projectPoint(double lat, double lon,
                                         double lat1, double lon1,
                                         double lat2, double lon2) {
        double latRad = Math.toRadians(lat);
        double metersPerDegLat = 111_320.0;
        double metersPerDegLon = 111_320.0 * Math.cos(latRad);
        double ax = (lon1 - lon) * metersPerDegLon;
        double ay = (lat1 - lat) * metersPerDegLat;
        double bx = (lon2 - lon) * metersPerDegLon;
        double by = (lat2 - lat) * metersPerDegLat;
        double dx = bx - ax;
        double dy = by - ay;
        double denom = dx * dx + dy * dy;
        double t = denom <= 0.0001 ? 0.0 : Math.max(0.0, Math.min(1.0, -(ax * dx + ay * dy) / denom));
        double cx = ax + t * dx;
        double cy = ay + t * dy;
        return new double[]{Math.sqrt(cx * cx + cy * cy), t};
    }

    public static double offsetAlongRoute(List<double[]> geometry, double[] cumulative,
                                          double lat, double lon) {
        return alongRouteMeters(geometry, cumulative, lat, lon);
    }

    /**
     * Returns a compact address for a coordinate from the Tianditu geocoder by joining province,
     * city, county, town and road. A part already contained in the text built so far is skipped,
     * so a city whose name equals its province appears once. Falls back to the formatted address,
     * and returns an empty string on any failure.
     */
    public static String reverseGeocode(double lat, double lon) {
        try {
            JSONObject params = new JSONObject();
            params.put("lon", lon);
            params.put("lat", lat);
            params.put("ver", 1);
            String url = System.getProperty("norvonia.tianditu.geocoder.url", TIANDITU_GEOCODE_URL) + "?postStr="
                    + URLEncoder.encode(params.toString(), "UTF-8")
                    + "&type=geocode&tk=" + TIANDITU_KEY;
            JSONObject json = new JSONObject(httpGet(url, 4000, 8000));
            if (!"ok".equals(json.optString("msg", ""))) return "";
            JSONObject result = json.optJSONObject("result");
            if (result == null) return "";
            JSONObject comp = result.optJSONObject("addressComponent");
            if (comp != null) {
                StringBuilder sb = new StringBuilder();
                String[] keys = {"province", "city", "county", "town", "road"};
                for (String k : keys) {
                    String v = comp.optString(k, "").trim();
                    if (!v.isEmpty() && sb.indexOf(v) < 0) sb.append(v);
                }
                if (sb.length() > 0) return sb.toString();
            }
            return result.optString("formatted_address", "").trim();
        } catch (Exception ignored) {}
        return "";
    }

    /**
     * Route requests get longer timeouts, 8 s to connect and 15 s to read, than the 4–5 s connect
     * and 8 s read used for search calls.
     */
    private static String httpGet(String address) throws IOException {
        return httpGet(address, 8000, 15000);
    }

    /**
     * Performs a GET that expects JSON and returns the body as UTF-8. For a non-2xx status the
     * error body is read fully and then discarded, and an IOException naming the status is thrown.
     * The connection is disconnected in every case.
     */
    private static String httpGet(String address, int connectTimeout, int readTimeout) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            connection.setRequestMethod("GET");
            connection.setRequestProperty("User-Agent", UA);
            connection.setRequestProperty("Accept", "application/json");

            int code = connection.getResponseCode();
            InputStream input = code >= 200 && code < 300
                    ? connection.getInputStream()
                    : connection.getErrorStream();
            if (input == null) {
                throw new IOException("HTTP " + code);
            }
            try (InputStream in = input; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
                if (code < 200 || code >= 300) {
                    throw new IOException("HTTP " + code);
                }
                return out.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            connection.disconnect();
        }
    }
}
