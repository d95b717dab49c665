/*
 * Listener for one voice request that turns server events into actions on its VoiceClient. Each
 * callback first checks isActiveTurn(requestId) and drops events from a superseded turn. Text and
 * error events bind a VoiceReplyAction to the turn. Audio chunks start an AudioTrack on the first
 * chunk and are queued for the playback thread. onDone ends the stream and either shows the
 * recorded transcript in a dialog or just ends the turn. playbackStarted is shared by onAudio and
 * onDone to decide whether an end-of-stream marker must be queued.
 */
package app.voice2;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.util.Log;

import com.fennevia.norvonia.voice.VoiceActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import app.navigation.DialogHelper;
import app.state.DispatchLambda;
import text.StringUtils;
import cane.dispatch.CaneTaskRunnable;

public final class VoiceCallback implements VoiceListener {
    public boolean playbackStarted;
    public final VoiceClient client;
    /**
     * When true, reply text is collected into transcript and audio is ignored, so the turn ends in
     * a dialog instead of playback.
     */
    public final boolean recordTranscript;
    public final int requestId;
    public final StringBuilder transcript;
    public final AtomicBoolean finished;

    public VoiceCallback(VoiceClient voiceClient, int requestId, boolean recordTranscript, StringBuilder transcript, AtomicBoolean finished) {
        this.client = voiceClient;
        this.requestId = requestId;
        this.recordTranscript = recordTranscript;
        this.transcript = transcript;
        this.finished = finished;
    }

    @Override
    public final boolean onUserText(final String text) {
        final VoiceClient v_3 = this.client;
        final VoiceActivity activity = v_3.activity;
        final int n_3 = this.requestId;
        final boolean activeTurn = v_3.isActiveTurn(n_3);
        if (activeTurn) {
            v_3.bindCurrentTurn(n_3, new VoiceReplyAction(text, 3));
            MediaKb.instance.loadCatalog(activity);
            // Checked again after loading the catalog, so a turn superseded during the load is not
            // dispatched; the method returns the dispatch result, or true when the turn is no
            // longer active.
            final boolean activeTurn2 = v_3.isActiveTurn(n_3);
            if (activeTurn2) {
                return IntentDispatch.dispatch(activity, ConversationRouter.route(text, "voice"), new TurnStateTask(v_3, n_3, 4), new TurnEventHandler(v_3, n_3, 2), new TurnEventHandler(v_3, n_3, 3));
            }
        }
        return true;
    }

    @Override
    public final void onText(final String text) {
        VoiceClient v_3 = this.client;
        final int n_3 = this.requestId;
        final boolean activeTurn = v_3.isActiveTurn(n_3);
        if (!activeTurn) {
            return;
        }
        if (this.recordTranscript) {
            this.transcript.append(text);
        }
        v_3.bindCurrentTurn(n_3, new VoiceReplyAction(text, 4));
    }

    @Override
    public final void onError(final String message) {
        final VoiceClient v_3 = this.client;
        final int n_3 = this.requestId;
        if (v_3.isActiveTurn(n_3)) {
            Log.w("VoiceClient", "服务端：".concat(message));
            v_3.bindCurrentTurn(n_3, new VoiceReplyAction(message, 1));
        }
    }

    @Override
    public final void onProgress(final int n) {
        final VoiceClient v = this.client;
        final int n_3 = this.requestId;
        final boolean activeTurn = v.isActiveTurn(n_3);
        if (activeTurn && n > 0) {
            // Only positive rates are kept; the rate is read when an AudioTrack is created, so it
            // affects a track created after this call, not one already playing.
            v.audioPlayer.sampleRate = n;
        }
    }

