package app.voice2;

import android.app.Activity;

/**
 * The voice assistant's session, held by its activity; the activity gives the session its voice
 * profile (VoicePrefs.profile).
 */
public final class VoiceSession {
    public final Activity activity;

    public VoiceSession(Activity activity) {
        this.activity = activity;
    }
}
