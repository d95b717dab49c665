package androidx.fragment.app;

import app.ble.ConnectionState;

import com.fennevia.norvonia.core.SettingsStore;

/**
 * App code under a minified name: a Runnable over three captured values, chosen by kind.
 * 2: the voice catalogue fetched off the main thread (VoiceCatalogAction mode 3) lands: the list
 * (null when the fetch failed) in the third state, whether it failed in the second.
 * 3: the voice screen's microphone read loop (ButtonTouchListener): while the engine records, each
 * frame read from the AudioRecord goes to the turn's frame handler (TurnEventHandler 0).
 * 4: the cane's stream thread (PttAudioHelper.startStream): the engine's stream method plays the local
 * proxy's URL; the proxy session is closed once it returns.
 * 21: a BLE link state report (CaneStatusNotifier) lands in the state store.
 */
public final class e_2 implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public e_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            ((androidx.compose.runtime.MutableState) third).setValue(first);
            ((androidx.compose.runtime.MutableState) second).setValue(first == null);
        } else if (kind == 3) {
            app.voice2.AudioEngine engine = (app.voice2.AudioEngine) first;
            android.media.AudioRecord record = (android.media.AudioRecord) second;
            // 20 ms of 16 kHz mono PCM16 per read.
            byte[] frame = new byte[640];
            while (engine.recording) {
                int read = record.read(frame, 0, frame.length);
                if (read < 0) break;
                if (read > 0) ((app.voice2.TurnEventHandler) third).invoke(java.util.Arrays.copyOf(frame, read));
            }
        } else if (kind == 4) {
            com.fennevia.norvonia.voice.BiliAudioProxy.Session session = (com.fennevia.norvonia.voice.BiliAudioProxy.Session) first;
            try {
                ((java.lang.reflect.Method) second).invoke(third, session.url);
            } catch (ReflectiveOperationException e) {
                android.util.Log.w("CanePtt", "边下边播失败：" + e.getMessage());
            } finally {
                session.close("stream ended");
            }
        } else if (kind == 21) {
            SettingsStore.onLinkStateChanged((ConnectionState) second, (String) third);
        }
    }
}
