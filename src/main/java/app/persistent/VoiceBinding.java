package app.persistent;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fennevia.norvonia.R;

/** The views of layout activity_voice, looked up once (the voice screen's view binding). */
public final class VoiceBinding {
    public final View root;
    public final TextView statusText;
    public final ScrollView scrollView;
    public final LinearLayout messages;
    public final TextView hintText;
    public final Button connectButton;

    private VoiceBinding(View root) {
        this.root = root;
        this.statusText = root.findViewById(R.id.status_text);
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.messages = root.findViewById(R.id.messages);
        this.hintText = root.findViewById(R.id.hint_text);
        this.connectButton = root.findViewById(R.id.connect_button);
    }

    public static VoiceBinding inflate(LayoutInflater inflater) {
        return new VoiceBinding(inflater.inflate(R.layout.activity_voice, null, false));
    }
}
