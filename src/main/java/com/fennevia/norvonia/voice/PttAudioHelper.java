/*
 * Ends a push-to-talk recording, runs one voice conversation turn, and starts or tears down
 * playback that streams while it downloads, all through static state shared by every caller.
 * finishCapture drains the shared PCM buffer, drops clips that are too short or too quiet, and
 * claims the single pending-turn slot under lock before launching a BatteryUiTask. stopPtt bumps
 * requestSeq and generation, so turns and stream sessions created before a cancel are dropped, and
 * it closes whatever is active. Playback goes through openStreamSession, which resolves the track
 * URL and opens a local proxy session, then startStream, which resets ShellActivity's
 * file-playback fields by reflection and plays on its own thread. findField, findMethod and
 * invokeNoArg walk the class hierarchy so that members declared on superclasses can also be
 * reached.
 */
package com.fennevia.norvonia.voice;

import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import android.app.Activity;
import android.util.Log;

import app.callback.AudioResampler;

import callbacks.BatteryUiTask;

import com.example.caneaudio.BiliStoryClient;
import com.example.caneaudio.MainActivity;
import com.fennevia.norvonia.core.ShellBridge;
import com.fennevia.norvonia.ui.ShellActivity;

import util.ContentPipeCallback;

import app.navigation.DialogHelper;

import app.voice2.ConversationRouter;
import app.voice2.GenerationCheck;
import app.voice2.ActiveStream;
import app.voice2.VoiceStreamClient;
import app.voice2.VoiceStreamSession;

import h9.x_2;
import h9.y_2;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Ref;

import o8.v_2;
import o8.w_2;

import app.tasks.DispatchTask;

import w8.g_2;

import y8.e1_2;
import y8.t_2;
import y8.u_2;

import app.util.lazy.h_2;

/**
 * 拐杖按住说话（PTT）与边下边播的静态入口：录音收尾、一轮对话、全部取消，
 * 以及对 ShellActivity 私有字段和方法的反射调用。
 */
public final class PttAudioHelper {
    public static final PttAudioHelper INSTANCE = new PttAudioHelper();

    public static AutoCloseable captureHandle;
    /**
     * finishCapture reads this; when it is null, the finished recording is drained from the buffer
     * and then discarded.
     */
    public static ShellActivity shellActivity;

    // 每次取消都会递增，用来作废旧的边下边播会话
    public static final AtomicLong generation = new AtomicLong(0L);
    // 是否正在录音，finishCapture() 只在录音中才收尾
    public static volatile boolean captureActive;

    /**
     * Guards requestSeq together with pttTask, pttCallback and uploadPending, so stopPtt and
     * finishCapture each see these as one consistent snapshot; pcmBuffer uses its own monitor
     * instead.
     */
    public static final Object lock = new Object();
    public static final d9.c_2 scope = u_2.a(p9.d_2.A(f9.d_2.k, u_2.b()));

    // 录音缓冲
    public static final java.io.ByteArrayOutputStream pcmBuffer = new java.io.ByteArrayOutputStream(384_000); // 8s

    // 每轮对话的序号，用来判断一轮是否已被取消或顶替
    public static final AtomicLong requestSeq = new AtomicLong(0L);

    /**
     * Set only after finishCapture's second check under lock passes; stopPtt takes it and clears
     * it.
     */
    public static e1_2 pttTask;
    public static volatile ActiveStream pttCallback;
    /**
     * Set by finishCapture when it claims a turn and cleared by stopPtt; while it is true, every
     * new recording is skipped.
     */
    public static volatile boolean uploadPending;

    public static volatile e1_2 streamTask;
    // The pending media search; the search of the current generation clears it when it ends.
    public static volatile e1_2 searchJob;
    /**
     * When this is null, startStream closes the proxy and returns false; otherwise the method is
     * handed to the stream thread.
     */
    public static Method streamMethod;
    /**
     * stopPtt closes this session with a reason tagged by the new generation value, then sets it
     * to null.
     */
    public static volatile BiliAudioProxy.Session activeSession;

    // 口语填充词
    public static final g_2 fillerWordFilter =
            new g_2("这个|那个|然后|就是|就是说|所以|但是|因为|为了" +
                    "|如果|的话|一下|一点|有点|什么|怎么|我们|你们|他们" +
                    "|的|了|着|过|吧|呢|啊|呀|吗|嘛|哦|噢|嗯|呃|唉|诶|哈|喂" +
                    "|哎|啦|喽|咯|哇|呐|嘿");

