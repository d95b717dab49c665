/*
 * Handles touches for two kinds of target, chosen by kind. Kind 0 drives push-to-talk on a
 * VoiceActivity: a press checks the microphone permission, interrupts a speaking assistant, opens
 * a new turn on the VoiceClient, clears its shared audio buffer and starts a 16 kHz mono capture
 * on a daemon thread, with optional echo cancellation and noise suppression. Release or cancel
 * stops the AudioEngine, copies the buffered bytes under the buffer lock and either reports the
 * clip as too short or sends it for the same turn. Any other kind treats target as a TapState and
 * records taps on finger up.
 */
package app.voice2;

import kotlin.text.StringsKt;
import android.media.AudioRecord;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.NoiseSuppressor;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.e_2;

import app.compat.PermissionChecker;
import app.logging.LogHelper;
import app.runtime.Checks;
import app.tap.TapState;

import com.fennevia.norvonia.R;
import com.fennevia.norvonia.voice.VoiceActivity;

public final class ButtonTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Result of onTouch: true marks down, up and cancel as consumed, including the early
        // returns after a failed recorder setup; other actions return false.
        boolean z = true;
        switch (this.kind) {
            case 0:
                VoiceActivity voiceActivity = (VoiceActivity) this.target;
                switch (motionEvent.getActionMasked()) {
                    // ACTION_DOWN: the button shrinks to 94% as press feedback before anything
                    // else happens.
                    case 0:
                        view.animate().scaleX(0.94f).scaleY(0.94f).setDuration(90L).start();
                        // A result of 0 means the permission is held; otherwise the permission
                        // request is launched and no recording starts.
                        if (PermissionChecker.check(voiceActivity, "android.permission.RECORD_AUDIO") == 0) {
                            if (voiceActivity.voice == null) {
                                Checks.throwUninitialized("voice");
                                throw null;
                            }
                            if (StringsKt.isBlank("https://api.service.example/ai/YOUR_APP_ID")) {
                                Toast.makeText(voiceActivity, "还没连上，稍等一下", Toast.LENGTH_SHORT).show();
                            } else {
                                VoiceClient voiceClient2 = voiceActivity.voice;
                                if (voiceClient2 == null) {
                                    Checks.throwUninitialized("voice");
                                    throw null;
                                }
                                // A press while the assistant is talking first cuts off the
                                // current turn with reason "interrupt" and adds a note to the
                                // transcript.
                                if (voiceClient2.state == ConnectionState.READY && voiceActivity.assistantSpeaking) {
                                    VoiceClient voiceClient3 = voiceActivity.voice;
                                    if (voiceClient3 == null) {
                                        Checks.throwUninitialized("voice");
                                        throw null;
                                    }
                                    voiceClient3.interruptTurn("interrupt", false);
                                    voiceActivity.setListening(true);
                                    voiceActivity.addNote("（打断）");
                                }
                                VoiceClient voiceClient4 = voiceActivity.voice;
                                if (voiceClient4 == null) {
                                    Checks.throwUninitialized("voice");
                                    throw null;
                                }
                                // A closed client gets no new turn and no UI change; if a
                                // recognition is already running, only the listening UI is
                                // refreshed.
                                if (voiceClient4.state != ConnectionState.CLOSED) {
                                    if (!voiceClient4.recognizing) {
                                        // interruptTurn returns the id of the new turn; it is kept
                                        // in retryCount so the release branch can check with
                                        // isActiveTurn that the clip still belongs to the current
                                        // turn.
                                        int turn = voiceClient4.interruptTurn("new recording", false);
                                        // The buffer is cleared under its own lock, the same lock
                                        // the release branch takes to copy it, so bytes from an
                                        // earlier press are dropped before this turn starts.
                                        synchronized (voiceClient4.audioBuffer) {
                                            voiceClient4.audioBuffer.reset();
                                        }
                                        voiceClient4.retryCount = turn;
                                        voiceClient4.recognizing = true;
                                        AudioEngine audioEngine = voiceClient4.audioPlayer;
                                        TurnEventHandler turnEventHandler = new TurnEventHandler(voiceClient4, turn, 0);
                                        // Skipped when the engine is already recording, so a
                                        // second recorder is not opened; the turn still moves to
                                        // READY below.
                                        if (!audioEngine.recording) {
                                            // 16 and 2 are AudioFormat.CHANNEL_IN_MONO and
                                            // ENCODING_PCM_16BIT; a non-positive size is an error
                                            // code, so recognizing is reset and the press ends
                                            // with no UI change.
                                            int minBufferSize = AudioRecord.getMinBufferSize(16000, 16, 2);
                                            if (minBufferSize <= 0) {
                                                Log.e("AudioEngine", "录音不可用 minBuf=" + minBufferSize);
                                                voiceClient4.recognizing = false;
                                                return z;
                                            }
                                            // At 16 kHz, 16-bit mono the stream is 32000 bytes per
                                            // second, so the 5120-byte floor keeps at least 160 ms
                                            // of buffer even if the reported minimum is smaller.
                                            int max = Math.max(minBufferSize, 5120);
                                            AudioRecord audioRecord;
                                            try {
                                                // Source 7 is
                                                // MediaRecorder.AudioSource.VOICE_COMMUNICATION.
                                                audioRecord = new AudioRecord(7, 16000, 16, 2, max);
                                            } catch (Exception e) {
                                                Log.e("AudioEngine", "AudioRecord 创建失败: " + e.getMessage());
                                                voiceClient4.recognizing = false;
                                                return z;
                                            }
                                            // 1 is AudioRecord.STATE_INITIALIZED; a recorder that
                                            // failed to initialize is released here because it
                                            // never reaches the engine.
                                            if (audioRecord.getState() != 1) {
                                                Log.e("AudioEngine", "AudioRecord 未初始化");
                                                audioRecord.release();
                                                voiceClient4.recognizing = false;
                                                return z;
                                            }
                                            boolean z2;
                                            try {
                                                // Echo cancellation is optional: any Throwable
                                                // leaves it off, and echoCancelEnabled is true only
                                                // when an effect was created and reports itself
                                                // enabled.
                                                if (AcousticEchoCanceler.isAvailable()) {
                                                    AcousticEchoCanceler create = AcousticEchoCanceler.create(audioRecord.getAudioSessionId());
                                                    if (create != null) {
                                                        create.setEnabled(true);
                                                    }
                                                    audioEngine.echoCanceler = create;
                                                    z2 = create != null && create.getEnabled();
                                                } else {
                                                    z2 = false;
                                                }
                                            } catch (Throwable th) {
                                                LogHelper.warn("AEC 不可用: ", th.getMessage(), "AudioEngine");
                                                z2 = false;
                                            }
                                            audioEngine.echoCancelEnabled = z2;
                                            try {
                                                // Noise suppression follows the same pattern, and a
                                                // failure only logs.
                                                if (NoiseSuppressor.isAvailable()) {
                                                    NoiseSuppressor create2 = NoiseSuppressor.create(audioRecord.getAudioSessionId());
                                                    if (create2 != null) {
                                                        create2.setEnabled(true);
                                                    }
                                                    audioEngine.noiseSuppressor = create2;
                                                }
                                            } catch (Throwable th2) {
                                                LogHelper.warn("降噪不可用: ", th2.getMessage(), "AudioEngine");
                                            }
                                            Log.i("AudioEngine", "录音开始 AEC=" + audioEngine.echoCancelEnabled + " 降噪=" + (audioEngine.noiseSuppressor != null));
                                            // The recorder and the recording flag are stored
                                            // before capture starts and before the thread is
                                            // created, so stop() can find them as soon as
                                            // recording runs.
                                            audioEngine.record = audioRecord;
                                            audioEngine.recording = true;
                                            audioRecord.startRecording();
                                            Thread thread = new Thread(new e_2(audioEngine, audioRecord, turnEventHandler, 3), "audio-rec");
                                            // Daemon thread, so it cannot keep the process alive
                                            // on its own.
                                            thread.setDaemon(true);
                                            thread.start();
                                            audioEngine.captureThread = thread;
                                        }
                                        VoiceClient.updateState(voiceClient4, ConnectionState.READY, "我在听", turn, null, 8);
                                    }
                                    voiceActivity.setListening(true);
                                    voiceActivity.setStatus(R.color.alarm_red, "我在听");
                                }
                            }
                        } else if (PermissionChecker.check(voiceActivity, "android.permission.RECORD_AUDIO") != 0) {
                            voiceActivity.permissionLauncher.launch("android.permission.RECORD_AUDIO");
                        }
                        break;
                    // ACTION_UP and ACTION_CANCEL both end the press and restore the button scale.
                    case 1:
                    case 3:
                        view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(120L).start();
                        VoiceClient voiceClient5 = voiceActivity.voice;
                        if (voiceClient5 == null) {
                            Checks.throwUninitialized("voice");
                            throw null;
                        }
                        if (voiceClient5.recognizing) {
                            VoiceClient voiceClient6 = voiceActivity.voice;
                            if (voiceClient6 == null) {
                                Checks.throwUninitialized("voice");
                                throw null;
                            }
                            // The turn id is read before recognizing is cleared, and the engine is
                            // stopped before the buffer is copied and emptied under its lock.
                            if (voiceClient6.recognizing) {
                                int i10 = voiceClient6.retryCount;
                                voiceClient6.recognizing = false;
                                voiceClient6.audioPlayer.stop();
                                byte[] bArr;
                                synchronized (voiceClient6.audioBuffer) {
                                    bArr = voiceClient6.audioBuffer.toByteArray();
                                    voiceClient6.audioBuffer.reset();
                                }
                                // A clip for a turn that is no longer active is dropped without a
                                // status update.
                                if (voiceClient6.isActiveTurn(i10)) {
                                    // If the buffer holds the capture in that
                                    // 32000-byte-per-second format, 12800 bytes is 0.4 s; shorter
                                    // clips keep the client READY with a hint to hold longer,
                                    // longer ones move it to CONNECTING and are sent for turn i10.
                                    if (bArr.length < 12800) {
                                        VoiceClient.updateState(voiceClient6, ConnectionState.READY, "刚才太短了，按住多说两秒", i10, null, 8);
                                    } else {
                                        VoiceClient.updateState(voiceClient6, ConnectionState.CONNECTING, "让我想想", i10, null, 8);
                                        voiceClient6.sendAudio(bArr, i10, null);
                                    }
                                }
                            }
                            // The listening UI is switched off whenever a recognition was running,
                            // even if the clip was too short or its turn was stale.
                            voiceActivity.setListening(false);
                            voiceActivity.setStatus(R.color.brand, "让我想想");
                        }
                        break;
                    default:
                        z = false;
                        break;
                }
                return z;
            default:
                // Any other kind: tap tracking on the unmasked ACTION_UP only.
                TapState tapState = (TapState) this.target;
                if (motionEvent.getAction() == 1) {
                    long elapsed = System.currentTimeMillis() - tapState.lastTapTime;
                    // A gap over 300 ms, or a negative one after a clock change, clears recentTap
                    // before onTap runs; for taps 200 ms apart it stays true. The time is then
                    // stored for the next tap.
                    if (elapsed < 0 || elapsed > 300) {
                        tapState.recentTap = false;
                    }
                    tapState.onTap();
                    tapState.recentTap = true;
                    tapState.lastTapTime = System.currentTimeMillis();
                }
                // Returning false leaves the event to the view's own handling.
                return false;
        }
    }

    public ButtonTouchListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
