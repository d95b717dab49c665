/*
 * Handles callbacks for several uses, chosen by kind. Kind 0 is a DisposableEffect body that
 * registers a PermissionResumeObserver on a lifecycle. Kinds 1 and 2 consume a voice stream of
 * AudioChunk and JsonEvent frames. Until a "meta" event carries non-blank user text, audio and
 * segment text are held in a shared buffer with a running size. Once that text arrives, the
 * listener or VoiceLink decides whether the turn is handled locally, which in turn decides whether
 * the buffer is replayed and later frames are forwarded. Kind 3 updates a weight table from a
 * sample and builds a result from three functions.
 */
package app.permission;

import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import app.callback.VoiceLink;

import app.functional.Function1;

import turn.TurnListener;

import app.internal.BooleanRef;
import app.internal.IntRef;
import kotlin.jvm.internal.Intrinsics;

import app.runtime.DisposableEffectScope;
import app.runtime.MutableState;
import app.runtime.State;

import app.util.TextJoiner;
import app.util.lazy.Unit;

import app.voice2.AudioChunk;
import app.voice2.JsonEvent;
import app.voice2.VoiceStreamClient;
import app.voice2.VoiceFrame;

import com.fennevia.norvonia.core.ChatLog;
import com.fennevia.norvonia.core.SettingsStore;
import com.fennevia.norvonia.core.TimelineItem;
import com.fennevia.norvonia.core.TimelineKind;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class SpeechFrameHandler implements Function1 {
    public final int kind;
    /**
     * The seven slots are untyped, and their names do not describe their contents. Each kind casts
     * them differently: sessionFlag is the lifecycle owner in kind 0, the streaming flag in kind
     * 1, the user-text-seen flag in kind 2 and the weight table in kind 3.
     */
    public final Object linkHandle;
    public final Object outputState;
    public final Object pendingFlag;
    public final Object resultFlag;
    public final Object sessionFlag;
    public final Object startedFlag;
    public final Object frameBuffer;

    /**
     * Builds kind 0. The launcher and the three MutableStates are only forwarded to the
     * PermissionResumeObserver.
     */
    public SpeechFrameHandler(LifecycleOwner lifecycleOwner, Context context, Activity activity, MutableState startedFlag, MutableState frameBuffer, c.i launcher, MutableState pendingFlag) {
        this.kind = 0;
        this.sessionFlag = lifecycleOwner;
        this.resultFlag = context;
        this.linkHandle = activity;
        this.startedFlag = startedFlag;
        this.frameBuffer = frameBuffer;
        this.outputState = launcher;
        this.pendingFlag = pendingFlag;
    }

    @Override
    public final Object invoke(Object arg) {
        // Only the kind-3 branch assigns and returns this.
        s.a0_2 outcome;
        switch (this.kind) {
            case 0: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.sessionFlag;
                Context context = (Context) this.resultFlag;
                Activity activity = (Activity) this.linkHandle;
                MutableState startedState = (MutableState) this.startedFlag;
                MutableState bufferState = (MutableState) this.frameBuffer;
                c.i launcher = (c.i) this.outputState;
                MutableState pendingState = (MutableState) this.pendingFlag;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
                PermissionResumeObserver permissionResumeObserver = new PermissionResumeObserver(context, activity, startedState, bufferState, launcher, pendingState);
                // Attaches the observer to the owner's lifecycle while the effect is active.
                lifecycleOwner.getLifecycle().addObserver(permissionResumeObserver);
                // The branch's result goes back to the DisposableEffect and holds the same owner
                // and observer that were just linked, tagged with 1.
                return new LifecycleRegistryImpl(1, lifecycleOwner, permissionResumeObserver);
            }
            case 1: {
                // In kind 1 the first slot is the streaming flag and the fourth is the
                // user-text-seen flag, which is the reverse of kind 2's order.
                BooleanRef streaming = (BooleanRef) this.sessionFlag;
                BooleanRef handledLocally = (BooleanRef) this.resultFlag;
                TurnListener listener = (TurnListener) this.linkHandle;
                BooleanRef userTextSeen = (BooleanRef) this.startedFlag;
                ArrayList buffer = (ArrayList) this.frameBuffer;
                IntRef bufferedSize = (IntRef) this.pendingFlag;
                BooleanRef bufferFlag = (BooleanRef) this.outputState;
                VoiceFrame frame = (VoiceFrame) arg;
                Intrinsics.checkNotNullParameter(frame, "frame");
                // Frames are buffered until the user text arrives, then replayed unless handled locally.
                if (frame instanceof AudioChunk) {
                    // Once streaming is on and the turn was handled locally, audio is dropped
                    // rather than buffered.
                    if (streaming.element) {
                        if (!handledLocally.element) {
                            listener.onAudio(((AudioChunk) frame).data);
                        }
                    } else {
                        // The chunk's byte length is the size passed with it, so a 320-byte chunk
                        // is passed as 320.
                        VoiceLink.appendWithinLimit(bufferFlag, bufferedSize, buffer, frame, ((AudioChunk) frame).data.length);
                    }
                } else if (!(frame instanceof JsonEvent)) {
                    // Any frame that is neither an AudioChunk nor a JsonEvent ends here in a
                    // thrown exception, so a new frame type needs its own branch in both kinds.
                    throw new androidx.fragment.app.i0_2();
                } else {
                    JSONObject json = ((JsonEvent) frame).json;
                    String event = json.optString("event");
                    if (event != null) {
                        // The hash comparisons act as a string switch on the event name. Each
                        // match is confirmed with equals, and a name matching none of the four is
                        // ignored.
                        int hashCode = event.hashCode();
                        if (hashCode != 3089282) {
                            if (hashCode != 3347973) {
                                if (hashCode != 96784904) {
                                    if (hashCode == 1973722931 && event.equals("segment")) {
                                        if (streaming.element) {
                                            if (!handledLocally.element) {
                                                String text = json.optString("text");
                                                Intrinsics.checkNotNull(text);
                                                if (!StringsKt.isBlank(text)) {
                                                    listener.onSegment(text);
                                                }
                                            }
                                        } else {
                                            String text = json.optString("text");
                                            Intrinsics.checkNotNull(text);
                                            if (!StringsKt.isBlank(text)) {
                                                // Text is charged at two bytes per UTF-16 char, so
                                                // "hello" is passed as 10. Blank text is neither
                                                // buffered nor forwarded.
                                                VoiceLink.appendWithinLimit(bufferFlag, bufferedSize, buffer, frame, text.length() * 2);
                                            }
                                        }
                                    }
                                } else if (event.equals("error")) {
                                    // Errors reach the listener whatever the streaming state. A
                                    // fixed default message is used when the event has no "error"
                                    // field.
                                    String message = json.optString("error", "语音服务出错了");
                                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                                    listener.onError(message);
                                }
                            } else if (event.equals("meta")) {
                                JSONObject audio = json.optJSONObject("audio");
                                // The rate falls back to 16000 when "audio" or its "sample_rate"
                                // is missing. A value of 0 or below, such as -1, is never passed
                                // to onSampleRate. This runs on every meta event, not only the
                                // first.
                                int sampleRate = audio != null ? audio.optInt("sample_rate", 16000) : 16000;
                                if (sampleRate > 0) {
                                    listener.onSampleRate(sampleRate);
                                }
                                JSONObject input = json.optJSONObject("input");
                                String userText = input != null ? input.optString("user_text") : null;
                                if (userText == null) {
                                    userText = "";
                                }
                                // Only the first non-blank user_text starts the turn. Later meta
                                // events still report their sample rate but skip this block.
                                if (!userTextSeen.element && !StringsKt.isBlank(userText)) {
                                    userTextSeen.element = true;
                                    // The return value of onUserText decides the whole turn. True
                                    // keeps every later audio chunk and segment from the listener.
                                    // False lets the buffer be replayed in arrival order and live
                                    // frames flow on.
                                    handledLocally.element = listener.onUserText(userText);
                                    streaming.element = true;
                                    if (!handledLocally.element) {
                                        for (Object item : buffer) {
                                            VoiceFrame bufferedFrame = (VoiceFrame) item;
                                            if (bufferedFrame instanceof AudioChunk) {
                                                if (!handledLocally.element) {
                                                    listener.onAudio(((AudioChunk) bufferedFrame).data);
                                                }
                                            } else if (!(bufferedFrame instanceof JsonEvent)) {
                                                throw new androidx.fragment.app.i0_2();
                                            } else {
                                                String bufferedText = ((JsonEvent) bufferedFrame).json.optString("text");
                                                if (!handledLocally.element) {
                                                    Intrinsics.checkNotNull(bufferedText);
                                                    if (!StringsKt.isBlank(bufferedText)) {
                                                        listener.onSegment(bufferedText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The buffer and its size counter are reset whether or not the
                                    // buffer was replayed, so a locally handled turn discards what
                                    // was held.
                                    buffer.clear();
                                    bufferedSize.element = 0;
                                }
                            }
                        } else if (event.equals("done")) {
                            // The end of the stream needs no handling here.
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 takes the same seven slots as kind 1, but with the user-text-seen flag
                // first, the streaming flag fourth, and a VoiceLink in place of a TurnListener.
                BooleanRef userTextSeen = (BooleanRef) this.sessionFlag;
                BooleanRef handledLocally = (BooleanRef) this.resultFlag;
                VoiceLink voiceLink = (VoiceLink) this.linkHandle;
                BooleanRef streaming = (BooleanRef) this.startedFlag;
                ArrayList buffer = (ArrayList) this.frameBuffer;
                IntRef bufferedSize = (IntRef) this.pendingFlag;
                BooleanRef bufferFlag = (BooleanRef) this.outputState;
                VoiceFrame frame = (VoiceFrame) arg;
                Intrinsics.checkNotNullParameter(frame, "frame");
                if (frame instanceof JsonEvent) {
                    JSONObject json = ((JsonEvent) frame).json;
                    // The event name falls back to the "type" field, so a frame such as
                    // {"type":"done"} is handled as done.
                    String event = json.optString("event", json.optString("type"));
                    if (event != null) {
                        switch (event) {
                            case "meta":
                                JSONObject input = json.optJSONObject("input");
                                String userText = input != null ? input.optString("user_text") : null;
                                if (userText == null) {
                                    userText = "";
                                }
                                // Unlike kind 1, meta here reads no sample rate. The first
                                // non-blank user text goes to VoiceLink.handleVoiceInput with flag
                                // 4, and its result sets handledLocally.
                                if (!userTextSeen.element && !StringsKt.isBlank(userText)) {
                                    userTextSeen.element = true;
                                    handledLocally.element = VoiceLink.handleVoiceInput(voiceLink, userText, 4);
                                    streaming.element = true;
                                    if (!handledLocally.element) {
                                        for (Object item : buffer) {
                                            // Buffered frames are replayed in arrival order
                                            // through VoiceLink.onStreamEvent, the same path that
                                            // live audio takes below.
                                            VoiceLink.onStreamEvent(handledLocally, voiceLink, (VoiceFrame) item);
                                        }
                                    }
                                    buffer.clear();
                                    bufferedSize.element = 0;
                                    break;
                                }
                                break;
                            case "segment":
                                String text = json.optString("text");
                                if (streaming.element) {
                                    if (!handledLocally.element) {
                                        Intrinsics.checkNotNull(text);
                                        if (!StringsKt.isBlank(text)) {
                                            b9.m0 replyFlow = voiceLink.ttsSink;
                                            replyFlow.getClass();
                                            replyFlow.j(null, text);
                                            TimelineKind timelineKind = TimelineKind.VOICE;
                                            // Each forwarded segment is also logged as a VOICE
                                            // timeline item, stamped with the current time and a
                                            // fixed speaker label.
                                            SettingsStore.appendEvent(new TimelineItem(System.currentTimeMillis(), timelineKind, "小波", text));
                                            break;
                                        }
                                    }
                                } else {
                                    Intrinsics.checkNotNull(text);
                                    if (!StringsKt.isBlank(text)) {
                                        // A new JsonEvent wraps the same json for the buffer and
                                        // is charged at two bytes per char, as in kind 1.
                                        VoiceLink.appendWithinLimit(bufferFlag, bufferedSize, buffer, new JsonEvent(json), text.length() * 2);
                                        break;
                                    }
                                }
                                break;
                            case "done":
                                // Before recording, ChatLog.init receives voiceLink.cane.
                                // recordTurn then takes the current chat and TTS sink values, with
                                // mode "local" when the turn was handled locally and "voice"
                                // otherwise.
                                voiceLink.pump.fastMode = false;
                                ChatLog chatLog = ChatLog.INSTANCE;
                                chatLog.init(voiceLink.cane);
                                String chatText = voiceLink.chatSink.getValue();
                                String ttsText = voiceLink.ttsSink.getValue();
                                String mode = "voice";
                                if (handledLocally.element) {
                                    mode = "local";
                                }
                                ChatLog.recordTurn(chatText, ttsText, mode);
                                break;
                            case "error":
                                // The message is taken from "message", then "error", then a fixed
                                // default. It is only logged under the CaneVoiceLink tag; unlike
                                // kind 1, nothing else is notified.
                                TextJoiner.warn("服务端 error：", json.optString("message", json.optString("error", "服务端出错")), "CaneVoiceLink");
                                break;
                        }
                    }
                } else if (!(frame instanceof AudioChunk)) {
                    throw new androidx.fragment.app.i0_2();
                } else {
                    // Live audio follows the same rule as in kind 1. It is forwarded while
                    // streaming and not handled locally, and buffered by byte length before user
                    // text arrives.
                    if (streaming.element) {
                        if (!handledLocally.element) {
                            VoiceLink.onStreamEvent(handledLocally, voiceLink, frame);
                        }
                    } else {
                        VoiceLink.appendWithinLimit(bufferFlag, bufferedSize, buffer, frame, ((AudioChunk) frame).data.length);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                q.c0_2 weightTable = (q.c0_2) this.sessionFlag;
                x4.i controls = (x4.i) this.resultFlag;
                Function1 directionFn = (Function1) this.linkHandle;
                Function1 levelFn = (Function1) this.frameBuffer;
                Function1 evidenceFn = (Function1) this.pendingFlag;
                State entriesState = (State) this.outputState;
                State reversedState = (MutableState) this.startedFlag;
                s.q_2 sample = (s.q_2) arg;
                // When the list in entriesState does not contain sample.b(), the weight table is
                // left untouched and the fallback from s.h_2.c is returned.
                if (((List) entriesState.getValue()).contains(sample.b())) {
                    String key = ((w4.d_2) sample.b()).n;
                    // The starting weight is read under the key of sample.b(). When the index is
                    // negative, the weight starts at 0 and that key is first stored with 0.
                    int index = weightTable.b(key);
                    float weight = 0.0f;
                    if (index >= 0) {
                        weight = weightTable.c[index];
                    } else {
                        weightTable.d(key, 0.0f);
                    }
                    // The weight moves by one only when the n keys of c() and b() differ. It goes
                    // down when controls.c or reversedState is true and up otherwise; for example,
                    // a stored 2.0 with differing keys and both flags false gives 3.0.
                    if (!Intrinsics.areEqual(((w4.d_2) sample.c()).n, ((w4.d_2) sample.b()).n)) {
                        if (((Boolean) controls.c.getValue()).booleanValue() || ((Boolean) reversedState.getValue()).booleanValue()) {
                            weight -= 1.0f;
                        } else {
                            weight += 1.0f;
                        }
                    }
                    // The result is written under c()'s key, not b()'s, so when the keys are equal
                    // the weight is stored back unchanged.
                    weightTable.d(((w4.d_2) sample.c()).n, weight);
                    // The direction, level and evidence functions are each invoked on the same
                    // sample, in that order, and combined with the computed weight.
                    outcome = new s.a0_2((s.n0_2) directionFn.invoke(sample), (s.o0_2) levelFn.invoke(sample), weight, (s.v0_2) evidenceFn.invoke(sample));
                } else {
                    outcome = s.h_2.c(s.n0_2.b, s.o0_2.b);
                }
                return outcome;
            }
        }
    }

    /**
     * Used for kinds 1 and 2. The caller must place the BooleanRefs in the order that kind's
     * branch casts them, and linkHandle must be a TurnListener for kind 1 or a VoiceLink for kind
     * 2.
     */
    public SpeechFrameHandler(BooleanRef sessionFlag, BooleanRef resultFlag, Object linkHandle, BooleanRef startedFlag, ArrayList frameBuffer, IntRef pendingFlag, BooleanRef outputState, int kind) {
        this.kind = kind;
        this.sessionFlag = sessionFlag;
        this.resultFlag = resultFlag;
        this.linkHandle = linkHandle;
        this.startedFlag = startedFlag;
        this.frameBuffer = frameBuffer;
        this.pendingFlag = pendingFlag;
        this.outputState = outputState;
    }

    /**
     * Fixes the kind at 3. entriesState goes in outputState and reversedState in startedFlag,
     * matching the casts in the default branch.
     */
    public SpeechFrameHandler(q.c0_2 weightTable, x4.i controls, Function1 directionFn, Function1 levelFn, Function1 evidenceFn, State entriesState, MutableState reversedState) {
        this.kind = 3;
        this.sessionFlag = weightTable;
        this.resultFlag = controls;
        this.linkHandle = directionFn;
        this.frameBuffer = levelFn;
        this.pendingFlag = evidenceFn;
        this.outputState = entriesState;
        this.startedFlag = reversedState;
    }
}