    // 按录音音量换算功放音量，并交给 ShellActivity 设置
    public static final void normalizeVolume(double recordVolume) {
        // A non-positive recording volume leaves the amplifier volume untouched.
        if (recordVolume <= 0.0) return;

        Object result;
        try {
            ShellActivity shell = ShellBridge.shell;
            // Any Throwable is passed to n0.a_2.h and its return value is kept; an h_2 result is
            // then replaced by -1.
            result = ShellBridge.getVolume();
        } catch (Throwable e2) {
            result = n0.a_2.h(e2);
        }
        Integer fallback = -1;
        if (result instanceof h_2) {
            result = fallback;
        }
        // Negative readings, including the -1 substituted above, count as missing.
        Integer volume = (Integer) (((Number) result).intValue() < 0 ? null : result);

        // 取不到系统音量时按 40 算
        int systemVolume = volume != null ? volume : 40;

        int playbackVolume = LeadSilence.volumeFor(systemVolume, recordVolume);
        Log.i("CanePtt", "音量归一：录音 " + (int) recordVolume + " → 功放 " + systemVolume + " → " + playbackVolume);

        ShellActivity shell = ShellBridge.shell;
        Object[] args = {Integer.valueOf(playbackVolume)};
        // The target is looked up by name through ShellBridge, so ShellActivity must keep the name
        // normalizeVolumeFor.
        ShellBridge.invokeMethod("normalizeVolumeFor", args);
    }

    // 把 ShellActivity 的文件播放状态重置后，在单独线程里播放代理流；失败时关闭会话并返回 false
    public static final boolean startStream(Object ctx, BiliAudioProxy.Session proxy, BiliStoryClient.Story story, int pageIndex, boolean instant) {
        // streamMethod is read once, so a concurrent change to it cannot affect this call part-way
        // through.
        Method method = streamMethod;
        // These early returns close the proxy, as the catch below does.
        if (method == null) { proxy.close("media stream setup failed"); return false; }
        if (story.pages.isEmpty()) { proxy.close("media stream setup failed"); return false; }
        // Clamps an out-of-range page index: with 3 pages, 5 becomes 2 and -1 becomes 0. The empty
        // check above is needed because coerceIn(…, 0, -1) throws.
        int clamped = RangesKt.coerceIn(pageIndex, 0, story.pages.size() - 1);
        BiliStoryClient.Page page = story.pages.get(clamped);
        try {
            // Each reset step has its own try, so a member that is missing or fails does not stop
            // the steps after it. A field that findField cannot find comes back as null and is
            // skipped.
            try { invokeNoArg(ctx, "stopCapture"); } catch (Throwable th) { n0.a_2.h(th); }
            try {
                Field f3 = findField(ctx, "radioContext");
                if (f3 != null) f3.setBoolean(ctx, false);
            } catch (Throwable th) { n0.a_2.h(th); }
            try {
                ShellActivity shell = ShellBridge.shell;
                ShellBridge.invokeMethod("stopAllAudio", new Object[]{"media stream start"});
            } catch (Throwable th) { n0.a_2.h(th); }
            try { invokeNoArg(ctx, "resetAdpcm"); } catch (Throwable th) { n0.a_2.h(th); }
            try { invokeNoArg(ctx, "resetAntiAlias"); } catch (Throwable th) { n0.a_2.h(th); }
            // Chunk length, position and stats counter are zeroed so the new stream starts
            // counting from the beginning.
            try { Field c; if ((c = findField(ctx, "fileChunkLen")) != null) c.setInt(ctx, 0); } catch (Throwable th) { n0.a_2.h(th); }
            try { Field p; if ((p = findField(ctx, "filePosition")) != null) p.setDouble(ctx, 0.0); } catch (Throwable th) { n0.a_2.h(th); }
            try { Field s; if ((s = findField(ctx, "fileStatsCounter")) != null) s.setInt(ctx, 0); } catch (Throwable th) { n0.a_2.h(th); }
            try { Field q; if ((q = findField(ctx, "filePlaying")) != null) q.setBoolean(ctx, true); } catch (Throwable th) { n0.a_2.h(th); }
            try {
                ShellActivity shell = ShellBridge.shell;
                // publishNowPlaying receives the clamped index, not the requested pageIndex.
                ShellBridge.invokeMethod("publishNowPlaying", new Object[]{Boolean.valueOf(instant), story, page, Integer.valueOf(clamped)});
            } catch (Throwable th) { n0.a_2.h(th); }
            Thread streamThread = new Thread(new androidx.fragment.app.e_2(proxy, method, ctx, 4),
                    "cane-stream");
            try {
                // The thread is stored in fileThread before start(), so the field already refers
                // to it once it runs.
                Field ft = findField(ctx, "fileThread");
                if (ft != null) ft.set(ctx, streamThread);
            } catch (Throwable th) { n0.a_2.h(th); }
            streamThread.start();
            Log.i("CanePtt", "边下边播：" + story.bvid + " " + page.part);
            return true;
        } catch (Exception e) {
            Log.w("CanePtt", "边下边播起不来（" + e.getClass().getSimpleName() + ": " + e.getMessage() + "），退回他的下载路径");
            proxy.close("media stream setup failed");
            return false;
        }
    }

