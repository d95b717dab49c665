/*
 * One SuspendLambda class serves five coroutine bodies, chosen by the kind in i_2. Kind 0 ties a
 * lifecycle-bound scope to its lifecycle or cancels it. Kind 1 acts on a boolean state for
 * ShellActivity. Kind 2 posts a join code and refreshes the saved session. Kind 3 swaps a job
 * stored in an AtomicReference. Any other kind streams and decodes an MP3 station into the audio
 * sink. create copies the kind and the captured values into a fresh instance, invoke runs that
 * instance's invokeSuspend at once, and failures escape unchecked through sneakyThrow.
 */
package androidx.lifecycle;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;

import app.account.AccountApi;
import app.account.ApiResult;
import audio.CaneAudioSink;
import app.callback.AudioResampler;
import format.AudioFormatReader;
import pipe.ContentPipeCallback;
import app.radio.CaneAudio;
import app.radio.EffectNodes;

import com.fennevia.norvonia.ui.ShellActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import s0.o2_2;

// Coroutine bodies for several launch sites; i_2 selects which one runs.
public final class r_2 extends SuspendLambda implements Function2<Object, Object, Object>, n8.e_2 {
    /**
     * Selects the body: 0 to 3 as listed in invokeSuspend, and any other value runs the streaming
     * body.
     */
    public final int i_2;
    /**
     * Captured argument; its type depends on the kind (s_2, s0.u0_2, i0.i or ContentPipeCallback).
     */
    public final Object k;
    /**
     * Receiver for kinds 1, 2 and 4; for kinds 0 and 3, create fills it with the coroutine scope
     * instead.
     */
    public Object j;

    /**
     * Used for kinds 0 and 3, whose j is set afterwards by create.
     */
    public r_2(Object captured, Continuation completion, int kind) {
        super(2, completion);
        this.i_2 = kind;
        this.k = captured;
    }

