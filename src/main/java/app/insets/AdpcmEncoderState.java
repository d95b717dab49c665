/*
 * Compresses 16-bit PCM samples into 4-bit IMA ADPCM codes one at a time. The public predictor and
 * stepIndex carry over between calls, so one instance must serve one stream, fed in order.
 */
package app.insets;

/** IMA ADPCM encoder state: predictor and step index carried from sample to sample. */
public final class AdpcmEncoderState {
    private static final int[] INDEX_TABLE = {-1, -1, -1, -1, 2, 4, 6, 8};
    private static final int[] STEP_TABLE = {
        7, 8, 9, 10, 11, 12, 13, 14, 16, 17, 19, 21, 23, 25, 28, 31, 34, 37, 41, 45,
        50, 55, 60, 66, 73, 80, 88, 97, 107, 118, 130, 143, 157, 173, 190, 209, 230, 253, 279, 307,
        337, 371, 408, 449, 494, 544, 598, 658, 724, 796, 876, 963, 1060, 1166, 1282, 1411, 1552, 1707, 1878, 2066,
        2272, 2499, 2749, 3024, 3327, 3660, 4026, 4428, 4871, 5358, 5894, 6484, 7132, 7845, 8630, 9493, 10442, 11487, 12635, 13899,
        15289, 16818, 18500, 20350, 22385, 24623, 27086, 29794, 32767};

    public int predictor;
    public int stepIndex;

    /** Encodes one sample to a 4-bit code and advances the state. */
    public int encode(short sample) {
        int step = STEP_TABLE[stepIndex];
        int diff = sample - predictor;
        int code = 0;
        if (diff < 0) {
            code = 8;
            diff = -diff;
        }
        // Starting delta at step/8 and adding each step that matched rebuilds the value a decoder
        // will reach. For example, step 16 and diff 13 give code 3 and delta 2+8+4=14.
        int delta = step >> 3;
        if (diff >= step) { code |= 4; diff -= step; delta += step; }
        step >>= 1;
        if (diff >= step) { code |= 2; diff -= step; delta += step; }
        step >>= 1;
        if (diff >= step) { code |= 1; delta += step; }
        predictor += (code & 8) != 0 ? -delta : delta;
        predictor = Math.max(-32768, Math.min(32767, predictor));
        // Only the three magnitude bits pick the index change, and the clamp keeps the index
        // within the table's 89 entries.
        stepIndex = Math.max(0, Math.min(88, stepIndex + INDEX_TABLE[code & 7]));
        return code;
    }
}
