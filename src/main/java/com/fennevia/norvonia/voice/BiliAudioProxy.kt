package com.fennevia.norvonia.voice

import android.util.Log
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread

/**
 * B 站音轨本地 HTTP 代理。
 *
 * 在 127.0.0.1 上起一个端口，把客户端的 GET/HEAD 请求带上 UA 与 Referer 以 GET 转发到上游，
 * 只透传 Range 请求头，并把上游的长度/范围等响应头回给客户端。
 * 每首曲目起一个新的 [Session]，用完由调用方 close。
 */
object BiliAudioProxy {

    private const val TAG = "BiliAudioProxy"
    /**
     * handle never checks the request path, so a request for any path on the port is proxied the
     * same way.
     */
    private const val PATH = "/audio.m4s"

    /** 由视频 bvid 得出上游请求用的 Referer。 */
    private val refererOf: (String) -> String = { bvid -> "https://www.bilibili.com/video/$bvid/" }

    /** The Referer a video's stream is fetched with (refererOf, for the Java callers). */
    @JvmStatic
    fun refererFor(bvid: String): String = refererOf(bvid)

    /**
     * 单次代理会话，持有本机 [ServerSocket]；
     * close 只生效一次，accept 循环看 [isClosed] 退出。
     */
    class Session(
        @JvmField val url: String,
        internal val socket: ServerSocket,
        private val owner: BiliAudioProxy,
    ) {
        // compareAndSet on this flag lets owner.close run once, even if close is called from
        // several threads.
        private val closed = AtomicBoolean(false)
        val isClosed: Boolean get() = closed.get()

        /** 标记关闭，并由 [owner] 关掉本机 socket。幂等。 */
        fun close(reason: String = "session close") {
            // Second and later calls return here, so the socket is closed and the close is logged
            // only once.
            if (!closed.compareAndSet(false, true)) return
            owner.close(this, reason)
        }
    }

    /**
     * 起一个新会话。上游请求会带上由 [bvid] 得出的 Referer，客户端只看到本机
     * `http://127.0.0.1:<port>/audio.m4s`。失败时返回 null。
     */
    @JvmStatic
    fun serveSession(url: String, bvid: String): Session? {
        return try {
            val ss = ServerSocket(0, 4, InetAddress.getByName("127.0.0.1"))
            val session = Session(
                url = "http://127.0.0.1:${ss.localPort}$PATH",
                socket = ss,
                owner = this,
            )
            val referer = refererOf(bvid)
            // The thread captures the real upstream url, while session.url holds only the local
            // address.
            thread(isDaemon = true, name = "bili-proxy") { acceptLoop(session, ss, url, referer) }
            Log.i(TAG, "音轨代理就绪：${session.url}")
            session
        } catch (e: Exception) {
            // Bind or thread-start failures are logged, and the caller gets null instead of an
            // exception.
            Log.w(TAG, "起代理失败：${e.javaClass.simpleName}: ${e.message}")
            null
        }
    }

    /** The proxy thread's body as the Java side calls it: the accept loop of [session]. */
    @JvmStatic
    fun serve(session: Session, ss: ServerSocket, upstream: String, referer: String): Any {
        acceptLoop(session, ss, upstream, referer)
        // Unit is returned as Any so Java callers get an object back.
        return Unit
    }

    private fun acceptLoop(session: Session, ss: ServerSocket, upstream: String, referer: String) {
        // After close, accept throws on the closed socket and the catch below returns, so the loop
        // ends.
        while (!ss.isClosed && !session.isClosed) {
            val client = try { ss.accept() } catch (_: Exception) { return }
            thread(isDaemon = true, name = "bili-proxy-conn") {
                // runCatching swallows handler errors so that client.close on the next line still
                // runs.
                runCatching { handle(client, upstream, referer) }
                runCatching { client.close() }
            }
        }
    }

    /** 由 [Session.close] 调用：关闭本机 socket，让 accept 循环退出。 */
    private fun close(session: Session, reason: String) {
        runCatching { session.socket.close() }
        Log.i(TAG, "音轨代理已关闭（$reason）：${session.url}")
    }

    /** One client of a session, as its accept loop hands it on; the merged runnable (TaskRunnable 5) runs it so. */
    @JvmStatic
    fun handleConnection(client: Socket, upstream: String, referer: String): Any {
        handle(client, upstream, referer)
        return Unit
    }

