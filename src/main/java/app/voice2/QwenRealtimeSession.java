/*
 * Runs one realtime voice session over socket. The constructor prepares httpClient and the tools
 * list, and initSession sends a session.update with instructions, audio formats and those tools.
 * appendAudio resamples each 24 kHz chunk to 16 kHz and buffers it, and flushAudio sends the
 * buffer as base64 input_audio_buffer.append events of 3200 bytes. commitAudio sends the remainder
 * and then input_audio_buffer.commit, after which createResponse asks for a reply. lock serialises
 * access to audioBuffer; until connected is true, audio only accumulates and a commit only sets
 * pendingCommit. Failures in commitAudio, createResponse and initSession reach listener.onError as
 * text instead of being thrown.
 */
package app.voice2;

import kotlin.jvm.internal.Intrinsics;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.TimeUnit;

import listener.ConnectListener;
import h9.x_2;
import h9.y_2;
import i9.b_2;
import org.json.JSONArray;
import org.json.JSONObject;
import u9.f_2;

/**
 * Qwen 实时语音会话：组装会话配置与工具列表，并发送音频和控制事件。
 */
public final class QwenRealtimeSession {
    /**
     * Receives prefixed error text from commitAudio, createResponse and initSession.
     */
    public final ConnectListener listener;
    public final Object lock = new Object();

    /**
     * send drops every event silently while this is null or closed is true.
     */
    public f_2 socket;
    public volatile boolean closed;
    /**
     * Gates flushAudio and commitAudio; while it is false, audio only accumulates in audioBuffer.
     */
    public volatile boolean connected;
    public volatile boolean responding;
    /**
     * Set by commitAudio only after the commit event was sent without throwing.
     */
    public volatile boolean audioCommitted;
    /**
     * Set instead of committing when commitAudio is called before the session is connected.
     */
    public volatile boolean pendingCommit;

    public short[] pcmBuffer = new short[0];
    public double gain;
    /**
     * Holds resampled 16 kHz bytes not yet sent; after a connected, non-forced flush only a tail
     * shorter than 3200 bytes remains.
     */
    public final ByteArrayOutputStream audioBuffer = new ByteArrayOutputStream();
    public final StringBuilder textBuffer = new StringBuilder();

    /**
     * Function declarations, built once in the constructor and sent with every initSession call.
     */
    public final JSONArray tools;

    public final y_2 httpClient;

