/*
 * Holds the cane, location, alarm and timeline state in static MutableStateFlow fields that other
 * code reads and collects. restoreState copies the saved values into the flows. Until it runs,
 * each flow holds the default set in the static block, so it has to be called before those values
 * are relied on. Link reports go through onLinkStateChanged, which derives connecting and
 * connected from one ConnectionState and records only real transitions in the timeline through
 * appendEvent. The timeline is a single list shared by eventLog and recentEvents.
 */
package com.fennevia.norvonia.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.ble.ConnectionState;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.List;

/**
 * Process-wide state kept in static flows. Setters write the "norvonia_prefs" file first and then
 * update the flow. connected, connecting, statusText, lastSeen, serviceRunning, eventLog,
 * lastNotice and radioSource are set here only in memory.
 */
public final class SettingsStore {
    public static final MutableStateFlow<String> alarmMode;
    /**
     * Null when no level is known; restoreState yields null for any saved value outside 0 to 100.
     */
    public static final MutableStateFlow<Integer> battery;
    public static final MutableStateFlow<Double> caneLat;
    public static final MutableStateFlow<Double> caneLon;
    public static final MutableStateFlow<Boolean> connected;
    public static final MutableStateFlow<Boolean> connecting;
    public static final MutableStateFlow<String> deviceId;
    public static final MutableStateFlow<String> deviceMac;
    public static final MutableStateFlow<List<TimelineItem>> eventLog;
    public static final MutableStateFlow<String> guardianPhone;
    public static final SettingsStore instance;
    /**
     * Same object as instance; every member used here is static.
     */
    public static final SettingsStore INSTANCE;
    public static final MutableStateFlow<Double> lastLat;
    public static final MutableStateFlow<Double> lastLon;
    public static final MutableStateFlow<JSONObject> lastNotice;
    /** The launch tasks' name for lastNotice: the same flow, collected with the minified collect. */
    public static final b9.m0<JSONObject> updates;
    public static final MutableStateFlow<Long> lastSeen;
    /**
     * Epoch milliseconds; any value at or before the current time, including the default 0, means
     * not paused.
     */
    public static final MutableStateFlow<Long> pausedUntil;
    public static final MutableStateFlow<String> radioSource;
    public static final MutableStateFlow<List<TimelineItem>> recentEvents;
    public static final MutableStateFlow<Boolean> serviceRunning;
    public static final MutableStateFlow<String> statusText;
    public static final MutableStateFlow<AlarmMode> uiMode;
    public static final MutableStateFlow<Double> homeLat;
    public static final MutableStateFlow<Double> homeLon;

    public static void appendEvent(TimelineItem item) {
        // Newest first, at most 30 entries.
        List single = CollectionsKt.listOf(item);
        MutableStateFlow log = eventLog;
        // The new item goes before the old list and take(30) keeps the first thirty. With thirty
        // entries already logged, the oldest (the last one) is dropped. A new list is set rather
        // than the old one changed, so the flow receives a different value.
        List updated = CollectionsKt.take(CollectionsKt.plus(single, (Iterable) log.getValue()), 30);
        log.setValue(updated);
    }

    public static void clearDevice(Context context) {
        // Forgets the bound device both on disk and in memory; connecting and battery keep their
        // current values.
        prefs(context).edit().remove("device_id").remove("device_mac").apply();
        deviceId.setValue(null);
        deviceMac.setValue(null);
        Boolean bool = Boolean.FALSE;
        connected.setValue(bool);
        statusText.setValue("未绑定");
    }

    public static void clearPause(Context context) {
        // Writes 0 rather than removing the key; restoreState's default is also 0, so both cases
        // read as not paused.
        prefs(context).edit().putLong("paused_until", 0L).apply();
        Long zero = 0L;
        pausedUntil.setValue(zero);
    }

    public static boolean isPaused() {
        // The deadline is compared with the wall clock, so a pause ends by itself once the time
        // passes, without any call.
        return ((Number) pausedUntil.getValue()).longValue() > System.currentTimeMillis();
    }