    @Override
    public final void onDone() {
        final VoiceClient v_8 = this.client;
        final int n_3 = this.requestId;
        final boolean activeTurn = v_8.isActiveTurn(n_3);
        if (!activeTurn) {
            return;
        }
        final boolean started = this.playbackStarted;
        if (started) {
            // an empty chunk tells the playback thread that the stream has ended
            v_8.audioPlayer.pcmQueue.offer(new byte[0]);
            this.playbackStarted = false;
        }
        final String trim = StringUtils.trim(this.transcript.toString()).toString();
        // A blank or whitespace-only transcript falls through to the plain ending, as does any
        // turn that was not recording.
        if (this.recordTranscript && trim.length() > 0) {
            this.finished.set(true);
            v_8.playing = true;
            v_8.bindCurrentTurn(n_3, new DispatchLambda(21));
            final VoiceActivity v_4_2 = v_8.activity;
            DialogHelper.show(v_4_2, trim, new TurnStateTask(v_8, n_3, 3));
            return;
        }
        // Without a transcript, playing reflects only whether this callback started audio output
        // during the turn.
        v_8.playing = started;
        v_8.bindCurrentTurn(n_3, new DispatchLambda(22));
    }

    @Override
    public final void onAudio(final byte[] audioBytes) {
        final VoiceClient v_3 = this.client;
        final int n_3 = this.requestId;
        if (!v_3.isActiveTurn(n_3) || this.recordTranscript) {
            return;
        }
        if (!this.playbackStarted) {
            final AudioEngine player = v_3.audioPlayer;
            startPlayback: {
                // A player already playing is reused; a new track is built only otherwise.
                if (!player.playing) {
                    int sampleRate = player.sampleRate;
                    int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
                    if (minBufferSize <= 0) {
                        Log.e("AudioEngine", "放音不可用 minBuf=" + minBufferSize);
                    } else {
                        AudioTrack track;
                        try {
                            // The buffer is the device minimum but never below 5120 bytes, e.g. a
                            // minimum of 3840 yields 5120.
                            track = new AudioTrack.Builder()
                                    .setAudioAttributes(new AudioAttributes.Builder()
                                            .setUsage(AudioAttributes.USAGE_MEDIA)
                                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                                            .build())
                                    .setAudioFormat(new AudioFormat.Builder()
                                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                                            .setSampleRate(sampleRate)
                                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                                            .build())
                                    .setBufferSizeInBytes(Math.max(minBufferSize, 5120))
                                    .setTransferMode(AudioTrack.MODE_STREAM)
                                    .build();
                        } catch (Exception e) {
                            Log.e("AudioEngine", "AudioTrack 创建失败: " + e.getMessage());
                            // Creation failure is reported through onError, which binds an error
                            // reply if the turn is still active, and the chunk is dropped;
                            // playbackStarted stays false, so the next chunk tries again.
                            onError("手机放不出声音（音频设备被占用）");
                            return;
                        }
                        if (track.getState() == AudioTrack.STATE_INITIALIZED) {
                            player.audioTrack = track;
                            player.playing = true;
                            track.play();
                            // Playback runs on a daemon thread so it does not keep the process
                            // alive; its reference is stored in playThread.
                            Thread thread = new Thread(new CaneTaskRunnable(2, player, track), "audio-play");
                            thread.setDaemon(true);
                            thread.start();
                            player.playThread = thread;
                            break startPlayback;
                        }
                        // A track that fails to initialize is released before the error is
                        // reported.
                        track.release();
                        Log.e("AudioEngine", "AudioTrack 未初始化");
                    }
                    onError("手机放不出声音（音频设备被占用）");
                    return;
                }
            }
            // Reached after a new track starts or when the player was already playing.
            this.playbackStarted = true;
            v_3.playing = true;
            v_3.bindCurrentTurn(n_3, new DispatchLambda(24));
        }
        final boolean activeTurn2 = v_3.isActiveTurn(n_3);
        if (activeTurn2) {
            final AudioEngine player = v_3.audioPlayer;
            // Empty chunks are never queued, because an empty array is the end-of-stream marker
            // that onDone sends.
            if (player.playing && audioBytes.length != 0) {
                // drop the oldest chunk when the queue is full
                if (player.pcmQueue.remainingCapacity() == 0) {
                    player.pcmQueue.poll();
                }
                player.pcmQueue.offer(audioBytes);
            }
        }
    }
}
