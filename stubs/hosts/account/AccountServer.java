// Stands in for the app's account server (https://api.service.example, AccountApi's base URL): registers users by
// phone and password, logs them in with a Bearer token, keeps families with invite codes, the cane's device states
// and the alarms it reports, all in memory, on 127.0.0.1. Point the app at it with -Dnorvonia.api.url=url().
package account;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import web.Http;
import web.LocalServer;

public final class AccountServer extends LocalServer {

    static final class User {
        String id, phone, password, name, familyId, role;
    }

    static final class Family {
        String id, name, inviteCode;
    }

    /** An error reply: HTTP status and the reason the app shows. */
    static final class Refusal extends Exception {
        final int status;

        Refusal(int status, String reason) {
            super(reason);
            this.status = status;
        }
    }

    private static final String CODE_LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, Family> families = new LinkedHashMap<>();
    /** device_id to its last reported state; the state's family_id is the family of the user who reported it. */
    private final Map<String, JSONObject> devices = new LinkedHashMap<>();
    private final List<JSONObject> alarms = new ArrayList<>();
    private int lastUserId;
    private int lastFamilyId;

    private AccountServer() throws IOException {
        super("/api/");
    }

    public static AccountServer start() throws IOException {
        AccountServer accounts = new AccountServer();
        accounts.server.start();
        return accounts;
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject reply;
        try {
            reply = answer(exchange).put("ok", true);
        } catch (Refusal refusal) {
            status = refusal.status;
            reply = failure(refusal.getMessage());
        } catch (JSONException e) {
            status = 400;
            reply = failure("请求格式不对");
        }
        Http.sendJson(exchange, status, reply);
    }

