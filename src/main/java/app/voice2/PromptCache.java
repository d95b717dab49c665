/*
 * Keeps short fixed prompt phrases as 24000 Hz mono PCM files under the app cache directory, one
 * set per voice, and plays them on demand. cacheKey hashes the service URL and the current voice
 * profile into the key that prefixes each file name. warmPrompts checks whether every prompt
 * exists for that key and, if not, starts a background thread, with two volatile flags tracking a
 * running or requested warm. synthesize posts a phrase to the TTS endpoint and converts the
 * returned WAV to PCM bytes. queuePrompt tries several sources in a fixed order and hands the
 * samples to the audio sink.
 */
package app.voice2;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import com.fennevia.norvonia.core.HttpClientHolder;
import com.fennevia.norvonia.core.ShellBridge;
import com.fennevia.norvonia.ui.ShellActivity;
import com.fennevia.norvonia.voice.VoicePrefs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.AudioResampler;
import app.state.DispatchLambda;
import support.CaneAudioSink;

/**
 * 常用提示音预合成缓存：把几段固定短语从服务端合成成 PCM，缓存到本地目录，之后直接读文件播放。
 */
public abstract class PromptCache {

    /**
     * Prompt ids mapped to the phrases to synthesise. Each id becomes part of a cached file name
     * and of the asset name id.wav. isComplete requires a file for every entry, so adding an entry
     * makes every existing voice cache incomplete.
     */
    public static final LinkedHashMap<String, String> prompts = a8.z_2.w(
            new z7.f_2("ok", "好的。"),
            new z7.f_2("listen", "您说呢，我在听。"),
            new z7.f_2("wait", "好的，稍等。"),
            new z7.f_2("hello", "您好，我是智能拐杖语音助手，您可以叫我小波。"),
            new z7.f_2("offline", "糟糕，手机好像没网了。请检查一下网络连接，我在这儿等您。"));

