// android.media.MediaFormat.getInteger(name, default) as R8 outlined it (API 29) for the sample rate.
package format;

import android.media.MediaFormat;

public final class AudioFormatReader {
    private AudioFormatReader() {
    }

    public static int readSampleRate(MediaFormat format, int defaultValue) {
        return format.getInteger(MediaFormat.KEY_SAMPLE_RATE, defaultValue);
    }
}
