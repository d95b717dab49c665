/*
 * Immutable value for one recognised voice command: its kind, the source text, named slots, an
 * evidence list, an optional media intent and a reply string. The constructor takes a bit mask
 * that picks defaults for slots, media and reply. equals, hashCode and toString each work over all
 * six fields in the same order, so two decisions with equal fields compare and hash alike.
 */
package app.voice2;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Map;

public final class IntentDecision {
    public final List evidence;

    public final VoiceCommand kind;

    public final VoiceIntent media;

    public final String reply;

    public final Map slots;

    public final String text;

    /**
     * The mask only replaces values: bit 4 swaps the passed map for a8.w_2.i, bit 16 forces media
     * to null and bit 32 forces reply to the empty string. Other bits have no effect. text,
     * evidence and the resulting reply must be non-null, as the checks below enforce; kind and
     * media are not checked.
     */
    public IntentDecision(VoiceCommand voiceCommand, String str, Map map, List list, VoiceIntent voiceIntent, String str2, int i) {
        if ((i & 4) != 0) {
            map = a8.w_2.i;
        }
        if ((i & 16) != 0) {
            voiceIntent = null;
        }
        if ((i & 32) != 0) {
            str2 = "";
        }
        Intrinsics.checkNotNullParameter(str, "text");
        Intrinsics.checkNotNullParameter(list, "evidence");
        Intrinsics.checkNotNullParameter(str2, "reply");
        this.kind = voiceCommand;
        this.text = str;
        this.slots = map;
        this.evidence = list;
        this.media = voiceIntent;
        this.reply = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntentDecision)) {
            return false;
        }
        IntentDecision other = (IntentDecision) obj;
        // kind is compared by identity with !=, while every other field uses null-aware equality.
        if (this.kind != other.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slots, other.slots)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.evidence, other.evidence)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.media, other.media)) {
            return false;
        }
        return Intrinsics.areEqual(this.reply, other.reply);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field's hash, in the
        // field order that equals uses.
        int hashCode =
                a5.d_2.d(this.kind.hashCode() * 31, 31, this.text);

        int hashCode2 = (this.slots.hashCode() + hashCode) * 31;

        int hashCode3 = (this.evidence.hashCode() + hashCode2) * 31;
        VoiceIntent voiceIntent = this.media;

        // A null media contributes 0, so a decision without media still hashes without error.
        int hashCode4 = (hashCode3 + (voiceIntent == null ? 0 : voiceIntent.hashCode())) * 31;

        return this.reply.hashCode() + hashCode4;
    }

    @Override
    public final String toString() {
        return "IntentDecision(kind=" + this.kind + ", text=" + this.text + ", slots=" + this.slots + ", evidence=" + this.evidence + ", media=" + this.media + ", reply=" + this.reply + ")";
    }
}