    // 取到音轨直链后开一个本地代理会话；失败返回 null
    public static final BiliAudioProxy.Session openStreamSession(int pageIndex, BiliStoryClient.Story story) {
        // An empty page list returns null, which also keeps coerceIn from getting an empty range.
        if (story.pages.isEmpty()) return null;
        int clamped = RangesKt.coerceIn(pageIndex, 0, story.pages.size() - 1);
        BiliStoryClient.Page page = story.pages.get(clamped);
        try {
            long t0 = System.currentTimeMillis();
            String audioUrl = BiliStoryClient.audioUrl(story.bvid, page.cid);
            // A null URL throws here; the catch below turns that, like any other Exception, into a
            // null return.
            Objects.requireNonNull(audioUrl);
            String bvid = story.bvid;
            // A null session is returned as is. Only a non-null one is logged, with elapsed time
            // measured from t0, which includes the URL lookup.
            BiliAudioProxy.Session proxy = BiliAudioProxy.serveSession(audioUrl, bvid);
            if (proxy != null) {
                Log.i("CanePtt", "边下边播代理就绪（" + (System.currentTimeMillis() - t0) + "ms）：" + proxy.url);
            }
            return proxy;
        } catch (Exception e) {
            Log.w("CanePtt", "取音轨直链失败（" + e.getClass().getSimpleName() + ": " + e.getMessage() + "）");
            return null;
        }
    }

    // 取消进行中的对话、任务和边下边播会话
    public static void stopPtt(String str, boolean flag) {
        ActiveStream streamTurn;
        e1_2 deferredJobOss;
        // The fields are snapshotted and cleared under lock, while cancel and c run outside it.
        // Incrementing requestSeq makes finishCapture's recheck fail for every taskId issued
        // earlier.
        synchronized (lock) {
            requestSeq.incrementAndGet();
            streamTurn = pttCallback;
            deferredJobOss = pttTask;
            pttCallback = null;
            pttTask = null;
            uploadPending = false;
        }
        if (streamTurn != null) {
            streamTurn.cancel(str);
        }
        if (deferredJobOss != null) {
            deferredJobOss.c(null);
        }
        // When flag is true, the "ptt" conversation session is also cleared.
        if (flag) {
            ConversationRouter.clearSession("ptt");
        }
        // For example, generation 4 becomes 5 and the session is closed with the reason "<str> /
        // generation 5".
        long generationNow = generation.incrementAndGet();
        e1_2 task = streamTask;
        if (task != null) {
            task.c(null);
        }
        streamTask = null;
        BiliAudioProxy.Session session = activeSession;
        if (session != null) {
            session.close(str + " / generation " + generationNow);
        }
        activeSession = null;
    }