    private fun handle(client: Socket, upstream: String, referer: String) {
        val rawIn = BufferedInputStream(client.getInputStream())
        val out = BufferedOutputStream(client.getOutputStream())

        // A connection that sends no line before closing gets no response.
        val requestLine = readLine(rawIn) ?: return
        var rangeHeader: String? = null
        // Headers are read up to the blank line or end of stream; if Range appears more than once,
        // the last one wins.
        while (true) {
            val line = readLine(rawIn) ?: break
            if (line.isEmpty()) break
            // 请求头里只把 Range 转给上游
            if (line.lowercase().startsWith("range:")) rangeHeader = line.substringAfter(':').trim()
        }

        // Headers are read first, then any method other than GET or HEAD gets a 405.
        if (!requestLine.startsWith("GET ") && !requestLine.startsWith("HEAD ")) {
            writeSimple(out, 405, "only GET/HEAD")
            return
        }
        // A HEAD request still sends a GET upstream to learn the headers, but its body is never
        // read.
        val isProbe = requestLine.startsWith("HEAD ")

        var conn: HttpURLConnection? = null
        try {
            conn = (URL(upstream).openConnection() as HttpURLConnection).apply {
                requestMethod = "GET"
                connectTimeout = 10_000
                readTimeout = 20_000
                setRequestProperty("User-Agent", "Mozilla/5.0")
                setRequestProperty("Referer", referer)
                setRequestProperty("Accept", "*/*")
                // 要求上游不压缩，Content-Length 即实际转发的字节数
                setRequestProperty("Accept-Encoding", "identity")
                if (rangeHeader != null) setRequestProperty("Range", rangeHeader)
            }
            // Reading responseCode is what opens the connection and sends the request.
            val upstreamCode = conn.responseCode
            // Only 200 and 206 go through; for example an upstream 403 becomes a 502 with the body
            // "upstream 403".
            if (upstreamCode != HttpURLConnection.HTTP_OK && upstreamCode != HttpURLConnection.HTTP_PARTIAL) {
                Log.w(TAG, "上游 HTTP $upstreamCode（Range=$rangeHeader）")
                writeSimple(out, 502, "upstream $upstreamCode")
                return
            }
            val headers = StringBuilder()
            headers.append("HTTP/1.1 ").append(upstreamCode).append(' ')
                .append(if (upstreamCode == HttpURLConnection.HTTP_PARTIAL) "Partial Content" else "OK")
                .append("\r\n")
            for (h in listOf("Content-Type", "Content-Length", "Content-Range", "Accept-Ranges", "Last-Modified", "ETag")) {
                val v = conn.getHeaderField(h) ?: continue
                headers.append(h).append(": ").append(v).append("\r\n")
            }
            // If upstream sends no Accept-Ranges header, the client is still told that byte ranges
            // are accepted.
            if (conn.getHeaderField("Accept-Ranges") == null) {
                headers.append("Accept-Ranges: bytes\r\n")
            }
            // Connection: close means one request per socket, and the connection thread closes the
            // client once handle returns.
            headers.append("Connection: close\r\n\r\n")
            out.write(headers.toString().toByteArray(Charsets.ISO_8859_1))
            out.flush()
            if (isProbe) {
                // HEAD：只回响应头，不转发正文
                Log.i(TAG, "探测头已回（Content-Length=${conn.getHeaderField("Content-Length")}）")
                return
            }

            val upIn = BufferedInputStream(conn.inputStream, 65_536)
            val buf = ByteArray(65_536)
            var forwarded = 0L
            while (true) {
                val n = upIn.read(buf)
                if (n <= 0) break
                // Each chunk is flushed so the client gets data as it arrives, not only when the
                // buffer fills.
                out.write(buf, 0, n); out.flush()
                forwarded += n
            }
            Log.i(TAG, "转发完成 $forwarded 字节（Range=$rangeHeader）")
        } catch (e: IOException) {
            // 客户端断开或上游出错时只记日志，下一次请求再来即可。
            Log.i(TAG, "连接结束：${e.javaClass.simpleName}: ${e.message}")
        } finally {
            // Runs on every path after conn is set, including the 502 and HEAD returns.
            conn?.let { runCatching { it.disconnect() } }
        }
    }

    /**
     * Reads one byte at a time and maps each byte straight to a char. It returns null only when
     * the stream ends before any byte was read, and it strips a trailing CR. A line longer than
     * 8192 characters is cut off, and at most 8193 characters are returned.
     */
    private fun readLine(input: InputStream): String? {
        val sb = StringBuilder()
        while (true) {
            val c = input.read()
            if (c < 0) return if (sb.isEmpty()) null else sb.toString()
            if (c == '\n'.code) return sb.toString().trimEnd('\r')
            if (sb.length > 8 * 1024) return sb.toString()
            sb.append(c.toChar())
        }
    }

    /**
     * msg is used both as the reason phrase and as the body; Content-Length counts the body's
     * UTF-8 bytes.
     */
    private fun writeSimple(out: OutputStream, code: Int, msg: String) {
        val body = msg.toByteArray(Charsets.UTF_8)
        out.write(("HTTP/1.1 $code $msg\r\nContent-Length: ${body.size}\r\nConnection: close\r\n\r\n")
            .toByteArray(Charsets.ISO_8859_1))
        out.write(body)
        out.flush()
    }
}
