/*
 * Robolectric tests that drive VoiceActivity against a VoiceBackend started for each test, whose
 * url reaches the app through the norvonia.voice.url system property. Setup starts the backend and
 * registers a listener that copies all audio written to a shadowed AudioTrack into played, and
 * teardown undoes both. open() builds the activity, waits for its ready status and consumes the
 * health request, so the next takeRequest in a test is the turn that test triggered. Replies are
 * found by walking the message views with texts(), and dialog fields with find().
 */
package com.fennevia.norvonia.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.fennevia.norvonia.MainThread.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowDialog;

import voice.VoiceBackend;

/** The voice screen against the voice backend stand-in: connecting, a typed turn and a held talk button. */
@RunWith(RobolectricTestRunner.class)
public class VoiceActivityTest {
    private VoiceBackend backend;
    /**
     * JUnit 4 makes a new instance for each test, so this buffer starts empty every time, and
     * played.size() counts the bytes the activity has played so far.
     */
    private final ByteArrayOutputStream played = new ByteArrayOutputStream();
    /**
     * The write takes played's own lock, the same lock ByteArrayOutputStream's methods take,
     * because the test thread polls played.size() while audio arrives.
     */
    private final ShadowAudioTrack.OnAudioDataWrittenListener player = (track, audio, format) -> {
        synchronized (played) {
            played.write(audio, 0, audio.length);
        }
    };

    @Before
    public void startBackend() throws Exception {
        // The property is set before any test builds the activity, and the listener is registered
        // before any audio can be played.
        backend = VoiceBackend.start();
        System.setProperty("norvonia.voice.url", backend.url());
        ShadowAudioTrack.addAudioDataListener(player);
    }

    @After
    public void stopBackend() throws Exception {
        // addAudioDataListener is static on ShadowAudioTrack, so the listener is removed here or
        // it would outlive this test.
        ShadowAudioTrack.removeAudioDataListener(player);
        System.clearProperty("norvonia.voice.url");
        // After the reconnect test this is the second backend, since that test reassigns the
        // field.
        backend.stop();
    }


    /**
     * Depth-first walk that adds the text of every TextView under view, buttons and edit fields
     * included because they extend TextView. It returns out so a caller can pass a fresh list
     * inline.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /**
     * setup() runs the activity through create, start and resume, with device_id CANE07 in its
     * Intent.
     */
    private VoiceActivity open() throws Exception {
        VoiceActivity act = Robolectric.buildActivity(VoiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VoiceActivity.class).putExtra("device_id", "CANE07")).setup().get();
        await(() -> "可以说了".equals(act.binding.statusText.getText().toString()));
        // The first request recorded is the health check. The session id is "cane-", the device id
        // and a dash, then anything.
        RecordedRequest health = backend.takeRequest();
        assertTrue(health.getPath(), health.getPath().endsWith("/health"));
        assertTrue(health.getHeader("X-Session-Id").startsWith("cane-CANE07-"));
        return act;
    }

    @Test
    public void aTypedQuestionReachesTheServiceAndItsReplyShowsAndPlays() throws Exception {
        VoiceActivity act = open();
        // The type button opens an AlertDialog, and the first EditText in the latest dialog
        // Robolectric saw is filled.
        act.binding.typeButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = find(dialog.getWindow().getDecorView());
        field.setText("你好呀");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The backend answers "我听到了：" followed by the text it received, so this message shows the
        // text went through. The typed text itself is listed too.
        await(() -> texts(act.binding.messages, new ArrayList<>()).contains("我听到了：你好呀。"));
        assertTrue(texts(act.binding.messages, new ArrayList<>()).contains("你好呀"));
        RecordedRequest turn = backend.takeRequest();
        assertTrue(turn.getPath().endsWith("/v1/voice_stream"));
        // Reading a recorded body drains its buffer, so a clone is read.
        assertTrue(turn.getBody().clone().readUtf8().contains("\"text\":\"你好呀\""));
        await(() -> played.size() > 24000);
    }

    @Test
    public void aHeldTalkButtonSendsWhatTheMicrophoneHeard() throws Exception {
        // The permission is granted before the activity opens, because the talk button records
        // from the microphone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // A 440 Hz tone, 20 ms a read as a real microphone gives it.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // The counter runs across reads, so each read continues the wave where the last one
            // stopped.
            int sample;

            @Override
            public int readInByteArray(byte[] audio, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    return 0;
                }
                // The loop writes 16-bit little-endian samples at 16000 a second. For sample 4,
                // 6000·sin(2π·440·4/16000) ≈ 6000·0.637 gives v = 3824 = 0x0EF0, stored as 0xF0
                // then 0x0E. A lone last byte is left unfilled.
                for (int i = 0; i + 1 < size; i += 2, sample++) {
                    int v = (int) (6000 * Math.sin(2 * Math.PI * 440 * sample / 16000));
                    audio[offset + i] = (byte) v;
                    audio[offset + i + 1] = (byte) (v >> 8);
                }
                // Only filled bytes are reported: a size of 641 fills and returns 640.
                return size & ~1;
            }
        });
        VoiceActivity act = open();
        View talk = act.binding.talkButton;
        // obtain takes down time, event time, action, x, y and meta state. The real one-second
        // sleep lets the source above deliver about fifty 20 ms reads.
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        Thread.sleep(1000);
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 10, 10, 0));

        RecordedRequest turn = backend.takeRequest();
        assertNotNull(turn);
        assertTrue(turn.getPath().endsWith("/v1/voice_stream"));
        assertTrue(turn.getHeader("Content-Type").startsWith("multipart/form-data"));
        // One second of 16-bit samples at 16000 a second is 32000 bytes, so 24000 allows a shorter
        // capture but rules out a near-empty upload.
        assertTrue("about a second of 16 kHz audio", turn.getBodySize() > 24000);
        await(() -> texts(act.binding.messages, new ArrayList<>()).stream().anyMatch(t -> t.startsWith("我听到了：一段")));
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void anUnreachableServiceIsSaidAndReconnectTriesAgain() throws Exception {
        // Stopping the backend before the activity exists makes its first connection fail. The
        // Intent here carries no device_id.
        backend.stop();
        VoiceActivity act = Robolectric.buildActivity(VoiceActivity.class).setup().get();
        await(() -> "连不上语音服务".equals(act.binding.statusText.getText().toString()));
        assertEquals("重连", act.binding.connectButton.getText().toString());

        // The new backend may listen at another url, so the property is set again before the
        // retry.
        backend = VoiceBackend.start();
        System.setProperty("norvonia.voice.url", backend.url());
        act.binding.connectButton.performClick();
        await(() -> "可以说了".equals(act.binding.statusText.getText().toString()));
        // Without a device_id the session id starts "cane-phone-".
        assertTrue(backend.takeRequest().getHeader("X-Session-Id").startsWith("cane-phone-"));
    }

    /**
     * Depth-first search that returns the first EditText under view, or null when there is none.
     */
    private static EditText find(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
