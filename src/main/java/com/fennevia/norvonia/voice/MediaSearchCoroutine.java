/*
 * Runs one media search for a voice intent as a coroutine body, then reports the outcome. A
 * no-match or failed search may show a dialog; a found story gets a stream session that is handed
 * to the UI thread. Each step compares the captured generation with PttAudioHelper.generation, so
 * a search superseded by a newer request or a cancellation shows nothing and gives up its session.
 * The reflected field, method and host activity are not used here and are only passed on to the
 * handoff task.
 */
package com.fennevia.norvonia.voice;

import kotlin.ranges.RangesKt;
import android.util.Log;

import com.example.caneaudio.BiliStoryClient;
import com.example.caneaudio.MainActivity;

import app.navigation.DialogHelper;
import app.voice2.FailedResult;
import app.voice2.FoundResult;
import app.voice2.GenerationCheck;
import app.voice2.MediaSearch;
import app.voice2.NoResult;
import app.voice2.SearchOutcome;
import app.voice2.StaleResult;
import app.voice2.StoryHandoffTask;
import app.voice2.ActiveStream;
import app.voice2.VoiceIntent;

import app.functional.e_2;

import e8.c_2;

import g8.j;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import y8.s_2;

import app.util.lazy.n_2;

public final class MediaSearchCoroutine extends j implements e_2 {
    public final Field reflectedField;
    public final MainActivity hostActivity;
    public final Method reflectedMethod;
    /**
     * Set in create, not in the constructor; invokeSuspend casts it, so the body must run on an
     * instance made by create.
     */
    public Object scope;
    public final VoiceIntent client;
    public final MainActivity activity;
    /**
     * Generation counter value captured when the search began; every later check compares it with
     * the live counter.
     */
    public final long generation;

    public MediaSearchCoroutine(VoiceIntent client, MainActivity activity, long generation, Field field, MainActivity hostActivity, Method method, c_2 continuation) {
        super(2, continuation);
        this.client = client;
        this.activity = activity;
        this.generation = generation;
        this.reflectedField = field;
        this.hostActivity = hostActivity;
        this.reflectedMethod = method;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        MainActivity hostActivity = this.hostActivity;
        Method method = this.reflectedMethod;
        // Each launch gets a fresh instance with the same captured arguments and the new
        // continuation.
        MediaSearchCoroutine coroutine = new MediaSearchCoroutine(this.client, this.activity, this.generation, this.reflectedField, hostActivity, method, continuation);
        // The launch's scope is the library's own; the body reads it under the renamed scope type.
        coroutine.scope = s_2.of((kotlinx.coroutines.CoroutineScope) obj);
        return coroutine;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Creates the instance and runs its body straight away, returning the same value whatever
        // the outcome.
        MediaSearchCoroutine coroutine = (MediaSearchCoroutine) create(coroutineScope, (c_2) continuation);
        n_2 unit = n_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        n_2 unit = n_2.a;
        s_2 coroutineScope = (s_2) this.scope;
        n0.a_2.t(obj);

        try {
            // The generation check passed to resolve is built from this search's generation; a
            // stale outcome is only logged.
            SearchOutcome outcome = MediaSearch.INSTANCE.resolve(this.client, this.activity.getFilesDir(), (kotlin.jvm.functions.Function0) new GenerationCheck(this.generation, 1));
            if (outcome.equals(StaleResult.INSTANCE)) {
                Log.i("CanePtt", "\u5a92\u4f53\u68c0\u7d22\u5df2\u53d6\u6d88\uff08generation=" + this.generation + "\uff09");
            } else if (outcome.equals(NoResult.INSTANCE)) {
                Log.i("CanePtt", "\u5a92\u4f53\u68c0\u7d22\u65e0\u5019\u9009\uff0c\u4fdd\u7559\u539f\u610f\u56fe\u5e76\u62a5\u544a\u5931\u8d25");
                // The dialog appears only while this search is still current, so a superseded
                // request stays silent.
                if (this.generation == PttAudioHelper.generation.get()) {
                    DialogHelper.show(this.activity, "\u6ca1\u6709\u627e\u5230\u8fd9\u90e8\u4f5c\u54c1\uff0c\u8bf7\u6362\u4e2a\u540d\u79f0\u518d\u8bf4\u3002", null);
                }
            } else if (outcome instanceof FailedResult) {
                Log.w("CanePtt", "\u5a92\u4f53\u68c0\u7d22\u5931\u8d25\uff1a" + ((FailedResult) outcome).kind + " HTTP=" + ((FailedResult) outcome).httpStatus + " " + ((FailedResult) outcome).message);
                if (this.generation == PttAudioHelper.generation.get()) {
                    DialogHelper.show(this.activity, "\u5a92\u4f53\u641c\u7d22\u6682\u65f6\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bf4\u4e00\u6b21\u3002", null);
                }
            } else if (outcome instanceof FoundResult) {
                FoundResult foundResult = (FoundResult) outcome;
                BiliStoryClient.Story story = foundResult.story;
                // Clamps startPage into the story's page range; the upper bound is floored at 0 so
                // an empty page list gives 0 instead of an inverted range. For example, startPage
                // 7 with 3 pages gives 2, logged as segment 3.
                int pageIndex = RangesKt.coerceIn(foundResult.startPage, 0, story.pages.size() - 1 >= 0 ? story.pages.size() - 1 : 0);
                Log.i("CanePtt", "\u68c0\u7d22+\u9009\u7247\u5b8c\u6210 generation=" + this.generation + "\uff0c\u4ece\u7b2c " + (pageIndex + 1) + " \u6bb5\u8d77");
                // The session is opened before the currency check, so the else branch must close
                // it if this search lost the race.
                BiliAudioProxy.Session session = PttAudioHelper.openStreamSession(pageIndex, story);
                ActiveStream streamTurn;
                if (this.generation == PttAudioHelper.generation.get()
                        && ((streamTurn = PttAudioHelper.pttCallback) == null || !streamTurn.cancelled.get())) {
                    // The session is published before the handoff is posted, so it is already set
                    // when the UI thread runs the task.
                    PttAudioHelper.activeSession = session;
                    this.activity.runOnUiThread(new StoryHandoffTask(this.generation, session, coroutineScope, this.reflectedField, this.hostActivity, story, foundResult, pageIndex, this.client, this.activity, this.reflectedMethod));
                } else if (session != null) {
                    // A newer request or a cancellation superseded this search.
                    session.close("search finished after cancellation");
                }
            }
        } catch (Exception exception) {
            ActiveStream streamTurn;
            // The same currency test only picks the log level; the exception is swallowed and the
            // body returns normally.
            if (this.generation == PttAudioHelper.generation.get()
                    && ((streamTurn = PttAudioHelper.pttCallback) == null || !streamTurn.cancelled.get())) {
                Log.w("CanePtt", "\u5a92\u4f53\u68c0\u7d22\u5f02\u5e38\uff1a" + exception.getMessage());
            } else {
                Log.i("CanePtt", "\u5a92\u4f53\u68c0\u7d22\u53d6\u6d88\uff1a" + exception.getMessage());
            }
        } finally {
            // Only the still-current generation clears the pending search.
            if (this.generation == PttAudioHelper.generation.get()) {
                // Only a current search clears the job, so a stale one cannot erase the job
                // reference of a newer search.
                PttAudioHelper.searchJob = null;
            }
        }
        return unit;
    }
}
