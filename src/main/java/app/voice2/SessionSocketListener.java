/*
 * Routes WebSocket callbacks to one of two owners chosen by kind: with kind 0 the owner is a
 * QwenRealtimeSession whose JSON event stream is parsed here, otherwise it is a CaneBridgeService
 * link that mostly logs and reconnects. For the realtime session the events form a sequence:
 * session.created leads to initSession, session.updated marks the session connected and releases
 * buffered audio and any deferred commit, input_audio_buffer.committed leads to createResponse,
 * and response.created through response.done stream text and audio into the VoiceLink behind the
 * listener. Shared state is the session's closed, connected, responding, audioCommitted and
 * pendingCommit flags plus the link's busy, connected, ttsPlaying and textBuffer.
 */
package app.voice2;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.util.Base64;
import android.util.Log;

import app.callback.AudioResampler;
import app.callback.VoiceLink;
import app.callback.VoicePacketSender;
import listener.ConnectListener;

import com.fennevia.norvonia.bridge.CaneBridgeService;
import com.fennevia.norvonia.core.ChatLog;

import h9.d0_2;
import h9.i0_2;
import h9.j0_2;

import org.json.JSONObject;

import u9.f_2;
import v9.l_2;

public final class SessionSocketListener extends j0_2 {
    /**
     * Each callback casts owner according to this value, so kind and owner must be passed as a
     * matching pair; onClosing and the binary onMessage act only for kind 1, the others act for
     * kind 0 and treat every other value as the bridge.
     */
    public final int kind;
    public final Object owner;

    public SessionSocketListener(int i, Object obj) {
        super();
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClosed(i0_2 webSocket, int i, String str) {
        // A clean close only resets the session flags; unlike onFailure it does not report
        // anything through the listener.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(webSocket, "webSocket");
                ((QwenRealtimeSession) this.owner).closed = true;
                ((QwenRealtimeSession) this.owner).connected = false;
                return;
            default:
                Intrinsics.checkNotNullParameter(webSocket, "webSocket");
                Log.i("CaneBridgeService", "wss 关闭 code=" + i);
                // For the bridge, the close code is only logged and a reconnect is scheduled
                // whatever the code was.
                CaneBridgeService.scheduleReconnect((CaneBridgeService) this.owner);
                return;
        }
    }

