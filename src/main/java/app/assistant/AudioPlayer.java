package app.assistant;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import app.voice2.AudioEngine;

import cane.dispatch.CaneTaskRunnable;

/**
 * Plays the realtime session's 24 kHz mono PCM on the phone through an AudioEngine: the first frame
 * opens the track and starts its playback loop (CaneTaskRunnable 2), each frame is queued.
 */
public final class AudioPlayer {
    public static final int SAMPLE_RATE = 24000;

    private AudioPlayer() {
    }

    public static void enqueue(AudioEngine player, PcmFrame frame) {
        synchronized (player) {
            if (player.audioTrack == null) {
                int min = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
                AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                        AudioFormat.ENCODING_PCM_16BIT, Math.max(min, SAMPLE_RATE / 5), AudioTrack.MODE_STREAM);
                track.play();
                player.audioTrack = track;
                player.sampleRate = SAMPLE_RATE;
            }
            if (player.playThread == null || !player.playThread.isAlive()) {
                player.playing = true;
                player.playThread = new Thread(new CaneTaskRunnable(2, player, player.audioTrack), "assistant-play");
                player.playThread.start();
            }
        }
        player.pcmQueue.offer(frame.data);
    }
}
