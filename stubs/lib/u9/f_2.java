// okhttp3.internal.ws.RealWebSocket: the socket a client opens, under the renamed socket type.
package u9;

import h9.i0_2;

import okhttp3.Request;
import okhttp3.WebSocket;
import okio.ByteString;

/**
 * Unlike okhttp's RealWebSocket, which runs the protocol itself, every call here only forwards to
 * the wrapped socket.
 */
public final class f_2 implements i0_2 {
    public final WebSocket socket;

    public f_2(WebSocket socket) {
        this.socket = socket;
    }

    public static f_2 of(WebSocket socket) {
        return socket instanceof f_2 ? (f_2) socket : new f_2(socket);
    }

    /** close. */
    public boolean b(int code, String reason) {
        return close(code, reason);
    }

    /** send. */
    public boolean g(String text) {
        return send(text);
    }

    @Override
    public Request request() {
        return socket.request();
    }

    @Override
    public long queueSize() {
        return socket.queueSize();
    }

    @Override
    public boolean send(String text) {
        return socket.send(text);
    }

    @Override
    public boolean send(ByteString bytes) {
        return socket.send(bytes);
    }

    @Override
    public boolean close(int code, String reason) {
        return socket.close(code, reason);
    }

    @Override
    public void cancel() {
        socket.cancel();
    }
}
