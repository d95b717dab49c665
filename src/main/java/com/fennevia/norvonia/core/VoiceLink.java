/*
 * SQLite helper that owns one turns table of conversation turns. onCreate creates the table and a
 * descending timestamp index; insertTurn adds one row, loadRecent reads a page of up to 60 turns
 * newest first, and countTurns counts the rows. ChatLog pages through history by calling
 * loadRecent(null) first, then passing the oldest loaded timestamp to fetch the next older page.
 * Each data method catches its own database failures and logs only the exception class name; reads
 * then fall back to 0 or an empty list.
 */
package com.fennevia.norvonia.core;

import kotlin.jvm.internal.Intrinsics;
import a8.v_2;
import a8.z_2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite store of conversation turns (table {@code turns}).
 */
public final class VoiceLink extends SQLiteOpenHelper {

    public static final int initialId = 0;

    /** Total stored turns; 0 when the query fails. */
    public final int countTurns() {
        Object result;
        try {
            Cursor cursor = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM turns", null);
            int count;
            try {
                // An empty cursor gives 0 instead of throwing.
                count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
            } catch (Throwable th) {
                // close the cursor, keeping the original failure
                z_2.k(cursor, th);
                // Rethrown after the cursor is closed, so the outer catch turns it into the
                // fallback.
                throw th;
            }
            cursor.close();
            result = count;
        } catch (Throwable arg) {
            result = n0.a_2.h(arg);
        }
        // A failure at either level ends here as 0, so a broken database looks like an empty
        // history.
        return ((Number) (result instanceof z7.h_2 ? 0 : result)).intValue();
    }

    /** Insert one completed turn.  Best-effort: a write failure is logged, never thrown. */
    public final void insertTurn(long ts, String user, String agent, String source, String deviceId) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(agent, "agent");
        Object result;
        try {
            SQLiteDatabase rdb = getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("ts", Long.valueOf(ts));
            values.put("user_text", user);
            values.put("agent_text", agent);
            values.put("source", source);
            // ChatLog passes an empty string here; the column is NOT NULL and defaults to ''.
            values.put("device_id", deviceId);
            result = rdb.insertWithOnConflict("turns", null, values, SQLiteDatabase.CONFLICT_IGNORE);
        } catch (Throwable arg) {
            result = n0.a_2.h(arg);
        }
        Throwable error = z7.i.a(result);
        if (error != null) {
            Log.w("ChatDb", "写入失败：".concat(error.getClass().getSimpleName()));
        }
    }

    /**
     * Up to 60 turns, newest first.  With {@code max} set, only turns older than that ts
     * (null = from the newest).  An empty list when the read fails.
     */
    public final List loadRecent(Long max) {
        Object result;
        try {
            String str;
            String[] args;
            z7.f_2 trip;
            // A null max means no filter; otherwise only rows strictly older than max are read, so
            // max 1700000 becomes WHERE ts < ? bound to "1700000".
            if (max == null) {
                trip = new z7.f_2("", new String[0]);
            } else {
                trip = new z7.f_2("ts < ?", new String[]{String.valueOf(max.longValue())});
            }
            String where = (String) trip.i;
            String[] where_args = (String[]) trip.j;
            String sql = where;
            // An empty clause and empty arguments become null, which query() takes as no WHERE
            // clause and no bindings.
            if (sql.length() == 0) {
                str = null;
            } else {
                str = sql;
            }
            String[] sql2 = where_args;
            if (sql2.length == 0) {
                args = null;
            } else {
                args = sql2;
            }
            // Sorting by ts and then id, both descending, puts the later-inserted of two turns
            // with the same timestamp first; the limit caps each page at 60 rows.
            Cursor cursor = getReadableDatabase().query("turns", null, str, args, null, null, "ts DESC, id DESC", String.valueOf(60));
            ArrayList arrayList;
            try {
                // Presized to the cursor's row count, which is at most 60.
                arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // The columns are declared NOT NULL, so these checks pass for rows written
                    // under this schema.
                    String userText = cursor.getString(cursor.getColumnIndexOrThrow("user_text"));
                    Intrinsics.checkNotNullExpressionValue(userText, "getString(...)");
                    String agentText = cursor.getString(cursor.getColumnIndexOrThrow("agent_text"));
                    Intrinsics.checkNotNullExpressionValue(agentText, "getString(...)");
                    long ts = cursor.getLong(cursor.getColumnIndexOrThrow("ts"));
                    String source = cursor.getString(cursor.getColumnIndexOrThrow("source"));
                    Intrinsics.checkNotNullExpressionValue(source, "getString(...)");
                    arrayList.add(new Turn(userText, agentText, ts, source));
                }
            } catch (Throwable th) {
                // close the cursor, keeping the original failure
                z_2.k(cursor, th);
                // Rethrown after the cursor is closed, so the outer catch records the failure.
                throw th;
            }
            cursor.close();
            result = arrayList;
        } catch (Throwable arg) {
            result = n0.a_2.h(arg);
        }
        // On any failure, logs only the exception class and returns the shared empty list.
        Throwable error = z7.i.a(result);
        if (error != null) {
            Log.w("ChatDb", "读取失败：".concat(error.getClass().getSimpleName()));
            result = v_2.i;
        }
        return (List) result;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        // id autoincrements; the text columns default to empty strings, and source defaults to
        // 'voice', the same default ChatLog uses for migrated lines that have no source.
        db.execSQL("\n            CREATE TABLE turns (\n                id INTEGER PRIMARY KEY AUTOINCREMENT,\n                ts INTEGER NOT NULL,\n                user_text TEXT NOT NULL DEFAULT '',\n                agent_text TEXT NOT NULL DEFAULT '',\n                source TEXT NOT NULL DEFAULT 'voice',\n                device_id TEXT NOT NULL DEFAULT ''\n            )\n        ");
        // This index serves both the ts-descending sort and the ts < ? filter in loadRecent.
        db.execSQL("CREATE INDEX idx_turns_ts ON turns (ts DESC)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(db, "db");
        // An upgrade makes no schema change: the table and its rows stay as they are, and only the
        // version change is logged.
        Log.i("ChatDb", "数据库升级 " + oldVersion + " → " + newVersion + "（保留数据）");
    }

    /**
     * ChatLog opens this helper as chat.db, version 1, with no custom cursor factory.
     */
    public VoiceLink(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}
