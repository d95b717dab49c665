/*
 * Listener for one push-to-talk exchange that shares its state with its creator through Ref
 * holders. Every event first consults the enabled callback, so work stops as soon as it reports
 * false. Text chunks go into a shared buffer. The recognized user text is filtered for noise and,
 * if meaningful, routed through ConversationRouter and dispatched. Audio frames record first-frame
 * latency, start playback on the first usable frame, and are then amplified, resampled to 24000 Hz
 * and queued, with queued sizes and timing written back to the shared refs.
 */
package app.voice2;

import android.app.Activity;
import android.util.Log;

import app.callback.AudioResampler;
import app.state.DispatchLambda;

import com.fennevia.norvonia.core.ShellBridge;
import com.fennevia.norvonia.voice.PttAudioHelper;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.functional.ActionCallback;
import support.CaneAudioSink;
import support.ErrorLogger;

public final class VoiceStreamSession implements VoiceListener {
    /**
     * Invoked on each event and expected to return a Boolean; false turns the handlers into
     * no-ops.
     */
    public final ActionCallback enabled;
    public final Ref.ObjectRef transcript;
    public final Activity activity;
    public final String sessionId;
    public final Ref.ObjectRef textBuffer;
    /**
     * Source rate for resampling, updated by onProgress; audio at exactly 24000 skips resampling.
     */
    public final Ref.IntRef sampleRate;
    /**
     * Treated as unset while negative; set once to the milliseconds since startTime.
     */
    public final Ref.LongRef firstPacket;
    public final long startTime;
    public final Ref.BooleanRef noDeviceWarned;
    /**
     * Set on the first frame that reaches a connected device, so setup runs only once per session.
     */
    public final Ref.BooleanRef streamStarted;
    public final Ref.IntRef queuedSamples;
    public final Ref.LongRef firstQueued;

    public VoiceStreamSession(ActionCallback audioPump, Ref.ObjectRef transcriptRef, Activity activity, String str, Ref.ObjectRef textBufferRef, Ref.IntRef intRef, Ref.LongRef longRef, long j, Ref.BooleanRef boolRef, Ref.BooleanRef boolRef2, Ref.IntRef intRef2, Ref.LongRef longRef2) {
        this.enabled = audioPump;
        this.transcript = transcriptRef;
        this.activity = activity;
        this.sessionId = str;
        this.textBuffer = textBufferRef;
        this.sampleRate = intRef;
        this.firstPacket = longRef;
        this.startTime = j;
        this.noDeviceWarned = boolRef;
        this.streamStarted = boolRef2;
        this.queuedSamples = intRef2;
        this.firstQueued = longRef2;
    }

    @Override
    public final void onText(String message) {
        boolean booleanValue = ((Boolean) this.enabled.invoke()).booleanValue();
        if (booleanValue) {
            Ref.ObjectRef buffer = this.textBuffer;
            StringBuilder sb = (StringBuilder) buffer.element;
            sb.append(message);
        }
    }

