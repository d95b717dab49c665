/*
 * Sends one voice turn to the voice service and relays the streamed reply. streamAudio serializes
 * turns under lock. It cancels a still-active previous turn, registers a new ActiveStream as
 * activeTurn, and builds the request from the VoiceProfile that settings returns. It then attaches
 * the call to the turn, submits a SpeechTurnTask to the shared executor, and blocks outside the
 * lock until the turn's latch is released. readAudioStream executes a call and routes the outcome
 * to a TurnListener: streamed bodies go to streamChunks and other bodies to reportResponse.
 * addChunk caps collected chunks at a byte budget.
 */
package app.voice2;

import kotlin.text.StringsKt;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

import bytes.ByteStrings;
import engine.CaneEngineHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import app.norvonia.support.NorvoNiaHelpers;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okhttp3.internal.connection.RealCall;
import okio.BufferedSource;
import okio.ByteString;
import app.persistent.HttpRequestBuilder;
import app.permission.SpeechFrameHandler;
import turn.TurnListener;

/**
 * 语音客户端：把录音（WAV）或文字发到 /v1/voice_stream，并把流式回复交给监听者。
 */
public final class VoiceStreamClient {

    public final OkHttpClient httpClient;
    /**
     * Invoked on every streamAudio call and cast to VoiceProfile, so a changed profile applies
     * from the next turn.
     */
    public final Function0 settings;

    /** 每新建一个 turn 递增一次 */
    public final AtomicLong generation = new AtomicLong(0);
    /**
     * Guards the check-cancel-replace of activeTurn, so two concurrent streamAudio calls cannot
     * both treat the same old turn as the one to supersede.
     */
    public final Object lock = new Object();

    /**
     * Written under lock but volatile, so readers outside the lock see the latest turn;
     * streamAudio clears it when starting a turn fails.
     */
    public volatile ActiveStream activeTurn;

    public VoiceStreamClient(OkHttpClient httpClient, Function0 settings) {
        this.httpClient = httpClient;
        this.settings = settings;
    }

