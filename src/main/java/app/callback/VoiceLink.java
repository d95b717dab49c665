/*
 * Connects speech input and output between the bridge service, a remote voice backend and the
 * packet sender pump. streamVoice wraps one utterance as a WAV, posts it, and either feeds a
 * streamed reply to a SpeechFrameHandler or, for a plain JSON reply, plays a local retry prompt or
 * records the error on the timeline. handleVoiceInput screens recognised text against a pending
 * fall confirmation, logs it and routes it to an intent dispatcher, returning false when the text
 * belongs to chat. The static helpers take the instance explicitly and share its sinks and pump;
 * onStreamEvent resamples stream audio to 24 kHz and appendWithinLimit caps buffered frames.
 */
package app.callback;

import alarm.AlarmLog;
import alarm.FallConfirmation;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.i0_2;

import app.cane.bridge.BleWriteFunction;
import app.cane.bridge.BridgeValueSupplier;

import app.persistent.HttpRequestBuilder;

import app.ui.CaneEventHandler;

import app.voice2.AudioChunk;
import app.voice2.SpokenNumerals;
import app.voice2.ConversationRouter;
import app.voice2.IntentDecision;
import app.voice2.IntentDispatch;
import app.voice2.JsonEvent;
import app.voice2.MediaKb;
import app.voice2.NamedThreadFactory;
import app.voice2.QwenRealtimeSession;
import app.voice2.VoiceFrame;
import app.voice2.VoiceCommand;

import com.fennevia.norvonia.bridge.CaneBridgeService;
import com.fennevia.norvonia.core.HttpClientHolder;
import com.fennevia.norvonia.core.SettingsStore;
import com.fennevia.norvonia.core.TimelineItem;
import com.fennevia.norvonia.core.TimelineKind;
import com.fennevia.norvonia.voice.VoicePrefs;

import app.navigation.DialogHelper;

import engine.CaneEngineHolder;

import errors.ErrorLogger;

import http.HttpBodyType;
import http.HttpCallFactory;
import http.HttpClientBuilder;
import okhttp3.Request;
import http.HttpRequestBody;
import http.HttpResponse;
import http.HttpResponseBody;

import httpcall.RealHttpCall;

import httputil.Checks;

import io.PacketInput;

import o8.BoolRef;
import app.internal.IntRef;
import kotlin.jvm.internal.Intrinsics;

import app.util.lazy.FailureResult;
import app.util.lazy.ResultKt;
import app.util.lazy.Unit;

import retry.RetryBudget;

import app.permission.SpeechFrameHandler;

import state.JsonSink;
import state.JsonSinks;

import strings.Encodings;
import strings.StringUtils;

import text.TextJoiner;

