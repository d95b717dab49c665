/*
 * Runs one voice send through VoiceLink.streamVoice; the constructor that built the task fixes how
 * failures and link flags are handled.
 */
package app.callback;

import android.util.Log;

import listener.ConnectListener;
import com.fennevia.norvonia.core.SettingsStore;
import com.fennevia.norvonia.core.TimelineItem;
import com.fennevia.norvonia.core.TimelineKind;

// 发送一段语音。mode 0：主链路，失败记入时间线，结束后释放忙标志；mode 1：本机链路，失败只记日志。
public final class VoiceSendTask implements Runnable {
    public final int mode;
    public final VoiceLink link;
    public final byte[] audio;

    /**
     * Builds a mode 1 task.
     */
    public VoiceSendTask(ConnectListener listener, VoiceLink link, byte[] audio) {
        this.mode = 1;
        this.link = link;
        this.audio = audio;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                VoiceLink link = this.link;
                byte[] audio = this.audio;
                try {
                    link.streamVoice(audio);
                } catch (Exception e) {
                    Log.w("CaneVoiceLink", "回合失败", e);
                    String message = e.getMessage();
                    SettingsStore.appendEvent(new TimelineItem(
                            System.currentTimeMillis(), TimelineKind.VOICE, "语音没走通",
                            message == null ? "" : message));
                } finally {
                    // These flags are cleared after both success and failure, which releases the
                    // link for the next send.
                    link.paused = false;
                    link.busy.set(false);
                }
                return;
            }
            default: {
                VoiceLink link = this.link;
                byte[] audio = this.audio;
                try {
                    link.streamVoice(audio);
                } catch (Throwable t) {
                    Log.w("CaneVoiceLink", "本机链路也没走通", t);
                }
                return;
            }
        }
    }

    /**
     * Builds a mode 0 task.
     */
    public VoiceSendTask(VoiceLink link, byte[] audio) {
        this.mode = 0;
        this.link = link;
        this.audio = audio;
    }
}