    // 删掉不属于该音色键的缓存文件
    public static void removeOtherVoices(Context context, String str) {
        // Only files named key_… and the marker key.ready survive; everything else is deleted,
        // including other voices' .ready markers. Failures are caught per file, so one bad file
        // does not stop the loop.
        File directory = getPromptDir(context);

        // listFiles returns null on an I/O error, and then nothing is removed.
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                String fileName = file.getName();
                Intrinsics.checkNotNull(fileName);

                if (!StringsKt.startsWith(fileName, str + "_", false) && !fileName.equals(str + ".ready")) {
                    try {
                        file.delete();
                    } catch (Throwable th) {
                        n0.a_2.h(th);
                    }
                }
            }
        }
    }

    public static File getPromptDir(Context context) {
        // Every path helper goes through here, so the directory is recreated if the cache
        // directory was cleared.
        File file = new File(context.getCacheDir(), "tts_prompts_ours");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * A voice counts as complete only when every prompt id has a file of at least 200 bytes.
     * Shorter files count as missing, the same threshold readPcm uses. An empty prompt map yields
     * true.
     */
    public static boolean isComplete(Context context, String voiceKey) {
        Set<String> keys = prompts.keySet();
        Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
        Iterable<String> iterable = keys;
        if (!(iterable instanceof Collection) || !((Collection<?>) iterable).isEmpty()) {
            for (String key : iterable) {
                Intrinsics.checkNotNull(key);
                File file = promptFile(context, voiceKey, key);
                if (!(file.exists() && file.length() >= 200)) {
                    return false;
                }
            }
        }
        return true;
    }

    public static File promptFile(Context context, String voice, String text) {
        // For example, voice key k1 and id ok give k1_ok.pcm. removeOtherVoices relies on this
        // key_ prefix.
        return new File(getPromptDir(context), voice + "_" + text + ".pcm");
    }

    public static void queuePrompt(ContextWrapper contextWrapper, String id) {
        Context context = contextWrapper.getApplicationContext();

        // While the sink channel is not ready, nothing is looked up or decoded; the call only logs
        // and returns.
        if (!CaneAudioSink.isChannelReady()) {
            Log.i("PromptCache", "提示音 " + id + " 没放：音频通道还没就绪");
            return;
        }

        Intrinsics.checkNotNull(context);
        Context ctx = context.getApplicationContext();
        // Despite the variable name, this is the id.wav name passed to the shell's loadPromptPcm.
        String pcmFileName = id + ".wav";

        // 依次尝试：外壳 Activity 提供的提示音、当前音色的缓存、最近一份完整缓存、assets 里的 wav
        byte[] pcmBytes = null;

        try {
            // Reflection searches from ShellActivity upward and stops at the first class that
            // declares loadPromptPcm(String). A result that is not a byte[] leaves pcmBytes null.
            // Any failure, including one thrown by invoke, falls through to the caches.
            ShellActivity shell = ShellBridge.shell;

            if (shell != null) {
                Class<?> clazz = ShellActivity.class;

                // 沿父类逐级查找 loadPromptPcm(String)
                while (clazz != null) {
                    Method method;
                    try {
                        // getDeclaredMethod throws NoSuchMethodException at each level that lacks
                        // the method; it is caught there and the search moves to the superclass.
                        method = clazz.getDeclaredMethod("loadPromptPcm", String.class);
                    } catch (Throwable th) {
                        n0.a_2.h(th);
                        method = null;
                    }

                    if (method != null) {
                        // Needed because getDeclaredMethod can return a non-public method.
                        method.setAccessible(true);
                        Object result = method.invoke(shell, pcmFileName);
                        if (result instanceof byte[]) {
                            pcmBytes = (byte[]) result;
                        }
                        break;
                    } else {
                        clazz = clazz.getSuperclass();
                    }
                }
            }
        } catch (Throwable th) {
            n0.a_2.h(th);
        }

        short[] pcm24 = null;

        // Shell audio under 400 bytes, or decoding to zero samples, is ignored, and the caches are
        // tried instead.
        if (pcmBytes != null && pcmBytes.length >= 400) {
            short[] decodedPcm = AudioResampler.bytesToShorts(pcmBytes);

            if (decodedPcm.length != 0) {
                pcm24 = decodedPcm;
            }
        }

        if (pcm24 == null) {
            // The first cache choice is the key for the current profile. After a profile change
            // this misses until that voice has been warmed.
            String dynamicVoiceKey = cacheKey(ctx);

            short[] cachedPcm = readPcm(ctx, dynamicVoiceKey, id);

            if (cachedPcm == null) {
                File directory = getPromptDir(ctx);

                String readyVoiceKey = null;

                File[] files = directory.listFiles();

                if (files != null) {
                    // Among the .ready markers, the newest complete voice wins by last-modified
                    // time. For example, with k1.ready at 100 and k2.ready at 200 and both
                    // complete, k2 is chosen. Markers whose voice lacks any prompt file are
                    // skipped.
                    long newestModified = -1;
                    for (File file : files) {
                        String name = file.getName();
                        Intrinsics.checkNotNull(name);
                        if (!StringsKt.endsWith(name, ".ready", false)) continue;

                        // Strips the 6-character ".ready" suffix to recover the key. After the
                        // endsWith check the clamp never triggers, but it keeps take non-negative.
                        int keyLength = name.length() - 6;
                        if (keyLength < 0) {
                            keyLength = 0;
                        }
                        String candidateKey = StringsKt.take(name, keyLength);
                        if (isComplete(ctx, candidateKey) && file.lastModified() > newestModified) {
                            newestModified = file.lastModified();
                            readyVoiceKey = candidateKey;
                        }
                    }
                }

                if (readyVoiceKey != null) {
                    cachedPcm = readPcm(ctx, readyVoiceKey, id);
                }

                if (cachedPcm == null) {
                    short[] assetPcm = null;
                    try {
                        // Last resort is the bundled asset id.wav, decoded the same way synthesize
                        // decodes the server reply.
                        InputStream assets = ctx.getAssets().open(id + ".wav");

                        byte[] wav;
                        try {
                            Intrinsics.checkNotNull(assets);
                            // The initial buffer is at least 8192 bytes, larger when available()
                            // reports more.
                            ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, assets.available()));
                            a.a_2.u(assets, buffer);
                            wav = buffer.toByteArray();
                            Intrinsics.checkNotNullExpressionValue(wav, "toByteArray(...)");
                        } catch (Throwable th) {
                            // The error is rethrown, so the outer catch logs it and assetPcm stays
                            // null.
                            a8.z_2.k(assets, th);
                            throw th;
                        }

                        assets.close();

                        byte[] pcm = AudioResampler.extractPcm(wav);
                        if (pcm != null) {
                            int rate = AudioResampler.sampleRate(wav);
                            // Rates below 8000 are raised before resampling; a header rate of 0,
                            // for example, is treated as 8000.
                            if (rate < 8000) {
                                rate = 8000;
                            }

                            short[] srcPcm = AudioResampler.bytesToShorts(pcm);

                            if (AudioResampler.channelCount(wav) > 1) {
                                srcPcm = AudioResampler.downmixToMono(srcPcm);
                            }

                            // Every source is brought to 24000 Hz before it reaches the sink. An
                            // empty result counts as no audio.
                            short[] resampled = AudioResampler.resample(srcPcm, rate, 24000);
                            assetPcm = resampled.length != 0 ? resampled : null;
                        }
                    } catch (Throwable th) {
                        n0.a_2.h(th);
                    }

                    cachedPcm = assetPcm;
                }
            }

            pcm24 = cachedPcm;
        }

        if (pcm24 != null) {
            boolean queued;
            try {
                queued = false;
                int sampleCount = pcm24.length;

                // Playback readiness is checked separately from the channel check at entry. When
                // playback is not ready, or there are no samples, the prompt is dropped and the
                // log shows false.
                if (sampleCount > 0 && CaneAudioSink.isPlaybackReady()) {
                    queued = CaneAudioSink.enqueuePcm(pcm24, sampleCount);
                }
            } catch (Throwable th) {
                n0.a_2.h(th);
                queued = false;
            }

            Log.i("PromptCache", "提示音 " + id + " 已排队（" + pcm24.length + " 样本，" + queued + "）");
        }
    }

    public static short[] readPcm(Context context, String voice, String text) {

        File file = promptFile(context, voice, text);
        // Missing files and files under 200 bytes read as absent, matching isComplete. A read or
        // decode error also returns null, so callers fall through to the next source.
        if (!file.exists() || file.length() < 200) return null;

        short[] pcmData;
        try {
            pcmData = AudioResampler.bytesToShorts(p9.d_2.C(file));
        } catch (Throwable th) {
            n0.a_2.h(th);
            pcmData = null;
        }

        return pcmData;
    }

    public static File getReadyFile(Context context, String voice) {
        File dir = getPromptDir(context);

        // Marker file key.ready. Its existence and modification time drive the newest-voice
        // fallback in queuePrompt, and removeOtherVoices keeps it for the current key.
        return new File(dir, a5.d_2.k(voice, ".ready"));
    }

    /**
     * Returns null when the URL is blank or the response yields no PCM. Otherwise it returns the
     * reply WAV downmixed to mono, resampled to 24000 Hz and packed back into bytes.
     */
    public static byte[] synthesize(Context context, String driver) throws IOException, JSONException {
        String url;
        try {
            // Trailing slashes are trimmed so that appending /tts gives a single slash. cacheKey
            // trims the same property the same way, so its key matches the endpoint used here.
            url = StringsKt.trimEnd(System.getProperty("norvonia.voice.url", "https://api.example/ai/YOUR_API_KEY"), '/');
        } catch (Throwable th) {
            n0.a_2.h(th);
            url = "";
        }
        if (StringsKt.isBlank(url)) return null;

        // Units in the phrase are normalised before sending. The body then gets synthesis
        // parameters from the current profile, or from VoiceProfile.DEFAULT when the profile
        // lookup throws.
        JSONObject text = new JSONObject().put("text", SpokenNumerals.normalizeUnits(driver));
        Intrinsics.checkNotNullExpressionValue(text, "put(...)");
        VoiceProfile profileObj;
        try {
            profileObj = VoicePrefs.INSTANCE.profile(context, true);
        } catch (Throwable th) {
            n0.a_2.h(th);
            profileObj = VoiceProfile.DEFAULT;
        }
        IntentDispatch.putSynthesisParams(text, profileObj);

        a1.d_2 builder = new a1.d_2(2);
        builder.A(url + "/tts");
        String str = text.toString();
        Intrinsics.checkNotNullExpressionValue(str, "toString(...)");

        builder.u("POST", r5.c_2.g(str, a8.z_2.n("application/json; charset=utf-8")));

        h9.a0_2 request = builder.g();

        h9.y_2 httpClient = HttpClientHolder.instance.getClient(context);

        h9.d0_2 resp = new l9.i(httpClient, request, false).f();
        byte[] result = null;
        try {
            if (!resp.c()) {
                Log.w("PromptCache", "TTS " + resp.l);
            } else {
                h9.f0_2 body1 = resp.o;

                if (body1 != null) {
                    byte[] wavBytes = body1.b();

                    byte[] pcm24k = AudioResampler.extractPcm(wavBytes);

                    if (pcm24k != null) {
                        // 源采样率从 WAV 头读取，低于 8000 时按 8000 计。
                        int srcRate = AudioResampler.sampleRate(wavBytes);
                        if (srcRate < 8000) {
                            srcRate = 8000;
                        }

                        short[] pcm = AudioResampler.bytesToShorts(pcm24k);

                        if (AudioResampler.channelCount(wavBytes) > 1) {
                            pcm = AudioResampler.downmixToMono(pcm);
                        }

                        short[] out = AudioResampler.resample(pcm, srcRate, 24000);
                        if (out.length != 0) {
                            result = AudioResampler.shortsToBytes(out);
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // On any processing error the response is passed with the error to a8.z_2.k and the
            // error is rethrown. The normal path closes the response explicitly below.
            a8.z_2.k(resp, th);
            throw th;
        }
        resp.close();
        return result;
    }

    // 缓存键：服务地址、音色名、语速、步数拼接后取 SHA-1 前 6 字节
    public static String cacheKey(Context context) {
        // The URL and profile must be read exactly as in synthesize. Changing the URL, name, speed
        // or steps produces a new key and so a new set of files. cfg is not part of the key, so
        // profiles that differ only in cfg share cached files.
        String url;
        try {
            url = StringsKt.trimEnd(System.getProperty("norvonia.voice.url", "https://api.example/ai/YOUR_API_KEY"), '/');
        } catch (Throwable th) {
            n0.a_2.h(th);
            url = "";
        }

        VoiceProfile profile;
        try {
            profile = VoicePrefs.INSTANCE.profile(context, true);
        } catch (Throwable th) {
            n0.a_2.h(th);
            profile = VoiceProfile.DEFAULT;
        }

        // The trailing v3 tag is part of the hashed string, so changing it invalidates every
        // existing cache key.
        String str = url + "|" + profile.name + "|" + profile.speed + "|" + profile.steps + "|v3";

        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            // The checked exception is rethrown unchanged through sneakyThrow's unchecked cast.
            throw sneakyThrow(e);
        }

        byte[] input = str.getBytes(w8.a_2.a);
        Intrinsics.checkNotNullExpressionValue(input, "getBytes(...)");

        byte[] digest = messageDigest.digest(input);
        Intrinsics.checkNotNull(digest);

        List sub;
        // Takes the first 6 digest bytes. SHA-1 always yields 20 bytes, so the shorter branches
        // are not reached with this digest.
        if (6 < digest.length) {
            ArrayList<Byte> data = new ArrayList<>(6);
            for (int i = 0; i < 6; i++) {
                data.add(digest[i]);
            }
            sub = data;
        } else if (digest.length == 0) {
            sub = a8.v_2.i;
        } else if (digest.length == 1) {
            sub = a.a_2.K(digest[0]);
        } else {
            ArrayList<Byte> data = new ArrayList<>(digest.length);
            for (byte value : digest) {
                data.add(value);
            }
            sub = data;
        }

        // Joins the six bytes with no separator, each formatted by DispatchLambda(17).
        return a8.n_2.l0(
            sub,
            "",
            null,
            null,
            new DispatchLambda(17),
            30);
    }

    /**
     * Raised by warmPrompts just before the warm thread starts. While it is true, further calls
     * only set warmRequested.
     */
    public static volatile boolean warming = false;

    /**
     * Set when warmPrompts is called while a warm is running; it is not read anywhere in this
     * class.
     */
    public static volatile boolean warmRequested = false;

    public static void warmPrompts(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context ctx = context.getApplicationContext();

        if (warming) { // 另一场拉取在跑：记下要求。
            warmRequested = true;
            return;
        }
        Intrinsics.checkNotNull(ctx);
        String voiceKey = cacheKey(ctx);

        // When the cache is already complete, no network work happens. The one-byte .ready marker
        // is written if it is missing, and other voices' files are pruned.
        if (isComplete(ctx, voiceKey)) {
            if (!getReadyFile(ctx, voiceKey).exists()) {
                try {
                    p9.d_2.Q(getReadyFile(ctx, voiceKey), new byte[]{1});
                } catch (Throwable th) {
                    n0.a_2.h(th);
                }
            }

            removeOtherVoices(ctx, voiceKey);
            Log.i("PromptCache", "提示音已有缓存：" + voiceKey + "（不重复合成）");
        } else {
            // The flag is raised before the thread starts, so later calls record a request instead
            // of starting a second warm.
            warming = true;
            new Thread(new BackgroundTask(0, ctx, voiceKey), "prompt-warm").start();
        }
    }

    // 不声明受检异常，原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
