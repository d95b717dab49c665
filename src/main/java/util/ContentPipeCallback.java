package util;

import app.callback.VoiceLink;
import app.navigation.DialogHelper;

import com.fennevia.norvonia.core.SettingsStore;
import com.fennevia.norvonia.core.TimelineItem;
import com.fennevia.norvonia.core.TimelineKind;

/**
 * The reply of a voice intent heard through the cane (kind 20): it is spoken, shown as the
 * assistant's last words and put on the timeline, as the link does with a streamed reply.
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
        VoiceLink link = (VoiceLink) target;
        String reply = (String) text;
        DialogHelper.speak(link.cane, reply, null);
        link.ttsSink.update(null, reply);
        SettingsStore.appendEvent(new TimelineItem(System.currentTimeMillis(), TimelineKind.VOICE, "小波", reply));
        return z7.n_2.a;
    }
}