    @Override // h9.j0_2
    public void onClosing(i0_2 webSocket, int i, String str) {
        // Kind 1 answers the peer's close frame with 1000, the WebSocket normal-closure code, so
        // the closing handshake completes; other kinds keep the base behavior.
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(webSocket, "webSocket");
                Intrinsics.checkNotNullParameter(str, "reason");
                ((f_2) webSocket).b(1000, null);
                return;
            default:
                super.onClosing(webSocket, i, str);
                return;
        }
    }

    @Override
    public final void onFailure(i0_2 webSocket, Throwable th, d0_2 response) {
        // Resets the same flags as onClosed but also surfaces the failure through listener.onError
        // with the throwable's message appended.
        switch (this.kind) {
            case 0:
                ((QwenRealtimeSession) this.owner).closed = true;
                ((QwenRealtimeSession) this.owner).connected = false;
                Log.w("QwenVoice", "断了", th);
                ((QwenRealtimeSession) this.owner).listener.onError("Qwen 连接断开：" + th.getMessage());
                return;
            default:
                a5.d_2.w("wss 失败重连: ", th.getMessage(), "CaneBridgeService");
                // A failed bridge link is retried through the same scheduleReconnect used after a
                // clean close.
                CaneBridgeService.scheduleReconnect((CaneBridgeService) this.owner);
                return;
        }
    }

    @Override // h9.j0_2
    public void onMessage(i0_2 webSocket, l_2 bytes) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(webSocket, "webSocket");
                Intrinsics.checkNotNullParameter(bytes, "bytes");
                // The first byte of a binary frame is read as its type; empty frames are ignored
                // outright.
                if (bytes.c() >= 1) {
                    if (bytes.f(0) == 2) {
                        CaneBridgeService caneBridgeService = (CaneBridgeService) this.owner;
                        long incrementAndGet = caneBridgeService.counter.incrementAndGet();
                        // Type 2 frames are counted and dropped, but the warning is written only
                        // for the 1st frame and every 500th, e.g. counts 1, 500 and 1000 log while
                        // 2 to 499 stay silent, so a steady stream cannot flood the log.
                        if (incrementAndGet == 1 || incrementAndGet % 500 == 0) {
                            Log.w("CaneBridgeService", "忽略 wss 下行的 Opus 音频（固件协议不支持），已丢 " + incrementAndGet + " 帧");
                            return;
                        }
                        return;
                    }
                    // Frames of any other type are not counted and are logged each time they
                    // arrive.
                    Log.w("CaneBridgeService", "未知 wss 二进制帧类型 " + ((int) bytes.f(0)));
                    return;
                }
                return;
            default:
                super.onMessage(webSocket, bytes);
                return;
        }
    }

    @Override
    public final void onOpen(i0_2 webSocket, d0_2 response) {
        // Opening the realtime socket only logs; the session is not marked connected until
        // session.updated arrives.
        switch (this.kind) {
            case 0:
                Log.i("QwenVoice", "连接上了");
                return;
            default:
                Log.i("CaneBridgeService", "wss 语音链已建立 " + response.i.b);
                CaneBridgeService caneBridgeService = (CaneBridgeService) this.owner;
                caneBridgeService.updateNotification("wss 已连 " + caneBridgeService.deviceId);
                return;
        }
    }

    @Override
    public final void onMessage(i0_2 webSocket, String text) {
        Object h;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(webSocket, "webSocket");
                QwenRealtimeSession qwenRealtimeSession = (QwenRealtimeSession) this.owner;
                // Parsing and every listener call run inside this try, so a malformed event or an
                // exception thrown by a callback is caught here and never escapes the socket
                // callback.
                try {
                    JSONObject jSONObject = new JSONObject(text);
                    String optString = jSONObject.optString("type");
                    if (optString != null) {
                        // Dispatch switches on the type string's hash and then re-checks equals,
                        // so a colliding hash falls through to break; a missing type reads as an
                        // empty string from optString and matches no case, as does any unlisted
                        // type.
                        switch (optString.hashCode()) {
                            case -1737091636:
                                if (!optString.equals("response.output_item.done")) {
                                    break;
                                } else {
                                    JSONObject optJSONObject = jSONObject.optJSONObject("item");
                                    // A finished output item of type function_call is forwarded as
                                    // name, arguments and call_id, with absent fields arriving as
                                    // empty strings; the function_call_arguments.done branch below
                                    // reports through the same onFunctionCall.
                                    if (optJSONObject != null && Intrinsics.areEqual(optJSONObject.optString("type"), "function_call")) {
                                        ConnectListener connectListener = qwenRealtimeSession.listener;
                                        String optString2 = optJSONObject.optString("name");
                                        Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                                        String optString3 = optJSONObject.optString("arguments");
                                        Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
                                        String optString4 = optJSONObject.optString("call_id");
                                        Intrinsics.checkNotNullExpressionValue(optString4, "optString(...)");
                                        connectListener.onFunctionCall(optString2, optString3, optString4);
                                        break;
                                    }
                                }
                                break;
                            case -1375213290:
                                if (!optString.equals("response.audio_transcript.delta")) {
                                    break;
                                } else {
                                    // Transcript deltas accumulate in the session buffer, which
                                    // serves as the fallback when transcript.done carries no full
                                    // transcript.
                                    qwenRealtimeSession.textBuffer.append(jSONObject.optString("delta"));
                                    break;
                                }
                            case -1366549616:
                                if (!optString.equals("session.created")) {
                                    break;
                                } else {
                                    // The session only counts as connected once session.updated
                                    // follows.
                                    qwenRealtimeSession.initSession();
                                    break;
                                }
                            case 96784904:
                                if (!optString.equals("error")) {
                                    break;
                                } else {
                                    // The detail prefers the error field's text, then the error
                                    // object's JSON, then the whole event, so onError always
                                    // receives a non-empty message.
                                    String optString5 = jSONObject.optString("error");
                                    Intrinsics.checkNotNull(optString5);
                                    if (optString5.length() == 0) {
                                        JSONObject optJSONObject2 = jSONObject.optJSONObject("error");
                                        if (optJSONObject2 != null) {
                                            optString5 = optJSONObject2.toString();
                                            if (optString5 == null) {
                                                optString5 = jSONObject.toString();
                                                Intrinsics.checkNotNullExpressionValue(optString5, "toString(...)");
                                            }
                                        } else {
                                            optString5 = jSONObject.toString();
                                            Intrinsics.checkNotNullExpressionValue(optString5, "toString(...)");
                                        }
                                    }
                                    qwenRealtimeSession.listener.onError("Qwen 错误：".concat(optString5));
                                    break;
                                }
                            case 194337921:
                                if (!optString.equals("conversation.item.input_audio_transcription.completed")) {
                                    break;
                                } else {
                                    // Completed transcriptions of the user's speech reach
                                    // onTranscript only when non-empty.
                                    String optString6 = jSONObject.optString("transcript");
                                    Intrinsics.checkNotNull(optString6);
                                    if (optString6.length() > 0) {
                                        qwenRealtimeSession.listener.onTranscript(optString6);
                                        break;
                                    }
                                }
                                break;
                            case 423361907:
                                if (!optString.equals("response.audio.delta")) {
                                    break;
                                } else {
                                    String optString7 = jSONObject.optString("delta");
                                    Intrinsics.checkNotNull(optString7);
                                    if (optString7.length() > 0) {
                                        // Flag 0 is Base64.DEFAULT; an empty delta or a delta that
                                        // decodes to no bytes is skipped before reaching the link.
                                        byte[] decode = Base64.decode(optString7, 0);
                                        Intrinsics.checkNotNull(decode);
                                        if (decode.length == 0) {
                                            break;
                                        } else {
                                            ConnectListener connectListener3 = qwenRealtimeSession.listener;
                                            // Audio is only played while the link's turn is running (busy) and not
                                            // interrupted (connected, cleared when a turn starts); it goes to the cane.
                                            if (((VoiceLink) connectListener3.target).busy.get() && !((VoiceLink) connectListener3.target).connected) {
                                                ((VoiceLink) connectListener3.target).ttsPlaying = true;
                                                // ttsPlaying is raised on every accepted chunk
                                                // before the samples from bytesToShorts are queued
                                                // on the link's pump.
                                                VoicePacketSender.enqueue(((VoiceLink) connectListener3.target).pump, AudioResampler.bytesToShorts(decode));
                                            }
                                            break;
                                        }
                                    }
                                }
                                break;
                            case 713544251:
                                if (!optString.equals("response.created")) {
                                    break;
                                } else {
                                    // Clearing the buffer here keeps deltas of an earlier response
                                    // out of this one's fallback transcript.
                                    qwenRealtimeSession.responding = true;
                                    qwenRealtimeSession.textBuffer.setLength(0);
                                    break;
                                }
                            case 1202573924:
                                if (!optString.equals("response.audio_transcript.done")) {
                                    break;
                                } else {
                                    String optString8 = jSONObject.optString("transcript");
                                    // The server's final transcript wins; only when it is empty
                                    // are the accumulated deltas used.
                                    if (optString8.length() == 0) {
                                        optString8 = qwenRealtimeSession.textBuffer.toString();
                                    }
                                    Intrinsics.checkNotNull(optString8);
                                    if (optString8.length() > 0) {
                                        ConnectListener connectListener4 = qwenRealtimeSession.listener;
                                        // The same busy and not-interrupted gate as for audio
                                        // applies, and the link's textBuffer is replaced rather
                                        // than appended, so response.done records exactly this
                                        // text.
                                        if (((VoiceLink) connectListener4.target).busy.get() && !((VoiceLink) connectListener4.target).connected) {
                                            ((VoiceLink) connectListener4.target).ttsSink.update(null, optString8);
                                            ((VoiceLink) connectListener4.target).textBuffer = new StringBuilder(optString8);
                                        }
                                        break;
                                    }
                                }
                                break;
                            case 1631045903:
                                if (!optString.equals("response.done")) {
                                    break;
                                } else {
                                    // Clearing audioCommitted means a late
                                    // input_audio_buffer.committed cannot start a second response
                                    // for the same turn.
                                    qwenRealtimeSession.responding = false;
                                    qwenRealtimeSession.audioCommitted = false;
                                    ConnectListener connectListener5 = qwenRealtimeSession.listener;
                                    // The reply comes from the link's textBuffer set at
                                    // transcript.done; a blank reply is not written to the chat
                                    // log, but busy is released either way.
                                    String reply = ((VoiceLink) connectListener5.target).textBuffer.toString();
                                    Intrinsics.checkNotNullExpressionValue(reply, "toString(...)");
                                    if (!StringsKt.isBlank(reply)) {
                                        ChatLog.recordTurn(((VoiceLink) connectListener5.target).chatSink.getValue(), reply, "voice");
                                    }
                                    // The reply is complete: the link takes the next turn, as after a streamed one.
                                    ((VoiceLink) connectListener5.target).busy.set(false);
                                    break;
                                }
                            case 1665432931:
                                if (!optString.equals("session.updated")) {
                                    break;
                                } else {
                                    // Marks the session ready, then flushes audio buffered before
                                    // the configuration was confirmed, under the session lock so
                                    // the flush does not interleave with other users of that lock.
                                    qwenRealtimeSession.connected = true;
                                    synchronized (qwenRealtimeSession.lock) {
                                        qwenRealtimeSession.flushAudio(false);
                                    }
                                    // A commit asked for before the session was ready runs now;
                                    // the flag is cleared first so it runs once.
                                    if (qwenRealtimeSession.pendingCommit) {
                                        qwenRealtimeSession.pendingCommit = false;
                                        qwenRealtimeSession.commitAudio();
                                        break;
                                    }
                                }
                                break;
                            case 1757290668:
                                // Acts only when audioCommitted was set by this side's commit, and
                                // clears it before createResponse, so a repeated committed event
                                // yields one response.
                                if (!optString.equals("input_audio_buffer.committed") || !qwenRealtimeSession.audioCommitted) {
                                    break;
                                } else {
                                    qwenRealtimeSession.audioCommitted = false;
                                    qwenRealtimeSession.createResponse();
                                    break;
                                }
                            case 2096310465:
                                if (!optString.equals("response.function_call_arguments.done")) {
                                    break;
                                } else {
                                    // Reads name, call_id and arguments from the event's top
                                    // level; an event with an empty name is dropped.
                                    String optString9 = jSONObject.optString("name");
                                    String optString10 = jSONObject.optString("call_id");
                                    String optString11 = jSONObject.optString("arguments");
                                    Intrinsics.checkNotNull(optString9);
                                    if (optString9.length() > 0) {
                                        ConnectListener connectListener2 = qwenRealtimeSession.listener;
                                        Intrinsics.checkNotNull(optString11);
                                        Intrinsics.checkNotNull(optString10);
                                        connectListener2.onFunctionCall(optString9, optString11, optString10);
                                        break;
                                    }
                                }
                                break;
                        }
                    }
                    h = z7.n_2.a;
                } catch (Throwable th) {
                    h = n0.a_2.h(th);
                }
                Throwable e = z7.i.a(h);
                if (e != null) {
                    Log.w("QwenVoice", "解析事件失败", e);
                    return;
                }
                return;
            default:
                // Text frames on the bridge link are only logged at debug level and otherwise
                // ignored.
                Intrinsics.checkNotNullParameter(webSocket, "webSocket");
                Log.d("CaneBridgeService", "wss 信令: ".concat(text));
                return;
        }
    }
}
