/*
 * Encodes 16-bit PCM into sequenced voice packets and buffers them so they can be sent at a set
 * pace on a handler thread. enqueue picks the packet layout from codecMode and sizes packets from
 * the supplier's value, raised to at least 23. It stamps each packet from the shared 0-255
 * sequence cursor and appends the packets under lock to a queue capped at 500 entries. Each
 * successful enqueue then calls scheduleDrain, which reposts drainTask on the handler built from
 * the given Looper. reset clears the queue and the handler's pending work, bumps generation and
 * restores delayMs, while closed stops both enqueue and scheduling.
 */
package app.callback;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.cane.bridge.BleWriteFunction;
import app.cane.bridge.BridgeValueSupplier;
import app.dispatch.DrainRunnable;
import app.insets.AdpcmEncoderState;
import app.sequence.PacketCursor;

/**
 * 队列 + 节流发包。把 PCM 按当前 codecMode 编码切包后入队，由 drainTask 在 handler 线程上按节奏发出。
 */
public final class VoicePacketSender {

    public volatile boolean stopped;
    public volatile boolean fastMode;
    /**
     * When true, enqueue returns without queuing anything and scheduleDrain posts nothing.
     */
    public volatile boolean closed;
    public volatile int generation;   // 会话 id，reset +1
    public final BridgeValueSupplier sampleRateSource;
    public final BleWriteFunction packetSink;
    public final Handler handler;
    /**
     * Guards the queue and the fields reset changes; the encoding in enqueue runs outside it.
     */
    public final Object lock;
    /**
     * Oldest first; enqueue drops entries from the front to keep at most 500.
     */
    public final ArrayDeque<SnippetOrder> queue;
    /**
     * Read once per enqueue call; any value other than 0 or 2 falls through to μ-law.
     */
    public volatile int codecMode;    // 0 = PCM16，1 = μ-law，2 = ADPCM
    /**
     * Starts at 2400; reset sets 9600 when fastMode is on, otherwise 2400.
     */
    public long delayMs;
    public long lastTickNanos;
    /**
     * Carries the predictor and step index across packets and across enqueue calls; reset does not
     * touch it.
     */
    public final AdpcmEncoderState adpcmState;
    public final PacketCursor sequenceCursor;  // 包序号 0-255 回绕
    /**
     * A single instance is reused for every post, which lets scheduleDrain cancel the pending one
     * by identity.
     */
    public final DrainRunnable drainTask;

    public VoicePacketSender(Looper bleLooper, BridgeValueSupplier sampleRateSource, BleWriteFunction packetSink) {
        this.sampleRateSource = sampleRateSource;
        this.packetSink = packetSink;
        this.handler = new Handler(bleLooper);
        this.lock = new Object();
        this.queue = new ArrayDeque<>();
        this.codecMode = 1;
        this.delayMs = 2400L;
        this.lastTickNanos = System.nanoTime();
        this.adpcmState = new AdpcmEncoderState();
        PacketCursor cursor = new PacketCursor();
        cursor.seq = 0;
        this.sequenceCursor = cursor;
        this.drainTask = new DrainRunnable(17, this);
    }

