/*
 * Runs one of two background jobs chosen by kind. Kind 0 synthesizes every prompt text in
 * PromptCache for the voice named by the token and checks each clip's length and loudness; only if
 * all pass does it write them to disk with a ready marker and clear other voices' files. Any other
 * kind posts a logout request that uses the token as a bearer credential. When the prompt job ends
 * it reads PromptCache's shared warming and warmRequested flags, so a warm-up requested during a
 * run starts again afterwards.
 */
package app.voice2;

import android.content.Context;
import android.util.Log;

import com.fennevia.norvonia.core.HttpClientHolder;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import app.persistent.HttpRequestBuilder;
import body.CaneEngineHolder;
import checks.Checks;
import fileio.FileUtil;
import httpcall.RealHttpCall;
import httpcore.HttpCallFactory;
import okhttp3.Request;
import app.account.AccountApi;
import results.Failures;

/** kind 0 pre-generates the prompt sounds for a voice, any other kind logs the session out. */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final String token;
    public final Context context;

    public BackgroundTask(int i, Context context, String token) {
        this.kind = i;
        this.token = token;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                String str = this.token;
                Context context = this.context;
                // Every path in this try returns, so case 0 never falls through into the logout
                // branch.
                try {
                    // Clips stay in memory until every prompt passes, so an aborted round leaves
                    // no partial file set for this voice; the linked map keeps the prompts'
                    // iteration order.
                    LinkedHashMap<String, byte[]> settings = new LinkedHashMap<>();
                    Iterator iterator = PromptCache.prompts.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        String text = (String) entry.getValue();
                        // Checked before each synthesis because the current voice can change
                        // mid-round; a mismatch abandons the round without writing anything.
                        if (!Checks.areEqual(str, PromptCache.cacheKey(context))) {
                            Log.i("PromptCache", "音色变了，放弃这一轮预生成");
                            return;
                        }
                        byte[] synthesize = PromptCache.synthesize(context, text);
                        if (synthesize != null) {
                            // Treats the data as 16-bit mono PCM at 24000 Hz: 48000 bytes give
                            // 24000 samples, or 1.0 s, so the 0.3 to 10 s window accepts 14400 to
                            // 480000 bytes; integer division drops an odd trailing byte.
                            double length = (synthesize.length / 2) / 24000.0d;
                            boolean timeValid = length >= 0.3d && length <= 10.0d;
                            double sumSquares = 0.0;
                            int samples = 0;
                            for (int i = 0; i + 1 < synthesize.length; i += 2) {
                                // little-endian 16-bit PCM sample
                                int lo = synthesize[i] & 0xFF;
                                int hi = (synthesize[i + 1]) << 8;
                                short sample = (short) (hi | lo);
                                sumSquares += (double) sample * sample;
                                samples++;
                            }
                            // Guards the division for an empty clip, which already fails the
                            // length check; energy is the RMS amplitude, e.g. samples 200 and -200
                            // give 200, which passes the threshold of 120.
                            if (samples < 1) samples = 1;
                            double energy = Math.sqrt(sumSquares / samples);
                            if (timeValid && energy > 120.0d) {
                                settings.put(key, synthesize);
                            } else {
                                Log.w("PromptCache", "预生成的音频不对（太短或没声音）：" + key + " " + synthesize.length + "B");
                                return;
                            }
                        } else {
                            Log.w("PromptCache", "预生成失败：" + key);
                            return;
                        }
                    }
                    // Checked again after the last synthesis, so files are never written under a
                    // voice that stopped being current during the final clip.
                    if (!Checks.areEqual(str, PromptCache.cacheKey(context))) {
                        return;
                    }
                    for (Map.Entry<String, byte[]> entry : settings.entrySet()) {
                        String key = entry.getKey();
                        byte[] value = entry.getValue();
                        FileUtil.writeBytes(PromptCache.promptFile(context, str, key), value);
                    }
                    // The one-byte ready marker is written only after every prompt file write has
                    // returned, and other voices' files are removed only after that.
                    FileUtil.writeBytes(PromptCache.getReadyFile(context, str), new byte[]{1});
                    PromptCache.removeOtherVoices(context, str);
                    Log.i("PromptCache", "提示音就绪：" + str + "（" + settings.size() + " 条）");
                    return;
                } catch (Exception e) {
                    Log.w("PromptCache", "预生成出错：" + e.getMessage());
                    return;
                } finally {
                    // Runs on every exit, including early returns and errors, so warming never
                    // stays set; a request that arrived meanwhile restarts the warm-up.
                    PromptCache.warming = false;
                    if (PromptCache.warmRequested) {
                        PromptCache.warmRequested = false;
                        PromptCache.warmPrompts(context);
                    }
                }
            default:
                String str2 = this.token;
                Context context2 = this.context;
                try {
                    HttpRequestBuilder httpRequestBuilder = new HttpRequestBuilder(2);
                    // POSTs an empty JSON object to the logout endpoint, whose base URL a system
                    // property can override; the response is closed at once and any error is
                    // wrapped by Failures and dropped.
                    httpRequestBuilder.url(System.getProperty("norvonia.api.url", "https://api.service.example") + "/api/logout");
                    JSONObject json = new JSONObject();
                    String string = json.toString();
                    httpRequestBuilder.method("POST", CaneEngineHolder.requestBody(string, AccountApi.JSON_MEDIA_TYPE));
                    httpRequestBuilder.header("Authorization", "Bearer ".concat(str2));
                    Request build = httpRequestBuilder.build();
                    HttpCallFactory httpClientFactory = HttpClientHolder.instance.getClient(context2);
                    new RealHttpCall(httpClientFactory, build, false).execute().close();
                    return;
                } catch (Throwable ex) {
                    Failures.createFailure(ex);
                    return;
                }
        }
    }
}
