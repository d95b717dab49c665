/*
 * Outcome of a local command match: the command to run, the text to say and an optional JSON
 * action. act and say are null-checked at construction, while action may be null.
 */
package app.voice2;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class VoiceHit {
    public final LocalCommand act;
    public final String say;
    public final JSONObject action;

    public VoiceHit(LocalCommand act, String say, JSONObject action) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(say, "say");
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
        if (!Intrinsics.areEqual(say, that.say)) return false;
        return Intrinsics.areEqual(action, that.action);
    }

    @Override
    public int hashCode() {
        int result = act.hashCode();
        result = result * 31 + say.hashCode();
        // A null action hashes as 0, consistent with equals, where Intrinsics.areEqual treats two
        // null actions as equal.
        return result * 31 + (action == null ? 0 : action.hashCode());
    }

    @Override
    public String toString() {
        return "Hit(act=" + act + ", say=" + say + ", action=" + action + ")";
    }
}