    /** 把采集到的 16-bit PCM 编码切包并入队（队列满最旧优先丢），然后起泵。 */
    public static void enqueue(VoicePacketSender sender, short[] pcm) {
        int length = pcm.length;
        // Empty input or a closed sender returns with nothing queued or scheduled.
        if (!sender.closed && length > 0) {
            // MTU 至少 23（ATT 最小值）
            int mtu = ((Number) sender.sampleRateSource.a()).intValue();
            if (mtu < 23) {
                mtu = 23;
            }
            // Mode is read once, so a codecMode change during a call only affects the next call.
            int mode = sender.codecMode;
            PacketCursor cursor = sender.sequenceCursor;
            AdpcmEncoderState adpcm = sender.adpcmState;
            List<byte[]> packets;
            if (length <= 0) {
                packets = Collections.emptyList();
            } else {
                ArrayList<byte[]> list;
                if (mode == 0) {
                    // PCM16 小端：[17][seq][0][lenLo][lenHi][样本...]
                    int perPacket = Frame.samplesPerPacket(0, mtu);
                    // Ceiling division: with 100 samples per packet, 250 samples give 3 packets
                    // holding 100, 100 and 50.
                    int count = (length + perPacket - 1) / perPacket;
                    list = new ArrayList<>(count);
                    int chunk;
                    for (int offset = 0; offset < length; offset += chunk) {
                        chunk = Math.min(perPacket, length - offset);
                        int payloadLength = chunk * 2;
                        // Five header bytes plus two per sample: 50 samples give payload 100 and a
                        // 105-byte packet with bytes 3-4 equal to 100, 0.
                        byte[] packet = new byte[payloadLength + 5];
                        packet[0] = 17;
                        int seq = cursor.seq;
                        // The cursor is shared by all modes and wraps, so 255 is followed by 0.
                        cursor.seq = seq + 1 & 0xff;
                        packet[1] = (byte) seq;
                        packet[2] = 0;
                        packet[3] = (byte) (payloadLength & 0xff);
                        packet[4] = (byte) (payloadLength >> 8 & 0xff);
                        for (int i = 0; i < chunk; i++) {
                            short sample = pcm[offset + i];
                            int pos = i * 2;
                            // Low byte first; masking keeps one byte each, so -2 (0xFFFE) is
                            // written as FE FF.
                            packet[pos + 5] = (byte) (sample & 0xff);
                            packet[pos + 6] = (byte) (sample >> 8 & 0xff);
                        }
                        list.add(packet);
                    }
                } else if (mode == 2) {
                    // ADPCM：[19][seq][0][lenLo][lenHi][predLo][predHi][index][每字节两个 4-bit 样本...]
                    mtu -= 8;
                    int perPacket = (Math.max(16, Math.min(507, mtu)) - 3) * 2;
                    int count = (length + perPacket - 1) / perPacket;
                    list = new ArrayList<>(count);
                    int chunk;
                    for (int offset = 0; offset < length; offset += chunk) {
                        chunk = Math.min(perPacket, length - offset);
                        // Two 4-bit codes per byte, rounded up: 5 samples need 3 bytes, and the
                        // length field holds 6 because it also counts the 3 state bytes.
                        int dataBytes = (chunk + 1) / 2;
                        int payloadLength = dataBytes + 3;
                        byte[] packet = new byte[dataBytes + 8];
                        packet[0] = 19;
                        int seq = cursor.seq;
                        cursor.seq = seq + 1 & 0xff;
                        packet[1] = (byte) seq;
                        packet[2] = 0;
                        packet[3] = (byte) (payloadLength & 0xff);
                        packet[4] = (byte) (payloadLength >> 8 & 0xff);
                        // The header records the encoder state from before this chunk is encoded,
                        // which is the starting point for the packet's own codes.
                        int predictor = adpcm.predictor;
                        packet[5] = (byte) (predictor & 0xff);
                        packet[6] = (byte) (predictor >> 8 & 0xff);
                        packet[7] = (byte) adpcm.stepIndex;
                        // The first sample of each pair goes in the low nibble and the second in
                        // the high nibble.
                        for (int i = 0; i < chunk; i += 2) {
                            int index = offset + i;
                            int low = adpcm.encode(pcm[index]);
                            short next;
                            if (i + 1 < chunk) {
                                index++;
                                next = pcm[index];
                            } else {
                                // An odd trailing slot is filled by encoding 0, which still
                                // advances adpcm's state for the next packet.
                                next = 0;
                            }
                            int high = adpcm.encode(next);
                            packet[i / 2 + 8] = (byte) ((high & 0xf) << 4 | low & 0xf);
                        }
                        list.add(packet);
                    }
                } else {
                    // μ-law：[20][seq][0][lenLo][lenHi][每样本一字节...]
                    int perPacket = Frame.samplesPerPacket(1, mtu);
                    int count = (length + perPacket - 1) / perPacket;
                    list = new ArrayList<>(count);
                    int chunk;
                    for (int offset = 0; offset < length; offset += chunk) {
                        chunk = Math.min(perPacket, length - offset);
                        byte[] packet = new byte[chunk + 5];
                        packet[0] = 20;
                        int seq = cursor.seq;
                        cursor.seq = seq + 1 & 0xff;
                        packet[1] = (byte) seq;
                        packet[2] = 0;
                        // The length field counts samples, at one byte each.
                        packet[3] = (byte) (chunk & 0xff);
                        packet[4] = (byte) (chunk >> 8 & 0xff);
                        for (int i = 0; i < chunk; i++) {
                            int pos = i + 5;
                            int sample = pcm[offset + i];
                            // Arithmetic shift: for a negative sample, bit 7 of sample >> 8 is
                            // set, which gives sign 0x80.
                            int sign = sample >> 8 & 0x80;
                            if (sign != 0) {
                                sample = -sample;
                            }
                            // Clipping before adding the bias of 132 keeps the sum within 15 bits;
                            // negating -32768 gives 32768, which is clipped as well.
                            if (sample > 32635) {
                                sample = 32635;
                            }
                            sample += 132;
                            // Searches for the highest set bit from bit 14 down to bit 8; exponent
                            // ends at 0 if none of them is set.
                            int mask = 16384;
                            int exponent;
                            for (exponent = 7; exponent > 0 && (sample & mask) == 0; exponent--, mask >>= 1) {}
                            // Packs the four bits below the leading one with the sign and
                            // exponent, then inverts them all. For example, 1000 becomes 1132,
                            // with exponent 3 and mantissa 1, giving 0xCE.
                            packet[pos] = (byte) (~(sample >> exponent + 3 & 0xf | (sign | exponent << 4)) & 0xff);
                        }
                        list.add(packet);
                    }
                }
                packets = list;
            }
            if (!packets.isEmpty()) {
                // Only the append is locked; the cursor and ADPCM state have already been advanced
                // before this point.
                synchronized (sender.lock) {
                    for (byte[] packet : packets) {
                        // Dropping entries until the size is below 500 keeps the queue at 500 or
                        // fewer after addLast.
                        while (sender.queue.size() >= 500) {
                            sender.queue.pollFirst();  // 超上限丢最旧
                        }
                        // 包内样本数：ADPCM 扣 3 字节头后每字节两个，μ-law 每字节一个，PCM16 每两字节一个
                        int samples = 0;
                        // The sample count is recomputed from the header. Types 17, 19 and 20 read
                        // a two-byte little-endian length, while other types read only byte 3. A
                        // 5-sample ADPCM packet (length 6) counts as 6 samples, padding slot
                        // included.
                        if (packet.length >= 4) {
                            int type = packet[0] & 0xff;
                            boolean wideLength = type == 17 || type == 19 || type == 20;
                            if (!wideLength || packet.length >= 5) {
                                int payloadLength = wideLength
                                        ? packet[3] & 0xff | (packet[4] & 0xff) << 8
                                        : packet[3] & 0xff;
                                if (type == 3 || type == 19) {
                                    samples = Math.max(0, (payloadLength - 3) * 2);
                                } else if (type == 4 || type == 20) {
                                    samples = payloadLength;
                                } else {
                                    samples = payloadLength / 2;
                                }
                            }
                        }
                        sender.queue.addLast(new SnippetOrder(packet, samples));
                    }
                }
                sender.scheduleDrain(0L);  // 马上起泵
                return;
            }
        }
    }

    /** 新一轮会话：清队列、会话 id +1，按 fastMode 重置预算并重置计时起点。 */
    public final void reset() {
        // Queue and counters change together under the same lock that enqueue appends with.
        synchronized (lock) {
            queue.clear();
            stopped = false;
            generation++;
            delayMs = fastMode ? 9600L : 2400L;
            lastTickNanos = System.nanoTime();
        }
        // Removes the pending drainTask and every other post on this handler; this runs outside
        // the lock and posts nothing new.
        handler.removeCallbacksAndMessages(null);
    }

    /** 调度下一次 drainTask，负延迟按 0 处理；已关闭则不调度。 */
    public final void scheduleDrain(long delayMs) {
        if (closed) {
            return;
        }
        // Cancelling first keeps at most one drainTask pending, so repeated enqueues just move it
        // to the new delay.
        handler.removeCallbacks(drainTask);
        handler.postDelayed(drainTask, delayMs < 0L ? 0L : delayMs);
    }
}
