/*
 * Value object for one voice option: name, label, description and a current flag. equals compares
 * all four fields, hashCode combines the same four, and toString prints them under the name
 * "Voice".
 */
package app.voice2;

import kotlin.jvm.internal.Intrinsics;
import textutil.TextJoiner;

public final class VoiceOption {

    public final String name;
    public final String label;
    public final String description;
    /**
     * The constructor throws if name, label or desc is null, so a parsed entry always carries
     * three non-null strings.
     */
    public final boolean current;public VoiceOption(String name, String label, String desc, boolean current) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.name = name;
        this.label = label;
        this.description = desc;
        this.current = current;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoiceOption)) {
            return false;
        }
        VoiceOption voice = (VoiceOption) other;
        if (!Intrinsics.areEqual(this.name, voice.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, voice.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, voice.description)) {
            return false;
        }
        return this.current == voice.current;
    }

    @Override
    public final int hashCode() {
        // Chains name, label and description through TextJoiner.hashWith with multiplier 31, then
        // adds the flag's hash.
        int hashCode = TextJoiner.hashWith(TextJoiner.hashWith(this.name.hashCode() * 31, 31, this.label), 31, this.description);
        return Boolean.hashCode(this.current) + hashCode;
    }

    @Override
    public final String toString() {
        return "Voice(name=" + this.name + ", label=" + this.label + ", desc=" + this.description + ", current=" + this.current + ")";
    }
}