    public r_2(Object receiver, Object captured, Continuation completion, int kind) {
        super(2, completion);
        this.i_2 = kind;
        this.j = receiver;
        this.k = captured;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only kinds 0 and 3 keep the passed value, storing it in j as their scope. The default
        // branch always rebuilds with kind 4, so a kind such as 7 becomes 4 in the new instance.
        int kind = this.i_2;
        Object captured = this.k;
        Object receiver = this.j;
        switch (kind) {
            case 0:
                r_2 scopeTask = new r_2((s_2) captured, completion, kind);
                scopeTask.j = value;
                return scopeTask;
            case 1:
                return new r_2((ShellActivity) receiver, (s0.u0_2) captured, completion, 1);
            case 2:
                return new r_2((Context) receiver, (s0.u0_2) captured, completion, 2);
            case 3:
                r_2 holderTask = new r_2((i0.i) captured, completion, 3);
                holderTask.j = value;
                return holderTask;
            default:
                return new r_2((String) receiver, (ContentPipeCallback) captured, completion, 4);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int kind = this.i_2;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                r_2 task = (r_2) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            case 1:
                r_2 task2 = (r_2) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                task2.invokeSuspend(unit2);
                return unit2;
            case 2:
                return ((r_2) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((r_2) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                r_2 task3 = (r_2) create(coroutineScope, continuation);
                Unit unit3 = Unit.INSTANCE;
                task3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A failed resume value is rethrown here before any body runs.
            ResultKt.throwOnFailure(result);
            int kind = this.i_2;
            Object captured = this.k;
            MediaCodec codec = null;
            switch (kind) {
                case 0:
                    CoroutineScope coroutineScope = (CoroutineScope) this.j;
                    s_2 scopeImpl = (s_2) captured;
                    q_2 lifecycle = scopeImpl.i;
                    // At or past INITIALIZED in p's order, the scope is handed to lifecycle.a;
                    // otherwise the scope's job, if it has one, is cancelled with no cause.
                    if (((z_2) lifecycle).d.compareTo(p.INITIALIZED) >= 0) {
                        lifecycle.a(scopeImpl);
                        return Unit.INSTANCE;
                    }
                    Job job = coroutineScope.getCoroutineContext().get(Job.Key);
                    if (job != null) {
                        job.cancel(null);
                    }
                    return Unit.INSTANCE;
                case 1:
                    ShellActivity shellActivity = (ShellActivity) this.j;
                    o2_2 state = (s0.u0_2) captured;
                    // A false state schedules another BLE retry; a true one marks readiness as
                    // pending and resets the retry count to 0.
                    if (!((Boolean) state.getValue()).booleanValue()) {
                        shellActivity.scheduleBleRetry();
                    } else {
                        shellActivity.bleReadyPending = true;
                        shellActivity.bleRetryCount = 0;
                    }
                    return Unit.INSTANCE;
                case 2:
                    Context context = (Context) this.j;
                    String code = (String) ((s0.u0_2) captured).getValue();
                    JSONObject payload = new JSONObject();
                    Locale locale = Locale.ROOT;
                    // Locale.ROOT keeps the case mapping independent of the device locale: " ab12
                    // " becomes "AB12".
                    String upperCase = StringsKt.trim(code).toString().toUpperCase(locale);
                    payload.put("code", upperCase);
                    payload.put("role", "family");
                    ApiResult postJson = AccountApi.postJson(context, "/api/family/join", payload, true);
                    // The profile is fetched only after a successful join and is saved only when
                    // that fetch succeeds with data. The join's own result is returned either way,
                    // so a failed profile fetch never changes what the caller sees.
                    if (postJson.ok) {
                        ApiResult apiResult = AccountApi.get(context, "/api/me");
                        JSONObject profile = apiResult.data;
                        if (apiResult.ok && profile != null) {
                            AccountApi.saveSession(context, profile);
                        }
                    }
                    return postJson;
                case 3:
                    i0.i holder = (i0.i) captured;
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.j;
                    // The previous job is taken out and the slot cleared before y8.u_2.q runs, and
                    // that previous job is passed into the j0_2 it is given.
                    Job previousJob = (Job) holder.b.getAndSet(null);
                    y8.e1_2 launched = y8.u_2.q(coroutineScope2, null, null, new j0_2(previousJob, holder, null, 12), 3);
                    AtomicReference reference = holder.b;
                    // Storing succeeds only into an empty slot and yields TRUE. A slot already
                    // filled by another caller yields FALSE, and a failed compare that then sees
                    // null retries.
                    while (true) {
                        if (reference.compareAndSet(null, launched)) {
                            return Boolean.TRUE;
                        }
                        if (reference.get() != null) {
                            return Boolean.FALSE;
                        }
                    }
                default:
                    // Streams an MP3 station, decodes it and feeds mono 24 kHz samples to the sink.
                    d9.c_2 scope = CaneAudio.scope;
                    String url = (String) this.j;
                    ContentPipeCallback callback = (ContentPipeCallback) captured;
                    h9.f0_2 openBody = null;
                    try {
                        h9.y_2 client = CaneAudio.httpClient;
                        // Decoding starts with 2 channels and 44100 Hz as defaults; both are
                        // replaced when the decoder reports its real output format.
                        int channels = 2;
                        a1.d_2 requestBuilder = new a1.d_2(2);
                        requestBuilder.A(url);
                        requestBuilder.s("User-Agent", "NorvoNia/1.0");
                        h9.a0_2 request = requestBuilder.g();
                        h9.d0_2 response = new l9.i(client, request, false).f();
                        h9.f0_2 body = response.o;
                        openBody = body;
                        // A missing body or a non-success response is reported through the
                        // callback, playing is cleared, and the finally block still closes any
                        // body.
                        if (body == null) {
                            callback.onError("这个台没有声音");
                            CaneAudio.playing = false;
                            return Unit.INSTANCE;
                        }
                        if (!response.c()) {
                            callback.onError("这个台连不上（" + response.l + "）");
                            CaneAudio.playing = false;
                            return Unit.INSTANCE;
                        }
                        InputStream inputStream = body.i().J();
                        codec = MediaCodec.createDecoderByType("audio/mpeg");
                        int sampleRate = 44100;
                        codec.configure(MediaFormat.createAudioFormat("audio/mpeg", 44100, 2), null, null, 0);
                        codec.start();
                        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                        // Input is read from the network in chunks of at most 8192 bytes per codec
                        // input buffer.
                        byte[] readBuffer = new byte[8192];
                        boolean endOfStream = false;
                        boolean outputDone = false;
                        long samplesOut = 0L;
                        long bytesFed = 0L;
                        while (true) {
                            // The loop stops when playing is cleared from outside or when the
                            // decoder has emitted its end-of-stream buffer.
                            if (!CaneAudio.playing || outputDone) {
                                Log.i("ContentPipe", "流结束：喂 " + bytesFed + " 字节，出 " + samplesOut + " 样本");
                                break;
                            }
                            // Once end of input is queued, no more input buffers are requested and
                            // each pass only drains output; 10000L waits up to 10 ms for an input
                            // buffer.
                            int inputIndex = endOfStream ? -1 : codec.dequeueInputBuffer(10000L);
                            if (inputIndex >= 0) {
                                ByteBuffer inputBuffer = codec.getInputBuffer(inputIndex);
                                inputBuffer.clear();
                                int read = inputStream.read(readBuffer);
                                // A read below zero means the stream is over: an empty buffer with
                                // the end-of-stream flag marks it.
                                if (read < 0) {
                                    codec.queueInputBuffer(inputIndex, 0, 0, bytesFed, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                    endOfStream = true;
                                } else {
                                    inputBuffer.put(readBuffer, 0, read);
                                    codec.queueInputBuffer(inputIndex, 0, read, bytesFed, 0);
                                    bytesFed += read;
                                }
                            }
                            boolean draining = true;
                            while (draining) {
                                // A zero timeout never blocks. Draining goes on through each
                                // non-final buffer and each format change, and stops on any other
                                // negative code or after the end-of-stream buffer.
                                int outputIndex = codec.dequeueOutputBuffer(bufferInfo, 0L);
                                // A new output format's rate and channels apply to every buffer
                                // after it.
                                if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                                    MediaFormat outputFormat = codec.getOutputFormat();
                                    sampleRate = AudioFormatReader.readSampleRate(outputFormat, sampleRate);
                                    channels = EffectNodes.getInteger(outputFormat, channels);
                                    Log.i("ContentPipe", "解码格式：" + sampleRate + "Hz " + channels + "ch");
                                    continue;
                                }
                                if (outputIndex >= 0) {
                                    if (bufferInfo.size > 0) {
                                        ByteBuffer outputBuffer = codec.getOutputBuffer(outputIndex);
                                        outputBuffer.position(bufferInfo.offset);
                                        outputBuffer.limit(bufferInfo.offset + bufferInfo.size);
                                        // Only the bytes between offset and offset plus size are
                                        // copied out, since the codec's buffer may hold more.
                                        byte[] pcm = new byte[bufferInfo.size];
                                        outputBuffer.get(pcm);
                                        // PCM bytes become 16-bit samples, are folded to mono when
                                        // the stream has more than one channel, and are converted
                                        // from the decoder's rate to 24000 Hz.
                                        short[] samples = AudioResampler.bytesToShorts(pcm);
                                        if (channels > 1) {
                                            samples = AudioResampler.downmixToMono(samples);
                                        }
                                        short[] resampled = AudioResampler.resample(samples, sampleRate, 24000);
                                        if (resampled.length != 0) {
                                            if (CaneAudioSink.isReady()) {
                                                CaneAudioSink.write(resampled, resampled.length);
                                            }
                                            // Samples are counted even when the sink is not ready,
                                            // so the no-output check below sees that decoding
                                            // works even if the audio was dropped.
                                            samplesOut += resampled.length;
                                        }
                                    }
                                    // Every dequeued output buffer is released, including empty
                                    // ones, so the codec does not run out of output buffers.
                                    codec.releaseOutputBuffer(outputIndex, false);
                                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == 0) {
                                        continue;
                                    }
                                    outputDone = true;
                                }
                                draining = false;
                            }
                            // Over 512 KiB fed without a single decoded sample: give up on this station.
                            if (bytesFed > 0L && samplesOut == 0L && bytesFed > 524288L) {
                                callback.onError("这个台解不开声音");
                                break;
                            }
                        }
                        // stop and release are wrapped separately, so release still runs when stop
                        // throws; each error is wrapped and dropped.
                        try {
                            codec.stop();
                        } catch (Throwable stopError) {
                            ResultKt.createFailure(stopError);
                        }
                        try {
                            codec.release();
                        } catch (Throwable releaseError) {
                            ResultKt.createFailure(releaseError);
                        }
                    } catch (Throwable error) {
                        try {
                            // Errors are reported only while still playing, so a stop asked for by
                            // clearing playing shows no message. UnknownHostException and
                            // SocketTimeoutException are tested before IOException because both
                            // are subclasses of it.
                            if (CaneAudio.playing) {
                                Log.w("ContentPipe", "送喇叭中断", error);
                                callback.onError(error instanceof UnknownHostException ? "网络断了，换个台试试" : error instanceof SocketTimeoutException ? "这个台太慢，等会儿再试" : error instanceof IOException ? "这个台连不上" : "这个台放不出来");
                            }
                        } catch (Throwable reportError) {
                            // If reporting itself throws, the codec is still stopped and released
                            // and playing is cleared before that error is rethrown.
                            if (codec != null) {
                                try {
                                    codec.stop();
                                } catch (Throwable stopError) {
                                    ResultKt.createFailure(stopError);
                                }
                            }
                            if (codec != null) {
                                try {
                                    codec.release();
                                } catch (Throwable releaseError) {
                                    ResultKt.createFailure(releaseError);
                                }
                            }
                            CaneAudio.playing = false;
                            throw reportError;
                        }
                        if (codec != null) {
                            try {
                                codec.stop();
                            } catch (Throwable stopError) {
                                ResultKt.createFailure(stopError);
                            }
                        }
                        if (codec != null) {
                            try {
                                codec.release();
                            } catch (Throwable releaseError) {
                                ResultKt.createFailure(releaseError);
                            }
                        }
                    } finally {
                        // The finally block runs on every exit, including the early returns, so an
                        // opened response body is always closed.
                        if (openBody != null) {
                            try {
                                openBody.close();
                            } catch (Throwable closeError) {
                                ResultKt.createFailure(closeError);
                            }
                        }
                    }
                    // Reached after a normal end or a reported error; playing is cleared so the
                    // station counts as stopped.
                    CaneAudio.playing = false;
                    return Unit.INSTANCE;
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, leaves invokeSuspend unchanged through
            // sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // method never returns, and its RuntimeException return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
