package app.navigation;

import kotlin.text.StringsKt;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.functional.ActionCallback;
import app.voice2.SpokenNumerals;
import app.voice2.IntentDispatch;
import app.voice2.VoiceProfile;

import com.example.caneaudio.VoicePreviewRunnable;
import com.fennevia.norvonia.core.HttpClientHolder;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Speaks short prompts to the user on the phone: one TextToSpeech engine is kept and texts spoken
 * before it is ready are queued; stopSpeaking cuts both short.
 */
public final class DialogHelper {
    static TextToSpeech tts;
    static boolean ready;
    static boolean initFailed;
    static final List<Object[]> queued = new ArrayList<>();

    private DialogHelper() {
    }

    /** Speaks text, then runs done (may be null) once the engine finishes it. */
    public static synchronized void speak(Context context, String text, ActionCallback done) {
        if (tts == null) {
            tts = new TextToSpeech(context.getApplicationContext(), status -> {
                synchronized (DialogHelper.class) {
                    ready = status == TextToSpeech.SUCCESS;
                    initFailed = !ready;
                    if (ready) {
                        tts.setLanguage(Locale.CHINA);
                    }
                    for (Object[] q : queued) {
                        say((String) q[0], (ActionCallback) q[1]);
                    }
                    queued.clear();
                }
            });
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override public void onStart(String id) { }
                @Override public void onDone(String id) { finish(id); }
                @Override public void onError(String id) { finish(id); }
            });
        }
        if (ready || initFailed) {
            say(text, done);
        } else {
            queued.add(new Object[] {text, done});
        }
    }

    /** Shows text as a toast and speaks it; done (may be null) runs once it has been spoken. */
    public static void show(Context context, String text, ActionCallback done) {
        Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(
                () -> Toast.makeText(app, text, Toast.LENGTH_LONG).show());
        speak(context, text, done);
    }

    /** Stops what is being spoken and drops what still waits for the engine. */
    public static synchronized void stopSpeaking() {
        queued.clear();
        if (tts != null) {
            tts.stop();
        }
    }

    static final Map<String, ActionCallback> callbacks = new HashMap<>();

    static void say(String text, ActionCallback done) {
        String id = "u" + System.nanoTime();
        if (done != null) {
            callbacks.put(id, done);
        }
        if (!ready || tts.speak(text, TextToSpeech.QUEUE_ADD, null, id) != TextToSpeech.SUCCESS) {
            finish(id);
        }
    }

    static void finish(String id) {
        ActionCallback done;
        synchronized (DialogHelper.class) {
            done = callbacks.remove(id);
        }
        if (done != null) {
            done.invoke();
        }
    }

    /** One background thread for speech synthesis and previews. */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Id of the latest voice preview request; a preview whose id no longer matches is dropped. */
    public static volatile int requestId;

    /**
     * Plays a sample in the chosen voice (VoicePreviewRunnable 2: on the cane when linked, else synthesised by the
     * voice service and played here); a newer request (id) drops an older one still waiting.
     */
    public static void previewVoice(int id, Context context, String voiceName) {
        requestId = id;
        executor.execute(new VoicePreviewRunnable(id, context, voiceName, PREVIEW_TEXT));
    }

    /** What a voice preview says. */
    public static final String PREVIEW_TEXT = "您好，以后我就用这个声音陪您说话。";

    /** The text in the given voice as the voice service's /tts returns it (a WAV file). */
    public static byte[] synthesize(Context context, String text, VoiceProfile profile) throws IOException, JSONException {
        JSONObject body = new JSONObject().put("text", SpokenNumerals.normalizeUnits(text));
        IntentDispatch.putSynthesisParams(body, profile);
        Request request = new Request.Builder()
                .url(StringsKt.trimEnd(System.getProperty("norvonia.voice.url", "https://api.example/ai/YOUR_API_KEY"), '/') + "/tts")
                .post(RequestBody.create(body.toString(), MediaType.get("application/json; charset=utf-8")))
                .build();
        try (Response response = HttpClientHolder.instance.getClient(context).newCall(request).execute()) {
            if (!response.isSuccessful()) throw new IOException("语音服务回了 " + response.code());
            return response.body().bytes();
        }
    }

    /** Plays a sound file on the phone, cutting off the one playing; done (may be null) runs when it ends. */
    public static void playFile(File file, ActionCallback done) throws IOException {
        refresh();
        MediaPlayer player = new MediaPlayer();
        player.setOnCompletionListener(finished -> {
            if (currentPlayer == finished) refresh();
            if (done != null) done.invoke();
        });
        try {
            player.setDataSource(file.getPath());
            player.prepare();
        } catch (IOException | RuntimeException e) {
            player.release();
            throw e;
        }
        currentPlayer = player;
        player.start();
    }

    /** The player of the sound being played, if any. */
    public static volatile MediaPlayer currentPlayer;

    /** Stops and releases the player that is playing, if any. */
    public static void refresh() {
        MediaPlayer player = currentPlayer;
        currentPlayer = null;
        if (player != null) {
            try {
                player.stop();
                player.release();
            } catch (Throwable ignored) {
            }
        }
    }
}
