/*
 * Streams microphone audio to a realtime speech model over a WebSocket and relays its spoken and
 * written replies to a Listener. connect opens the socket; session.created triggers the session
 * settings, and the session.updated reply marks the client ready. Between beginTurn and a commit,
 * appendMic converts PCM to QWEN_RATE and buffers it, sending 100 ms chunks once ready. A commit's
 * acknowledgement, or a 5 s timer, triggers response.create, and later server events return
 * decoded audio, transcripts and completion through the Listener.
 */
package com.example.caneaudio;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocketListener;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class QwenRealtimeClient {
    private static final String TAG = "QwenLocal";

    private static final String WS_URL =
            "wss://dashscope.aliyuncs.com/api-ws/v1/realtime?model=qwen3.8-omni-flash-realtime";
    private static final int QWEN_RATE = 16000; // Sample rate of the PCM sent to Qwen.
    /**
     * Sample rate requested for the model's audio output, and so the rate of the PCM passed to
     * Listener.onAudio.
     */
    private static final int IN_RATE = 24000;
    private static final int QWEN_CHUNK = QWEN_RATE / 5; // 100 ms of 16-bit mono PCM at QWEN_RATE
    /**
     * Input samples advanced per output sample: every three input samples yield two output
     * samples, so 24 kHz input comes out at QWEN_RATE.
     */
    private static final double MIC_STEP = 1.5;

    /**
     * System prompt sent with session.update; it asks for short answers and leaves media, weather,
     * time and similar requests to the app.
     */
    private static final String INSTRUCTIONS =
            "你是智能拐杖的语音助手。回答要简短、口语化，每次不超过两句话。"
                    + "如果用户说听评书、听书、听某位评书演员或某部评书，只简短回答“好的”，不要自己讲，系统会搜索并播放。"
                    + "如果用户说放歌、听音乐、听电台，只简短回答“好的”，系统会播放音乐。"
                    + "如果用户点歌（例如放周杰伦的晴天、播放晴天），只简短回答“好的”，系统会搜索并播放这首歌。"
                    + "如果用户说下一回、下一集、下一个、换一个、停止、音量大/小、查电量、校准、救命，只简短回答“好的”。"
                    + "如果用户说收音机、听广播、换台、下一个电台，只简短回答“好的”，系统会切换电台。"
                    + "如果用户问天气，只简短回答“正在查询”，不要编造天气数据，手机会用定位和网络获取真实天气。"
                    + "如果用户问时间、几点、日期、星期几，只简短回答“正在查询”，不要编造时间，手机会用本地时间回答。"
                    + "如果用户说讲笑话、来个笑话、说段子，只简短回答“好的”，系统会从网络搜索真实文字笑话，不要自己编。"
                    + "如果用户说播放戏曲、我想听戏曲、京剧、越剧、黄梅戏等剧种，只简短回答“好的”，系统会在 B 站搜索戏曲并播放。"
                    + "可点的评书：单田芳《白眉大侠》《隋唐演义》《三侠五义》，刘兰芳《岳飞传》，袁阔成《三国演义》，田连元《杨家将》。"
                    + "用户问有哪些评书时，简短报出这些名字。如果用户想听故事，可以用传统评书风格直接讲，控制在 1 分钟以内，有开头和结尾。";

    /**
     * Callbacks come from handleEvent and the socket listener, which run on OkHttp's WebSocket
     * thread rather than the main looper.
     */
    public interface Listener {
        void onReady();

        void onAudio(byte[] pcm24kMono);

        void onAssistantText(String text);

        void onUserText(String text);

        void onDone();

        void onError(String message);

        void onClosed();
    }

    private final String apiKey;
    private final Listener listener;
    /**
     * Main-looper handler used only to schedule and cancel commitTimeout.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Guards micIn, micPos and qwenMicBuf, which appendMic, beginTurn and the flush paths reach
     * from different threads.
     */
    private final Object micLock = new Object();
    private final ByteArrayOutputStream qwenMicBuf = new ByteArrayOutputStream();
    private final StringBuilder assistantBuf = new StringBuilder();

    /**
     * Volatile because the socket thread, callers and the main-looper timeout all read and write
     * these flags.
     */
    private volatile boolean ready = false;
    private volatile boolean closed = false;
    private volatile boolean responseActive = false;
    /**
     * Set once a commit is sent; cleared by the server's acknowledgement, the timeout,
     * response.done or cancelResponse.
     */
    private volatile boolean commitPending = false;

    /**
     * A commit requested before the session was ready, replayed on session.updated;
     * pendingTranscribeOnly carries its mode until then.
     */
    private volatile boolean pendingCommit = false;
    private volatile boolean commitTranscribeOnly = false;
    private volatile boolean pendingTranscribeOnly = false;

    private okhttp3.WebSocket ws;
    private OkHttpClient http;

    /**
     * Input samples the resampler has not fully passed, and its fractional read position into
     * them; both carry over between appendMic calls.
     */
    private short[] micIn = new short[0];
    private double micPos = 0;

    public QwenRealtimeClient(String apiKey, Listener listener) {
        // A null key becomes empty, so connect reports a missing key instead of throwing.
        this.apiKey = apiKey == null ? "" : apiKey.trim();
        this.listener = listener;
    }

    public boolean isReady() {
        return ready && !closed;
    }

    public void connect() {
        if (apiKey.isEmpty()) {
            listener.onError("没有填 DashScope API Key");
            return;
        }
        // Read timeout 0 disables it for the long-lived socket; the 20 s ping keeps an idle
        // connection alive.
        http = new OkHttpClient.Builder()
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .pingInterval(20, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder()
                .url(System.getProperty("norvonia.dashscope.url", WS_URL.substring(0, WS_URL.indexOf('?'))) + WS_URL.substring(WS_URL.indexOf('?')))
                .addHeader("Authorization", "Bearer " + apiKey)
                .build();
        ws = http.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(okhttp3.WebSocket webSocket, Response response) {
                Log.i(TAG, "websocket open");
            }

            @Override
            public void onMessage(okhttp3.WebSocket webSocket, String text) {
                handleEvent(text);
            }

            @Override
            public void onFailure(okhttp3.WebSocket webSocket, Throwable t, Response response) {
                // Marking closed before notifying makes isReady false and makes send drop any
                // further events.
                closed = true;
                ready = false;
                Log.w(TAG, "websocket failure", t);
                listener.onError("Qwen 连接断开：" + t.getMessage());
                listener.onClosed();
            }

            @Override
            public void onClosed(okhttp3.WebSocket webSocket, int code, String reason) {
                closed = true;
                ready = false;
                Log.i(TAG, "websocket closed " + code + " " + reason);
                listener.onClosed();
            }
        });
    }

    /**
     * Asks for a reply without committing audio; ignored until the session is ready.
     */
    public void requestResponse() {
        if (!ready || closed) return;
        sendResponseCreate();
    }

    /**
     * Drops leftover resampler input, buffered audio and any deferred commit, but leaves
     * commitPending and responseActive alone, so a reply already in flight is unaffected.
     */
    public void beginTurn() {
        synchronized (micLock) {
            micIn = new short[0];
            micPos = 0;
            qwenMicBuf.reset();
        }
        pendingCommit = false;
        pendingTranscribeOnly = false;
        commitTranscribeOnly = false;
        assistantBuf.setLength(0);
    }

    // Resamples 16-bit little-endian mono PCM by MIC_STEP (linear interpolation) and queues it for Qwen.
    public void appendMic(byte[] pcm) {
        if (pcm == null || pcm.length < 2) return;
        synchronized (micLock) {
            // An odd trailing byte is dropped; the low byte is masked while the high byte keeps
            // its sign, giving a signed little-endian 16-bit sample.
            short[] add = new short[pcm.length / 2];
            for (int i = 0; i < add.length; i++) {
                add[i] = (short) ((pcm[i * 2] & 0xff) | (pcm[i * 2 + 1] << 8));
            }
            short[] merged = new short[micIn.length + add.length];
            System.arraycopy(micIn, 0, merged, 0, micIn.length);
            System.arraycopy(add, 0, merged, micIn.length, add.length);
            micIn = merged;

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Each output blends samples i and i+1, so the loop stops when i+1 is missing; with 4
            // buffered samples from position 0 it emits at 0 and 1.5 and stops at 3.
            while (micPos + 1 < micIn.length) {
                int i = (int) micPos;
                double frac = micPos - i;
                int s = (int) Math.round(micIn[i] * (1 - frac) + micIn[i + 1] * frac);
                out.write(s & 0xff);
                out.write((s >> 8) & 0xff);
                micPos += MIC_STEP;
            }
            // In that example consumed is 3, so one sample is kept and micPos drops to 0, keeping
            // micIn short while the fraction carries over.
            int consumed = (int) micPos;
            if (consumed > 0) {
                micIn = Arrays.copyOfRange(micIn, Math.min(consumed, micIn.length), micIn.length);
                micPos -= consumed;
                if (micPos < 0) micPos = 0;
            }
            byte[] resampled = out.toByteArray();
            if (resampled.length > 0) qwenMicBuf.write(resampled, 0, resampled.length);
            // Sends only whole 100 ms chunks now; the remainder waits for more audio or the forced
            // flush at commit.
            flushMicLocked(false);
        }
    }

    /**
     * Ends the turn and then requests a spoken reply.
     */
    public void commitTurn() {
        commitTurnInternal(false);
    }

    /**
     * Ends the turn only for its transcript; no response.create follows, so the result arrives
     * through onUserText.
     */
    public void commitTurnForTranscription() {
        commitTurnInternal(true);
    }

    /**
     * Sends response.cancel only while a response is running, but always clears local commit state
     * and the pending timeout.
     */
    public void cancelResponse() {
        if (ready && responseActive) {
            try {
                JSONObject evt = new JSONObject();
                evt.put("type", "response.cancel");
                send(evt);
            } catch (Exception ignored) {
            }
        }
        responseActive = false;
        commitPending = false;
        pendingCommit = false;
        commitTranscribeOnly = false;
        pendingTranscribeOnly = false;
        handler.removeCallbacks(commitTimeout);
    }

    /**
     * ws is cleared before closing so concurrent send calls see null and drop their events; the
     * client's executor and connection pool are released because each connect builds a new client.
     */
    public void close() {
        closed = true;
        ready = false;
        commitPending = false;
        pendingCommit = false;
        commitTranscribeOnly = false;
        pendingTranscribeOnly = false;
        handler.removeCallbacks(commitTimeout);
        okhttp3.WebSocket toClose = ws;
        ws = null;
        if (toClose != null) {
            try {
                toClose.close(1000, "bye");
            } catch (Exception ignored) {
            }
        }
        OkHttpClient client = http;
        http = null;
        if (client != null) {
            try {
                client.dispatcher().executorService().shutdown();
                client.connectionPool().evictAll();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Before the session is ready the request is only remembered; otherwise the remaining buffered
     * audio is force-flushed so the commit covers all of it.
     */
    private void commitTurnInternal(boolean textOnly) {
        if (!ready) {
            pendingCommit = true;
            pendingTranscribeOnly = textOnly;
            return;
        }
        synchronized (micLock) {
            flushMicLocked(true);
        }
        try {
            JSONObject commit = new JSONObject();
            commit.put("type", "input_audio_buffer.commit");
            send(commit);
            commitPending = true;
            commitTranscribeOnly = textOnly;
            // The timer guards full turns only: if no committed acknowledgement arrives within
            // 5000 ms, onCommitTimeout requests the reply anyway.
            handler.removeCallbacks(commitTimeout);
            if (!textOnly) {
                handler.postDelayed(commitTimeout, 5000);
            }
        } catch (Exception e) {
            listener.onError("提交语音失败：" + e.getMessage());
        }
    }

    /**
     * Caller must hold micLock. Before ready nothing is sent and audio keeps accumulating.
     * Example: 7000 buffered bytes unforced send two 3200-byte chunks and keep 600; forced also
     * sends the 600.
     */
    private void flushMicLocked(boolean force) {
        if (!ready) return;
        byte[] data = qwenMicBuf.toByteArray();
        int pos = 0;
        while ((data.length - pos) >= QWEN_CHUNK || (force && (data.length - pos) > 0)) {
            int n = Math.min(QWEN_CHUNK, data.length - pos);
            byte[] chunk = new byte[n];
            System.arraycopy(data, pos, chunk, 0, n);
            sendMicChunk(chunk);
            pos += n;
        }
        qwenMicBuf.reset();
        if (pos < data.length) qwenMicBuf.write(data, pos, data.length - pos);
    }

    /**
     * Unknown event types are ignored, and any parse or callback exception is logged and
     * swallowed, so one bad event does not end the session.
     */
    private void handleEvent(String text) {
        try {
            JSONObject evt = new JSONObject(text);
            String type = evt.optString("type");
            switch (type) {
                case "session.created":
                    sendSessionUpdate();
                    break;
                case "session.updated":
                    // ready is set first so the flush sends audio buffered while connecting and
                    // the deferred commit is sent instead of being deferred again.
                    ready = true;
                    listener.onReady();
                    synchronized (micLock) {
                        flushMicLocked(false);
                    }
                    if (pendingCommit) {
                        boolean textOnly = pendingTranscribeOnly;
                        pendingCommit = false;
                        pendingTranscribeOnly = false;
                        commitTurnInternal(textOnly);
                    }
                    break;
                case "input_audio_buffer.committed":
                    // Only a commit this client sent leads on; transcribe-only commits stop here
                    // without asking for a reply.
                    if (commitPending) {
                        commitPending = false;
                        handler.removeCallbacks(commitTimeout);
                        boolean textOnly = commitTranscribeOnly;
                        commitTranscribeOnly = false;
                        if (!textOnly) sendResponseCreate();
                    }
                    break;
                case "conversation.item.input_audio_transcription.completed":
                    String userText = evt.optString("transcript");
                    if (!userText.isEmpty()) {
                        listener.onUserText(userText);
                    }
                    break;
                case "response.created":
                    responseActive = true;
                    assistantBuf.setLength(0);
                    break;
                case "response.audio.delta":
                    String audioB64 = evt.optString("delta");
                    if (!audioB64.isEmpty()) {
                        // Decoded bytes are PCM at IN_RATE, the output format requested in
                        // sendSessionUpdate.
                        byte[] audio = Base64.decode(audioB64, Base64.DEFAULT);
                        if (audio.length > 0) listener.onAudio(audio);
                    }
                    break;
                case "response.audio_transcript.delta":
                    assistantBuf.append(evt.optString("delta"));
                    break;
                case "response.audio_transcript.done":
                    String transcript = evt.optString("transcript");
                    // Falls back to the accumulated deltas when the done event carries no
                    // transcript.
                    if (transcript.isEmpty()) transcript = assistantBuf.toString();
                    if (!transcript.isEmpty()) listener.onAssistantText(transcript);
                    break;
                case "response.done":
                    responseActive = false;
                    commitPending = false;
                    commitTranscribeOnly = false;
                    handler.removeCallbacks(commitTimeout);
                    listener.onDone();
                    break;
                case "error":
                    // When the error field is absent or empty, the message falls back to the
                    // nested object or the whole event JSON.
                    String message = evt.optString("error");
                    if (message.isEmpty()) {
                        JSONObject err = evt.optJSONObject("error");
                        message = err == null ? evt.toString() : err.toString();
                    }
                    listener.onError("Qwen 错误：" + message);
                    break;
            }
        } catch (Exception e) {
            Log.w(TAG, "handle event", e);
        }
    }

    /**
     * Held as one Runnable instance so removeCallbacks cancels the same object that postDelayed
     * scheduled.
     */
    private final Runnable commitTimeout = this::onCommitTimeout;

    /**
     * Runs on the main looper; if no acknowledgement came, it still requests a reply.
     */
    void onCommitTimeout() {
        if (commitPending) {
            commitPending = false;
            sendResponseCreate();
        }
    }

    private void sendSessionUpdate() {
        try {
            JSONObject session = new JSONObject();
            JSONArray modalities = new JSONArray();
            modalities.put("text");
            modalities.put("audio");
            session.put("modalities", modalities);
            session.put("voice", "Tina");
            session.put("instructions", INSTRUCTIONS);

            JSONObject transcription = new JSONObject();
            transcription.put("model", "qwen3-asr-flash-realtime");
            session.put("input_audio_transcription", transcription);

            JSONObject audio = new JSONObject();
            JSONObject input = new JSONObject();
            JSONObject inputFormat = new JSONObject();
            inputFormat.put("type", "pcm");
            inputFormat.put("sample_rate", QWEN_RATE);
            inputFormat.put("sample_format", "s16le");
            inputFormat.put("channels", 1);
            inputFormat.put("packing", "interleaved");
            inputFormat.put("channel_layout", "mono");
            input.put("format", inputFormat);
            audio.put("input", input);

            JSONObject output = new JSONObject();
            output.put("voice", "Tina");
            JSONObject outputFormat = new JSONObject();
            outputFormat.put("type", "pcm");
            outputFormat.put("sample_rate", IN_RATE);
            output.put("format", outputFormat);
            audio.put("output", output);
            session.put("audio", audio);

            // Turn detection is sent as JSON null; this client ends turns itself with
            // input_audio_buffer.commit.
            session.put("turn_detection", JSONObject.NULL);

            JSONObject update = new JSONObject();
            update.put("type", "session.update");
            update.put("session", session);
            send(update);
        } catch (Exception e) {
            listener.onError("初始化 Qwen 会话失败：" + e.getMessage());
        }
    }

    private void sendMicChunk(byte[] chunk) {
        try {
            JSONObject evt = new JSONObject();
            evt.put("type", "input_audio_buffer.append");
            evt.put("audio", Base64.encodeToString(chunk, Base64.NO_WRAP));
            send(evt);
        } catch (Exception e) {
            Log.w(TAG, "send mic", e);
        }
    }

    private void sendResponseCreate() {
        try {
            JSONObject create = new JSONObject();
            create.put("type", "response.create");
            send(create);
        } catch (Exception e) {
            listener.onError("创建回复失败：" + e.getMessage());
        }
    }

    /**
     * Silently drops events when no socket is open or after closing.
     */
    private void send(JSONObject evt) {
        okhttp3.WebSocket current = ws;
        if (current != null && !closed) {
            current.send(evt.toString());
        }
    }
}
