/*
 * Estimates, for a remote audio URL, how long the opening stays quiet and how loud the voiced part
 * is, then turns that loudness into a playback volume. probeCached first checks a small text
 * cache; otherwise it downloads the head of the stream into a temp file, decodes it with
 * MediaExtractor and MediaCodec into reduced-rate mono PCM, and measures that PCM in whole
 * one-second blocks. The result is stored as "startMillis,score" and returned as a NumericPair,
 * which volumeFor and skipTargetMs turn into a volume and a seek position.
 */
package com.fennevia.norvonia.voice

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.util.Log
import app.voice2.NumericPair
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteOrder
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.sqrt

/**
 * 响度均衡：取声音开头一段，量出人声部分的响度和人声开口前的静音长度，
 * 推算出一个播放音量。
 *
 * 一首歌的响度取“人声部分的中位”这一个数。
 */
object LeadSilence {
    private const val TAG = "LeadSilence"

    // 拉头部来量：只要 1.5MB，量完就扔。
    private const val HEAD_BYTES = 1_500_000
    /**
     * Rate the decoded PCM is reduced to, so one second is 8000 samples and all millisecond
     * conversions divide by it.
     */
    private const val SAMPLE_RATE = 8000
    const val MIN_SKIP_MS = 4000         // 小于这个不算前奏
    private const val MAX_SKIP_MS = 300000   // 超过5分钟不采信
    private const val VOICE_RMS = 200.0  // 均方根>这个才算“人声”
    private const val MAX_DECODE_MS = 75_000L  // 解码上限

    // 均衡的目标人声响度
    private const val TARGET_RMS = 3000.0

    /** URL 的 SHA-1 取前 16 位十六进制，作缓存文件名用。 */
    private fun cacheKey(url: String): String {
        // Only the first 16 hex digits (64 bits) are kept, so the file name stays short.
        val d = MessageDigest.getInstance("SHA-1").digest(url.toByteArray())
        return d.joinToString("") { "%02x".format(it) }.take(16)
    }

    /**
     * One shared client serves every probe; the timeouts bound how long a blocking probe can wait
     * on the network.
     */
    private val client = OkHttpClient.Builder().run {
        connectTimeout(8, TimeUnit.SECONDS); readTimeout(15, TimeUnit.SECONDS)
        retryOnConnectionFailure(true); build()
    }

    /** 只拉头部 [HEAD_BYTES]，存到临时文件。 */
    @Throws(IOException::class)
    private fun fetchHead(url: String, out: File): Boolean {
        val req = Request.Builder().url(url)
            .header("User-Agent", "Mozilla/5.0")
            .header("Referer", "https://www.bilibili.com/")
            .header("Range", "bytes=0-$HEAD_BYTES")
            .build()
        // The call blocks, and `use` closes the response on every return path; an empty body is
        // reported as failure.
        client.newCall(req).execute().use { r ->
            if (!r.isSuccessful) { Log.w(TAG, "取片头失败：HTTP ${r.code}"); return false }
            val body = r.body ?: return false
            FileOutputStream(out).use { fos -> body.source().inputStream().copyTo(fos) }
            return out.length() > 0
        }
    }

