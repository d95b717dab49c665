/*
 * One timestamped timeline event with a TimelineKind, a title and a detail string; equality and
 * hashing use all four fields.
 */
package com.fennevia.norvonia.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * One timeline event entry.
 */
public final class TimelineItem {
    public final long timestamp;
    public final TimelineKind kind;
    public final String title;
    public final String detail;

    public TimelineItem(long ts, TimelineKind kind, String title, String detail) {
        // Only detail is checked here, but kind must also be non-null because hashCode calls
        // kind.hashCode().
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.timestamp = ts;
        this.kind = kind;
        this.title = title;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TimelineItem)) return false;
        TimelineItem timelineItem = (TimelineItem) obj;
        // Kind is compared with == because enum constants are singletons.
        return this.timestamp == timelineItem.timestamp && this.kind == timelineItem.kind && Intrinsics.areEqual(this.title, timelineItem.title) && Intrinsics.areEqual(this.detail, timelineItem.detail);
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.timestamp) * 31;
        int withTitle = a5.d_2.d((this.kind.hashCode() + hash) * 31, 31, this.title);
        return this.detail.hashCode() + withTitle;
    }

    @Override
    public final String toString() {
        return "TimelineItem(ts=" + this.timestamp + ", kind=" + this.kind + ", title=" + this.title + ", detail=" + this.detail + ')';
    }
}
