// Stands in for the voice gateway websocket the guard service keeps open (the voice_ws_url preference; the code's
// default is wss://api.voice-gateway.example/voice/session?device_id=…&token=…), on 127.0.0.1. The real gateway
// can't be rebuilt here, so this plain stand-in lets the service's code run: it takes a cane's connection when the
// device id and token are given, greets it with a text frame and acknowledges each text frame it sends.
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

import java.io.IOException;
import java.net.InetAddress;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class VoiceGateway extends Dispatcher {
    private final MockWebServer server = new MockWebServer();
    private final LinkedBlockingQueue<String> devices = new LinkedBlockingQueue<>();

    public static VoiceGateway start() throws IOException {
        VoiceGateway gateway = new VoiceGateway();
        gateway.server.setDispatcher(gateway);
        gateway.server.start(InetAddress.getByName("127.0.0.1"), 0);
        return gateway;
    }

    /** The ws:// base the service appends ?device_id=…&token=… to. */
    public String url() {
        return "ws://127.0.0.1:" + server.getPort() + "/voice/session";
    }

    /** The device id of the next cane that connected, or null after 10 s. */
    public String takeDevice() throws InterruptedException {
        return devices.poll(10, TimeUnit.SECONDS);
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String device = request.getRequestUrl().queryParameter("device_id");
        String token = request.getRequestUrl().queryParameter("token");
        if (!request.getRequestUrl().encodedPath().endsWith("/voice/session") || device == null || device.isEmpty()
                || token == null || token.isEmpty()) {
            return new MockResponse().setResponseCode(401).setBody("{\"error\":\"device_id and token required\"}");
        }
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                devices.add(device);
                socket.send(event("hello", device));
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                socket.send(event("ack", text));
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(1000, null);
            }
        });
    }

    private static String event(String type, String detail) {
        try {
            return new JSONObject().put("type", type).put("detail", detail).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