    public static void onLinkStateChanged(ConnectionState state, String detail) {
        // SCANNING also counts as connecting, so the flag stays true while the device is being
        // searched for.
        Boolean isConnecting = Boolean.valueOf(state == ConnectionState.CONNECTING
                || state == ConnectionState.SCANNING);
        connecting.setValue(isConnecting);
        // Read before connected is overwritten, so the checks below can tell a real change from a
        // repeated report.
        boolean wasConnected = connected.getValue().booleanValue();
        Boolean isConnected = Boolean.valueOf(state == ConnectionState.CONNECTED);
        connected.setValue(isConnected);
        statusText.setValue(detail);
        if (connected.getValue().booleanValue()) {
            Long now = Long.valueOf(System.currentTimeMillis());
            // lastSeen is refreshed on every CONNECTED report, not only on the first one.
            lastSeen.setValue(now);
            // Only a false-to-true change is logged: two CONNECTED reports in a row refresh
            // lastSeen twice but add one timeline item.
            if (!wasConnected) {
                appendEvent(new TimelineItem(System.currentTimeMillis(), TimelineKind.LINK,
                        "拐杖已连上", detail));
                return;
            }
            return;
        }
        // Any state other than CONNECTED that follows a connected one, including CONNECTING, logs
        // a single disconnect.
        if (wasConnected) {
            appendEvent(new TimelineItem(System.currentTimeMillis(), TimelineKind.LINK,
                    "拐杖断开了", detail));
        }
    }

