/*
 * Decodes WAV bytes into 24 kHz mono 16-bit PCM and provides the little-endian pieces for building
 * one. wavTo24k walks the chunks for the data bytes and turns them into samples. It averages
 * stereo pairs when the header's channel count exceeds one, interpolates to 24000 Hz and packs the
 * result back to bytes. The channel and rate readers use fixed canonical header offsets, while
 * extractPcm searches chunk by chunk.
 */
package app.callback;

import java.nio.charset.StandardCharsets;

/** 16-bit little-endian PCM helpers: byte/sample conversion, WAV header fields, stereo to mono, rate change. */
public final class AudioResampler {
    private AudioResampler() {}

    public static short[] bytesToShorts(byte[] bytes) {
        // An odd trailing byte is dropped, so 5 bytes give 2 samples.
        short[] out = new short[bytes.length / 2];
        for (int i = 0; i < out.length; i++) {
            // Only the low byte is masked; the high byte's sign carries the sample's sign, so
            // bytes 00 FF give -256.
            out[i] = (short) ((bytes[2 * i] & 0xff) | (bytes[2 * i + 1] << 8));
        }
        return out;
    }

    public static byte[] shortsToBytes(short[] samples) {
        byte[] out = new byte[samples.length * 2];
        for (int i = 0; i < samples.length; i++) {
            out[2 * i] = (byte) samples[i];
            out[2 * i + 1] = (byte) (samples[i] >> 8);
        }
        return out;
    }

    /** Linear interpolation from one rate to another; equal rates return the input. */
    public static short[] resample(short[] in, int fromRate, int toRate) {
        if (fromRate == toRate || in.length == 0) {
            return in;
        }
        // Long arithmetic keeps the product from overflowing; 16000 samples converted from 16000
        // to 24000 Hz give 24000.
        int n = (int) ((long) in.length * toRate / fromRate);
        short[] out = new short[n];
        for (int i = 0; i < n; i++) {
            // Example, 16000 to 24000 Hz: i = 1 gives pos 0.667, so the output is one third of
            // in[0] plus two thirds of in[1]; k is clamped at the last input sample.
            double pos = (double) i * fromRate / toRate;
            int j = (int) pos;
            int k = Math.min(j + 1, in.length - 1);
            double f = pos - j;
            out[i] = (short) Math.round(in[j] * (1 - f) + in[k] * f);
        }
        return out;
    }

    /** Interleaved stereo to mono (mean of each pair). */
    public static short[] downmixToMono(short[] stereo) {
        short[] out = new short[stereo.length / 2];
        for (int i = 0; i < out.length; i++) {
            // The pair is summed as an int so two loud samples do not wrap before halving.
            out[i] = (short) ((stereo[2 * i] + stereo[2 * i + 1]) / 2);
        }
        return out;
    }

    /** The "data" chunk of a RIFF/WAVE file, or null when there is none. */
    public static byte[] extractPcm(byte[] wav) {
        int offset = 12;
        while (offset + 8 <= wav.length) {
            int size = readInt32(wav, offset + 4);
            if (new String(wav, offset, 4, StandardCharsets.US_ASCII).equals("data")) {
                int start = offset + 8;
                // The size is read unsigned and clamped to the array, so a truncated file returns
                // only the bytes present.
                int end = (int) Math.min(wav.length, (long) start + (size & 0xffffffffL));
                byte[] out = new byte[end - start];
                System.arraycopy(wav, start, out, 0, out.length);
                return out;
            }
            // Odd-sized chunks carry one pad byte.
            offset += 8 + size + (size & 1);
            if (size < 0) {
                return null;
            }
        }
        return null;
    }

    /** A WAV file's samples as 24 kHz mono PCM16 (the cane's format; empty when it holds none). */
    public static byte[] wavTo24k(byte[] wav) {
        byte[] data = extractPcm(wav);
        if (data == null) return new byte[0];
        short[] pcm = bytesToShorts(data);
        if (channelCount(wav) > 1) pcm = downmixToMono(pcm);
        // The 8000 floor keeps a missing or zero rate from dividing by zero in resample.
        return shortsToBytes(resample(pcm, Math.max(8000, sampleRate(wav)), 24000));
    }

    /** Sample rate from a canonical 44-byte WAV header (0 when too short). */
    public static int sampleRate(byte[] wav) {
        return wav.length >= 28 ? readInt32(wav, 24) : 0;
    }

    public static int sampleRateOf(byte[] wav) {
        return sampleRate(wav);
    }

    public static int channelCount(byte[] wav) {
        return wav.length >= 24 ? (wav[22] & 0xff) | (wav[23] & 0xff) << 8 : 1;
    }

    public static void writeAscii(byte[] buf, int offset, String text) {
        byte[] b = text.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(b, 0, buf, offset, b.length);
    }

    public static void writeInt16(byte[] buf, int offset, int value) {
        buf[offset] = (byte) value;
        buf[offset + 1] = (byte) (value >> 8);
    }

    public static void writeInt32(byte[] buf, int offset, int value) {
        writeInt16(buf, offset, value);
        writeInt16(buf, offset + 2, value >> 16);
    }

    private static int readInt32(byte[] buf, int offset) {
        return (buf[offset] & 0xff) | (buf[offset + 1] & 0xff) << 8 | (buf[offset + 2] & 0xff) << 16 | (buf[offset + 3] & 0xff) << 24;
    }
}
