package support;

/**
 * The cane's speaker under the names the voice stream and the prompt cache use; each hands on to
 * audio.CaneAudioSink (24 kHz mono PCM into the guard service's packet pump). The bind screen's
 * callbacks use the same name for the binding store, device.CaneAudioSink.
 */
public final class CaneAudioSink {
    private CaneAudioSink() {
    }

    public static boolean isConnected() {
        return audio.CaneAudioSink.isReady();
    }

    public static boolean isChannelReady() {
        return audio.CaneAudioSink.isReady();
    }

    public static boolean isPlaybackReady() {
        return audio.CaneAudioSink.isReady();
    }

    public static void startPlayback() {
        audio.CaneAudioSink.prepare();
    }

    public static boolean enqueue(short[] pcm, int count) {
        return audio.CaneAudioSink.write(pcm, count);
    }

    public static boolean enqueuePcm(short[] pcm, int count) {
        return audio.CaneAudioSink.write(pcm, count);
    }

    /** The device id a scanned cane's name gives: the trimmed name; "" for a blank or placeholder name. */
    public static String idFromName(String name) {
        String trimmed = name.trim();
        return trimmed.equals("未命名设备") ? "" : trimmed;
    }

    public static void saveDevice(android.content.Context ctx, String deviceId, String address) {
        device.CaneAudioSink.saveBinding(ctx, deviceId, address);
    }

    /** Starts guarding the cane just bound, armed as the keep-alive arms it (watchdog, resurrect job). */
    public static void start(android.content.Context ctx) {
        app.norvonia.support.NorvoNiaHelpers.startBridgeWithKeepAlive(ctx, "绑定拐杖");
    }

    /**
     * The cane already bound on this phone, for the bind screen's card: (address, device id), so the card
     * shows the id and falls back to the address; null while none is bound.
     */
    public static app.util.lazy.PairValue forActivity(android.content.Context ctx) {
        kotlin.Pair<String, String> saved = device.CaneAudioSink.readSavedDevice(ctx);
        return saved == null ? null : new app.util.lazy.PairValue(saved.getSecond(), saved.getFirst());
    }
}
