// View binding of res/layout/activity_voice.xml, written as the view binding generator would make it.
package app.persistent;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fennevia.norvonia.R;

/**
 * Holds each view of the voice layout, found once by id, so callers read fields instead of
 * searching the view tree again.
 */
public final class VoiceBinding {
    /**
     * The inflated layout's root, cast to LinearLayout; getRoot returns it for setContentView or a
     * parent.
     */
    private final LinearLayout rootView;
    public final Button backButton;
    public final Button connectButton;
    public final TextView hintText;
    public final LinearLayout messages;
    public final ScrollView scrollView;
    public final TextView statusText;
    public final Button talkButton;
    public final Button typeButton;

    /**
     * Private, so a binding only comes from inflate or bind.
     */
    private VoiceBinding(LinearLayout rootView, Button backButton, Button connectButton, TextView hintText,
            LinearLayout messages, ScrollView scrollView, TextView statusText, Button talkButton, Button typeButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.connectButton = connectButton;
        this.hintText = hintText;
        this.messages = messages;
        this.scrollView = scrollView;
        this.statusText = statusText;
        this.talkButton = talkButton;
        this.typeButton = typeButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, so the root gets no layout params from a
     * container; the caller attaches it.
     */
    public static VoiceBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_voice, null, false));
    }

    /**
     * findViewById returns null for an id absent from the layout, and that field then stays null;
     * a view of another type throws ClassCastException at its cast.
     */
    public static VoiceBinding bind(View rootView) {
        return new VoiceBinding((LinearLayout) rootView,
                (Button) rootView.findViewById(R.id.back_button),
                (Button) rootView.findViewById(R.id.connect_button),
                (TextView) rootView.findViewById(R.id.hint_text),
                (LinearLayout) rootView.findViewById(R.id.messages),
                (ScrollView) rootView.findViewById(R.id.scroll_view),
                (TextView) rootView.findViewById(R.id.status_text),
                (Button) rootView.findViewById(R.id.talk_button),
                (Button) rootView.findViewById(R.id.type_button));
    }
}
