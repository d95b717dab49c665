/*
 * Keeps the local alarm history and builds the intent that launches the alarm screen. load parses
 * the stored array, skips elements that are not JSON objects and returns entries newest first.
 * addEntry puts a new record at the front, while updateHandling and resolve rewrite one record
 * found by id; each write goes through save, which serializes the whole list back. resolve also
 * sends the new handling to the server on a background thread once the entry has a server id. The
 * id returned by addEntry is the only key later updates use to find an entry.
 */
package alarm;

import android.content.Context;
import android.content.Intent;

import base.ListFactory;

import collections.CollectionSizes;
import collections.EmptyList;
import collections.IntIterator;
import collections.ListJoiner;

import com.fennevia.norvonia.alarm.AlarmActivity;

import common.ErrorLogger;
import common.RangeUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import ranges.IntRange;
import ranges.IntRangeIterator;

import result.ResultFailure;
import app.util.lazy.ResultKt;

import text.TextJoiner;

/**
 * Local alarm history, kept as one JSON array string under "entries" in the "norvonia_alarm_log"
 * preferences. Every change loads, rewrites and saves the whole list.
 */
public abstract class AlarmLog {
    public static final long[] STEP_DELAYS_MS;

    public static List load(final Context context) {
        Intrinsics.checkNotNullParameter((Object)context, "ctx");
        final String string = context.getSharedPreferences("norvonia_alarm_log", Context.MODE_PRIVATE).getString("entries", (String)null);
        final EmptyList instance = EmptyList.INSTANCE;
        // With nothing stored yet, an empty list comes back without any JSON parsing.
        if (string == null) {
            return (List)instance;
        }
        Object o;
        try {
            final JSONArray jsonArray = new JSONArray(string);
            final IntRange range = RangeUtils.until(0, jsonArray.length());
            final ArrayList list = new ArrayList<Object>();
            final Iterator iterator = range.iterator();
            while (((IntRangeIterator)iterator).hasNext) {
                // An element that is not an object gives null and is skipped; fromJson never
                // returns null, so every object becomes an entry.
                final JSONObject optJSONObject = jsonArray.optJSONObject(((IntIterator)iterator).nextInt());
                AlarmEntry fromJson = null;
                if (optJSONObject != null) {
                    fromJson = fromJson(optJSONObject);
                }
                if (fromJson != null) {
                    list.add(fromJson);
                }
            }
            o = list;
        }
        catch (final Throwable t) {
            // The value from logError is tested below as a failure result, first for its message
            // and then to swap in the empty list.
            o = ErrorLogger.logError(t);
        }
        final Throwable exceptionOrNull = ResultKt.exceptionOrNull(o);
        if (exceptionOrNull != null) {
            TextJoiner.warn("\u8bfb\u62a5\u8b66\u8bb0\u5f55\u5931\u8d25\uff1a", exceptionOrNull.getMessage(), "AlarmLog");
        }
        // A failed read yields an empty log
        if (o instanceof ResultFailure) {
            o = instance;
        }
        // Sorting on every load gives newest-first order whatever order the stored array was
        // written in.
        return ListJoiner.sortedWith((Iterable)o, new AlarmEntryComparator());
    }