    // 结束录音：太短或太轻的录音丢掉，否则启动一轮对话（同一时间只跑一轮）
    public static void finishCapture() {
        // captureActive is cleared first, so a second call for the same recording does nothing.
        if (captureActive) {
            captureActive = false;

            final byte[] pcmData;
            // Copy and reset happen under the buffer's monitor, so the buffer is emptied even when
            // the clip is then discarded.
            synchronized (pcmBuffer) {
                pcmData = pcmBuffer.toByteArray();
                pcmBuffer.reset();
            }

            ShellActivity activity = shellActivity;
            if (activity == null) {
                return;
            }

            // The duration log below uses 48000 bytes per second, so 19200 bytes is a 400 ms
            // minimum.
            if (pcmData.length < 19200) {
                Log.i("CanePtt", "太短（" + pcmData.length + " 字节），不理");
                return;
            }

            // 16 位小端 PCM 的均方根音量
            int volume = 0;
            if (pcmData.length / 2 > 0) {
                double sum = 0.0;
                for (int j = 0; j < pcmData.length / 2; j++) {
                    // The low byte is masked, and the high byte is sign-extended by the shift,
                    // giving a signed sample: bytes 0x00, 0xFF give -256. Samples 300 and -300
                    // give an RMS of sqrt(180000 / 2) = 300.
                    int sample = (pcmData[j * 2] & 255) | (pcmData[j * 2 + 1] << 8);
                    sum += (double) sample * (double) sample;
                }
                volume = (int) Math.sqrt(sum / (pcmData.length / 2));
            }
            Log.i("CanePtt", "音量=" + volume + " 时长=" + (pcmData.length * 1000 / 48000) + "ms");
            // An RMS below 260 is treated as noise and dropped.
            if (volume < 260) {
                Log.i("CanePtt", "音量太低（" + volume + " < 260），当杂音，不理");
                return;
            }

            Long taskId;
            // Check-and-set under lock allows only one pending turn; the new requestSeq value
            // becomes this turn's taskId.
            synchronized (lock) {
                if (uploadPending) {
                    taskId = null;
                } else {
                    uploadPending = true;
                    taskId = requestSeq.incrementAndGet();
                }
            }
            if (taskId == null) {
                Log.i("CanePtt", "上一轮还没说完，这次跳过");
                return;
            }

            // The task is created lazily so it cannot run before the check below. If stopPtt ran
            // in between, requestSeq has moved on and the task is cancelled without ever starting.
            e1_2 task = u_2.q(scope, null, t_2.LAZY,
                    new BatteryUiTask(activity, pcmData, taskId, null, 5), 1);
            boolean codecSet = false;
            synchronized (lock) {
                // 期间被取消过就不再启动
                if (taskId.longValue() == requestSeq.get() && uploadPending) {
                    pttTask = task;
                    codecSet = true;
                }
            }
            // When the recheck failed, c(null) is called on the task that never started, and
            // pttTask keeps whatever stopPtt left.
            if (codecSet) {
                task.start();
            } else {
                task.c(null);
            }
        }
    }

    // 沿继承链查找字段并设为可访问
    public static Field findField(Object target, String name) {
        // getDeclaredField sees only members declared on one class, so the search climbs
        // superclasses. The first match wins and is made accessible; null comes back if no class
        // has the field.
        Class<?> class_ = target.getClass();
        while (class_ != null) {
            Object result;
            try {
                result = class_.getDeclaredField(name);
            } catch (Throwable th) {
                result = n0.a_2.h(th);
            }
            // An h_2 result, which is what replaces a throw from getDeclaredField, counts as not
            // found, and the search continues upward.
            Field field = result instanceof h_2 ? null : (Field) result;
            if (field != null) {
                field.setAccessible(true);
                return field;
            }
            class_ = class_.getSuperclass();
        }
        return null;
    }

    // 沿继承链查找方法并设为可访问
    public static Method findMethod(MainActivity activity, String s, Class... clsArr) {
        // Same walk as findField, but the match needs the exact parameter types; a copy of clsArr
        // is passed on.
        Class<?> obj = activity.getClass();
        while (obj != null) {
            Object obj2;
            try {
                obj2 = obj.getDeclaredMethod(s, Arrays.copyOf(clsArr, clsArr.length));
            } catch (Throwable th) {
                obj2 = n0.a_2.h(th);
            }
            Method method = obj2 instanceof h_2 ? null : (Method) obj2;
            if (method != null) {
                method.setAccessible(true);
                return method;
            }
            obj = obj.getSuperclass();
        }
        return null;
    }

    // 沿继承链找到无参方法并调用
    public static void invokeNoArg(Object target, String name) throws IllegalAccessException, InvocationTargetException {
        // A null parameter-type array matches a method with no parameters. Exceptions from invoke
        // propagate, and if no class in the chain declares the method, the call returns without
        // doing anything.
        for (Class<?> obj = target.getClass(); obj != null; obj = obj.getSuperclass()) {
            Object obj2;
            try {
                obj2 = obj.getDeclaredMethod(name, (Class<?>[]) null);
            } catch (Throwable th) {
                obj2 = n0.a_2.h(th);
            }
            if (obj2 instanceof h_2) {
                obj2 = null;
            }
            Method method = (Method) obj2;
            if (method != null) {
                method.setAccessible(true);
                method.invoke(target, (Object[]) null);
                return;
            }
        }
    }

