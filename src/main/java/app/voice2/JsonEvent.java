/*
 * Carries one JSON object as a VoiceFrame. Equality, hash code and the Event(json=...) text all
 * come from that object, and equals treats two null payloads as equal through Intrinsics.areEqual.
 */
package app.voice2;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class JsonEvent extends VoiceFrame {
    public final JSONObject json;

    public JsonEvent(JSONObject json) {
        this.json = json;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JsonEvent)) return false;
        JsonEvent that = (JsonEvent) other;
        return Intrinsics.areEqual(json, that.json);
    }

    @Override
    public int hashCode() {
        return json.hashCode();
    }

    @Override
    public String toString() {
        return "Event(json=" + json + ")";
    }
}
