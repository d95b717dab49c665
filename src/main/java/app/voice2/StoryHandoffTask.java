/*
 * Hands a chosen story episode to playback on MainActivity, but only while the captured generation
 * is still current and the push-to-talk stream is not cancelled. It stops other audio and resets
 * player state through reflective no-argument calls, writes the story, episode and song flag into
 * the activity's fields and normalizes volume from the plan's median RMS, then checks staleness
 * again. Playback first tries streaming through the proxy session and falls back to the activity's
 * play method, showing a dialog if that call throws. Every path that does not reach playback
 * closes the session with a reason.
 */
package app.voice2;

import android.util.Log;

import app.concurrent.TaskHandle;
import app.navigation.DialogHelper;
import app.results.Results;
import app.util.lazy.FailureResult;

import com.example.caneaudio.BiliStoryClient;
import com.example.caneaudio.MainActivity;
import com.fennevia.norvonia.core.ShellBridge;
import com.fennevia.norvonia.voice.BiliAudioProxy;
import com.fennevia.norvonia.voice.PttAudioHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class StoryHandoffTask implements Runnable {
    public final long generation;
    public final BiliAudioProxy.Session session;
    public final Field storyField;
    public final MainActivity activity;
    public final BiliStoryClient.Story story;
    public final FoundResult plan;
    public final int episode;
    public final VoiceIntent category;
    public final MainActivity uiActivity;
    public final Method playMethod;

    @Override
    public final void run() {
        try {
            // Same staleness test as GenerationCheck's non-zero kind; a stale task skips
            // everything and only closes the session as a stale UI callback.
            if (this.generation == PttAudioHelper.generation.get()) {
                ActiveStream streamTurn = PttAudioHelper.pttCallback;
                if (streamTurn == null || !streamTurn.cancelled.get()) {
                    try {
                        // Each stop and reset call is wrapped on its own, so a missing or failing
                        // method becomes a failure result that is dropped, and the remaining calls
                        // still run.
                        ShellBridge.invokeMethod("stopAllAudio", "media search start");
                    } catch (Throwable th) {
                        Results.failure(th);
                    }
                    try {
                        PttAudioHelper.invokeNoArg(this.activity, "storyCancel");
                    } catch (Throwable th2) {
                        Results.failure(th2);
                    }
                    try {
                        PttAudioHelper.invokeNoArg(this.activity, "stopAssistant");
                    } catch (Throwable th3) {
                        Results.failure(th3);
                    }
                    try {
                        PttAudioHelper.invokeNoArg(this.activity, "stopCapture");
                    } catch (Throwable th4) {
                        Results.failure(th4);
                    }
                    try {
                        PttAudioHelper.invokeNoArg(this.activity, "stopFilePlayback");
                    } catch (Throwable th5) {
                        Results.failure(th5);
                    }
                    try {
                        PttAudioHelper.invokeNoArg(this.activity, "resetAdpcm");
                    } catch (Throwable th6) {
                        Results.failure(th6);
                    }
                    try {
                        PttAudioHelper.invokeNoArg(this.activity, "resetAntiAlias");
                    } catch (Throwable th7) {
                        Results.failure(th7);
                    }

                    // Set story and episode
                    try {
                        Field field = PttAudioHelper.findField(this.activity, "storyGeneration");
                        if (field != null) {
                            // storyGeneration is incremented in place, for example 4 becomes 5; an
                            // absent field is skipped.
                            field.setInt(this.activity, field.getInt(this.activity) + 1);
                        }
                    } catch (Throwable th8) {
                        Results.failure(th8);
                    }
                    // Not wrapped: if setting the story fails, the outer catch closes the session
                    // and logs the handoff failure.
                    this.storyField.set(this.activity, this.story);
                    try {
                        Field field2 = PttAudioHelper.findField(this.activity, "storyEpisode");
                        if (field2 != null) {
                            // Stores the episode minus one, so episode 3 is written as 2; only a
                            // successful stream start later rewrites it to 3, while the fallback
                            // path leaves 2.
                            field2.setInt(this.activity, this.episode - 1);
                        }
                    } catch (Throwable th9) {
                        Results.failure(th9);
                    }
                    try {
                        Field field3 = PttAudioHelper.findField(this.activity, "storyIsSong");
                        if (field3 != null) {
                            // The song flag comes from the category's origin, the same test passed
                            // to startStream below.
                            field3.setBoolean(this.activity, this.category.origin.equals("song"));
                        }
                    } catch (Throwable th10) {
                        Results.failure(th10);
                    }

                    PttAudioHelper.normalizeVolume(this.plan.medianRms);
                    // The staleness test is repeated because the generation may have moved on
                    // during the steps above; a superseded handoff closes the session without
                    // playing.
                    if (this.generation == PttAudioHelper.generation.get()) {
                        ActiveStream streamTurn2 = PttAudioHelper.pttCallback;
                        if (streamTurn2 == null || !streamTurn2.cancelled.get()) {
                            // Streaming is tried only with a session; without one, or if
                            // startStream returns false, the reflective play method is used
                            // instead.
                            boolean startStreamPlayback = this.session != null
                                    && PttAudioHelper.startStream(this.activity, this.session, this.story, this.episode, this.category.origin.equals("song"));
                            if (!startStreamPlayback) {
                                if (this.session != null) {
                                    // The unused session is closed before the fallback so it is
                                    // not left open.
                                    this.session.close("stream setup failed; fallback download");
                                }
                                Object started;
                                try {
                                    this.playMethod.invoke(this.activity, this.episode);
                                    started = Boolean.TRUE;
                                } catch (Throwable th) {
                                    started = Results.failure(th);
                                }
                                // started is TRUE whenever invoke returned, whatever the method
                                // itself returned, and a FailureResult when it threw; only the
                                // thrown case shows the retry dialog.
                                if (!(Boolean) (started instanceof FailureResult ? Boolean.FALSE : started)) {
                                    DialogHelper.show(this.uiActivity, "播放没有启动，请稍后再说一次。", null);
                                }
                            }
                            if (startStreamPlayback) {
                                try {
                                    Field field4 = PttAudioHelper.findField(this.activity, "storyEpisode");
                                    if (field4 != null) {
                                        field4.setInt(this.activity, this.episode);
                                    }
                                } catch (Throwable th12) {
                                    Results.failure(th12);
                                }
                            }
                            // Logged on both the stream and the fallback paths, including when the
                            // fallback showed the dialog.
                            Log.i("CanePtt", "已交给播放通道 generation=" + this.generation + "：" + this.story.title + "｜" + this.story.author);
                            return;
                        }
                    }
                    BiliAudioProxy.Session session2 = this.session;
                    if (session2 != null) {
                        session2.close("handoff superseded before play");
                    }
                    return;
                }
            }
            if (this.session != null) {
                this.session.close("UI callback stale");
            }
        } catch (Throwable th13) {
            // Any exception escaping the steps above closes the session and is logged with its
            // class name and message instead of propagating.
            if (this.session != null) {
                this.session.close("playback handoff failed");
            }
            Log.w("CanePtt", "塞进播放通道失败（" + th13.getClass().getSimpleName() + ": " + th13.getMessage() + "）");
        }
    }

    public StoryHandoffTask(
        long generation,
        BiliAudioProxy.Session session,
        TaskHandle handle,
        Field storyField,
        MainActivity activity,
        BiliStoryClient.Story story,
        FoundResult plan,
        int episode,
        VoiceIntent category,
        MainActivity uiActivity,
        Method playMethod
    ) {
        this.generation = generation;
        this.session = session;
        this.storyField = storyField;
        this.activity = activity;
        this.story = story;
        this.plan = plan;
        this.episode = episode;
        this.category = category;
        this.uiActivity = uiActivity;
        this.playMethod = playMethod;
    }
}
