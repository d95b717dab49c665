package com.fennevia.norvonia.core;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import a8.v_2;

import android.content.ContextWrapper;
import android.util.Log;

import b9.c0_2;
import b9.m0;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Conversation history backed by the SQLite {@link VoiceLink} store and exposed
 * as state flows.
 *
 * First launch migrates the legacy file into the table.
 */
public final class ChatLog {

    /** Legacy file — migration source only. */
    public static volatile File logFile;

    /** Typed conversation store (null until [init]). */
    public static volatile VoiceLink db;

    public static final ChatLog INSTANCE = new ChatLog();

    /** Loaded window of turns, newest first. */
    public static final m0 turnsFlow = c0_2.b(v_2.i);
    public static final m0 turns = turnsFlow;

    /** True while more OLDER turns exist below the loaded window. */
    public static final m0 hasMoreFlow = c0_2.b(Boolean.FALSE);
    public static final m0 hasMore = hasMoreFlow;

    /** Stored total of turns (may exceed the loaded window). */
    public static final m0 turnCountFlow = c0_2.b(0);
    public static final m0 turnCount = turnCountFlow;

    /**
     * Cap for the in-memory list in recordTurn; loadRecent returns at most 60, so the window grows
     * past 60 only through new turns.
     */
    private static final int WINDOW = 400;

    public static final SimpleDateFormat timeFormat =
            new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
    public static final SimpleDateFormat dayFormat =
            new SimpleDateFormat("M月d日 EEEE", Locale.CHINA);

    // MARK: — setup

    public final synchronized void init(ContextWrapper ctx) {
        // db is assigned before migrating, so a second call returns here even if migration failed.
        if (db != null) return; // idempotent
        VoiceLink store = db = new VoiceLink(ctx.getApplicationContext(), "chat.db", null, 1);
        logFile = new File(ctx.getFilesDir(), "chat_log.jsonl");
        Object outcome;
        try {
            // Wrapped so a migration failure is only logged and refresh still runs.
            migrateLegacyLog(store);
            outcome = z7.n_2.a;
        } catch (Throwable th) {
            outcome = n0.a_2.h(th);
        }
        Throwable error = z7.i.a(outcome);
        if (error != null) {
            Log.w("ChatLog", "旧记录迁移失败：".concat(error.getClass().getSimpleName()));
        }
        refresh();
    }

    /** One-time import of the v1 JSONL file; the file is parked after. */
    public static void migrateLegacyLog(VoiceLink db) {
        File src = logFile;
        // A missing or empty file means nothing to import; once renamed below, later launches stop
        // here.
        if (src == null || !src.exists() || src.length() == 0) return;
        Object read;
        try {
            read = p9.d_2.D(src);
        } catch (Throwable th) {
            read = n0.a_2.h(th);
        }
        // An unreadable file counts as no lines, and the file is still parked below.
        List<String> lines = (List<String>) (read instanceof z7.h_2 ? v_2.i : read);
        int imported = 0;
        for (String line : lines) {
            Intrinsics.checkNotNullParameter(line, "line");
            Object parsed;
            try {
                JSONObject obj = new JSONObject(line);
                String optString = obj.optString("u");
                Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                String optString2 = obj.optString("a");
                Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                // A missing "t" gives timestamp 0.
                long optLong = obj.optLong("t");
                // Missing source defaults to "voice", matching the column default.
                String optString3 = obj.optString("s", "voice");
                Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
                parsed = new Turn(optString, optString2, optLong, optString3);
            } catch (Throwable th) {
                parsed = n0.a_2.h(th);
            }
            if (parsed instanceof z7.h_2) {
                parsed = null;
            }
            Turn turn = (Turn) parsed;
            // skip unparsable lines and turns with both sides blank
            if (turn == null || StringsKt.isBlank(turn.userText) && StringsKt.isBlank(turn.agentText)) {
                continue;
            }
            // Insert failures are only logged inside insertTurn, so they still count as imported.
            db.insertTurn(turn.timestamp, turn.userText, turn.agentText, turn.source, "");
            imported++;
        }
        File parked = new File(src.getParentFile(), "chat_log.jsonl.migrated");
        try {
            // An older parked file is replaced; if renameTo fails, the source stays and is
            // imported again on the next init.
            if (parked.exists()) parked.delete();
            src.renameTo(parked);
        } catch (Throwable th) {
            n0.a_2.h(th);
        }
        Log.i("ChatLog", "旧记录迁移完成：" + imported + " 条");
    }

    /** Reload the newest window and the stored total into the flows. */
    public final synchronized void refresh() {
        VoiceLink d = db;
        if (d == null) return;
        // Replaces any window extended by recordTurn with the newest 60 from the store.
        List head = d.loadRecent(null);
        turnsFlow.j(null, head);
        Integer total = d.countTurns();
        turnCountFlow.j(null, total);
        // Reads the total stored just above; e.g. 75 stored, 60 loaded gives true.
        Boolean more = !head.isEmpty() && ((Number) turnCountFlow.getValue()).intValue() > head.size();
        hasMoreFlow.j(null, more);
    }

    /** Append the next older page (60 turns) behind the loaded ones and update the more flag. */
    public final synchronized void loadMore() {
        VoiceLink d = db;
        List loaded = (List) turnsFlow.getValue();
        if (d == null || loaded.isEmpty()) return;
        // The window is newest first, so its last turn is the oldest one loaded.
        List older = d.loadRecent(((Turn) loaded.get(loaded.size() - 1)).timestamp);
        List all = new java.util.ArrayList(loaded);
        all.addAll(older);
        turnsFlow.j(null, all);
        hasMoreFlow.j(null, !older.isEmpty() && ((Number) turnCountFlow.getValue()).intValue() > all.size());
    }

    // MARK: — write

    /**
     * Append a turn. Both sides are trimmed; no-op when both are empty.
     * The in-memory window keeps at most WINDOW turns.
     */
    public static void recordTurn(String user, String agent, String source) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(agent, "agent");
        String userText = StringsKt.trim(user).toString();
        String agentText = StringsKt.trim(agent).toString();
        // Both sides are compared after trimming, so whitespace-only text counts as empty.
        if (userText.length() == 0 && agentText.length() == 0) return;

        synchronized (INSTANCE) {
            long nowMs = System.currentTimeMillis();
            VoiceLink d = db;
            // Without init the turn still appears in the flows but is not stored.
            if (d != null) d.insertTurn(nowMs, userText, agentText, source, "");

            Turn turn = new Turn(userText, agentText, nowMs, source);
            // Prepends the new turn (newest first) and cuts to WINDOW; with 400 already loaded the
            // oldest one drops out.
            turnsFlow.j(null, a8.n_2.u0(a8.n_2.q0(a.a_2.K(turn), (Iterable) turnsFlow.getValue()), WINDOW));
            // Incremented even when nothing was stored; refresh resets it from the table.
            turnCountFlow.j(null, ((Number) turnCountFlow.getValue()).intValue() + 1);
        }
    }
}
