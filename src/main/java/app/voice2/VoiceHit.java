package app.voice2;

import org.json.JSONObject;

import o8.m_2;

/**
 * Pairs a LocalCommand with the text to say and an optional action, which may be null.
 */
public final class VoiceHit {
    public final LocalCommand act;
    public final String say;
    public final JSONObject action;

    public VoiceHit(LocalCommand act, String say, JSONObject action) {
        m_2.e(act, "act");
        m_2.e(say, "say");
        this.act = act;
        this.say = say;
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VoiceHit)) return false;
        VoiceHit that = (VoiceHit) other;
        if (act != that.act) return false;
        if (!m_2.a(say, that.say)) return false;
        return m_2.a(action, that.action);
    }

    @Override
    public int hashCode() {
        int result = act.hashCode();
        result = result * 31 + say.hashCode();
        // A null action hashes as 0. A non-null one hashes through JSONObject, which means by
        // identity.
        return result * 31 + (action == null ? 0 : action.hashCode());
    }

    @Override
    public String toString() {
        return "Hit(act=" + act + ", say=" + say + ", action=" + action + ")";
    }
}