    @Override
    public final void onError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Log.w("CanePtt", "服务端：" + message);
    }

    @Override
    public final void onProgress(int n) {
        boolean booleanValue = ((Boolean) this.enabled.invoke()).booleanValue();
        // Only positive values replace the rate, so a zero or negative report keeps the previous
        // one.
        if (booleanValue && n > 0) {
            this.sampleRate.element = n;
        }
    }

    @Override
    public final void onAudio(byte[] data) {
        boolean booleanValue = ((Boolean) this.enabled.invoke()).booleanValue();
        // Frames shorter than 2 bytes cannot hold one 16-bit sample and are ignored.
        if (!booleanValue || data.length < 2) {
            return;
        }
        if (this.firstPacket.element < 0) {
            this.firstPacket.element = System.currentTimeMillis() - this.startTime;
            Log.i("CanePtt", "服务端首帧到达：" + this.firstPacket.element + "ms");
        }
        boolean isConnected = CaneAudioSink.isConnected();
        if (!isConnected) {
            // With no device connected each frame is dropped, and the warning is logged only for
            // the first one.
            if (!this.noDeviceWarned.element) {
                this.noDeviceWarned.element = true;
                Log.w("CanePtt", "拐杖没连上，这一轮的音频只能丢（文字仍会走他的 TTS）");
                return;
            }
            return;
        }
        boolean started = this.streamStarted.element;
        if (!started) {
            this.streamStarted.element = true;
            try {
                // Other audio is stopped before streaming begins; any failure is only reported, so
                // playback still starts.
                ShellBridge.invokeMethod("stopAllAudio", new Object[]{"stream first frame"});
            } catch (Throwable e) {
                ErrorLogger.report(e);
            }
            CaneAudioSink.startPlayback();
            Log.i("CanePtt", "开始边收边播（" + this.sampleRate.element + "Hz → 24000Hz）");
        }
        short[] resample = AudioResampler.bytesToShorts(data);
        // Amplify by 2.8 and clamp to the 16-bit range
        for (int i = 0; i < resample.length; i++) {
            // Example: 1000 becomes 2800, while 20000 gives 56000, which clamps to 32767; anything
            // below -32768 becomes -32768.
            int amplified = (int) (resample[i] * 2.8f);
            short clamped = 32767;
            if (amplified <= 32767) {
                clamped = -32768;
                if (amplified >= -32768) {
                    clamped = (short) amplified;
                }
            }
            resample[i] = clamped;
        }
        // Resampling happens after amplification, converting from the reported rate to 24000 Hz.
        if (this.sampleRate.element != 24000) {
            resample = AudioResampler.resample(resample, this.sampleRate.element, 24000);
        }
        // enabled is checked again, so a session disabled during processing queues nothing.
        if (!(resample.length == 0) && ((Boolean) this.enabled.invoke()).booleanValue()) {
            boolean enqueue = CaneAudioSink.enqueue(resample, resample.length);
            if (enqueue) {
                Ref.IntRef intRef = this.queuedSamples;
                // Adds twice the queued sample count; e.g. 480 samples add 960.
                intRef.element = (resample.length * 2) + intRef.element;
                // Latency to the first successfully queued frame is recorded and logged once.
                if (this.firstQueued.element < 0) {
                    Ref.LongRef longRef = this.firstQueued;
                    longRef.element = System.currentTimeMillis() - this.startTime;
                    Log.i("CanePtt", "首帧入队：" + this.firstQueued.element + "ms");
                }
            }
        }
    }

    @Override
    public final void onDone() {
    }

    @Override
    public final boolean onUserText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Returns true without routing once disabled.
        if (!((Boolean) this.enabled.invoke()).booleanValue()) {
            return true;
        }
        this.transcript.element = text;
        Log.i("CanePtt", "识别：".concat(text));
        String filter = PttAudioHelper.fillerWordFilter.filter(text, "");
        Pattern compile = Pattern.compile("[\\s，。！？、,.!?;；:：\"'“”‘’《》（）()…—~]+");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        // Removes whitespace and common Chinese and ASCII punctuation from the filtered text, so
        // only content characters are counted.
        String replaceAll = compile.matcher(filter).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        // Example: "好！" strips to one character and is treated as noise, while two or more
        // remaining characters are routed.
        if (replaceAll.length() >= 2) {
            // The media catalog is loaded before routing so the router's media lookups can use it.
            MediaKb.instance.loadCatalog(this.activity);
            // The decision comes from this session's id, and the result of IntentDispatch.dispatch
            // becomes this method's return value.
            return IntentDispatch.dispatch(this.activity, ConversationRouter.route(text, this.sessionId), this.enabled, new DispatchLambda(16), null);
        }
        Log.i("CanePtt", "没有实义，当杂音，不理：".concat(text));
        return true;
    }
}
