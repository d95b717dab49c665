package support;

/**
 * The cane's speaker under the names the voice stream and the prompt cache use; each hands on to
 * audio.CaneAudioSink (24 kHz mono PCM into the guard service's packet pump).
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
}
