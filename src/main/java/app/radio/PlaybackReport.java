/*
 * Immutable value holding two long story values and two int delete counts, with equality and hash
 * over all four fields.
 */
package app.radio;

import s.t0_2;

public final class PlaybackReport {
    public final long storyBefore;
    public final long storyAfter;
    public final int storyDeleted;
    public final int probeDeleted;

    /**
     * Argument order differs from field order: the two int counts come first, then storyBefore and
     * storyAfter, so swapping the longs silently yields a different report.
     */
    public PlaybackReport(int storyDeleted, int probeDeleted, long storyBefore, long storyAfter) {
        this.storyBefore = storyBefore;
        this.storyAfter = storyAfter;
        this.storyDeleted = storyDeleted;
        this.probeDeleted = probeDeleted;
    }

    @Override
    public final String toString() {
        return "Report(storyBefore=" + this.storyBefore + ", storyAfter=" + this.storyAfter + ", storyDeleted=" + this.storyDeleted + ", probeDeleted=" + probeDeleted + ')';
    }

    @Override
    public final int hashCode() {
        // Combines storyBefore, storyAfter, storyDeleted and then probeDeleted, each step through
        // s.t0_2 helpers with multiplier 31.
        int hash = t0_2.b(Long.hashCode(storyBefore) * 31, 31, storyAfter);
        hash = t0_2.a(storyDeleted, hash, 31);
        return Integer.hashCode(probeDeleted) + hash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PlaybackReport)) {
            return false;
        }

        PlaybackReport that = (PlaybackReport)other;
        if (this.storyBefore != that.storyBefore) {
            return false;
        } else if (storyAfter != that.storyAfter) {
            return false;
        } else if (storyDeleted != that.storyDeleted) {
            return false;
        } else {
            return this.probeDeleted == that.probeDeleted;
        }
    }

}