    /**
     * 串行化推送：新 turn 会取消仍在进行的旧 turn，然后等待本 turn 结束。
     * @return 流正常读完并回调了 onDone 时为 true
     */
    public boolean streamAudio(byte[] pcm16, String text, String sessionId,
                                VoiceListener listener, Function1 aiTurnStarted) {
        try {
            // Each holder's field i carries the turn and the call out of the synchronized block
            // and into the SpeechTurnTask.
            final o8.x_2 resultHolder = new o8.x_2();
            final o8.x_2 callHolder = new o8.x_2();

            synchronized (lock) {
                ActiveStream old = activeTurn;
                if (old != null && old.isActive()) {
                    // The number in the reason is generation + 1, the value the counter reaches
                    // when the next ActiveStream constructor increments it.
                    old.cancel("superseded by generation " + (generation.get() + 1));
                }

                ActiveStream myTurn = new ActiveStream(this);
                resultHolder.i = myTurn;
                activeTurn = myTurn;

                try {
                    // Building the request and the RealCall happens under lock, so a slow settings
                    // call or request build delays every other streamAudio caller.
                    Request req = buildRequest(pcm16, text, sessionId, (VoiceProfile) settings.invoke());
                    RealCall call = new RealCall(httpClient, req, false);
                    callHolder.i = call;
                    ((ActiveStream) resultHolder.i).call.set(call);

                    // aiTurnStarted receives the turn before the task is submitted, so a caller
                    // can keep it for cancel. If aiTurnStarted throws, the call is never executed.
                    aiTurnStarted.invoke(resultHolder.i);
                } catch (Exception e) {
                    // On failure the turn is unregistered and released, so it no longer counts as
                    // active. The exception then propagates unchanged through sneakyThrow.
                    activeTurn = null;
                    ((ActiveStream) resultHolder.i).release();
                    throw e;
                }

                // The call is already attached to the turn when the task is submitted, so a later
                // cancel on this turn can abort it.
                executor.execute(new SpeechTurnTask(resultHolder, this, callHolder, listener, text));
            }

            // latch.await 必须在 synchronized 块外，避免死锁
            ActiveStream finalResult = (ActiveStream) resultHolder.i;
            // The wait is effectively unbounded: it returns only after release is called on this
            // turn. An interrupt raises InterruptedException, which the outer catch rethrows.
            finalResult.latch.await(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
            // readAudioStream sets done just before calling onDone, and only for a completed audio
            // stream on a still-active turn.
            return finalResult.done;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * 探测语音服务（GET …/health，带本机客户端标识）；服务答 2xx 才算连上。
     * The base is the norvonia.voice.url setting, by default the probe's own host.
     */
    public boolean connect(String clientId) {
        // Shares httpClient with streaming and sends clientId as X-Session-Id. Trailing slashes on
        // the base are trimmed before /health is appended.
        Request request = new Request.Builder()
                .url(StringsKt.trimEnd(System.getProperty("norvonia.voice.url", "https://api.voice.example/ai/YOUR_API_KEY"), '/') + "/health")
                .header("X-Session-Id", clientId)
                .build();
        // try-with-resources closes the response whatever its status. Only IOException becomes
        // false; other exceptions propagate to the caller.
        try (Response response = httpClient.newCall(request).execute()) {
            return response.isSuccessful();
        } catch (IOException e) {
            android.util.Log.w("VoiceClient", "探测失败: " + e.getMessage());
            return false;
        }
    }

    /** 运行每个 turn 的后台线程池 */
    public static final ExecutorService executor = Executors.newCachedThreadPool(new NamedThreadFactory(0));

    // ========== Request Building ==========

    public final Request buildRequest(byte[] pcm16, String text, String sessionId,
                                      VoiceProfile p) throws IOException, JSONException {
        HttpRequestBuilder builder = new HttpRequestBuilder(2);
        String base = System.getProperty("norvonia.voice.url", "https://api.voice-service.example/ai/YOUR_API_KEY");
        // Trimming trailing slashes means the path joins the base with exactly one slash.
        String url = StringsKt.trimEnd(base, '/') + "/v1/voice_stream";
        builder.url(url);
        // The Accept header asks for the streamed type that readAudioStream later detects in the
        // Content-Type.
        builder.header("Accept", "application/x-xiaobo-stream");
        builder.header("X-Persona", "cane");
        // A blank session id leaves the header out entirely rather than sending an empty value.
        if (!StringsKt.isBlank(sessionId)) builder.header("X-Session-Id", sessionId);

        // A non-null pcm16 selects a multipart audio upload. Otherwise the text is sent as JSON
        // and pcm16 plays no part.
        if (pcm16 != null) {
            float cfg = p.cfg;
            int steps = p.steps;
            float speed = p.speed;
            String voice = p.name;
            if (!StringsKt.isBlank(voice)) {
                // URLEncoder lets a non-ASCII voice name fit in a header value by percent-encoding
                // it and turning spaces into '+'.
                String encodedVoice = URLEncoder.encode(voice, "UTF-8");
                builder.header("X-Voice", encodedVoice);
            }
            // Speed, steps and cfg are sent both as headers and, below, as form fields, using
            // Java's default number text such as 1.0 for a speed of 1.
            builder.header("X-Voice-Speed", String.valueOf(speed));
            builder.header("X-Voice-Steps", String.valueOf(steps));
            builder.header("X-Voice-Cfg", String.valueOf(cfg));

            // PCM → WAV 头
            ByteArrayOutputStream wav = new ByteArrayOutputStream(pcm16.length + 44);
            Charset utf8 = Charsets.UTF_8;
            // The WAV header is 44 bytes, hence the buffer capacity. The RIFF size counts
            // everything after its own 8 bytes, which is 36 header bytes plus the data. Example:
            // 32000 bytes of PCM give a RIFF size of 32036 and a 32044-byte file.
            wav.write("RIFF".getBytes(utf8));
            wav.write(IntentDispatch.encodeInt32(pcm16.length + 36));
            wav.write("WAVE".getBytes(utf8));
            wav.write("fmt ".getBytes(utf8));
            wav.write(IntentDispatch.encodeInt32(16));
            wav.write(IntentDispatch.encodeUInt16(1));  // PCM
            wav.write(IntentDispatch.encodeUInt16(1));  // mono
            wav.write(IntentDispatch.encodeInt32(16000));
            // 32000 is 16000 samples per second times 2 bytes per mono 16-bit sample, matching
            // blockAlign 2 below.
            wav.write(IntentDispatch.encodeInt32(32000)); // byteRate
            wav.write(IntentDispatch.encodeUInt16(2));  // blockAlign
            wav.write(IntentDispatch.encodeUInt16(16)); // bits
            wav.write("data".getBytes(utf8));
            wav.write(IntentDispatch.encodeInt32(pcm16.length));
            wav.write(pcm16);

            byte[] wavBytes = wav.toByteArray();
            MediaType wavType = a8.z_2.n("audio/wav").mediaType;
            int length = wavBytes.length;
            Util.checkOffsetAndCount(wavBytes.length, 0, length);
            h9.b0_2 wavBody = new h9.b0_2(wavType, length, wavBytes);
            // A fresh random boundary per request keeps the delimiter from matching the audio
            // bytes in practice.
            String boundary = UUID.randomUUID().toString();
            ByteString bnd = ByteStrings.encodeUtf8(boundary);
            ArrayList parts = new ArrayList();
            MediaType mt = MultipartBody.FORM;
            if (!mt.type().equals("multipart")) {
                throw new IllegalArgumentException("multipart != " + mt);
            }
            // Parts go in a fixed order: the audio file turn.wav under field audio, the voice name
            // only when it is not blank, then speed, num_step and cfg_value.
            parts.add(MultipartBody.Part.createFormData("audio", "turn.wav", wavBody));
            if (!StringsKt.isBlank(voice)) {
                parts.add(MultipartBody.Part.createFormData("voice", null,
                        CaneEngineHolder.toRequestBody(voice, null)));
            }
            parts.add(MultipartBody.Part.createFormData("speed", null,
                    CaneEngineHolder.toRequestBody(String.valueOf(speed), null)));
            parts.add(MultipartBody.Part.createFormData("num_step", null,
                    CaneEngineHolder.toRequestBody(String.valueOf(steps), null)));
            parts.add(MultipartBody.Part.createFormData("cfg_value", null,
                    CaneEngineHolder.toRequestBody(String.valueOf(cfg), null)));
            if (parts.isEmpty()) {
                throw new IllegalStateException("Multipart body must have at least one part.");
            }

            MultipartBody mp = new MultipartBody(bnd, mt, Util.toImmutableList(parts));
            builder.method("POST", mp);
        } else {
            // The text branch sends the text, or an empty string when it is null, with format pcm,
            // then IntentDispatch adds the profile's synthesis settings.
            JSONObject body = new JSONObject()
                    .put("text", text != null ? text : "")
                    .put("format", "pcm");
            IntentDispatch.putSynthesisParams(body, p);
            String jsonStr = body.toString();
            builder.method("POST", CaneEngineHolder.toRequestBody(jsonStr,
                    a8.z_2.n("application/json")));
        }
        return builder.build();
    }

    // ========== Stream Relay ==========
    public static void readAudioStream(final Call call,
                                       final ActiveStream myTurn,
                                       final TurnListener listener,
                                       final String expectedText) {
        // sawAudio alone decides whether onDone fires. It becomes true only when streamChunks
        // reports completion and the turn was not cancelled meanwhile.
        boolean sawAudio = false;
        try {
            // execute blocks this thread until the response arrives. Cancelling the call makes it
            // fail with an IOException, handled below.
            Response httpResponse = ((RealCall) call).execute();
            try {
                if (myTurn.cancelled.get()) {
                    // 已被新 turn 取代，只关闭响应
                } else if (!httpResponse.isSuccessful()) {
                    // A non-2xx status is reported as text that includes the code, such as 503,
                    // and the body is never read.
                    listener.onText("语音服务回了 " + httpResponse.code() + "，稍后再试");
                } else {
                    ResponseBody responseBody = httpResponse.body();
                    BufferedSource input = responseBody != null
                            ? responseBody.source()
                            : null;

                    // A response with no body yields a fixed text instead of a parse attempt.
                    if (input == null) {
                        listener.onText("语音服务没给数据");
                    } else {
                        String ct = httpResponse.header("Content-Type");
                        // A missing Content-Type counts as empty, which routes the body to
                        // reportResponse.
                        if (ct == null) ct = "";

                        // Both the service's own stream type and octet-stream are parsed as framed
                        // chunks. The match is a substring test, so parameters after the type do
                        // not matter.
                        if (StringsKt.contains(ct, "xiaobo-stream", false)
                                || StringsKt.contains(ct, "octet-stream", false)) {
                            sawAudio = streamChunks(input, listener, expectedText);
                            // A cancel that lands during streaming discards the result, so a
                            // superseded turn never gets onDone.
                            if (myTurn.cancelled.get()) sawAudio = false;
                        } else {
                            // Any other type is read whole as UTF-8 and treated as a JSON status
                            // reply.
                            reportResponse(listener, input.readUtf8());
                        }
                    }
                }
            } catch (Throwable t) {
                // 出错时关闭响应并保留原异常
                a8.z_2.k(httpResponse, t);
                throw t;
            }
            // Closing here covers the normal path only; the catch above closes the response before
            // rethrowing.
            httpResponse.close();
        } catch (IOException e) {
            // An IOException on a cancelled turn stays silent; otherwise the exception message is
            // shown to the listener.
            if (!myTurn.cancelled.get()) {
                listener.onText("连不上语音服务：" + e.getMessage());
            }
        } finally {
            // This runs even after an exception. done is set before onDone so that a waiter
            // released afterwards reads true. A released or cancelled turn gets no onDone.
            if (sawAudio && myTurn.isActive()) {
                myTurn.done = true;
                listener.onDone();
            }
        }
    }

    public static void reportResponse(TurnListener listener, String rawText) {
        // Example: {"ok":false,"code":"audio_too_short","error":"x"} yields the too-short prompt
        // in place of x, while {"error":"boom"} yields boom. Text not starting with a brace, or
        // invalid JSON, yields a fixed text.
        String trimmed = StringsKt.trim(rawText).toString();
        JSONObject obj;
        try {
            if (!StringsKt.startsWith(trimmed, "{", false)) {
                listener.onText("语音服务回了看不懂的内容");
                return;
            }
            obj = new JSONObject(trimmed);
        } catch (Exception invalid) {
            listener.onText("语音服务回了看不懂的内容");
            return;
        }
        // An ok reply means there is nothing to report, so the listener gets no call at all.
        if (obj.optBoolean("ok", false)) return;

        String code = obj.optString("code");
        String msg = obj.optString("error");
        // A blank or absent error falls back to a fixed prompt, which the codes below may still
        // replace.
        if (StringsKt.isBlank(msg)) {
            msg = "没听清";
        }
        if (code != null) {
            switch (code) {
                case "asr_empty":
                case "empty_input":
                    msg = "没听清，您再说一遍";
                    break;
                case "audio_too_short":
                    msg = "刚才太短了，按住多说两句";
                    break;
                default:
                    break;
            }
        }
        listener.onText(msg);
    }

    // ========== Audio Chunk Parsing ==========

    public static boolean streamChunks(BufferedSource input, final TurnListener listener,
                                       final String expectedText) throws EOFException {
        // These refs and the texts list are handed to SpeechFrameHandler, so its updates across
        // frames land in this shared state.
        final app.internal.BooleanRef result = new app.internal.BooleanRef();
        final app.internal.BooleanRef sawText = new app.internal.BooleanRef();
        final app.internal.BooleanRef sawUser = new app.internal.BooleanRef();
        final app.internal.IntRef totalBytes = new app.internal.IntRef();
        final ArrayList texts = new ArrayList();
        final app.internal.BooleanRef overflow = new app.internal.BooleanRef();

        // A non-blank expectedText is announced through onUserText before any frame is read, so
        // sawText and sawUser are already true when reading starts.
        if (expectedText != null && !StringsKt.isBlank(expectedText)) {
            sawText.element = true;
            result.element = listener.onUserText(expectedText);
            sawUser.element = true;
        }

        // The return value is what readMessages reports, not the onUserText answer held in result.
        boolean completed = IntentDispatch.readMessages(new v9.k_2(input), new SpeechFrameHandler(sawUser, result, listener, sawText, texts, totalBytes, overflow, 1));
        return completed;
    }

    public static final void addChunk(app.internal.BooleanRef overflow, app.internal.IntRef totalBytes,
                                      ArrayList texts, AudioChunk chunk, int payloadLen) {
        // Once overflow is set it stays set, and every later chunk is dropped.
        if (overflow.element) return;
        int total = totalBytes.element;
        // Each chunk costs its payload plus 32 bytes against a 524288-byte cap, and reaching the
        // cap exactly is allowed. Example: total 524000 with payload 300 gives 524332, so the list
        // is cleared; total 0 with payload 524256 gives exactly 524288 and is kept.
        if (total + payloadLen + 32 > 512 * 1024) {
            // Overflow empties the list rather than keeping the chunks gathered so far.
            texts.clear();
            overflow.element = true;
            return;
        }
        totalBytes.element = payloadLen + 32 + total;
        texts.add(chunk);
    }

    // 把受检异常原样抛出，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so nothing is checked here. The RuntimeException return
        // type only lets a caller write throw, and the method never returns normally.
        throw (T) thrown;
    }

}