import util.ByteArrayUtils;
import util.ContentPipeCallback;
import util.IoExtensions;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class VoiceLink {
    /**
     * Bridge service used as the context for HTTP clients, voice preferences, the media catalog
     * and intent dispatch.
     */
    public final CaneBridgeService cane;
    /**
     * Receives 24 kHz sample arrays through VoicePacketSender.enqueue; its fastMode flag is raised
     * only while a streamed response is read.
     */
    public final VoicePacketSender pump;
    public final BridgeValueSupplier pttDevice;
    public final BleWriteFunction sensor;
    /**
     * Single-thread executor built with a NamedThreadFactory, so tasks submitted to it run one
     * after another.
     */
    public final ExecutorService executor;
    /**
     * Starts with 384000 bytes of capacity; ByteArrayOutputStream grows past that on demand.
     */
    public final ByteArrayOutputStream pcmBuffer;
    public QwenRealtimeSession session;
    public final AtomicBoolean busy;
    /**
     * These flags are volatile so a write on one thread is seen by readers on other threads
     * without locking.
     */
    public volatile boolean connected;
    public volatile boolean awaitingReply;
    public volatile StringBuilder textBuffer;
    public volatile byte[] audioBuffer;
    public volatile boolean ttsPlaying;
    public volatile boolean paused;
    public volatile boolean streaming;
    public volatile boolean confirmingFall;
    /**
     * chatSink gets each user utterance in handleVoiceInput, and ttsSink gets each non-blank reply
     * text in onStreamEvent.
     */
    public final JsonSink chatSink;
    public final JsonSink ttsSink;
    /**
     * Sent as the X-Session-Id header on every streamVoice request.
     */
    public String sessionId;

    public VoiceLink(CaneBridgeService cane, VoicePacketSender pump, BridgeValueSupplier pttDevice, BleWriteFunction sensor) {
        this.cane = cane;
        this.pump = pump;
        this.pttDevice = pttDevice;
        this.sensor = sensor;
        HttpClientBuilder httpClientBuilder = new HttpClientBuilder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Connect timeout is passed without a unit; the read timeout is 90 seconds and the
        // 30-second call timeout goes through Checks.checkDuration before being stored.
        httpClientBuilder.connectTimeout(6L);
        httpClientBuilder.readTimeout(90L, timeUnit);
        httpClientBuilder.callTimeout = Checks.checkDuration("timeout", 30L, timeUnit);
        new HttpCallFactory(httpClientBuilder);
        this.executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(1));
        this.pcmBuffer = new ByteArrayOutputStream(384000);
        this.textBuffer = new StringBuilder();
        this.audioBuffer = new byte[0];
        new AtomicInteger(70);
        this.busy = new AtomicBoolean(false);
        new AtomicLong();
        this.sessionId = "cane-phone";
        this.chatSink = JsonSinks.create("");
        this.ttsSink = JsonSinks.create("");
    }

    /**
     * Returns true when fall confirmation consumed the text or an intent dispatch succeeded, and
     * false when the router picks chat or dispatch does not take the text.
     */
    public static boolean handleVoiceInput(VoiceLink voiceLink, String text, int inputSource) {
        // Only the bit with value 2 matters: inputSource 3 gives 3 & 2 = 2 and the first mode,
        // while 1 gives 0 and legacy-http; the mode goes to ConversationRouter.route.
        String mode = ((inputSource & 2) != 0) ? "legacy-qwen" : "legacy-http";
        // Budget of 5 that is handed to IntentDispatch.dispatch.
        RetryBudget retryBudget = new RetryBudget(5);
        if (Boolean.TRUE) {
            if (!mode.equals("legacy-debug")) {
                List cancelKeywords = FallConfirmation.cancelKeywords;
                // While a fall alarm waits for confirmation, the reply may cancel or confirm it.
                if (FallConfirmation.armed) {
                    // Keywords are matched against the trimmed text; an empty result skips
                    // confirmation handling and continues to normal routing.
                    String text2 = StringUtils.trim(text).toString();
                    if (text2.length() != 0) {
                        List cancelKeywords2 = FallConfirmation.cancelKeywords;
                        if (cancelKeywords2 == null || !cancelKeywords2.isEmpty()) {
                            // Cancel keywords are tried before help keywords, so text containing
                            // both counts as a cancellation.
                            for (Object keyword : cancelKeywords2) {
                                if (StringUtils.contains(text2, (String) keyword, false)) {
                                    if (!FallConfirmation.armed) {
                                        return true;
                                    }
                                    // Disarming and removing the pending timeout task keeps the
                                    // alarm from firing; the text is then put on the timeline,
                                    // acknowledged aloud and added to the alarm log.
                                    FallConfirmation.armed = false;
                                    FallConfirmation.handler.removeCallbacks(FallConfirmation.timeoutTask);
                                    SettingsStore settingsStore2 = SettingsStore.instance;
                                    TimelineKind timelineKind = TimelineKind.ALARM;
                                    SettingsStore.appendEvent(new TimelineItem(System.currentTimeMillis(), timelineKind, "已确认没事", text2));
                                    Context context = FallConfirmation.appContext;
                                    // When appContext is null the spoken reply and the alarm log
                                    // entry are skipped, but the cancellation still stands.
                                    if (context != null) {
                                        DialogHelper.speak(context, "好，那就不报警了。", null);
                                    }
                                    Context context2 = FallConfirmation.appContext;
                                    if (context2 != null) {
                                        AlarmLog.addEntry(context2, "fall", "问了之后说没事", null, null);
                                    }
                                    Log.i("FallConfirm", "撤销摔倒报警：" + text2);
                                    return true;
                                }
                            }
                        }
                        List helpKeywords = FallConfirmation.helpKeywords;
                        if (helpKeywords == null || !helpKeywords.isEmpty()) {
                            for (Object keyword : helpKeywords) {
                                if (StringUtils.contains(text2, (String) keyword, false)) {
                                    // A help keyword hands the prefixed text to
                                    // FallConfirmation.handleElderSpeech and consumes the
                                    // utterance.
                                    FallConfirmation.handleElderSpeech("老人说：" + text2);
                                    return true;
                                }
                            }
                        }
                        // Speech that matches neither list is only logged, then falls through to
                        // normal routing below.
                        Log.i("FallConfirm", "确认期内的其他话：" + text2);
                    }
                }
            }
            // Each utterance not consumed above updates chatSink and is added to the timeline as
            // VOICE before routing.
            voiceLink.chatSink.update(null, text);
            SettingsStore settingsStore3 = SettingsStore.instance;
            TimelineKind timelineKind2 = TimelineKind.VOICE;
            SettingsStore.appendEvent(new TimelineItem(System.currentTimeMillis(), timelineKind2, "您说", text));
            MediaKb mediaKb = MediaKb.instance;
            // Loads the media catalog through the bridge service before the router runs.
            mediaKb.loadCatalog(voiceLink.cane);
            if (Boolean.TRUE) {
                IntentDecision decision = ConversationRouter.route(text, mode);
                // CHAT decisions return false without dispatching, which leaves the text to the
                // conversation path.
                if (decision.kind == VoiceCommand.CHAT) {
                    return false;
                }
                // Dispatch gets the retry budget, a ContentPipeCallback bound to this VoiceLink
                // and a handler referring to SettingsStore.onVoiceAction; its boolean becomes the
                // method's result.
                boolean dispatch = IntentDispatch.dispatch(voiceLink.cane, decision, retryBudget, new ContentPipeCallback(20, voiceLink), new CaneEventHandler(1, settingsStore3, SettingsStore.class, "onVoiceAction", "onVoiceAction(Lorg/json/JSONObject;)V", 0, 0, 5));
                if (dispatch) {
                    Log.i("CaneVoiceLink", "全局意图命中 " + decision.kind + "：" + text);
                }
                return dispatch;
            }
        }
        return true;
    }

    /**
     * Handles one frame of a streamed reply, and once stopped.element is true every later frame is
     * ignored.
     */
    public static final void onStreamEvent(app.internal.BooleanRef stopped, VoiceLink voiceLink, VoiceFrame realtimeEvent) {
        if (!stopped.element) {
            if (realtimeEvent instanceof AudioChunk) {
                // Stream audio is treated as 16-bit bytes at 48 kHz and resampled to the pump's 24
                // kHz before it is queued.
                short[] samples = AudioResampler.resample(AudioResampler.bytesToShorts(((AudioChunk) realtimeEvent).data), 48000, 24000);
                VoicePacketSender.enqueue(voiceLink.pump, samples);
                return;
            }
            if (!(realtimeEvent instanceof JsonEvent)) {
                // Any frame that is neither audio nor JSON throws, so a new VoiceFrame kind must
                // be handled here.
                throw new i0_2();
            }
            String replyText = ((JsonEvent) realtimeEvent).json.optString("text");
            Intrinsics.checkNotNull(replyText);
            // Blank text frames are dropped; non-blank text goes to ttsSink and to the timeline
            // under the assistant's label.
            if (StringUtils.isBlank(replyText)) {
                return;
            }
            JsonSink jsonSink = voiceLink.ttsSink;
            jsonSink.update(null, replyText);
            SettingsStore settingsStore = SettingsStore.instance;
            SettingsStore.appendEvent(new TimelineItem(System.currentTimeMillis(), TimelineKind.VOICE, "小波", replyText));
        }
    }

    /**
     * Adds frames to pending while their counted total stays within 512 KiB, charging each frame
     * its size plus 32 bytes of overhead.
     */
    public static final void appendWithinLimit(app.internal.BooleanRef overflowed, app.internal.IntRef totalBytes, ArrayList pending, VoiceFrame event, int size) {
        if (overflowed.element) {
            return;
        }
        // Example: with 524000 counted and a 300-byte frame, 524000 + 300 + 32 = 524332 exceeds
        // 524288, so pending is cleared, overflowed is set and every later call returns at once.
        if (totalBytes.element + size + 32 > 512 * 1024) {
            pending.clear();
            overflowed.element = true;
        } else {
            pending.add(event);
            totalBytes.element += size + 32;
        }
    }

    /**
     * Asks the backend to synthesise a fixed retry prompt and plays the returned WAV through the
     * pump; request and decoding failures are caught and logged as a warning.
     */
    public static void playLocalTts(VoiceLink voiceLink) throws JSONException {
        CaneBridgeService caneBridgeService = voiceLink.cane;
        if (Boolean.TRUE) {
            String voice = VoicePrefs.INSTANCE.get(caneBridgeService);
            // Numerals in the prompt are normalised first; speed, num_step and cfg_value are fixed
            // synthesis parameters.
            JSONObject payload = new JSONObject().put("text", SpokenNumerals.normalizeUnits("没听清，您再说一遍")).put("speed", 0.9d).put("num_step", 8).put("cfg_value", 2.0d);
            // A voice is sent only when a non-blank preference is stored.
            if (!StringUtils.isBlank(voice)) {
                payload.put("voice", voice);
            }
            String json = payload.toString();
            Pattern pattern = HttpBodyType.pattern;
            HttpBodyType mediaType = IoExtensions.toMediaType("application/json; charset=utf-8");
            HttpRequestBody body = CaneEngineHolder.createBody(json, mediaType);
            HttpRequestBuilder requestBuilder = new HttpRequestBuilder(2);
            HttpClientHolder httpClientHolder = HttpClientHolder.instance;
            // The base URL comes from a system property with a fallback; trailing slashes are
            // trimmed so appending /tts leaves a single slash.
            requestBuilder.url(StringUtils.trimEnd(System.getProperty("norvonia.voice.url", "https://api.voice-backend.example/ai/YOUR_API_KEY"), '/') + "/tts");
            requestBuilder.method("POST", body);
            Request request = requestBuilder.build();
            Object result;
            try {
                HttpResponse response = new RealHttpCall(httpClientHolder.getClient(caneBridgeService), request, false).execute();
                try {
                    HttpResponseBody responseBody = response.body;
                    if (responseBody != null) {
                        byte[] bytes = responseBody.bytes();
                        Log.i("CaneVoiceLink", "TTS " + response.code + " " + bytes.length + "B ← /tts");
                        byte[] pcm = null;
                        // Walk the RIFF chunks after the header to find the "data" chunk.
                        if (bytes.length >= 44) {
                            // Offset 12 skips the RIFF id, its size field and the WAVE tag; each
                            // chunk header is a 4-byte id followed by a little-endian 32-bit size.
                            int offset = 12;
                            while (offset + 8 <= bytes.length) {
                                String chunkId = new String(bytes, offset, 4, Encodings.utf8);
                                int chunkSize = (bytes[offset + 4] & 255) | ((bytes[offset + 5] & 255) << 8) | ((bytes[offset + 6] & 255) << 16) | ((bytes[offset + 7] & 255) << 24);
                                if (chunkId.equals("data")) {
                                    int dataStart = offset + 8;
                                    // The end is clamped to the body length, so a declared size
                                    // larger than the body copies only the bytes that arrived.
                                    pcm = ByteArrayUtils.copyRange(bytes, dataStart, Math.min(bytes.length, chunkSize + dataStart));
                                    break;
                                }
                                // Odd-sized chunks carry one pad byte, hence the chunkSize & 1
                                // term; in a canonical header the fmt chunk at 12 has size 16, so
                                // the next offset is 12 + 16 + 8 = 36, where data sits and samples
                                // start at 44.
                                offset += chunkSize + 8 + (chunkSize & 1);
                            }
                        }
                        if (pcm != null) {
                            short[] samples = AudioResampler.bytesToShorts(pcm);
                            // The rate is read from the header and floored at 8000; any rate other
                            // than 24000 is resampled to the pump's rate.
                            int sampleRate = AudioResampler.sampleRateOf(bytes);
                            if (sampleRate < 8000) {
                                sampleRate = 8000;
                            }
                            if (sampleRate != 24000) {
                                samples = AudioResampler.resample(samples, sampleRate, 24000);
                            }
                            if (Boolean.TRUE) {
                                VoicePacketSender.enqueue(voiceLink.pump, samples);
                            }
                        }
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        // On error the response is closed while keeping the original throwable,
                        // which is rethrown to the outer catch and turned into a failure result.
                        IoExtensions.closeFinally(response, th);
                        throw th2;
                    }
                }
                // Closed here on the normal path; the result becomes Unit, so exceptionOrNull
                // below returns null.
                response.close();
                result = Unit.instance;
            } catch (Throwable th3) {
                result = ErrorLogger.failure(th3);
            }
            // Only a failure result carries an exception, and its message is logged as a warning,
            // not rethrown.
            Throwable error = ResultKt.exceptionOrNull(result);
            if (error != null) {
                String message = error.getMessage();
                TextJoiner.warn("本地 TTS 失败：", message, "CaneVoiceLink");
            }
        }
    }

    /**
     * Posts one utterance of 16-bit audio as a WAV to the streaming endpoint and handles the
     * reply; exceptions from executing the call reach the caller, and the response is closed on
     * normal and exceptional exits.
     */
    public final void streamVoice(byte[] bytes) throws EOFException, JSONException {
        // Converts to samples and back so the WAV body uses AudioResampler's own 16-bit byte
        // layout.
        byte[] pcm = AudioResampler.shortsToBytes(AudioResampler.bytesToShorts(bytes));
        int length = pcm.length + 44;
        byte[] wav = new byte[length];
        // 44-byte WAV header: mono, 16-bit PCM at 24 kHz.
        AudioResampler.writeAscii(wav, 0, "RIFF");
        // The RIFF size counts everything after its first 8 bytes, 36 header bytes plus the PCM,
        // e.g. 48000 PCM bytes give 48036.
        AudioResampler.writeInt32(wav, 4, pcm.length + 36);
        AudioResampler.writeAscii(wav, 8, "WAVE");
        AudioResampler.writeAscii(wav, 12, "fmt ");
        AudioResampler.writeInt32(wav, 16, 16);
        AudioResampler.writeInt16(wav, 20, 1);
        AudioResampler.writeInt16(wav, 22, 1);
        // Byte rate is 24000 Hz times 1 channel times 2 bytes = 48000, and block align is 2 bytes
        // per frame.
        AudioResampler.writeInt32(wav, 24, 24000);
        AudioResampler.writeInt32(wav, 28, 48000);
        AudioResampler.writeInt16(wav, 32, 2);
        AudioResampler.writeInt16(wav, 34, 16);
        AudioResampler.writeAscii(wav, 36, "data");
        AudioResampler.writeInt32(wav, 40, pcm.length);
        System.arraycopy(pcm, 0, wav, 44, pcm.length);
        HttpClientHolder httpClientHolder = HttpClientHolder.instance;
        String url = TextJoiner.join(StringUtils.trimEnd(System.getProperty("norvonia.voice.url", "https://api.voice-backend.example/ai/YOUR_API_KEY"), '/'), "/v1/voice_stream");
        Pattern pattern = HttpBodyType.pattern;
        HttpBodyType mediaType = IoExtensions.toMediaType("audio/wav");
        // Checks that offset 0 and the full length fit the array before the body wraps it.
        Checks.checkOffsetAndCount(length, 0, length);
        HttpRequestBody requestBody = new HttpRequestBody(mediaType, length, wav);
        HttpRequestBuilder requestBuilder = new HttpRequestBuilder(2);
        requestBuilder.url(url);
        // The fixed persona header and the current sessionId go out on every turn.
        requestBuilder.header("X-Persona", "cane");
        requestBuilder.header("X-Session-Id", sessionId);
        // Accept lists the stream type first and JSON as the fallback; the branch below follows
        // the returned Content-Type.
        requestBuilder.header("Accept", "application/x-xiaobo-stream, application/json");
        String voice = VoicePrefs.INSTANCE.get(cane);
        if (!StringUtils.isBlank(voice)) {
            // Uri.encode percent-encodes the voice name so non-ASCII names stay valid in an HTTP
            // header.
            String encodedVoice = Uri.encode(voice);
            requestBuilder.header("X-Voice", encodedVoice);
        }
        requestBuilder.method("POST", requestBody);
        Request request = requestBuilder.build();
        // Logs only the input size and the last URL segment.
        Log.i("CaneVoiceLink", "回合开始： " + bytes.length + "B → " + StringUtils.substringAfterLast(url, '/'));
        RealHttpCall realHttpCall = new RealHttpCall(httpClientHolder.getClient(cane), request, false);
        HttpResponse response = realHttpCall.execute();
        try {
            int code = response.code;
            String contentType = HttpResponse.header(response, "Content-Type");
            Log.i("CaneVoiceLink", "回合响应：HTTP " + code + " " + (contentType == null ? "" : contentType));
            if (response.isSuccessful()) {
                String contentType2 = HttpResponse.header(response, "Content-Type");
                if (contentType2 == null) {
                    contentType2 = "";
                }
                HttpResponseBody body = response.body;
                if (body != null) {
                    PacketInput source = body.source();
                    if (source != null) {
                        // Streamed replies are recognised by a case-insensitive substring test on
                        // Content-Type.
                        if (StringUtils.contains(contentType2, "x-xiaobo-stream", true)) {
                            // fastMode stays on only while frames are read, and the finally block
                            // resets it even when reading throws.
                            pump.fastMode = true;
                            BoolRef dropped = new BoolRef();
                            BoolRef started = new BoolRef();
                            BoolRef overflowed = new BoolRef();
                            IntRef bufferedBytes = new IntRef();
                            BoolRef finished = new BoolRef();
                            // These refs and the list are passed to SpeechFrameHandler as state
                            // shared across the frames of this one response.
                            ArrayList bufferedEvents = new ArrayList();
                            try {
                                boolean completed = IntentDispatch.readMessages(source, new SpeechFrameHandler(started, dropped, this, overflowed, bufferedEvents, bufferedBytes, finished, 2));
                                // A false return means the stream stopped before completing; it is
                                // logged but not treated as an error.
                                if (!completed) {
                                    Log.w("CaneVoiceLink", "流被中断");
                                }
                            } finally {
                                pump.fastMode = false;
                            }
                        } else {
                            Object bodyResult;
                            try {
                                HttpResponseBody body2 = response.body;
                                Intrinsics.checkNotNull(body2);
                                bodyResult = body2.string();
                            } catch (Throwable th) {
                                bodyResult = ErrorLogger.failure(th);
                            }
                            Object jsonResult;
                            // A failed read yields an empty body, which fails JSON parsing and
                            // leaves parsed null, so errorCode ends up empty.
                            String bodyText = (String) (bodyResult instanceof FailureResult ? "" : bodyResult);
                            try {
                                jsonResult = new JSONObject(bodyText);
                            } catch (Throwable th2) {
                                jsonResult = ErrorLogger.failure(th2);
                            }
                            Object parsed = jsonResult instanceof FailureResult ? null : jsonResult;
                            JSONObject jSONObject = (JSONObject) parsed;
                            String errorCode = jSONObject != null ? jSONObject.optString("code", "") : null;
                            if (errorCode == null) {
                                errorCode = "";
                            }
                            // asr_empty plays the local retry prompt, and any other code,
                            // including an empty one, is logged with the body and recorded on the
                            // timeline.
                            if (errorCode.equals("asr_empty")) {
                                playLocalTts(this);
                            } else {
                                Log.w("CaneVoiceLink", "非流式返回：" + bodyText);
                                SettingsStore settingsStore = SettingsStore.instance;
                                SettingsStore.appendEvent(new TimelineItem(System.currentTimeMillis(), TimelineKind.VOICE, "语音服务回了个意外的结果", errorCode));
                            }
                        }
                    }
                }
            } else {
                // An unsuccessful status is logged and put on the timeline with its code.
                Log.w("CaneVoiceLink", "HTTP " + response.code);
                SettingsStore settingsStore2 = SettingsStore.instance;
                SettingsStore.appendEvent(new TimelineItem(System.currentTimeMillis(), TimelineKind.VOICE, "语音服务不通", "HTTP " + response.code));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // closeFinally closes the response while keeping the original error, which then
                // propagates from the rethrow above.
                IoExtensions.closeFinally(response, th);
            }
        }
        // Closes the response on the normal path.
        response.close();
    }
}
