package util;

import app.callback.VoiceLink;
import app.navigation.DialogHelper;

import com.fennevia.norvonia.core.SettingsStore;
import com.fennevia.norvonia.voice.PttAudioHelper;
import com.fennevia.norvonia.core.TimelineItem;
import com.fennevia.norvonia.core.TimelineKind;

/**
 * The reply of a voice intent heard through the cane (kind 20): it is spoken, shown as the
 * assistant's last words and put on the timeline, as the link does with a streamed reply. Kind 7
 * is a cane PTT turn's start (target: its GenerationCheck); kind 8 a voice-screen action event.
 */
public final class ContentPipeCallback implements n8.c_2 {
    public final int kind;
    public final Object target;

    public ContentPipeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object d(Object text) {
        if (kind == 7) {
            // A cane PTT turn's stream has started: it becomes the turn stopPtt cancels, unless a
            // newer capture has already replaced it.
            app.voice2.ActiveStream turn = (app.voice2.ActiveStream) text;
            synchronized (PttAudioHelper.lock) {
                if ((Boolean) ((app.voice2.GenerationCheck) target).invoke()) {
                    PttAudioHelper.pttCallback = turn;
                    return z7.n_2.a;
                }
            }
            turn.cancel("stale ptt turn");
            return z7.n_2.a;
        }
        if (kind == 8) {
            // A voice-screen turn's action event (target: its JSONObject), run on the screen.
            new cane.dispatch.CaneTaskRunnable(3, target, text).run();
            return z7.n_2.a;
        }
        VoiceLink link = (VoiceLink) target;
        String reply = (String) text;
        DialogHelper.speak(link.cane, reply, null);
        link.ttsSink.update(null, reply);
        SettingsStore.appendEvent(new TimelineItem(System.currentTimeMillis(), TimelineKind.VOICE, "小波", reply));
        return z7.n_2.a;
    }
}
