/*
 * Records a media route: the category, the intent planned for it and the evidence behind it, with
 * equality and hashing over all three fields. The constructor rejects a plan whose origin differs
 * from the category label.
 */
package app.voice2;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import b8.c_2;

public final class MediaResult
implements CatalogItem {
    public final MediaCategory category;
    public final VoiceIntent plan;
    public final List<RouteEvidence> evidence;

    public MediaResult(MediaCategory category, VoiceIntent plan, c_2 evidence) {
        // evidence is the only argument checked for null before assignment.
        Intrinsics.checkNotNullParameter(evidence, "evidence");
        this.category = category;
        this.plan = plan;
        this.evidence = evidence;
        // The match is exact, so only a plan with origin "song" fits SONG. The check runs after
        // the fields are set, and a null plan, origin or category fails here with
        // NullPointerException.
        if (!plan.origin.equals(category.label)) {
            throw new IllegalArgumentException("Plan category must match route category");
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MediaResult)) {
            return false;
        }
        MediaResult mediaResult = (MediaResult) object;
        if (this.category != mediaResult.category) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plan, mediaResult.plan)) {
            return false;
        }
        return Intrinsics.areEqual(this.evidence, mediaResult.evidence);
    }

    @Override
    public int hashCode() {
        // Fields combine in the order category, plan, evidence, the same fields equals compares.
        int n = this.category.hashCode() * 31;
        VoiceIntent intent = this.plan;
        return (n + intent.hashCode()) * 31 + this.evidence.hashCode();
    }

    @Override
    public String toString() {
        return "Media(category=" + this.category + ", plan=" + this.plan + ", evidence=" + this.evidence + ")";
    }
}
