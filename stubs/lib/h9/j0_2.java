// okhttp3.WebSocketListener: the real callbacks are handed on with the renamed socket, response and bytes.
package h9;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

import u9.f_2;
import v9.l_2;

public abstract class j0_2 extends WebSocketListener {
    public void onOpen(i0_2 webSocket, d0_2 response) {
    }

    public void onMessage(i0_2 webSocket, String text) {
    }

    public void onMessage(i0_2 webSocket, l_2 bytes) {
    }

    public void onClosing(i0_2 webSocket, int code, String reason) {
    }

    public void onClosed(i0_2 webSocket, int code, String reason) {
    }

    public void onFailure(i0_2 webSocket, Throwable t, d0_2 response) {
    }

    /**
     * Unlike okhttp's WebSocketListener, whose callbacks are open, these okhttp-typed ones are
     * final, so subclasses override only the renamed forms.
     */
    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        onOpen(f_2.of(webSocket), new d0_2(response));
    }

    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        onMessage(f_2.of(webSocket), text);
    }

    @Override
    public final void onMessage(WebSocket webSocket, ByteString bytes) {
        onMessage(f_2.of(webSocket), new l_2(bytes));
    }

    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        onClosing(f_2.of(webSocket), code, reason);
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        onClosed(f_2.of(webSocket), code, reason);
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable t, Response response) {
        onFailure(f_2.of(webSocket), t, response == null ? null : new d0_2(response));
    }
}
