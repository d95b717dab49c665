// Base of the HTTP host replacements (stubs/hosts): one server on a free 127.0.0.1 port, its root URL, the paths it
// was asked (for those that note them) and stop.
package web;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

public abstract class LocalServer {
    protected final HttpServer server;
    private final List<String> requests = new ArrayList<>();

    /** Hands the requests under context to handle; the replacement's start() starts the server. */
    protected LocalServer(String context) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(context, this::handle);
    }

    protected abstract void handle(HttpExchange exchange) throws IOException;

    /** The server's root, without a trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    protected synchronized void record(String request) {
        requests.add(request);
    }

    /** The requests noted so far, oldest first. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }
}