    private static JSONObject failure(String reason) {
        try {
            return new JSONObject().put("ok", false).put("reason", reason);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized JSONObject answer(HttpExchange exchange) throws IOException, JSONException, Refusal {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        JSONObject body = "POST".equals(method)
                ? new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                : new JSONObject();
        switch (method + " " + path) {
            case "POST /api/register":
                return register(body);
            case "POST /api/login":
                return login(body);
            case "POST /api/alarm/report":
                return reportAlarm(body);
            default:
                break;
        }
        User user = signedIn(exchange);
        switch (method + " " + path) {
            case "GET /api/me":
                return profile(user);
            case "POST /api/logout":
                usersByToken.remove(exchange.getRequestHeaders().getFirst("Authorization").substring(7));
                return new JSONObject();
            case "POST /api/family/join":
                return join(user, body);
            case "POST /api/family/invite/reset":
                families.get(user.familyId).inviteCode = newInviteCode();
                return new JSONObject().put("code", families.get(user.familyId).inviteCode);
            case "POST /api/device/state":
                return deviceState(user, body);
            case "POST /api/alarm/update":
                return updateAlarm(user, body);
            case "GET /api/alarms":
                return familyAlarms(user, exchange.getRequestURI().getQuery());
            default:
                throw new Refusal(404, "没有这个功能");
        }
    }

    private User signedIn(HttpExchange exchange) throws Refusal {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        User user = header != null && header.startsWith("Bearer ") ? usersByToken.get(header.substring(7)) : null;
        if (user == null) throw new Refusal(401, "登录过期了，请重新登录");
        return user;
    }

    private JSONObject register(JSONObject body) throws JSONException, Refusal {
        String phone = body.optString("phone").trim();
        String password = body.optString("password");
        if (phone.isEmpty() || password.isEmpty()) throw new Refusal(400, "请填写手机号和密码");
        if (usersByPhone.containsKey(phone)) throw new Refusal(409, "这个手机号已经注册过了");
        String code = body.optString("invite_code").trim().toUpperCase();
        Family joined = code.isEmpty() ? null : familyByCode(code);
        User user = new User();
        user.id = "u" + (++lastUserId);
        user.phone = phone;
        user.password = password;
        user.name = body.optString("name").trim();
        if (joined != null) {
            user.familyId = joined.id;
            user.role = "family";
        } else {
            // Without a code the user starts a family of their own, as its cared-for elder.
            Family family = new Family();
            family.id = "f" + (++lastFamilyId);
            family.name = user.name.isEmpty() ? "我的家" : user.name + "的家";
            family.inviteCode = newInviteCode();
            families.put(family.id, family);
            user.familyId = family.id;
            user.role = "elder";
        }
        usersByPhone.put(phone, user);
        return profile(user).put("token", newToken(user));
    }

    private JSONObject login(JSONObject body) throws JSONException, Refusal {
        User user = usersByPhone.get(body.optString("phone").trim());
        if (user == null || !user.password.equals(body.optString("password"))) {
            throw new Refusal(401, "手机号或密码不对");
        }
        return profile(user).put("token", newToken(user));
    }

    private JSONObject join(User user, JSONObject body) throws JSONException, Refusal {
        Family family = familyByCode(body.optString("code").trim().toUpperCase());
        user.familyId = family.id;
        user.role = body.optString("role", "family");
        return new JSONObject().put("family", family(family));
    }

    private JSONObject deviceState(User user, JSONObject body) throws JSONException, Refusal {
        String deviceId = body.optString("device_id");
        if (deviceId.isEmpty()) throw new Refusal(400, "缺少设备编号");
        JSONObject state = new JSONObject().put("device_id", deviceId).put("family_id", user.familyId)
                .put("online", body.optBoolean("online")).put("updated_at", System.currentTimeMillis() / 1000.0d);
        for (String key : new String[]{"battery", "lat", "lng"}) {
            if (body.has(key)) state.put(key, body.get(key));
        }
        devices.put(deviceId, state);
        return new JSONObject();
    }

    /** Sent without a token: the alarm goes to the family whose member last reported the device's state. */
    private JSONObject reportAlarm(JSONObject body) throws JSONException, Refusal {
        String deviceId = body.optString("device_id");
        if (deviceId.isEmpty()) throw new Refusal(400, "缺少设备编号");
        JSONObject device = devices.get(deviceId);
        JSONObject alarm = new JSONObject().put("id", alarms.size() + 1).put("device_id", deviceId)
                .put("type", body.optString("type", "fall"))
                .put("ts", body.optDouble("ts", System.currentTimeMillis() / 1000.0d))
                .put("how", "").put("family_id", device == null ? "" : device.optString("family_id"));
        for (String key : new String[]{"lat", "lng", "note"}) {
            if (body.has(key)) alarm.put(key, body.get(key));
        }
        alarms.add(alarm);
        return new JSONObject().put("id", alarm.getLong("id"));
    }

    private JSONObject updateAlarm(User user, JSONObject body) throws JSONException, Refusal {
        long id = body.optLong("id");
        JSONObject alarm = id >= 1 && id <= alarms.size() ? alarms.get((int) id - 1) : null;
        if (alarm == null || !user.familyId.equals(alarm.optString("family_id"))) {
            throw new Refusal(404, "没找到这条报警");
        }
        alarm.put("how", body.optString("how"));
        return new JSONObject();
    }

    private JSONObject familyAlarms(User user, String query) throws JSONException {
        int days = 30;
        if (query != null && query.startsWith("days=")) days = Integer.parseInt(query.substring(5));
        double since = System.currentTimeMillis() / 1000.0d - days * 86400.0d;
        JSONArray found = new JSONArray();
        for (int i = alarms.size() - 1; i >= 0; i--) {
            JSONObject alarm = alarms.get(i);
            if (user.familyId.equals(alarm.optString("family_id")) && alarm.optDouble("ts") >= since) found.put(alarm);
        }
        return new JSONObject().put("alarms", found).put("stats", new JSONObject().put("total", found.length()));
    }

    /** The signed-in user with the family, its members and devices, as AccountApi.saveSession reads it. */
    private JSONObject profile(User user) throws JSONException {
        JSONArray members = new JSONArray();
        for (User member : usersByPhone.values()) {
            if (member.familyId.equals(user.familyId)) {
                members.put(new JSONObject().put("user_id", member.id).put("phone", member.phone)
                        .put("name", member.name).put("role", member.role));
            }
        }
        JSONArray familyDevices = new JSONArray();
        for (JSONObject device : devices.values()) {
            if (user.familyId.equals(device.optString("family_id"))) familyDevices.put(device);
        }
        return new JSONObject()
                .put("user", new JSONObject().put("user_id", user.id).put("phone", user.phone).put("name", user.name))
                .put("family", family(families.get(user.familyId)))
                .put("members", members).put("devices", familyDevices);
    }

    private static JSONObject family(Family family) throws JSONException {
        return new JSONObject().put("family_id", family.id).put("name", family.name)
                .put("invite_code", family.inviteCode);
    }

    private Family familyByCode(String code) throws Refusal {
        for (Family family : families.values()) {
            if (family.inviteCode.equals(code)) return family;
        }
        throw new Refusal(404, "邀请码不对");
    }

    private String newInviteCode() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 6; i++) code.append(CODE_LETTERS.charAt(random.nextInt(CODE_LETTERS.length())));
        return code.toString();
    }

    private String newToken(User user) {
        String token = UUID.randomUUID().toString();
        usersByToken.put(token, user);
        return token;
    }
}
