// Stands in for the voice backend (the norvonia.voice.url setting; the code's placeholders are
// api.voice-service.example, api.voice-backend.example, api.voice.example, api.example and api.service.example,
// each /ai/YOUR_API_KEY): GET …/health, GET …/voices, POST …/tts and POST …/v1/voice_stream, on 127.0.0.1.
// Speech recognition, the language model and real voices can't be rebuilt here, so this is a plain stand-in that
// lets the app's code run: a typed turn's text comes back as the user text, recorded audio is "heard" as a note of
// how long it was (too short or silent audio gets the error codes the app knows), the reply repeats what was
// heard, and speech is a generated tone whose pitch is the voice's and whose length follows the text.
package voice;

import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

public final class VoiceBackend extends Dispatcher {
    /** The voices on offer: name, label, description. */
    private static final String[][] VOICES = {
            {"小波·A3", "小波", "括号描述：（温和的年轻女声）"},
            {"老周", "老周", "（沉稳的中年男声）"},
            {"阿婆", "阿婆", "（慢声细语的老奶奶）"}};
    static final int RATE = 24000;

    private final MockWebServer server = new MockWebServer();
    /** The voice last asked for, reported as current in the list. */
    private volatile String currentVoice = "";

    public static VoiceBackend start() throws IOException {
        VoiceBackend backend = new VoiceBackend();
        backend.server.setDispatcher(backend);
        backend.server.start(InetAddress.getByName("127.0.0.1"), 0);
        return backend;
    }

    /** The base the app appends /health, /voices, /tts and /v1/voice_stream to. */
    public String url() {
        return "http://127.0.0.1:" + server.getPort() + "/ai/stand-in";
    }

    /** The next request the app made, or null after 10 s. */
    public RecordedRequest takeRequest() throws InterruptedException {
        return server.takeRequest(10, TimeUnit.SECONDS);
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath() == null ? "" : request.getPath();
        try {
            if (path.endsWith("/health")) return json(200, new JSONObject().put("ok", true));
            if (path.endsWith("/voices")) return voices();
            if (path.endsWith("/tts") && "POST".equals(request.getMethod())) return tts(request);
            if (path.endsWith("/v1/voice_stream") && "POST".equals(request.getMethod())) return voiceStream(request);
            return json(404, new JSONObject().put("ok", false).put("error", "没有这个接口：" + path));
        } catch (IOException | JSONException e) {
            return new MockResponse().setResponseCode(400).setBody("{\"ok\":false,\"error\":\"" + e.getMessage() + "\"}");
        }
    }

    private MockResponse voices() throws JSONException {
        JSONArray list = new JSONArray();
        for (String[] v : VOICES) {
            list.put(new JSONObject().put("name", v[0]).put("label", v[1]).put("desc", v[2]).put("current", v[0].equals(currentVoice)));
        }
        return json(200, new JSONObject().put("voices", list));
    }

    private MockResponse tts(RecordedRequest request) throws JSONException {
        JSONObject body = new JSONObject(request.getBody().clone().readUtf8());
        String text = body.optString("text").trim();
        if (text.isEmpty()) return json(400, new JSONObject().put("ok", false).put("code", "empty_input").put("error", "没有要念的字"));
        String voice = body.optString("voice", "");
        currentVoice = voice;
        byte[] pcm = tone(voice, speechMillis(text, 10000));
        Buffer wav = new Buffer().writeUtf8("RIFF").writeIntLe(pcm.length + 36).writeUtf8("WAVEfmt ").writeIntLe(16)
                .writeShortLe(1).writeShortLe(1).writeIntLe(RATE).writeIntLe(RATE * 2).writeShortLe(2).writeShortLe(16)
                .writeUtf8("data").writeIntLe(pcm.length).write(pcm);
        return new MockResponse().addHeader("Content-Type", "audio/wav").setBody(wav);
    }