    /** 解出前 [MAX_DECODE_MS] 的单声道 16 位 PCM，压到 8kHz 省内存。 */
    private fun decodeHead(file: File): ShortArray? {
        val ex = MediaExtractor()
        var codec: MediaCodec? = null
        try {
            ex.setDataSource(file.absolutePath)
            // These defaults apply only until an audio track is found, and the loop stops at the
            // first track whose MIME starts with "audio/".
            var sr = SAMPLE_RATE; var ch = 1; var track = -1; var fmt: MediaFormat? = null
            for (i in 0 until ex.trackCount) {
                val f = ex.getTrackFormat(i)
                if (f.getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true) {
                    track = i; fmt = f; sr = f.getInteger(MediaFormat.KEY_SAMPLE_RATE)
                    ch = f.getInteger(MediaFormat.KEY_CHANNEL_COUNT); break
                }
            }
            if (track < 0 || fmt == null) { Log.w(TAG, "这段头里没有音频轨"); return null }
            ex.selectTrack(track)
            codec = MediaCodec.createDecoderByType(fmt.getString(MediaFormat.KEY_MIME)!!)
            codec.configure(fmt, null, null, 0); codec.start()
            // 8000 × 75000 / 1000 = 600000 samples; once that many are collected, end-of-stream is
            // queued instead of more input.
            val want = (SAMPLE_RATE * MAX_DECODE_MS / 1000).toInt()
            val out = ArrayList<Short>(want)
            val info = MediaCodec.BufferInfo()
            var sawIn = false; var idle = 0
            // The loop ends on the decoder's end-of-stream flag, or after 40 output polls in a row
            // come back empty (about 0.4 s at 10 ms each).
            while (idle < 40) {
                if (!sawIn) {
                    if (out.size >= want) {
                        val eosIdx = codec.dequeueInputBuffer(10000)
                        if (eosIdx >= 0) {
                            codec.queueInputBuffer(eosIdx, 0, 0, 0,
                                MediaCodec.BUFFER_FLAG_END_OF_STREAM); sawIn = true
                        }
                    } else {
                        val idx = codec.dequeueInputBuffer(10000)
                        if (idx >= 0) {
                            val buf = codec.getInputBuffer(idx)!!
                            val n = ex.readSampleData(buf, 0)
                            if (n < 0) {
                                codec.queueInputBuffer(idx, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                                sawIn = true
                            } else { codec.queueInputBuffer(idx, 0, n, ex.sampleTime, 0); ex.advance() }
                        }
                    }
                }
                val oi = codec.dequeueOutputBuffer(info, 10000)
                // A negative index also covers format-change and try-again signals; these only
                // count toward the idle limit.
                if (oi < 0) { idle++; continue }
                idle = 0
                if (info.size > 0) {
                    val ob = codec.getOutputBuffer(oi)!!
                    ob.position(info.offset); ob.limit(info.offset + info.size)
                    // The output is treated as interleaved little-endian 16-bit samples.
                    val sb = ob.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
                    val a = ShortArray(sb.remaining()); sb.get(a)
                    // 降到 8kHz：隔 (sr/8000) 帧取一个，只取第一声道
                    val step = max(1, sr / SAMPLE_RATE)
                    var i = 0
                    // Each step jumps step × ch shorts, keeping the first channel of every step-th
                    // frame; for 48000 Hz stereo, step is 6, the index moves 12 shorts, and 8000
                    // samples per second remain.
                    while (i < a.size) { out.add(a[i]); i += step * ch }
                }
                codec.releaseOutputBuffer(oi, false)
                if ((info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) break
            }
            return ShortArray(out.size) { out[it] }
        } catch (e: Exception) {
            Log.w(TAG, "解片头失败：${e.javaClass.simpleName}: ${e.message}")
            return null
        } finally {
            // Stop and release are wrapped separately so that a failing stop still leads to
            // release.
            codec?.let { runCatching { it.stop() }; runCatching { it.release() } }
            runCatching { ex.release() }
        }
    }

    /**
     * 算这首歌“开口有多响”：每秒均方根 > VOICE_RMS 的秒算人声秒（静默秒
     * 不拉低），对它们的均方根取中位。没有人声秒则回 0。
     */
    private fun medianVoiceRms(pcm: ShortArray): Double {
        val per = SAMPLE_RATE  // 8kHz 下一整秒，用来定秒的边界
        val sec = ArrayList<Double>()
        var i = 0
        // A trailing partial second is never measured.
        while (i + per <= pcm.size) {
            var sum = 0.0
            for (j in i until i + per) { val v = pcm[j].toDouble(); sum += v * v }
            val rms = sqrt(sum / per)
            // Quiet seconds are dropped, so intros and pauses do not pull the median down.
            if (rms > VOICE_RMS) sec.add(rms)
            i += per
        }
        if (sec.isEmpty()) return 0.0
        sec.sort()
        // For an even count this takes the upper middle value; with four voiced seconds it returns
        // the third smallest.
        return sec[sec.size / 2]
    }

    /** 第一个均方根 > VOICE_RMS 的整秒的起点（毫秒）；一直没有人声则返回整段长度。 */
    private fun firstVoiceMs(pcm: ShortArray): Long {
        var i = 0
        while (i + SAMPLE_RATE <= pcm.size) {
            var sum = 0.0
            for (j in i until i + SAMPLE_RATE) { val v = pcm[j].toDouble(); sum += v * v }
            // The sample index becomes milliseconds; a first voiced block at sample 40000 gives
            // 5000 ms.
            if (sqrt(sum / SAMPLE_RATE) > VOICE_RMS) return i.toLong() * 1000 / SAMPLE_RATE
            i += SAMPLE_RATE
        }
        return pcm.size.toLong() * 1000 / SAMPLE_RATE
    }

    /** 前奏在 [MIN_SKIP_MS, MAX_SKIP_MS] 内时跳到人声前 1.5 秒，否则返回 -1。 */
    fun skipTargetMs(leadMs: Long): Long =
        if (leadMs in MIN_SKIP_MS..MAX_SKIP_MS) (leadMs - 1500).coerceAtLeast(0) else -1L

    /** 量一个 URL 的头部：先查缓存，没有再拉头部解码。量不到返回 null。 */
    @JvmStatic
    @JvmOverloads
    fun probe(url: String, cacheDir: File, tag: String = "p"): NumericPair? =
        probeCached(null, url, cacheDir, tag)

    @JvmStatic
    fun probe(url: String, cacheDir: File, cacheKey: String, tag: String): NumericPair? =
        probeCached(cacheKey, url, cacheDir, tag)

    /**
     * A caller-supplied key replaces the URL hash, so different URLs can share one cache entry.
     */
    private fun probeCached(key: String?, url: String, cacheDir: File, tag: String): NumericPair? {
        val k = key ?: cacheKey(url)
        val hit = readCache(cacheDir, k)
        if (hit != null) {
            Log.i(TAG, "片头/响度走缓存：静音 ${hit.startMillis}ms，中位 ${hit.score.toInt()}")
            return hit
        }
        // The temp file name includes the tag, so concurrent probes with different tags do not
        // overwrite each other; it is deleted in the finally block whatever the outcome.
        val tmp = File(cacheDir, "lead_probe_$tag.bin")
        try {
            if (!fetchHead(url, tmp)) return null
            val pcm = decodeHead(tmp) ?: return null
            if (pcm.isEmpty()) return null
            val leadMs = firstVoiceMs(pcm)
            val score = medianVoiceRms(pcm)
            Log.i(TAG, "片头静音 ${leadMs}ms，音量中位 ${score.toInt()}" +
                "（解出 ${pcm.size * 1000 / SAMPLE_RATE}ms 音频）")
            val probe = NumericPair(score, leadMs)
            // Only successful measurements are cached; failures return null and are retried on the
            // next call.
            writeCache(cacheDir, k, probe)
            return probe
        } catch (e: Exception) {
            Log.w(TAG, "量片头失败：${e.javaClass.simpleName}: ${e.message}")
            return null
        } finally {
            runCatching { tmp.delete() }
        }
    }

    private fun cacheFile(cacheDir: File, key: String) = File(cacheDir, "lead_probe_$key.txt")

    private fun readCache(cacheDir: File, key: String): NumericPair? {
        return try {
            val f = cacheFile(cacheDir, key)
            if (!f.isFile) return null
            val parts = f.readText().trim().split(',')
            // The file holds "startMillis,score", while NumericPair takes the score first, so the
            // fields are swapped here; any malformed content is treated as a miss.
            if (parts.size == 2) NumericPair(parts[1].toDouble(), parts[0].toLong()) else null
        } catch (_: Exception) { null }
    }

    private fun writeCache(cacheDir: File, key: String, probe: NumericPair) {
        // Write errors are swallowed, so a failed write only costs a later cache miss.
        runCatching { cacheDir.mkdirs(); cacheFile(cacheDir, key).writeText("${probe.startMillis},${probe.score}") }
    }

    /**
     * 响度换算：目标 RMS 除以这首歌的人声中位，乘回基准音量。无数据（<=0）原样返回。
     * 钳在 [base-25, base+25] 内，且不出 [15, 100]。
     */
    @JvmStatic
    fun volumeFor(base: Int, medianRms: Double): Int {
        if (medianRms <= 0) return base
        val v = (base * (TARGET_RMS / medianRms)).toInt()
        // Example: base 60 with median 2000 gives 90, which is clamped to the range 35 to 85, so
        // 85 is returned; base 20 with median 6000 gives 10, and the lower bound max(−5, 15) = 15
        // yields 15.
        return v.coerceIn((base - 25).coerceAtLeast(15), (base + 25).coerceAtMost(100))
    }

    /** 按这个 URL 量出的响度换算音量；量不到返回 -1。 */
    @JvmStatic
    fun volumeForUrl(base: Int, url: String, cacheDir: File): Int {
        // This uses the default tag "p", so concurrent calls through this path share one temp file
        // name.
        val q = probe(url, cacheDir) ?: return -1
        return volumeFor(base, q.score)
    }
}
