// Stands in for DashScope's realtime voice websocket (the norvonia.dashscope.url setting; the code's default is
// wss://dashscope.aliyuncs.com/api-ws/v1/realtime?model=…), on 127.0.0.1. Speech recognition and the model can't be
// rebuilt here, so this plain stand-in lets the app's code run, speaking the events the app reads: session.created
// on connect, session.updated for each session.update, input_audio_buffer.append collected until
// input_audio_buffer.commit (input_audio_buffer.committed, and a transcript that notes how long the audio was, at the
// rate the session declared; an empty commit is an error), and response.create answered with response.created,
// the reply's transcript deltas, its audio as response.audio.delta (a 24 kHz tone as long as the reply) and
// response.done. It hears no words, so it never calls the session's tools.
package voice;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.util.Base64;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class RealtimeVoice extends Dispatcher {
    private final MockWebServer server = new MockWebServer();
    private final LinkedBlockingQueue<Integer> commits = new LinkedBlockingQueue<>();

    public static RealtimeVoice start() throws IOException {
        RealtimeVoice realtime = new RealtimeVoice();
        realtime.server.setDispatcher(realtime);
        realtime.server.start(InetAddress.getByName("127.0.0.1"), 0);
        return realtime;
    }

    /** The ws:// base the app appends ?model=… to. */
    public String url() {
        return "ws://127.0.0.1:" + server.getPort() + "/api-ws/v1/realtime";
    }

    /** The byte count of the next committed turn's audio, or null after 10 s. */
    public Integer takeCommit() throws InterruptedException {
        return commits.poll(10, TimeUnit.SECONDS);
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String auth = request.getHeader("Authorization");
        if (auth == null || !auth.startsWith("Bearer ") || auth.length() <= 7) {
            return new MockResponse().setResponseCode(401).setBody("{\"error\":\"missing api key\"}");
        }
        return new MockResponse().withWebSocketUpgrade(new Session());
    }

    /** One connection: the audio of the turn being spoken and what was heard last. */
    final class Session extends WebSocketListener {
        private final ByteArrayOutputStream audio = new ByteArrayOutputStream();
        private int inputRate = 16000;
        private String heard = "";
        private int events;

        @Override
        public void onOpen(WebSocket socket, Response response) {
            send(socket, new JSONObject(), "session.created");
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            try {
                JSONObject event = new JSONObject(text);
                switch (event.optString("type")) {
                    case "session.update":
                        JSONObject session = event.optJSONObject("session");
                        JSONObject audioConfig = session == null ? null : session.optJSONObject("audio");
                        JSONObject input = audioConfig == null ? null : audioConfig.optJSONObject("input");
                        JSONObject format = input == null ? null : input.optJSONObject("format");
                        if (format != null) inputRate = format.optInt("sample_rate", inputRate);
                        send(socket, new JSONObject().put("session", event.optJSONObject("session")), "session.updated");
                        break;
                    case "input_audio_buffer.append":
                        byte[] chunk = Base64.getMimeDecoder().decode(event.optString("audio"));
                        audio.write(chunk, 0, chunk.length);
                        break;
                    case "input_audio_buffer.commit":
                        if (audio.size() == 0) {
                            send(socket, new JSONObject().put("error", new JSONObject().put("code", "input_audio_buffer_commit_empty")
                                    .put("message", "没有音频可提交")), "error");
                            break;
                        }
                        heard = String.format(Locale.ROOT, "一段 %.1f 秒的语音", audio.size() / 2.0 / inputRate);
                        commits.add(audio.size());
                        audio.reset();
                        send(socket, new JSONObject(), "input_audio_buffer.committed");
                        send(socket, new JSONObject().put("transcript", heard), "conversation.item.input_audio_transcription.completed");
                        break;
                    case "response.create":
                        String reply = heard.isEmpty() ? "我在。" : "我听到了：" + heard + "。";
                        send(socket, new JSONObject(), "response.created");
                        send(socket, new JSONObject().put("delta", reply), "response.audio_transcript.delta");
                        byte[] pcm = VoiceBackend.tone("Tina", VoiceBackend.speechMillis(reply, 3000));
                        for (int at = 0; at < pcm.length; at += 9600) {
                            byte[] part = java.util.Arrays.copyOfRange(pcm, at, Math.min(pcm.length, at + 9600));
                            send(socket, new JSONObject().put("delta", Base64.getEncoder().encodeToString(part)), "response.audio.delta");
                        }
                        send(socket, new JSONObject().put("transcript", reply), "response.audio_transcript.done");
                        send(socket, new JSONObject(), "response.done");
                        break;
                    default:
                        break;
                }
            } catch (JSONException e) {
                socket.send("{\"type\":\"error\",\"error\":\"" + e.getMessage() + "\"}");
            }
        }

        private void send(WebSocket socket, JSONObject event, String type) {
            try {
                socket.send(event.put("type", type).put("event_id", "event_" + (++events)).toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
