/*
 * Carries a byte payload into MainActivity as a Runnable: kind 0 calls invokeNavSpeakAudioAlt and
 * every other kind calls invokeNavSpeakAudio, each with the stored activity and payload.
 */
package com.example.caneaudio;

public final class ByteTaskRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final byte[] payload;

    public ByteTaskRunnable(int kind, MainActivity activity, byte[] payload) {
        this.kind = kind;
        this.activity = activity;
        this.payload = payload;
    }

    @Override public void run() {
        switch (kind) {
            case 0: MainActivity.invokeNavSpeakAudioAlt(activity, payload); break;
            default: MainActivity.invokeNavSpeakAudio(activity, payload); break;
        }
    }
}
