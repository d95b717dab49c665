// Starts Debian's mosquitto, the real MQTT broker the app's cloud link (MqttPahoClient, the mqtt_url setting in
// norvonia_prefs) talks to, on a free 127.0.0.1 port, for the start and the tests.
package mqtt;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

public final class Broker {
    private final Process process;
    private final int port;

    private Broker(Process process, int port) {
        this.process = process;
        this.port = port;
    }

    /** Starts the broker and returns once it takes connections. */
    public static Broker start() throws IOException, InterruptedException {
        int port;
        try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
        File conf = File.createTempFile("mosquitto", ".conf");
        conf.deleteOnExit();
        Files.write(conf.toPath(), ("listener " + port + " 127.0.0.1\nallow_anonymous true\n").getBytes(StandardCharsets.UTF_8));
        Process process = new ProcessBuilder("/usr/sbin/mosquitto", "-c", conf.getPath()).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        for (int i = 0; ; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) { break; } catch (IOException e) {
                if (i > 100) throw e;
                Thread.sleep(50);
            }
        }
        return new Broker(process, port);
    }

    /** The URL for the mqtt_url setting. */
    public String url() {
        return "tcp://127.0.0.1:" + port;
    }

    public void stop() throws InterruptedException {
        process.destroy();
        process.waitFor(5, TimeUnit.SECONDS);
    }
}