    /**
     * Stores the server id n on the entry whose id equals s; copying with mask 63 keeps its
     * handling. An empty s returns without loading, and when no id matches, the unchanged list is
     * still saved.
     */
    public static void updateHandling(final long n, final Context context, final String s) {
        if (s.length() == 0) {
            return;
        }
        final Iterable iterable = (Iterable)load(context);
        final ArrayList list = new ArrayList<Object>(CollectionSizes.collectionSizeOrDefault(iterable, 10));
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            final AlarmEntry alarmEntry = (AlarmEntry) iterator.next();
            AlarmEntry copy = alarmEntry;
            if (Intrinsics.areEqual((Object)alarmEntry.id, (Object)s)) {
                copy = AlarmEntry.copy(alarmEntry, null, n, 63);
            }
            list.add(copy);
        }
        save(context, list);
    }

    /**
     * Missing keys fall back: id to an empty string, ts to 0, type to fall, how to a fixed default
     * label, and cid, lat and lng to null.
     */
    public static AlarmEntry fromJson(final JSONObject jsonObject) {
        final String optString = jsonObject.optString("id");
        Intrinsics.checkNotNullExpressionValue((Object)optString, "optString(...)");
        final long optLong = jsonObject.optLong("ts");
        final String optString2 = jsonObject.optString("type", "fall");
        Intrinsics.checkNotNullExpressionValue((Object)optString2, "optString(...)");
        final String optString3 = jsonObject.optString("how", "\u8fd8\u6ca1\u5904\u7406");
        Intrinsics.checkNotNullExpressionValue((Object)optString3, "optString(...)");
        Long value;
        // has() keeps an absent value null instead of the 0 or NaN the opt getters would return,
        // matching save, which leaves out these keys when null.
        if (jsonObject.has("cid")) {
            value = jsonObject.optLong("cid");
        }
        else {
            value = null;
        }
        final Double value2;
        if (jsonObject.has("lat")) {
            value2 = jsonObject.optDouble("lat");
        }
        else {
            value2 = null;
        }
        final Double value3;
        if (jsonObject.has("lng")) {
            value3 = jsonObject.optDouble("lng");
        }
        else {
            value3 = null;
        }
        return new AlarmEntry(optString, optLong, optString2, optString3, value2, value3, value);
    }

    /**
     * event_json carries the event, auto_call_s the number n, and log_id the history entry to
     * resolve later. The flags start the screen in a new task, clear older activities from that
     * task and keep it out of recents.
     */
    public static Intent createIntent(final int n, final Context context, final String s, final String stringExtra) {
        Intrinsics.checkNotNullParameter((Object)s, "eventJson");
        final Intent intent = new Intent(context, (Class)AlarmActivity.class);
        intent.putExtra("event_json", s);
        intent.putExtra("auto_call_s", n);
        intent.putExtra("log_id", stringExtra);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public static String addEntry(final Context context, final String s, final String s2, final Double n, final Double n2) {
        final long currentTimeMillis = System.currentTimeMillis();
        ErrorLogger.checkRadix(36);
        final String id = "a" + Long.toString(currentTimeMillis, 36);
        final List instance = ListFactory.listOf((Object)new AlarmEntry(id, System.currentTimeMillis(), s, s2, n, n2, null));
        // load returns newest first, so the take below drops the oldest: with 100 entries stored,
        // the 101-item list loses its last entry.
        final List load = load(context);
        // Newest entry first, keeping at most 100
        save(context, ListJoiner.take(ListJoiner.plus((Collection)instance, (Iterable)load), 100));
        // Callers pass this id back as log_id so the entry can be resolved later.
        return id;
    }

    public static void resolve(Context context, final String s, final String s2) {
        Intrinsics.checkNotNullParameter((Object)context, "ctx");
        // A missing or empty id means the alarm was never logged, so nothing is loaded or saved.
        if (s == null) {
            return;
        }
        if (s.length() == 0) {
            return;
        }
        final Iterable iterable = (Iterable)load(context);
        final ArrayList list = new ArrayList<Object>(CollectionSizes.collectionSizeOrDefault(iterable, 10));
        for (final AlarmEntry alarmEntry : (Iterable<AlarmEntry>)iterable) {
            AlarmEntry copy = alarmEntry;
            if (Intrinsics.areEqual((Object)alarmEntry.id, (Object)s)) {
                // Mask 119 replaces the handling with s2 and keeps cloudId.
                copy = AlarmEntry.copy(alarmEntry, s2, null, 119);
            }
            list.add(copy);
        }
        // The local change is saved before any network work, so it stands even if the server
        // update fails.
        save(context, list);
        // Searches the new list again for the updated entry to read its cloudId; only the first
        // match is used.
        final Iterator iterator = list.iterator();
        AlarmEntry alarmEntry2;
        while (true) {
            final boolean hasNext = iterator.hasNext();
            alarmEntry2 = null;
            if (!hasNext) {
                break;
            }
            final Object next = iterator.next();
            if (!Intrinsics.areEqual((Object) ((AlarmEntry)next).id, (Object)s)) {
                continue;
            }
            alarmEntry2 = (AlarmEntry)next;
            break;
        }
        final AlarmEntry alarmEntry3 = alarmEntry2;
        if (alarmEntry3 == null) {
            return;
        }
        final Long cloudId = alarmEntry3.cloudId;
        // An entry never given a server id stays local only.
        if (cloudId == null) {
            return;
        }
        final long longValue = (long)cloudId;
        // The thread holds the application context rather than the caller's, which may be an
        // activity about to finish.
        context = context.getApplicationContext();
        // Push the handling to the server off the calling thread
        final Thread thread = new Thread(new AlarmUpdateTask(longValue, context, s2));
        // As a daemon thread it does not keep the JVM alive on its own.
        thread.setDaemon(true);
        thread.setName("alarm-sync");
        thread.start();
    }

    /**
     * Writes every entry back as one JSON array, leaving out lat, lng and cid when null so
     * fromJson reads them back as null instead of 0. apply() hands the write off asynchronously.
     * Any exception while building the JSON, such as one org.json throws for a non-finite
     * coordinate, is rethrown unchecked.
     */
    public static void save(final Context context, final List list) {
        try {
            final JSONArray jsonArray = new JSONArray();
            for (final AlarmEntry alarmEntry : (List<AlarmEntry>)list) {
                alarmEntry.getClass();
                final JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", (Object)alarmEntry.id);
                jsonObject.put("ts", alarmEntry.timestamp);
                jsonObject.put("type", (Object)alarmEntry.type);
                jsonObject.put("how", (Object)alarmEntry.handling);
                final Double lat = alarmEntry.lat;
                if (lat != null) {
                    final double doubleValue = lat;
                    jsonObject.put("lat", doubleValue);
                }
                final Double lng = alarmEntry.lng;
                if (lng != null) {
                    final double doubleValue2 = lng;
                    jsonObject.put("lng", doubleValue2);
                }
                final Long cloudId = alarmEntry.cloudId;
                if (cloudId != null) {
                    final long longValue = cloudId;
                    jsonObject.put("cid", longValue);
                }
                jsonArray.put((Object)jsonObject);
            }
            context.getSharedPreferences("norvonia_alarm_log", Context.MODE_PRIVATE).edit().putString("entries", jsonArray.toString()).apply();
        }
        catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }

    static {
        STEP_DELAYS_MS = new long[] { 0L, 900L, 350L };
    }
}