    /** A turn: typed text (JSON), or a recording as multipart (audio, voice) or a bare WAV body. */
    private MockResponse voiceStream(RecordedRequest request) throws IOException, JSONException {
        String type = String.valueOf(request.getHeader("Content-Type"));
        String voice = request.getHeader("X-Voice") == null ? "" : URLDecoder.decode(request.getHeader("X-Voice"), "UTF-8");
        String heard;
        if (type.startsWith("application/json")) {
            JSONObject body = new JSONObject(request.getBody().clone().readUtf8());
            heard = body.optString("text").trim();
            voice = body.optString("voice", voice);
            if (heard.isEmpty()) return json(200, new JSONObject().put("ok", false).put("code", "empty_input").put("error", "没收到字"));
        } else {
            byte[] wav = null;
            if (type.startsWith("multipart/")) {
                try (MultipartReader reader = new MultipartReader(request.getBody().clone(), type.substring(type.indexOf("boundary=") + 9))) {
                    for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                        String disposition = String.valueOf(part.headers().get("Content-Disposition"));
                        if (disposition.contains("name=\"audio\"")) wav = part.body().readByteArray();
                        else if (disposition.contains("name=\"voice\"")) voice = part.body().readUtf8();
                    }
                }
            } else {
                wav = request.getBody().clone().readByteArray();
            }
            if (wav == null || wav.length <= 44) return json(200, new JSONObject().put("ok", false).put("code", "audio_too_short").put("error", "没有录音"));
            Buffer data = new Buffer().write(wav);
            data.skip(24);
            int rate = data.readIntLe();
            data.skip(16);
            long samples = data.size() / 2;
            long millis = samples * 1000 / Math.max(rate, 1);
            if (millis < 300) return json(200, new JSONObject().put("ok", false).put("code", "audio_too_short").put("error", "太短了"));
            double sum = 0;
            while (data.size() >= 2) {
                short s = data.readShortLe();
                sum += (double) s * s;
            }
            if (Math.sqrt(sum / samples) < 100) return json(200, new JSONObject().put("ok", false).put("code", "asr_empty").put("error", "只有静音"));
            heard = String.format(java.util.Locale.ROOT, "一段 %.1f 秒的语音", millis / 1000.0);
        }
        if (!voice.isEmpty()) currentVoice = voice;
        String reply = "我听到了：" + heard + "。";
        Buffer stream = new Buffer().writeUtf8("XBV1");
        frame(stream, 'J', new JSONObject().put("event", "meta").put("audio", new JSONObject().put("sample_rate", RATE))
                .put("input", new JSONObject().put("user_text", heard)).toString().getBytes(StandardCharsets.UTF_8));
        frame(stream, 'J', new JSONObject().put("event", "segment").put("text", reply).toString().getBytes(StandardCharsets.UTF_8));
        byte[] pcm = tone(voice, speechMillis(reply, 3000));
        for (int at = 0; at < pcm.length; at += 9600) {
            frame(stream, 'A', java.util.Arrays.copyOfRange(pcm, at, Math.min(pcm.length, at + 9600)));
        }
        frame(stream, 'J', new JSONObject().put("event", "done").toString().getBytes(StandardCharsets.UTF_8));
        return new MockResponse().addHeader("Content-Type", "application/x-xiaobo-stream").setBody(stream);
    }

    private static void frame(Buffer out, char cmd, byte[] payload) {
        out.writeByte(cmd).writeInt(payload.length).write(payload);
    }

    /** 150 ms a character, at least half a second, at most the cap. */
    static int speechMillis(String text, int cap) {
        return Math.min(cap, Math.max(500, text.length() * 150));
    }

    /** Mono PCM16 at 24 kHz: a tone whose pitch tells the voice apart. */
    static byte[] tone(String voice, int millis) {
        double hz = 180 + Math.floorMod(voice.hashCode(), 12) * 20;
        int n = RATE * millis / 1000;
        Buffer out = new Buffer();
        for (int i = 0; i < n; i++) out.writeShortLe((int) (8000 * Math.sin(2 * Math.PI * hz * i / RATE)));
        return out.readByteArray();
    }

    private static MockResponse json(int code, JSONObject body) {
        return new MockResponse().setResponseCode(code).addHeader("Content-Type", "application/json").setBody(body.toString());
    }
}
