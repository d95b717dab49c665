package audio;

import app.ble.GattWriter;
import app.callback.VoicePacketSender;

import com.fennevia.norvonia.bridge.CaneBridgeService;

import java.util.Arrays;

/**
 * The cane's speaker: 24 kHz mono PCM handed to the guard service's packet pump, which encodes it
 * and paces it onto the audio characteristic (0xFFE2). The binding of the cane is device.CaneAudioSink.
 */
public final class CaneAudioSink {
    private CaneAudioSink() {
    }

    /** True while the guard service holds a GATT link with the audio characteristic found. */
    public static boolean isReady() {
        CaneBridgeService service = CaneBridgeService.instance;
        if (service == null || service.pump == null) return false;
        GattWriter ble = service.ble;
        return ble != null && ble.gatt != null && ble.audioCharacteristic != null;
    }

    /** Starts a new stream: whatever the pump still holds from the last one is dropped. */
    public static void prepare() {
        CaneBridgeService service = CaneBridgeService.instance;
        if (service != null && service.pump != null) service.pump.reset();
    }

    /** Queues the first count samples; false when the channel is not up. */
    public static boolean write(short[] pcm, int count) {
        CaneBridgeService service = CaneBridgeService.instance;
        if (service == null || service.pump == null || count <= 0) return false;
        VoicePacketSender.enqueue(service.pump, count == pcm.length ? pcm : Arrays.copyOf(pcm, count));
        return true;
    }
}
