/*
 * Catalog result for text that could not be resolved, holding the raw text and the reason. Only
 * raw is null-checked, and equality and hashing cover both fields.
 */
package app.voice2;

import kotlin.jvm.internal.Intrinsics;

public final class UnknownResult
implements CatalogItem {
    public final String rawText;
    public final UnknownReason reason;

    public UnknownResult(String raw, UnknownReason reason) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        this.rawText = raw;
        this.reason = reason;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UnknownResult)) {
            return false;
        }
        UnknownResult unknownResult = (UnknownResult) object;
        if (!Intrinsics.areEqual(this.rawText, unknownResult.rawText)) {
            return false;
        }
        // Enum reasons compare by identity.
        return this.reason == unknownResult.reason;
    }

    @Override
    public int hashCode() {
        return this.rawText.hashCode() * 31 + this.reason.hashCode();
    }

    @Override
    public String toString() {
        // Printed as Unknown(raw=..., reason=...), the same short form that MediaResult uses with
        // Media(...).
        return "Unknown(raw=" + this.rawText + ", reason=" + this.reason + ")";
    }
}