    // 跑一轮语音对话，返回本轮摘要
    public static String runTurn(Activity ctx, byte[] pcm, long myGen, String voice, String bvid) {
        DispatchTask provider = new DispatchTask(9, ctx);
        x_2 httpBuilder = new x_2();
        TimeUnit unit = TimeUnit.SECONDS;
        httpBuilder.a(6L);
        httpBuilder.b(90L, unit);
        httpBuilder.x = i9.b_2.b("timeout", 30L, unit);
        y_2 httpClient = new y_2(httpBuilder);
        // The y_2 client built from the settings above is the one VoiceStreamClient streams
        // through.
        VoiceStreamClient voiceClient = new VoiceStreamClient(httpClient, provider);
        // Invoked before the turn starts and again before the text-to-speech fallback; both calls
        // read its result as a Boolean.
        final GenerationCheck genCheck = new GenerationCheck(myGen, 0);

        // 开始前这一轮就已被取消或顶替
        if (!(Boolean) genCheck.invoke()) return "stale before start";

        // These Ref holders let VoiceStreamSession write results that are read after streamAudio
        // returns. A value of -1 in firstFrameMs or toCaneMs means it was never set, and it is
        // logged that way.
        Ref.ObjectRef replyBuilder = new Ref.ObjectRef();
        replyBuilder.element = new StringBuilder();

        Ref.ObjectRef heardText = new Ref.ObjectRef();
        heardText.element = "";

        Ref.IntRef sampleRate = new Ref.IntRef();
        sampleRate.element = 48000;
        Ref.IntRef audioBytes = new Ref.IntRef();
        Ref.BooleanRef streamFlag = new Ref.BooleanRef();
        Ref.LongRef toCaneMs = new Ref.LongRef();
        toCaneMs.element = -1L;
        Ref.LongRef firstFrameMs = new Ref.LongRef();
        firstFrameMs.element = -1L;
        Ref.BooleanRef turnFlag = new Ref.BooleanRef();

        try {
            ShellActivity shell = ShellBridge.shell;
            // A failure to restore the volume is ignored so the turn still runs.
            ShellBridge.invokeMethod("restoreNormalizedVolume", new Object[0]);
        } catch (Throwable th) {
            n0.a_2.h(th);
        }

        // nowMs is both the session's reference time and the start point for wholeTime.
        long nowMs = System.currentTimeMillis();
        VoiceStreamSession cb = new VoiceStreamSession(
                genCheck, heardText, ctx, bvid,
                replyBuilder, sampleRate, firstFrameMs, nowMs, turnFlag, streamFlag,
                audioBytes, toCaneMs);

        // 录音从 24 kHz 重采样到 16 kHz 再上传
        boolean ok = voiceClient.streamAudio(
                pcm != null ? AudioResampler.shortsToBytes(AudioResampler.resample(AudioResampler.bytesToShorts(pcm), 24000, 16000)) : null,
                voice, "cane-ptt", cb,
                new ContentPipeCallback(7, genCheck));

        String replyRaw = ((StringBuilder) replyBuilder.element).toString();
        String text = StringsKt.trim(replyRaw).toString();

        long wholeTime = System.currentTimeMillis() - nowMs;
        Object heard = heardText.element;
        long firstTokenMs = firstFrameMs.element;
        long caneMs = toCaneMs.element;
        // Bytes are halved to samples and divided by 24000 per second, in long so that the
        // multiply by 1000 cannot overflow: 96000 bytes give 2000 ms.
        int audioMs = (int) ((long) audioBytes.element * 1000 / 2 / 24000);

        String w = "ok=" + ok + " 原话「" + heard + "」回复「" + text
                + "」（服务端首帧 " + firstTokenMs + "ms，入拐杖 " + caneMs
                + "ms，共播 " + audioMs + "ms，整轮 " + wholeTime + "ms）";

        Log.i("CanePtt", "本轮 " + w);

        // 有回复文字却没收到音频时，改用 TTS 念出来
        if ((Boolean) genCheck.invoke() && text.length() > 0 && audioBytes.element == 0) {
            Log.i("CanePtt", "流里没有音频，退回他的 TTS 念文字");
            DialogHelper.speak(ctx, text, null);
        }
        // The summary is returned whether or not ok is true.
        return w;
    }
}
