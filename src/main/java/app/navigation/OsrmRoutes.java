/*
 * Turns a route server's JSON reply into a Route holding its point list, total distance, total
 * duration and a list of Step instructions worded in Chinese. It also supplies the server base
 * address and one shared HTTP client built once in a static initializer. baseUrl reads a system
 * property on every call, so a changed setting applies to the next call. parseRoute depends only
 * on its input string and keeps no state between calls.
 */
package app.navigation;

import kotlin.text.StringsKt;
import format.FormatUtils;

import helpers.TextJoiner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OsrmRoutes  {
    /**
     * Default used only when the system property is unset.
     */
    private static final String OSRM_URL = "https://router.project-osrm.org";

    // 带超时设置的共享 HTTP 客户端
    public static final h9.y_2 client;

    static {
        h9.x_2 builder = new h9.x_2();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.a(6L);
        builder.b(12L, unit);
        client = new h9.y_2(builder);
    }

    /**
     * Trailing slashes are removed so callers can append a path that starts with '/'; a setting
     * ending in two slashes loses both.
     */
    public static final String baseUrl() {
        // The route server (setting: system property norvonia.osrm.url, NavigationClient's too).
        String url = System.getProperty("norvonia.osrm.url", OSRM_URL);
        String trimmed = StringsKt.trimEnd(url, '/');
        // Falls back to the untouched setting when isBlank accepts the trimmed result.
        return StringsKt.isBlank(trimmed) ? url : trimmed;
    }

    /**
     * 解析 OSRM 路线 JSON，返回 Route。
     * 数据无效时返回 null。
     */
    public static final Route parseRoute(String json) throws JSONException {
            // Malformed JSON, or an entry of the wrong type such as a coordinate that is not an
            // array, throws JSONException instead of returning null. Only a missing field or a
            // code other than "Ok" leads to null. Only the first entry of routes is used.
            JSONObject root = new JSONObject(json);
            if (!Intrinsics.areEqual(root.optString("code"), "Ok")) return null;
            JSONArray routes = root.optJSONArray("routes");
            if (routes == null || routes.length() == 0) return null;
            JSONObject first = routes.getJSONObject(0);

            JSONObject geometry = first.optJSONObject("geometry");
            if (geometry == null) return null;
            JSONArray geoms = geometry.optJSONArray("coordinates");
            if (geoms == null) return null;
            List points = new ArrayList(geoms.length());  // 存放路线上的所有点（纬度, 经度）
            for (int i = 0; i < geoms.length(); i++) {
                JSONArray p = geoms.getJSONArray(i);
                // Coordinates arrive as [longitude, latitude] and are swapped, so [13.4, 52.5] is
                // stored as {52.5, 13.4}; an entry with fewer than two numbers throws.
                points.add(new double[]{p.getDouble(1), p.getDouble(0)});
            }

            // 从路线的 legs 数组中提取转向指令，构造 Step 列表，供 UI 显示使用
            List steps = new ArrayList();
            // Steps from every leg are appended in order into one flat list. A leg without a steps
            // array is skipped, and a step without a maneuver object is dropped entirely.
            JSONArray legs = first.optJSONArray("legs");
            if (legs != null) {
                for (int l = 0; l < legs.length(); l++) {
                    JSONArray s = legs.getJSONObject(l).optJSONArray("steps");
                    if (s == null) continue;
                    for (int i = 0; i < s.length(); i++) {
                        JSONObject st = s.getJSONObject(i);
                        JSONObject man = st.optJSONObject("maneuver");
                        if (man == null) continue;
                        JSONArray loc  = man.optJSONArray("location");
                        JSONObject maneuver = st.optJSONObject("maneuver");
                        // A missing or non-arrive type yields false.
                        boolean isArrive = "arrive".equals(maneuver != null ? maneuver.optString("type") : null);
                        // 道路名（street name），用于在提示中增加上下文信息
                        String rawName   = st.optString("name", "");
                        // OSRM 返回的 maneuver 类型和修饰符，需要转换为中文提示
                        String maneuverType = man.optString("type");
                        String maneuverModifier = man.optString("modifier");
                        // The suffix is added by the turn, continue, roundabout, fork and
                        // end-of-road cases only; the other cases build their own text.
                        String nameSuffix = StringsKt.isBlank(rawName) ? "" : "，进入" + rawName;
                        String text;
                        switch (maneuverType != null ? maneuverType : "") {
                            case "turn":
                                // optString gives an empty string when modifier is absent, so this
                                // check passes and the empty modifier falls through to 继续直行, as do
                                // modifiers such as uturn or straight.
                                Intrinsics.checkNotNull(maneuverModifier);
                                text = TextJoiner.combine(
                                      StringsKt.startsWith(maneuverModifier, "slight left", false)  ? "前方路口稍向左转"
                                    : StringsKt.startsWith(maneuverModifier, "slight right", false) ? "前方路口稍向右转"
                                    : StringsKt.startsWith(maneuverModifier, "sharp left", false)   ? "前方急左转"
                                    : StringsKt.startsWith(maneuverModifier, "sharp right", false)  ? "前方急右转"
                                    : StringsKt.startsWith(maneuverModifier, "left", false)         ? "前方路口左转"
                                    : StringsKt.startsWith(maneuverModifier, "right", false)         ? "前方路口右转"
                                    : "继续直行", nameSuffix);
                                break;
                            case "depart":
                                text = "出发"; break;
                            case "arrive":
                                text = "到达目的地"; break;
                            case "continue":
                                text = TextJoiner.combine("继续直行", nameSuffix);
                                break;
                            case "merge":
                                // No separator is added here, and an empty road name leaves just
                                // 汇入.
                                text = "汇入" + rawName;
                                break;
                            case "roundabout":
                            case "rotary":
                                text = TextJoiner.combine("进入环岛", nameSuffix);
                                break;
                            case "fork":
                                Intrinsics.checkNotNull(maneuverModifier);
                                // Any modifier without "left" in it, straight included, is
                                // reported as the right-hand branch.
                                text = TextJoiner.combine(StringsKt.contains(maneuverModifier, "left", false) ? "走左边那条" : "走右边那条", nameSuffix);
                                 break;
                            case "end of road":
                                Intrinsics.checkNotNull(maneuverModifier);
                                text = TextJoiner.combine(StringsKt.contains(maneuverModifier, "left", false) ? "路尽头左转" : "路尽头右转", nameSuffix);
                                break;
                            case "new name":
                                String name2 = StringsKt.isBlank(rawName) ? "当前道路" : rawName;
                                text = "继续沿" + name2 + "走";
                                break;
                            case "use lane":
                                text = "保持当前车道"; break;
                            // Unknown types read 沿 <name> 前进 when the road has a name, otherwise a
                            // generic continue message.
                            default:
                                text = StringsKt.isBlank(rawName) ? "继续前进" : FormatUtils.joinParts("沿", rawName, " 前进");
                        }
                        // A missing distance counts as 0 and a missing location as 0,0, while a
                        // location array too short for an index yields NaN from optDouble.
                        double sd = st.optDouble("distance", 0);
                        double lng  = loc != null ? loc.optDouble(0) : 0;
                        double lat  = loc != null ? loc.optDouble(1) : 0;
                        steps.add(new Step(text, sd, lng, lat, isArrive));
                    }
                }
            }
            // Both totals default to 0 when absent, so a zero distance alone does not show that
            // the reply was empty.
            return new Route(points, first.optDouble("distance", 0), first.optDouble("duration", 0), steps);
    }
}
