/*
 * Pairs an EvidenceKind with the text it matched, with value equality: two instances are equal
 * when both kind and text match.
 */
package app.voice2;

import kotlin.jvm.internal.Intrinsics;

public final class RouteEvidence {

    public final EvidenceKind source;
    public final String matchedText;

    public RouteEvidence(EvidenceKind source, String matchedText) {
        this.source = source;
        this.matchedText = matchedText;
    }

    @Override
    public final String toString() {
        return "RouteEvidence(source=" + this.source + ", matchedText=" + this.matchedText + ")";
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the kind's hash plus the text's hash, so equal instances hash
        // alike; matchedText must be non-null here.
        return this.matchedText.hashCode() + (this.source.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RouteEvidence)) return false;
        RouteEvidence that = (RouteEvidence) other;
        if (this.source != that.source) return false;
        if (!Intrinsics.areEqual(this.matchedText, that.matchedText)) return false;
        return true;
    }
}