    public QwenRealtimeSession(String apiKey, ConnectListener listener) {
        // The try lets the checked JSONException from put leave a constructor that has no throws
        // clause.
        try {
            this.listener = listener;

            x_2 builder = new x_2();
            builder.b(0L, TimeUnit.MILLISECONDS);
            java.util.concurrent.TimeUnit unit = java.util.concurrent.TimeUnit.SECONDS;
            Intrinsics.checkNotNullParameter(unit, "unit");
            builder.y = b_2.b("interval", 20L, unit);
            this.httpClient = new y_2(builder);
            JSONArray toolList = new JSONArray();
            JSONObject playMediaParams = new JSONObject()
                    .put("query", new JSONObject().put("type", "string").put("description", "歌名/戏名/书目，或原话"))
                    .put("kind", new JSONObject().put("type", "string").put("description", "song 或 story 或 opera"));
            // Only query is required; kind is optional, and its described values song, story and
            // opera equal the MediaCategory labels.
            addTool(toolList, "play_media", "播放音乐、戏曲或评书。只说了歌名/书名（如「稻香」「白眉大侠」）也要调这个。", playMediaParams, new JSONArray().put("query"));
            // Tools without arguments still carry an empty properties object and an empty required
            // array, because addTool always writes both.
            addTool(toolList, "get_weather", "查当前位置的天气", new JSONObject(), new JSONArray());
            JSONObject volumeParams = new JSONObject()
                    .put("delta", new JSONObject().put("type", "integer").put("description", "正数调大，负数调小，±10 一档"));
            Intrinsics.checkNotNullExpressionValue(volumeParams, "put(...)");
            addTool(toolList, "set_volume", "调拐杖喇叭音量", volumeParams, new JSONArray().put("delta"));
            addTool(toolList, "call_guardian", "给紧急联系人打电话", new JSONObject(), new JSONArray());
            addTool(toolList, "send_location", "把当前位置发给紧急联系人", new JSONObject(), new JSONArray());
            addTool(toolList, "navigate_home", "导航回家", new JSONObject(), new JSONArray());
            addTool(toolList, "trigger_sos", "遇到危险，立即报警并通知紧急联系人", new JSONObject(), new JSONArray());
            addTool(toolList, "stop_audio", "停止正在播放的声音", new JSONObject(), new JSONArray());
            addTool(toolList, "query_battery", "查拐杖电量", new JSONObject(), new JSONArray());
            this.tools = toolList;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Appends one declaration shaped {type: function, name, description, parameters: {type:
     * object, properties, required}}.
     */
    public static void addTool(JSONArray list, String name, String description,
                                JSONObject properties, JSONArray required) {
        try {
            JSONObject fn = new JSONObject();
            fn.put("type", "function");
            fn.put("name", name);
            fn.put("description", description);
            JSONObject params = new JSONObject();
            params.put("type", "object");
            params.put("properties", properties);
            params.put("required", required);
            fn.put("parameters", params);
            list.put(fn);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Adds the cane's recorded turn (PCM16 mono at 24 kHz, CaneBridgeService's audioBuffer) to the
     * audio this session sends, at the 16 kHz its session.update declares, and sends the whole
     * slices at once when connected; commitAudio sends the rest.
     */
    public final void appendAudio(byte[] pcm24k) {
        // Conversion runs outside the lock, so only the buffer write and flush wait on other
        // callers.
        byte[] pcm16k = app.callback.AudioResampler.shortsToBytes(app.callback.AudioResampler.resample(app.callback.AudioResampler.bytesToShorts(pcm24k), 24000, 16000));
        synchronized (lock) {
            audioBuffer.write(pcm16k, 0, pcm16k.length);
            // The flush is not forced, so only whole 3200-byte slices leave; if not connected,
            // flushAudio returns at once and the bytes stay buffered.
            flushAudio(false);
        }
    }

    public final void commitAudio() {
        // Before connection nothing is flushed or committed; only pendingCommit is recorded.
        if (!connected) {
            pendingCommit = true;
            return;
        }
        synchronized (lock) {
            // The forced flush sends the final short slice before the commit, so the commit covers
            // every appended byte.
            flushAudio(true);
        }
        // A failure in building or sending is kept in result rather than thrown; a non-null
        // failure is then reported through listener with the prefixed message.
        Object result = z7.n_2.a;
        try {
            JSONObject event = new JSONObject().put("type", "input_audio_buffer.commit");
            Intrinsics.checkNotNullExpressionValue(event, "put(...)");
            send(event);
            audioCommitted = true;
        } catch (Throwable error) {
            result = n0.a_2.h(error);
        }
        Throwable failure = z7.i.a(result);
        if (failure != null) {
            listener.onError("提交语音失败：" + failure.getMessage());
        }
    }

    public final void flushAudio(boolean force) {
        if (!connected) return;
        byte[] buffered = audioBuffer.toByteArray();
        int offset = 0;
        // 按 3200 字节分片发送；force 为真时不足一片的尾部也一并发出
        while (buffered.length - offset >= 3200 || (force && buffered.length - offset > 0)) {
            int current = offset;
            // With 7000 bytes buffered and force false, slices 0–3200 and 3200–6400 are sent and
            // 600 bytes stay; with force true, a third 600-byte slice also goes out. At 16 kHz
            // mono 16-bit audio, 3200 bytes is 0.1 s.
            int length = Math.min(3200, buffered.length - current);
            byte[] slice = a8.m_2.o0(buffered, current, current + length);
            try {
                JSONObject event = new JSONObject();
                event.put("type", "input_audio_buffer.append");
                // Flag 2 is Base64.NO_WRAP, so the encoded audio has no line breaks inside the
                // JSON string.
                event.put("audio", Base64.encodeToString(slice, 2));
                send(event);
            } catch (Throwable ignore) {
                n0.a_2.h(ignore);
            }
            offset = current + length;
        }
        // Reset and rewrite keep only the unsent tail, which is empty after a forced flush, so no
        // byte is sent twice.
        audioBuffer.reset();
        if (offset < buffered.length) {
            audioBuffer.write(buffered, offset, buffered.length - offset);
        }
    }

    public final void send(JSONObject event) {
        // socket is read once into a local, so a concurrent change cannot make the null check and
        // the write see different sockets.
        f_2 targetSocket = socket;
        if (targetSocket == null || closed) return;
        String text = event.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        targetSocket.g(text);
    }

    public final void createResponse() {
        // Sends a bare response.create; errors reach listener instead of leaving the method.
        Object result = z7.n_2.a;
        try {
            JSONObject event = new JSONObject().put("type", "response.create");
            Intrinsics.checkNotNullExpressionValue(event, "put(...)");
            send(event);
        } catch (Throwable error) {
            result = n0.a_2.h(error);
        }
        Throwable failure = z7.i.a(result);
        if (failure != null) {
            String errMsg = "创建回复失败：" + failure.getMessage();
            listener.onError(errMsg);
        }
    }

    public final void initSession() {
        // If socket is null or closed is set, send drops this update and no error is reported.
        Object result = z7.n_2.a;
        try {
            JSONObject session = new JSONObject();
            session.put("modalities", new JSONArray().put("text").put("audio"));
            session.put("voice", "Tina");
            // The instructions cap replies at two short sentences. For requests the app handles
            // itself, such as media, weather, time, jokes and device controls, they ask only for a
            // brief acknowledgment or 正在查询 instead of invented content. Short stories may be told
            // directly.
            session.put("instructions", "你是智能拐杖的语音助手。回答要简短、口语化，每次不超过两句话。如果用户说听评书、听书、听某位评书演员或某部评书，只简短回答“好的”，不要自己讲，系统会搜索并播放。如果用户说放歌、听音乐、听电台，只简短回答“好的”，系统会播放音乐。如果用户点歌（例如放周杰伦的晴天、播放晴天），只简短回答“好的”，系统会搜索并播放这首歌。如果用户说下一回、下一集、下一个、换一个、停止、音量大/小、查电量、校准、救命，只简短回答“好的”。如果用户说收音机、听广播、换台、下一个电台，只简短回答“好的”，系统会切换电台。如果用户问天气，只简短回答“正在查询”，不要编造天气数据，手机会用定位和网络获取真实天气。如果用户问时间、几点、日期、星期几，只简短回答“正在查询”，不要编造时间，手机会用本地时间回答。如果用户说讲笑话、来个笑话、说段子，只简短回答“好的”，系统会从网络搜索真实文字笑话，不要自己编。如果用户说播放戏曲、我想听戏曲、京剧、越剧、黄梅戏等剧种，只简短回答“好的”，系统会在 B 站搜索戏曲并播放。可点的评书：单田芳《白眉大侠》《隋唐演义》《三侠五义》，刘兰芳《岳飞传》，袁阔成《三国演义》，田连元《杨家将》。用户问有哪些评书时，简短报出这些名字。如果用户想听故事，可以用传统评书风格直接讲，控制在 1 分钟以内，有开头和结尾。");
            JSONObject transcription = new JSONObject();
            transcription.put("model", "qwen3-asr-flash-realtime");
            session.put("input_audio_transcription", transcription);
            JSONObject audioConfig = new JSONObject();
            JSONObject inputConfig = new JSONObject();
            JSONObject inputAudioFmt = new JSONObject();
            inputAudioFmt.put("type", "pcm");
            // 16000 must equal the rate appendAudio resamples to; audio declared at one rate but
            // sent at another plays at the wrong speed.
            inputAudioFmt.put("sample_rate", 16000);
            inputAudioFmt.put("sample_format", "s16le");
            inputAudioFmt.put("channels", 1);
            inputAudioFmt.put("packing", "interleaved");
            inputAudioFmt.put("channel_layout", "mono");
            inputConfig.put("format", inputAudioFmt);
            audioConfig.put("input", inputConfig);
            JSONObject outputConfig = new JSONObject();
            outputConfig.put("voice", "Tina");
            JSONObject outputAudioFmt = new JSONObject();
            outputAudioFmt.put("type", "pcm");
            outputAudioFmt.put("sample_rate", 24000);
            outputConfig.put("format", outputAudioFmt);
            audioConfig.put("output", outputConfig);
            session.put("audio", audioConfig);
            session.put("tools", tools);
            session.put("tool_choice", "auto");
            // JSONObject.NULL writes an explicit null, since putting a Java null removes the key.
            // This switches automatic turn detection off, so a turn ends through commitAudio and a
            // reply is requested through createResponse.
            session.put("turn_detection", JSONObject.NULL);
            JSONObject updateEvent = new JSONObject();
            updateEvent.put("type", "session.update");
            updateEvent.put("session", session);
            send(updateEvent);
        } catch (Throwable error) {
            result = n0.a_2.h(error);
        }
        Throwable failure = z7.i.a(result);
        if (failure != null) {
            String errMsg = "初始化 Qwen 会话失败：" + failure.getMessage();
            listener.onError(errMsg);
        }
    }

    // 原样抛出受检异常（如 JSONException），不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
