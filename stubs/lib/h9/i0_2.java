// okhttp3.WebSocket.
package h9;

import okhttp3.WebSocket;

public interface i0_2 extends WebSocket {
}
