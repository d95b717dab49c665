package app.format;

/**
 * The cane id as a binding stores it (device.CaneAudioSink.saveBinding): the cane's name, or for a
 * cane known only by its Bluetooth address, that address without separators.
 */
public final class DeviceIdFormat {
    private DeviceIdFormat() {
    }

    /** Typed text as an id: spaces dropped, "AA:BB:CC:DD:EE:FF" (or with '-') as "AABBCCDDEEFF". */
    public static String normalize(String text) {
        String id = text.replaceAll("\\s+", "");
        if (id.matches("(?i)([0-9a-f]{2}[:-]){5}[0-9a-f]{2}")) {
            return id.replaceAll("[:-]", "").toUpperCase(java.util.Locale.ROOT);
        }
        return id;
    }
}
