/*
 * Owns the microphone side of a voice turn: the AudioRecord, its capture thread and the optional
 * echo canceller and noise suppressor. ButtonTouchListener fills these fields when a press starts
 * recording, and stop() tears them down when the press ends.
 */
package app.voice2;

import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.NoiseSuppressor;

import app.logging.LogHelper;

import java.util.concurrent.LinkedBlockingQueue;

public final class AudioEngine {
    public AudioRecord record;
    public AudioTrack audioTrack;
    /**
     * Set true just before startRecording, and checked before a recorder is opened so a second one
     * is not created; stop() uses it as its guard.
     */
    public volatile boolean recording;
    public volatile boolean playing;
    public Thread captureThread;
    public Thread playThread;
    public final LinkedBlockingQueue<byte[]> pcmQueue = new LinkedBlockingQueue<>(512);
    public volatile int sampleRate = 16000;
    public AcousticEchoCanceler echoCanceler;
    public NoiseSuppressor noiseSuppressor;
    public volatile boolean echoCancelEnabled;

    public final void stop() {
        // Returns at once unless recording, so repeated stop calls do nothing.
        if (!this.recording) {
            return;
        }
        this.recording = false;
        try {
            Thread thread = this.captureThread;
            if (thread != null) {
                // Waits at most 300 ms; the thread reference is dropped afterwards whether or not
                // the thread has ended.
                thread.join(300);
            }
        } catch (InterruptedException unused) {
        }
        this.captureThread = null;
        try {
            AudioRecord audioRecord = this.record;
            if (audioRecord != null) {
                audioRecord.stop();
            }
        } catch (Exception e) {
            LogHelper.warn("stop 异常: ", e.getMessage(), "AudioEngine");
        }
        // Release runs even when stop() threw, and each handle is nulled so the next press builds
        // fresh objects.
        AudioRecord audioRecord2 = this.record;
        if (audioRecord2 != null) {
            audioRecord2.release();
        }
        this.record = null;
        AcousticEchoCanceler acousticEchoCanceler = this.echoCanceler;
        if (acousticEchoCanceler != null) {
            acousticEchoCanceler.release();
        }
        this.echoCanceler = null;
        NoiseSuppressor noiseSuppressor = this.noiseSuppressor;
        if (noiseSuppressor != null) {
            noiseSuppressor.release();
        }
        this.noiseSuppressor = null;
    }
}