    public static SharedPreferences prefs(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // The application context makes every Context or Activity reach the same file.
        SharedPreferences sharedPreferences = ctx.getApplicationContext().getSharedPreferences("norvonia_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        return sharedPreferences;
    }

    public static void resetDemo() {
        // Changes memory only, so the next restoreState brings back the saved battery level and
        // clears none of the stored keys.
        Boolean bool = Boolean.FALSE;
        connected.setValue(bool);
        statusText.setValue("演示设备 · 没接硬件");
        battery.setValue(null);
        Long zero = 0L;
        lastSeen.setValue(zero);
    }

    public static void restoreState(Context context) {
        SharedPreferences preferences = prefs(context);
        String savedId = preferences.getString("device_id", null);
        MutableStateFlow macFlow = deviceMac;
        MutableStateFlow idFlow = deviceId;
        // Stored demo devices are discarded.
        if (savedId != null && StringsKt.startsWith(savedId, "DEMO", false)) {
            preferences.edit().remove("device_id").remove("device_mac").apply();
            idFlow.setValue(null);
            macFlow.setValue(null);
        } else {
            idFlow.setValue(savedId);
            macFlow.setValue(preferences.getString("device_mac", null));
        }
        String phone = preferences.getString("guardian_phone", "");
        // guardianPhone is never set to null; a missing or null value becomes the empty string.
        if (phone == null) {
            phone = "";
        }
        guardianPhone.setValue(phone);
        int savedBattery = preferences.getInt("last_battery", -1);
        // With no saved level, the -1 default becomes null below; 0 and 100 are kept, while 101 is
        // not.
        Integer batteryLevel = Integer.valueOf(savedBattery);
        // Only 0..100 is a valid battery level.
        if (savedBattery < 0 || savedBattery >= 101) {
            batteryLevel = null;
        }
        battery.setValue(batteryLevel);
        String savedAlarmMode = preferences.getString("alarm_mode", "vibrate");
        String mode = savedAlarmMode != null ? savedAlarmMode : "vibrate";
        alarmMode.setValue(mode);
        String savedUiMode = preferences.getString("ui_mode", null);
        // Looks for the AlarmMode whose key equals the saved ui_mode string. key.equals(null) is
        // false, so a missing key falls through to FAMILY, as does an unknown one.
        Iterator iterator = AlarmMode.entries.iterator();
        Object match = null;
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                if (((AlarmMode) next).key.equals(savedUiMode)) {
                    match = next;
                    break;
                }
            } else {
                break;
            }
        }
        AlarmMode restoredUiMode = (AlarmMode) match;
        if (restoredUiMode == null) {
            restoredUiMode = AlarmMode.FAMILY;
        }
        uiMode.setValue(restoredUiMode);
        Long pausedUntilValue = Long.valueOf(preferences.getLong("paused_until", 0L));
        pausedUntil.setValue(pausedUntilValue);
        // Coordinates are stored as floats and widened here, so restored values have only float
        // precision; 0.0 is the default for each one.
        Double lastLatValue = Double.valueOf(preferences.getFloat("last_lat", 0.0f));
        lastLat.setValue(lastLatValue);
        Double lastLonValue = Double.valueOf(preferences.getFloat("last_lon", 0.0f));
        lastLon.setValue(lastLonValue);
        Double caneLatValue = Double.valueOf(preferences.getFloat("cane_lat", 0.0f));
        caneLat.setValue(caneLatValue);
        Double caneLonValue = Double.valueOf(preferences.getFloat("cane_lon", 0.0f));
        caneLon.setValue(caneLonValue);
        Double homeLatValue = Double.valueOf(preferences.getFloat("home_lat", 0.0f));
        homeLat.setValue(homeLatValue);
        Double homeLonValue = Double.valueOf(preferences.getFloat("home_lon", 0.0f));
        homeLon.setValue(homeLonValue);
    }

    public static void saveHomeLocation(Activity activity, double latitude, double longitude) {
        Double latitudeValue = Double.valueOf(latitude);
        homeLat.setValue(latitudeValue);
        Double longitudeValue = Double.valueOf(longitude);
        homeLon.setValue(longitudeValue);
        // Stores the coordinates as floats, so the flows hold the full double until the next
        // restoreState reloads the float-rounded value.
        prefs(activity).edit().putFloat("home_lat", (float) latitude).putFloat("home_lon", (float) longitude).apply();
    }

    public static void setAlarmMode(Activity activity, String mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        prefs(activity).edit().putString("alarm_mode", mode).apply();
        alarmMode.setValue(mode);
    }

    public static void setGuardianPhone(Context context, String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        prefs(context).edit().putString("guardian_phone", phone).apply();
        guardianPhone.setValue(phone);
    }

    public static void setRadioSource(String source) {
        // A null source becomes RADIO, so radioSource is non-null after any call; before the first
        // call it holds its initial null.
        if (source == null) {
            source = "RADIO";
        }
        radioSource.setValue(source);
    }

    public static void setUiMode(Context ctx, AlarmMode mode) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(mode, "mode");
        // Persists the mode's key, which is the string restoreState later matches against the
        // AlarmMode entries.
        prefs(ctx).edit().putString("ui_mode", mode.key).apply();
        uiMode.setValue(mode);
    }

    static {
        instance = new SettingsStore();
        INSTANCE = instance;
        // Defaults seen until restoreState runs: no device, disconnected, no battery, zero times
        // and coordinates, vibrate alarm and FAMILY mode.
        deviceId = StateFlowKt.MutableStateFlow(null);
        deviceMac = StateFlowKt.MutableStateFlow(null);
        Boolean no = Boolean.FALSE;
        connected = StateFlowKt.MutableStateFlow(no);
        connecting = StateFlowKt.MutableStateFlow(no);
        statusText = StateFlowKt.MutableStateFlow("未连接");
        battery = StateFlowKt.MutableStateFlow(null);
        Long zeroTime = 0L;
        lastSeen = StateFlowKt.MutableStateFlow(zeroTime);
        Double zeroCoordinate = 0.0;
        lastLat = StateFlowKt.MutableStateFlow(zeroCoordinate);
        lastLon = StateFlowKt.MutableStateFlow(zeroCoordinate);
        caneLat = StateFlowKt.MutableStateFlow(zeroCoordinate);
        caneLon = StateFlowKt.MutableStateFlow(zeroCoordinate);
        homeLat = StateFlowKt.MutableStateFlow(zeroCoordinate);
        homeLon = StateFlowKt.MutableStateFlow(zeroCoordinate);
        guardianPhone = StateFlowKt.MutableStateFlow("");
        serviceRunning = StateFlowKt.MutableStateFlow(no);
        alarmMode = StateFlowKt.MutableStateFlow("vibrate");
        uiMode = StateFlowKt.MutableStateFlow(AlarmMode.FAMILY);
        pausedUntil = StateFlowKt.MutableStateFlow(zeroTime);
        // Starts as an empty list, so the first appendEvent produces a one-item list.
        eventLog = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        // Same flow as eventLog.
        recentEvents = eventLog;
        lastNotice = StateFlowKt.MutableStateFlow(null);
        updates = new b9.m0<>(lastNotice);
        radioSource = StateFlowKt.MutableStateFlow(null);
    }
}
